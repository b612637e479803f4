/*
 * Listens for tab selection on a TabLayout and turns a selection or reselection into a described
 * click step, which the Config reporter reports for the shared StepHistory. The description is
 * written into the InteractionTracker's current step, which is cast to StepDetails, so that step
 * must really be a StepDetails. After the first event the listener removes itself, so each
 * registration handles a single event.
 */
package app.analytics2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;

import app.analytics.DrawableCaptureTask;
import config.Config;
import executor.ExecutorProvider;
import steps.StepDetails;
import tracking.InteractionTracker;
import util.ViewUtil;

/**
 * Both onTabReselected and onTabSelected report a click, and onTabUnselected is ignored.
 */
public final class TabClickListener implements TabLayout.OnTabSelectedListener {

    public final TabLayout layout;
    public final InteractionTracker owner;
    public final Config reporter;
    public final StepHistory history;

    public TabClickListener (
        final InteractionTracker owner,
        final TabLayout layout,
        final Config reporter,
        final StepHistory history) {


        this.owner = owner;
        this.layout = layout;
        this.reporter = reporter;
        this.history = history;
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
        this.reportClick(tab, this.layout);
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        this.reportClick(tab, this.layout);
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {}

    /**
     * The first match describes the step: tab text, then the icon, then the content description of
     * the tab view, then "a button". A null tab reports the current step unchanged.
     */
    public final void reportClick(final TabLayout.Tab tab, TabLayout tabLayout) {
        if (tab == null) {
            reporter.reportStep(this.history, (StepDetails) owner.currentStep);
        } else {
            // Tab text always wins; when the text is empty and the layout is restricted, the icon
            // is skipped and the content description or "a button" is used instead.
            if (!TextUtils.isEmpty(tab.getText())) {
                ((StepDetails) owner.currentStep).description = String.format("the button \"%s\"", tab.getText().toString());
                reporter.reportStep(this.history, (StepDetails) owner.currentStep);
            } else if (tab.getIcon() != null && !ViewUtil.isRestricted(tabLayout)) {
                // No tab text: the step is described from the tab's icon instead
                final Drawable icon = tab.getIcon();
                // Read at click time, before the capture task is queued on the executor.
                final long currentTimeMillis = System.currentTimeMillis();
                // Bundles the same tracker, reporter and history for the capture task.
                final Config captureCallback = new Config(owner, this.reporter, this.history, 18, 0);
                if (icon != null) {
                    ExecutorProvider.execute(new DrawableCaptureTask(currentTimeMillis, icon, captureCallback));
                }
            } else if (TextUtils.isEmpty(tab.view == null ? null : tab.view.getContentDescription())) {
                ((StepDetails) owner.currentStep).description = "a button";
                reporter.reportStep(this.history, (StepDetails) owner.currentStep);
            } else {
                ((StepDetails) owner.currentStep).description = String.format("the button \"%s\"", tab.view != null ? tab.view.getContentDescription() : null);
                reporter.reportStep(this.history, (StepDetails) owner.currentStep);
            }
        }

        // Runs on every path, including the icon path, which only queues a task, so any later
        // event on this layout is not handled by this listener.
        tabLayout.removeOnTabSelectedListener(this);
    }
}
