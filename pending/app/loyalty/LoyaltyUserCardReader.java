package app.loyalty;

import com.torlarel.app.model.LoyaltyUserCard;

import app.eventloop.w_2;

/**
 * Coroutine body that turns the string in key into a LoyaltyUserCard through repository.gson.
 */
public final class LoyaltyUserCardReader extends zq.g_2 implements dr.p_2 {
    public final String key;
    public final LoyaltyRepository repository;

    public LoyaltyUserCardReader(LoyaltyRepository repository2, String str, xq.d_2 continuation) {
        super(2, continuation);
        this.repository = repository2;
        this.key = str;
    }

    @Override
    public final xq.d_2 a(Object obj, xq.d_2 continuation) {
        // Each call builds a fresh instance with the same repository and key; the incoming value
        // is not kept.
        return new LoyaltyUserCardReader(this.repository, this.key, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoyaltyUserCardReader) a((w_2) obj, (xq.d_2) obj2)).n(tq.n_2.a);
    }

    @Override
    public final Object n(Object obj) {
        yq.a_2 coroutine_suspended = yq.a_2.COROUTINE_SUSPENDED;
        ah.a_2.C(obj);
        return this.repository.gson.c(LoyaltyUserCard.class, this.key);
    }
}
