package app.carwash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.AppConfig;

/**
 * Help page for the point card on the car-wash screen: how the card is used and whom to ask. The
 * toolbar (set by the caller) shows the store's e-mail.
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

        // The store's contact details are only listed when they are known.
        StringBuilder contact = new StringBuilder();
        if (!AppConfig.storeEmail.isEmpty()) {
            contact.append("E-mail: ").append(AppConfig.storeEmail);
        }
        if (!AppConfig.storePhone.isEmpty()) {
            if (contact.length() > 0) {
                contact.append('\n');
            }
            contact.append("Phone: ").append(AppConfig.storePhone);
        }
        if (contact.length() > 0) {
            TextView contactText = new TextView(requireContext());
            contactText.setPadding(0, padding, 0, 0);
            contactText.setText(contact);
            content.addView(contactText);
        }

        ScrollView root = new ScrollView(requireContext());
        root.addView(content);
        return root;
    }
}
