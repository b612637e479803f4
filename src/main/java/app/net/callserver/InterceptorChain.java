package app.net.callserver;

import androidx.appcompat.widget.v_2;

import exchange.Exchange;

/** What an interceptor works on: the request and the exchange that carries it. */
public final class InterceptorChain {
    public final v_2 request;
    public final Exchange exchange;

    public InterceptorChain(v_2 request, Exchange exchange) {
        this.request = request;
        this.exchange = exchange;
    }
}
