/*
 * Holds the views of the login and sign-up layout so callers reach each one as a field. inflate()
 * creates the layout and passes its root to bind(). bind() looks up seven required children in a
 * fixed order and either builds the binding or throws, naming the first one it could not find. The
 * e-mail field is kept as etEmail and as editText, and is passed to the superclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout fragment_login_signup.
 */
public final class FragmentLoginSignupBinding extends bindings.ElementItemBinding {
    public final TextView btnSignup;
    public final TextView tvLogin;
    public final TextView tvInstr;
    public final TextView etEmail;
    /**
     * These three are looked up as plain View, so whatever widget type sits under their ids binds
     * without a cast.
     */
    public final View tvHelp;
    public final View tos;
    public final View btnSkip;
    /** The e-mail input under the name that the input readers use (the same view as etEmail). */
    public final TextView editText;

    public FragmentLoginSignupBinding(View p0, TextView p1, TextView p2, TextView p3, TextView p4, View p5, View p6, View p7) {
        // ElementItemBinding's input is the e-mail field too
        super(p0, p4);
        this.btnSignup = p1;
        this.tvLogin = p2;
        this.tvInstr = p3;
        this.etEmail = p4;
        this.editText = p4;
        this.tvHelp = p5;
        this.tos = p6;
        this.btnSkip = p7;
    }


    public static FragmentLoginSignupBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the id being looked up, so when a break leaves this
        // block, id still names the view that was missing.
        missingId: {
            id = R.id.btn_signup;
            TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
            if (btnSignup == null) {
                break missingId;
            }
            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }
            id = R.id.tv_instr;
            TextView tvInstr = ViewBindings.findChildViewById(rootView, id);
            if (tvInstr == null) {
                break missingId;
            }
            id = R.id.etEmail;
            TextView etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.tv_help;
            View tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }
            id = R.id.tos;
            View tos = ViewBindings.findChildViewById(rootView, id);
            if (tos == null) {
                break missingId;
            }
            id = R.id.btn_skip;
            View btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            return new FragmentLoginSignupBinding(rootView, btnSignup, tvLogin, tvInstr, etEmail, tvHelp, tos, btnSkip);
        }
        // This is reached only through a break. For example, if btn_signup and tv_login are found
        // but tv_instr is not, id is R.id.tv_instr and the message ends with its full resource
        // name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static FragmentLoginSignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without being attached, so parent supplies the
        // layout params but inflate returns the layout's own root, which is what bind() needs. The
        // root is then added by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
