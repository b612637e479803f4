package in;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.instabug.library.ui.custom.InstabugViewPager;

/**
 * A survey shown one question page at a time in a pager: the survey (R0), the adapter of its
 * pages (S0), the pager (T0) and the index of the page shown (V0).
 */
public abstract class g_2 extends Fragment {
    public bn.a_2 R0;
    public PagerAdapter S0;
    public InstabugViewPager T0;
    public int V0;

    /**
     * Goes on to the next question page. On the last page, or without a pager or pages, nothing
     * happens.
     */
    public void N1() {
        if (T0 == null || S0 == null) {
            return;
        }
        int next = T0.getCurrentItem() + 1;
        if (next < S0.getCount()) {
            T0.setCurrentItem(next);
            V0 = next;
        }
    }

    /**
     * The pager went back a page: V0 follows it.
     */
    public void K1() {
        if (T0 != null) {
            V0 = T0.getCurrentItem();
        }
    }
}
