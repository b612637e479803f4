package app.analytics2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;

import app.analytics.DrawableCaptureTask;
import config.Config;
import executor.ExecutorProvider;
import n9.c_2;
import n9.g_2;
import steps.StepDetails;
import tracking.InteractionTracker;
import util.ViewUtil;

/**
 * Both a and b report a click, and c is ignored.
 */
public final class TabClickListener implements c_2 {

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
    public final void a(final g_2 tab) {
        this.reportClick(tab, this.layout);
    }

    @Override
    public final void b(final g_2 tab) {
        this.reportClick(tab, this.layout);
    }

    @Override
    public final void c(final g_2 tab) {}

    /**
     * The first match describes the step: tab text, then the icon, then the content description of
     * g, then "a button". A null tab reports the current step unchanged.
     */
    public final void reportClick(final g_2 tab, TabLayout tabLayout) {
        if (tab == null) {
            reporter.reportStep(this.history, (StepDetails) owner.currentStep);
        } else {
            if (!TextUtils.isEmpty(tab.b)) {
                ((StepDetails) owner.currentStep).description = String.format("the button \"%s\"", tab.b.toString());
                reporter.reportStep(this.history, (StepDetails) owner.currentStep);
            } else if (tab.a != null && !ViewUtil.isRestricted(tabLayout)) {
                // No tab text: the step is described from the tab's icon instead
                final Drawable icon = tab.a;
                // In the icon branch nothing is reported here. DrawableCaptureTask runs on the
                // executor with captureCallback, and that path takes over the report.
                final long currentTimeMillis = System.currentTimeMillis();
                final Config captureCallback = new Config(owner, this.reporter, this.history, 18, 0);
                if (icon != null) {
                    ExecutorProvider.execute(new DrawableCaptureTask(currentTimeMillis, icon, captureCallback));
                }
            } else if (TextUtils.isEmpty(tab.g == null ? null : tab.g.getContentDescription())) {
                ((StepDetails) owner.currentStep).description = "a button";
                reporter.reportStep(this.history, (StepDetails) owner.currentStep);
            } else {
                ((StepDetails) owner.currentStep).description = String.format("the button \"%s\"", tab.g != null ? tab.g.getContentDescription() : null);
                reporter.reportStep(this.history, (StepDetails) owner.currentStep);
            }
        }

        // Runs on every branch, even while an icon capture is still pending.
        tabLayout.A0.remove(this);
    }
}
