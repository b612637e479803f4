package a1;

import android.view.View;

/**
 * An accessibility command run on a view (the page-scroll actions of a pager); b answers whether
 * it was handled.
 */
public interface m_2 {

    boolean b(View view);
}
