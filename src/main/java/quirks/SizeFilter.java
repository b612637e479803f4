package quirks;

import android.util.Size;

import java.util.Comparator;

import dispatch.SizeComparator;

/**
 * Leaves out the output sizes that an affected device (device.DeviceQuirks) cannot stream: those
 * smaller in area than MIN_SIZE. quirk is null on other devices.
 */
public final class SizeFilter {
    public static final Size MIN_SIZE = new Size(320, 240);
    public static final Comparator<Size> AREA_COMPARATOR = new SizeComparator(0);

    public final Object quirk;

    public SizeFilter() {
        this.quirk = device.DeviceQuirks.isAffected() ? Boolean.TRUE : null;
    }
}
