/*
 * A RecyclerView row for one reproduction step, which handles clicks on two targets. A click on
 * the row opens a preview of the step's screenshot, and a click on the delete icon removes the
 * step. The adapter must set step and stepTitle during binding before any click arrives. The
 * listener is cast to ReproStepsListFragment in both paths, so any other ReproStepsListener
 * implementation fails with a ClassCastException. Deleting also clears the screen name on a
 * recorded history entry and refreshes the list through the loader's weak view reference.
 */
package app.bugreport.steps;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.ActionRecorder;
import app.analytics2.StepHistory;
import app.bugreport.FragmentTransactionUtils;
import app.chats.TypedChatHandler;
import app.core.AppUtils;
import app.dispatch2.TaskDispatcher;
import app.reporting.ReproStepPreviewFragment;

import attachment.ReportingView;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Deque;
import java.util.Iterator;

import reprosteps.ReproStep;

import uploads.Uploader;

public final class ReproStepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ReproStepsListener listener;
    /**
     * Set by the adapter on every bind, so it always refers to the step shown in the row at that
     * moment.
     */
    public ReproStep step;
    public final TextView subtitleView;
    public final ImageView screenshotView;
    /**
     * The localized numbering prefix joined with the step number, set on bind; it also serves as
     * the screen name when the step has no subtitle.
     */
    public String stepTitle;
    public final TextView titleView;
    public final ImageView deleteView;

    public ReproStepViewHolder(View view, ReproStepsListener reproStepsListener) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.ib_bug_repro_step_title);
        this.subtitleView = (TextView) view.findViewById(R.id.ib_bug_repro_step_sub_title);
        this.screenshotView = (ImageView) view.findViewById(R.id.ib_bug_repro_step_screenshot);
        this.deleteView = (ImageView) view.findViewById(R.id.ib_bug_repro_step_delete);
        this.listener = reproStepsListener;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.itemView;
        ReproStepsListener reproStepsListener = this.listener;
        // The row and the delete icon both use this holder as their click listener, so comparing
        // against itemView decides which action runs.
        if (view == view2) {
            ReproStep reproStep = this.step;
            String str = reproStep.subtitle;
            // With no subtitle, the title is used as the screen name for the preview.
            if (str == null) {
                str = this.stepTitle;
            }
            String str2 = this.stepTitle;
            String str3 = reproStep.screenshotUri;
            AppUtils.requireNonNullParameter(str2, "title");
            AppUtils.requireNonNullParameter(str3, "screenShotUri");
            AppUtils.requireNonNullParameter(str, "screenName");
            ReproStepsListFragment reproStepsListFragment = (ReproStepsListFragment) reproStepsListener;
            reproStepsListFragment.getClass();
            // The existence check uses the URI with every "_e" removed, so "shot_e.png" is checked
            // as "shot.png". The unchanged URI still goes into the bundle. If the file is missing,
            // the click does nothing.
            File file = new File(str3.replace("_e", ""));
            if (file.exists()) {
                ReportingView reportingView = reproStepsListFragment.callback;
                // With no reporting callback attached, nothing is shown.
                if (reportingView != null) {
                    ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) reportingView;
                    int i = com.instabug.library.R.id.instabug_fragment_container;
                    // The container is prepared before the transaction, and the same id i is used
                    // as the target of the added fragment.
                    reportingContainerActivity.prepareFragmentContainer(i);
                    FragmentManager supportFragmentManager = reportingContainerActivity.getSupportFragmentManager();
                    ReproStepPreviewFragment reproStepPreviewFragment = new ReproStepPreviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", str2);
                    bundle.putString("screen_name", str);
                    bundle.putString("uri", str3);
                    reproStepPreviewFragment.setArguments(bundle);
                    FragmentTransactionUtils.addFragment(supportFragmentManager, i, reproStepPreviewFragment, "visual_user_step_preview", true);
                }
            }
        } else if (view.getId() == R.id.ib_bug_repro_step_delete) {
            // This can be negative when the holder is no longer bound, and the range check below
            // rejects it.
            int position = getBindingAdapterPosition();
            ReproStep reproStep2 = this.step;
            ReproStepsListFragment reproStepsListFragment2 = (ReproStepsListFragment) reproStepsListener;
            ReproStepsLoader reproStepsLoader = (ReproStepsLoader) reproStepsListFragment2.presenter;
            // Nothing is removed unless a presenter is set and getContext() returns non-null.
            if (reproStepsLoader != null && reproStepsListFragment2.getContext() != null) {
                reproStepsListFragment2.getContext();
                com.bumptech.glide.f_2.U("IBG-BR", "Deleting visual user step, Screen name: " + reproStep2);
                // Removal is by index into the loader's list, so the index must be a valid
                // position in it. For example, with 3 items, position 3 is ignored.
                if (position >= 0 && reproStepsLoader.items.size() > position) {
                    String str4 = reproStep2.screenName;
                    ActionRecorder recorder = ActionRecorder.getInstance();
                    // Histories are walked in deque order. Only the first uploader whose
                    // screenName equals the step's screen name is cleared, and then the loop
                    // stops.
                    Iterator<StepHistory> it = ((Deque<StepHistory>) recorder.session.histories).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            StepHistory next = it.next();
                            if (next.uploader != null) {
                                if (next.uploader.screenName != null && next.uploader.screenName.equals(str4)) {
                                    Uploader uploader = next.uploader;
                                    uploader.screenName = null;
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    // This relies on the loader's list having the same order as the rows the
                    // adapter displayed.
                    reproStepsLoader.items.remove(position);
                    // The task is built from the removed step's screenshot URI only after the item
                    // has left the list.
                    TypedChatHandler typedChatHandler = new TypedChatHandler(new TaskDispatcher(Uri.parse(reproStep2.screenshotUri), 24), 24);
                    MultiTaskHelper multiTaskHelper = new MultiTaskHelper(0, null);
                    typedChatHandler.addCallback(multiTaskHelper);
                    Reference reference = (WeakReference) reproStepsLoader.viewReference;
                    // If the view behind the weak reference has been collected, the item is still
                    // removed but the list is not refreshed.
                    if (reference != null && (reproStepsListener = (ReproStepsListener) reference.get()) != null) {
                        ((ReproStepsListFragment) reproStepsListener).updateList(reproStepsLoader.items);
                    }
                }
            }
            // This runs even when the guard above skipped the deletion, and it writes back the
            // same loader that was read.
            reproStepsListFragment2.presenter = reproStepsLoader;
        }
    }
}
