package u2;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The accessibility side of a pager: f is the pager whose pages the accessibility actions turn.
 */
public final class k_2 {
    public final ViewPager2 f;

    public k_2(ViewPager2 pager) {
        this.f = pager;
    }

    /** Turns to the given page with a smooth scroll when the user may scroll the pager. */
    public void scrollTo(int position) {
        if (f.isUserInputEnabled()) {
            f.setCurrentItem(position, true);
        }
    }
}
