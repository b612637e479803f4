package app.carwash;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.SubscriptionData;

import app.dialogs.AppConfig;
import app.dialogs.ItemViewState;
import app.dispatch.ActionDispatcher;

/**
 * Car-wash subscription management: shows the active package and offers the receipts, a payment
 * and a change of package. The buttons act through SubscriptionClickListener on the dispatcher.
 */
public final class ManageSubscriptionFragment extends Fragment {
    public static final String TITLE = "Manage Subscription";

    public final ToolbarUpdater navigator;
    /** Its target is the ObjectHolder whose secondary is the NavigationBaseActivity. */
    public final ActionDispatcher dispatcher;

    public ManageSubscriptionFragment() {
        this(null, null);
    }

    public ManageSubscriptionFragment(ToolbarUpdater navigator, ActionDispatcher dispatcher) {
        this.navigator = navigator;
        this.dispatcher = dispatcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView packageText = new TextView(requireContext());
        packageText.setTextSize(18);
        packageText.setGravity(Gravity.CENTER_HORIZONTAL);
        packageText.setText(activePackageTitle());
        content.addView(packageText);

        // Action numbers as SubscriptionClickListener reads them: 0 receipts, 1 payment, 2 change.
        content.addView(actionButton("Receipts", 0, padding));
        content.addView(actionButton("Make a Payment", 1, padding));
        content.addView(actionButton("Change Subscription", 2, padding));

        ScrollView root = new ScrollView(requireContext());
        // White, as the other secondary screens, so the screen below does not show through.
        root.setBackgroundColor(Color.WHITE);
        root.addView(content);
        return root;
    }

    private Button actionButton(String text, int action, int marginTop) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = marginTop;
        button.setLayoutParams(params);
        button.setOnClickListener(new SubscriptionClickListener(this, action));
        return button;
    }

    /** The title of the active package in the activity's subscription data, or "" if none is. */
    private String activePackageTitle() {
        if (!(getActivity() instanceof NavigationBaseActivity)) {
            return "";
        }
        SubscriptionData data = ((NavigationBaseActivity) getActivity()).subscriptionData;
        if (data == null || data.getPackages() == null) {
            return "";
        }
        for (SubscriptionData.Packages item : data.getPackages()) {
            if (item.getActive()) {
                return item.getTitle();
            }
        }
        return "";
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.navigator != null)
        this.navigator.updateToolbar(ItemViewState.Pushed, TITLE);
    }
}
