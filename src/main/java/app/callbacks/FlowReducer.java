package app.callbacks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Function;

/**
 * collectWith takes a FlowCollector collector with the previous and current values.
 */
public interface FlowReducer extends Function {
    Object collectWith(FlowCollector collector, Object previousValue, Object value);
}
