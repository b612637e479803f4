package app.video;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a media source of the kind the initializer knows (a file
 * descriptor, a path, a Uri).
 */
public interface MediaInitializer {

    void applyDataSource(MediaMetadataRetriever retriever, Object source);
}
