/*
 * Routes many unrelated callback interfaces through one class. The behaviour depends on the `kind`
 * tag and on the object held in `target`. Each method casts `target` (or its argument) to the one
 * type it needs, so an instance answers only the methods that match the object it was built with.
 * A mismatch fails at the cast with a ClassCastException. The constructors fix `kind` and `target`
 * once. `onSwipeAction` branches on `kind`, and `call` branches on the runtime type of `target`.
 */
package app.core2;


import result.ResultCallback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.Window;

import androidx.core.provider.FontRequest;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Config;

import app.subtitle.SubtitleDecoderFactory;

import com.bumptech.glide.f_2;
import swipe.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.screenshot.ScreenshotCaptureService;

import delegate.PanelDelegate;
import delegate.PanelState;
import app.dispatch.ErrorLogger;

import app.animation.ViewTagsHolder;

import values.ValueSource;

import app.analytics.RatingCheckContinuation;
import referrer.ReferrerCallback;
import app.analytics.Scheduler;
import app.analytics.StoreFilter;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import app.survey.dispatch.SurveyTaskDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import featurerequest.ui.ProgressDialogFragment;
import dialogs.MessageItemHolder;

import session.SessionEventHandler;

import forms.FormFragment;
import forms.JobListener;
import forms.ResourceListener;

import v4.EventCallback;

import items.ItemCallback;

import loaders.ResponseException;
import loaders.TaskExecutor;
import loaders.BitmapDescriptorFactory;
import loaders.ResourceLoader;

import screenshot.ScreenshotResult;

import lifecycle.LifecycleListener;
import indexing.ViewCallback;
import actions.ActionHandler;
import app.exceptions.VoidTask;
import app.ui.util.UriCallback;
import files.FileCrypto;
import app.network2.RequestCallback;
import app.exceptions.ResultTask;
import scheduling.ScheduledTask;

import pkg.InstantAppChecker;
import pkg.PackageWrappers;
import app.crashlytics.model.TimedAppRecord;
import app.session.CoreHelper;
import pool.PooledEntry;
import camera.CaptureOptions;
import binding.ServiceBinder;
import logging.ErrorReporter;
import annotation.AnnotationFragment;
import annotation.AnnotationView;
import swipe.DismissListener;
import app.ui2.BaseFragment;
import app.featurerequest.ui.NewFeatureFragment;
import app.featurerequest.ui.FormPresenter;
import app.featurerequest.ui.FormContract;
import mvp.Presenter;
import identity.UserIdentity;
import features.FeatureRequestVote;
import settings.FeaturesSettings;
import service.FeatureRequestService;
import handlers.MultiTaskHandler;
import executor.BackgroundExecutor;
import runnables.TaggedRunnable;
import settings.SettingsManager;
import app.rx.CompletableEmitter;
import cache.CacheRegistry;
import app.migration.SdkMigration;
import segments.SegmentLocation;
import fonts.FontFileEntry;
import loader.LoadCallback;
import jobs.JobFactoryArgs;
import executors.WorkExecutor;
import pools.ObjectPool;
import registry.RegisteredService;
import registry.Registry;
import shared.SharedState;
import app.bridge.DefaultBridge;

public final class TaggedDispatcher implements MenuPresenter.Callback, ResultCallback, ValueSource, ActionHandler, TaskExecutor, EventCallback, ViewCallback, LifecycleListener, VoidTask, UriCallback, RequestCallback, MessageItemHolder, ItemCallback, ScheduledTask, ResultTask {
    public static TaggedDispatcher instance;
    /**
     * Set by every constructor: 5 for the no-argument one, 0 for the Set one and 15 for the
     * crashlytics one. Only onSwipeAction reads it, where 6 pages a ViewPager2 back and any other
     * value runs swipe-to-dismiss.
     */
    public int kind;
    /**
     * The single collaborator that every method casts as needed: a Context, a Queue, a
     * MutableOptionsBundle, a StoreFilter, a RequestCallback, a SQLiteDatabase, an int[] or a
     * String path, among others. It is final, so the role of an instance never changes after
     * construction.
     */
    public final Object target;

    /**
     * The CoreHelper is built with 28 on API 28 and newer and with 19 on anything older.
     */
    public TaggedDispatcher() {
        this.kind = 5;
        if (Build.VERSION.SDK_INT >= 28) {
            this.target = new CoreHelper(28);
        } else {
            this.target = new CoreHelper(19);
        }
    }

