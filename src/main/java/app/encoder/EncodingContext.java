package app.encoder;

import app.symbols.SymbolInfo;

/**
 * State of one Data Matrix encoding run: the message (data), the position of the next character
 * (pos), the codewords written so far, the symbol chosen for them, and the encodation the next
 * segment uses (segment; 0 is ASCII). skipAtEnd characters at the end of the message are left to
 * the caller.
 */
public final class EncodingContext {
    public final String data;
    public final Object codewords;
    public int pos;
    public Object symbolInfo;
    public int segment;
    public int skipAtEnd;

    public EncodingContext(String data) {
        this.data = data;
        this.codewords = new StringBuilder(data.length());
    }

    public char getCurrentChar() {
        return data.charAt(pos);
    }

    public boolean hasMore() {
        return pos < data.length() - skipAtEnd;
    }

    public int getCodewordCount() {
        return ((StringBuilder) codewords).length();
    }

    public void writeCodeword(char codeword) {
        ((StringBuilder) codewords).append(codeword);
    }

    public void writeCodewords(String text) {
        ((StringBuilder) codewords).append(text);
    }

    /** Makes symbolInfo the smallest symbol that holds len data codewords, if the current one does not. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo != null && len <= ((SymbolInfo) symbolInfo).dataCapacity) {
            return;
        }
        symbolInfo = SymbolInfo.lookup(len);
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
