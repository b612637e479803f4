/*
 * Static helpers for bit flags, string joining, view inflation, list building and logging; none of
 * them keep state between calls.
 */
package app.camera;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import items.ListItem;
import mediautil.MediaLog;
import app.core7.AppSession;
import app.core7.SdkConfig;

import java.util.ArrayList;

public abstract class Helpers {

    /**
     * Bit 128 is always set on top of the three inputs; for example, 1, 2 and 4 give 135.
     */
    public static int combineFlags(int flags1, int flags2, int flags3) {
        return 0 | flags1 | flags2 | flags3 | 128;
    }

    /**
     * Keeps only the bits of 384, which are 256 and 128; for example, 135 gives 128.
     */
    public static int extractFlagsMask(int flags) {
        return flags & 384;
    }

    /**
     * For example, 135 gives 0 and 70 gives 64.
     */
    public static int extractFlag(int flags) {
        return flags & 64;
    }

    public static float scaleHeight(RectF rect, float scale, float offset) {
        return (rect.height() * scale) + offset;
    }

    /**
     * The inflater uses the parent's context, but the layout is inflated into the separate
     * container argument.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup container, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, container, attachToRoot);
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The getClass call throws NullPointerException when the session instance is null; otherwise
     * the config singleton is returned without any use of the session.
     */
    public static SdkConfig createDefault() {
        AppSession.getInstance().getClass();
        return SdkConfig.getInstance();
    }

    /**
     * Returns a new empty item rather than the element just added to the list.
     */
    public static ListItem addAndCreate(ArrayList list, ListItem element) {
        list.add(element);
        return new ListItem();
    }

    /**
     * Passes message as the first argument and the prefix joined with the code as the second.
     */
    public static void logWithCode(String prefix, int code, String message) {
        MediaLog.log(message, new StringBuilder(prefix).append(code).toString());
    }
}
