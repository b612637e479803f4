package hn;

import androidx.fragment.app.Fragment;

/**
 * A survey page fragment; R0 is its presenter (null before the page is set up), which its buttons
 * call (see b_2).
 */
public class e_2 extends Fragment {
    public j_2 R0;
}
