/*
 * Lists, one row per DisclaimerEntry, the data in the current bug report's attachment, which the
 * SDK core singleton holds. onContentViewCreated builds those entries, wraps them in a
 * LoginRequestAction adapter and gives the adapter and an f3_2 item-click listener to the
 * ListView. While the fragment is shown, it swaps the host activity's title for a localized
 * "report data" string and restores the saved title in onDestroy. onAttach must run first so that
 * callbacks is set. onDetach then clears that reference after onDestroy has used it, which matches
 * the usual fragment lifecycle order.
 */
package disclaimer;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.f3_2;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.R;

import attachment.ReportingView;

import app.ui2.BaseFragment;

import app.session2.ThreadScheduler;
import core.Feature2;
import core.FeatureStatus;
import feedback.SDKCore;
import app.models.Attachment2;
import app.bugs.ReportSender;

import java.util.ArrayList;

/**
 * This class is used to load the disclaimer fragment, which is a list that contains the data gathered
 * by the SDK.
 *
 */
public class DisclaimerFragment extends BaseFragment {

    /*
     * Layout members
     */
    public ListView listView;

    /*
     * The callbacks passed to this fragment
     */
    public DisclaimerCallbacks hostCallbacks;

    /**
     * The host activity, kept only when it is a ReportingView, and cast to
     * ReportingContainerActivity to read and set its title.
     */
    public ReportingView callbacks;
    public LoginRequestAction adapter;
    /**
     * Holds the host title from before this fragment replaced it. It starts empty, so if no title
     * was captured, onDestroy would restore an empty title.
     */
    public String savedTitle = "";

