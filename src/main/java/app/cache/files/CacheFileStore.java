package app.cache.files;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A directory of cache files, each starting with the version of the format it was written in.
 * Files of another version than the provider's current one are stale.
 */
public final class CacheFileStore {
    public final File directory;
    public final VersionProvider versionProvider;

    public CacheFileStore(File directory, VersionProvider versionProvider) {
        this.directory = directory;
        this.versionProvider = versionProvider;
    }

    /** The files in the directory; empty when it does not exist. */
    public final ArrayList<File> listFiles() {
        File[] files = directory.listFiles();
        return files != null ? new ArrayList<>(Arrays.asList(files)) : new ArrayList<File>();
    }

    /**
     * The version written at the start of file. An unreadable file gives -1 when ignoreErrors is
     * set; otherwise the error is thrown as an IllegalStateException.
     */
    public static int readVersion(File file, boolean ignoreErrors) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return in.readInt();
        } catch (IOException e) {
            if (ignoreErrors) {
                return -1;
            }
            throw new IllegalStateException("Could not read version of " + file.getName(), e);
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * Gives the version of the cache format in use now.
     */
    public interface VersionProvider {
        int getVersion();
    }
}
