package tasks;

import android.content.Context;

import java.io.File;

import app.files.CacheDirectory;

/**
 * Cleans up after a cancelled capture of the given context. kind 2 removes what a cancelled view
 * inspection left in the "view-hierarchy" cache folder; any other kind empties the whole SDK
 * cache folder.
 */
public final class ContextTask implements Runnable {
    public static final String VIEW_HIERARCHY_DIRECTORY = "view-hierarchy";

    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        File directory = kind == 2
                ? new File(CacheDirectory.getCacheDir(context), VIEW_HIERARCHY_DIRECTORY)
                : CacheDirectory.getCacheDir(context);
        deleteContents(directory);
        if (kind == 2) {
            directory.delete();
        }
    }

    private static void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
