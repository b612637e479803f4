package cleanup;

import android.content.Context;

import java.io.File;

import anr.Anr;

/**
 * Deletes the files that the crash reporter keeps for a report once it is synced.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    /** Deletes the state files of anr (named "anr_state" and its id) from the app's files. */
    public static void deleteStateFile(Context context, Anr anr) {
        File[] files = context.getFilesDir() != null ? context.getFilesDir().listFiles() : null;
        if (files == null || anr.id == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith("anr_state") && name.contains(anr.id) && !file.delete()) {
                com.bumptech.glide.f_2.m("IBG-CR", "file " + name + " is not deleted");
            }
        }
    }
}
