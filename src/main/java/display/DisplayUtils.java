package display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen measurements for layout and animation maths.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The metrics of the whole display, including system bars where the platform reports them;
     * the resources' metrics when there is no window manager.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && windowManager.getDefaultDisplay() != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            return metrics;
        }
        metrics.setTo(context.getResources().getDisplayMetrics());
        return metrics;
    }
}
