/*
 * Light and dark color themes; getTheme passes light with its executor call.
 */
package core;

public enum ColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark;

}
