/*
 * Routes a view click to one of 29 handlers, chosen by the integer kind given at construction,
 * with target holding the object that handler acts on. Each case casts target to the type it
 * expects. A listener built with a kind and an object of another type therefore throws
 * ClassCastException on its first click. The handlers reset player track choices, pick sort
 * options, clear input and toggle password masking, forward list and survey callbacks, act on
 * subscription buttons, open the dialer, dismiss sheets, launch coroutines and submit comments.
 * Any kind not matched by a case, including negative values or values above 28, runs the
 * comment-submission handler.
 */
package app.ui3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.carwash.CarWashBottomSheet;
import app.carwash.DialogButtonListener;
import app.carwash.FragmentHolder;
import app.carwash.FragmentRequest;
import app.carwash.SubscriptionHeaderHolder;
import app.carwash.FragmentContract;
import app.carwash.SubscriptionListFragment;
import app.carwash.SubscriptionReviewFragment;
import app.core.AppUtils;
import app.discount.ui.BarcodeViewHolder;
import app.discount.ui.ScanToPayViewHolder;
import app.discounts.feed.DiscountButtonHolder;
import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import app.listing.CardViewHolder;
import app.listing.RewardItemViewHolder;
import app.listing.RewardsAdapter2;
import app.slider.SliderAdapter;
import app.survey5.SurveyThanksFragment;
import app.ui.click.SwitchClickListener;


import navigation.ActionCallback;

import com.GoodtoGo.finder.R;
import com.instabug.survey.ui.SurveyActivity;
import com.torlarel.app.customView.PinEntryEditText;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.dialog.ViewImageDialog;
import com.torlarel.app.fragment.LoadStoreCoroutine;
import com.torlarel.app.fragment.LoginBottomSheet;
import com.torlarel.app.fragment.LoyaltyContainerFragment;
import com.torlarel.app.fragment.ManageCardFragment;
import com.torlarel.app.fragment.NearbyStoreChangedBottomSheet;
import com.torlarel.app.fragment.OpenFeedItemCoroutine;
import com.torlarel.app.fragment.RedeemFragment;
import com.torlarel.app.fragment.RedeemPatronFragment;
import com.torlarel.app.fragment.StoreDetailFragment;
import com.torlarel.app.fragment.SubmitCommentFragment;
import com.torlarel.app.fragment.TabPagerAdapter;
import com.torlarel.app.model.StoreData;

import androidx.core.content.ContextCompat;

import inputs.AlphaTarget;
import inputs.ClearableInput;
import inputs.PasswordToggle;

import com.google.android.exoplayer2.Player;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import app.survey3.SurveyFragment;

import utils.Analytics;

