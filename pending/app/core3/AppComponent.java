package app.core3;

import androidx.emoji2.text.o_2;

public final class AppComponent implements l_2, rp.a_2, dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2, vp.a_2 {
    public sq.a_2 cacheRepository;
    public final o_2 application;
    public sq.a_2 endpointService;
    public sq.a_2 feedDataSource;
    public sq.a_2 gson;
    public sq.a_2 loggingInterceptorFactory;
    public sq.a_2 okHttpClient;
    public sq.a_2 okHttpInterceptor;
    public sq.a_2 repository;
    public sq.a_2 retrofit;
    public final AppComponent self = this;
    public sq.a_2 storage;

    /**
     * SwitchingProvider reads these fields only inside get(), so assignment order need not follow
     * dependency order. Storage is id 0, cacheRepository 1, gson 2, endpointService 3, retrofit 4,
     * okHttpClient 5, okHttpInterceptor 6, loggingInterceptorFactory 7, repository 8,
     * feedDataSource 9.
     */
    public AppComponent(o_2 application) {
        this.application = application;
        this.storage = wp.a_2.a(new SwitchingProvider(this, 0));
        this.gson = wp.a_2.a(new SwitchingProvider(this, 2));
        this.cacheRepository = wp.a_2.a(new SwitchingProvider(this, 1));
        this.loggingInterceptorFactory = wp.a_2.a(new SwitchingProvider(this, 7));
        this.okHttpInterceptor = wp.a_2.a(new SwitchingProvider(this, 6));
        this.okHttpClient = wp.a_2.a(new SwitchingProvider(this, 5));
        this.retrofit = wp.a_2.a(new SwitchingProvider(this, 4));
        this.endpointService = wp.a_2.a(new SwitchingProvider(this, 3));
        this.repository = wp.a_2.a(new SwitchingProvider(this, 8));
        this.feedDataSource = wp.a_2.a(new SwitchingProvider(this, 9));
    }
}
