package model;

import java.util.HashMap;

/**
 * The stored settings (user attributes) as they are sent, taken at one moment.
 */
public final class SettingsSnapshot {
    public HashMap values;
}
