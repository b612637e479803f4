package d6;

import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;

/**
 * Adapter: a chunk extractor that wraps a container extractor, over ExoPlayer's
 * {@link BundledChunkExtractor} (exoplayer 2.19.1).
 */
public final class e_2 {
    public final BundledChunkExtractor value;

    public e_2(e5.l_2 extractor, int primaryTrackType, z4.u0_2 primaryTrackManifestFormat) {
        this.value = new BundledChunkExtractor(extractor.value, primaryTrackType, primaryTrackManifestFormat.value);
    }
}
