/*
 * Packs many unrelated listener interfaces into one class. Each instance holds a target object and
 * a kind number, and each interface method casts target to the type that its kind implies and runs
 * that branch. The handlers cover receipt emailing, header and menu routing, store maps and lists,
 * camera capture steps, image reader callbacks, age-gate results, SDK and lifecycle events,
 * keyboard scrolling, display refresh rates and window insets. Several methods ignore kind and
 * assume a single target type, so an instance works only through the interface method its creator
 * meant for it.
 */
package app.carwash;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.q0_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.d1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.menu.HeaderClickCallback;

import camera.CameraImage;
import camera.CameraInitializer;
import camera.CaptureDefaults;
import camera.ImageReaderHolder;
import camera.MetadataReader;
import camera.PipelineTask;
import camera.PostProcessingPipeline;
import camera.StillCapture;

import androidx.camera.core.Logger;

import capture.ImageCompleter;

import com.GoodtoGo.finder.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.NavigationActivityCallbacks;
import com.torlarel.app.dialog.ViewImageDialog;
import com.torlarel.app.fragment.DiscountListFragment;
import com.torlarel.app.fragment.HeaderCallback;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.MenuFragment;
import com.torlarel.app.fragment.ProgressDialogCallback;
import com.torlarel.app.fragment.StoreListAdapter;
import com.torlarel.app.fragment.StoreListFragment;
import com.torlarel.app.fragment.TabPagerAdapter;
import com.torlarel.app.login.LoginSignUpActivity;
import com.torlarel.app.login.loyalty.LoyaltyLoginContainerFragment;
import com.torlarel.app.model.Feature;
import com.torlarel.app.model.HeaderBaseData;
import com.torlarel.app.model.StoreDirectory;

import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.InputConfirmClickListener;
import app.dialogs.PrefsStore;
import app.dialogs.ScreenId;


import databinding.ButtonItemBinding;
import databinding.SignUpBinding;


import editor.EditorActionDispatcher;

import events.EventConsumer;
import events.EventObserver;

import futures.FutureResult;

import app.game.ClickDispatcher;
import app.game.GameExplainerSheet;
import app.game.GameFragment;

import insets.InsetsDispatcher;
import insets.InsetsListener;
import insets.InsetsSnapshot;

import app.dispatch4.ActivityLifecycleTracker;
import internal.AePrecaptureTask;
import internal.AfTask;
import internal.CapturePipeline;
import internal.CaptureSession;
import internal.ForegroundCounter;
import internal.ResultChecker;
import internal.ResultListener;
import internal.ZeroShutterLagControl;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import keyboard.KeyboardVisibilityListener;

import tq.l_2;

import app.lifecycle.LifecycleState;
import lifecycle.ScreenOffDetector;
import lifecycle.ScreenOffReceiver;

import markers.MapMarker;



import processing.SurfaceProcessor;

import refresh.RefreshListener;

import scheduling.ScheduledTask;

import screenoff.ScreenOffHandler;

import sdkevents.SdkEvent;


import selection.ItemListener;

import session.ScreenSessionTracker;

import sessionstate.SessionEvent;


import transforms.AsyncTransform;

import video.Login;

import androidx.viewbinding.ViewBindings;

