/*
 * Bottom sheet that asks the user to redeem points now or later. It is built with an optional
 * message and a RedeemActionListener. The view sets a title containing the currency name, the
 * message if given, and two buttons. "Later" is wired to LoginSheetClickListener action 0 and
 * "Redeem Now" to action 1. onCreate closes the sheet when there is no listener. onDismiss removes
 * the fragment while allowing state loss.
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
import app.dialogs.PrefsStore;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.GoodtoGo.finder.R;

public final class RedeemLoginSheet extends BottomSheetDialogFragment {
    public final String message;
    public final RedeemActionListener listener;

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The window background is set after super.setupDialog has configured the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.bottom_sheet_login, container, false);

        Button dismiss = view.findViewById(R.id.dismiss);
        Button login = view.findViewById(R.id.login);

        // These IDs come through a library's R class. The bottom_sheet_login layout must contain
        // them, or findViewById returns null and the setText calls below throw.
        TextView textView11 = view.findViewById(com.instabug.all.R.id.textView11);
        TextView textView12 = view.findViewById(com.instabug.all.R.id.textView12);

        // With a currency name of "Points", the title reads "Redeem Points?". The game config must
        // be non-null.
        textView11.setText("Redeem " + PrefsStore.getAppConfig().getGame().getRedeemPointCurrencyName() + "?");
        // A null or empty message leaves the text the layout already has.
        if(message != null && !message.isEmpty()) {
            textView12.setText(message);
        }
        dismiss.setText("Later");
        // Action 0 routes to onLater and action 1 to onRedeem; both dismiss the sheet first.
        dismiss.setOnClickListener(new LoginSheetClickListener(this, 0));

        login.setText("Redeem Now");
        login.setOnClickListener(new LoginSheetClickListener(this, 1));

        ((GradientDrawable) login.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));

        return view;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the BottomSheetDialogFragment's dialog unchanged.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public RedeemLoginSheet(String message, RedeemActionListener listener) {
        this.message = message;
        this.listener = listener;
    }

    /**
     * The system recreates a shown sheet through this constructor, e.g. after a rotation. Its
     * listener is gone then, so onCreate closes it.
     */
    public RedeemLoginSheet() {
        this(null, null);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        // dismissAllowingStateLoss() runs before the superclass handles the dismissal. A rotation
        // dismisses the dialog after the state is saved, so the removal must allow state loss.
        dismissAllowingStateLoss();

        super.onDismiss(dialog);
    }
}
