/*
 * Tells DiffUtil how two repro-step lists relate. Entries count as the same item when their step
 * numbers match, and as unchanged when ReproStep.equals holds.
 */
package app.bugreport.steps;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import reprosteps.ReproStep;

public final class ReproStepsDiffCallback extends DiffUtil.Callback {

    public final List oldSteps;
    public final List newSteps;

    public ReproStepsDiffCallback(ArrayList oldSteps, List newSteps) {
        this.oldSteps = oldSteps;
        this.newSteps = newSteps;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return ((ReproStep) this.newSteps.get(i2)).equals(this.oldSteps.get(i));
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // Identity rests only on the step number, so a renumbered step counts as a different item.
        return ((ReproStep) this.oldSteps.get(i)).number == ((ReproStep) this.newSteps.get(i2)).number;
    }

    @Override
    public final int getNewListSize() {
        return this.newSteps.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldSteps.size();
    }
}
