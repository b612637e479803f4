/*
 * Bundles many small deferred jobs into one Runnable. The constructor stores a target object and
 * an integer action, and run switches on that action, casts the target to the type its branch
 * expects and does one job on it. The jobs are filtering announcements, storing a survey,
 * uploading termination reports, drawing barcodes on three loyalty and redemption screens, and a
 * set of layout, focus and keyboard tweaks that read measured view sizes. Actions 0 to 18 each
 * have their own branch, and every other value goes to the default branch. Any Throwable raised
 * inside a branch, checked or not, leaves run unchanged through sneakyThrow.
 */
package app.analytics2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.GoodtoGo.finder.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.ui.SurveyActivity;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.PinEntryEditText;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.fragment.LoyaltyCardFragment;
import com.torlarel.app.fragment.RedeemPatronFragment;
import com.torlarel.app.fragment.LoyaltyCardModalFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.fragment.CouponDetailsFragment;
import com.torlarel.app.fragment.SubmitCommentFragment;
import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.login.LoginSignUpActivity;
import com.torlarel.app.login.loyalty.LoyaltyLoginContainerFragment;
import com.torlarel.app.login.v4.OtpVerificationV4Fragment;
import com.torlarel.app.model.BarcodeData;
import com.torlarel.app.model.LoyaltyUserCard;
import com.torlarel.bubbleactivebottomnavigation.FluidBottomNavigation;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import app.callbacks.Transformer;
import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;

import app.network2.NameValue;
import app.network2.NetworkRequest;
import network.RequestWrapper;

import app.discount.ui.TabContainerAdapter;
import app.discounts.feed.TabsViewHolder;
import database.DatabaseCursor;
import app.database.DatabaseHelper;
import app.dispatch3.MultiTypeHandler;
import app.anr.TerminationsManager;
import app.termination.TerminationReport;
import terminationcache.TerminationsCache;
import app.diagnostics4.MultiTaskHandler;
import app.flags2.FeatureFlags;
import app.core7.AppSession;
import ratelimit.RateLimitSettings;
import ratelimit.RateLimiter;

import announcements.AnnouncementManager;

