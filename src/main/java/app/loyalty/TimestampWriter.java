/*
 * Edit block that LoyaltyRepository.saveTimestamp passes to the DataStore to store one long value
 * under AppDataKeys.inAppReviewKey; create binds the preferences of the edit to editor, and invoke
 * runs that copy through since the body never suspends.
 */
package app.loyalty;

import app.core.AppUtils;

import app.core.AppDataKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class TimestampWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound only in create; a null here makes the getClass call below throw NullPointerException
     * before anything is set.
     */
    public Object editor;
    /**
     * Copied into each instance create makes, so every edit writes the value saveTimestamp
     * received.
     */
    public final long timestamp;

    public TimestampWriter(long j, Continuation continuation) {
        super(2, continuation);
        this.timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimestampWriter timestampWriter = new TimestampWriter(this.timestamp, continuation);
        timestampWriter.editor = obj;
        return timestampWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimestampWriter timestampWriter = (TimestampWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timestampWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        // Boxed because the set call takes an object; a timestamp of 0 is stored as 0, not
        // skipped.
        Long l = new Long(this.timestamp);
        preferences.getClass();
        Preferences.Key key = AppDataKeys.inAppReviewKey;
        AppUtils.requireNonNullParameter(key, "key");
        preferences.set(key, l);
        return Unit.INSTANCE;
    }
}
