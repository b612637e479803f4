/*
 * Drives a carousel's auto-scroll. Each run moves position one step toward the current end and
 * smooth-scrolls the holder's RecyclerView there. It then reposts itself on the shared handler
 * after 1200 ms, so it keeps looping until the handler is cleared or position is no longer below
 * the item count.
 */
package app.discounts.feed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.discount.ui.CarouselAdapter;

public final class AutoScrollRunnable implements Runnable {
    public final CarouselAdapter adapter;
    public final CarouselViewHolder carouselViewHolder;
    public final Handler handler;
    public boolean forward;
    public int position;

    public AutoScrollRunnable(
            CarouselAdapter adapter,
            CarouselViewHolder carouselViewHolder,
            Handler handler)
    {
        this.adapter = adapter;
        this.carouselViewHolder = carouselViewHolder;
        this.handler = handler;
        forward = true;
    }

    @Override
    public final void run() {
        // Worked example with 3 items, starting at position 0: 1, 2, then the turn at the end
        // gives 1, 0, and then 1 again. With an empty adapter this check fails and nothing is
        // reposted.
        if (position < adapter.getItemCount()) {
            // Bounce between the first and the last item
            if (position == adapter.getItemCount() - 1) {
                forward = false;
            } else if (position == 0) {
                forward = true;
            }
            position = forward ? (position + 1) : (position - 1);
            ((RecyclerView) carouselViewHolder.binding.content).smoothScrollToPosition(position);
            handler.postDelayed(this, 1200L);
        }
    }
}
