package app.review;

/**
 * Releases a response body and gives what stands for it afterwards.
 */
public interface ResourceCloser {
    Object closeResource(Object resource);
}
