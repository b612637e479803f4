package app.eventloop;

/**
 * The ring buffer of an event loop's queued tasks: elements from head (inclusive) to tail
 * (exclusive), wrapping around; its size stays a power of two.
 */
public final class TaskRingQueue {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;

    public boolean isEmpty() {
        return head == tail;
    }
}
