/*
 * Encoder singleton whose encode passes the value to IbgLogger.checkValue and casts the context,
 * then throws, so no field is ever written. Its static block builds an "isFaceMeshEnabled"
 * descriptor from a property with index 1, through IbgLogger.lastField.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceMeshEnabledEncoder implements ObjectEncoder {
    public static final FaceMeshEnabledEncoder INSTANCE = new FaceMeshEnabledEncoder();

    @Override
    public final void encode(Object object, Object object2) {
        IbgLogger.checkValue(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        // Always fails: there is no encoding for this type.
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("isFaceMeshEnabled");
        CaptureState property;
        (property = new CaptureState(10)).index = 1;
        IbgLogger.lastField(property, builder);
    }
}
