package app.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.GoodtoGo.finder.R;

import app.ui2.BaseFragment;

/**
 * A screen of tabs in a pager, opening on DEFAULT_TAB. Its presenter holds it as the tab
 * callbacks, so closing the screen goes through the presenter.
 */
public class TabsFragment extends BaseFragment implements TabCallbacks {
    public static final int DEFAULT_TAB = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WeakListenerHolder(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tabs_container;
    }

    @Override
    public void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {
        View pager = view.findViewById(R.id.pager);
        if (pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null) {
            ((ViewPager) pager).setCurrentItem(DEFAULT_TAB, false);
        }
    }
}
