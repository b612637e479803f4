/*
 * Shows a bottom sheet dialog whose single continue button is tinted with the configured primary
 * color and wired to a DispatchClickListener. The theme is set in onCreate and the window
 * background in setupDialog, and both run before onCreateView builds the content.
 */
package app.carwash;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.dialogs.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui3.DispatchClickListener;

import com.GoodtoGo.finder.R;

/**
 * CarWash Bottom Sheet
 */
public class CarWashBottomSheet extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupDialog(final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);
        // getWindow() is read after the superclass setup, so the dialog already has its window;
        // the color resource then becomes the background behind the sheet.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_car_wash, container, false);

        // The cast requires btn_continue to be a Button, and the next line requires its background
        // to be a GradientDrawable; AppConfig.primaryColor must be a string Color.parseColor
        // accepts, or it throws.
        View button = (Button) view.findViewById(R.id.btn_continue);
        ((GradientDrawable)button.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));

        button.setOnClickListener(new DispatchClickListener(this, 14));

        return view;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}
