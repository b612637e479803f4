package chat.ui;

import io.reactivex.observers.DisposableObserver;

import app.rx.disposable.Subscription;

/**
 * Receives the debounced change events of the chats list. Kind 0 reloads the presenter's chats on
 * each event. Disposing it stops the events, which the fragment does in onPause.
 */
public final class UpdateConsumer extends DisposableObserver<Long> implements Subscription {
    public final ChatsPresenter presenter;
    public final int kind;

    public UpdateConsumer(ChatsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onNext(Long time) {
        switch (kind) {
            default:
                presenter.reloadChats();
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        com.bumptech.glide.f_2.n("ChatsPresenter", "Chats update stream failed", error);
    }

    @Override
    public void onComplete() {
    }
}
