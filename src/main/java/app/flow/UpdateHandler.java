package app.flow;

import jobs.ChannelBase;
import jobs.CloseToken;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Works off the update requests (ScopedContext) of one data store, one at a time: runs the
 * request's transform through the store's update and completes the request's acknowledgment with
 * the new data, or with a CloseToken carrying the error when the update failed.
 */
public final class UpdateHandler {
    public final DiscountFeedFragment store;
    /** The request being worked on while handle is suspended. */
    public ScopedContext current;

    public UpdateHandler(DiscountFeedFragment store) {
        this.store = store;
    }

    public final Object handle(Object message, Continuation continuation) {
        HandlerContinuation state;
        if (continuation instanceof HandlerContinuation && ((HandlerContinuation) continuation).handler == this
                && (((HandlerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (HandlerContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new HandlerContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        switch (state.label) {
            case 0: {
                ScopedContext request = (ScopedContext) message;
                this.current = request;
                state.label = 1;
                try {
                    outcome = DiscountFeedFragment.storeSuspendStep(this.store, request.dispatcher,
                            new StoreSuspendContinuation(this.store, state));
                } catch (RuntimeException | Error e) {
                    finish(e);
                    return Unit.INSTANCE;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                outcome = state.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        finish(failure != null ? failure : outcome);
        return Unit.INSTANCE;
    }

    /** Completes the current request with the new data or, for a Throwable, with its error. */
    private void finish(Object outcome) {
        ScopedContext request = this.current;
        this.current = null;
        if (request == null) {
            return;
        }
        ChannelBase acknowledgment = (ChannelBase) request.job;
        acknowledgment.complete(outcome instanceof Throwable ? new CloseToken((Throwable) outcome, false) : outcome);
    }
}
