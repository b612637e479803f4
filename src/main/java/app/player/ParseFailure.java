package app.player;

import java.io.IOException;

/**
 * Media (a container or a manifest) that could not be parsed. contentIsMalformed tells a broken
 * file from one this app cannot read; dataType is the kind of data that failed (see SourceInfo).
 */
public class ParseFailure extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParseFailure(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
