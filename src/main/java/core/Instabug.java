/*
 * Static entry point for the SDK. A single shared instance wraps the core object built from the
 * application held by the context holder. getContext prefers an explicitly set appContext over
 * that holder. isBuilt and isEnabled read the shared SDK state, and isEnabled also consults
 * feature availability, while the remaining calls hand tagged work to helper executors.
 */
package core;

import android.app.Application;
import android.content.Context;

import app.bugreport.steps.MultiTaskHelper;
import app.core2.SurveyUtils;
import app.session.CoreHelper;
import app.survey.dispatch.SurveyTaskDispatcher;
import app.records.AnnouncementRecorder;
import appcontext.AppContextHolder;
import executor.ExecutorProvider;

import java.util.Locale;

public final class Instabug {
    public static Context appContext;
    public final InstabugCore delegate;
    /**
     * Created lazily by getInstance; volatile so a write made on one thread is visible to others.
     */
    public static volatile Instabug instance;

    public Instabug(InstabugCore instabugCore) {
        this.delegate = instabugCore;
    }

    public static Instabug getInstance() {
        AppContextHolder holder = AppContextHolder.instance;
        // While no context holder exists, the instance stays null and this method returns null.
        if (instance == null && holder != null) {
            instance = new Instabug(InstabugCore.getInstance((Application) holder.application));
        }
        return instance;
    }

    public static synchronized void disable() {
        SurveyUtils.executeAsync(new MultiTaskHelper(2), "Instabug.disable");
    }

    public static Context getContext() {
        // An explicitly set context takes precedence; otherwise the holder's application is used,
        // or null when neither exists.
        if (appContext != null) {
            return appContext;
        }
        AppContextHolder appContextHolder = AppContextHolder.instance;
        if (appContextHolder != null) {
            return (Application) appContextHolder.application;
        }
        return null;
    }

    public static Locale getLocale(Context context) {
        // The device's default locale is passed along with the task and the tag.
        return (Locale) SurveyUtils.runOnApiExecutor(new androidx.emoji2.text.o_2(context, 1), Locale.getDefault(), "Instabug.getLocale");
    }

    public static ColorTheme getTheme() {
        return (ColorTheme) SurveyUtils.runOnApiExecutor(new SurveyTaskDispatcher(3), ColorTheme.InstabugColorThemeLight, "Instabug.getTheme");
    }

    public static boolean isBuilt() {
        // The state holder starts in BUILDING, so this stays false until the state moves on, and
        // also while no instance exists.
        if (instance != null && SdkStateHolder.getInstance().state != SdkState.NOT_BUILT && SdkStateHolder.getInstance().state != SdkState.BUILDING) {
            return true;
        }
        return false;
    }

    public static boolean isEnabled() {
        if (!Instabug.isBuilt()) {
            return false;
        }
        FeatureAvailability featureAvailability = FeatureAvailability.getInstance();
        Feature2 feature2 = Feature2.INSTABUG;
        // Both checks must pass: the feature must be available and its status must be ENABLED.
        return featureAvailability.isAvailable(feature2) && FeatureAvailability.getInstance().getStatus(feature2) == FeatureStatus.ENABLED;
    }

    /**
     * Stores the attribute for the current user on the SDK's API executor, so the caller never
     * waits for the database. Reports carry the stored attributes.
     */
    public static void setUserAttribute(final String key, final String value) {
        ExecutorProvider.getExecutor("API-executor").execute(new Runnable() {
            @Override
            public void run() {
                AnnouncementRecorder.setUserAttribute(key, value);
            }
        });
    }

    public static void pause() {
        SurveyUtils.executeAsync(new CoreHelper(2), "Instabug.pauseSdk");
    }
}
