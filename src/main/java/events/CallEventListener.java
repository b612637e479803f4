package events;

/**
 * Told about the steps of a call (request headers and body sent, response headers and body
 * received). The base listener ignores them; subclasses record what they need.
 */
public class CallEventListener {
    public void requestHeadersEnd(Object call) {
    }

    public void requestBodyEnd(Object call, long byteCount) {
    }

    public void responseHeadersEnd(Object call, int code) {
    }

    public void callFailed(Object call, Exception error) {
    }
}
