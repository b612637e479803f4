/*
 * Confirmation screen for paying for or cancelling one subscription package. onCreateView inflates
 * the layout, fills it from subscriptionPackage, and sets purchaseAction to "cancel" or "purchase"
 * depending on whether the package is active. The purchase button gets a DispatchClickListener
 * with code 12 aimed at this fragment. submitSubscription sends the package id, that action and
 * the current coordinates through the service, and SubscriptionPurchaseCallback handles the reply.
 */
package app.carwash;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.SubscriptionData;

import app.api.ServiceFactory;
import app.databinding.ButtonItemBinding;
import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;
import app.dialogs.ItemViewState;
import app.injection.BaseHiltFragment;
import app.location.LocationTracker;
import listeners.DiscountListener;
import app.network.ServiceHolder;
import app.core.AppUtils;
import app.ui3.DispatchClickListener;

public class SubscriptionReviewFragment extends BaseHiltFragment {
    public static final int REQUEST_NONE = 0;
    /**
     * Read by SubscriptionPurchaseCallback after a successful status reply to show the success
     * dialog; null means no dialog.
     */
    public SubscriptionActionListener actionListener;
    /**
     * Also handed to the web view as its navigation listener, while onResume casts it to
     * ToolbarUpdater.
     */
    public DiscountListener activityNavigator;
    public ButtonItemBinding binding;
    /**
     * Only changes the purchase label, to "Change Subscription for" instead of "Purchase
     * Subscription for".
     */
    public boolean isChangingSubscription;
    public ServiceHolder repository;
    /**
     * Empty until onCreateView runs with a package; it is sent as the action argument of the
     * update request.
     */
    public String purchaseAction = "";
    /**
     * Supplies the latitude and longitude for the update request, so it must be set before
     * submitSubscription runs.
     */
    public LocationTracker preferences;
    /**
     * Only the four-argument constructor sets this; without it the view is left empty.
     */
    public SubscriptionData.Packages subscriptionPackage;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_review_subscription, viewGroup, false);
        // Each lookup updates i before its check, so the exception names the first required child
        // absent from the layout.
        int i = R.id.constraint;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildView(inflate, R.id.constraint);
        if (constraintLayout != null) {
            i = com.instabug.all.R.id.container;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findChildView(inflate, com.instabug.all.R.id.container);
            if (frameLayout != null) {
                i = R.id.description;
                TextView textView = (TextView) AppUtils.findChildView(inflate, R.id.description);
                if (textView != null) {
                    i = R.id.frameLayout2;
                    LinearLayout linearLayout = (LinearLayout) AppUtils.findChildView(inflate, R.id.frameLayout2);
                    if (linearLayout != null) {
                        i = R.id.imageContainer;
                        CardView cardView = (CardView) AppUtils.findChildView(inflate, R.id.imageContainer);
                        if (cardView != null) {
                            i = R.id.level_image;
                            ImageView imageView = (ImageView) AppUtils.findChildView(inflate, R.id.level_image);
                            if (imageView != null) {
                                i = R.id.purchase;
                                Button button = (Button) AppUtils.findChildView(inflate, R.id.purchase);
                                if (button != null) {
                                    i = R.id.subtitle;
                                    TextView textView2 = (TextView) AppUtils.findChildView(inflate, R.id.subtitle);
                                    if (textView2 != null) {
                                        this.binding = new ButtonItemBinding((ConstraintLayout) inflate, constraintLayout, frameLayout, textView, linearLayout, cardView, imageView, button, textView2);
                                        ConstraintLayout b = (ConstraintLayout) this.binding.getRoot();
                                        // With no package the bare layout is returned: no text,
                                        // image or click listener, and purchaseAction stays empty.
                                        if (this.subscriptionPackage == null) {
                                            return b;
                                        }
                                        // Recoloured in place below, so the button background must
                                        // be a GradientDrawable.
                                        GradientDrawable gradientDrawable = (GradientDrawable) ((Button) this.binding.purchaseButton).getBackground();
                                        ((TextView) this.binding.subtitleText).setText(this.subscriptionPackage.getSubtitle());
                                        ((TextView) this.binding.descriptionText).setText(this.subscriptionPackage.getDescription());
                                        ((TextView) this.binding.descriptionText).setVisibility((this.subscriptionPackage.getDescription() == null || this.subscriptionPackage.getDescription().isEmpty()) ? 8 : 0);
                                        // Picasso loads the icon into the level image
                                        // asynchronously, after the view is returned.
                                        com.squareup.picasso.Picasso.get().load(this.subscriptionPackage.getIcon()).into((ImageView) this.binding.levelImage);
                                        // A null price becomes empty text, giving a label such as
                                        // "Purchase Subscription for " with nothing after it.
                                        String price = this.subscriptionPackage.getPrice() != null ? this.subscriptionPackage.getPrice() : "";
                                        // For an active package the screen offers cancellation:
                                        // the inner layout's background turns transparent, the
                                        // button turns black and the action becomes "cancel".
                                        if (this.subscriptionPackage.getActive()) {
                                            ((ConstraintLayout) this.binding.constraintLayout).setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                            ((Button) this.binding.purchaseButton).setText("Cancel Subscription");
                                            gradientDrawable.setColor(getResources().getColor(R.color.RT_BLACK));
                                            this.purchaseAction = "cancel";
                                        } else {
                                            gradientDrawable.setColor(Color.parseColor(AppConfig.primaryColor));
                                            this.purchaseAction = "purchase";
                                            Button button2 = (Button) this.binding.purchaseButton;
                                            // Example: an inactive package priced "$9.99" with
                                            // isChangingSubscription true gets the label "Change
                                            // Subscription for $9.99".
                                            StringBuilder sb = this.isChangingSubscription ? new StringBuilder("Change Subscription for ") : new StringBuilder("Purchase Subscription for ");
                                            sb.append(price);
                                            button2.setText(sb.toString());
                                        }
                                        ((Button) this.binding.purchaseButton).setOnClickListener(new DispatchClickListener(this, 12));
                                        return b;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Fragments built without a navigator leave the toolbar untouched.
        if (this.activityNavigator != null)
        ((ToolbarUpdater) this.activityNavigator).updateToolbar(ItemViewState.Pushed, "Review and Pay");
    }

    public final void submitSubscription() {
        // The loading dialog is handed to the callback, which cancels it on both response and
        // failure.
        Dialog showProgressDialog = DialogHelper.showLoadingDialog(getContext());
        // Needs subscriptionPackage and preferences to be non-null; otherwise a
        // NullPointerException is thrown before any request is sent.
        ServiceFactory.getService().updateCarWashPackage(this.subscriptionPackage.getId(), this.purchaseAction, this.preferences.getLatitude(), this.preferences.getLongitude()).enqueue(new SubscriptionPurchaseCallback(this, showProgressDialog));
    }

    /**
     * Leaves the package, listener and navigator null, so the view is left empty and the toolbar
     * unchanged.
     */
    public SubscriptionReviewFragment() {
        super(3);
    }

    /**
     * The dispatcher becomes actionListener, whose kind later picks the success message.
     * toolbarUpdater becomes activityNavigator, used for the toolbar and web-view navigation, and
     * z sets isChangingSubscription.
     */
    public SubscriptionReviewFragment(boolean z, SubscriptionData.Packages packages, ToolbarUpdater toolbarUpdater, ReceiptCallbackDispatcher receiptCallbackDispatcher) {
        super(3);
        this.isChangingSubscription = z;
        this.subscriptionPackage = packages;
        this.actionListener = receiptCallbackDispatcher;
        this.activityNavigator = toolbarUpdater;
    }
}
