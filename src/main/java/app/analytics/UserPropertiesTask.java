/*
 * Two-phase user-properties request. Kind 0 runs on the worker thread: it makes sure the service
 * client is started, builds a request and queues a UserPropertiesFetch carrying the result
 * reference, names and boolean flag. Kind 1 performs the remote getUserProperties call and always
 * hands a Bundle to the mb_2 callback, an empty one when the call cannot be made or fails.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.mb_2;

import app.base.Presenter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches user properties from the remote service; {@code kind} selects whether the
 * request is scheduled or executed.
 */
public final class UserPropertiesTask implements Runnable {

    /**
     * arg1 is null for kind 0; arg3 carries the boolean flag that kind 0 forwards to the fetch and
     * kind 1 passes to getUserProperties.
     */
    public final int kind;
    public final ServiceComponent owner;
    public final String arg1;
    public final String arg2;
    public final boolean arg3;
    public final Object arg4;
    public final Object arg5;

    public UserPropertiesTask(EventService eventService, AtomicReference ref, String eventName, String packageName, boolean booleanFlag) {
        kind = 0;
        owner = eventService;
        arg1 = null;
        arg2 = eventName;
        arg3 = booleanFlag;
        arg4 = ref;
        arg5 = packageName;
    }

    public UserPropertiesTask(ServiceClient service, String eventName, String tag, boolean booleanFlag, UploadData uploadData, mb_2 callback) {
        kind = 1;
        owner = service;
        arg1 = eventName;
        arg2 = tag;
        arg3 = booleanFlag;
        arg4 = uploadData;
        arg5 = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EventService eventService = (EventService) owner;
                AtomicReference ref = (AtomicReference) arg4;
                String eventName = arg2;
                String packageName = (String) arg5;
                // The service client comes from the event service's host, and the thread check and
                // ensureStarted() must precede createRequest(false).
                boolean value = arg3;

                ServiceClient service = ((StoreFilter) eventService.host).serviceClient();
                service.checkOnWorkerThread();
                service.ensureStarted();
                UploadData uploadData = service.createRequest(false);
                service.runOnService(new UserPropertiesFetch(service, ref, eventName, packageName, value, uploadData));
                break;
            }

            case 1: {
                ServiceClient service = (ServiceClient) owner;
                String source = (String) arg1;
                String optionsTag = (String) arg2;
                UploadData uploadData = (UploadData) arg4;
                mb_2 callback = (mb_2) arg5;
                // Starts as an empty Bundle so the callback receives a value even when not
                // connected or after a RemoteException.
                Bundle buildArray = new Bundle();
                try {
                    ServiceInterface connector = service.remoteService;
                    if (connector == null) {
                        service.logger().error.logWithValues(source, optionsTag, "Failed to get user properties; not connected to service");
                    } else {
                        buildArray = ConversionUtils.toBundle(connector.getUserProperties(source, optionsTag, arg3, uploadData));
                        // Reached only after a successful remote call; neither failure path calls
                        // it.
                        service.onRemoteCallDone();
                    }
                } catch (RemoteException e) {
                    service.logger().error.logWithValues(source, e, "Failed to get user properties; remote exception");
                } finally {
                    Presenter helper = service.getHelper();
                    try {
                        // The callback is invoked in finally, so it runs on every path; a
                        // RemoteException it throws is logged through the host StoreFilter's log,
                        // which checkCreated requires to exist.
                        callback.w(buildArray);
                    } catch (RemoteException e) {
                        AnalyticsLog log = ((StoreFilter) helper.host).log;
                        StoreFilter.checkCreated(log);
                        log.callbackError.logWithValue(e, "Error returning bundle value to wrapper");
                    }
                }
                break;
            }
        }
    }
}
