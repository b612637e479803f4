/*
 * Lookup table from a CharType ordinal to a case number from 1 to 5. PUNCT gets 4 and DIGIT 5
 * despite their enum order, and BINARY has no entry so it stays 0.
 */
package app.text;

public abstract class CharTypeSwitchMap {

    public static final int[] $SwitchMap$app$text$CharType = new int[CharType.values().length];

    static {
        // Each assignment swallows NoSuchFieldError, so a constant absent at runtime leaves its
        // slot 0 instead of failing class initialization.
        try {
            $SwitchMap$app$text$CharType[CharType.UPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$text$CharType[CharType.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$text$CharType[CharType.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$text$CharType[CharType.PUNCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$text$CharType[CharType.DIGIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
