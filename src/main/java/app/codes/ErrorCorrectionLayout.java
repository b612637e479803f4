package app.codes;

import app.animation.ECBlock;

/**
 * How a symbol's codewords are split into blocks for error correction: every block carries
 * ecCodewordsPerBlock error-correction codewords, and blocks lists the groups of equal blocks
 * with their data codewords.
 */
public final class ErrorCorrectionLayout {
    public final int ecCodewordsPerBlock;
    public final ECBlock[] blocks;

    public ErrorCorrectionLayout(int ecCodewordsPerBlock, ECBlock... blocks) {
        this.ecCodewordsPerBlock = ecCodewordsPerBlock;
        this.blocks = blocks;
    }
}
