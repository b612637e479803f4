package app.support;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.Set;

/** The fragments kept across configuration changes: d adds one, g removes it. */
public final class FragmentManagerViewModel {
    public final Set<Fragment> retained = new LinkedHashSet<>();

    public void d(Fragment fragment) {
        retained.add(fragment);
    }

    public void g(Fragment fragment) {
        retained.remove(fragment);
    }
}
