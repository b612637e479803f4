/*
 * Dialog fragment showing an indeterminate progress bar with a message. onCreateView asks the
 * dialog window for no title before inflating the layout. onViewCreated keeps the message TextView
 * in messageView and tints the spinner with the session primary color. Under the dark theme it
 * also recolors the layout background and the message. Both steps skip silently when the dialog,
 * window or views are absent.
 */
package featurerequest.ui;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

import app.core7.AppSession;

import core.ColorTheme;
import core.Instabug;

import androidx.core.content.ContextCompat;

public class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {
    public TextView messageView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // requestFeature(1) is Window.FEATURE_NO_TITLE. Window features must be requested
                // before content is added, which is why this runs ahead of inflation.
                this.getDialog().getWindow().requestFeature(1);
            }
        }
        return layoutInflater.inflate(R.layout.ib_fr_progress_dialog_layout, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.messageView = (TextView) view.findViewById(R.id.textView);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Styling runs only when both views were found. If either is missing, messageView may be
        // set but left unstyled.
        if (!(this.messageView == null || progressBar == null)) {
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            if (indeterminateDrawable != null) {
                // getInstance().getClass() only dereferences the instance; the color itself comes
                // from the static getPrimaryColor.
                AppSession.getInstance().getClass();
                // SRC_IN paints the primary color wherever the drawable has alpha, keeping the
                // spinner's shape.
                indeterminateDrawable.setColorFilter(AppSession.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            }
            // Only the dark theme changes colors. The layout and message backgrounds get the dark
            // dialog color and the text turns white; other themes keep the layout's own colors.
            if (Instabug.getTheme() == ColorTheme.InstabugColorThemeDark) {
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.progressDialogLayout);
                if (relativeLayout != null) {
                    relativeLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.instabug_dialog_dark_bg_color));
                }
                this.messageView.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
                this.messageView.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.instabug_dialog_dark_bg_color));
            }
        }
    }
}
