/*
 * Holds the suspended state of LoginSignUpMainFragment.login between resumptions. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of flags and calls login again with a
 * null second argument and this object, so login picks up from the state kept in these fields.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.torlarel.app.login.v2.LoginSignUpMainFragment;

public final class SignUpContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public LoginSignUpMainFragment fragment;
    public Object state;
    public Object input;
    public int step;
    public final LoginSignUpMainFragment outer;

    public SignUpContinuation(LoginSignUpMainFragment fragment, Continuation continuation) {
        super(continuation);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return LoginSignUpMainFragment.login(this.outer, null, this);
    }
}
