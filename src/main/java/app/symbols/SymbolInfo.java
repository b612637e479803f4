package app.symbols;

/**
 * A Data Matrix symbol size as the encoder sees it: how many data codewords it holds
 * (dataCapacity), error correction not counted. The sizes are ZXing's.
 */
public final class SymbolInfo {
    public final com.google.zxing.datamatrix.encoder.SymbolInfo info;
    public final int dataCapacity;

    private SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo info) {
        this.info = info;
        this.dataCapacity = info.getDataCapacity();
    }

    /** The smallest symbol holding dataCodewords data codewords; throws when none is large enough. */
    public static SymbolInfo lookup(int dataCodewords) {
        return new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords));
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
