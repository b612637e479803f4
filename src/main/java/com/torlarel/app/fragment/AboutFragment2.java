/*
 * Builds a settings list from stored app config and handles two account-recovery requests.
 * onCreateView sets the header and copy texts, then inflates one clickable row for each setting
 * category, separated by thin grey dividers. The Logout row is skipped for new users. onResume
 * asks the navigation listener to update the toolbar. requestPasswordRecovery and
 * requestAccountRecovery each show a loading dialog and send the stored recovery email address to
 * the service. The account callback dismisses that dialog and stores its result dialog in the
 * dialog field.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ServiceFactory;
import base.ScreenFragment;
import app.ui.click.SwitchClickListener;
import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.FeaturesData;
import androidx.core.content.ContextCompat;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.dialogs.FeedbackType;
import app.dialogs.ItemViewState;
import app.dialogs.PrefsStore;
import listeners.DiscountListener;
import app.network.ServiceHolder;

import java.util.List;

public class AboutFragment2  extends ScreenFragment {
    public static final int FRAGMENT_TYPE = 0;
    /**
     * Set by RecoverAccountCallback to the result or error dialog it shows, so the fragment keeps
     * a reference to the dialog on screen.
     */
    public Dialog dialog;
    
    public ServiceHolder presenter;

    /**
     * Chooses the toolbar state in onResume: PRIMARY gives Default, and any other value, including
     * null, gives Pushed.
     */
    public ButtonLevel menuType;
    public androidx.fragment.app.FragmentManager parentFragmentManager;
    public DiscountListener navigationListener;

    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_about, container, false);


        LinearLayout feedbackContainer = view.findViewById(R.id.feedback_container);
        TextView primaryTitle = view.findViewById(com.instabug.all.R.id.textView15);
        TextView secondaryTitle = view.findViewById(com.instabug.all.R.id.textView16);

        FeaturesData featuresResponse = PrefsStore.getAppVersion().getFeaturesData();
        AppVersion.AppConfig data=PrefsStore.getAppConfig();
        primaryTitle.setText(data.getSettingHeader());
        secondaryTitle.setText(data.getSettingCopy());
        List<FeaturesData.Attributes.SettingCategory> items = featuresResponse.getAttributes().getSettingCategory();
        // A divider is added after every row whose index is not the last one in the list. For
        // example, with three categories, dividers follow rows 0 and 1, and a single category gets
        // no divider.
        for (int i = 0; i < items.size(); ++i) {
            FeaturesData.Attributes.SettingCategory item = items.get(i);
            // Logout is matched ignoring case, and only new users have it removed. The row and its
            // divider are then both skipped.
            if( item.getType().equalsIgnoreCase("Logout") && PrefsStore.isNewUser()){
                continue;
            }

            TextView line = (TextView) inflater.inflate(R.layout.item_feedback, container, false);
            feedbackContainer.addView(line);

           if(items.size() > 1){
               if(i!=items.size()-1){
                   View viewlines = new View(getContext());
                   viewlines.setBackgroundColor(getResources().getColor(R.color.TILE_GREY));
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                           LinearLayout.LayoutParams.MATCH_PARENT,
                           HorizontalSliderItem.dpToPx(getContext(), Integer.valueOf(1)));
                   viewlines.setLayoutParams(params);
                   feedbackContainer.addView(viewlines);
               }
           }

            // URL and Logout rows carry no trailing drawable. Every other type gets a right-arrow
            // icon on the end side.
            if (item.getType().equalsIgnoreCase(FeedbackType.URL.toString()) || item.getType().equalsIgnoreCase("Logout")) {
                line.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                line.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_arrow_right), null);
            }
            line.setText(item.getTitle());
            // Color.parseColor throws IllegalArgumentException if the configured primary color
            // string cannot be parsed, which would fail the whole view creation.
            line.setTextColor(Color.parseColor(AppConfig.primaryColor));
            line.setOnClickListener(new SwitchClickListener(this,27,item));
        }

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (navigationListener != null) {
            ItemViewState state = menuType == ButtonLevel.PRIMARY ? ItemViewState.Default : ItemViewState.Pushed;
            ((ToolbarUpdater) navigationListener).updateToolbar(state, AppConfig.storeHours);
        }
    }

    public final void requestPasswordRecovery() {
        final AppVersion.AppConfig.AppLoginData appLoginData = PrefsStore.getAppConfig().appLoginData;

        // The loading dialog is handed to the callback, which is responsible for dismissing it
        // once the request completes.
        Dialog dialog = DialogHelper.showLoadingDialog(getActivity());
        final String emailAddress = PrefsStore.getAuthData().getRecoveryEmailAddress();

        ServiceFactory.getService().sendRecoveryEmailReset(emailAddress).enqueue(new ResetPasswordCallback(this, dialog, appLoginData));
    }

    public final void requestAccountRecovery() {
        final AppVersion.AppConfig.AppLoginData appLoginData = PrefsStore.getAppConfig().appLoginData;
        Dialog dialog = DialogHelper.showLoadingDialog(getActivity());
        final String emailAddress = PrefsStore.getAuthData().getRecoveryEmailAddress();
        ServiceFactory.getService().sendAccountRecoveryMessage(emailAddress).enqueue(new RecoverAccountCallback(this, dialog, appLoginData));
    }

    public AboutFragment2() {
        super(11);
    }
}
