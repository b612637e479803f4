package app.decoding;

import android.util.JsonReader;

import java.io.IOException;

import app.parser.Parser;
import app.parsing.ParseException;

/**
 * Reads values out of JSON: a number scaled by a factor, or a key-value object.
 */
public interface ResponseDecoder {
    Object scaleRound(Parser parser, float scale) throws ParseException;

    Object readKeyValue(JsonReader reader) throws IOException;
}
