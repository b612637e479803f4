/*
 * Routes a chosen report type to its screen inside the reporting activity. handleAction takes a
 * numeric code (161 feedback, 162 bug, 163 question, 167 the hanging-report path) and stamps the
 * matching type string on the SDKCore bug report. It adds the main screenshot when the report has
 * no attachment yet and places the matching fragment in the fragment container.
 * showSelectedTypeScreen repeats that choice from the stored type string. The view comes through
 * the base Presenter's weak reference, so each of the three methods does nothing once it is gone.
 */
package bugreport;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.animation.ViewTagsHolder;

import app.bugreport.FragmentTransactionUtils;

import app.bugreport2.BugReportFragment;

import app.core.AccessibilityHelper;
import app.core.ViewStyler;

import app.ui.util.ThemeUtils;

import attachment.AttachmentContainer;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import config.ConfigUtils;

import eventbus.EventStream;

import feedback.SDKCore;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import model.ReportType;

import mvp.Presenter;

import settings2.SettingsHolderB;

import suggestion.ui.SuggestImprovementScreen;

public final class ReportTypePresenter extends Presenter {
    /**
     * Holds the settings event-stream subscription made in the constructor.
     */
    public final CompositeDisposable disposables;

    public ReportTypePresenter(AttachmentContainer activity) {
        super(activity);
        disposables = new CompositeDisposable();

        // The subscribed ReportingStateListener finishes reporting for this same activity when it
        // receives SdkState.DISABLED.
        disposables.add(((EventStream) SettingsHolderB.getInstance().eventSource).subscribe(new ReportingStateListener(activity)));
    }

