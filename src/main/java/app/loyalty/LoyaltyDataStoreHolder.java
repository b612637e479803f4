/*
 * Static holder of one preferences DataStore delegate named app_data_store and the property
 * reference needed to read it; LoyaltyRepository calls dataStoreInstance.getValue with a Context
 * and properties[0], so each repository reads through this same delegate.
 */
package app.loyalty;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class LoyaltyDataStoreHolder {
    public static final KProperty[] properties;
    public static final ReadOnlyProperty dataStoreInstance;

    static
    {
        KProperty[] propertyArray = new KProperty[1];
        // getValue needs a KProperty, so a reference to a dataStore property taking a Context is
        // built and stored at index 0, the array's only slot.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(LoyaltyDataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        propertyArray[0] = Reflection.property1(propertyReference);
        properties = propertyArray;
        // No migrations, and the store runs on the IO dispatcher under a supervisor job.
        Function1 produceMigrations = context -> CollectionsKt.emptyList();
        // The null argument leaves the store without a corruption handler.
        dataStoreInstance = PreferenceDataStoreDelegateKt.preferencesDataStore("app_data_store", null, produceMigrations,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
