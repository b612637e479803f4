package app.loyalty;

import app.core.rb_2;

import app.core.AppDataKeys;

/**
 * Stores timestamp under AppDataKeys.inAppReviewKey. No repository is needed because the value is
 * written as a number, not converted to text.
 */
public final class TimestampWriter extends zq.g_2 implements dr.p_2 {
    public Object editor;
    public final long timestamp;

    public TimestampWriter(long j, xq.d_2 continuation) {
        super(2, continuation);
        this.timestamp = j;
    }

    @Override
    public final xq.d_2 a(Object obj, xq.d_2 continuation) {
        TimestampWriter timestampWriter = new TimestampWriter(this.timestamp, continuation);
        // The editor must be kept here, because n reads it from this field.
        timestampWriter.editor = obj;
        return timestampWriter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        TimestampWriter timestampWriter = (TimestampWriter) a((s1.a_2) obj, (xq.d_2) obj2);
        tq.n_2 unit = tq.n_2.a;
        timestampWriter.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        yq.a_2 coroutine_suspended = yq.a_2.COROUTINE_SUSPENDED;
        ah.a_2.C(obj);
        s1.a_2 preferences = (s1.a_2) this.editor;
        // The value is boxed because the editor call takes an object.
        Long l = new Long(this.timestamp);
        preferences.getClass();
        s1.e_2 key = AppDataKeys.inAppReviewKey;
        rb_2.i(key, "key");
        preferences.c(key, l);
        return tq.n_2.a;
    }
}
