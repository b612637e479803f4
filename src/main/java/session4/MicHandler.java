package session4;

/**
 * Handles the failure of a recording or capture job.
 */
public interface MicHandler {
    void onError(Exception e);
}
