package qrdecoder;

import qrcommon.ModuleMatrix;

/**
 * The eight data masks of QR codes (ISO/IEC 18004): each tells which module at row i, column j is
 * flipped. unmaskBitMatrix undoes the mask on a matrix of the given dimension.
 */
public enum MaskPattern {
    DATA_MASK_000 { boolean isMasked(int i, int j) { return ((i + j) & 0x01) == 0; } },
    DATA_MASK_001 { boolean isMasked(int i, int j) { return (i & 0x01) == 0; } },
    DATA_MASK_010 { boolean isMasked(int i, int j) { return j % 3 == 0; } },
    DATA_MASK_011 { boolean isMasked(int i, int j) { return (i + j) % 3 == 0; } },
    DATA_MASK_100 { boolean isMasked(int i, int j) { return (((i / 2) + (j / 3)) & 0x01) == 0; } },
    DATA_MASK_101 { boolean isMasked(int i, int j) { return (i * j) % 6 == 0; } },
    DATA_MASK_110 { boolean isMasked(int i, int j) { return (i * j) % 6 < 3; } },
    DATA_MASK_111 { boolean isMasked(int i, int j) { return ((i + j + ((i * j) % 3)) & 0x01) == 0; } };

    abstract boolean isMasked(int i, int j);

    public final void unmaskBitMatrix(ModuleMatrix bits, int dimension) {
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (isMasked(i, j)) {
                    bits.flip(j, i);
                }
            }
        }
    }
}
