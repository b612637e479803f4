package app.parser;

import android.util.JsonReader;

/**
 * A JSON reader positioned at the value to parse.
 */
public final class Parser {
    public final JsonReader reader;

    public Parser(JsonReader reader) {
        this.reader = reader;
    }
}
