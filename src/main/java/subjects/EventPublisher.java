package subjects;

import io.reactivex.subjects.PublishSubject;

/**
 * Publishes values to whoever observes it (an RxJava PublishSubject).
 */
public final class EventPublisher {
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void publish(Object value) {
        subject.onNext(value);
    }
}
