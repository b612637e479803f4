/*
 * Handles results of asynchronous state building and view-hierarchy inspection for a
 * ReportPresenter, with kind deciding how value is read. Every kind decrements the presenter's
 * pendingCount once. Errors and finished state actions always refresh the view when its weak
 * reference is set, but a hierarchy status refreshes only when finished. Kinds 1 and 2 also reset
 * StateBuildingHolder.current to null.
 */
package bugreport;

import com.instabug.library.model.State;

import app.dispatch.ErrorLogger;

import app.session2.SyncStatus;

import statebuilding.StateBuildingHolder;

import task.ScheduledTask;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class StateResultHandler implements ScheduledTask {

    /**
     * 0 and 2 mean an error result, 1 a finished state action, and any other value a SyncStatus
     * from view-hierarchy inspection.
     */
    public final int kind;
    public final ReportPresenter target;

    public StateResultHandler(ReportPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResult(Object value) {
        switch (kind) {
            case 0: {
                handleError((Throwable) value);
                break;
            }
            case 1: {
                State.Action action = (State.Action) value;
                target.pendingCount--;
                Reference ref = (WeakReference) target.viewReference;
                if (ref != null) {
                    ReportPresenter.refreshView(target, (ReportView) ref.get());
                }
                com.bumptech.glide.f_2.U("IBG-BR", "State Building finished action");
                StateBuildingHolder.current = null;
                break;
            }
            case 2: {
                handleError((Throwable) value);
                break;
            }
            default: {
                SyncStatus status = (SyncStatus) value;
                target.pendingCount--;
                com.bumptech.glide.f_2.k("IBG-BR",
                        (new StringBuilder()).append("Received a view hierarchy inspection action, action value: ").append(status).toString());
                // Refreshes only for COMPLETED or FAILED; any other status still lowers
                // pendingCount but leaves the view as it is.
                if (!(status != SyncStatus.COMPLETED && status != SyncStatus.FAILED)) {
                    Reference ref = (WeakReference) target.viewReference;
                    if (ref != null) {
                        ReportPresenter.refreshView(target, (ReportView) ref.get());
                    }
                }
                break;
            }
        }

    }

    public void handleError(Throwable throwable) {
        target.pendingCount--;
        Reference ref = (WeakReference) target.viewReference;
        if (ref != null) {
            ReportPresenter.refreshView(target, (ReportView) ref.get());
        }
        // Kind 0 stops after the refresh; kind 2 also passes the error to ErrorLogger with the
        // "State Building got error: " prefix and clears StateBuildingHolder.current.
        if (kind != 0) {
            ErrorLogger.log(throwable, new StringBuilder("State Building got error: "), "IBG-BR");
            StateBuildingHolder.current = null;
        }
    }
}
