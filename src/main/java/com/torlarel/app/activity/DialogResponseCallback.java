/*
 * Retrofit callback shared by two request kinds, chosen by the variant passed to the constructor,
 * and each variant reads the three Object fields as different types. Variant 0 expects a
 * NavigationBaseActivity, a ScreenId and a ButtonLevel, and on success opens a
 * LoyaltyCardFragment2 built from the response data. Any other variant expects a
 * PaymentCardCallback, an AlertDialog and a TextView, and on success closes the form, shows a done
 * sheet and reloads the card list. In both variants the progress dialog is cancelled on every
 * outcome, failure included.
 */
package com.torlarel.app.activity;

import android.content.ContextWrapper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.dialogs.ScreenId;
import app.dialogs.TransitionType;
import errors.ErrorParser;
import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.LoyaltyCardFragment2;
import com.torlarel.app.fragment.ManageCardFragment;
import com.torlarel.app.fragment.PaymentCardCallback;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.PaytronixRewardsCardsData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class DialogResponseCallback implements Callback {
    public final int variant;
    /**
     * The expected type of context, data1 and data2 depends on variant, and a mismatch only shows
     * up as a ClassCastException when the response arrives.
     */
    public final Object context;
    public final Dialog dialog;
    public final Object data1;
    public final Object data2;

    public DialogResponseCallback(Object obj, Dialog dialog, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.context = obj;
        this.dialog = dialog;
        this.data1 = obj2;
        this.data2 = obj3;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.variant;
        Dialog dialog = this.dialog;
        // Both branches do the same thing: a network failure only cancels the progress dialog and
        // shows no message.
        switch (i) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.variant;
        Object obj = this.data2;
        Object obj2 = this.data1;
        Object obj3 = this.context;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.cancel();
                if (response.isSuccessful()) {
                    NavigationBaseActivity navigationBaseActivity = (NavigationBaseActivity) obj3;
                    ToolbarUpdater newNavigationListener = NavigationBaseActivity.newNavigationListener(navigationBaseActivity);
                    LoyaltyCardFragment2 loyaltyCardFragment2 = new LoyaltyCardFragment2();
                    // LOYALTY_MANAGE opens the card on tab 0. Any other ScreenId, or null, gives
                    // tab 1.
                    loyaltyCardFragment2.initialTab = (ScreenId) obj2 == ScreenId.LOYALTY_MANAGE ? 0 : 1;
                    loyaltyCardFragment2.listener = newNavigationListener;
                    ButtonLevel buttonLevel = (ButtonLevel) obj;
                    loyaltyCardFragment2.cardType = buttonLevel;
                    // A successful response must carry a BaseResponse2 body whose data is the
                    // PaytronixRewardsCardsData shown by the fragment.
                    loyaltyCardFragment2.card = (PaytronixRewardsCardsData) ((BaseResponse2) response.body()).getData();
                    // The primary level replaces the main content with no animation. Any other
                    // level, or null, is pushed over it with a slide.
                    if (buttonLevel == ButtonLevel.PRIMARY) {
                        navigationBaseActivity.showInPrimary(loyaltyCardFragment2, "MANAGE_CARD_FRAGMENT", TransitionType.None);
                        return;
                    } else {
                        navigationBaseActivity.showInSecondary(loyaltyCardFragment2, "MANAGE_CARD_FRAGMENT", TransitionType.SlideIn);
                        return;
                    }
                }
                return;
            default:
                // As in variant 0, the dialog is cancelled before any check, on every result.
                dialog.cancel();
                if (response.isSuccessful()) {
                    ((AlertDialog) obj2).dismiss();
                    PaymentCardCallback paymentCardCallback = (PaymentCardCallback) obj3;
                    // The fragment's context must be a ContextWrapper, or the cast throws.
                    DialogHelper.showDoneBottomSheet(paymentCardCallback.fragment.getString(R.string.paytronix_card_added), paymentCardCallback.fragment.getString(R.string.btn_done), (ContextWrapper) paymentCardCallback.fragment.getContext(), null);
                    // Reloads the card list so the newly added card appears behind the done sheet.
                    ManageCardFragment.fetchCards(paymentCardCallback.fragment);
                    return;
                } else if (response.code() == 405) {
                    TextView textView = (TextView) obj;
                    textView.setVisibility(0);
                    textView.setText(ErrorParser.parse(response).getResponseStatus());
                    return;
                } else {
                    return;
                }
        }
    }
}