    /**
     * Requires `target` to be a Context. The arguments come in swapped order relative to
     * PackageManager.getApplicationInfo. A missing package surfaces as NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.target).getPackageManager().getApplicationInfo(str, i);
    }

    /**
     * Requires `target` to be a Context. isPlayStoreVersionSupported calls this on the wrapper
     * returned by PackageWrappers.of, so that wrapper's target must be a Context too.
     */
    public final PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.target).getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallingAppInstant() {
        // A call from this app's own uid is answered from this app's context without a package
        // lookup. For other callers the answer is false below Android 8.0 (API 26) or
        // when the uid has no package name.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp((Context) this.target);
        }
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        String nameForUid = ((Context) this.target).getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return ((Context) this.target).getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    /**
     * Chooses the parser from "settings_version": exactly 3 selects SurveyTaskDispatcher(24), and
     * any other integer selects SubtitleDecoderFactory(null). Both parse with the CoreHelper
     * target. A missing or non-integer key makes getInt throw JSONException, and the catch passes
     * it on unchanged.
     */
    public final TimedAppRecord parseSettings(JSONObject jSONObject) {
        try {
            return (jSONObject.getInt("settings_version") != 3
                    ? new SubtitleDecoderFactory((Object) null)
                    : new SurveyTaskDispatcher(24)).parse((CoreHelper) this.target, jSONObject);
        } catch (Throwable th) {
            // rethrowUnchecked throws the original Throwable itself, so callers see the
            // JSONException or parser error unwrapped. The `throw` here only satisfies the
            // compiler's return check.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Synchronized on this dispatcher, so concurrent recycles do not interleave on the queue (kind
     * 9 builds an empty ArrayDeque for this). The data and listener references are cleared before
     * the entry is queued, so a pooled entry keeps nothing alive from its last use.
     */
    public final synchronized void recycle(PooledEntry entry) {
        entry.data = null;
        entry.listener = null;
        ((Queue) this.target).offer(entry);
    }

    /** Sets a capture request option (the same as setCaptureRequestOption). */
    public final void setOption(CaptureRequest.Key key, Object value) {
        setCaptureRequestOption(key, value);
    }

    /**
     * The option id is the fixed prefix plus the key's name. For example, a key named
     * "android.control.aeMode" becomes "camera2.captureRequest.option.android.control.aeMode". The
     * CaptureRequest.Key itself is the option token, and the value type is Object. This works only
     * on instances whose target is a MutableOptionsBundle, which is the default branch of the int
     * constructor.
     */
    public final void setCaptureRequestOption(CaptureRequest.Key key, Object obj) {
        String optionId = "camera2.captureRequest.option." + key.getName();
        Config.Option option = Config.Option.create(optionId, Object.class, key);
        ((MutableOptionsBundle) this.target).insertOption(option, obj);
    }

    /**
     * Runs a chain of checks, logging and returning at the first that fails: the package name is
     * non-empty, the Play Store version is supported, a PackageManager exists, a service resolves
     * for the referrer intent, and the resolved service is named and belongs to
     * "com.android.vending". Only then does it bind. The ReferrerCallback receives this dispatcher
     * and the package name. Each logger is passed to StoreFilter.checkInitialized before use.
     */
    public final void startInstallReferrerConnection(String str) {
        if (str == null || str.isEmpty()) {
            RatingCheckContinuation logger = ((StoreFilter) this.target).logger;
            StoreFilter.checkInitialized(logger);
            logger.warning.log("Install Referrer Reporter was called with invalid app package name");
            return;
        }
        StoreFilter store = (StoreFilter) this.target;
        Scheduler connection = store.scheduler;
        StoreFilter.checkInitialized(connection);
        connection.verifyWorkerThread();
        if (!isPlayStoreVersionSupported()) {
            RatingCheckContinuation logger = store.logger;
            StoreFilter.checkInitialized(logger);
            logger.info.log("Install Referrer Reporter is not available");
            return;
        }
        ReferrerCallback callback = new ReferrerCallback(this, str);
        Scheduler connection2 = store.scheduler;
        StoreFilter.checkInitialized(connection2);
        connection2.verifyWorkerThread();
        // An explicit intent carrying both the action and the component, so the query and bind
        // target that one service.
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        PackageManager packageManager = store.context.getPackageManager();
        if (packageManager == null) {
            RatingCheckContinuation logger = store.logger;
            StoreFilter.checkInitialized(logger);
            logger.warning.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
            return;
        }
        // The flags are 0, and only the first match is examined below.
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
        if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            RatingCheckContinuation logger = store.logger;
            StoreFilter.checkInitialized(logger);
            logger.info.log("Play Service for fetching Install Referrer is unavailable on device");
            return;
        }
        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
        // When the first match carries no ServiceInfo, the method returns without logging
        // anything.
        if (serviceInfo != null) {
            String str2 = serviceInfo.packageName;
            String str3 = serviceInfo.name;
            if (str3 != null && "com.android.vending".equals(str2) && isPlayStoreVersionSupported()) {
                // The bind uses a copy of the queried intent, so the intent used for resolution
                // stays unchanged.
                Intent intent2 = new Intent(intent);
                try {
                    // The flag 1 is Context.BIND_AUTO_CREATE. bindService's boolean is logged as
                    // "available" or "not available". Any exception from the bind is caught and
                    // only its message is logged, so this method never throws from the binding
                    // step.
                    boolean bool = ServiceBinder.getInstance().bindService(((StoreFilter) this.target).context, intent2, callback, 1);
                    RatingCheckContinuation logger = ((StoreFilter) this.target).logger;
                    StoreFilter.checkInitialized(logger);
                    logger.verbose.logValue(bool ? "available" : "not available", "Install Referrer Service is");
                } catch (Exception e) {
                    RatingCheckContinuation logger = store.logger;
                    StoreFilter.checkInitialized(logger);
                    String message = e.getMessage();
                    logger.error.logValue(message, "Exception occurred while binding to Install Referrer Service");
                }
            } else {
                // This branch covers three cases with the same version notice: a null service
                // name, a package other than "com.android.vending", or a failed version recheck.
                RatingCheckContinuation logger = store.logger;
                StoreFilter.checkInitialized(logger);
                logger.notice.log("Play Store version 8.3.73 or higher required for Install Referrer");
            }
        }
    }

    /**
     * Reads the versionCode of "com.android.vending" through a wrapper and compares it with
     * 80837300, the figure the notice in startInstallReferrerConnection reports as 8.3.73. For
     * example, 80837299 gives false and 80837300 gives true. A null wrapper or any exception, such
     * as the package not being installed, also gives false after a verbose log.
     */
    public final boolean isPlayStoreVersionSupported() {
        try {
            TaggedDispatcher wrapper = PackageWrappers.of(((StoreFilter) this.target).context);
            if (wrapper == null) {
                RatingCheckContinuation logger = ((StoreFilter) this.target).logger;
                StoreFilter.checkInitialized(logger);
                logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return wrapper.getPackageInfo2(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            RatingCheckContinuation logger = ((StoreFilter) this.target).logger;
            StoreFilter.checkInitialized(logger);
            logger.verbose.logValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    /**
     * The argument must be a Throwable. The error goes to f_2.n, is then forwarded to the
     * RequestCallback target, and is finally passed to ErrorReporter.report with 0 and the same
     * message.
     */
    @Override
    public final void onFailed(Object obj) {
        Throwable th = (Throwable) obj;
        f_2.n("IBG-FR", "getting feature-request details got error: " + th.getMessage(), th);
        ((RequestCallback) this.target).onFailed(th);
        ErrorReporter.report(0, "getting feature-request details got error: " + th.getMessage(), th);
    }

    @Override
    public final void onUri(Uri uri) {
        ((AnnotationFragment) (AnnotationView) this.target).finishSaving();
    }

    @Override
    public final Object createEmptyMap() {
        // Each call returns a new map. LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap();
    }

    @Override
    public final void onError(Throwable th) {
        ((AnnotationFragment) (AnnotationView) this.target).finishSaving();
        f_2.n("IBG-BR", "Error occurred while saving bitmap", th);
    }

    /**
     * Returns true in every case except a view the behaviour refuses to dismiss. For kind 6 it
     * returns true even when the pager does not move.
     */
    @Override
    public final boolean onSwipeAction(View view) {
        boolean z = true;
        switch (this.kind) {
            case 6:
                ViewPager2 pager = (ViewPager2) view;
                SessionEventHandler handler = (SessionEventHandler) this.target;
                // On the first page this is -1. The move is made on handler.pager, not on the view
                // passed in, and only when its user input is enabled.
                int previousItem = pager.getCurrentItem() - 1;
                ViewPager2 targetPager = handler.pager;
                if (targetPager.isUserInputEnabled()) {
                    targetPager.setCurrentItem(previousItem, true);
                }
                break;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                if (behavior.canSwipeDismissView(view)) {
                    boolean isRtl = androidx.core.view.ViewCompat.getLayoutDirection(view) == 1;
                    int direction = behavior.d;
                    // Swipe towards the start edge: to the left in LTR, to the right in RTL
                    boolean towardsLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
                    int width = view.getWidth();
                    if (towardsLeft) {
                        width = -width;
                    }
                    // The view is shifted off-screen and made fully transparent before the
                    // listener is told. The listener is called only when the behaviour holds one.
                    ViewTagsHolder.offsetHorizontally(view, width);
                    view.setAlpha(0.0f);
                    DismissListener listener = behavior.b;
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                } else {
                    z = false;
                }
                break;
        }
        return z;
    }

    @Override
    public final long getMinValue(long j) {
        // A constant: the argument is ignored and 0 is returned.
        return 0;
    }

    @Override
    public final long getClampedValue(long j, long j2) {
        // A constant 0 for any pair of arguments.
        return 0;
    }

    /**
     * Runs the whole submit path on the UI thread up to the network call. It needs a presenter and
     * its view, a non-null title from validateTitle, and a valid e-mail when one is checked. It
     * then stores the e-mail and name, shows the progress dialog, builds the vote and hands the
     * send to BackgroundExecutor. A failed validation returns without changing any state.
     */
    @Override
    public final void submitFeatureRequest() {
        BaseFragment fragment = (NewFeatureFragment) this.target;
        Presenter presenter = fragment.presenter;
        if (presenter != null) {
            FormPresenter featurePresenter = (FormPresenter) presenter;
            FormContract featureView = featurePresenter.view;
            if (featureView != null && ((NewFeatureFragment) featureView).validateTitle() != null) {
                // The e-mail is validated when it is mandatory or when one was entered
                boolean checkEmail = SurveyTaskDispatcher.getInstance().getSharedFlag();
                if (!checkEmail) {
                    NewFeatureFragment emailFragment = (NewFeatureFragment) featurePresenter.view;
                    AppCompatEditText emailField = emailFragment.emailInput;
                    // A missing field or null text counts as the empty string, and length 0 then
                    // skips the e-mail check.
                    String email = emailField != null && emailField.getText() != null ? emailFragment.emailInput.getText().toString() : "";
                    checkEmail = email.length() > 0;
                }
                // validateEmail returning null means the e-mail is rejected, so the request is
                // dropped here before anything is stored.
                if (checkEmail && ((NewFeatureFragment) featurePresenter.view).validateEmail() == null) {
                    return;
                }
                FormContract currentView = featurePresenter.view;
                if (currentView != null) {
                    NewFeatureFragment emailFragment = (NewFeatureFragment) currentView;
                    AppCompatEditText emailField = emailFragment.emailInput;
                    // UserIdentity is written first because the FeatureRequestVote constructor
                    // below reads the name and e-mail back through getUserName and getUserEmail.
                    UserIdentity.setEmail(emailField != null && emailField.getText() != null ? emailFragment.emailInput.getText().toString() : "");
                    NewFeatureFragment nameFragment = (NewFeatureFragment) featurePresenter.view;
                    AppCompatEditText nameField = nameFragment.nameInput;
                    UserIdentity.setUsername(nameField != null && nameField.getText() != null ? nameFragment.nameInput.getText().toString() : "");
                    Fragment hostFragment = (NewFeatureFragment) featurePresenter.view;
                    // The progress dialog is shown only when getActivity() returns non-null.
                    if (hostFragment.getActivity() != null) {
                        FeaturesRequestActivity activity = (FeaturesRequestActivity) hostFragment.getActivity();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        (activity.loadingDialog = new ProgressDialogFragment()).show(fragmentManager, "progress_dialog_fragment");
                    }
                    FeatureRequestVote feature = new FeatureRequestVote(UserIdentity.getUserName(), UserIdentity.getUserEmail(), app.core7.AppSession.getIdentifier());
                    // The title is validated again here, and the empty string is used when it now
                    // returns null.
                    feature.title = ((NewFeatureFragment) featurePresenter.view).validateTitle() != null ? ((NewFeatureFragment) featurePresenter.view).validateTitle() : "";
                    NewFeatureFragment descriptionFragment = (NewFeatureFragment) featurePresenter.view;
                    AppCompatEditText descriptionField = descriptionFragment.descriptionInput;
                    feature.description = descriptionField != null && descriptionField.getText() != null ? descriptionFragment.descriptionInput.getText().toString() : "";
                    // The send happens only when FeaturesSettings.getInstance() is non-null. The
                    // progress dialog above is shown regardless.
                    if (FeaturesSettings.getInstance() != null) {
                        // Double-checked creation: the second null test inside the lock stops two
                        // racing threads from each building a service.
                        if (FeatureRequestService.instance == null) {
                            synchronized (FeatureRequestService.class) {
                                if (FeatureRequestService.instance == null) {
                                    FeatureRequestService.instance = new FeatureRequestService(0);
                                }
                            }
                        }
                        FeatureRequestService service = FeatureRequestService.instance;
                        // The handler receives the presenter, the tag 20 and the vote, and the
                        // runnable is tagged 16, so the service call and its result handling can
                        // reach both.
                        MultiTaskHandler callback = new MultiTaskHandler(featurePresenter, 20, feature);
                        f_2.k("IBG-FR", "Sending new feature");
                        BackgroundExecutor.execute(new TaggedRunnable(service, feature, callback, 16));
                    }
                }
            }
        }
    }

    @Override
    public final void onScreenshotCaptured(Object obj) {
        // The result is cast but not read. stopForeground(true) ends the service's foreground
        // state and removes its notification.
        ScreenshotResult result = (ScreenshotResult) obj;
        ((ScreenshotCaptureService) this.target).stopForeground(true);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        boolean z2;
        MenuBuilder menuBuilder2;
        // For a submenu the root differs from the menu passed in. The panel is found by its root
        // menu because panels store only top-level menus.
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        if (rootMenu != menuBuilder) {
            z2 = true;
        } else {
            z2 = false;
        }
        PanelDelegate delegate = (PanelDelegate) this.target;
        if (z2) {
            menuBuilder2 = rootMenu;
        } else {
            menuBuilder2 = menuBuilder;
        }
        PanelState panel = null;
        PanelState[] panels = delegate.panels;
        // A null panels array counts as length 0, so no panel is found and nothing is closed.
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menuBuilder2) {
                panel = candidate;
                break;
            }
            i++;
        }
        if (panel != null) {
            // Closing a submenu closes the whole panel: the panel-closed callback gets the root
            // menu, and closePanel is forced with true. A root menu closes with the caller's flag
            // instead.
            if (z2) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, z);
        }
    }

    @Override
    public final long getOffsetValue(long j, long j2) {
        // Returns its second argument unchanged, whatever the first is.
        return j2;
    }

    @Override
    public final long getDeltaValue(long j, long j2) {
        // A constant 0.
        return 0;
    }

    @Override
    public final void onSubscribe(CompletableEmitter emitter) {
        // The cache is reset before the migration is emitted. complete() follows the single
        // emission, so subscribers get exactly one value.
        CacheRegistry.getInstance().reset();
        emitter.emit((SdkMigration) this.target);
        emitter.complete();
    }

    @Override
    public final long getTimeoutValue(long j, long j2) {
        // A constant equal to Long.MIN_VALUE + 1, returned for any arguments.
        return -9223372036854775807L;
    }

    @Override
    public final SegmentLocation getItem(long j) {
        // The index is ignored, and the same target is returned for every position.
        return (SegmentLocation) this.target;
    }

    @Override
    public final ResponseException createLoader(BitmapDescriptorFactory factory) {
        // Wraps the Resources target together with a Uri-to-ParcelFileDescriptor loader obtained
        // from the factory.
        return new ResourceLoader((Resources) this.target, factory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public final int getPriority(Object obj) {
        // The argument must be a FontFileEntry. Its stored priority is returned as is.
        return ((FontFileEntry) obj).priority;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((FontFileEntry) obj).enabled;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Only a root menu with an action bar is reported, and only while the delegate is not
        // destroyed and has a window callback. The method returns true in every case.
        if (menuBuilder == menuBuilder.getRootMenu() && ((PanelDelegate) this.target).hasActionBar) {
            Window.Callback callback = ((PanelDelegate) this.target).getWindowCallback();
            if (!(callback == null || ((PanelDelegate) this.target).isDestroyed)) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }

    @Override
    public final boolean isReady() {
        // A constant: always ready.
        return true;
    }

    @Override
    public final long getDefaultLong() {
        // A constant 0.
        return 0;
    }

    @Override
    public final Object call() {
        if (this.target instanceof SdkMigration) {
            // Kind 25: the task of the SDK migration. As in onSubscribe, the cache is reset
            // first; the migration is handed back for the runner to execute.
            CacheRegistry.getInstance().reset();
            return this.target;
        }
        // Any target other than SdkMigration is treated as a file path String.
        // FileCrypto.process(2, file) decides the Boolean result. When it is true and the path is
        // encrypted or under "internal-attachments", the file is renamed with "_e" stripped. For
        // example, "/x/internal-attachments/img_e.png" becomes "/x/internal-attachments/img.png".
        String str = (String) this.target;
        File file = new File(str);
        boolean exists = FileCrypto.process(2, file);
        if (exists && (FileCrypto.isEncryptedPath(str) || str.contains("internal-attachments"))) {
            // renameTo's outcome is not checked, so the returned value reflects only the
            // processing step.
            file.renameTo(new File(str.replace("_e", "")));
        }
        return Boolean.valueOf(exists);
    }

    /** The same work as call(), as a result task. */
    @Override
    public final Object execute() {
        return call();
    }

    @Override
    public final long getCountValue(long j) {
        // A constant 1.
        return 1;
    }

    @Override
    public final long getOneValue(long j, long j2) {
        // A constant 1 for any arguments.
        return 1;
    }

    @Override
    public final Object beginDatabaseTransaction() {
        // Opens a transaction on the database target and returns null. The caller is responsible
        // for marking it successful and ending it on that same database.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        sQLiteDatabase.beginTransaction();
        return null;
    }

    public final CaptureOptions getCaptureConfig() {
        // Requires the MutableOptionsBundle target and wraps OptionsBundle.from of it in
        // CaptureOptions.
        return new CaptureOptions(OptionsBundle.from((MutableOptionsBundle) this.target));
    }

    public final String getStringOption() {
        // Resolves the LoadCallback target with a null argument and casts the result to String.
        return (String) ((LoadCallback) this.target).resolve(null);
    }

    @Override
    public final Object createComponents() {
        // The seven JobFactoryArgs fields go to FormFragment in a fixed order: four executors, the
        // job listener, the resource listener, then the pool.
        JobFactoryArgs args = (JobFactoryArgs) this.target;
        return new FormFragment((WorkExecutor) args.firstExecutor, (WorkExecutor) args.secondExecutor, (WorkExecutor) args.thirdExecutor, (WorkExecutor) args.fourthExecutor, (JobListener) args.jobListener, (ResourceListener) args.resourceListener, (ObjectPool) args.pool);
    }

    /**
     * Only status 200 with a non-null body reaches the target's onSucceeded, after the body is
     * parsed as JSON. For a 200 with a null body only f_2.m is called, and the target gets neither
     * success nor failure. Any other status, such as 404, becomes a Throwable naming that code and
     * goes to onFailed.
     */
    @Override
    public final void onSucceeded(Object obj) {
        RequestResponse response = (RequestResponse) obj;
        f_2.U("IBG-FR", ErrorLogger.appendResponseCode(response, new StringBuilder("Getting feature-request details Succeeded, Response code: "), "IBG-FR", "Getting feature-request details Succeeded, Response body: ").append(response.getResponseBody()).toString());
        if (response.getResponseCode() == 200) {
            try {
                if (response.getResponseBody() == null) {
                    f_2.m("IBG-FR", "Request response is null");
                    return;
                }
                ((RequestCallback) this.target).onSucceeded(new JSONObject((String) response.getResponseBody()));
            } catch (JSONException e) {
                // A body that is not valid JSON takes the same path as a transport error: the
                // target's onFailed is called, then ErrorReporter.report with 0.
                f_2.n("IBG-FR", "getting feature-request details got JSONException: " + e.getMessage(), e);
                ((RequestCallback) this.target).onFailed(e);
                ErrorReporter.report(0, "getting feature-request details got error: " + e.getMessage(), e);
            }
        } else {
            ((RequestCallback) this.target).onFailed(new Throwable("getting feature-request details request got error with response code:" + response.getResponseCode()));
        }
    }

    /**
     * Collects the byte form of every signature of the provider's package into one list. That list
     * is wrapped in a singletonList, so the FontRequest carries a single certificate set. A
     * package with no signatures yields one empty set. The query string "emojicompat-emoji-font"
     * is fixed.
     */
    public final FontRequest buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String str = providerInfo.authority;
        String str2 = providerInfo.packageName;
        Signature[] signatures = ((CoreHelper) this.target).getPackageSignatures(packageManager, str2);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new FontRequest(str, str2, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    public TaggedDispatcher(int i) {
        this.kind = i;
        // Kinds 3, 9, 18 and 20 get their own target, and every other kind uses MutableOptionsBundle.create(). Kind 9
        // starts with an empty queue.
        switch (i) {
            case 3:
                this.target = (RegisteredService) Registry.lookup(RegisteredService.class);
                return;
            case 9:
                this.target = new ArrayDeque(0);
                return;
            case 18:
                this.target = SharedState.instance;
                return;
            case 20:
                this.target = new DefaultBridge();
                return;
            default:
                this.target = MutableOptionsBundle.create();
                return;
        }
    }

    public TaggedDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public TaggedDispatcher(com.google.firebase.crashlytics.internal.common.u_2 crashlyticsComponent) {
        // Delegates to the (Object, int) constructor with kind 15.
        this(crashlyticsComponent, 15);
    }

    /**
     * Same effect as the (int, Object) constructor. Only the parameter order differs.
     */
    public TaggedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Uses kind 0 with a HashMap target filled from the set's DispatchEntry values under the key
     * DispatchKey.class. An empty set leaves the map empty.
     */
    public TaggedDispatcher(Set set) {
        this.kind = 0;
        this.target = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            DispatchEntry entry = (DispatchEntry) it.next();
            Map map = (Map) this.target;
            map.put(DispatchKey.class, entry.value);
        }
    }

    /**
     * The target must be an int[] of option codes, applied in array order. 2 hides the e-mail
     * field, 4 shows it, 8 makes the comment required and 16 turns off the success dialog, and
     * other codes are ignored. For example, {4, 8} gives a visible, optional e-mail field and a
     * required comment. With {2, 4} the later 4 wins. Each step is skipped when
     * SettingsManager.getInstance() is null.
     */
    @Override
    public final void run() {
        for (int i : (int[]) this.target) {
            f_2.k("IBG-BR", "setOptions: " + i);
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i == 16) {
                            CoreHelper.getInstance();
                            SettingsManager settings = SettingsManager.getInstance();
                            if (settings != null) {
                                settings.successDialogEnabled = false;
                            }
                        }
                        // The `continue` statements for 16, 8 and unknown codes skip the shared
                        // block below, so only 2 and 4 reach it.
                        continue;
                    } else {
                        CoreHelper.getInstance();
                        SettingsManager settings = SettingsManager.getInstance();
                        if (settings != null) {
                            settings.commentFieldRequired = true;
                        }
                        continue;
                    }
                } else {
                    CoreHelper.getInstance();
                    SettingsManager settings = SettingsManager.getInstance();
                    if (settings != null) {
                        settings.emailFieldVisible = true;
                    }
                }
            } else {
                CoreHelper.getInstance();
                SettingsManager settings = SettingsManager.getInstance();
                if (settings != null) {
                    settings.emailFieldVisible = false;
                }
            }
            // Options 2 and 4 both make the e-mail field optional
            CoreHelper.getInstance();
            SettingsManager settings = SettingsManager.getInstance();
            if (settings != null) {
                settings.emailFieldRequired = false;
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so javac does not require the
        // checked exception to be declared. The cast is unchecked, so the original object is
        // thrown. The RuntimeException return type lets callers write `throw
        // rethrowUnchecked(th)`, but the method never returns normally.
        throw (T) thrown;
    }
}
