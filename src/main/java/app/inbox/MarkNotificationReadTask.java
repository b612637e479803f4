/*
 * Runs as a coroutine body: invoke asks the service to update one notification and passes
 * onResponse as the continuation. A suspended call finishes later through onResponse, which runs
 * onMarked on the main thread and then resumes the caller. A call that answers at once is handled
 * by onMarked directly. onMarked reads the view model's list and unread count and writes them
 * back.
 */
package app.inbox;

import android.os.Handler;
import android.os.Looper;
import app.network.ApiSuccessResponse;

import com.torlarel.app.inbox.InboxViewModel;
import com.torlarel.app.inbox.models.Notification;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Marks one notification as read on the backend. On success the notification is shown as read
 * in the inbox list and the unread count drops by one (not below 0).
 */
public final class MarkNotificationReadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InboxViewModel viewModel;
    public final int notificationId;

    public MarkNotificationReadTask(InboxViewModel viewModel, int notificationId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.notificationId = notificationId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Continuation<Object> onResponse = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // Retrofit resumes on its own thread; the view model's values are set on the
                // main thread, where the scope runs.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!(result instanceof Result.Failure)) {
                        onMarked(result);
                    }
                    // A failure is passed on so the caller sees its exception; any other result
                    // completes the caller with Unit.
                    completion.resumeWith(result instanceof Result.Failure ? result : Unit.INSTANCE);
                });
            }
        };
        Object response = viewModel.dataSource.service.updateNotification(notificationId, true, onResponse);
        // Either the result comes later through onResponse, or the call has already returned it
        // and it is handled here without suspending.
        if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return response;
        }
        onMarked(response);
        return Unit.INSTANCE;
    }

    private void onMarked(Object response) {
        // Any response other than ApiSuccessResponse leaves the list and the count as they are.
        if (!(response instanceof ApiSuccessResponse)) {
            return;
        }
        Object value = viewModel.eventMutable.getValue();
        if (!(value instanceof List)) {
            return;
        }
        // A new list is published rather than the one read from the view model.
        ArrayList<Object> items = new ArrayList<>((List<?>) value);
        boolean changed = false;
        for (Object item : items) {
            if (item instanceof Notification) {
                Notification notification = (Notification) item;
                // Ids are compared as strings, so id 42 matches getId() "42"; a notification
                // already read is skipped, so the count is not lowered for it twice.
                if (String.valueOf(notificationId).equals(notification.getId()) && !Boolean.TRUE.equals(notification.getRead())) {
                    notification.setRead(Boolean.TRUE);
                    changed = true;
                }
            }
        }
        // When the id is not in the list or is already read, nothing is published and the count
        // stays as it is.
        if (!changed) {
            return;
        }
        viewModel.eventMutable.setValue(items);
        Object unread = viewModel.messageMutable.getValue();
        // A missing or non-Integer count counts as 0, so it stays 0; a count of 3 becomes 2.
        int count = unread instanceof Integer ? (Integer) unread : 0;
        viewModel.messageMutable.setValue(Math.max(0, count - 1));
    }
}
