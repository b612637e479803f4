/*
 * Edit block that LoyaltyRepository.writeAppVersion hands to the DataStore: it takes the mutable
 * preferences, turns the AppVersion into JSON with the repository's Gson and sets that string
 * under AppDataKeys.appVersionKey. create copies the block and binds the preferences to editor,
 * and invoke runs that copy straight through.
 */
package app.loyalty;

import app.core.AppUtils;

import com.torlarel.app.model.AppVersion;

import app.core.AppDataKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class AppVersionWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppVersion appVersion;
    /**
     * Set only by create; the template built with a null continuation keeps it null, and running
     * that one would fail at the getClass call below.
     */
    public Object editor;
    public final LoyaltyRepository repository;

    public AppVersionWriter(LoyaltyRepository repository2, AppVersion appVersion2, Continuation continuation) {
        super(2, continuation);
        this.repository = repository2;
        this.appVersion = appVersion2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppVersionWriter appVersionWriter = new AppVersionWriter(this.repository, this.appVersion, continuation);
        appVersionWriter.editor = obj;
        return appVersionWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppVersionWriter appVersionWriter = (AppVersionWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is dropped and Unit returned; this holds because invokeSuspend returns Unit
        // without suspending.
        appVersionWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        String g = this.repository.gson.toJson(this.appVersion);
        AppUtils.requireNonNullNamed(g, "gson.toJson(appVersionData)");
        // Throws NullPointerException here when editor was never bound, before anything is
        // written.
        preferences.getClass();
        Preferences.Key key = AppDataKeys.appVersionKey;
        AppUtils.requireNonNullParameter(key, "key");
        preferences.set(key, g);
        return Unit.INSTANCE;
    }
}
