package parsers;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Reads one value of an animation file at the reader's position, scaled where it is a length.
 */
public interface ValueParser {
    Object readPoint(JsonReader reader, float scale) throws IOException;
}
