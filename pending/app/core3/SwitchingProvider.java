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

import app.core.rb_2;

import com.GoodtoGo.finder.R;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.adapters.m0_2;
import app.adapters.m_2;
import app.adapters.r0_2;
import app.adapters.s0_2;
import app.adapters.z_2;

import tr.f0_2;
import tr.x_2;
import tr.y_2;

import xb.b0_2;
import xb.e0_2;
import xb.n_2;
import xb.w_2;

/**
 * Builds one dependency per id, 0 to 9, as wired in AppComponent. Dependencies of each id are read
 * through AppComponent's providers only when get() runs.
 */
public final class SwitchingProvider implements sq.a_2 {
    public final AppComponent appComponent;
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
                Context context = appComponent.application.a;
                rb_2.h(context);
                return new LocationTracker(context);
            }
            case 1: {
                Context context2 = appComponent.application.a;
                rb_2.h(context2);
                return new LoyaltyRepository(context2, (n_2) appComponent.gson.get());
            }
            case 2: {
                // The excluder's lists are copied before the strategy is added, so the shared
                // Excluder.f is not modified. Both serialization and deserialization get the
                // strategy.
                Excluder excluder = Excluder.f;
                w_2 serializationPolicy = w_2.DEFAULT;
                xb.h_2 namingPolicy = xb.h_2.IDENTITY;
                HashMap hashMap = new HashMap();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                b0_2 toNumberStrategy = n_2.l;
                b0_2 numberToNumberStrategy = n_2.m;
                s_2 exclusionStrategy = new s_2();
                Excluder clone = excluder.clone();
                clone.d = new ArrayList(excluder.d);
                clone.d.add(exclusionStrategy);
                clone.e = new ArrayList(excluder.e);
                clone.e.add(exclusionStrategy);
                // Capacity holds the other factories plus up to three date factories. Both
                // reversals run on empty lists here.
                ArrayList arrayList3 = new ArrayList((arrayList.size() + arrayList2.size()) + 3);
                arrayList3.addAll(arrayList);
                Collections.reverse(arrayList3);
                ArrayList arrayList4 = new ArrayList(arrayList2);
                Collections.reverse(arrayList4);
                arrayList3.addAll(arrayList4);
                boolean sqlSupported = com.google.gson.internal.sql.e_2.a;
                e0_2 dateFactory = com.google.gson.internal.bind.d_2.b.a("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                e0_2 firstSqlFactory = null;
                e0_2 secondSqlFactory = null;
                // The same date pattern is applied to the two SQL date types, but only when they
                // are available on the platform.
                if (sqlSupported) {
                    firstSqlFactory = com.google.gson.internal.sql.e_2.c.a("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    secondSqlFactory = com.google.gson.internal.sql.e_2.b.a("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                }
                arrayList3.add(dateFactory);
                if (sqlSupported) {
                    arrayList3.add(firstSqlFactory);
                    arrayList3.add(secondSqlFactory);
                }
                return new n_2(clone, namingPolicy, hashMap, true, true, serializationPolicy, arrayList3, toNumberStrategy, numberToNumberStrategy);
            }
            case 3:
                // The retrofit field yields the BackendApi built by id 4, not an s0_2.
                return new ServiceHolder((BackendApi) appComponent.retrofit.get());
            case 4: {
                // The okHttpClient field yields the s0_2 built by id 5. okHttpInterceptor yields
                // the f0_2 built by id 6.
                s0_2 retrofit = (s0_2) appComponent.okHttpClient.get();
                rb_2.i(retrofit, "retrofit");
                Class rtEndpointClass = BackendApi.class;
                boolean isInterface = rtEndpointClass.isInterface();
                // Only interfaces can back the proxy created below.
                if (!isInterface) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(rtEndpointClass);
                while (!arrayDeque.isEmpty()) {
                    Class cls = (Class) arrayDeque.removeFirst();
                    if (cls.getTypeParameters().length > 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(cls.getName());
                        if (cls != rtEndpointClass) {
                            builder.append(" which is an interface of ");
                            builder.append(rtEndpointClass.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    // The queue walks the whole interface hierarchy, so type parameters on any
                    // inherited interface are also rejected.
                    Collections.addAll(arrayDeque, cls.getInterfaces());
                }
                if (retrofit.f) {
                    m0_2 platform = m0_2.c;
                    for (Method method : rtEndpointClass.getDeclaredMethods()) {
                        // Static methods are never passed to b(). Default methods are skipped only
                        // when platform.a holds.
                        if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.b(method);
                        }
                    }
                }
                Object newProxyInstance = Proxy.newProxyInstance(rtEndpointClass.getClassLoader(), new Class[]{rtEndpointClass}, new r0_2(retrofit));
                rb_2.g(newProxyInstance, "retrofit.create(RTEndpoint::class.java)");
                return (BackendApi) newProxyInstance;
            }
            case 5: {
                f0_2 okHttpClient = (f0_2) appComponent.okHttpInterceptor.get();
                n_2 gson = (n_2) appComponent.gson.get();
                rb_2.i(okHttpClient, "okHttpClient");
                rb_2.i(gson, "gson");
                m0_2 platform = m0_2.c;
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                x_2 urlBuilder = new x_2();
                urlBuilder.e(null, "https://api.app.example/v2/");
                y_2 retrofitBaseUrl = urlBuilder.b();
                List list = retrofitBaseUrl.g;
                // The base URL must end in "/". For ".../v2/" the last path segment is "", while
                // ".../v2" would end in "v2" and throw.
                if (!"".equals(list.get(list.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + retrofitBaseUrl);
                }
                // The app's ApiCallAdapterFactory comes before the default adapters appended
                // below.
                arrayList6.add(new ApiCallAdapterFactory());
                arrayList5.add(new ls.b_2());
                arrayList5.add(new ks.a_2(gson));
                Executor callbackExecutor = platform.a();
                ArrayList callAdapterFactories = new ArrayList(arrayList6);
                m_2 defaultCallAdapter = new m_2(callbackExecutor);
                boolean defaultMethodsSupported = platform.a;
                callAdapterFactories.addAll(defaultMethodsSupported ? Arrays.asList(new js.d_2[]{js.h_2.a, defaultCallAdapter}) : Collections.singletonList(defaultCallAdapter));
                // Added converters, plus the js.b_2 first, plus z_2.a when default methods are
                // supported. For example, 2 + 1 + 1 = 4, or 3 without.
                int size = arrayList5.size() + 1 + (defaultMethodsSupported ? 1 : 0);
                ArrayList convertersList = new ArrayList(size);
                convertersList.add(new js.b_2());
                convertersList.addAll(arrayList5);
                convertersList.addAll(defaultMethodsSupported ? Collections.singletonList(z_2.a) : Collections.emptyList());
                List converterFactories = Collections.unmodifiableList(convertersList);
                List adapterFactories = Collections.unmodifiableList(callAdapterFactories);
                return new s0_2(okHttpClient, retrofitBaseUrl, converterFactories, adapterFactories, false);
            }
            case 6: {
                Context context3 = appComponent.application.a;
                rb_2.h(context3);
                kl.a_2 instabugOkhttpInterceptor = (kl.a_2) appComponent.loggingInterceptorFactory.get();
                rb_2.i(instabugOkhttpInterceptor, "instabugOkhttpInterceptor");
                tr.e0_2 clientBuilder = new tr.e0_2();
                TimeUnit unit = TimeUnit.SECONDS;
                rb_2.i(unit, "unit");
                // Three 30-second timeouts are set on the builder.
                clientBuilder.y = ur.c_2.b(30L, unit);
                clientBuilder.A = ur.c_2.b(30L, unit);
                clientBuilder.z = ur.c_2.b(30L, unit);
                // AuthInterceptor gets the platform_id integer resource.
                int platformId = context3.getResources().getInteger(R.integer.platform_id);
                AuthInterceptor authInterceptor = new AuthInterceptor(platformId, context3);
                List list2 = clientBuilder.c;
                // The auth interceptor is added ahead of the Instabug one. Keep this order if the
                // second should see the request after the first.
                list2.add(authInterceptor);
                list2.add(instabugOkhttpInterceptor);
                return new f0_2(clientBuilder);
            }
            case 7: {
                SwitchDispatcher dispatcher = new SwitchDispatcher(6);
                return new kl.a_2(dispatcher);
            }
            case 8: {
                BackendApi rtEndpoint = (BackendApi) appComponent.retrofit.get();
                rb_2.i(rtEndpoint, "rtEndpoint");
                return new ApiServiceHolder(rtEndpoint);
            }
            case 9: {
                Context context4 = appComponent.application.a;
                rb_2.h(context4);
                return new PrefsStore(context4);
            }
            default:
                // Any id not wired in AppComponent ends here, with the id in the error.
                throw new AssertionError(i);
        }
    }
}
