package v4;

import android.content.Context;
import android.content.SharedPreferences;

import app.barcode.ModuleGrid;
import app.barcode.errors.FormatError;
import datamatrix.SymbolInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One class under which the shrunk build merged several small holders; the constructor picks
 * the role:
 * <ul>
 * <li>(first, second, third[, kind]): a holder of three values, e.g. an API descriptor (name,
 * client factory, client key) or a registration (register call, unregister call, release
 * action);</li>
 * <li>(kind): a registry; {@link #first} is a concurrent map of names to counters;</li>
 * <li>(grid): a Data Matrix reader over a sampled symbol: {@link #symbolInfo} is the symbol's size
 * entry, {@link #bitMatrix} the data region without alignment patterns, and {@link #mapping} marks
 * the modules read so far by {@link #readModule};</li>
 * <li>(context): the shared token store of the instance id, with {@link #preferences}.</li>
 * </ul>
 */
public final class GoogleMapWrapper {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object symbolInfo;
    public Object bitMatrix;
    public Object mapping;
    public Object preferences;

    public GoogleMapWrapper(Object first, Object second, Object third) {
        this(first, second, third, 0);
    }

    public GoogleMapWrapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public GoogleMapWrapper(int kind) {
        this(new ConcurrentHashMap<String, Long>(), null, null, kind);
    }

    /** Opens the token store kept in the "com.google.android.gms.appid" preferences. */
    public GoogleMapWrapper(Context context) {
        this(context, null, null, 1);
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /**
     * Reads the size of the sampled symbol and lifts its data region out of the alignment
     * patterns. A grid whose size matches no symbol entry is a FormatError.
     */
    public GoogleMapWrapper(ModuleGrid grid) throws FormatError {
        this(grid, null, null, 2);
        int numRows = grid.height;
        int numColumns = grid.width;
        if (numRows < 8 || numRows > 144 || (numRows & 1) != 0) {
            throw FormatError.getInstance();
        }
        SymbolInfo found = null;
        // SymbolInfo holds (rows, columns, region rows, region columns) in its width, height,
        // mappingWidth and mappingHeight fields.
        for (SymbolInfo info : SymbolInfo.SYMBOL_INFOS) {
            if (info.width == numRows && info.height == numColumns) {
                found = info;
                break;
            }
        }
        if (found == null) {
            throw FormatError.getInstance();
        }
        this.symbolInfo = found;
        this.bitMatrix = extractDataRegion(grid, found);
        ModuleGrid data = (ModuleGrid) this.bitMatrix;
        this.mapping = new ModuleGrid(data.width, data.height);
    }

    private static ModuleGrid extractDataRegion(ModuleGrid grid, SymbolInfo info) {
        int regionRows = info.mappingWidth;
        int regionColumns = info.mappingHeight;
        int regionsDown = info.width / regionRows;
        int regionsAcross = info.height / regionColumns;
        ModuleGrid result = new ModuleGrid(regionsAcross * regionColumns, regionsDown * regionRows);
        for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
            int writeRowBase = regionRow * regionRows;
            for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                int writeColumnBase = regionColumn * regionColumns;
                for (int i = 0; i < regionRows; i++) {
                    // Each region is framed by a one-module finder/timing border on every side.
                    int readRow = regionRow * (regionRows + 2) + 1 + i;
                    for (int j = 0; j < regionColumns; j++) {
                        int readColumn = regionColumn * (regionColumns + 2) + 1 + j;
                        if (grid.get(readColumn, readRow)) {
                            result.set(writeColumnBase + j, writeRowBase + i);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads one module of the data region, wrapping positions that fall outside it the way the
     * Data Matrix placement does, and marks it as read.
     */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((ModuleGrid) this.mapping).set(column, row);
        return ((ModuleGrid) this.bitMatrix).get(column, row);
    }

    /**
     * Reads the eight modules of one codeword placed in the standard shape whose corner is at
     * row and column, the first module read becoming the highest bit.
     */
    public int readModuleValue(int row, int column, int numRows, int numColumns) {
        int[][] offsets = {{-2, -2}, {-2, -1}, {-1, -2}, {-1, -1}, {-1, 0}, {0, -2}, {0, -1}, {0, 0}};
        int value = 0;
        for (int[] offset : offsets) {
            value <<= 1;
            if (readModule(row + offset[0], column + offset[1], numRows, numColumns)) {
                value |= 1;
            }
        }
        return value;
    }

    /** The preference key of a token: subtype, "|T|", sender id, "|" and scope. */
    public static String tokenKey(String subtype, String senderId, String scope) {
        return subtype + "|T|" + senderId + "|" + scope;
    }

    /** Registry role: adds delta to the named counter and returns its new value. */
    @SuppressWarnings("unchecked")
    public long increment(String name, long delta) {
        return ((ConcurrentHashMap<String, Long>) first).merge(name, delta, Long::sum);
    }

    public SharedPreferences sharedPreferences() {
        return (SharedPreferences) preferences;
    }
}
