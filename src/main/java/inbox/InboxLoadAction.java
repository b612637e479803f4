package inbox;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiSuccessResponse;

import com.torlarel.app.inbox.InboxViewModel;
import com.torlarel.app.inbox.models.NotificationStats;
import com.torlarel.app.inbox.models.NotificationsResponse;
import com.torlarel.app.model.BaseResponse2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the next page of inbox notifications, limit at a time, starting after the ones already
 * in the event list (a refresh empties that list first, so it starts again at 0). On success the
 * page is appended to the list, the unread count is published and the empty view is shown when
 * the list stays empty. The refresh spinner stops on any response.
 */
public final class InboxLoadAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final InboxViewModel viewModel;

    public final int limit;

    public InboxLoadAction(InboxViewModel viewModel, int limit, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.limit = limit;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        List<?> current = viewModel.eventMutable.getValue() instanceof List ? (List<?>) viewModel.eventMutable.getValue() : new ArrayList<>();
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
                    if (result instanceof Result.Failure) {
                        viewModel.inboxMutable.setValue(Boolean.FALSE);
                        completion.resumeWith(result);
                        return;
                    }
                    onLoaded(current, result);
                    completion.resumeWith(Unit.INSTANCE);
                });
            }
        };
        Object response = viewModel.dataSource.service.getNotifications(limit, current.size(), onResponse);
        if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return response;
        }
        onLoaded(current, response);
        return Unit.INSTANCE;
    }

    private void onLoaded(List<?> current, Object response) {
        viewModel.inboxMutable.setValue(Boolean.FALSE);
        if (!(response instanceof ApiSuccessResponse)) {
            return;
        }
        Object body = ((ApiSuccessResponse<?>) response).body;
        if (!(body instanceof BaseResponse2)) {
            return;
        }
        NotificationsResponse page = (NotificationsResponse) ((BaseResponse2<?>) body).getData();
        if (page == null) {
            return;
        }
        ArrayList<Object> items = new ArrayList<>(current);
        items.addAll(page.getNotifications());
        viewModel.eventMutable.setValue(items);
        NotificationStats stats = page.getStats();
        viewModel.messageMutable.setValue(stats != null ? (int) stats.getUnread() : 0);
        viewModel.itemsMutable.setValue(items.isEmpty());
    }
}
