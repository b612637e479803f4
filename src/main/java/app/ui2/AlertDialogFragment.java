/*
 * Base for a confirmation dialog. onCreateView inflates the alert layout without a title bar and
 * binds the message and yes/no views onto this instance as a ConfirmDialog. It tints both buttons
 * with the session's primary color and routes their clicks to that same instance. It also restores
 * the message from saved state before showing it. rootView holds the inflated view only from
 * onCreateView until onDestroyView.
 */
package app.ui2;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core7.AppSession;

import com.instabug.library.R;

import feedback.dialog.ConfirmDialog;

public abstract class AlertDialogFragment extends DialogFragment implements ChatItem {

    public View rootView;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog() is null when the fragment is shown embedded rather than as a dialog, and
        // then the title feature is not requested.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // attachToRoot is false because the framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.instabug_alert_dialog, container, false);
        this.rootView = rootView;

        // binds the views of the confirmation dialog
        final ConfirmDialog dialog = (ConfirmDialog) this;
        dialog.messageView = (TextView) rootView.findViewById(R.id.tvMessage);
        dialog.yesButton = (TextView) rootView.findViewById(R.id.btnYes);
        dialog.noButton = (TextView) rootView.findViewById(R.id.btnNo);

        final TextView yesButton = dialog.yesButton;
        if (yesButton != null) {
            yesButton.setTextColor(AppSession.getInstance().getPrimaryColor());
            dialog.yesButton.setOnClickListener(dialog);
        }

        final TextView noButton = dialog.noButton;
        if (noButton != null) {
            noButton.setTextColor(AppSession.getInstance().getPrimaryColor());
            dialog.noButton.setOnClickListener(dialog);
        }

        if (savedInstanceState != null) {
            // The current message serves as the default, so a bundle without a "message" key
            // leaves it unchanged.
            dialog.message = savedInstanceState.getString("message", dialog.message);
        }

        final TextView messageView = dialog.messageView;
        if (messageView != null) {
            messageView.setText(dialog.message);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {

        // Clears the reference so the destroyed view hierarchy is not kept alive by the fragment.
        rootView = null;

        super.onDestroyView();
    }

    @Override
    public final void onStart() {

        super.onStart();
    }

    @Override
    public final void onStop() {

        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }
}
