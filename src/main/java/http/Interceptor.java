package http;

import app.net.callserver.InterceptorChain;

/** One step of a call: it gets the chain (request and exchange) and gives the response. */
public interface Interceptor {
    Response intercept(InterceptorChain chain);
}
