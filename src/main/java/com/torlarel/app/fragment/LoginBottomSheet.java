/*
 * Shows a login prompt as a bottom sheet with optional custom title, message and button labels,
 * and sends both button taps to DialogConfirmClickListener. The theme is set in onCreate and the
 * window background in setupDialog, and onCreateView fills the inflated layout. A sheet recreated
 * without a listener closes itself at once.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.GoodtoGo.finder.R;

public final class LoginBottomSheet extends BottomSheetDialogFragment {
    /**
     * The four text fields are optional: a null or empty value leaves the text that the layout
     * already provides.
     */
    public final String confirmText;
    public final String dismissText;
    public final String message;
    public final LoginSheetListener listener;
    public final String title;

    public LoginBottomSheet(String message, String title, String confirmText, String dismissText, LoginSheetListener listener) {
        this.message = message;
        this.title = title;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.listener = listener;
    }

    // The system recreates a shown sheet through this constructor, e.g. after a rotation. Its
    // listener is gone then, so onCreate closes it.
    public LoginBottomSheet() {
        this(null, null, null, null, null);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        // Gives the dialog window a background taken from a color resource instead of the theme's
        // default.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run in onCreate, before the dialog is created, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        if (this.listener == null) {
            // A sheet recreated through the no-argument constructor has no listener, so it is
            // removed before it shows.
            dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_login, viewGroup, false);
        Button button = (Button) inflate.findViewById(R.id.dismiss);
        Button button2 = (Button) inflate.findViewById(R.id.login);
        // The title goes into textView12 and the message into textView11 of this layout.
        TextView textView = (TextView) inflate.findViewById(com.instabug.all.R.id.textView12);
        TextView textView2 = (TextView) inflate.findViewById(com.instabug.all.R.id.textView11);
        String str = this.title;
        if (str != null && !str.isEmpty()) {
            textView.setText(str);
        }
        String str2 = this.message;
        if (str2 != null && !str2.isEmpty()) {
            textView2.setText(str2);
        }
        String str3 = this.dismissText;
        if (str3 != null && !str3.isEmpty()) {
            button.setText(str3);
        }
        // The same listener class serves both buttons: 0 marks the dismiss button and 1 the login
        // button.
        button.setOnClickListener(new DialogConfirmClickListener(this, 0));
        String str4 = this.confirmText;
        if (str4 != null && !str4.isEmpty()) {
            button2.setText(str4);
        }
        button2.setOnClickListener(new DialogConfirmClickListener(this, 1));
        ((GradientDrawable) button2.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        return inflate;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // This runs before the superclass handles the dismissal. A rotation dismisses the dialog
        // after the state is saved, so the removal must allow state loss.
        dismissAllowingStateLoss();
        super.onDismiss(dialogInterface);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }
}
