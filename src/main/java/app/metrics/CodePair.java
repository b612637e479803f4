package app.metrics;

/**
 * An error as playback metrics report it: the platform's error code and a sub-code with more
 * detail (0 when none). kind tells its users apart.
 */
public final class CodePair {
    public final int code;
    public final int subCode;
    public final int kind;

    public CodePair(int code, int subCode, int kind) {
        this.code = code;
        this.subCode = subCode;
        this.kind = kind;
    }
}
