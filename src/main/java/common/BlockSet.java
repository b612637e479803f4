package common;

import app.animation.ECBlock;

/**
 * The error-correction blocks of a QR version at one level: the block groups and the
 * error-correction codewords of each block.
 */
public final class BlockSet {
    public final int ecCodewords;
    public final ECBlock[] groups;

    public BlockSet(int ecCodewords, ECBlock[] groups) {
        this.ecCodewords = ecCodewords;
        this.groups = groups;
    }
}
