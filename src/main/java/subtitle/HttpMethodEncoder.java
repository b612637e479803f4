package subtitle;

import app.subtitle.HttpMethod;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link HttpMethod} record for {@code CommonAdapters.registerEncoders}. */
public final class HttpMethodEncoder implements ObjectEncoder<HttpMethod> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final HttpMethodEncoder INSTANCE = new HttpMethodEncoder();

    @Override
    public void encode(HttpMethod value, ObjectEncoderContext context) {
        // HttpMethod holds no record fields, so it is written as an empty object.
    }
}
