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
 * Deletes one notification on the backend. On success the row at position leaves the inbox list
 * and the empty view is shown when the list is then empty, and an unread one lowers the unread
 * count; on failure the list stays as it is.
 */
public final class DeleteNotificationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InboxViewModel viewModel;
    public final int notificationId;
    public final int position;

    public DeleteNotificationTask(InboxViewModel viewModel, int notificationId, int position, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.notificationId = notificationId;
        this.position = position;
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
                        onDeleted(result);
                    }
                    completion.resumeWith(result instanceof Result.Failure ? result : Unit.INSTANCE);
                });
            }
        };
        Object response = viewModel.dataSource.service.deleteNotification(notificationId, onResponse);
        if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return response;
        }
        onDeleted(response);
        return Unit.INSTANCE;
    }

    private void onDeleted(Object response) {
        if (!(response instanceof ApiSuccessResponse)) {
            return;
        }
        Object value = viewModel.eventMutable.getValue();
        ArrayList<Object> items = value instanceof List ? new ArrayList<>((List<?>) value) : new ArrayList<>();
        Object removed = position >= 0 && position < items.size() ? items.remove(position) : null;
        viewModel.eventMutable.setValue(items);
        viewModel.itemsMutable.setValue(items.isEmpty());
        // An unread notification that is deleted no longer counts as unread.
        if (removed instanceof Notification && !Boolean.TRUE.equals(((Notification) removed).getRead())) {
            Object unread = viewModel.messageMutable.getValue();
            int count = unread instanceof Integer ? (Integer) unread : 0;
            viewModel.messageMutable.setValue(Math.max(0, count - 1));
        }
    }
}
