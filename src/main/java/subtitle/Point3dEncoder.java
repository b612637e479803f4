package subtitle;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Writes a {@link Point3d} record for {@code CommonAdapters.registerEncoders}. */
public final class Point3dEncoder implements ObjectEncoder<Point3d> {

    /**
     * One shared instance; the class holds no instance fields.
     */
    public static final Point3dEncoder INSTANCE = new Point3dEncoder();

    @Override
    public void encode(Point3d value, ObjectEncoderContext context) {
        // Point3d has no fields, so the record is written as an empty object.
    }
}
