package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import core.Instabug;

/**
 * Reads the SDK's resources (strings, colours, drawables) through the application context; without
 * a context (SDK not started) strings read as null, colours as 0 and drawables as null.
 */
public final class ResourceProvider {

    public static final ResourceProvider INSTANCE = new ResourceProvider();

    private ResourceProvider() {
    }

    public String getString(int resId) {
        Context context = Instabug.getContext();
        return context == null ? null : context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        Context context = Instabug.getContext();
        return context == null ? null : context.getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        Context context = Instabug.getContext();
        return context == null ? 0 : ContextCompat.getColor(context, resId);
    }

    public Drawable getDrawable(int resId) {
        Context context = Instabug.getContext();
        return context == null ? null : ContextCompat.getDrawable(context, resId);
    }
}
