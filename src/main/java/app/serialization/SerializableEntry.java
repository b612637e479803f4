package app.serialization;

import android.os.Bundle;

/** A value that can be written into a Bundle and built again from it by an EntryFactory. */
public interface SerializableEntry {
    Bundle serialize();
}
