package app.subtitle;

import app.camera.CaptureState;
import app.encoders.FieldDescriptors;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.logging.IbgLogger;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Indexes 1 and 2 follow the order the two names are chained. A new field takes index 3.
        androidx.camera.core.impl.o1_2 descriptor = FieldDescriptors.start("errorCode");
        CaptureState builder = new CaptureState(11);
        builder.index = 1;
        androidx.camera.core.impl.o1_2 descriptor2 = IbgLogger.chainField(builder, descriptor, "durationMs");
        CaptureState builder2 = new CaptureState(11);
        builder2.index = 2;
        IbgLogger.finishField(builder2, descriptor2);
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // obj goes through checkValue first. obj2 must be an ObjectEncoderContext.
        IbgLogger.checkValue(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
