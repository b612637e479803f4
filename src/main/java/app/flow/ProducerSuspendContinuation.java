/*
 * Saved state for a suspended ProducerBinding.produce, holding three intermediate values, the
 * store and a Session between suspensions. On resume, the result is recorded and produce is called
 * again, with null as its first argument and this continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import functions.Session;

public final class ProducerSuspendContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public DiscountFeedFragment store;
    public Session session;
    public Object result;
    public int label;
    public final ProducerBinding producer;

    public ProducerSuspendContinuation(ProducerBinding producer, Continuation completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.producer.produce(null, this);
    }
}