    @Override
    public final void onContentViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            ThreadScheduler.hideKeyboard(getActivity());
        }
        if (getContext() != null) {
            // If getContext() is null, no adapter is built, and the list gets neither an adapter nor a
            // click listener.
            adapter = new LoginRequestAction(getContext(), 0, buildDisclaimerEntries());
        }

        listView = (ListView) findViewFromRoot(R.id.instabug_disclaimer_list);

        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new f3_2(this, 2));
        }

        if (callbacks != null) {
            // The current title is saved before it is overwritten; a null title is saved as the
            // string "null".
            savedTitle = String.valueOf(((ReportingContainerActivity) callbacks).getTitle());
            ((ReportingContainerActivity) callbacks).setTitle(getLocalizedString(R.string.ib_str_report_data));
        }
    }

    /**
     * Callbacks are set only when getActivity() is a ReportingView; otherwise both stay null and all title
     * handling is skipped. A failed cast is rethrown with the context's name.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ReportingView) {
            try {
                hostCallbacks = (DisclaimerCallbacks) context;
                callbacks = (ReportingView) getContext();
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString() + " must implement DisclaimerFragment.Callbacks");
            }
        }
    }

    /**
     * Builds the rows in a fixed order from the current bug report's attachment. An empty list is
     * returned when there is no report or no attachment. Most fields are added only when they are
     * non-null, but device_rooted, duration, MEMORY, reported_at, STORAGE and wifi_state are
     * always added. Logs, user attributes, user data and step entries are marked sensitive.
     */
    private ArrayList<DisclaimerEntry> buildDisclaimerEntries() {
        ArrayList<DisclaimerEntry> disclaimerList = new ArrayList<>();

        ReportSender report = SDKCore.getInstance().bugReport;
        if (report == null) {
            return disclaimerList;
        }

        Attachment2 attachment = report.attachment;

        if (attachment != null) {
            if (attachment.bundleId != null) {
                disclaimerList.add(new DisclaimerEntry("bundle_id", attachment.bundleId));
            }

            if (attachment.appVersion != null) {
                disclaimerList.add(new DisclaimerEntry("app_version", attachment.appVersion));
            }
            if (attachment.batteryState != null) {
                // Joins the battery level and state, e.g. level 85 and state "Charging" give "85%,
                // Charging". The entry depends only on the state being non-null.
                String renderText = attachment.batteryLevel + "%, " + attachment.batteryState;
                disclaimerList.add(new DisclaimerEntry("BATTERY", renderText));
            }
            if (attachment.carrier != null) {
                disclaimerList.add(new DisclaimerEntry("carrier", attachment.carrier));
            }

            // Console logs are included whenever the feature is enabled, without a null check, so
            // this relies on getConsoleLog() returning an object.
            if (core.FeatureAvailability.getInstance().getFeatureState(Feature2.CONSOLE_LOGS) == FeatureStatus.ENABLED) {
                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("console_log", attachment.getConsoleLog().toString());
                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }
            if (attachment.currentView != null) {
                disclaimerList.add(new DisclaimerEntry("current_view", attachment.currentView));
            }
            if (attachment.screenDensity != null) {
                disclaimerList.add(new DisclaimerEntry("density", attachment.screenDensity));
            }
            if (attachment.device != null) {
                disclaimerList.add(new DisclaimerEntry("device", attachment.device));
            }

            disclaimerList.add(new DisclaimerEntry("device_rooted", String.valueOf(attachment.deviceRooted)));
            disclaimerList.add(new DisclaimerEntry("duration", String.valueOf(attachment.duration)));

            if (attachment.userEmail != null) {
                disclaimerList.add(new DisclaimerEntry("email", attachment.userEmail));
            }
            if (attachment.instabugLog != null) {

                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("instabug_log", attachment.instabugLog);
                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }
            if (attachment.locale != null) {
                disclaimerList.add(new DisclaimerEntry("locale", attachment.locale));
            }
            // Divides by 1000 in float arithmetic to give a GB figure, e.g. used 1500 and total
            // 4000 give "1.5/4.0 GB".
            String renderText = attachment.usedMemory / 1000.0f + "/" + attachment.totalMemory / 1000.0f + " GB";
            disclaimerList.add(new DisclaimerEntry("MEMORY", renderText));

            if (attachment.networkLogs != null) {
                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("network_log", attachment.networkLogs);
                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }
            if (attachment.screenOrientation != null) {
                disclaimerList.add(new DisclaimerEntry("orientation", attachment.screenOrientation));
            }
            if (attachment.os != null) {
                disclaimerList.add(new DisclaimerEntry("os", attachment.os));
            }
            disclaimerList.add(new DisclaimerEntry("reported_at", String.valueOf(attachment.reportedAt)));
            if (attachment.screenSize != null) {
                disclaimerList.add(new DisclaimerEntry("screen_size", attachment.screenSize));
            }
            if (attachment.sdkVersion != null) {
                disclaimerList.add(new DisclaimerEntry("sdk_version", attachment.sdkVersion));
            }
            // Reuses renderText with the same scaling, e.g. used 32000 and total 64000 give
            // "32.0/64.0 GB".
            renderText = attachment.usedStorage / 1000.0f + "/" + attachment.totalStorage / 1000.0f + " GB";
            disclaimerList.add(new DisclaimerEntry("STORAGE", renderText));

            if (attachment.userAttributes != null) {
                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("user_attributes", attachment.userAttributes);
                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }
            if (attachment.userData != null) {
                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("user_data", attachment.userData);
                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }
            // The user steps and repro steps rows are gated by feature state rather than by a null
            // check on the attachment data.
            if (core.FeatureAvailability.getInstance().getFeatureState(Feature2.TRACK_USER_STEPS) == FeatureStatus.ENABLED) {
                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("user_steps", attachment.getUserSteps().toString());

                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }

            if (core.FeatureAvailability.getInstance().getFeatureState(Feature2.REPRO_STEPS) == FeatureStatus.ENABLED) {
                DisclaimerEntry disclaimerEntry = new DisclaimerEntry("user_repro_steps", attachment.getReproSteps());

                disclaimerEntry.sensitive = true;

                disclaimerList.add(disclaimerEntry);
            }
            disclaimerList.add(new DisclaimerEntry("wifi_state", String.valueOf(attachment.wifiState)));
        }

        return disclaimerList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning on options-menu handling makes the framework call onCreateOptionsMenu, which
        // this fragment uses to empty the menu.
        setHasOptionsMenu(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_lyt_disclaimer;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removing every item hides all menu actions while the data list is shown.
        menu.clear();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Puts back the title saved in onContentViewCreated. This works because callbacks is still
        // set here; onDetach, which runs later, clears it.
        if (callbacks != null) {
            ((ReportingContainerActivity) callbacks).setTitle(String.valueOf(savedTitle));
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the activity reference keeps the fragment from holding on to a detached host.
        callbacks = null;
    }
}
