package route;

import java.io.IOException;

/** No route to the server could be used; the call fails at once, without reading a response. */
public final class RouteFailure extends IOException {
    public RouteFailure(IOException firstConnectException) {
        super(firstConnectException);
    }
}
