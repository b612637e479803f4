/*
 * Application-wide component that owns every singleton binding as a provider field. Each field
 * wraps a SwitchingProvider with a fixed id in DoubleCheck, so the first get() builds the object
 * and every later get() returns that same instance. SwitchingProvider reads sibling fields only
 * inside get(), so one binding pulls its dependencies through the other fields. Child builders
 * receive this component so they can reach those fields.
 */
package app.core3;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements l_2, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public javax.inject.Provider cacheRepository;
    public final ApplicationContextModule application;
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

    public AppComponent(ApplicationContextModule application) {
        this.application = application;
        // All fields must be assigned before the first get(), because providers read each other
        // lazily. The constructor itself never calls get(), so the assignment order here is not
        // forced by the dependencies. Ids: 0 LocationTracker, 1 LoyaltyRepository, 2 Gson, 3
        // ServiceHolder, 4 BackendApi, 5 Retrofit, 6 OkHttpClient, 7 kl.a_2, 8 ApiServiceHolder, 9
        // PrefsStore.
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

    /**
     * No module binds the flag, so the set is empty and Hilt's default for the fix applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Retained and service builders receive this component, so what they build can read the
        // singleton providers.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }
}
