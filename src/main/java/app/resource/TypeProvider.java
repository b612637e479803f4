package app.resource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens files as data of one type and closes that data again.
 */
public interface TypeProvider {
    Class getStreamType();

    Object openStream(File file) throws FileNotFoundException;

    void closeStream(Object data) throws IOException;
}
