package app.loyalty;

import androidx.datastore.preferences.core.Preferences;

import app.core.AppDataKeys;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Mapping step of the repository's preference flows: picks one stored value out of a Preferences
 * snapshot. Mode 0 is the app version JSON, 1 and 3 the loyalty user card JSON (1 feeds the
 * registered state, 3 the card itself), 2 the loyalty config JSON and 4 the redeem counter. A key
 * that was never written gives null.
 */
public final class PreferencesTransform extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public Object preferences;

    public PreferencesTransform(int mode, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferencesTransform transform = new PreferencesTransform(this.mode, continuation);
        transform.preferences = obj;
        return transform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferencesTransform) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Preferences snapshot = (Preferences) this.preferences;
        switch (this.mode) {
            case 0:
                return snapshot.get(AppDataKeys.appVersionKey);
            case 1:
            case 3:
                return snapshot.get(AppDataKeys.loyaltyUserKey);
            case 2:
                return snapshot.get(AppDataKeys.loyaltyConfigKey);
            default:
                return snapshot.get(AppDataKeys.redeemCounterKey);
        }
    }
}
