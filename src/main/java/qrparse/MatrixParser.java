/*
 * Holds one module matrix and reads its format and version bits through copyBit, which appends one
 * module per call and swaps row and column while mirrored is set. readFormatInfo and readVersion
 * save a successful result in parsedFormatInfo or parsedVersion and return it on later calls, so a
 * caller that sets mirrored to read again must clear those fields first. remask only acts once
 * readFormatInfo has succeeded, because it takes the mask from parsedFormatInfo.
 */
package qrparse;

import qrcommon.ModuleMatrix;
import qrdecoder.FormatInfo;
import qrdecoder.MaskPattern;
import qrdecoder.SymbolVersion;
import qrerrors.MalformedCodeException;

/**
 * Reads the version and format information of a QR code from its module matrix (ISO/IEC 18004):
 * the format from its two copies around the finder patterns, the version from the dimension or,
 * from version 7 on, from its two version blocks. mirrored reads the matrix transposed; remask
 * undoes the data mask again and mirror transposes the matrix in place.
 */
public final class MatrixParser {
    public final ModuleMatrix matrix;
    public SymbolVersion parsedVersion;
    public FormatInfo parsedFormatInfo;
    public boolean mirrored;

    public MatrixParser(ModuleMatrix matrix) throws MalformedCodeException {
        int dimension = matrix.height;
        // A symbol is 17 + 4 × version modules wide, so the size is at least 21 and leaves 1 when
        // divided by 4: 25 passes, 23 fails.
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw MalformedCodeException.create();
        }
        this.matrix = matrix;
    }

    private int copyBit(int i, int j, int versionBits) {
        // mirrored swaps the coordinates, so the same reads walk the transposed matrix without
        // changing it.
        boolean bit = mirrored ? matrix.get(j, i) : matrix.get(i, j);
        // Shifts the bits gathered so far left and puts the module in the lowest bit; 0b101
        // followed by a dark module becomes 0b1011.
        return bit ? (versionBits << 1) | 0x1 : versionBits << 1;
    }

    public FormatInfo readFormatInfo() throws MalformedCodeException {
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        int formatInfoBits1 = 0;
        // This copy of 15 bits runs down column 8 and then along row 8, skipping index 6 on each,
        // where the timing pattern lies.
        for (int i = 0; i < 6; i++) {
            formatInfoBits1 = copyBit(i, 8, formatInfoBits1);
        }
        formatInfoBits1 = copyBit(7, 8, formatInfoBits1);
        formatInfoBits1 = copyBit(8, 8, formatInfoBits1);
        formatInfoBits1 = copyBit(8, 7, formatInfoBits1);
        for (int j = 5; j >= 0; j--) {
            formatInfoBits1 = copyBit(8, j, formatInfoBits1);
        }
        int dimension = matrix.height;
        int formatInfoBits2 = 0;
        int jMin = dimension - 7;
        // The second copy takes 7 bits from the far end of row 8 and then 8 bits from the bottom
        // of column 8, 15 in all.
        for (int j = dimension - 1; j >= jMin; j--) {
            formatInfoBits2 = copyBit(8, j, formatInfoBits2);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            formatInfoBits2 = copyBit(i, 8, formatInfoBits2);
        }
        // A null result stays in the field, so a later call reads the matrix again.
        parsedFormatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        throw MalformedCodeException.create();
    }

    public SymbolVersion readVersion() throws MalformedCodeException {
        if (parsedVersion != null) {
            return parsedVersion;
        }
        int dimension = matrix.height;
        // A size of 45 gives (45 − 28) / 4 = 7, so the version blocks are read; a size of 41 gives
        // 6, which comes from the size alone and is not saved in parsedVersion.
        int provisionalVersion = (dimension - 17) / 4;
        if (provisionalVersion <= 6) {
            return SymbolVersion.forNumber(provisionalVersion);
        }
        int versionBits = 0;
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            // Builds 18 bits from a block 6 columns wide and 3 rows high; the second block below
            // is its transpose.
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        SymbolVersion theParsedVersion = SymbolVersion.decodeVersionInformation(versionBits);
        // A decoded version is only accepted when its size matches the matrix, so a wrong decode
        // falls through to the other block.
        if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
            parsedVersion = theParsedVersion;
            return theParsedVersion;
        }
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        theParsedVersion = SymbolVersion.decodeVersionInformation(versionBits);
        if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
            parsedVersion = theParsedVersion;
            return theParsedVersion;
        }
        throw MalformedCodeException.create();
    }

    /** Undoes the data mask again, restoring the matrix as read. */
    public void remask() {
        if (parsedFormatInfo == null) {
            return;
        }
        // maskIndex is an index into the enum's declared order, so reordering MaskPattern would
        // change which mask is applied.
        MaskPattern.values()[parsedFormatInfo.maskIndex].unmaskBitMatrix(matrix, matrix.height);
    }

    /** Transposes the matrix in place (x and y swap). */
    public void mirror() {
        for (int x = 0; x < matrix.width; x++) {
            // Starting at y = x + 1 visits each pair of cells once. Flipping both cells when they
            // differ swaps them; equal cells need no change.
            for (int y = x + 1; y < matrix.height; y++) {
                if (matrix.get(x, y) != matrix.get(y, x)) {
                    matrix.flip(y, x);
                    matrix.flip(x, y);
                }
            }
        }
    }
}
