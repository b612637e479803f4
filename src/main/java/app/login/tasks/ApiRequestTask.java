/*
 * A coroutine body in state-machine form. invoke builds a fresh copy through create and runs
 * invokeSuspend on it, while label records the step reached. Its only work is one
 * DeleteAccountJob.run call, with this task as the continuation.
 */
package app.login.tasks;

import com.torlarel.app.login.LoginSignUpActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that the login screen's delete-account action launches: it runs
 * {@link DeleteAccountJob} against baseRoute (the API base URL without its trailing slash).
 */
public final class ApiRequestTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginSignUpActivity activity;
    public final String baseRoute;
    public int label;

    @SuppressWarnings("unchecked")
    public ApiRequestTask(LoginSignUpActivity activity, String baseRoute, Continuation<?> completion) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
        this.baseRoute = baseRoute;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        // A new instance starts with label 0, so each invoke runs the job from the beginning.
        return new ApiRequestTask(activity, baseRoute, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ApiRequestTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if run suspends, the resumed invokeSuspend lands in
                // case 1 and does not start the job again.
                label = 1;
                if (new DeleteAccountJob(activity, baseRoute).run(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // Reached on resumption after suspending: rethrows any failure the job resumed
                // with, and otherwise finishes.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
