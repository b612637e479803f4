package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import app.core.di.TaggedHandler;

/**
 * The schema of one message type: writes a message's fields to a field writer.
 */
public interface r1_2 {
    void c(Object message, TaggedHandler writer) throws IOException;
}
