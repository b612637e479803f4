package m5;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter: the fragmented MP4 extractor over ExoPlayer's {@link FragmentedMp4Extractor}. The
 * closed caption formats may be given as library Formats or as z4.u0_2 adapters.
 */
public final class l_2 extends e5.l_2 {

    public l_2(int flags, TimestampAdjuster timestampAdjuster, q_2 sideloadedTrack, List closedCaptionFormats,
            e5.x_2 additionalEmsgTrackOutput) {
        super(new FragmentedMp4Extractor(flags, timestampAdjuster,
                sideloadedTrack == null ? null : sideloadedTrack.value, formats(closedCaptionFormats),
                additionalEmsgTrackOutput == null ? null : additionalEmsgTrackOutput.value));
    }

    private static List<Format> formats(List given) {
        List<Format> formats = new ArrayList<>();
        if (given != null) {
            for (Object format : given) {
                formats.add(format instanceof z4.u0_2 ? ((z4.u0_2) format).value : (Format) format);
            }
        }
        return formats;
    }
}
