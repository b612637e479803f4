/*
 * Serializable type with no fields; toString returns the same fixed text every time.
 */
package settings;

import java.io.Serializable;

public final class FeatureFlags implements Serializable {
    @Override
    public final String toString() {
        return "true, true, true, true";
    }
}
