package features;

import androidx.fragment.app.Fragment;

/** A screen whose tab pages an adapter asks it to make. */
public interface FeatureTabsHost {
    Fragment createTab(int position);
}
