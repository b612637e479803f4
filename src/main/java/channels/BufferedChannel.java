package channels;

import java.util.ArrayDeque;

import support.ChannelSentinels;

/**
 * A channel with a buffer: senders never wait; an element is queued while there is room
 * (capacity 0 or less means no limit) and taken out by tryReceive in order. Once closed, sends
 * answer with the ClosedChannel; elements already queued can still be received.
 */
public class BufferedChannel implements SendChannel {
    public final int capacity;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private ClosedChannel closed;

    public BufferedChannel(int capacity) {
        this.capacity = capacity;
    }

    /** SUCCESS when queued, FAILED when the buffer is full, the ClosedChannel when closed. */
    @Override
    public synchronized Object trySendInternal(Object element) {
        if (closed != null) {
            return closed;
        }
        if (capacity > 0 && queue.size() >= capacity) {
            return ChannelSentinels.FAILED;
        }
        queue.addLast(element);
        return ChannelSentinels.SUCCESS;
    }

    /** The next queued element, or null when there is none. */
    public synchronized Object tryReceive() {
        return queue.pollFirst();
    }

    /** The closed state, or null while the channel is open for sending. */
    public synchronized ClosedChannel closedForSend() {
        return closed;
    }

    /** Closes the channel; false when it was already closed. */
    @Override
    public synchronized boolean close(Throwable cause) {
        if (closed != null) {
            return false;
        }
        closed = new ClosedChannel(this, cause);
        return true;
    }

    /** The elements still queued, removed from the channel; used to hand back undelivered ones. */
    public synchronized java.util.List<Object> drain() {
        java.util.List<Object> rest = new java.util.ArrayList<>(queue);
        queue.clear();
        return rest;
    }

    /** Finishes the close that closed records on its channel: its channel stays closed. */
    public static void helpClose(ClosedChannel closed) {
        closed.channel.close(closed.closeCause);
    }
}
