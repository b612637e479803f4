package app.core;

import java.lang.reflect.Field;

import app.camera.BarcodeMatrix;

/**
 * Draws PDF417 codewords as bars. The bar patterns of the three clusters come from the ZXing
 * PDF417 encoder, which the build serves.
 */
public final class BitWriter {
    /** For each of the clusters 0, 3 and 6 (by row mod 3), the 17-module pattern of each codeword. */
    public static final int[][] clusters = (int[][]) readTable("com.google.zxing.pdf417.encoder.PDF417", "CODEWORD_TABLE");

    private BitWriter() {
    }

    /**
     * Writes the low numberOfBits bits of pattern, most significant first, to the row as runs of
     * dark (1) and light (0) modules.
     */
    public static void write(int pattern, int numberOfBits, BarcodeMatrix.Row row) {
        int map = 1 << (numberOfBits - 1);
        boolean last = (pattern & map) != 0;
        int width = 0;
        for (int i = 0; i < numberOfBits; i++) {
            boolean black = (pattern & map) != 0;
            if (last == black) {
                width++;
            } else {
                row.addBar(last, width);
                last = black;
                width = 1;
            }
            map >>= 1;
        }
        row.addBar(last, width);
    }

    /** Reads a constant table of a library class. */
    static Object readTable(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("PDF417 table " + fieldName + " is not available", e);
        }
    }
}
