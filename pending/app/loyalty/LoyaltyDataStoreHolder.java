package app.loyalty;

import er.t_2;

import kotlinx.coroutines.internal.ContextScope;

import app.eventloop.f0_2;
import app.eventloop.m1_2;
import app.eventloop.x0_2;

/**
 * Holds the delegate in a static field, so every LoyaltyRepository shares the same data store.
 */
public abstract class LoyaltyDataStoreHolder {
    public static final jr.f_2[] properties;
    public static final r1.c_2 dataStoreInstance;

    static
    {
        jr.f_2[] propertyArray = new jr.f_2[1];
        // Index 0 of this array is the property that LoyaltyRepository hands to the delegate.
        er.n_2 propertyReference = new er.n_2(LoyaltyDataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        t_2.a.getClass();
        propertyArray[0] = propertyReference;
        properties = propertyArray;
        r1.a_2 produceMigrations = r1.a_2.c;
        kotlinx.coroutines.scheduling.e_2 dispatcher = f0_2.b;
        m1_2 job = new m1_2(null);
        dispatcher.getClass();
        xq.h_2 context = ym.a_2.s(dispatcher, job);
        // Adds a job to the context only when it has none.
        ContextScope scope = new ContextScope(context.i(js.a_2.E) == null
                ? context.J(new x0_2(null)) : context);
        dataStoreInstance = new r1.c_2(produceMigrations, scope);
    }
}
