/*
 * Shows subscription packages in a RecyclerView between an optional header row and a footer row.
 * The constructor copies the list and marks the header and footer with null entries.
 * getItemViewType reads those nulls back as view types, and onCreateViewHolder inflates one layout
 * per type. onBindViewHolder fills only package rows and wires each purchase button to a
 * ClickDispatcher that carries the row position. The footer's button reports to the
 * FragmentContract passed to the constructor.
 */
package app.carwash;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.SubscriptionData;

import java.util.ArrayList;
import java.util.List;

import app.camera.Helpers;
import app.core.AppUtils;
import app.databinding.TabsBinding;
import app.dialogs.AppConfig;
import app.ui3.ClickDispatcher;

public final class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced on every package-row inflation, so it holds the binding of the most recently
     * created package holder, not of any particular row.
     */
    public TabsBinding packageBinding;
    public final FragmentContract actionListener;
    public final ArrayList items = new ArrayList();

    /**
     * With z false, a null at index 0 makes a header row, and a null is always appended as the
     * footer. For two packages and z false the items are [null, p1, p2, null]: four rows with
     * types 0, 1, 1, 2.
     */
    public SubscriptionAdapter(List list, boolean z, FragmentHolder fragmentHolder) {
        this.items.addAll(list);
        if (!z) {
            this.items.add(0, null);
        }

        this.items.add(this.items.size(), null);
        // Only footer holders receive this listener, for their submit button.
        this.actionListener = fragmentHolder;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int i) {
        ArrayList arrayList = this.items;
        // A null at position 0 is the header (type 0), a null anywhere else is the footer (type
        // 2), and any package is type 1. With z true there is no leading null, so position 0 is a
        // package.
        if (i == 0 && arrayList.get(i) == null) {
            return 0;
        }
        return arrayList.get(i) == null ? 2 : 1;
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder x1_2Var, int i) {
        String concat;
        // Header and footer rows are set up entirely in their holder constructors, so binding only
        // touches package rows.
        if (x1_2Var.getItemViewType() != 0 && x1_2Var.getItemViewType() != 2) {
            SubscriptionPackageHolder subscriptionPackageHolder = (SubscriptionPackageHolder) x1_2Var;
            SubscriptionData.Packages packages = (SubscriptionData.Packages) this.items.get(i);
            com.squareup.picasso.Picasso.get().load(packages.getImage()).into(subscriptionPackageHolder.packageImage);
            // The package's name and subtitle show under its picture.
            ((TextView) subscriptionPackageHolder.itemView.findViewById(R.id.package_title)).setText(packages.getTitle());
            ((TextView) subscriptionPackageHolder.itemView.findViewById(R.id.package_subtitle)).setText(packages.getSubtitle());
            // A null price becomes empty text, because String.concat throws on a null argument;
            // the label then reads "Subscribe for " with nothing after it.
            String str = packages.getPrice() != null ? packages.getPrice() : "";
            Button button = subscriptionPackageHolder.purchaseButton;
            // The cast below requires this background resource to inflate as a GradientDrawable,
            // which is then recoloured per row.
            button.setBackgroundResource(R.drawable.button_item_background_primary);
            GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground();
            // Active packages get a black button labelled to cancel. Others get the configured
            // primary colour and a subscribe label with the price.
            if (packages.getActive()) {
                gradientDrawable.setColor(subscriptionPackageHolder.itemView.getContext().getResources().getColor(R.color.RT_BLACK));
                concat = "Cancel Subscription";

            } else {
                gradientDrawable.setColor(Color.parseColor(AppConfig.primaryColor));
                concat = "Subscribe for ".concat(str);
            }
            button.setText(concat);
            // The listener carries the adapter position i and code 2, so a recycled holder gets a
            // fresh listener with its new position on each bind.
            button.setOnClickListener(new ClickDispatcher(i, 2, this));
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Each branch inflates a layout and looks up its required children in order, recording the
        // id before each lookup. The first absent child is named in the NullPointerException.
        if (i == 0) {
            View view = Helpers.inflateView(recyclerView, R.layout.item_car_wash_subscription_header, recyclerView, false);
            int i2 = R.id.body;
            TextView textView = (TextView) AppUtils.findChildView(view, R.id.body);
            if (textView != null) {
                i2 = R.id.header;
                TextView textView2 = (TextView) AppUtils.findChildView(view, R.id.header);
                if (textView2 != null) {
                    i2 = R.id.header_img;
                    ImageView imageView = (ImageView) AppUtils.findChildView(view, R.id.header_img);
                    if (imageView != null) {
                        // The one-argument holder constructor tints the header image with the
                        // primary colour.
                        return new SubscriptionHeaderHolder(new TabsBinding((ConstraintLayout) view, textView, textView2, imageView, 5));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
        if (i == 2) {
            View view2 = Helpers.inflateView(recyclerView, R.layout.item_car_wash_subscription_payment_footer, recyclerView, false);
            int i3 = R.id.body;
            TextView textView3 = (TextView) AppUtils.findChildView(view2, R.id.body);
            if (textView3 != null) {
                i3 = R.id.btnSubmit;
                Button button = (Button) AppUtils.findChildView(view2, R.id.btnSubmit);
                if (button != null) {
                    i3 = R.id.header;
                    TextView textView4 = (TextView) AppUtils.findChildView(view2, R.id.header);
                    if (textView4 != null) {
                        // The footer uses the two-argument holder constructor, which wires its
                        // button to actionListener.
                        return new SubscriptionHeaderHolder(new TabsBinding((ConstraintLayout) view2, textView3, button, textView4, 6), this.actionListener);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i3)));
        }
        View view3 = Helpers.inflateView(recyclerView, R.layout.item_subscription_package, recyclerView, false);
        int i4 = R.id.constraint;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findChildView(view3, R.id.constraint);
        if (constraintLayout != null) {
            i4 = R.id.image_package;
            ImageView imageView2 = (ImageView) AppUtils.findChildView(view3, R.id.image_package);
            if (imageView2 != null) {
                i4 = R.id.purchase;
                Button button2 = (Button) AppUtils.findChildView(view3, R.id.purchase);
                if (button2 != null) {
                    // Stored in packageBinding, then the holder reads its image and purchase
                    // button back out of the same binding.
                    this.packageBinding = new TabsBinding((ViewGroup) (CardView) view3, (Object) constraintLayout, (View) imageView2, (View) button2, 15);
                    return new SubscriptionPackageHolder(this.packageBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i4)));
    }
}
