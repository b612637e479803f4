/*
 * Click handler for the login screen whose behaviour is fixed by the mode given at construction:
 * mode 0 acts like the back button, and any other mode starts an ApiRequestTask coroutine.
 */
package app.login.tasks;

import android.view.View;


import com.torlarel.app.login.LoginSignUpActivity;

import androidx.lifecycle.LifecycleOwnerKt;

public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginSignUpActivity activity;

    public LoginClickListener(LoginSignUpActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                // Base URL without its trailing slash; the backend.url setting replaces it
                String baseUrl = kotlin.text.StringsKt.removeSuffix(System.getProperty("backend.url", "https://api.shopfront.example/v2/"), "/");
                // Launching in the activity's lifecycle scope ties the coroutine to the activity,
                // and the scope is cancelled when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApiRequestTask(this.activity, baseUrl, null));
                return;
        }
    }
}
