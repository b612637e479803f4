package app.core;

/**
 * Reed-Solomon tables for PDF417 error correction, from the ZXing PDF417 encoder that the build
 * serves.
 */
public final class PdfCodeTables {
    /** For each error-correction level 0 to 8, the coefficients of its generator polynomial. */
    public static final int[][] coefficients = (int[][]) BitWriter.readTable("com.google.zxing.pdf417.encoder.PDF417ErrorCorrection", "EC_COEFFICIENTS");

    private PdfCodeTables() {
    }
}
