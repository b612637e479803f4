/*
 * Location API client that turns calls into work for the shared ApiManager. flushLocations builds
 * a single feature-gated call and returns the Task that execute gives back. requestLocationUpdates
 * binds the listener to a looper through a ListenerHandle, pairs a register action with an
 * unregister function around that handle's key, and posts the pair to the manager's handler as
 * message 8. The three constructors differ only in the host (Activity, Context or
 * FragmentActivity) and in which API descriptor and options they pass to the base class.
 */
package location;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.alternate.AlternateApiOptions;
import app.alternate.AlternateApis;
import app.alternate.AlternateRequest;
import app.api.ApiClient;
import app.api.ApiSettings;
import app.api.DefaultApiOptions;
import app.apicall.ApiManager;
import app.apicall.ListenerHandle;
import app.apicall.ListenerHandleKey;
import app.apicall.NoOpActions;
import app.apicall.QueuedTask;
import app.apicall.RegisterCall;
import app.apicall.RegistrationMethods;
import app.apicall.RegistrationTask;
import app.apicall.TaskCallBuilder;
import app.apicall.UnregisterFunction;
import app.camera.RegistrationBuilder;
import app.core.LocationFeatures;
import app.dispatch.DelegatingCallback;
import app.feature.ApiFeature;
import app.location.LocationUpdateListener;
import app.locationservice.LocationRequestParams;
import app.locationservice.RequestOption;
import app.locationservice.RequestOptions;
import app.locationservice.RequestScope;
import app.registration.RegistrationAction;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.util.ConfigUtils;

import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.location.LocationRequest;

import v4.GoogleMapWrapper;

public final class LocationClient extends ApiClient {
    public LocationClient(Activity activity) {
        super(activity, LocationServices.API, DefaultApiOptions.NONE, ApiSettings.DEFAULT);
    }

    /**
     * Declares FLUSH_LOCATIONS as the required feature and delegates the call body to the given
     * request; the Task is whatever execute(1, ...) returns.
     */
    public final Task flushLocations(AlternateRequest request) {
        TaskCallBuilder builder = TaskCallBuilder.create();
        builder.callFunction = new DelegatingCallback(request, 13);
        builder.features = new ApiFeature[]{LocationFeatures.FLUSH_LOCATIONS};
        builder.enabled = true;
        builder.methodKey = 23707;
        return execute(1, builder.build());
    }

    /**
     * Registers the listener through the manager's handler and returns before registration runs.
     * The TaskCompletionSource stays local, so the caller sees no outcome here.
     */
    public final void requestLocationUpdates(LocationRequest locationRequest, LocationUpdateListener listener, Looper looper) {
        Object defaults = LocationRequestParams.DEFAULTS;
        RequestOption defaultOption = RequestOptions.DEFAULT;
        // Only the LocationRequest comes from the caller; scope, flags and the trailing
        // Long.MAX_VALUE are fixed defaults.
        LocationRequestParams requestParams = new LocationRequestParams(locationRequest, RequestScope.DEFAULT, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        ListenerHandle handle;
        RegistrationAction registrationAction;
        // A null looper falls back to the calling thread's looper; on a thread without one, the
        // method throws IllegalStateException before the listener is even checked.
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException();
            }
        }
        String simpleName = LocationUpdateListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        // The handle ties the listener to the resolved looper, tagged with the listener
        // interface's simple name; its key identifies this registration from here on.
        handle = new ListenerHandle(looper, listener, simpleName);
        com.bumptech.glide.manager.u_2 unregisterFunction = new com.bumptech.glide.manager.u_2(this, handle);
        // The register action and the unregister function share the same handle, so both address
        // one listener registration.
        registrationAction = new RegistrationAction(this, unregisterFunction, handle, requestParams, 9);
        RegistrationBuilder registrationBuilder = new RegistrationBuilder(0);
        registrationBuilder.registerFunction = registrationAction;
        registrationBuilder.unregisterFunction = unregisterFunction;
        registrationBuilder.holder = handle;
        registrationBuilder.methodKey = 2436;
        ConfigUtils.checkState("Must set unregister function", (UnregisterFunction) registrationBuilder.unregisterFunction != null);
        ConfigUtils.checkState("Must set holder", registrationBuilder.holder != null);
        ListenerHandleKey key = ((ListenerHandle) registrationBuilder.holder).key;
        ConfigUtils.checkNotNull(key, "Key must not be null");
        ListenerHandle holder = (ListenerHandle) registrationBuilder.holder;
        ApiFeature[] features = (ApiFeature[]) registrationBuilder.features;
        boolean enabled = registrationBuilder.enabled;
        int methodKey = registrationBuilder.methodKey;
        GoogleMapWrapper registration = new GoogleMapWrapper(new RegisterCall(registrationBuilder, holder, features, enabled, methodKey), new f2_2(registrationBuilder, key), NoOpActions.NO_OP);
        // Both halves must still see the handle's key; a released handle fails here, before
        // anything is queued.
        ConfigUtils.checkNotNull(((ListenerHandle) ((RegisterCall) registration.first).holder).key, "Listener has already been released.");
        ConfigUtils.checkNotNull((ListenerHandleKey) ((f2_2) registration.second).b, "Listener has already been released.");
        TaskCompletionSource taskSource = new TaskCompletionSource();
        RegisterCall registerCall = (RegisterCall) registration.first;
        f2_2 unregisterCall = (f2_2) registration.second;
        Runnable runnable = (Runnable) registration.third;
        ApiManager apiManager = this.manager;
        apiManager.getClass();
        // prepareCall receives the task source and the call key before the registration is queued.
        apiManager.prepareCall(taskSource, registerCall.callKey, this);
        RegistrationMethods registrationMethods = new RegistrationMethods(registerCall, unregisterCall, runnable);
        RegistrationTask registrationTask = new RegistrationTask(registrationMethods, taskSource);
        Handler handler = apiManager.handler;
        // Message 8 carries the registration together with the manager's request counter value as
        // read at posting time.
        handler.sendMessage(handler.obtainMessage(8, new QueuedTask(registrationTask, apiManager.requestCounter.get(), this)));
    }

    public LocationClient(Context context) {
        super(context, LocationServices.API, DefaultApiOptions.NONE, ApiSettings.DEFAULT);
    }

    /**
     * Unlike the other constructors, this one binds to AlternateApis.API with caller-supplied
     * options.
     */
    public LocationClient(androidx.fragment.app.FragmentActivity fragmentActivity, AlternateApiOptions options) {
        super(fragmentActivity, AlternateApis.API, options, ApiSettings.DEFAULT);
    }
}
