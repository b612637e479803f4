package pager;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Carousel transformer for a ViewPager2 whose pages are narrower than the pager: each page is
 * shifted towards the current one so that the neighbours peek in at the edges, pageMargin apart.
 */
public final class PagePaddingTransformer implements ViewPager2.PageTransformer {
    public final int pageMargin;
    public final int offset;

    public PagePaddingTransformer(int pageMargin, int offset) {
        this.pageMargin = pageMargin;
        this.offset = offset;
    }

    /**
     * position is 0 for the current page, -1 for the one before and 1 for the one after. With
     * margin 8 and offset 8 the next page moves 24 px towards the current one.
     */
    @Override
    public void transformPage(View page, float position) {
        float shift = -((2 * offset) + pageMargin) * position;
        ViewParent parent = page.getParent() != null ? page.getParent().getParent() : null;
        ViewPager2 pager = parent instanceof ViewPager2 ? (ViewPager2) parent : null;
        if (pager != null && pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            page.setTranslationY(shift);
        } else if (pager != null && ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // Right-to-left pagers lay the pages out mirrored.
            page.setTranslationX(-shift);
        } else {
            page.setTranslationX(shift);
        }
    }
}
