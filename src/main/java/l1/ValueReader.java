package l1;

/**
 * Reads values one after another: next says whether one more is there, nextLong and readLong
 * give it (they fail when none is left).
 */
public interface ValueReader {

    boolean next();

    long nextLong();

    long readLong();
}
