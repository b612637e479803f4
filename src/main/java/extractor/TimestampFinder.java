package extractor;

import app.dispatch.SearchResult;

import java.io.IOException;

/**
 * One step of a binary search for a timestamp in media input: looks at the bytes from the
 * input's position and tells where the target lies relative to them.
 */
public interface TimestampFinder {

    SearchResult seekToTimestamp(InputSource input, long targetTimestamp) throws IOException;

    /** The search is over; buffers can be let go. */
    void onSeekFinished();
}
