/*
 * Singleton ObjectEncoder whose class initializer describes three fields, inferenceCommonLogEvent,
 * detectorOptions and imageInfo. It chains builders through nextField and closes with buildField.
 */
package app.core;

import app.camera.CaptureState;
import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

public final class InferenceEventEncoder implements ObjectEncoder {
	public static final InferenceEventEncoder instance =  new InferenceEventEncoder();

	public InferenceEventEncoder() {
	}

	@Override
	public final void encode(Object value, Object encoderToken) {
		IbgLogger.checkValue(value);
		EncoderContext context = (EncoderContext) encoderToken;
		throw null;
	}

	static {
		FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
		// A fresh property object is made for each step, and its indices 1, 2 and 3 follow the
		// order in which the three names appear.
		CaptureState property = new CaptureState(10);
		property.index = 1;
		FieldDescriptor.Builder nextBuilder = IbgLogger.nextField(property, builder, "detectorOptions");
		property = new CaptureState(10);
		property.index = 2;
		nextBuilder = IbgLogger.nextField(property, nextBuilder, "imageInfo");
		property = new CaptureState(10);
		property.index = 3;
		IbgLogger.buildField(property, nextBuilder);
	}
}
