package app.media.data;

/**
 * Where an extractor's tracks go: it opens an output track per id.
 */
public interface StreamInput {
    app.media.ts.OutputTrack track(int id, int type);

    void endTracks();
}
