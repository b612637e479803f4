package h2;

import androidx.core.widget.NestedScrollView;

/**
 * Told when the scroll view that holds the text scrolled.
 */
public interface TextVisitor {

    void onScrollChanged(NestedScrollView scrollView);
}