import app.models.Attachment2;
import attachments.AttachmentEntry;
import com.google.zxing.WriterException;
import kotlin.collections.EmptyList;
import common.Analytics;
import database.Config;
import databinding.BarcodeBinding;
import databinding.FragmentRedeemPatronBinding;
import databinding.GameBinding;
import database.DatabaseManager;
import detection.DetectorTask;
import pm.Announcement;
import executor.ExecutorProvider;
import xm.AnnouncementRecord;
import listeners.DiscountListener;
import locator.SingletonHolder;
import presentation.Presenter;
import kotlin.reflect.KProperty;
import settings.SettingsHolder;
import storage.UserInteractionStore;
import surveycache.LifecycleScopes;
import bn.Survey;
import sync.SyncTask;
import chat.ui.MessageTask;
import kotlin.text.StringsKt;
import identity.UserIdentity;
import app.core.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 18 have their own cases, and anything else, negatives
     * included, reaches the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch works on. Its runtime type must match the cast that action makes,
     * or run ends in a ClassCastException, which the outer catch passes on unchanged.
     */
    public final Object target;

    /**
     * Arguments come target first and action second, the reverse of the field order, so callers
     * must keep that order.
     */
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Every branch returns on its own. No branch falls through into the next, and nothing runs
     * after the switch.
     */
    @Override
    public final void run() {
        // A single try around all branches lets checked exceptions, such as those from building
        // JSON or reading a cursor, leave run even though Runnable.run declares none.
        try {
            int actionType = action;
            // Shared scratch variables. The loyalty card branch uses data and result, and the sync
            // branch reuses result for the loaded termination list or its failure value.
            BarcodeData data = null;
            Object result = null;
            switch (actionType) {
                // Unwraps the value held by the handler and passes it to
                // SessionEventHandler.handle. That value must be a SessionEventHandler or the cast
                // throws.
                case 0:
                    MultiTypeHandler multiTypeHandler = (MultiTypeHandler) target;
                    SessionEventHandler.handle((SessionEventHandler) multiTypeHandler.value);
                    return;
                case 1:
                    AnnouncementManager announcementManager = (AnnouncementManager) target;
                    // getClass is called only for its side effect: a null target throws
                    // NullPointerException here. Its result is unused.
                    announcementManager.getClass();
                    // An announcement is kept only when a stored interaction record exists for the
                    // current user id, and that record is attached to it before it is kept.
                    ArrayList<Announcement> announcements = Analytics.getAnnouncements();
                    if (!announcements.isEmpty()) {
                        String userId = UserIdentity.getUuid();
                        ArrayList copyAnnouncements = new ArrayList();
                        for (Announcement announcement : announcements) {
                            // The lookup takes the user id, the fixed value 1 and the announcement
                            // id. A null answer drops the announcement from the copy.
                            AnnouncementRecord userInteraction = UserInteractionStore.retrieveUserInteraction(userId, 1, announcement.id);
                            if (userInteraction != null) {
                                announcement.record = userInteraction;
                                copyAnnouncements.add(announcement);
                            }
                        }
                        if (!announcements.isEmpty()) {
                            // The filtered copy, which can be empty when no record matched, is
                            // wrapped in a MessageTask and handed to ExecutorProvider.
                            ExecutorProvider.execute(new MessageTask(1, copyAnnouncements));
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    Survey survey = (Survey) target;
                    // The insert runs while holding the LifecycleScopes class lock, so survey
                    // writes made through this path are serialised. A failed insert is logged with
                    // its message and cause and is not rethrown.
                    synchronized (LifecycleScopes.class) {
                        Config config = DatabaseManager.getInstance().getConfig();
                        try {
                            LifecycleScopes.insertSurvey(config, survey);
                        } catch (Exception e) {
                            Throwable error = e;
                            com.bumptech.glide.f_2.n("IBG-Surveys", "survey insertion failed due to " + error.getMessage(), error);
                        }
                    }
                    return;
                case 3:
                    SurveyActivity surveyActivity = (SurveyActivity) target;
                    int surveyActivityState = SurveyActivity.w0;
                    // If the activity's fragment manager still holds a fragment tagged
                    // THANKS_FRAGMENT, that fragment is passed to M. Otherwise the branch does
                    // nothing.
                    Fragment thanksFragment = surveyActivity.getSupportFragmentManager().findFragmentByTag("THANKS_FRAGMENT");
                    if (thanksFragment != null) {
                        surveyActivity.M(thanksFragment);
                        return;
                    }
                    return;
                case 4:
                    TerminationsManager terminationsManager = (TerminationsManager) target;
                    AppUtils.requireNonNullParameter(terminationsManager, "this$0");
                    Presenter instance = SettingsHolder.getInstance();
                    Transformer listeningExecutor = (Transformer) terminationsManager.featuresProvider;
                    // Submits a new DetectorTask, built from the manager's features provider, and
                    // stores the returned handle in detectorThread. This replaces any handle kept
                    // from an earlier run.
                    terminationsManager.detectorThread = instance.submit(new DetectorTask(0, listeningExecutor));
                    return;
                case 5:
                    // Uploads stored termination reports. It loads every row from the terminations
                    // cache and keeps those whose attempt is above zero. Each kept report is then
                    // queued for later, stopped by the rate limiter, or posted to the termination
                    // endpoint.
                    SyncTask syncTask = (SyncTask) target;
                    AppUtils.requireNonNullParameter(syncTask, "this$0");
                    com.bumptech.glide.f_2.k("IBG-CR", "Starting terminations sync job");
                    SingletonHolder locator = SingletonHolder.instance;
                    Context context = core.Instabug.getContext();
                    // Reports need a context to build their state, so a null context skips the
                    // whole sync silently.
                    if (context != null) {
                        TerminationsCache terminationsCache = locator.getTerminationsCache();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        try {
                            com.bumptech.glide.f_2.k("IBG-CR", "DB->Retrieving all terminations");
                            DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                            AppUtils.requireNonNullConcat(databaseHelper, "getInstance()");
                            // A cursor with rows gives a list built from each row. A cursor with
                            // no rows gives the shared empty list. A null cursor leaves result
                            // null, and the check below replaces it with the empty list.
                            DatabaseCursor cursor = TerminationsCache.queryWithDefaults(terminationsCache, databaseHelper, null, null, null, null, 31);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        ArrayList loaded = new ArrayList();
                                        result = loaded;
                                        do {
                                            loaded.add(TerminationsCache.fromCursor(context, cursor, false));
                                        } while (cursor.moveToNext());
                                    } else {
                                        result = emptyList;
                                    }
                                } catch (Throwable readError) {
                                    // close the cursor, keeping the read error as the cause
                                    kotlin.io.CloseableKt.closeFinally(cursor, readError);
                                    throw readError;
                                }
                                // On the success path the cursor is closed with no pending error.
                                // The failure path closes it in the catch before rethrowing, so
                                // each path closes it once.
                                kotlin.io.CloseableKt.closeFinally(cursor, null);
                            }
                            if (result == null) {
                                result = emptyList;
                            }
                        } catch (Throwable retrieveError) {
                            // Any error from querying or reading becomes a failure value instead
                            // of leaving run. getOrReport then logs the message and falls back to
                            // the empty list.
                            result = kotlin.ResultKt.createFailure(retrieveError);
                        }
                        // Gives the loaded list on success or the empty list on failure, so the
                        // filter below always gets a List.
                        List terminations = (List) TerminationsCache.getOrReport(result, emptyList, "Failed to retrieve terminations");
                        ArrayList pending = new ArrayList();
                        for (Object item : terminations) {
                            // Reports with attempt zero or below are skipped entirely. Only
                            // positive attempts go on to the upload loop.
                            if (((TerminationReport) item).attempt > 0) {
                                pending.add(item);
                            }
                        }
                        for (TerminationReport terminationReport : (ArrayList<TerminationReport>) pending) {
                            // The state file is built before the attempt check, so reports queued
                            // for later also have it prepared.
                            terminationReport.buildStateFile(context);
                            // Only a report on its first attempt is sent now. Attempt 2 or higher
                            // goes to queueForLater and the loop moves on.
                            if (terminationReport.attempt != 1) {
                                syncTask.queueForLater(terminationReport);
                                continue;
                            }
                            RateLimiter rateLimiter = (RateLimiter) syncTask.rateLimiter.getValue();
                            RateLimitSettings rateLimitSettings = rateLimiter.settings;
                            boolean rateLimited;
                            // When not rate limited, the request start time is stamped before
                            // sending, so the limiter's next check counts from this send. When
                            // limited, the limiter's callback is given this report, the event is
                            // logged and no request is built.
                            if (!rateLimitSettings.isRateLimited()) {
                                rateLimitSettings.setLastRequestStartedAt(TimeUtils.currentTimeMillis());
                                rateLimited = false;
                            } else {
                                rateLimiter.callback.onRateLimited(terminationReport);
                                rateLimiter.logRateLimited();
                                rateLimited = true;
                            }
                            if (rateLimited) {
                                continue;
                            }
                            // The request is a POST, and the endpoint path is stored in the
                            // request's body field.
                            NetworkRequest networkRequest = new NetworkRequest();
                            networkRequest.body = "/crashes/android_user_termination";
                            networkRequest.httpMethod = "POST";
                            String token = AppSession.getInstance().getToken();
                            // NameValue takes the value first and the name second, so this header
                            // is named IBG-APP-TOKEN. A missing token is sent as an empty string
                            // rather than omitted.
                            networkRequest.addHeader(new NameValue(token == null ? "" : token, "IBG-APP-TOKEN"));
                            String reportId = terminationReport.metadata.id;
                            // When the report has an id, it is sent twice: once as a header named
                            // id and once as a parameter named id.
                            if (reportId != null) {
                                networkRequest.addHeader(new NameValue(reportId, "id"));
                                networkRequest.addParam(new NameValue(reportId, "id"));
                            }
                            Attachment2 stateWriter = terminationReport.stateWriter;
                            if (stateWriter != null) {
                                // Attachment entries whose key or value is null are filtered out.
                                // Each remaining entry becomes a request parameter named by its
                                // key and carrying its value.
                                ArrayList entries = stateWriter.getEntries();
                                ArrayList validEntries = new ArrayList();
                                for (Object entry : entries) {
                                    AttachmentEntry candidate = (AttachmentEntry) entry;
                                    if (candidate.key != null && candidate.value != null) {
                                        validEntries.add(entry);
                                    }
                                }
                                for (AttachmentEntry attachmentEntry : (ArrayList<AttachmentEntry>) validEntries) {
                                    AppUtils.requireNonNullConcat(attachmentEntry, "(key, value)");
                                    String key = attachmentEntry.key;
                                    Object value = attachmentEntry.value;
                                    networkRequest.addParam(new NameValue(value, key));
                                }
                            }
                            // The title parameter carries a JSON object whose error member holds
                            // name, exception, message and an empty stackTrace.
                            JSONObject payload = new JSONObject();
                            JSONObject errorObject = new JSONObject();
                            errorObject.put("name", "User Termination");
                            SingletonHolder holder = SingletonHolder.instance;
                            FeatureFlags featureFlags = (FeatureFlags) SingletonHolder.getConfigurationsProvider();
                            featureFlags.getClass();
                            KProperty property = FeatureFlags.properties[1];
                            // The threshold flag is divided by 1000 with integer division, which
                            // drops any remainder. For example 5500 becomes 5, and the text then
                            // reads "within 5 seconds".
                            long seconds = ((Number) featureFlags.thresholdFlag.getValue(featureFlags, property)).longValue() / 1000;
                            String exceptionText = String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
                            AppUtils.requireNonNullConcat(exceptionText, "format(this, *args)");
                            // exception is built by passing the formatted text and the User
                            // Termination prefix to concatString, while message below holds the
                            // formatted text alone.
                            errorObject.put("exception", AppUtils.concatString(exceptionText, "User Termination: "));
                            String messageText = String.format("The user terminated the app then relaunched it within %d seconds", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
                            AppUtils.requireNonNullConcat(messageText, "format(this, *args)");
                            errorObject.put("message", messageText);
                            errorObject.put("stackTrace", "");
                            payload.put("error", errorObject);
                            // The whole payload object is serialised to a string and sent as one
                            // parameter named title.
                            networkRequest.addParam(new NameValue(payload.toString(), "title"));
                            String activityName = terminationReport.activityName;
                            if (activityName != null) {
                                // activity_name is added only when the report recorded an activity
                                // name, so it may be missing from the request.
                                networkRequest.addParam(new NameValue(activityName, "activity_name"));
                            }
                            RequestWrapper requestWrapper = new RequestWrapper(networkRequest);
                            // The handler is built with the sync task and this report, so the
                            // response can be tied back to both. The request is then handed to the
                            // network manager together with the wrapped request.
                            MultiTaskHandler requestCallback = new MultiTaskHandler(syncTask, terminationReport, 25);
                            com.bumptech.glide.f_2.k("IBG-CR", AppUtils.concatString(terminationReport.terminationId, "Reporting termination "));
                            ((NetworkManager) syncTask.networkManager.getValue()).doRequestOnSameThread(1, requestWrapper, requestCallback);
                        }
                    }
                    return;
                case 6:
                    ((NavigationBaseActivity) target).showNetworkError();
                    return;
                case 7:
                    HorizontalSliderItem horizontalSliderItem = (HorizontalSliderItem) target;
                    // Scrolls the slider's list back to its first item with the smooth, animated
                    // scroll.
                    horizontalSliderItem.recyclerView.smoothScrollToPosition(0);
                    return;
                case 8:
                    TabContainerAdapter tabContainerAdapter = (TabContainerAdapter) target;
                    int tabsViewType = TabsViewHolder.viewType;
                    AppUtils.requireNonNullParameter(tabContainerAdapter, "$adapter");
                    // Makes the adapter rebind every item, not just changed ones.
                    tabContainerAdapter.notifyDataSetChanged();
                    return;
                case 9:
                    CouponDetailsFragment couponDetailsFragment = (CouponDetailsFragment) target;
                    // After layout, pendingState becomes the number of characters visible: the
                    // full text length minus the characters ellipsized on the last line. For
                    // example, 300 characters with 40 cut from the last line gives 260. Before
                    // layout the value is left as it was, and addMoreLink still runs.
                    if (couponDetailsFragment.finePrintTextView.getLayout() != null) {
                        couponDetailsFragment.pendingState = couponDetailsFragment.finePrintTextView.getText().length() - couponDetailsFragment.finePrintTextView.getLayout().getEllipsisCount(couponDetailsFragment.finePrintTextView.getLayout().getLineCount() - 1);
                    }
                    couponDetailsFragment.addMoreLink();
                    return;
                case 10:
                    // Draws the loyalty card's code. With no card, or a code that does not exist,
                    // the barcode image is made invisible. Otherwise the value text is set and the
                    // image is filled according to the encode format.
                    LoyaltyCardFragment loyaltyCardFragment = (LoyaltyCardFragment) target;
                    int loyaltyInitialState = LoyaltyCardFragment.INITIAL_STATE;
                    AppUtils.requireNonNullParameter(loyaltyCardFragment, "this$0");
                    LoyaltyUserCard loyaltyUserCard = loyaltyCardFragment.userCard;
                    if (loyaltyUserCard != null) {
                        data = loyaltyUserCard.getCode();
                        result = data;
                    }
                    // result is non-null only when a card was present and data was assigned from
                    // it, so data is never null when getExists is called.
                    if (result != null && data.getExists()) {
                        ((TextView) loyaltyCardFragment.getBinding().codeValueText).setText(data.getValue());
                        String encodeFormat = data.getEncodeFormat();
                        if (encodeFormat != null) {
                            // Case labels are the String hash codes of the format names, and
                            // equals confirms each match. Any other format, or a null format,
                            // leaves the image untouched after the text has been set.
                            switch (encodeFormat.hashCode()) {
                                case -1310471633:
                                    if (!encodeFormat.equals("ean_13")) {
                                        return;
                                    }
                                    break;
                                case -867705627:
                                    if (!encodeFormat.equals("code_128")) {
                                        return;
                                    }
                                    break;
                                case -548859227:
                                    if (!encodeFormat.equals("PDF 417 (beta)")) {
                                        return;
                                    }
                                    break;
                                case 3556653:
                                    // The text format returns without drawing any image, and so
                                    // does a hash match that is not text.
                                    if (encodeFormat.equals("text")) {
                                        return;
                                    }
                                    return;
                                case 96274059:
                                    if (!encodeFormat.equals("ean_8")) {
                                        return;
                                    }
                                    break;
                                case 100313435:
                                    if (!encodeFormat.equals("image")) {
                                        return;
                                    }
                                    // The image format loads the code's image URL into the barcode
                                    // view with Picasso instead of encoding a bitmap locally.
                                    Picasso.get().load(data.getImageUrl()).into((ImageView) loyaltyCardFragment.getBinding().barcodeImage);
                                    return;
                                case 111486730:
                                    if (!encodeFormat.equals("upc_a")) {
                                        return;
                                    }
                                    break;
                                case 111486734:
                                    if (!encodeFormat.equals("upc_e")) {
                                        return;
                                    }
                                    break;
                                case 563217739:
                                    if (!encodeFormat.equals("qr_code")) {
                                        return;
                                    }
                                    break;
                                default:
                                    return;
                            }
                            int width;
                            // A QR code is drawn square, with the view height as its side. Other
                            // formats use the full screen width and 45 percent of the view height:
                            // for example a 400 px tall view gives a 180 px tall linear barcode.
                            if (StringsKt.equals(data.getEncodeFormat(), "qr_code", true)) {
                                width = ((ImageView) loyaltyCardFragment.getBinding().barcodeImage).getHeight();
                            } else {
                                width = loyaltyCardFragment.getResources().getDisplayMetrics().widthPixels;
                            }
                            int height = ((ImageView) loyaltyCardFragment.getBinding().barcodeImage).getHeight();
                            if (!StringsKt.equals(data.getEncodeFormat(), "qr_code", true)) {
                                height = (int) (((ImageView) loyaltyCardFragment.getBinding().barcodeImage).getHeight() * 0.45d);
                            }
                            // The encoder takes value, format, width and height, and b builds the
                            // bitmap. Anything it throws is handled by the catch below.
                            androidx.recyclerview.widget.r_2 barcodeEncoder = new androidx.recyclerview.widget.r_2(data.getValue(), data.getEncodeFormat(), width, height);
                            try {
                                ((ImageView) loyaltyCardFragment.getBinding().barcodeImage).setImageBitmap(barcodeEncoder.b());
                                View errorText = loyaltyCardFragment.getBinding().errorText;
                                AppUtils.requireNonNullConcat(errorText, "binding.errorText");
                                // Visibility 8 is View.GONE, hiding the error text after a
                                // successful draw. On failure an error dialog shows the message
                                // and 0, View.VISIBLE, brings the error text back.
                                errorText.setVisibility(8);
                                return;
                            } catch (Exception encodeError) {
                                DialogHelper.showErrorDialog(loyaltyCardFragment.getActivity(), encodeError.getMessage());
                                View errorText2 = loyaltyCardFragment.getBinding().errorText;
                                AppUtils.requireNonNullConcat(errorText2, "binding.errorText");
                                errorText2.setVisibility(0);
                                return;
                            }
                        }
                        return;
                    }
                    ((ImageView) loyaltyCardFragment.getBinding().barcodeImage).setVisibility(4);
                    return;
                case 11:
                    // Draws the same code as the card screen, but through the modal's binding. The
                    // binding is read again before each use, and a null binding throws through
                    // throwUninitialized. Unlike the card screen, non-QR formats here use the full
                    // view height, not 45 percent of it.
                    LoyaltyCardModalFragment loyaltyCardModalFragment = (LoyaltyCardModalFragment) target;
                    int modalDefaultValue = LoyaltyCardModalFragment.DEFAULT_VALUE;
                    AppUtils.requireNonNullParameter(loyaltyCardModalFragment, "this$0");
                    LoyaltyUserCard modalUserCard = loyaltyCardModalFragment.userCard;
                    // A missing card and a missing code are handled the same way as a code that
                    // does not exist.
                    BarcodeData code = modalUserCard != null ? modalUserCard.getCode() : null;
                    if (code == null || !code.getExists()) {
                        BarcodeBinding barcodeBinding = loyaltyCardModalFragment.binding;
                        if (barcodeBinding != null) {
                            ((ImageView) barcodeBinding.barcodeImage).setVisibility(4);
                            return;
                        } else {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    BarcodeBinding barcodeBinding2 = loyaltyCardModalFragment.binding;
                    if (barcodeBinding2 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    barcodeBinding2.codeValueText.setText(code.getValue());
                    String encodeFormat2 = code.getEncodeFormat();
                    if (encodeFormat2 != null) {
                        switch (encodeFormat2.hashCode()) {
                            case -1310471633:
                                if (!encodeFormat2.equals("ean_13")) {
                                    return;
                                }
                                break;
                            case -867705627:
                                if (!encodeFormat2.equals("code_128")) {
                                    return;
                                }
                                break;
                            case -548859227:
                                if (!encodeFormat2.equals("PDF 417 (beta)")) {
                                    return;
                                }
                                break;
                            case 3556653:
                                if (encodeFormat2.equals("text")) {
                                    return;
                                }
                                return;
                            case 96274059:
                                if (!encodeFormat2.equals("ean_8")) {
                                    return;
                                }
                                break;
                            case 100313435:
                                if (!encodeFormat2.equals("image")) {
                                    return;
                                }
                                // The Picasso request is built before the binding is checked, so a
                                // null binding throws before any image is loaded into a view.
                                RequestCreator requestCreator = Picasso.get().load(code.getImageUrl());
                                BarcodeBinding barcodeBinding3 = loyaltyCardModalFragment.binding;
                                if (barcodeBinding3 != null) {
                                    requestCreator.into((ImageView) barcodeBinding3.barcodeImage);
                                    return;
                                } else {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            case 111486730:
                                if (!encodeFormat2.equals("upc_a")) {
                                    return;
                                }
                                break;
                            case 111486734:
                                if (!encodeFormat2.equals("upc_e")) {
                                    return;
                                }
                                break;
                            case 563217739:
                                if (!encodeFormat2.equals("qr_code")) {
                                    return;
                                }
                                break;
                            default:
                                return;
                        }
                        int modalWidth;
                        // QR codes use the view height for both sides, so the bitmap is square.
                        // Other formats take the screen width and the view height.
                        if (StringsKt.equals(code.getEncodeFormat(), "qr_code", true)) {
                            BarcodeBinding barcodeBinding4 = loyaltyCardModalFragment.binding;
                            if (barcodeBinding4 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            modalWidth = ((ImageView) barcodeBinding4.barcodeImage).getHeight();
                        } else {
                            modalWidth = loyaltyCardModalFragment.getResources().getDisplayMetrics().widthPixels;
                        }
                        BarcodeBinding barcodeBinding5 = loyaltyCardModalFragment.binding;
                        if (barcodeBinding5 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        androidx.recyclerview.widget.r_2 modalEncoder = new androidx.recyclerview.widget.r_2(code.getValue(), code.getEncodeFormat(), modalWidth, ((ImageView) barcodeBinding5.barcodeImage).getHeight());
                        try {
                            // Encoding happens before the binding is read again, so encoder errors
                            // reach the catch even when the binding would also be null.
                            Bitmap modalBitmap = modalEncoder.b();
                            BarcodeBinding barcodeBinding6 = loyaltyCardModalFragment.binding;
                            if (barcodeBinding6 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            ((ImageView) barcodeBinding6.barcodeImage).setImageBitmap(modalBitmap);
                            BarcodeBinding barcodeBinding7 = loyaltyCardModalFragment.binding;
                            if (barcodeBinding7 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            View errorText3 = barcodeBinding7.errorText;
                            AppUtils.requireNonNullConcat(errorText3, "binding.errorText");
                            errorText3.setVisibility(8);
                            return;
                        } catch (Exception modalError) {
                            DialogHelper.showErrorDialog(loyaltyCardModalFragment.getActivity(), modalError.getMessage());
                            BarcodeBinding barcodeBinding8 = loyaltyCardModalFragment.binding;
                            if (barcodeBinding8 == null) {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                            View errorText4 = barcodeBinding8.errorText;
                            AppUtils.requireNonNullConcat(errorText4, "binding.errorText");
                            errorText4.setVisibility(0);
                            return;
                        }
                    }
                    return;
                case 12:
                    // Shows the redemption code. The seven encodable formats draw a bitmap, image
                    // loads the barcode string as a URL, and text shows the raw barcode in the
                    // primary colour. A null type or any unlisted type falls through to a plain
                    // text display after the switch.
                    RedeemPatronFragment redeemPatronFragment = (RedeemPatronFragment) target;
                    int redeemDefaultState = RedeemPatronFragment.DEFAULT_STATE;
                    AppUtils.requireNonNullParameter(redeemPatronFragment, "this$0");
                    String barcodeType = redeemPatronFragment.getRedeemData().getBarcodeType();
                    String barcode = redeemPatronFragment.getRedeemData().getBarcode();
                    // A switch on a null String throws NullPointerException, so the null check
                    // comes first and sends a null type to the plain text fallback.
                    if (barcodeType != null) {
                        switch (barcodeType) {
                            case "ean_13":
                            case "code_128":
                            case "PDF 417 (beta)":
                            case "ean_8":
                            case "upc_a":
                            case "upc_e":
                            case "qr_code":
                                int redeemWidth;
                                // QR codes are square, sized by the image view height. Other
                                // formats span the screen width at the full view height.
                                if (StringsKt.equals(barcodeType, "qr_code", true)) {
                                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding = redeemPatronFragment.binding;
                                    if (fragmentRedeemPatronBinding == null) {
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                    redeemWidth = fragmentRedeemPatronBinding.barcodeImage.getHeight();
                                } else {
                                    redeemWidth = redeemPatronFragment.getResources().getDisplayMetrics().widthPixels;
                                }
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding2 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding2 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                androidx.recyclerview.widget.r_2 redeemEncoder = new androidx.recyclerview.widget.r_2(barcode, barcodeType, redeemWidth, fragmentRedeemPatronBinding2.barcodeImage.getHeight());
                                try {
                                    if (false) {
                                        // lets the encoder's undeclared ScanException be caught below
                                        throw (WriterException) null;
                                    }
                                    // On success the bitmap and its readable value are shown and
                                    // the text-only view is hidden, in that order.
                                    Bitmap redeemBitmap = redeemEncoder.b();
                                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding3 = redeemPatronFragment.binding;
                                    if (fragmentRedeemPatronBinding3 == null) {
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                    fragmentRedeemPatronBinding3.barcodeImage.setImageBitmap(redeemBitmap);
                                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding4 = redeemPatronFragment.binding;
                                    if (fragmentRedeemPatronBinding4 == null) {
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                    fragmentRedeemPatronBinding4.barcodeValueText.setText(barcode);
                                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding5 = redeemPatronFragment.binding;
                                    if (fragmentRedeemPatronBinding5 == null) {
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                    fragmentRedeemPatronBinding5.barcodeValueText.setVisibility(0);
                                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding6 = redeemPatronFragment.binding;
                                    if (fragmentRedeemPatronBinding6 == null) {
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                    fragmentRedeemPatronBinding6.barcodeImage.setVisibility(0);
                                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding7 = redeemPatronFragment.binding;
                                    if (fragmentRedeemPatronBinding7 != null) {
                                        fragmentRedeemPatronBinding7.barcodeText.setVisibility(8);
                                        return;
                                    } else {
                                        AppUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                } catch (IllegalArgumentException | WriterException redeemError) {
                                    // An encoding failure only shows an error dialog. The three
                                    // views keep whatever visibility they already had.
                                    DialogHelper.showErrorDialog(redeemPatronFragment.getActivity(), redeemError.getMessage());
                                    return;
                                }
                            case "image":
                                // Here the barcode string itself is used as the image URL.
                                RequestCreator imageRequest = Picasso.get().load(barcode);
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding8 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding8 != null) {
                                    imageRequest.into(fragmentRedeemPatronBinding8.barcodeImage);
                                    return;
                                } else {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            case "text":
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding9 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding9 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                fragmentRedeemPatronBinding9.barcodeText.setText(barcode);
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding10 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding10 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                // The text is tinted with the primary colour string from
                                // AppConfig, which Color.parseColor turns into an int.
                                int parseColor = Color.parseColor(AppConfig.primaryColor);
                                fragmentRedeemPatronBinding10.barcodeText.setTextColor(parseColor);
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding11 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding11 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                fragmentRedeemPatronBinding11.barcodeValueText.setVisibility(8);
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding12 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding12 == null) {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                fragmentRedeemPatronBinding12.barcodeImage.setVisibility(8);
                                FragmentRedeemPatronBinding fragmentRedeemPatronBinding13 = redeemPatronFragment.binding;
                                if (fragmentRedeemPatronBinding13 != null) {
                                    fragmentRedeemPatronBinding13.barcodeText.setVisibility(0);
                                    return;
                                } else {
                                    AppUtils.throwUninitialized("binding");
                                    throw null;
                                }
                        }
                    }
                    // Null and unlisted barcode types reach here. The raw barcode is shown as text
                    // without the primary colour tint that the text case applies, and the image
                    // and value views are hidden.
                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding14 = redeemPatronFragment.binding;
                    if (fragmentRedeemPatronBinding14 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    fragmentRedeemPatronBinding14.barcodeText.setText(barcode);
                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding15 = redeemPatronFragment.binding;
                    if (fragmentRedeemPatronBinding15 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    fragmentRedeemPatronBinding15.barcodeValueText.setVisibility(8);
                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding16 = redeemPatronFragment.binding;
                    if (fragmentRedeemPatronBinding16 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    fragmentRedeemPatronBinding16.barcodeImage.setVisibility(8);
                    FragmentRedeemPatronBinding fragmentRedeemPatronBinding17 = redeemPatronFragment.binding;
                    if (fragmentRedeemPatronBinding17 != null) {
                        fragmentRedeemPatronBinding17.barcodeText.setVisibility(0);
                        return;
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                case 13:
                    StoreDirectoryFragment storeDirectoryFragment = (StoreDirectoryFragment) target;
                    BottomSheetBehavior bottomSheetBehavior = storeDirectoryFragment.bottomSheetBehavior;
                    // The peek height is the container height minus the header height, plus 56 dp
                    // converted to pixels. For example, a 900 px container, a 300 px header and 56
                    // dp at density 2 (112 px) give 712 px. Both heights are zero until layout has
                    // run.
                    int visibleHeight = storeDirectoryFragment.binding.bottomSheetContainer.getRoot().getHeight() - ((RelativeLayout) storeDirectoryFragment.binding.headerLayout).getHeight();
                    bottomSheetBehavior.setPeekHeight(HorizontalSliderItem.dpToPx(storeDirectoryFragment.requireContext(), 56) + visibleHeight);
                    return;
                case 14:
                    SubmitCommentFragment submitCommentFragment = (SubmitCommentFragment) target;
                    int commentDefaultFlags = SubmitCommentFragment.DEFAULT_FLAGS;
                    AppUtils.requireNonNullParameter(submitCommentFragment, "this$0");
                    // The toolbar is reset through the result callback only when one is set, and
                    // that callback must be a ToolbarUpdater. Focus then goes to the comment field
                    // before the keyboard is opened for it.
                    DiscountListener discountListener = submitCommentFragment.resultCallback;
                    if (discountListener != null) {
                        ((ToolbarUpdater) discountListener).updateToolbar(ItemViewState.None, "");
                    }
                    ((EditText) submitCommentFragment.getBinding().commentInput).requestFocus();
                    utils.Analytics.showKeyboard(submitCommentFragment.requireContext(), (EditText) submitCommentFragment.getBinding().commentInput);
                    return;
                case 15:
                    DiscountItem2 discountItem2 = (DiscountItem2) target;
                    ((FrameLayout.LayoutParams) discountItem2.primaryCard.getLayoutParams()).height = discountItem2.secondaryCard.getHeight();
                    int layoutId = PrefsStore.isNewUser().booleanValue() ? R.layout.view_redeem_login : R.layout.view_redeem_button;
                    CardView cardView = discountItem2.primaryCard;
                    discountItem2.inflater.inflate(layoutId, cardView);
                    return;
                case 16:
                    LoginSignUpActivity loginSignUpActivity = (LoginSignUpActivity) target;
                    int managerState = com.bumptech.glide.manager.r_2.c;
                    AppUtils.requireNonNullParameter(loginSignUpActivity, "this$0");
                    // Continues the login or sign-up flow through the static continueFlow, passing
                    // the activity.
                    LoginSignUpActivity.continueFlow(loginSignUpActivity);
                    return;
                case 17:
                    LoyaltyLoginContainerFragment loyaltyLoginContainerFragment = (LoyaltyLoginContainerFragment) target;
                    int logoHeight = ((ImageView) loyaltyLoginContainerFragment.binding.logoImage).getHeight();
                    FrameLayout frameLayout = (FrameLayout) loyaltyLoginContainerFragment.binding.tabsContainer;
                    // tabIndex is set to the logo height plus the tabs container height. For
                    // example, a 120 px logo and 48 px tabs give 168.
                    loyaltyLoginContainerFragment.tabIndex = frameLayout.getHeight() + logoHeight;
                    return;
                case 18:
                    OtpVerificationV4Fragment otpVerificationV4Fragment = (OtpVerificationV4Fragment) target;
                    int otpInitialFlag = OtpVerificationV4Fragment.initialFlag;
                    AppUtils.requireNonNullParameter(otpVerificationV4Fragment, "this$0");
                    Context fragmentContext = otpVerificationV4Fragment.requireContext();
                    GameBinding gameBinding = otpVerificationV4Fragment.binding;
                    if (gameBinding != null) {
                        // Opens the keyboard for the PIN entry field. A null binding throws
                        // through throwUninitialized instead.
                        utils.Analytics.showKeyboard(fragmentContext, (PinEntryEditText) gameBinding.pinEntry);
                        return;
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                default:
                    // Any action outside 0 to 18 lands here, treats the target as the bottom
                    // navigation view and asks it to lay itself out again.
                    FluidBottomNavigation fluidBottomNavigation = (FluidBottomNavigation) target;
                    int navigationDefaultState = FluidBottomNavigation.DEFAULT_STATE;
                    AppUtils.requireNonNullParameter(fluidBottomNavigation, "this$0");
                    fluidBottomNavigation.requestLayout();
                    return;
            }
        } catch (Throwable thrown) {
            // Every throwable, errors included, is passed on unchanged. sneakyThrow always throws,
            // so the throw keyword here only tells Java the method cannot continue past this line.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and generic casts are erased at run
        // time, so the original checked exception escapes without being wrapped.
        throw (T) thrown;
    }
}
