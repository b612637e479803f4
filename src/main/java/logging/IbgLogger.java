package logging;

import android.util.Log;

import com.google.firebase.encoders.FieldDescriptor;

import app.camera.CaptureState;

/**
 * Small helpers shared by the SDK: log lines, message building, and the chaining of protobuf
 * field descriptors in the encoders' static set-up.
 */
public final class IbgLogger {

    private static final String TAG = "IBG-Core";

    private IbgLogger() {
    }

    /*
     *
     * Field descriptors
     *
     */

    /**
     * Closes the builder with the tag that the state carries and starts the builder of the next
     * field, under the given name.
     */
    public static FieldDescriptor.Builder nextField(CaptureState tag, FieldDescriptor.Builder builder, String name) {
        buildField(tag, builder);
        return FieldDescriptor.builder(name);
    }

    /** Closes the last builder of a chain with the tag that the state carries. */
    public static FieldDescriptor lastField(CaptureState tag, FieldDescriptor.Builder builder) {
        return buildField(tag, builder);
    }

    public static FieldDescriptor buildField(CaptureState tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(tag.createRequest()).build();
    }

    /*
     *
     * Checks
     *
     */

    /** The value an encoder is handed must not be null. */
    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Value to encode must not be null");
        }
    }

    public static void checkValue(Object value) {
        requireValue(value);
    }

    /*
     *
     * Logging
     *
     */

    /** Logs a value that a step was handed but cannot take. */
    public static void log(Object value) {
        Log.w(TAG, "Unexpected value: " + value);
    }

    /** Logs the error under the tag, with the message and the error's own message appended. */
    public static void logError(Throwable error, StringBuilder message, String tag) {
        message.append(error.getMessage());
        Log.e(tag, message.toString(), error);
    }

    /*
     *
     * Messages
     *
     */

    public static StringBuilder join(String first, int a, String second, int b) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        return builder;
    }

    public static StringBuilder builder(String first, int a, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        return builder;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