public final class ReceiptCallbackDispatcher implements HeaderClickCallback, RefreshListener, ScheduledTask, SubscriptionActionListener,
        InsetsListener, ReloadListener, EventConsumer, d1_2, EventObserver, ItemListener,
        ViewImageDialog.OnDismissListener, KeyboardVisibilityListener, AsyncTransform, p0_2, app.listing.DataListener,
        com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {
    // Selects which of the callbacks below this instance stands for
    public final int kind;
    /**
     * Context for every handler; its real class is fixed by kind and by the method being called,
     * and a mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public ReceiptCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 25, the store directory's map: when the user starts moving the map by hand, the store
     * sheet hides (its callback then clears the route).
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        if (kind != 25 || reason != com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            return;
        }
        com.torlarel.app.fragment.StoreDirectoryFragment fragment = (com.torlarel.app.fragment.StoreDirectoryFragment) target;
        // With no bottom sheet behaviour there is nothing to hide, so the gesture is ignored.
        if (fragment.bottomSheetBehavior != null) {
            fragment.bottomSheetBehavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Serves kind 4 of c: the image is processed while the holder's lock is held, so processing
     * never overlaps other code that synchronizes on that same lock; its checked Exception is
     * rethrown unchanged by c.
     */
    private final void handleImage(q0_2 imageReader) throws Exception {
        ImageReaderHolder holder = (ImageReaderHolder) target;
        synchronized (holder.lock) {
            holder.processImage(imageReader);
            return;
        }
    }

    /**
     * Dispatches on kind across receipt, header, menu, store and game handlers; any kind outside 0
     * to 4 opens the game explainer sheet, so kind must match the class of target.
     */
    @Override
    public void accept(Object item) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0: item is the receipt item to email, and it is wrapped with the
                    // adapter in one ReceiptActions that the dialog's button and editor listeners
                    // share.
                    PaymentTabsAdapter adapter = (PaymentTabsAdapter) target;
                    Context context = adapter.fragment.getContext();
                    ReceiptActions receiptActions = new ReceiptActions(adapter, item);
                    Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_send_receipt, null, false);
                    // id always names the view being looked up next, so when a lookup returns null
                    // the nested checks fall through with id still set to the first missing view;
                    // e.g. if etEmail is absent, id is R.id.etEmail when the exception below is
                    // built.
                    int id = R.id.btn_signup;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_signup);
                    if (button != null) {
                        id = R.id.cardView4;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView4);
                        if (cardView != null) {
                            id = R.id.emailContainer;
                            TextInputLayout emailContainer =
                                    (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailContainer);
                            if (emailContainer != null) {
                                id = R.id.etEmail;
                                TextInputEditText emailText =
                                        (TextInputEditText) ViewBindings.findChildViewById(view, R.id.etEmail);
                                if (emailText != null) {
                                    id = com.instabug.all.R.id.linearLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                            com.instabug.all.R.id.linearLayout);
                                    if (linearLayout != null) {
                                        id = R.id.rl_login_root;
                                        RelativeLayout loginRoot =
                                                (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_login_root);
                                        if (loginRoot != null) {
                                            id = R.id.tv_instr;
                                            TextView instructionText =
                                                    (TextView) ViewBindings.findChildViewById(view, R.id.tv_instr);
                                            if (instructionText != null) {
                                                id = R.id.tv_login;
                                                TextView titleText =
                                                        (TextView) ViewBindings.findChildViewById(view, R.id.tv_login);
                                                if (titleText != null) {
                                                    ButtonItemBinding binding = new ButtonItemBinding(
                                                            (ConstraintLayout) view, button, cardView,
                                                            emailContainer, emailText, linearLayout, loginRoot,
                                                            instructionText, titleText, 0);
                                                    // The dialog is shown before styling; the title
                                                    // needs a top compound drawable and the button a
                                                    // GradientDrawable background, and Color.parseColor
                                                    // throws IllegalArgumentException if the configured
                                                    // primary colour is malformed.
                                                    dialog.setContentView(binding.getRoot());
                                                    dialog.show();
                                                    titleText.getCompoundDrawables()[1]
                                                            .setColorFilter(Color.parseColor(AppConfig.primaryColor),
                                                            PorterDuff.Mode.SRC_IN);
                                                    ((GradientDrawable) button.getBackground())
                                                            .setColor(Color.parseColor(AppConfig.primaryColor));
                                                    // Title, instructions and button label are read from
                                                    // the car wash section of the app config each time
                                                    // the dialog opens.
                                                    titleText.setText(
                                                            PrefsStore.getAppConfig().carWash.getEmailReceiptSubject());
                                                    instructionText.setText(
                                                            PrefsStore.getAppConfig().carWash.getEmailReceiptBody());
                                                    button.setText(
                                                            PrefsStore.getAppConfig().carWash.getEmailReceiptButton());
                                                    button.setOnClickListener(
                                                            new InputConfirmClickListener(dialog, receiptActions, binding));
                                                    emailText.setOnClickListener(new ClickDispatcher(binding, 9));
                                                    // The keyboard's editor action gets the same
                                                    // binding, ReceiptActions and dialog as the button
                                                    // listener.
                                                    emailText.setOnEditorActionListener(
                                                            new EditorActionDispatcher(binding, receiptActions, dialog, 1));
                                                    button.setOnClickListener(
                                                            new InputConfirmClickListener(binding, receiptActions, dialog));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child is missing; getResourceName turns the
                    // last tried id into its resource name for the message.
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    // Kind 1: a sub-header item routes by its own route and route type, and any
                    // other item uses the header config's route; a null route or a missing header
                    // config makes the click do nothing.
                    androidx.fragment.app.Fragment fragment = (LoyaltyContainerFragment) target;
                    int initialTab = LoyaltyContainerFragment.INITIAL_TAB;
                    NavigationBaseActivity activity;
                    Feature feature;
                    if (item instanceof HeaderBaseData.SubHeaderData) {
                        HeaderBaseData.SubHeaderData data = (HeaderBaseData.SubHeaderData) item;
                        if (data.getRoute() == null) {
                            return;
                        }
                        // The fragment must be attached to a NavigationBaseActivity when this
                        // runs, since the activity is cast and then used without a null check.
                        activity = (NavigationBaseActivity) fragment.getActivity();
                        feature = new Feature(data.getRoute(), data.getRouteType());
                    } else {
                        if (PrefsStore.getAppConfig().headerConfig == null) {
                            return;
                        }
                        activity = (NavigationBaseActivity) fragment.getActivity();
                        feature = new Feature(PrefsStore.getAppConfig().headerConfig.route,
                                PrefsStore.getAppConfig().headerConfig.mRouteType);
                    }
                    activity.routeFeature(feature);
                    return;
                }
            case 2:
                {
                    // Kind 2 routes the same way as kind 1 but reaches the loyalty container
                    // through the header callback: the first element of its activity adapter holds
                    // a fragment host whose target is a TabPagerAdapter, and that adapter's host
                    // is the fragment.
                    HeaderCallback headerCallback = (HeaderCallback) target;
                    boolean isSubHeader = item instanceof HeaderBaseData.SubHeaderData;
                    CallbackAdapter adapter = headerCallback.activity;
                    NavigationBaseActivity activity;
                    Feature feature;
                    if (isSubHeader) {
                        HeaderBaseData.SubHeaderData data = (HeaderBaseData.SubHeaderData) item;
                        if (data.getRoute() == null) {
                            return;
                        }
                        activity = (NavigationBaseActivity) ((LoyaltyContainerFragment) ((TabPagerAdapter)
                                ((ProgressDialogCallback) adapter.first).fragmentHost.target).host).getActivity();
                        feature = new Feature(data.getRoute(), data.getRouteType());
                    } else {
                        if (PrefsStore.getAppConfig().headerConfig == null) {
                            return;
                        }
                        activity = (NavigationBaseActivity) ((LoyaltyContainerFragment) ((TabPagerAdapter)
                                ((ProgressDialogCallback) adapter.first).fragmentHost.target).host).getActivity();
                        feature = new Feature(PrefsStore.getAppConfig().headerConfig.route,
                                PrefsStore.getAppConfig().headerConfig.mRouteType);
                    }
                    activity.routeFeature(feature);
                    return;
                }
            case 3:
                {
                    // Kind 3: item is a menu Feature, opened through the navigation host's
                    // activity at the SECONDARY button level.
                    MenuFragment menuFragment = (MenuFragment) target;
                    Feature feature = (Feature) item;
                    NavigationActivityCallbacks navigationHost = menuFragment.navigationHost;
                    int requestCode = NavigationBaseActivity.REQUEST_CODE;
                    NavigationBaseActivity activity = navigationHost.activity;
                    activity.navigateToFeature(feature, ButtonLevel.SECONDARY);
                    return;
                }
            case 4:
                {
                    // Kind 4: the store's coordinates arrive as strings and are parsed here, so a
                    // null value throws NullPointerException and a non-numeric one
                    // NumberFormatException before anything changes; e.g. "12.5" and "-3.25"
                    // become LatLng(12.5, -3.25). The fragment is given the location first, then
                    // the location source shows the store's details.
                    StoreListFragment storeListFragment = (StoreListFragment) target;
                    StoreDirectory directory = (StoreDirectory) item;
                    int requestCode = StoreListFragment.INITIAL_INDEX;
                    storeListFragment.onLocationSelected(new LatLng(
                            Double.parseDouble(directory.getStoreData().getLatitude()),
                            Double.parseDouble(directory.getStoreData().getLongitude())));
                    storeListFragment.locationSource.showStoreDetails(directory.getStoreData());
                    return;
                }
            default:
                {
                    // Any other kind treats target as a GameFragment and shows a new explainer
                    // sheet in its child fragment manager, ignoring item; the tag passed is the
                    // new sheet's own, which is still null before it is added.
                    androidx.fragment.app.Fragment fragment = (GameFragment) target;
                    GameExplainerSheet explainerSheet = new GameExplainerSheet();
                    explainerSheet.show(fragment.getChildFragmentManager(), explainerSheet.getTag());
                    return;
                }
        }
    }

    /**
     * Builds the next future of a capture step from kind: kinds 0 and 1 wait on capture results,
     * kind 2 returns a stored future, and any other kind releases a surface processor.
     */
    @Override
    public FutureResult apply(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AePrecaptureTask task = (AePrecaptureTask) target;
                    Boolean needed = (Boolean) input;
                    FutureResult result;
                    // Kind 0: input says whether the precapture step is needed;
                    // Boolean.TRUE.equals treats null as false, so only an explicit true registers
                    // a listener with the task's timeout, and otherwise the chain moves on at once
                    // with a null result.
                    if (Boolean.TRUE.equals(needed)) {
                        long timeoutNs = task.timeoutNs;
                        ResultChecker checker = new ResultChecker(1);
                        Set states = CapturePipeline.CONVERGED_STATES;
                        ResultListener listener = new ResultListener(timeoutNs, checker);
                        task.captureCallbacks.addListener(listener);
                        // The returned future belongs to the listener just added to the task's
                        // capture callbacks, so its completion is tied to those callbacks.
                        result = listener.future;
                    } else {
                        result = FutureResult.immediate(null);
                    }
                    return result;
                }
            case 1:
                {
                    // Kind 1 ignores input and always registers a listener, using the fixed AfTask
                    // timeout and a checker built with 4 rather than 1.
                    AfTask task = (AfTask) target;
                    int checkMode = AfTask.CHECK_MODE;
                    ResultChecker checker = new ResultChecker(4);
                    long timeoutNs = AfTask.TIMEOUT_NS;
                    Set states = CapturePipeline.CONVERGED_STATES;
                    ResultListener listener = new ResultListener(timeoutNs, checker);
                    task.captureCallbacks.addListener(listener);
                    return listener.future;
                }
            case 2:
                {
                    // Kind 2 ignores input and returns the initializer's stored future, so every
                    // call hands back the same instance.
                    CameraInitializer initializer = (CameraInitializer) target;
                    androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.f;
                    return initializer.initFuture;
                }
            default:
                {
                    // Other kinds release the session's processor, which must be a
                    // SurfaceProcessor, and return the future that the release produces.
                    CaptureSession session = (CaptureSession) target;
                    return ((SurfaceProcessor) session.processor).release();
                }
        }
    }

    /**
     * Ignores kind: the pull-to-refresh gesture is acknowledged by turning the spinner off at
     * once, without loading anything.
     */
    @Override
    public void onRefresh() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) target;
        int defaultValue = DiscountListFragment.DEFAULT_VALUE;
        refreshLayout.setRefreshing(false);
    }

    /**
     * Routes an image reader callback by kind. Every branch runs inside a try whose catch passes
     * any throwable to sneakyThrow unchanged, so the checked Exception from handleImage can leave
     * a method that declares none.
     */
    @Override
    public void c(q0_2 imageReader) {
        try {
            switch (kind) {
                case 0:
                    {
                        // Kind 0 keeps null results out of the ring buffer; an
                        // IllegalStateException from the reader is logged and swallowed, so this
                        // branch never throws for it.
                        ZeroShutterLagControl control = (ZeroShutterLagControl) target;
                        try {
                            CameraImage image = imageReader.j();
                            if (image != null) {
                                control.imageRingBuffer.enqueue(image);
                            }
                        } catch (IllegalStateException e) {
                            Logger.w("ZslControlImpl",
                                    "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                        }
                        return;
                    }
                case 1:
                    {
                        // Kind 1 hands the image to the pipeline's executor; if the executor
                        // rejects the task, the image is closed here because no task will own it.
                        PostProcessingPipeline pipeline = (PostProcessingPipeline) target;
                        AutoCloseable closeable = imageReader.n();
                        try {
                            pipeline.executor.execute(new PipelineTask(pipeline, 1, closeable));
                        } catch (RejectedExecutionException e) {
                            Logger.w("CaptureProcessorPipeline",
                                    "The executor for post-processing might have been shutting down or terminated!");
                            closeable.close();
                        }
                        return;
                    }
                case 2:
                    {
                        // Kind 2 gives the image to the completer; when offer returns false the
                        // completer has not kept it, so it is closed here, and a null image or a
                        // reader error fails the completer instead.
                        ImageCompleter completer = (ImageCompleter) target;
                        CaptureDefaults defaults = StillCapture.DEFAULT_CONFIG;
                        try {
                            AutoCloseable closeable = imageReader.j();
                            if (closeable != null) {
                                if (!completer.offer(closeable)) {
                                    closeable.close();
                                }
                            } else {
                                completer.fail(new IllegalStateException("Unable to acquire image"));
                            }
                        } catch (IllegalStateException e) {
                            completer.fail(e);
                        }
                        return;
                    }
                case 3:
                    {
                        MetadataReader reader = (MetadataReader) target;
                        // Kind 3 drains images while holding the reader's lock and does nothing
                        // once the reader is closed; each image is stored under its timestamp, and
                        // matching runs after every insert.
                        synchronized (reader.lock) {
                            if (!reader.closed) {
                                int count = 0;
                                CameraImage image;
                                // The loop stops at the first null, including the null set after a
                                // caught IllegalStateException, or once count reaches
                                // imageReader.m(); e.g. with m() at 2 and three images ready, two
                                // are stored and the third is not taken.
                                do {
                                    try {
                                        image = imageReader.n();
                                    } catch (IllegalStateException e) {
                                        String tag = "MetadataImageReader";
                                        if (Logger.isDebugEnabled(tag)) {
                                            Log.d(tag, "Failed to acquire next image.", e);
                                        }
                                        image = null;
                                    }
                                    if (image != null) {
                                        count++;
                                        reader.pendingImages.put(image.getInfo().getTimestamp(), image);
                                        reader.matchImages();
                                    }
                                } while (image != null && count < imageReader.m());
                            }
                        }
                        return;
                    }
                case 4:
                    handleImage(imageReader);
                    return;
                default:
                    {
                        // Any other kind stores the next image in the target's set; a null image,
                        // a call made off the main thread or a failed state check on the target
                        // throws instead.
                        androidx.appcompat.widget.v_2 imageTracker = (androidx.appcompat.widget.v_2) target;
                        CameraImage image = imageReader.n();
                        Objects.requireNonNull(image);
                        androidx.camera.core.impl.utils.Threads.checkMainThread();
                        androidx.core.util.Preconditions.checkState((Boolean) imageTracker.d);
                        ((Set) imageTracker.c).add(image);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores kind: the marker's data goes to the map fragment when page 0 is showing and the map
     * comes first, and to the list fragment otherwise.
     */
    @Override
    public void onItem(MapMarker marker) {
        StoreListAdapter host = (StoreListAdapter) target;
        (host.viewPager.getCurrentItem() == 0 && host.showMapFirst ? host.mapFragment : host.listFragment)
                .onItem(marker.getData());
    }

    /**
     * Handles the age-gate result bundle by its AGE_GATE_STATUS string; a missing key reads as
     * null and matches neither status.
     */
    @Override
    public void e(Bundle bundle, String key) {
        app.discount.ui.DiscountListFragment fragment = (app.discount.ui.DiscountListFragment) target;
        int requestCode = app.discount.ui.DiscountListFragment.DEFAULT_ZERO;
        boolean cancelled = Objects.equals(bundle.getString("AGE_GATE_STATUS"), "CANCEL");
        ButtonLevel level = fragment.tabType;
        NavigationBaseActivity activity;
        // For CANCEL, a SECONDARY tab only goes back and returns, skipping finishAgeGate; any
        // other tab opens the home discount screen and then finishes the age gate.
        if (cancelled) {
            if (level == ButtonLevel.SECONDARY) {
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            activity = (NavigationBaseActivity) fragment.getActivity();
            // getActivity returns null once the fragment is detached, so opening the screen is
            // skipped, but finishAgeGate below still runs.
            if (activity != null) {
                activity.openScreen(ScreenId.HOME_DISCOUNT);
            }
        } else {
            // FAILURE goes back on a SECONDARY tab and then still opens the home discount screen
            // and finishes the age gate; any other status leaves everything as it is.
            if (!Objects.equals(bundle.getString("AGE_GATE_STATUS"), "FAILURE")) {
                return;
            }
            if (level == ButtonLevel.SECONDARY) {
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            activity = (NavigationBaseActivity) fragment.getActivity();
            if (activity != null) {
                activity.openScreen(ScreenId.HOME_DISCOUNT);
            }
        }
        fragment.finishAgeGate();
    }

    /**
     * Dispatches events by kind: 4 for SDK events, 7 and 8 for lifecycle and session events, and
     * any other kind counts resumes and pauses.
     */
    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 4:
                {
                    androidx.appcompat.widget.u_2 repliesState = (androidx.appcompat.widget.u_2) target;
                    SdkEvent sdkEvent = (SdkEvent) event;
                    String type = sdkEvent.type;
                    // Kind 4 clears the target's state when features are updated and REPLIES is
                    // not ENABLED, or when a user event reports logged_out; other events leave it
                    // alone, and a null type or value throws.
                    boolean isFeatures = type.equals("features");
                    String value = sdkEvent.value;
                    if (!isFeatures ? type.equals("user") && value.equals("logged_out")
                            : value.equals("updated") && !(core.FeatureAvailability.getInstance().getFeatureState(core.Feature2.REPLIES) == core.FeatureStatus.ENABLED)) {
                        repliesState.b = null;
                        repliesState.c(false);
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7 passes a resume to the tracker along with the activity the lifecycle
                    // tracker currently knows, reports the event instead when there is none, and
                    // passes pauses through; other states are ignored.
                    ScreenSessionTracker tracker = (ScreenSessionTracker) target;
                    LifecycleState state = (LifecycleState) event;
                    switch (state) {
                        case RESUMED:
                            {
                                Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
                                if (activity != null) {
                                    tracker.onResumed(activity);
                                    break;
                                }
                                com.bumptech.glide.f_2.U("IBG-Core",
                                        "Couldn't handle resume event current activity equal null");
                                break;
                            }
                        case PAUSED:
                            tracker.onPaused();
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 8:
                {
                    // Kind 8 acts only on FINISH; if the handler holds a detector whose listener
                    // is still set, the listener is cleared before unregistering, so a second
                    // FINISH finds it null and skips.
                    ScreenOffHandler handler = (ScreenOffHandler) target;
                    SessionEvent sessionEvent = (SessionEvent) event;
                    if (sessionEvent == SessionEvent.FINISH) {
                        ScreenOffDetector detector = (ScreenOffDetector) ((l_2) handler.detector).getValue();
                        if (detector != null) {
                            ScreenOffReceiver receiver = (ScreenOffReceiver) detector;
                            if (receiver.listener != null) {
                                receiver.listener = null;
                                try {
                                    // unregisterReceiver throws IllegalArgumentException for a
                                    // receiver that is not registered; any exception here is
                                    // caught and reported rather than passed on.
                                    receiver.context.unregisterReceiver(receiver);
                                } catch (Exception e) {
                                    com.bumptech.glide.f_2.n("IBG-Core", "couldn't unregister Screen off receiver", e);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Any other kind keeps a running count: RESUMED adds one and PAUSED subtracts
                    // one, so two resumes and one pause leave count one above where it started;
                    // other states change nothing.
                    ForegroundCounter counter = (ForegroundCounter) target;
                    LifecycleState state = (LifecycleState) event;
                    int count;
                    if (state == LifecycleState.RESUMED) {
                        count = counter.count + 1;
                    } else if (state == LifecycleState.PAUSED) {
                        count = counter.count - 1;
                    } else {
                        return;
                    }
                    counter.setCount(count);
                    return;
                }
        }
    }

    /**
     * Ignores kind; target must be a LoyaltyLoginContainerFragment whose binding is already set.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        LoyaltyLoginContainerFragment fragment = (LoyaltyLoginContainerFragment) target;
        // This scrolls to tabIndex (the header height) while the keyboard shows and back to 0 when
        // it hides, over 200 ms.
        ObjectAnimator.ofInt((ScrollView) fragment.binding.scrollView, "scrollY",
                new int[]{visible ? fragment.tabIndex : 0}).setDuration(200L).start();
    }

    /**
     * Derives frame timing from the display: the frame duration is one second in nanoseconds
     * divided by the refresh rate, and the offset is 80 percent of it in integer arithmetic; e.g.
     * 60 Hz gives 16666666 ns and 13333332 ns.
     */
    public void updateRefreshRate(Display display) {
        Login helper = (Login) target;
        long frameOffsetNs;
        if (display != null) {
            frameOffsetNs = (helper.frameDurationNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display both fields get the same value, Long.MIN_VALUE + 1.
            frameOffsetNs = -9223372036854775807L;
            helper.frameDurationNs = -9223372036854775807L;
        }
        helper.frameOffsetNs = frameOffsetNs;
    }

    /**
     * Ignores kind and asks the receipts fragment to fetch its receipts again.
     */
    public void reload() {
        ReceiptsFragment fragment = (ReceiptsFragment) target;
        int requestCode = ReceiptsFragment.REQUEST_CODE;
        fragment.refreshReceipts();
    }

    /**
     * Calling cancel rather than dismiss on the target dialog also runs any cancel listener
     * attached to it.
     */
    @Override
    public void onDismiss() {
        ((Dialog) target).cancel();
    }

    /**
     * Both branches zero only the top inset before dispatching to the layout, so insets of (0, 48,
     * 0, 24) become (0, 0, 0, 24); kind 10 applies this to a coordinator layout and any other kind
     * to the sign-up root.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 10:
                {
                    CoordinatorLayout layout = (CoordinatorLayout) target;
                    int requestCode = NavigationBaseActivity.REQUEST_CODE;
                    return InsetsDispatcher.dispatchApplyInsets(layout,
                            insets.replaceInsets(insets.getLeft(), 0, insets.getRight(), insets.getBottom()));
                }
            default:
                {
                    SignUpBinding binding = (SignUpBinding) target;
                    int requestCode = LoginSignUpActivity.REQUEST_CODE;
                    return InsetsDispatcher.dispatchApplyInsets((ConstraintLayout) binding.root,
                            insets.replaceInsets(insets.getLeft(), 0, insets.getRight(), insets.getBottom()));
                }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
