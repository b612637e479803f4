package presenter;

import eventbus.EventStream;

import events.EventObserver;

import io.reactivex.disposables.Disposable;

/**
 * Base of the SDK's shared holders (settings, configuration and event holders). Each holder is an
 * event channel: observers register on it and the events dispatched to it reach them. A holder
 * may also wrap the source it serves (a data source, a reporter or a store).
 */
public class Presenter {

    /** What the holder serves; the plain holders pass 11. */
    public final int kind;

    /** The source this holder wraps; null for a plain holder. */
    public final Object source;

    /** The holder's channel; subscribers get every event dispatched after they subscribe. */
    public final EventStream eventSource = new EventStream();

    public Presenter(int kind) {
        this(null, kind);
    }

    public Presenter(Object source) {
        this(source, 0);
    }

    public Presenter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Delivers the holder's events to observer until the returned subscription is disposed. */
    public Disposable register(EventObserver observer) {
        return eventSource.subscribe(observer::onEvent);
    }

    /** Sends event to every registered observer. */
    public void dispatch(Object event) {
        eventSource.post(event);
    }
}
