package app.core3;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;

import appcontext.AppContextHolder;
import app.bugreport.steps.MultiTaskHelper;
import app.core7.SdkConfig;
import app.dialogs.PrefsStore;
import app.network.ServiceHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application. It owns the app's dependency graph (AppComponent), which the activities and
 * fragments reach through their component managers, and makes itself known to the code that runs
 * outside any activity (AppContextHolder). At start it builds the preferences store and the
 * backend service, so their static accessors (PrefsStore, ServiceFactory) work from the first
 * screen on, starts the embedded bug-report SDK, and opens the notification channel that push
 * notifications are posted to.
 */
public class AppApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    /**
     * The app configuration stored by the last start, or null on a first start.
     */
    public static AppVersion.AppConfig appConfig;

    public PrefsStore prefsStore;
    public ServiceHolder serviceHolder;

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        AppContextHolder.instance = new AppContextHolder(this);
        inject();
        super.onCreate();
        appConfig = PrefsStore.getAppConfig();
        startSdk();
        createNotificationChannel();
    }

    /**
     * Starts the embedded SDK through its own enable path: the SDK instance is built for this
     * application, switched on, and resumed (listeners, features and plugins). Its app token is
     * the sdk.token setting (none when unset).
     */
    public final void startSdk() {
        SdkConfig.getInstance().token = System.getProperty("sdk.token");
        MultiTaskHelper.getInstance().run();
    }

    /**
     * Push notifications go to the channel the configuration names. Without a configuration yet,
     * the channel is opened on a later start.
     */
    public final void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || appConfig == null || appConfig.channelId == null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(appConfig.channelId,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Takes the application's own dependencies from the graph.
     */
    public final void inject() {
        AppComponent component = (AppComponent) generatedComponent();
        prefsStore = (PrefsStore) component.feedDataSource.get();
        serviceHolder = (ServiceHolder) component.endpointService.get();
    }
}
