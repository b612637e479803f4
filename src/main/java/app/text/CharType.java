/*
 * Six character categories, whose ordinals index CharTypeSwitchMap's table.
 */
package app.text;

public enum CharType {
    UPPER,
    LOWER,
    MIXED,
    DIGIT,
    PUNCT,
    BINARY
}
