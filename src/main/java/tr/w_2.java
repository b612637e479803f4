package tr;

import okhttp3.Headers;

/**
 * Adapter: the headers of an HTTP response over okhttp's Headers; j answers the last value of a
 * header (names compare without case), or null.
 */
public final class w_2 {
    public final Headers headers;

    public w_2(Headers headers) {
        this.headers = headers;
    }

    public String j(String name) {
        return headers.get(name);
    }
}
