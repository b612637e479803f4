package app.actions;

import android.view.View;

import app.reporting.ReproStepPreviewFragment;

import io.reactivex.functions.Action;

/**
 * An action a finished background load runs on its screen; kind selects it. Kind 22 hides the
 * repro-step preview's progress bar once the screenshot load is over, whatever its outcome.
 */
public final class ViewAction implements Action {
    public final int kind;
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ReproStepPreviewFragment fragment = (ReproStepPreviewFragment) this.target;
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }
}
