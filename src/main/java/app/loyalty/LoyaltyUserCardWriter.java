/*
 * Edit block that LoyaltyRepository.saveLoyaltyUserCard passes to the DataStore: the
 * LoyaltyUserCard is turned into JSON with the repository's Gson and set under
 * AppDataKeys.loyaltyUserKey, the same key clearLoyaltyUserCard removes. create copies the block
 * and binds the preferences of the edit to editor, and invoke runs that copy through.
 */
package app.loyalty;

import app.core.AppUtils;

import com.torlarel.app.model.LoyaltyUserCard;

import app.core.AppDataKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class LoyaltyUserCardWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoyaltyUserCard loyaltyUserCard;
    /**
     * Set only by create; the template made with a null continuation keeps it null.
     */
    public Object editor;
    public final LoyaltyRepository repository;

    public LoyaltyUserCardWriter(LoyaltyRepository repository2, LoyaltyUserCard loyaltyUserCard2, Continuation continuation) {
        super(2, continuation);
        this.repository = repository2;
        this.loyaltyUserCard = loyaltyUserCard2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoyaltyUserCardWriter loyaltyUserCardWriter = new LoyaltyUserCardWriter(this.repository, this.loyaltyUserCard, continuation);
        loyaltyUserCardWriter.editor = obj;
        return loyaltyUserCardWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoyaltyUserCardWriter loyaltyUserCardWriter = (LoyaltyUserCardWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is dropped and Unit returned, which holds because the body returns Unit
        // without suspending.
        loyaltyUserCardWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        String g = this.repository.gson.toJson(this.loyaltyUserCard);
        AppUtils.requireNonNullNamed(g, "gson.toJson(loyaltyData)");
        // A null editor throws NullPointerException here, before the JSON is set.
        preferences.getClass();
        // Overwrites any stored card, so a second save replaces the first.
        Preferences.Key key = AppDataKeys.loyaltyUserKey;
        AppUtils.requireNonNullParameter(key, "key");
        preferences.set(key, g);
        return Unit.INSTANCE;
    }
}
