/*
 * Static helper that reads one numeric value from a parser's JSON reader, accepting either a bare
 * number or an array whose first element is a number.
 */
package app.decoding;

import android.util.JsonToken;

import java.io.IOException;

import app.parser.Parser;
import app.parsing.ParseException;

/**
 * Reads plain values from JSON.
 */
public final class DecoderUtils {
    private DecoderUtils() {
    }

    /**
     * A number, or the first number of an array (the rest of the array is skipped).
     */
    public static float readValue(Parser parser) throws ParseException {
        try {
            JsonToken token = parser.reader.peek();
            if (token == JsonToken.NUMBER) {
                return (float) parser.reader.nextDouble();
            }
            // For [2.5, 7, 9] it returns 2.5f after skipping 7 and 9, leaving the reader past the
            // closing bracket.
            if (token == JsonToken.BEGIN_ARRAY) {
                parser.reader.beginArray();
                float value = (float) parser.reader.nextDouble();
                while (parser.reader.hasNext()) {
                    parser.reader.skipValue();
                }
                parser.reader.endArray();
                return value;
            }
            throw new ParseException("Unknown value for token of type " + token);
        } catch (ParseException e) {
            throw e;
        } catch (IOException | RuntimeException e) {
            throw new ParseException("Cannot read a number", e);
        }
    }
}
