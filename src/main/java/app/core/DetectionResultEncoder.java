/*
 * Registers the field descriptors for a Firebase ObjectEncoder of a detection result: errorCode,
 * hasResult, isColdCall, imageInfo and detectorOptions, tagged 1 to 5 in that order.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.EncoderSupport;

public final class DetectionResultEncoder implements ObjectEncoder {
    public static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();

    static {
        // Each EncoderSupport.addField call takes the tag for the builder passed with it plus the
        // next field's name, and returns that next builder. finishFields closes the chain with the
        // last tag, so inserting a field means renumbering every index after it.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        CaptureState errorCodeTag = new CaptureState(10);
        errorCodeTag.index = 1;
        FieldDescriptor.Builder hasResultField = EncoderSupport.addField(errorCodeTag, errorCodeField, "hasResult");
        CaptureState hasResultTag = new CaptureState(10);
        hasResultTag.index = 2;
        FieldDescriptor.Builder isColdCallField = EncoderSupport.addField(hasResultTag, hasResultField, "isColdCall");
        CaptureState isColdCallTag = new CaptureState(10);
        isColdCallTag.index = 3;
        FieldDescriptor.Builder imageInfoField = EncoderSupport.addField(isColdCallTag, isColdCallField, "imageInfo");
        CaptureState imageInfoTag = new CaptureState(10);
        imageInfoTag.index = 4;
        FieldDescriptor.Builder detectorOptionsField = EncoderSupport.addField(imageInfoTag, imageInfoField, "detectorOptions");
        CaptureState detectorOptionsTag = new CaptureState(10);
        detectorOptionsTag.index = 5;
        EncoderSupport.finishFields(detectorOptionsTag, detectorOptionsField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderSupport.checkValue(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
