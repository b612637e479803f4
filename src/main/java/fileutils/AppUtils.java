package fileutils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers of the core.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The entries of directory, or an empty list when it is no readable directory. */
    public static List<File> listFilesAsList(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
