/*
 * A singleton ObjectEncoder whose static block sets up descriptors for logEventKey, eventCount and
 * inferenceDurationStats, tagged 1, 2 and 3 in that order. Each chain call links the previous
 * field's tag and builder to the next name, and finish receives the final pair. encode runs
 * EncoderSupport.check on the value first.
 */
package app.core;


import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import app.proto.ProtoTag;
import app.support.EncoderSupport;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        ProtoTag logEventKeyTag = new ProtoTag(10);
        // Each ProtoTag is created with the same constructor argument, 10; only its tag number
        // differs.
        logEventKeyTag.tag = 1;
        FieldDescriptor.Builder eventCountBuilder = EncoderSupport.chain(logEventKeyTag, logEventKeyBuilder, "eventCount");
        ProtoTag eventCountTag = new ProtoTag(10);
        eventCountTag.tag = 2;
        FieldDescriptor.Builder durationStatsBuilder = EncoderSupport.chain(eventCountTag, eventCountBuilder, "inferenceDurationStats");
        ProtoTag durationStatsTag = new ProtoTag(10);
        durationStatsTag.tag = 3;
        EncoderSupport.finish(durationStatsTag, durationStatsBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderSupport.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
