package wh;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.featurerequest.ui.NewFeatureFragment;

/**
 * Adapter: the new-feature form as its close button reads it, over NewFeatureFragment: Z0, a1, b1
 * and c1 are its title, description, name and e-mail fields, j1 the dialog asked before leaving
 * with text entered (null before the form is built), j0 its presenter. Made afresh from the
 * fragment each time, so it shows the fragment's current state.
 */
public final class d_2 {
    public final NewFeatureFragment fragment;
    public final AppCompatEditText Z0;
    public final AppCompatEditText a1;
    public final AppCompatEditText b1;
    public final AppCompatEditText c1;
    public final Object j0;
    public jm.b_2 j1;

    public d_2(NewFeatureFragment fragment) {
        this.fragment = fragment;
        this.Z0 = fragment.titleInput;
        this.a1 = fragment.descriptionInput;
        this.b1 = fragment.nameInput;
        this.c1 = fragment.emailInput;
        this.j0 = fragment.presenter;
        this.j1 = fragment.closeDialog == null ? null : new jm.b_2(fragment.closeDialog);
    }

    public FragmentActivity getActivity() {
        return fragment.getActivity();
    }
}
