/*
 * Builds the register page in code from the loyalty config held by PrefsStore: a centred column
 * with a title, a body text and up to two link buttons. With no config, both texts stay empty and
 * no button is added.
 */
package app.loyalty2;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.AppConfig;
import app.dialogs.PrefsStore;

import com.torlarel.app.model.LoyaltyConfig;

/**
 * The "Register" tab of the loyalty login screen: the registration subject and body of the
 * loyalty config, and buttons that open its registration pages (the card registration and, when
 * configured, the digital one) in the browser.
 */
public final class LoyaltyRegisterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read once each time the view is created, so a config stored later only shows when the
        // view is built again.
        LoyaltyConfig config = PrefsStore.getLoyaltyConfig();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The 24dp padding is converted for this screen's density; at density 2.0 it is 48 px.
        int pad = dp(24);
        root.setPadding(pad, pad, pad, pad);

        TextView subject = new TextView(requireContext());
        subject.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        subject.setGravity(Gravity.CENTER);
        subject.setText(config != null ? config.getRegistrationSubject() : null);
        root.addView(subject);

        TextView body = new TextView(requireContext());
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        body.setGravity(Gravity.CENTER);
        body.setPadding(0, dp(12), 0, dp(24));
        body.setText(config != null ? config.getRegistrationBody() : null);
        root.addView(body);

        if (config != null) {
            // Each button is checked on its own, so a config with only the card registration
            // filled in shows a single button.
            addLinkButton(root, config.getRegistrationButtonCopy(), config.getRegistrationUrl());
            addLinkButton(root, config.getRegistrationDigitalButtonCopy(), config.getRegistrationDigitalUrl());
        }
        return root;
    }

    /** A button in the primary color that opens url; left out when label or url is missing. */
    private void addLinkButton(LinearLayout root, String label, String url) {
        // An empty string counts the same as null, so a button never appears without text or a
        // target.
        if (label == null || label.isEmpty() || url == null || url.isEmpty()) {
            return;
        }
        Button button = new Button(requireContext());
        button.setText(label);
        button.setTextColor(Color.WHITE);
        // Color.parseColor throws IllegalArgumentException when AppConfig.primaryColor is not a
        // valid colour string.
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        // The URL goes to whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when none does.
        button.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        root.addView(button, params);
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates: 8dp at density 1.5 gives 12 px,
        // and 24dp at 2.625 gives 63.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
