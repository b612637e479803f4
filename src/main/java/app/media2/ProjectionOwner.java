package app.media2;

/**
 * Owns a screen projection; told when the system ends it so it can stop its side.
 */
public interface ProjectionOwner {
    /** Stops the owner's use of the projection that has just ended. */
    void stopProjection();
}
