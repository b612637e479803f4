package app.locationservice;

import java.util.Collections;
import java.util.List;

/** The client identities a location request is made for; DEFAULT names none (the caller). */
public final class RequestScope {
    public static final RequestScope DEFAULT = new RequestScope(Collections.<String>emptyList());

    public final List<String> clients;

    public RequestScope(List<String> clients) {
        this.clients = clients;
    }
}
