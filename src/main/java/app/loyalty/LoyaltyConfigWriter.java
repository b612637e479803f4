/*
 * Edit block that LoyaltyRepository.writeLoyaltyConfig, and saveLoyaltyConfig through it, pass to
 * the DataStore: the LoyaltyConfig is turned into JSON with the repository's Gson and set as a
 * string under AppDataKeys.loyaltyConfigKey, replacing any earlier value. create binds the
 * preferences of the edit to a copy, and invoke runs that copy.
 */
package app.loyalty;

import app.core.AppUtils;

import com.torlarel.app.model.LoyaltyConfig;

import app.core.AppDataKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class LoyaltyConfigWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoyaltyConfig loyaltyConfig;
    /**
     * Bound only by create; the template instance made with a null continuation leaves it null.
     */
    public Object editor;
    public final LoyaltyRepository repository;

    public LoyaltyConfigWriter(LoyaltyRepository repository2, LoyaltyConfig loyaltyConfig2, Continuation continuation) {
        super(2, continuation);
        this.repository = repository2;
        this.loyaltyConfig = loyaltyConfig2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoyaltyConfigWriter loyaltyConfigWriter = new LoyaltyConfigWriter(this.repository, this.loyaltyConfig, continuation);
        loyaltyConfigWriter.editor = obj;
        return loyaltyConfigWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoyaltyConfigWriter loyaltyConfigWriter = (LoyaltyConfigWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value is discarded and Unit returned, which holds since the body returns Unit
        // without suspending.
        loyaltyConfigWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        String g = this.repository.gson.toJson(this.loyaltyConfig);
        AppUtils.requireNonNullNamed(g, "gson.toJson(loyaltyConfig)");
        // Throws NullPointerException when editor is null, so an unbound instance fails before the
        // set.
        preferences.getClass();
        Preferences.Key key = AppDataKeys.loyaltyConfigKey;
        AppUtils.requireNonNullParameter(key, "key");
        preferences.set(key, g);
        return Unit.INSTANCE;
    }
}
