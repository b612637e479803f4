package protocol;

import http.ResponseBody;

import okio.Buffer;

/** Fixed values of the HTTP protocol handling. */
public final class ProtocolConstants {
    /** A body with no bytes, for responses that must not carry one. */
    public static final ResponseBody EMPTY_BODY = new ResponseBody(0, new Buffer());

    private ProtocolConstants() {
    }
}
