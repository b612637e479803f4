package app.serialization;

import android.os.Bundle;

/** Builds a SerializableEntry back from the Bundle that its serialize() wrote. */
public interface EntryFactory {
    SerializableEntry create(Bundle bundle);
}
