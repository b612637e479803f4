/*
 * Reacts to the session events that SessionManager announces. A started event, wrapped in
 * SessionEventWrapper, registers a v3_session/v3_started pair and queues a MaintenanceTask. The
 * SessionStopped singleton registers v3_finished instead. Each dispatch holds the instance lock
 * and keeps the event in lastEvent.
 */
package session2;

import app.core.SessionLifecycleEvent;
import app.security.TypeValuePair;
import app.common.CoreServices;
import app.core.AppUtils;
import model.SessionEventWrapper;
import model.SessionStopped;

public final
class SessionEventDispatcher implements SessionEventHandler {

    public static final SessionEventDispatcher INSTANCE = new SessionEventDispatcher();


    /**
     * Latest event passed to dispatch, whatever its type. It is volatile so threads that read it
     * outside the lock see the newest value.
     */
    public static volatile SessionLifecycleEvent lastEvent = null;


    public
    SessionEventDispatcher() {
    }


    public final void dispatch(SessionLifecycleEvent event) {
        synchronized (this) {
            lastEvent = event;
            if (event instanceof SessionEventWrapper) {
                CoreServices.registerPlugin(new TypeValuePair("v3_session", "v3_started"));
                com.instabug.library.core.plugin.d_2.j();
                // the sessions that ended before this one are sent
                executor.ExecutorProvider.execute(new app.dispatch4.MaintenanceTask(7));
            } else if (AppUtils.equalsNullable(event, SessionStopped.INSTANCE)) {
                CoreServices.registerPlugin(new TypeValuePair("v3_session", "v3_finished"));
                com.instabug.library.core.plugin.d_2.h();
            }
        }
    }
}
