package encoderconfig;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Takes the encoder for each type to be encoded; returns itself so that registrations chain.
 */
public interface EncoderRegistrar {
    EncoderRegistrar registerEncoder(Class type, ObjectEncoder encoder);
}
