/*
 * Exposes one shared ObjectEncoder instance and builds four field descriptors in sequence when the
 * class loads. Each step passes the current field's builder to IbgLogger with a new CaptureState
 * whose index is that field's position. nextField returns the builder for the name it is given,
 * and the next step consumes it, so reordering the steps changes which index pairs with which
 * field.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

// Fields: category, classificationConfidence, trackingId, labelCount
public final class LabelEncoder implements ObjectEncoder {
    public static final app.core.LabelEncoder INSTANCE = new app.core.LabelEncoder();

    static {
        final FieldDescriptor.Builder category = FieldDescriptor.builder("category");
        final CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        final FieldDescriptor.Builder classificationConfidence =
                IbgLogger.nextField(captureState, category, "classificationConfidence");
        final CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        final FieldDescriptor.Builder trackingId = IbgLogger.nextField(captureState2, classificationConfidence, "trackingId");
        final CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        final FieldDescriptor.Builder labelCount = IbgLogger.nextField(captureState3, trackingId, "labelCount");
        final CaptureState captureState4 = new CaptureState(10);
        captureState4.index = 4;
        // Index 4 goes with the last builder and lastField, which closes the chain.
        IbgLogger.lastField(captureState4, labelCount);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        IbgLogger.requireValue(o);
        throw null;
    }
}
