/*
 * Holds one shared ObjectEncoder and builds three field descriptors when the class loads. Each
 * builder is passed to IbgLogger with a new CaptureState set to its position, 1 through 3. The
 * builder returned by nextField becomes the input of the following call, so the order of the steps
 * cannot be changed freely.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

// Fields: modelType, isSuccessful, modelName
public final class ModelEncoder implements ObjectEncoder {
    public static final app.core.ModelEncoder INSTANCE = new app.core.ModelEncoder();

    static {
        final FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        final CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        final FieldDescriptor.Builder isSuccessful = IbgLogger.nextField(captureState, modelType, "isSuccessful");
        final CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        final FieldDescriptor.Builder modelName = IbgLogger.nextField(captureState2, isSuccessful, "modelName");
        final CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        IbgLogger.lastField(captureState3, modelName);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        IbgLogger.requireValue(o);
        throw null;
    }
}
