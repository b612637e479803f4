package app.survey7;

import base.Lazy;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    /**
     * Built once over ProviderLambda.INSTANCE, whose get() yields ResourceProvider.INSTANCE.
     */
    public static final Lazy provider = new Lazy(ProviderLambda.INSTANCE);
}
