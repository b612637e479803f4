/*
 * Builds a lookup from each Encodation ordinal to a small case number, so code can branch on an
 * encodation with an int switch. The table is filled once, when the class is first loaded.
 */
package datamatrix;

public abstract class EncodeModeTable {
    /**
     * Sized to the constant count; PAD_ENCODE and ASCII_ENCODE are never assigned and stay 0,
     * while C40_ENCODE (ordinal 2) maps to 1 and BASE256_ENCODE (ordinal 6) maps to 5.
     */
    public static final int[] $SwitchMap$datamatrix$Encodation = new int[Encodation.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves its slot at
        // 0 without stopping the rest.
        try {
            $SwitchMap$datamatrix$Encodation[Encodation.C40_ENCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix$Encodation[Encodation.TEXT_ENCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix$Encodation[Encodation.ANSIX12_ENCODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix$Encodation[Encodation.EDIFACT_ENCODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$datamatrix$Encodation[Encodation.BASE256_ENCODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
