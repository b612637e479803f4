package dispatch;

import android.util.Size;

/**
 * Tells the size of the camera preview.
 */
public interface SizeProvider {
    Size getPreviewSize();
}
