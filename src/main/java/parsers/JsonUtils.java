package parsers;

import android.graphics.PointF;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Reads points of an animation file.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The point at the reader's position, x and y multiplied by scale. An array is read as [x, y]
     * (further values skipped), an object from its "x" and "y" members; a number pair is read as
     * x then y.
     */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if ("x".equals(name)) {
                        x = valueFromObject(reader);
                    } else if ("y".equals(name)) {
                        y = valueFromObject(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /** A number, or the first number of an array (the rest skipped). */
    private static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for point: " + reader.peek());
    }
}
