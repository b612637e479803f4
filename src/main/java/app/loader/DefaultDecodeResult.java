/*
 * Decodes a file, byte array or input stream into a Bitmap with BitmapFactory. Files and byte
 * arrays get a power-of-two inSampleSize from a bounds-only pass in sampleSize before the real
 * decode, while streams are decoded once at full size. Any other source, null included, raises an
 * IOException.
 */
package app.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The decoder used when no other fits: decodes a file, a byte array or a stream into a bitmap,
 * scaled down by powers of two to about the requested size.
 */
public final class DefaultDecodeResult implements DecodeResult {
    public static final DefaultDecodeResult INSTANCE = new DefaultDecodeResult();

    private DefaultDecodeResult() {
    }

    @Override
    public Object decode(DecodeRequest request) throws IOException {
        Object source = request.source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (source instanceof File) {
            String path = ((File) source).getPath();
            options.inSampleSize = sampleSize(request, path, null);
            return BitmapFactory.decodeFile(path, options);
        }
        if (source instanceof byte[]) {
            byte[] bytes = (byte[]) source;
            options.inSampleSize = sampleSize(request, null, bytes);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        if (source instanceof InputStream) {
            // This branch passes no options, so no sampling applies, and it is the only branch
            // that turns a null bitmap into an IOException.
            Bitmap bitmap = BitmapFactory.decodeStream((InputStream) source);
            if (bitmap == null) {
                throw new IOException("Stream holds no image");
            }
            return bitmap;
        }
        throw new IOException("Cannot decode " + (source == null ? "null" : source.getClass().getName()));
    }

    private static int sampleSize(DecodeRequest request, String path, byte[] bytes) {
        // A zero or negative requested size means there is no target, so the image keeps its full
        // size and the bounds pass is skipped.
        if (request.width <= 0 || request.height <= 0) {
            return 1;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, bounds);
        } else {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        }
        int sample = 1;
        // The sample doubles while both halved sides still reach the request. For 4000x3000 with a
        // request of 1000x700 it goes 1, 2, 4 and stops before 8 (500 < 1000), so the decode comes
        // out at 1000x750. Bounds that cannot be read leave the sample at 1.
        while (bounds.outWidth / (sample * 2) >= request.width && bounds.outHeight / (sample * 2) >= request.height) {
            sample *= 2;
        }
        return sample;
    }
}
