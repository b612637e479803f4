package m8;

/**
 * Decides from an ID3 tag's major version and the four characters of a frame id whether the frame
 * is decoded (the frame predicate of an ID3 decoder).
 */
public interface e_2 {

    boolean c(int majorVersion, int id0, int id1, int id2, int id3);
}
