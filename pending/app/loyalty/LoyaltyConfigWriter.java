package app.loyalty;

import app.core.rb_2;

import com.torlarel.app.model.LoyaltyConfig;

import app.core.AppDataKeys;

/**
 * Coroutine body run against a preferences editor: stores loyaltyConfig as the string
 * repository.gson produces, under AppDataKeys.loyaltyConfigKey.
 */
public final class LoyaltyConfigWriter extends zq.g_2 implements dr.p_2 {
    public final LoyaltyConfig loyaltyConfig;
    public Object editor;
    public final LoyaltyRepository repository;

    public LoyaltyConfigWriter(LoyaltyRepository repository2, LoyaltyConfig loyaltyConfig2, xq.d_2 continuation) {
        super(2, continuation);
        this.repository = repository2;
        this.loyaltyConfig = loyaltyConfig2;
    }

    @Override
    public final xq.d_2 a(Object obj, xq.d_2 continuation) {
        LoyaltyConfigWriter loyaltyConfigWriter = new LoyaltyConfigWriter(this.repository, this.loyaltyConfig, continuation);
        // The editor arrives as the first argument and must be kept here, because n reads it from
        // this field.
        loyaltyConfigWriter.editor = obj;
        return loyaltyConfigWriter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        LoyaltyConfigWriter loyaltyConfigWriter = (LoyaltyConfigWriter) a((s1.a_2) obj, (xq.d_2) obj2);
        tq.n_2 unit = tq.n_2.a;
        // Whatever n returns is dropped; callers always get the unit value.
        loyaltyConfigWriter.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        yq.a_2 coroutine_suspended = yq.a_2.COROUTINE_SUSPENDED;
        ah.a_2.C(obj);
        s1.a_2 preferences = (s1.a_2) this.editor;
        String g = this.repository.gson.g(this.loyaltyConfig);
        rb_2.g(g, "gson.toJson(loyaltyConfig)");
        preferences.getClass();
        s1.e_2 key = AppDataKeys.loyaltyConfigKey;
        rb_2.i(key, "key");
        preferences.c(key, g);
        return tq.n_2.a;
    }
}
