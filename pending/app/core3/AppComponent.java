package app.core3;

import androidx.emoji2.text.o_2;

public final class AppComponent implements l_2, rp.a_2, dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2, dagger.hilt.internal.GeneratedComponent {
    public javax.inject.Provider cacheRepository;
    public final o_2 application;
    public javax.inject.Provider endpointService;
    public javax.inject.Provider feedDataSource;
    public javax.inject.Provider gson;
    public javax.inject.Provider loggingInterceptorFactory;
    public javax.inject.Provider okHttpClient;
    public javax.inject.Provider okHttpInterceptor;
    public javax.inject.Provider repository;
    public javax.inject.Provider retrofit;
    public final AppComponent self = this;
    public javax.inject.Provider storage;

    /**
     * SwitchingProvider reads these fields only inside get(), so assignment order need not follow
     * dependency order. Storage is id 0, cacheRepository 1, gson 2, endpointService 3, retrofit 4,
     * okHttpClient 5, okHttpInterceptor 6, loggingInterceptorFactory 7, repository 8,
     * feedDataSource 9.
     */
    public AppComponent(o_2 application) {
        this.application = application;
        this.storage = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.gson = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.cacheRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.loggingInterceptorFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.okHttpInterceptor = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.okHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.retrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.endpointService = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.repository = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.feedDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 9));
    }
}
