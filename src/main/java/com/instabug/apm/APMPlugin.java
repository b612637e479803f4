package com.instabug.apm;

import android.app.Application;
import android.content.Context;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.d_2;

import apm2.ApmSessionMapper;
import apmsession.ApmSession;
import app.common.CoreServices;
import app.core7.AppSession;
import app.security.StateHolder;
import app.security.TypeValuePair;
import app.launch.LaunchEnvironment;
import app.session4.SessionDataController;
import app.session4.SessionDataControllerProvider;
import common.SystemInfo;
import coresession.CoreSession;
import core.Instabug;
import device.AppInfoUtils;
import executor.ExecutorProvider;
import experiments.ExperimentsApi;
import messaging.ActivityTracker;
import session.SessionStoreImpl;
import session2.SessionManager;
import traces.TraceSession;
import values.ViewModelOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The performance-monitoring (APM) plugin. Work on the APM traces and network logs holds
 * {@link #lock}. Started with the SDK, it times the app's launches; each core session gets an APM
 * session (when APM is on) that collects the launches, the screens' traces and the network calls,
 * and the session batch carries them (the "ad" payload of {@link ApmSessionMapper}).
 */
public class APMPlugin extends a_2 implements SessionDataControllerProvider {

    /** Lock for the APM traces and network logs. */
    public static final Object lock = new Object();

    /** Times the app's launches and screens; registered with the application once. */
    public ActivityTracker launchTracker;

    /** The plugin's subscription to the core events; made at the first start. */
    public io.reactivex.disposables.Disposable coreEvents;

    /**
     * Stops the registered APM plugin, under the APM lock.
     */
    public static void a() {
        synchronized (lock) {
            a_2 plugin = d_2.a(APMPlugin.class);
            if (plugin != null) {
                plugin.stop();
            }
        }
    }

    @Override
    public void start(Context context) {
        super.start(context);
        if (launchTracker == null) {
            launchTracker = new ActivityTracker(new ViewModelOwner(CoreServices::getSettings),
                    ExecutorProvider.getSingleThreadExecutor("apm-launches"));
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(launchTracker);
        }
        if (coreEvents == null) {
            coreEvents = StateHolder.getInstance().events.subscribe(APMPlugin::onCoreEvent);
        }
    }

    /**
     * Keeps the APM part of the fetched features ("apm" with "enabled", "cold_app_launch_enabled"
     * and "warm_app_launch_enabled") in the APM settings; without that part they stay as they are.
     */
    static void onCoreEvent(Object event) {
        TypeValuePair coreEvent = (TypeValuePair) event;
        ExperimentsApi settings = CoreServices.getSettings();
        if (!"featuresFetched".equals(coreEvent.type) || settings.editor == null) {
            return;
        }
        try {
            JSONObject apm = new JSONObject(coreEvent.value).optJSONObject("apm");
            if (apm != null) {
                settings.editor.putBoolean(ExperimentsApi.KEY_ENABLED, apm.optBoolean("enabled", false))
                        .putBoolean(ExperimentsApi.KEY_COLD_APP_LAUNCH_ENABLED, apm.optBoolean("cold_app_launch_enabled", false))
                        .putBoolean(ExperimentsApi.KEY_WARM_APP_LAUNCH_ENABLED, apm.optBoolean("warm_app_launch_enabled", false))
                        .apply();
            }
        } catch (JSONException e) {
            com.bumptech.glide.f_2.m("IBG-APM", "Something went wrong parsing APM features response: " + e.getMessage());
        }
    }

    /** A core session started: its APM session starts with it. */
    @Override
    public void wake() {
        Context context = Instabug.getContext();
        CoreServices.getSyncService().notifySessionStarted(new CoreSession(SessionManager.currentSessionId,
                AppSession.getIdentifier(), context == null ? null : AppInfoUtils.getAppVersion(context),
                SystemInfo.getOS(), System.currentTimeMillis() * 1000L, true));
    }

    /** The core session ended: its APM session ends and keeps what it collected. */
    @Override
    public void sleep() {
        SessionStoreImpl store = (SessionStoreImpl) CoreServices.getSyncService();
        ApmSession session = store.getActiveSession();
        if (session == null) {
            return;
        }
        JSONObject collected = new JSONObject();
        try {
            JSONArray launches = new JSONArray();
            for (LaunchEnvironment.Launch launch : CoreServices.events().takeLaunches()) {
                launches.put(new JSONObject().put("type", launch.type).put("screen", launch.screenName)
                        .put("started_at", launch.startTimeStampMicro).put("duration", launch.durationMicro));
            }
            JSONArray traces = new JSONArray();
            for (TraceSession trace : launchTracker.takeScreenTraces()) {
                traces.put(new JSONObject().put("screen", trace.name).put("title", trace.title)
                        .put("started_at", trace.startTimeMillis * 1000L).put("duration", trace.getDurationNanos() / 1000L));
            }
            collected.put("launches", launches).put("traces", traces);
        } catch (JSONException e) {
            com.bumptech.glide.f_2.m("IBG-APM", "Keeping the session's launches and traces failed: " + e.getMessage());
        }
        store.endSession(session, collected);
    }

    @Override
    public SessionDataController getSessionDataController() {
        return ApmSessionMapper.INSTANCE;
    }
}
