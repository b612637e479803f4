package app.flow;

import java.io.Serializable;

/**
 * The state of a data store whose data has been read (or written): value is that data.
 */
public final class DataState extends FlowState {
    public final Serializable value;

    public DataState(Serializable value) {
        this.value = value;
    }
}
