package base;

import app.injection.BaseHiltFragment;

/**
 * The Hilt fragment base under the name AboutFragment2 extends it by: the variant it passes
 * selects its branch in BaseHiltFragment (11 for AboutFragment2), which injects it.
 */
public abstract class ScreenFragment extends BaseHiltFragment {

    public ScreenFragment(int variant) {
        super(variant);
    }
}
