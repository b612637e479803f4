/*
 * Gives a fragment a public host field pointing at its activity, set in onCreate only when that
 * activity is a NavigationBaseActivity or a LoginSignUpActivity. For any other activity host stays
 * null, so code reading it must check for null first.
 */
package com.torlarel.app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlarel.app.activity.HiltActivityBase;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.login.LoginSignUpActivity;

public class BaseNavigationFragment extends Fragment {
    public HiltActivityBase host;

    public BaseNavigationFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.getActivity() instanceof NavigationBaseActivity) {
            this.host = (NavigationBaseActivity)this.getActivity();
        }

        if(this.getActivity() instanceof LoginSignUpActivity) {
            this.host = (LoginSignUpActivity)this.getActivity();
        }
    }

}
