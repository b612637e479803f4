package app.files;

import android.content.Context;

import java.io.File;

import core.Instabug;

/**
 * The SDK's own folder inside the app's cache directory, and the named folders under it (crash
 * states, termination states, ...).
 */
public final class CacheDirectory {

    private static final String ROOT = "instabug";

    private CacheDirectory() {
    }

    /** The SDK's cache folder, made if it is missing. */
    public static File getCacheDir(Context context) {
        File directory = new File(context.getCacheDir(), ROOT);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /** The folder called name inside the SDK's cache folder, made if it is missing. */
    public static File getDirectory(Context context, String name) {
        File directory = new File(getCacheDir(context), name);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /** Deletes everything in the SDK's cache folder; nothing happens without an SDK context. */
    public static void clearCache() {
        Context context = Instabug.getContext();
        if (context != null) {
            deleteContents(getCacheDir(context));
        }
    }

    /** Deletes the folder called name and what it holds; nothing happens without an SDK context. */
    public static void clearDirectory(String name) {
        Context context = Instabug.getContext();
        if (context != null) {
            File directory = new File(getCacheDir(context), name);
            deleteContents(directory);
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
