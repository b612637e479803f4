package util;

import android.content.Context;

import app.files.CacheDirectory;

import java.io.File;

/**
 * Where the SDK keeps its files.
 */
public final class FileLocations {
    public static final String SCREENSHOTS_DIRECTORY = "screenshots";

    private FileLocations() {
    }

    /** The folder of the screenshots taken for the repro steps, made if it is missing. */
    public static File getScreenshotsDirectory(Context context) {
        return CacheDirectory.getDirectory(context, SCREENSHOTS_DIRECTORY);
    }
}
