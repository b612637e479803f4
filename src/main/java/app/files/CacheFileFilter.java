/*
 * Accepts names beginning "files:" and ending ".txt"; the directory argument is ignored.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File file, String str) {
        return str.startsWith("files:") && str.endsWith(".txt");
    }
}
