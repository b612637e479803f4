package report;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one JSON object of a report file at the reader's position into its model.
 */
public interface JsonObjectParser {
    Object readFileInfo(JsonReader reader) throws IOException;
}
