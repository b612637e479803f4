/*
 * Provides a singleton ObjectEncoder whose static block builds descriptors for five fields in
 * sequence. For field k, the block creates a CaptureState with 10, sets its index to k, and passes
 * it to IbgLogger with that field's builder. nextField also gets the next field name and returns
 * the builder for it.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

// Fields: errorCode, hasResult, isColdCall, imageInfo, recognizerOptions
public final class RecognitionEncoder implements ObjectEncoder {
    public static final app.core.RecognitionEncoder INSTANCE = new app.core.RecognitionEncoder();

    static {
        final FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        final CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        final FieldDescriptor.Builder hasResult = IbgLogger.nextField(captureState, errorCode, "hasResult");
        final CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        final FieldDescriptor.Builder isColdCall = IbgLogger.nextField(captureState2, hasResult, "isColdCall");
        final CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        final FieldDescriptor.Builder imageInfo = IbgLogger.nextField(captureState3, isColdCall, "imageInfo");
        final CaptureState captureState4 = new CaptureState(10);
        captureState4.index = 4;
        // Each builder feeds the following step, and the indices follow field positions, so
        // inserting a field shifts every later index.
        final FieldDescriptor.Builder recognizerOptions = IbgLogger.nextField(captureState4, imageInfo, "recognizerOptions");
        final CaptureState captureState5 = new CaptureState(10);
        captureState5.index = 5;
        // lastField closes the chain with index 5.
        IbgLogger.lastField(captureState5, recognizerOptions);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        IbgLogger.requireValue(o);
        throw null;
    }
}
