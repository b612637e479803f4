package eventbus;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import task.ScheduledTask;

/**
 * A channel of SDK events: whatever is posted goes to every subscriber that is subscribed at that
 * moment, on the posting thread. Disposing a subscription stops its deliveries.
 */
public final class EventStream {

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public Disposable subscribe(ScheduledTask subscriber) {
        return subject.subscribe(subscriber::onResult);
    }

    public void post(Object event) {
        if (event != null) {
            subject.onNext(event);
        }
    }
}
