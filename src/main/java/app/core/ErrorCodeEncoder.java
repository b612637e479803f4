/*
 * Singleton ObjectEncoder for a value with one field named errorCode. Its class initializer builds
 * that field descriptor with a property whose index is 1.
 */
package app.core;

import app.camera.CaptureState;
import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

public final class ErrorCodeEncoder implements ObjectEncoder {
	public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();

	public ErrorCodeEncoder() {
	}

	@Override
	public final void encode(Object value, Object encoderToken) {
		IbgLogger.checkValue(value);
		EncoderContext context = (EncoderContext) encoderToken;
		throw null;
	}

	static {
		FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
		// The index set on this property is the only setting passed along with the builder to
		// buildField.
		CaptureState property = new CaptureState(10);
		property.index = 1;
		IbgLogger.buildField(property, builder);
	}
}
