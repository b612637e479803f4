/*
 * Bottom sheet asking the user to turn on notifications. onCreate applies the sheet theme,
 * onCreateView fills the title, body and confirm text from the stored app config and wires both
 * buttons to NotificationClickListener, and setupDialog sets the window background. The theme is
 * set in onCreate because the framework builds the dialog only after that step.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;

public class NotificationDialogFragment extends BottomSheetDialogFragment {
    @Override
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        // The background colour comes from a resource, not from AppConfig, unlike the enable
        // button.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle affects only dialogs created later, and onCreateDialog runs after onCreate, so
        // calling it here is early enough.
        setDialogTheme(R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_notification, viewGroup, false);
        // The stored app config must be present, since its getters are called without a null
        // check.
        AppVersion.AppConfig appConfig = PrefsStore.getAppConfig();
        Button button = (Button) viewInflate.findViewById(R.id.dismiss);
        Button button2 = (Button) viewInflate.findViewById(R.id.enable);
        // The title and body text views are looked up with ids from the com.instabug.all R class
        // rather than the app's own R.
        TextView textView = (TextView) viewInflate.findViewById(com.instabug.all.R.id.textView11);
        TextView textView2 = (TextView) viewInflate.findViewById(com.instabug.all.R.id.textView12);
        textView.setText(appConfig.getNotificationAlertTitle());
        textView2.setText(appConfig.getNotificationAlertCopy());
        button2.setText(appConfig.getNotificationAlertConfirm());
        button.setOnClickListener(new NotificationClickListener(this, 0));
        // The dismiss button gets action 0 and the enable button action 1, which
        // NotificationClickListener maps to dismiss versus dismiss-and-open-settings; the enable
        // button's background must be a GradientDrawable for the colour cast that follows.
        button2.setOnClickListener(new NotificationClickListener(this, 1));
        ((GradientDrawable) button2.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        return viewInflate;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    /**
     * Gives the sheet dialog the theme; to take effect it must be set before the dialog is built.
     */
    public final void setDialogTheme(int themeResId) {
        setStyle(STYLE_NORMAL, themeResId);
    }
}
