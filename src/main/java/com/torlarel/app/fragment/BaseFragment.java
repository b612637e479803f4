/*
 * A Fragment subclass whose one added method, Q0, has an empty body.
 */
package com.torlarel.app.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public final void Q0() {
    }
}
