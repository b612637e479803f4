package app.model;

import java.io.File;

/**
 * Names the directory where files (such as marker files) are kept.
 */
public interface DirectoryProvider {

    File getDirectory();
}
