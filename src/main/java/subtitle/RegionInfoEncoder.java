package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link RegionInfo} record for {@code CommonAdapters.registerEncoders}. */
public final class RegionInfoEncoder implements ObjectEncoder<RegionInfo> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final RegionInfoEncoder INSTANCE = new RegionInfoEncoder();

    @Override
    public void encode(RegionInfo value, ObjectEncoderContext context) {
        // RegionInfo has no fields, so the record is written as an empty object.
    }
}
