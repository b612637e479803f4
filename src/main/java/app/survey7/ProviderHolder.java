/*
 * Holds a shared instance and a static l_2 built from ProviderLambda.INSTANCE when the class
 * loads.
 */
package app.survey7;

import tq.l_2;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public static final l_2 provider = new l_2(ProviderLambda.INSTANCE);
}
