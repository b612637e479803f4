package androidx.recyclerview.widget;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Locale;

/**
 * Draws a code's value as a barcode bitmap, black on white, width by height pixels. The format
 * is the backend's name of a ZXing format ("qr_code", "ean_13", "code_128", ...).
 */
public final class r_2 {
    public final String value;
    public final String format;
    public final int width;
    public final int height;

    public r_2(String value, String format, int width, int height) {
        this.value = value;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    /**
     * The barcode bitmap. An unknown format, an empty value or a size that is not positive
     * throws IllegalArgumentException; a value the format cannot hold throws WriterException.
     */
    public Bitmap b() throws WriterException {
        if (format == null) {
            throw new IllegalArgumentException("No barcode format");
        }
        BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(format.trim().toUpperCase(Locale.ROOT));
        BitMatrix matrix = new MultiFormatWriter().encode(value, barcodeFormat, width, height);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
