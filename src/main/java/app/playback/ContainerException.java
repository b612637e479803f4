package app.playback;

import java.io.IOException;

/**
 * Thrown when a media container is malformed or cannot be read.
 */
public class ContainerException extends IOException {
    public ContainerException(String message) {
        super(message);
    }

    public static ContainerException create(String message) {
        return new ContainerException(message);
    }
}
