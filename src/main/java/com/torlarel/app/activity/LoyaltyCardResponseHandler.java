/*
 * Coroutine block that stores the loyalty user card from a successful reply through the activity's
 * LoyaltyRepository. SaveCompactCallback builds it with that reply and launches it; invoke
 * forwards to combine, which does not use the scope.
 */
package com.torlarel.app.activity;

import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.LoyaltyUserCard;

import retrofit2.Response;
import kotlin.coroutines.Continuation;
import app.callbacks.Combiner;

public final class LoyaltyCardResponseHandler implements Combiner, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SaveCompactCallback owner;
    public final Response response;

    public LoyaltyCardResponseHandler(SaveCompactCallback saveCompactCallback, Response apiResponse) {
        this.owner = saveCompactCallback;
        this.response = apiResponse;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;

        // The card is the data in the reply's BaseResponse2 body. The continuation is passed on,
        // so the result is whatever saveLoyaltyUserCard returns, including the suspension marker
        // if it suspends.
        return owner.parent.activity.analyticsTracker.saveLoyaltyUserCard(((LoyaltyUserCard) ((BaseResponse2) response.body()).getData()), continuation);
    }

    /** As a coroutine block (scope, continuation): the same as combine. */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return combine(scope, completion);
    }
}
