package app.diagnostics2;

/**
 * The stored settings of one SDK feature, kept in preferences.
 */
public interface SettingsHolder {
}
