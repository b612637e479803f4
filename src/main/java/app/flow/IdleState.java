package app.flow;

/**
 * The state of a data store whose data has not been read yet.
 */
public final class IdleState extends FlowState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
