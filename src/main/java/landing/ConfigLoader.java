package landing;

import app.login2.LoadAppConfigCoroutineKt;

import com.torlarel.app.login.v3.LoginLandingFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the app config for the landing screen: the first value of the
 * version flow, or null when that value is null.
 */
public final class ConfigLoader implements Function2<CoroutineScope, Continuation<Object>, Object> {

    public final LoginLandingFragment fragment;

    public ConfigLoader(LoginLandingFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        return LoadAppConfigCoroutineKt.loadAppConfig(this.fragment, completion);
    }
}
