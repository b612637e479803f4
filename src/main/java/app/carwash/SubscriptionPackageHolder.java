/*
 * View holder for a package row. It keeps the purchase button and package image taken from a
 * TabsBinding, so binding can set them without looking up views again.
 */
package app.carwash;

import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TabsBinding;

public final class SubscriptionPackageHolder extends RecyclerView.ViewHolder {
    public final Button purchaseButton;
    public final ImageView packageImage;
    public SubscriptionPackageHolder(TabsBinding binding) {
        super((CardView) binding.rootView);
        this.purchaseButton = (Button) binding.fourthView;
        this.packageImage = (ImageView) binding.thirdView;
    }
}
