package fileutil;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers of the typeface code: temporary files in the cache directory, and copying a stream
 * or a raw resource into one.
 */
public final class FileHelpers {
    private static final String PREFIX = ".font";

    private FileHelpers() {
    }

    /** A new, empty temporary file; null when none can be made. */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = PREFIX + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // the next name is tried
            }
        }
        return null;
    }

    /** Copies the whole stream into file; false when that fails. */
    public static boolean copyToFile(File file, InputStream inputStream) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the raw resource id into file; false when that fails. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return copyToFile(file, in);
        } catch (Resources.NotFoundException e) {
            return false;
        } finally {
            closeQuietly(in);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }
}
