package app.media.ts;

import app.media.data.FormFragment;
import app.media.data.StreamInput;
import app.media.util.SessionTimeTrackerProvider;

/**
 * Reads one kind of section of a transport stream (a program table, for example).
 */
public interface BitmapDescriptorFactory {
    void onCompleted(StreamInput output, SessionTimeTrackerProvider timestamps, OutputTrack ids);

    void demuxPackets(FormFragment data);
}
