package app.carwash;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.PrefsStore;

import com.torlarel.app.model.LoyaltyConfig;

/**
 * Help page for the point card on the car-wash screen: how the card is used and whom to ask. The
 * caller sets the toolbar's title.
 */
public final class PointCardHelpFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(requireContext());
        title.setTextSize(20);
        title.setText("Point Card Help");
        content.addView(title);

        TextView body = new TextView(requireContext());
        body.setPadding(0, padding, 0, 0);
        body.setText("Show your point card at the car wash to earn and redeem points.");
        content.addView(body);

        // The support phone of the loyalty program is listed when it is known. (AppConfig's
        // storeEmail and storePhone hold the car wash's and support's menu titles, not contacts.)
        LoyaltyConfig loyaltyConfig = PrefsStore.getLoyaltyConfig();
        String phone = loyaltyConfig != null ? loyaltyConfig.getSupportPhone() : null;
        if (phone != null && !phone.isEmpty()) {
            TextView contactText = new TextView(requireContext());
            contactText.setPadding(0, padding, 0, 0);
            contactText.setText("Phone: " + phone);
            content.addView(contactText);
        }

        ScrollView root = new ScrollView(requireContext());
        // Opaque, as it lies over the screen that opened it.
        root.setBackgroundColor(Color.WHITE);
        root.addView(content);
        return root;
    }
}
