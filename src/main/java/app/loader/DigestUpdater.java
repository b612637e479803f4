package app.loader;

import java.security.MessageDigest;

/**
 * Adds what an option value contributes to a cache key digest.
 */
public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
