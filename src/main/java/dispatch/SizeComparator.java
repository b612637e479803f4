package dispatch;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by area: kind 0 smallest first, any other kind largest first. Areas are compared
 * as long, so large sizes cannot overflow.
 */
public final class SizeComparator implements Comparator<Size> {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Size a, Size b) {
        int order = Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        return kind == 0 ? order : -order;
    }
}
