package binder;

import client.BinderClient;
import client.BinderHolder;

/**
 * A live connection to the asset pack service, giving its proxy.
 */
public final class BinderStub implements BinderClient, BinderHolder {
    private final BinderProxy proxy;

    public BinderStub(BinderProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public Object getBinder() {
        return proxy;
    }
}
