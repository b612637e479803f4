package app.flow;

/**
 * State of a data store's data: not read yet (IdleState), or ended by an error (FailedState).
 */
public abstract class FlowState {
}
