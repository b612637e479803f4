package qrdecoder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import app.animation.ECBlock;
import common.BlockSet;

/**
 * Adapter: a QR code version (1-40) over ZXing's Version: its number, the centres of its alignment
 * patterns, its codeword count and its error-correction blocks per level (blockSets, by
 * CorrectionLevel order).
 */
public final class SymbolVersion {
    public final Version version;
    public final int number;
    public final int[] alignmentCenters;
    public final int totalCodewords;
    public final BlockSet[] blockSets;

    public SymbolVersion(Version version) {
        this.version = version;
        this.number = version.getVersionNumber();
        this.alignmentCenters = version.getAlignmentPatternCenters();
        this.totalCodewords = version.getTotalCodewords();
        CorrectionLevel[] levels = CorrectionLevel.values();
        this.blockSets = new BlockSet[levels.length];
        for (int i = 0; i < levels.length; i++) {
            Version.ECBlocks blocks = version.getECBlocksForLevel(levels[i].level);
            Version.ECB[] ecbs = blocks.getECBlocks();
            ECBlock[] groups = new ECBlock[ecbs.length];
            for (int j = 0; j < ecbs.length; j++) {
                groups[j] = new ECBlock(ecbs[j].getCount(), ecbs[j].getDataCodewords());
            }
            blockSets[i] = new BlockSet(blocks.getECCodewordsPerBlock(), groups);
        }
    }

    public static SymbolVersion forNumber(int number) {
        return new SymbolVersion(Version.getVersionForNumber(number));
    }

    public int getDimension() {
        return version.getDimensionForVersion();
    }

    /**
     * The version that 18 version-information bits stand for: the one whose code differs in at most
     * 3 bits (the code is the version in 6 bits and its BCH(18,6) remainder); null when none.
     */
    public static SymbolVersion decodeVersionInformation(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int v = 7; v <= 40; v++) {
            int code = bchCode(v);
            if (code == versionBits) {
                return forNumber(v);
            }
            int difference = Integer.bitCount(code ^ versionBits);
            if (difference < bestDifference) {
                bestDifference = difference;
                bestVersion = v;
            }
        }
        return bestDifference <= 3 ? forNumber(bestVersion) : null;
    }

    /** The 18-bit version information code of version v (generator 0x1F25). */
    static int bchCode(int v) {
        int value = v << 12;
        int remainder = value;
        for (int bit = 17; bit >= 12; bit--) {
            if ((remainder & (1 << bit)) != 0) {
                remainder ^= 0x1F25 << (bit - 12);
            }
        }
        return value | remainder;
    }

    /** The correction level's index in blockSets. */
    public static int indexOf(ErrorCorrectionLevel level) {
        return CorrectionLevel.valueOf(level.name()).ordinal();
    }
}
