package app.callbacks;

import kotlinx.coroutines.flow.c_2;
import kotlin.Function;

/**
 * collectWith takes a c_2 collector with the previous and current values.
 */
public interface FlowReducer extends Function {
    Object collectWith(c_2 collector, Object previousValue, Object value);
}
