/*
 * Bottom sheet that shows a title, a message and one button whose fill colour can be chosen.
 * onCreate sets the sheet theme, setupDialog tints the window background, and onCreateView
 * inflates the layout, fills in the texts and wires the button to a DispatchClickListener that
 * holds this fragment.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui3.DispatchClickListener;

import com.GoodtoGo.finder.R;

public final class CarWashBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public final String buttonText;
    public int backgroundColor;
    public final String message;
    public final String title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The framework recreates fragments through the public no-argument constructor. A sheet built
     * this way has null title and message, which a TextView shows as empty, and the button reads
     * "Got It".
     */
    public CarWashBottomSheet() {
        this(null, null);
    }

    public CarWashBottomSheet(String title, String message) {
        // -1 marks "no colour given", which onCreateView replaces with the accent colour.
        this.backgroundColor = -1;
        this.title = title;
        this.message = message;
        this.buttonText = "Got It";
    }

    public CarWashBottomSheet(String title, int backgroundColor, String message, String buttonText) {
        this.backgroundColor = -1;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        // This overwrites the -1 set just before. -1 is also opaque white (0xFFFFFFFF), so a
        // caller who passes white gets the accent colour instead.
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_car_wash, viewGroup, false);
        Button button = (Button) inflate.findViewById(R.id.btn_continue);
        TextView textView = (TextView) inflate.findViewById(com.instabug.all.R.id.textView11);
        TextView textView2 = (TextView) inflate.findViewById(com.instabug.all.R.id.textView12);
        // The cast requires the button's background in this layout to be a GradientDrawable, or a
        // ClassCastException is thrown.
        GradientDrawable background = (GradientDrawable) button.getBackground();
        int color = this.backgroundColor;
        // Example: with the default -1 the fill is Color.parseColor(AppConfig.accentColor), which
        // throws IllegalArgumentException if that string is not a colour Color can parse.
        background.setColor(color == -1 ? Color.parseColor(AppConfig.accentColor) : color);
        textView.setText(this.title);
        textView2.setText(this.message);
        button.setText(this.buttonText);
        button.setOnClickListener(new DispatchClickListener(this, 27));
        return inflate;
    }
}
