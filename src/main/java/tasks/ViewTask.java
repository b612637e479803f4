package tasks;

import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;

/**
 * Work posted to a view's queue, to run once the view is laid out; {@code kind} names the job.
 * Kind 7: the filter slider of the redeem list (target) scrolls its first filter to the centre,
 * once its adapter and side padding are in place.
 */
public final class ViewTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewTask(Object target, int kind) {
        if (kind != 7) {
            throw new IllegalArgumentException("Unknown view task kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((HorizontalSliderItem) target).setIndex(0);
    }
}
