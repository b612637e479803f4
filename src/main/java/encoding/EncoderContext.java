package encoding;

/**
 * The context that an object encoder writes its fields to (a map of fields or a field encoder);
 * encoders cast it to the one they expect.
 */
public interface EncoderContext {
}
