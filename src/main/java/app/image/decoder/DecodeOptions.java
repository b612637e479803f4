package app.image.decoder;

import android.graphics.ImageDecoder;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.load.ResultCallback;

/**
 * Sets up an {@link ImageDecoder} once the image's size is known: the image is scaled down,
 * keeping its aspect, to fit the requested width and height (a size of 0 or less leaves that
 * side unbounded); it is never scaled up. The callback, if any, then hears of the header.
 */
@RequiresApi(28)
public final class DecodeOptions implements ImageDecoder.OnHeaderDecodedListener {
    public final int requestedWidth;
    public final int requestedHeight;
    public final ResultCallback callback;

    public DecodeOptions(int requestedWidth, int requestedHeight, ResultCallback callback) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.callback = callback;
    }

    @Override
    public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                                @NonNull ImageDecoder.Source source) {
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        float scale = 1f;
        if (requestedWidth > 0 && width > requestedWidth) {
            scale = Math.min(scale, requestedWidth / (float) width);
        }
        if (requestedHeight > 0 && height > requestedHeight) {
            scale = Math.min(scale, requestedHeight / (float) height);
        }
        if (scale < 1f) {
            decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
        }
        if (callback != null) {
            callback.onHeaderDecoded(decoder, info, source);
        }
    }
}
