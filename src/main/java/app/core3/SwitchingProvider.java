/*
 * One provider class stands in for every application singleton; the id given at construction
 * selects which object get() builds. AppComponent wraps each instance in DoubleCheck, so each case
 * runs once per component and later callers share the result. Dependencies are fetched through the
 * component's other provider fields at call time, which makes the network stack a chain. The
 * BackendApi case asks for the Retrofit case, which asks for the OkHttpClient and Gson cases, and
 * the client case asks for the kl.a_2 case.
 */
package app.core3;

import android.content.Context;

import app.dialogs.PrefsStore;
import app.location.LocationTracker;
import app.loyalty.LoyaltyRepository;
import app.loyalty.s_2;
import app.media.SwitchDispatcher;
import app.network.ApiCallAdapterFactory;
import app.network.ApiServiceHolder;
import app.network.AuthInterceptor;
import app.network.BackendApi;
import app.network.ServiceHolder;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SwitchingProvider implements javax.inject.Provider {
    public final AppComponent appComponent;
    /**
     * Fixed at construction. AppComponent passes 0 to 9; any other value makes get() throw an
     * AssertionError that holds the id.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int i) {
        this.appComponent = appComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        int i = this.id;
        switch (i) {
            case 0: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
                AppUtils.checkProvidesContext(context);
                return new LocationTracker(context);
            }
            case 1: {
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
                AppUtils.checkProvidesContext(context2);
                // Through the gson provider, the repository gets the same Gson instance the
                // Retrofit converter uses, with its exclusion strategy and date pattern.
                return new LoyaltyRepository(context2, (Gson) appComponent.gson.get());
            }
            case 2: {
                // The exclusion strategy is added for both serialization and deserialization. The
                // date pattern also covers the SQL date types where the platform has them.
                return new GsonBuilder()
                        .setExclusionStrategies(new s_2())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .create();
            }
            case 3:
                // The retrofit field yields the BackendApi built by id 4, not a Retrofit.
                return new ServiceHolder((BackendApi) appComponent.retrofit.get());
            case 4: {
                // The okHttpClient field yields the Retrofit built by id 5. okHttpInterceptor yields
                // the OkHttpClient built by id 6.
                Retrofit retrofit = (Retrofit) appComponent.okHttpClient.get();
                AppUtils.requireNonNullParameter(retrofit, "retrofit");
                // create() rejects anything but an interface without type parameters.
                Object newProxyInstance = retrofit.create(BackendApi.class);
                AppUtils.requireNonNullNamed(newProxyInstance, "retrofit.create(RTEndpoint::class.java)");
                return (BackendApi) newProxyInstance;
            }
            case 5: {
                OkHttpClient okHttpClient = (OkHttpClient) appComponent.okHttpInterceptor.get();
                Gson gson = (Gson) appComponent.gson.get();
                AppUtils.requireNonNullParameter(okHttpClient, "okHttpClient");
                AppUtils.requireNonNullParameter(gson, "gson");
                // The base URL must end in "/". The app's ApiCallAdapterFactory comes before the
                // default adapters that build() appends; the scalars converter comes before Gson.
                return new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(System.getProperty("backend.url", "https://api.app.example/v2/"))
                        .addCallAdapterFactory(new ApiCallAdapterFactory())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        // Callbacks on the main thread, as Retrofit gives them on a device.
                        .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                        .build();
            }
            case 6: {
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
                AppUtils.checkProvidesContext(context3);
                kl.a_2 instabugOkhttpInterceptor = (kl.a_2) appComponent.loggingInterceptorFactory.get();
                AppUtils.requireNonNullParameter(instabugOkhttpInterceptor, "instabugOkhttpInterceptor");
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Connect, write and read timeouts are each 30 seconds. OkHttp applies each limit
                // separately, so a call can run longer than 30 seconds overall while every phase
                // stays within its own limit.
                TimeUnit unit = TimeUnit.SECONDS;
                AppUtils.requireNonNullParameter(unit, "unit");
                clientBuilder.connectTimeout(30L, unit);
                clientBuilder.writeTimeout(30L, unit);
                clientBuilder.readTimeout(30L, unit);
                // The platform id is read from app resources when this case runs and is handed,
                // together with the context, to AuthInterceptor.
                int platformId = context3.getResources().getInteger(R.integer.platform_id);
                AuthInterceptor authInterceptor = new AuthInterceptor(platformId, context3);
                // OkHttp calls application interceptors in the order they were added.
                // AuthInterceptor therefore handles each request first, and kl.a_2 receives
                // whatever request AuthInterceptor passes on.
                clientBuilder.addInterceptor(authInterceptor);
                clientBuilder.addInterceptor(instabugOkhttpInterceptor);
                return clientBuilder.build();
            }
            case 7: {
                // Builds the kl.a_2 that the client case adds as its second interceptor.
                SwitchDispatcher dispatcher = new SwitchDispatcher(6);
                return new kl.a_2(dispatcher);
            }
            case 8: {
                // ServiceHolder (id 3) and this ApiServiceHolder both read the retrofit field, so
                // they wrap one shared BackendApi proxy.
                BackendApi rtEndpoint = (BackendApi) appComponent.retrofit.get();
                AppUtils.requireNonNullParameter(rtEndpoint, "rtEndpoint");
                return new ApiServiceHolder(rtEndpoint);
            }
            case 9: {
                Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
                AppUtils.checkProvidesContext(context4);
                return new PrefsStore(context4);
            }
            default:
                throw new AssertionError(i);
        }
    }
}
