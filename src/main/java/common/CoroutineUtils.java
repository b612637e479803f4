package common;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import core.Instabug;
import crashmodel.Crash;

/**
 * Disk clean-up of the crash reporter: a stored file by its uri, and the files a crash left on disk
 * (those in the app's files directory whose name carries the crash id). Callers that clean several
 * files at once hold the class lock.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Deletes the file that uri names (file: or a plain path); true when it is gone. */
    public static synchronized boolean deleteUri(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return false;
        }
        File file = new File(uri.getPath());
        boolean deleted = !file.exists() || file.delete();
        if (!deleted) {
            com.bumptech.glide.f_2.U("IBG-CR", "file " + file.getName() + " is not deleted");
        }
        return deleted;
    }

    /** Deletes the files that belong to crash (state files, attachments named with its id). */
    public static synchronized void removeCrash(Crash crash) {
        Context context = Instabug.getContext();
        if (crash == null || crash.id == null || context == null) {
            return;
        }
        File[] files = context.getFilesDir() != null ? context.getFilesDir().listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().contains(crash.id) && !file.delete()) {
                com.bumptech.glide.f_2.U("IBG-CR", "file " + file.getName() + " is not deleted");
            }
        }
    }
}
