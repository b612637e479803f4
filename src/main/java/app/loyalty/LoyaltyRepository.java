package app.loyalty;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import app.core.AppUtils;

import com.google.gson.Gson;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.LoyaltyConfig;
import com.torlarel.app.model.LoyaltyUserCard;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import app.flow.w_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Exposes preference-backed flows for loyalty config, app version and user card, and writes values
 * back through one data store shared by all instances.
 */
public final class LoyaltyRepository {
    public final Gson gson;
    public final DataStore dataStore;
    public final SwitchingFlow<LoyaltyConfig> loyaltyConfigFlow;
    public final SwitchingFlow<AppVersion> appVersionFlow;
    public final SwitchingFlow<LoyaltyUserCard> loyaltyUserCardFlow;
    /** Whether a loyalty card is stored (the user is registered). */
    public final Flow<Boolean> userCardStateFlow;
    /** The stored visit count. */
    public final Flow<Long> configStateFlow;

    public LoyaltyRepository(Context context, Gson gson) {
        AppUtils.requireNonNullParameter(gson, "gson");
        this.gson = gson;
        ReadOnlyProperty delegate = LoyaltyDataStoreHolder.dataStoreInstance;
        KProperty property = LoyaltyDataStoreHolder.properties[0];
        // The delegate builds the shared preferences data store once, over the application
        // context, so two constructors racing here cannot both build a store over the same file.
        DataStore instance = (DataStore) delegate.getValue(context, property);
        this.dataStore = instance;
        Flow data = this.dataStore.getData();
        // Transform numbers do not match the SwitchingFlow index. Config pairs 2 with 0, app
        // version 0 with 1, and user card 3 with 2. Keep both numbers in step when editing.
        PreferencesTransform transform = new PreferencesTransform(2, null);
        Flow source = kotlinx.coroutines.flow.FlowKt.map(data, transform);
        this.loyaltyConfigFlow = new SwitchingFlow<>(source, this, 0);
        Flow data1 = this.dataStore.getData();
        PreferencesTransform transform1 = new PreferencesTransform(0, null);
        Flow source1 = kotlinx.coroutines.flow.FlowKt.map(data1, transform1);
        this.appVersionFlow = new SwitchingFlow<>(source1, this, 1);
        Flow data3 = this.dataStore.getData();
        PreferencesTransform transform3 = new PreferencesTransform(3, null);
        Flow source3 = kotlinx.coroutines.flow.FlowKt.map(data3, transform3);
        this.loyaltyUserCardFlow = new SwitchingFlow<>(source3, this, 2);
        Flow data4 = this.dataStore.getData();
        PreferencesTransform transform4 = new PreferencesTransform(1, null);
        Flow source4 = kotlinx.coroutines.flow.FlowKt.map(data4, transform4);
        // These two wrap transforms 1 and 4 in w_2, with modes 1 and 2, instead of SwitchingFlow.
        this.userCardStateFlow = new w_2(source4, 1);
        Flow data5 = this.dataStore.getData();
        PreferencesTransform transform5 = new PreferencesTransform(4, null);
        Flow source5 = kotlinx.coroutines.flow.FlowKt.map(data5, transform5);
        this.configStateFlow = new w_2(source5, 2);
    }

    /**
     * The stored loyalty config, read once: the first value of loyaltyConfigFlow.
     */
    public final Object getLoyaltyConfig(Continuation<? super LoyaltyConfig> continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(this.loyaltyConfigFlow, continuation);
    }

    /**
     * The stored app version, read once: the first value of appVersionFlow.
     */
    public final Object getAppVersion(Continuation<? super AppVersion> continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(this.appVersionFlow, continuation);
    }

    public final Object saveTimestamp(long j, Continuation continuation) {
        Object k = PreferencesKt.edit(this.dataStore, new TimestampWriter(j, null), continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return k;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the app version as JSON under its key; read back through appVersionFlow.
     */
    public final Object writeAppVersion(AppVersion appVersion, Continuation<? super Unit> continuation) {
        Object k = PreferencesKt.edit(this.dataStore, new AppVersionWriter(this, appVersion, null), (Continuation) continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return k;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the loyalty config as JSON under its key; read back through loyaltyConfigFlow.
     */
    public final Object writeLoyaltyConfig(LoyaltyConfig loyaltyConfig, Continuation<? super Unit> continuation) {
        Object k = PreferencesKt.edit(this.dataStore, new LoyaltyConfigWriter(this, loyaltyConfig, null), (Continuation) continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return k;
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds one to the stored visit count (read back through configStateFlow); the first visit
     * stores 1.
     */
    public final Object incrementVisitCount(Continuation<? super Unit> continuation) {
        kotlin.jvm.functions.Function2<androidx.datastore.preferences.core.MutablePreferences, Continuation<? super Unit>, Object> increment = (preferences, editContinuation) -> {
            Integer count = (Integer) preferences.get(app.core.AppDataKeys.redeemCounterKey);
            preferences.set(app.core.AppDataKeys.redeemCounterKey, count == null ? 1 : count + 1);
            return Unit.INSTANCE;
        };
        Object k = PreferencesKt.edit(this.dataStore, increment, (Continuation) continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return k;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the loyalty config the feed sent (the same write as writeLoyaltyConfig).
     */
    public final Object saveLoyaltyConfig(LoyaltyConfig loyaltyConfig, Continuation<? super Unit> continuation) {
        return writeLoyaltyConfig(loyaltyConfig, continuation);
    }

    /**
     * Drops the stored loyalty card, when the backend links none to the user (405): the card screen
     * and userCardStateFlow then no longer show the card of an earlier sign-in.
     */
    public final Object clearLoyaltyUserCard(Continuation<? super Unit> continuation) {
        kotlin.jvm.functions.Function2<androidx.datastore.preferences.core.MutablePreferences, Continuation<? super Unit>, Object> remove = (preferences, editContinuation) -> {
            preferences.remove(app.core.AppDataKeys.loyaltyUserKey);
            return Unit.INSTANCE;
        };
        Object k = PreferencesKt.edit(this.dataStore, remove, (Continuation) continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return k;
        }
        return Unit.INSTANCE;
    }

    public final Object saveLoyaltyUserCard(LoyaltyUserCard loyaltyUserCard, Continuation continuation) {
        Object k = PreferencesKt.edit(this.dataStore, new LoyaltyUserCardWriter(this, loyaltyUserCard, null), continuation);
        // Only the suspended marker is passed through; a finished write always yields unit.
        if (k == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return k;
        }
        return Unit.INSTANCE;
    }
}
