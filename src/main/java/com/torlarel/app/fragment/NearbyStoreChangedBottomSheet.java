/*
 * Tells the user that their nearby store changed and offers a Refresh button, shown as a bottom
 * sheet with fixed texts. The theme is set in onCreate, the window background in setupDialog, and
 * the view is filled in onCreateView. The button takes the primary color stored with the app
 * version when one is set, and its tap is handed to DispatchClickListener.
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

import app.dialogs.PrefsStore;
import app.ui3.DispatchClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.GoodtoGo.finder.R;

public class NearbyStoreChangedBottomSheet extends BottomSheetDialogFragment {
    /**
     * Assigned 0 by the static block at the end of the class.
     */
    public static final int DEFAULT_VALUE;
    /** Tag under which the sheet is shown in a fragment manager. */
    public static final String TAG = "NearbyStoreChangedBottomSheet";

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before the dialog is created so the bottom sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_network, viewGroup, false);
        Button button = (Button) inflate.findViewById(R.id.btn_try);
        // In this layout textView11 receives the title and textView12 the message.
        TextView textView = (TextView) inflate.findViewById(com.instabug.all.R.id.textView11);
        TextView textView2 = (TextView) inflate.findViewById(com.instabug.all.R.id.textView12);
        button.setText("Refresh");
        textView.setText("New Nearby Store!");
        textView2.setText("Your Nearby Store has changed. Tap “Refresh” below to see what Coupons and Specials are available at your nearby store.");
        GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground();
        // A null or empty color leaves the button's layout color, so the string is parsed only
        // when one is present.
        String primary2 = PrefsStore.getAppVersion().getColors().getPrimary();
        if (primary2 != null && !primary2.isEmpty()) {
            gradientDrawable.setColor(Color.parseColor(primary2));
        }
        // The Refresh tap goes to DispatchClickListener with this sheet and code 24.
        button.setOnClickListener(new DispatchClickListener(this, 24));
        return inflate;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
