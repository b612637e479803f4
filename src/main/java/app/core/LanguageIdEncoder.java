/*
 * A singleton ObjectEncoder whose static block sets up four field descriptors, tagged 1 to 4 in
 * order: inferenceCommonLogEvent, options, identifyLanguageResult and
 * identifyPossibleLanguagesResult. Each chain call takes the previous field's tag and builder
 * together with the next field's name, and finish takes the last tag and builder. encode checks
 * the value before casting the context to ObjectEncoderContext.
 */
package app.core;


import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import app.proto.ProtoTag;
import app.support.EncoderSupport;

public final class LanguageIdEncoder implements ObjectEncoder {
    public static final LanguageIdEncoder INSTANCE = new LanguageIdEncoder();

    static {
        FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTag commonEventTag = new ProtoTag(10);
        commonEventTag.tag = 1;
        FieldDescriptor.Builder optionsBuilder = EncoderSupport.chain(commonEventTag, commonEventBuilder, "options");
        ProtoTag optionsTag = new ProtoTag(10);
        optionsTag.tag = 2;
        FieldDescriptor.Builder languageResultBuilder = EncoderSupport.chain(optionsTag, optionsBuilder, "identifyLanguageResult");
        ProtoTag languageResultTag = new ProtoTag(10);
        languageResultTag.tag = 3;
        // The fourth field is added to the same chain, so its tag becomes 4.
        FieldDescriptor.Builder possibleLanguagesBuilder = EncoderSupport.chain(languageResultTag, languageResultBuilder, "identifyPossibleLanguagesResult");
        ProtoTag possibleLanguagesTag = new ProtoTag(10);
        possibleLanguagesTag.tag = 4;
        EncoderSupport.finish(possibleLanguagesTag, possibleLanguagesBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderSupport.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
