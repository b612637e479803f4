/*
 * Contract for a value source that can be exposed as a Flow or collected with a Combiner under a
 * continuation.
 */
package app.flow;

import app.callbacks.Combiner;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FlowProducer {
    Flow asFlow();

    Object collect(Combiner combiner, Continuation continuation);
}
