package y3;

import android.content.Context;

import java.io.File;

/**
 * The directory in the app's private files where the crash reporter keeps its files (the
 * settings cache among them); a() makes it when missing.
 */
public final class o_2 {
    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    public File a() {
        File dir = new File(context.getFilesDir(), ".crashlytics.files");
        if (!dir.exists() && !dir.mkdirs()) {
            android.util.Log.w("FirebaseCrashlytics", "Couldn't create file " + dir);
        }
        return dir;
    }
}
