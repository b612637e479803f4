/*
 * Lazily created singleton holding a default and an override string; resolve returns the override
 * unless it is null or empty.
 */
package app.lifecycle;

public final class Settings {
    public static Settings instance;
    public String defaultValue = "";
    public String overrideValue = "";

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    public final synchronized String resolve() {
        return (overrideValue == null || overrideValue.isEmpty()) ? defaultValue : overrideValue;
    }
}
