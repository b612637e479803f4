package app.ui.util;

import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small helpers of the SDK's screens and workers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The long as an int, clamped to Integer.MIN_VALUE..Integer.MAX_VALUE.
     */
    public static int toIntClamped(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * The files in the directory, in the order the file system gives them; an empty list when it
     * is no directory or cannot be read.
     */
    public static List<File> listFilesAsList(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(files));
    }

    /** Finds the view with the given id under rootView (rootView included); null if none. */
    public static View findChildView(View rootView, int id) {
        return app.core.AppUtils.findChildView(rootView, id);
    }
}
