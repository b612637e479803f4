package settings;

import defaults.DefaultValue;

/**
 * The crash reporter's default settings.
 */
public final class Defaults {
    public static final DefaultValue value = new DefaultValue(3600, 64, 65536);

    private Defaults() {
    }
}
