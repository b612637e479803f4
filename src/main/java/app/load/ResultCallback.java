package app.load;

import android.graphics.ImageDecoder;

/**
 * Told once the header of an image is decoded and the decoder is set up, so the caller can set
 * more options on the decoder.
 */
public interface ResultCallback {

    void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source);
}
