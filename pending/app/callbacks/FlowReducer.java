package app.callbacks;

import kotlinx.coroutines.flow.c_2;
import core.CallbackBase;

/**
 * collectWith takes a c_2 collector with the previous and current values.
 */
public interface FlowReducer extends CallbackBase {
    Object collectWith(c_2 collector, Object previousValue, Object value);
}
