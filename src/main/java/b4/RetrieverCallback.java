package b4;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at the data of one kind of video source (a ByteBuffer, a file
 * descriptor, ...) before frames are read from it.
 */
public interface RetrieverCallback {
    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
