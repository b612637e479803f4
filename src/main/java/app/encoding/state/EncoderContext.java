package app.encoding.state;

import app.symbols.SymbolInfo;

/**
 * The state of a Data Matrix encoding run: the message, the position reached in it, the
 * codewords written so far (a StringBuilder), the symbol size chosen for them (a SymbolInfo, null
 * until needed), the mode to go on with (nextEncoding, -1 to stay) and how many characters at the
 * end are left out (trailingSkip, such as a macro trailer).
 */
public final class EncoderContext {
    public final String message;
    public Object codewords;
    public int position;
    public int nextEncoding = -1;
    public Object symbolInfo;
    public int trailingSkip;

    public EncoderContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public int currentChar() {
        return message.charAt(position);
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - trailingSkip;
    }

    public int getRemainingCharacters() {
        return message.length() - trailingSkip - position;
    }

    public int getCodewordCount() {
        return ((StringBuilder) codewords).length();
    }

    public void writeCodeword(char codeword) {
        ((StringBuilder) codewords).append(codeword);
    }

    /** Picks the smallest symbol that holds len data codewords, unless the current one does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > ((SymbolInfo) symbolInfo).dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
