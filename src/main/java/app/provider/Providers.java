package app.provider;

import app.lang.LazyValue;

public abstract class Providers {

    /**
     * Each LazyValue wraps a shared, stateless provider singleton.
     */
    public static final LazyValue defaultProvider
        = new LazyValue(DefaultProvider.INSTANCE);

    public static final LazyValue alternateProvider
        = new LazyValue(AlternateProvider.INSTANCE);

    /** The ANR features handler (the DefaultService of defaultProvider). */
    public static final LazyValue resultListener = defaultProvider;

    /** The ANR features holder (the AlternateService of alternateProvider). */
    public static final LazyValue featuresHolder = alternateProvider;
}
