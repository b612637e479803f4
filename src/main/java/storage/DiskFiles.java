package storage;

import android.content.Context;

import core.Instabug;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the SDK's files on disk by a spec "root:prefix:", where root is "files" (the app's
 * files directory) or "cache" (its cache directory), and prefix is how the names start.
 */
public final class DiskFiles {

    private DiskFiles() {
    }

    /** The files of the spec, in directory order; empty without a context or directory. */
    public static ArrayList<File> listFiles(String spec) {
        ArrayList<File> result = new ArrayList<>();
        Context context = Instabug.getContext();
        if (context == null || spec == null) {
            return result;
        }
        String[] parts = spec.split(":", -1);
        File directory = "cache".equals(parts[0]) ? context.getCacheDir() : context.getFilesDir();
        String prefix = parts.length > 1 ? parts[1] : "";
        File[] files = directory != null ? directory.listFiles() : null;
        if (files == null) {
            return result;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith(prefix)) {
                result.add(file);
            }
        }
        return result;
    }
}
