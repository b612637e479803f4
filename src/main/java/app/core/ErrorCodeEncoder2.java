/*
 * Encodes an ErrorCodeEvent by writing its errorCode into the encoder context under one field
 * descriptor. The static block builds that descriptor once, from the name "errorCode" and a
 * property carrying index 1.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    public static final FieldDescriptor ERROR_CODE_KEY;

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both casts throw ClassCastException if this encoder receives any other object or context
        // type.
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        objectEncoderContext.add(ERROR_CODE_KEY, errorCodeEvent.errorCode);
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        CaptureState property;
        (property = new CaptureState(10)).index = 1;
        ERROR_CODE_KEY = IbgLogger.lastField(property, builder);
    }
}
