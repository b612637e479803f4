/*
 * Coroutine body that parses a JSON string into a LoyaltyConfig with the repository's Gson; each
 * call runs a fresh copy made by create, and the body finishes without suspending.
 */
package app.loyalty;

import com.torlarel.app.model.LoyaltyConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoyaltyConfigReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the JSON text given to Gson, not a preferences key.
     */
    public final String key;
    public final LoyaltyRepository repository;

    public LoyaltyConfigReader(LoyaltyRepository repository2, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository2;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoyaltyConfigReader(this.repository, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to CoroutineScope but not kept; only the continuation reaches
        // the copy.
        return ((LoyaltyConfigReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure the coroutine was resumed with, so a failed resume never reaches the
        // parse.
        ResultKt.throwOnFailure(obj);
        return this.repository.gson.fromJson(this.key, LoyaltyConfig.class);
    }
}