/**
 * Each wired-up view gets its own instance, and the pair (kind, target) is fixed once built, so
 * this one class serves every case below.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The argument order is (target, kind), the reverse of the field order, so call sites pass the
     * object first.
     */
    public /* synthetic */ DispatchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        boolean condition = true;
        // Each case returns on its own, so no case falls through into the next.
        switch (i) {
            case 0:
                HandlerHolder handlerHolder = ((TrackOptionsAdapter) obj).owner;
                Player player = handlerHolder.player;
                // Resets the owner's selection for track type 1 to automatic: it clears that
                // type's overrides, re-enables the type, writes the auto string into label slot 1
                // and closes the dialog. With no player, or with command 29 not available, the tap
                // does nothing and the dialog stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = handlerHolder.player.getTrackSelectionParameters();
                    Player currentPlayer = handlerHolder.player;
                    // getClass() is called only to throw NullPointerException on a null parameters
                    // object before buildUpon is reached.
                    trackSelectionParameters.getClass();
                    TrackSelectionParameters.Builder parametersBuilder = trackSelectionParameters.buildUpon();
                    parametersBuilder.clearOverridesOfType(1);
                    parametersBuilder.setTrackTypeDisabled(1, false);
                    currentPlayer.setTrackSelectionParameters(parametersBuilder.build());
                    // Slot 1 of labels is the same slot that TrackOptionsAdapter.n and
                    // updateTracks write in mode 0, so the summary shown for this list reads Auto
                    // after the reset.
                    handlerHolder.labels.values[1] = handlerHolder.getResources().getString(R.string.exo_track_selection_auto);
                    handlerHolder.dialog.dismiss();
                    return;
                }
                return;
            case 1:
                ChoiceItem choiceItem = (ChoiceItem) obj;
                int choiceOffset = ChoiceItem.OFFSET;
                // The tapped row's position picks the option: 0 applies ascendingOption and 1
                // applies descendingOption. Any other value, including -1 when the holder is no
                // longer bound, only dismisses the dialog.
                int position = choiceItem.getBindingAdapterPosition();
                HandlerHolder sortOwner = choiceItem.owner;
                View anchorView = sortOwner.anchorView;
                RecyclerView.Adapter sortOption;
                if (position == 0) {
                    // getClass() here only forces a NullPointerException if anchorView is null,
                    // before applySortOption receives it.
                    anchorView.getClass();
                    sortOption = sortOwner.ascendingOption;
                } else if (position != 1) {
                    sortOwner.dialog.dismiss();
                    return;
                } else {
                    anchorView.getClass();
                    sortOption = sortOwner.descendingOption;
                }
                sortOwner.applySortOption(sortOption, anchorView);
                return;
            case 2:
                HandlerHolder textOwner = ((TrackOptionsAdapter) obj).owner;
                Player textPlayer = textOwner.player;
                if (textPlayer != null && textPlayer.isCommandAvailable(29)) {
                    TrackSelectionParameters textParameters = textOwner.player.getTrackSelectionParameters();
                    Player currentTextPlayer = textOwner.player;
                    textParameters.getClass();
                    TrackSelectionParameters.Builder textBuilder = textParameters.buildUpon();
                    // Clears overrides for track type 3 and sets the ignored text selection flags
                    // to -3, then closes the dialog. Unlike case 0, no label slot is written.
                    textBuilder.clearOverridesOfType(3);
                    textBuilder.setIgnoredTextSelectionFlags(-3);
                    currentTextPlayer.setTrackSelectionParameters(textBuilder.build());
                    textOwner.dialog.dismiss();
                    return;
                }
                return;
            case 3:
                ClearableInput clearableInput = (ClearableInput) obj;
                EditText editText = clearableInput.editText;
                // The existing Editable is cleared in place rather than replaced, and refreshState
                // runs afterwards so the input sees the emptied text. With no editText, nothing
                // happens.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.refreshState();
                    return;
                }
                return;
            case 4:
                ((AlphaTarget) obj).animateAlpha();
                return;
            case 5:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The cursor end is saved before the transformation method is swapped and put
                    // back afterwards. A value of -1, meaning no selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordToggle.textView;
                    // condition stays true only when the text is currently masked. For example, a
                    // masked field gets a null method and shows its text, while an unmasked one
                    // gets PasswordTransformationMethod and is masked again.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        condition = false;
                    }
                    passwordToggle.textView.setTransformationMethod(condition ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // updateIcon runs after the swap, so the icon reflects the new masking state.
                    passwordToggle.updateIcon();
                    return;
                }
                return;
            case 6:
                int surveyFlag = SurveyFragment.DEFAULT_FLAG;
                SurveyActivity surveyActivity = (SurveyActivity) ((SurveyFragment) obj).getActivity();
                // A null result from getActivity() makes the tap a no-op; the same holds in the next case.
                if (surveyActivity != null) {
                    surveyActivity.S(true);
                    return;
                }
                return;
            case 7:
                int thanksInitial = SurveyThanksFragment.INITIAL_VALUE;
                SurveyActivity thanksActivity = (SurveyActivity) ((SurveyThanksFragment) obj).getActivity();
                if (thanksActivity != null) {
                    thanksActivity.T(false);
                    return;
                }
                return;
            case 8:
                CardViewHolder cardViewHolder = (CardViewHolder) obj;
                int cardType = CardViewHolder.TYPE_CARD;
                int cardPosition = cardViewHolder.getBindingAdapterPosition();
                ChoiceListAdapter choiceListAdapter = cardViewHolder.listener;
                // Stores the tapped row as the listener adapter's selection and rebinds every row,
                // so the previously selected row is redrawn too. An unbound holder stores -1
                // as-is.
                choiceListAdapter.selectedPosition = cardPosition;
                choiceListAdapter.notifyDataSetChanged();
                return;
            case 9:
                ((RewardItemViewHolder) obj).adapter.listener.onInfo();
                return;
            case 10:
                ((RewardItemViewHolder) obj).adapter.listener.onDismiss();
                return;
            case 11:
                ((LoyaltyContainerFragment) ((TabPagerAdapter) ((RewardsAdapter2) obj).callbacks.target).host).tabsAdapter.onCancel();
                return;
            case 12:
                final SubscriptionReviewFragment subscriptionReviewFragment = (SubscriptionReviewFragment) obj;
                // The action depends on the button's current label, lowercased and tested in the
                // order change, cancel, purchase, with the first match winning. For example,
                // "Cancel change" opens the change sheet. A label containing none of the three
                // words makes the tap do nothing.
                if (((Button) subscriptionReviewFragment.binding.actionButton).getText().toString().toLowerCase().contains("change")) {
                    // The bottom sheet's subject, copy and two button texts all come from the app
                    // config's car wash section. FragmentRequest(0, fragment) is passed so the
                    // sheet can report back to this fragment.
                    LoginBottomSheet loginBottomSheet = new LoginBottomSheet(PrefsStore.getAppConfig().carWash.getChangePackageSubject(), PrefsStore.getAppConfig().carWash.getChangePackageCopy(), PrefsStore.getAppConfig().carWash.getChangePackageConfirmButton(), PrefsStore.getAppConfig().carWash.getChangePackageCancelButton(), new FragmentRequest(0, subscriptionReviewFragment));
                    loginBottomSheet.show(subscriptionReviewFragment.getChildFragmentManager(), loginBottomSheet.getTag());
                    return;
                } else if (((Button) subscriptionReviewFragment.binding.actionButton).getText().toString().toLowerCase().contains("cancel")) {
                    // A full-screen confirmation dialog is shown first, and its views are then
                    // filled from the config's cancel-package texts.
                    final Dialog dialog = new Dialog(subscriptionReviewFragment.getContext(), R.style.FullScreenDialog);
                    dialog.setContentView(R.layout.dialog_confirm_redeem);
                    dialog.getWindow().setWindowAnimations(R.style.CollapseExpand);
                    dialog.show();
                    ((TextView) dialog.findViewById(R.id.tv)).setText(PrefsStore.getAppConfig().carWash.getCancelPackageSubject());
                    ((TextView) dialog.findViewById(R.id.tv_instr)).setText(PrefsStore.getAppConfig().carWash.getCancelPackageCopy());
                    Button button = (Button) dialog.findViewById(R.id.btn_redeem);
                    button.setText(PrefsStore.getAppConfig().carWash.getCancelPackageConfirmButton());
                    // Color.parseColor throws IllegalArgumentException if AppConfig.primaryColor
                    // is not a parsable color string. The icon tint below depends on the same
                    // value.
                    button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
                    Button dismissButton = (Button) dialog.findViewById(R.id.dismiss);
                    dismissButton.setText(PrefsStore.getAppConfig().carWash.getCancelPackageCancelButton());
                    dialog.findViewById(R.id.store_address_container).setVisibility(4);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.icon_confirm);
                    imageView.setImageResource(R.drawable.ic_car_wash_bubbles);
                    imageView.setColorFilter(Color.parseColor(AppConfig.primaryColor));
                    // The confirm button is handed to SwitchClickListener with kind 6, the
                    // fragment and the dialog. The dismiss button gets DialogButtonListener with
                    // kind 0.
                    button.setOnClickListener(new SwitchClickListener(subscriptionReviewFragment, 6, dialog));
                    dismissButton.setOnClickListener(new DialogButtonListener(dialog, 0));
                    return;
                } else if (!((Button) subscriptionReviewFragment.binding.actionButton).getText().toString().toLowerCase().contains("purchase")) {
                    return;
                } else {
                    // A "purchase" label submits directly, with no confirmation step.
                    subscriptionReviewFragment.submitSubscription();
                    return;
                }
            case 13:
                FragmentContract subscriptionHolder = (FragmentContract) obj;
                int headerFlag = SubscriptionHeaderHolder.UNUSED_FLAG;
                SubscriptionListFragment subscriptionListFragment = ((FragmentHolder) subscriptionHolder).fragment;
                // The holder is cast to FragmentHolder to reach the list fragment. The fragment's
                // paymentConfigurationUrl is then passed to its listener's onMessage.
                subscriptionListFragment.listener.onMessage(subscriptionListFragment.subscriptionData.paymentConfigurationUrl);
                return;
            case 14:
                int sheetDefault = CarWashBottomSheet.DEFAULT_VALUE;
                ((CarWashBottomSheet) obj).dismiss();
                return;
            case 15:
                PinEntryEditText pinEntryEditText = (PinEntryEditText) obj;
                int pinMaxLength = PinEntryEditText.MAX_LENGTH;
                // Moves the cursor to the end of the entered text before forwarding the click. For
                // example, with three digits entered, a tap anywhere puts the cursor at index 3.
                // The forwarded call receives the same view.
                pinEntryEditText.setSelection(pinEntryEditText.getText().length());
                View.OnClickListener onClickListener = pinEntryEditText.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 16:
                RecyclerView recyclerView = ((HorizontalSliderItem) ((SliderAdapter) obj).listener.target).recyclerView;
                recyclerView.getClass();
                // getChildViewHolder requires the clicked view to be a direct child of this
                // RecyclerView. The slider then scrolls smoothly to that item's layout position,
                // or is given -1 if no holder is found.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                recyclerView.smoothScrollToPosition(holder != null ? holder.getLayoutPosition() : -1);
                return;
            case 17:
                ViewImageDialog.toggleComment((ViewImageDialog) obj, view);
                return;
            case 18:
                ViewImageDialog.onDismissClick((ViewImageDialog.OnDismissListener) obj, view);
                return;
            case 19:
                BarcodeViewHolder barcodeViewHolder = (BarcodeViewHolder) obj;
                int barcodeOffset = BarcodeViewHolder.DEFAULT_OFFSET;
                AppUtils.requireNonNullParameter(barcodeViewHolder, "this$0");
                // ACTION_DIAL with a tel: URI built from the feature's support number opens the
                // dialer prefilled and does not place the call. The context comes from the
                // binding's root view.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", barcodeViewHolder.element.getFeatures().getCallSupportNumber(), null));
                Context context = ((FrameLayout) barcodeViewHolder.binding.root).getContext();
                ContextCompat.startActivity(context, intent, null);
                return;
            case 20:
                ScanToPayViewHolder scanToPayViewHolder = (ScanToPayViewHolder) obj;
                int scanViewType = ScanToPayViewHolder.SCAN_TO_PAY_VIEW_TYPE;
                AppUtils.requireNonNullParameter(scanToPayViewHolder, "this$0");
                // This is the same dial flow as the barcode case, but the number is read from the
                // scan-to-pay holder's feature.
                Intent scanIntent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", scanToPayViewHolder.feature.getFeatures().getCallSupportNumber(), null));
                Context scanContext = ((FrameLayout) scanToPayViewHolder.binding.root).getContext();
                ContextCompat.startActivity(scanContext, scanIntent, null);
                return;
            case 21:
                DiscountButtonHolder discountButtonHolder = (DiscountButtonHolder) obj;
                int buttonZero = DiscountButtonHolder.ZERO_VALUE;
                AppUtils.requireNonNullParameter(discountButtonHolder, "this$0");
                ActionCallback actionCallback = discountButtonHolder.callback;
                // The callback is optional, so a holder without one ignores the tap.
                if (actionCallback != null) {
                    actionCallback.onAction();
                    return;
                }
                return;
            case 22:
                int loyaltyTab = LoyaltyContainerFragment.INITIAL_TAB;
                ((LoyaltyContainerFragment) obj).getActivity().onBackPressed();
                return;
            case 23:
                int manageCardFlag = ManageCardFragment.DEFAULT_FLAG;
                ((AlertDialog) obj).dismiss();
                return;
            case 24:
                int nearbyDefault = NearbyStoreChangedBottomSheet.DEFAULT_VALUE;
                ((NearbyStoreChangedBottomSheet) obj).dismiss();
                return;
            case 25:
                int redeemNone = RedeemFragment.NONE;
                RedeemFragment redeemFragment = (RedeemFragment) obj;
                AppUtils.requireNonNullParameter(redeemFragment, "this$0");
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed. CoroutineStart.DEFAULT schedules it at once.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(redeemFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenFeedItemCoroutine(redeemFragment));
                return;
            case 26:
                int patronState = RedeemPatronFragment.DEFAULT_STATE;
                RedeemPatronFragment redeemPatronFragment = (RedeemPatronFragment) obj;
                AppUtils.requireNonNullParameter(redeemPatronFragment, "this$0");
                // Launches in the same lifecycle-scoped way as the previous case, with a lambda
                // that passes the fragment and continuation to navigateAfterLoadCoroutine.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(redeemPatronFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.NavigateAfterLoadCoroutineKt.navigateAfterLoadCoroutine(redeemPatronFragment, continuation));
                return;
            case 27:
                int carWashDefault = com.torlarel.app.fragment.CarWashBottomSheet.DEFAULT_VALUE;
                ((com.torlarel.app.fragment.CarWashBottomSheet) obj).dismiss();
                return;
            case 28:
                int storeInitial = StoreDetailFragment.INITIAL_VALUE;
                StoreDetailFragment storeDetailFragment = (StoreDetailFragment) obj;
                AppUtils.requireNonNullParameter(storeDetailFragment, "this$0");
                StoreData storeData = storeDetailFragment.store;
                String latitude = storeData.getLatitude();
                // Each coordinate string is null-checked before Double.parseDouble. For example,
                // "40.5" becomes 40.5, while a non-numeric string throws NumberFormatException
                // before the dialog opens.
                AppUtils.requireNonNullConcat(latitude, "storeData.latitude");
                double parseDouble = Double.parseDouble(latitude);
                String longitude = storeData.getLongitude();
                AppUtils.requireNonNullConcat(longitude, "storeData.longitude");
                // The parsed latitude and longitude go to DialogHelper.showStoreDialog together
                // with the fragment's activity.
                DialogHelper.showStoreDialog(parseDouble, Double.parseDouble(longitude), storeDetailFragment.getActivity());
                return;
            default:
                int commentFlags = SubmitCommentFragment.DEFAULT_FLAGS;
                SubmitCommentFragment submitCommentFragment = (SubmitCommentFragment) obj;
                AppUtils.requireNonNullParameter(submitCommentFragment, "this$0");
                // Only an empty field blocks submission. A comment made only of spaces has a
                // length above 0 and is submitted.
                if (((EditText) submitCommentFragment.getBinding().commentField).getText().toString().length() == 0) {
                    condition = false;
                }
                if (condition) {
                    // Analytics.hideKeyboard is called with the comment field before the
                    // LoadStoreCoroutine is launched in the fragment's lifecycle scope.
                    Analytics.hideKeyboard(submitCommentFragment.requireContext(), (EditText) submitCommentFragment.getBinding().commentField);
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(submitCommentFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStoreCoroutine(submitCommentFragment));
                    return;
                }
                // An empty comment shows a toast with duration 0 and launches nothing.
                Toast.makeText(submitCommentFragment.getActivity(), "Please insert comment", 0).show();
                return;
        }
    }
}
