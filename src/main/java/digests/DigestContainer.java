package digests;

import java.security.MessageDigest;

/**
 * A message digest kept for reuse (from a pool): reset before each use.
 */
public final class DigestContainer {
    public final MessageDigest digest;

    public DigestContainer(MessageDigest digest) {
        this.digest = digest;
    }

    /** The digest of bytes, starting from a reset state. */
    public byte[] digest(byte[] bytes) {
        digest.reset();
        return digest.digest(bytes);
    }
}