    public final void handleAction(int action) {
        // Every case needs the live container; when the weak reference is null or cleared, the
        // call does nothing.
        Reference ref = (WeakReference) viewReference;
        AttachmentContainer container = ref != null ? (AttachmentContainer) ref.get() : null;
        if (container != null) {
            switch (action) {
                case 161:
                    ReportingContainerActivity activity = (ReportingContainerActivity) container;
                    // Without a bug report, the method returns before any change: no type is set,
                    // no fragment is added and the progress container is not restyled.
                    if (SDKCore.getInstance().bugReport == null) {
                        return;
                    }
                    // The type string written here is what showSelectedTypeScreen later switches
                    // on.
                    SDKCore.getInstance().bugReport.type = "feedback";

                    String screenshotUri = SDKCore.getInstance().bugReport.screenshotUri;
                    // The screenshot is added as MAIN_SCREENSHOT only when the report has no
                    // attachment yet and a screenshot URI exists.
                    if (!SDKCore.getInstance().bugReport.hasAttachment()) {
                        if (screenshotUri != null) {
                            SDKCore.getInstance().bugReport.addAttachment(Uri.parse(screenshotUri), ReportType.MAIN_SCREENSHOT, false);
                        }
                    }

                    int fragmentContainerId = R.id.instabug_fragment_container;
                    // The container is prepared before the fragment is added into it.
                    activity.prepareFragmentContainer(fragmentContainerId);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    String bugMessage = SDKCore.getInstance().bugReport.message;

                    SuggestImprovementScreen fragment = new SuggestImprovementScreen();
                    Bundle args = new Bundle();
                    // The current report message goes to the new screen as the "bug_message"
                    // argument and may be null.
                    args.putString("bug_message", bugMessage);
                    fragment.setArguments(args);
                    // Tag "qf.a" marks the feedback screen; case 167 looks for exactly this tag
                    // before rebuilding a screen.
                    FragmentTransactionUtils.addFragment(fragmentManager, fragmentContainerId, fragment, "qf.a", false);

                    // Restyling goes through the activity's own presenter and is skipped when the
                    // activity has none.
                    if (activity.presenter != null) {
                        ((ReportTypePresenter) activity.presenter).hideProgressView();
                    }

                    break;

                case 162:
                    ReportingContainerActivity activity1 = (ReportingContainerActivity) container;
                    if (SDKCore.getInstance().bugReport == null) {
                        return;
                    }
                    // The same steps as 161, but with type "bug", BugReportFragment and tag "a".
                    SDKCore.getInstance().bugReport.type = "bug";
                    String screenshotUri1 = SDKCore.getInstance().bugReport.screenshotUri;
                    if (!SDKCore.getInstance().bugReport.hasAttachment()) {
                        if (screenshotUri1 != null) {
                            SDKCore.getInstance().bugReport.addAttachment(Uri.parse(screenshotUri1), ReportType.MAIN_SCREENSHOT, false);
                        }
                    }

                    int fragmentContainerId1 = R.id.instabug_fragment_container;
                    activity1.prepareFragmentContainer(fragmentContainerId1);
                    FragmentManager fragmentManager1 = activity1.getSupportFragmentManager();
                    String bugMessage1 = SDKCore.getInstance().bugReport.message;

                    BugReportFragment fragment1 = new BugReportFragment();
                    Bundle args1 = new Bundle();
                    args1.putString("bug_message", bugMessage1);
                    fragment1.setArguments(args1);
                    FragmentTransactionUtils.addFragment(fragmentManager1, fragmentContainerId1, fragment1, "a", false);

                    if (activity1.presenter != null) {
                        ((ReportTypePresenter) activity1.presenter).hideProgressView();
                    }
                    break;

                case 163:
                    if (SDKCore.getInstance().bugReport == null) {
                        return;
                    }
                    // No fragment is added here: the activity's openQuestionScreen shows the
                    // screen, and this presenter restyles the progress container itself.
                    SDKCore.getInstance().bugReport.type = "ask a question";

                    String screenshotUri2 = SDKCore.getInstance().bugReport.screenshotUri;
                    if (!SDKCore.getInstance().bugReport.hasAttachment()) {
                        if (screenshotUri2 != null) {
                            SDKCore.getInstance().bugReport.addAttachment(Uri.parse(screenshotUri2), ReportType.MAIN_SCREENSHOT, false);
                        }
                    }

                    // Reads the weak reference again rather than reusing container, so the screen
                    // opens only if the view is still there at this point.
                    Reference weakRef2 = (WeakReference) viewReference;
                    if (weakRef2 != null) {
                        AttachmentContainer container2 = (AttachmentContainer) weakRef2.get();
                        if (container2 != null) {
                            ((ReportingContainerActivity) container2).openQuestionScreen();
                        }
                    }
                    hideProgressView();
                    break;


                case 167:// hanging report
                    ReportingContainerActivity activity2 = (ReportingContainerActivity) container;
                    com.bumptech.glide.f_2.k("IBG-BR", "startWithHangingBug");
                    if (SDKCore.getInstance().bugReport != null) {
                        com.bumptech.glide.f_2.k("IBG-BR", "bug attachment size: " + ((CopyOnWriteArrayList) SDKCore.getInstance().bugReport.getAttachments()).size());
                    }
                    // Clears attachmentFlag before the report is restarted below.
                    SDKCore.getInstance().attachmentFlag = false;
                    FragmentManager fragmentManager2 = activity2.getSupportFragmentManager();

                    // A screen is rebuilt from the stored type only when no fragment tagged "qf.a"
                    // is present; the container is prepared first because showSelectedTypeScreen
                    // does not prepare it.
                    if (fragmentManager2.findFragmentByTag("qf.a") == null) {
                        int fragmentContainerId2 = R.id.instabug_fragment_container;
                        activity2.prepareFragmentContainer(fragmentContainerId2);
                        if (activity2.presenter != null) {
                            ((ReportTypePresenter) activity2.presenter).showSelectedTypeScreen();
                        }
                    }
                    SDKCore sdkCore = SDKCore.getInstance();
                    // startReport runs whether or not a screen was rebuilt above.
                    sdkCore.startReport(activity2);

                    if (activity2.presenter != null) {
                        ((ReportTypePresenter) activity2.presenter).hideProgressView();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Styles the container found by instabug_pbi_container: it applies the layout config, tints it
     * with the theme foreground colour and sets its background from ibg_bug_color_bg_pbi.
     */
    public final void hideProgressView() {
        Reference ref = (WeakReference) viewReference;
        AttachmentContainer container = ref != null ? (AttachmentContainer) ref.get() : null;
        if (container != null) {
            androidx.appcompat.app.AppCompatActivity activity = (ReportingContainerActivity) container;
            // The activity's layout must contain this view, since the calls below use it directly.
            View pbiContainer = activity.findViewById(R.id.instabug_pbi_container);
            ConfigUtils.applyLayout(pbiContainer);
            ViewStyler.applyTint(
                    pbiContainer,
                    ThemeUtils.resolveThemeColor(activity, R.attr.instabug_foreground_color));
            pbiContainer.setBackgroundColor(
                    ThemeUtils.resolveThemeColor(activity, R.attr.ibg_bug_color_bg_pbi));
            if (AccessibilityHelper.isAccessibilityEnabled()) {
                // Looks up the same id again, so the accessibility setting lands on the view just
                // styled; NO_HIDE_DESCENDANTS keeps it and all its children away from
                // accessibility services.
                final View fragmentContainer = activity.findViewById(R.id.instabug_pbi_container);
                ViewTagsHolder.setImportance(fragmentContainer, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * Rebuilds the screen from bugReport.type: "bug" adds BugReportFragment tagged "a", "feedback"
     * adds SuggestImprovementScreen tagged "qf.a", and "ask a question" opens the question screen.
     * Unlike handleAction, it does not prepare the container, add the screenshot or restyle the
     * progress view.
     */
    public final void showSelectedTypeScreen() {

        Reference ref = (WeakReference) viewReference;
        AttachmentContainer container = ref != null ? (AttachmentContainer) ref.get() : null;
        if (container != null && SDKCore.getInstance().bugReport != null) {

            String reportTypeEnabledInBuildings = SDKCore.getInstance().bugReport.type;

            // The type must be non-null here, because a switch on a null String throws
            // NullPointerException.
            switch (reportTypeEnabledInBuildings) {
                case "bug":
                    ReportingContainerActivity activity = (ReportingContainerActivity) container;

                    String message = null;
                    if (SDKCore.getInstance().bugReport != null) {
                        message = SDKCore.getInstance().bugReport.message;
                    }

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    int fragmentContainerId = R.id.instabug_fragment_container;

                    BugReportFragment fragment = new BugReportFragment();
                    Bundle args = new Bundle();
                    args.putString("bug_message", message);
                    fragment.setArguments(args);

                    FragmentTransactionUtils.addFragment(fragmentManager, fragmentContainerId, fragment, "a", false);
                    break;

                case "feedback":
                    ReportingContainerActivity activity1 = (ReportingContainerActivity) container;

                    String message1 = null;
                    if (SDKCore.getInstance().bugReport != null) {
                        message1 = SDKCore.getInstance().bugReport.message;
                    }
                    FragmentManager fragmentManager1 = activity1.getSupportFragmentManager();
                    int fragmentContainerId1 = R.id.instabug_fragment_container;

                    SuggestImprovementScreen fragment1 = new SuggestImprovementScreen();
                    Bundle args1 = new Bundle();
                    args1.putString("bug_message", message1);
                    fragment1.setArguments(args1);
                    FragmentTransactionUtils.addFragment(fragmentManager1, fragmentContainerId1, fragment1, "qf.a", false);
                    break;

                case "ask a question":
                    ((ReportingContainerActivity) container).openQuestionScreen();
                    break;

                default: // "not-available" and unknown types show nothing
                    break;
            }
        }
    }

}
