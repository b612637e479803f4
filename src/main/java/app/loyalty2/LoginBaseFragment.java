package app.loyalty2;

import androidx.fragment.app.Fragment;

/**
 * Base of the loyalty login and register pages shown in the login tabs. It adds nothing to a
 * fragment; the pages build their own views.
 */
public abstract class LoginBaseFragment extends Fragment {
}
