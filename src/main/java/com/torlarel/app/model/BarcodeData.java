package com.torlarel.app.model;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * The code of a discount: the value to encode, its format ("qr_code", "ean_13", ...) and an
 * optional card image. exists is false when the discount carries no code. A loyalty card's code
 * also carries the text to show and draw (display).
 */
public class BarcodeData {
    @SerializedName("exists")
    boolean exists;

    @SerializedName("value")
    String value;

    @SerializedName("encode_format")
    String encodeFormat;

    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("display")
    String display;

    public boolean getExists() {
        return exists;
    }

    public String getValue() {
        return value;
    }

    public String getEncodeFormat() {
        return encodeFormat;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * Draws contents as a CODE_128 barcode, black bars on white, filling width by height pixels.
     * Empty contents or a size that is not positive throw IllegalArgumentException.
     */
    public static Bitmap encodeAsBitmap(String contents, int width, int height) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode the card code", e);
        }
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
