/*
 * Extends BarcodeItemBinding with nineteen extra view references for the fuel reward row. One
 * constructor passes only the root to the superclass and leaves every extra field null. The other
 * takes the root plus each view already looked up and stores them in parameter order. Nothing here
 * searches the view tree, so callers choose the constructor and must allow for null fields when
 * the root-only form was used.
 */
package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import databinding.BarcodeItemBinding;

/**
 * View binding under the name that some callers use; its views are those of BarcodeItemBinding (the constructors pass them on).
 */
public final class FuelCardBinding extends BarcodeItemBinding implements ViewBinding {

    /** The views of layout item_fuel_card (null when the binding is built from the root alone). */
    public final View basketContainer;
    public final View cardView;
    public final View currDiscTxt;
    public final View currentAmount;
    public final View discount;
    public final View discountRecent;
    public final View donutProgress;
    public final View finePrint;
    public final View finePrintBasket;
    public final View finePrintLabel;
    public final View fuelRewardItem;
    public final View label;
    public final View labelRecent;
    public final View priceRow;
    public final View recentRow;
    public final View maxAmount;
    public final View recentActivityContainer;
    public final View textView5;
    public final View moreText;

    /**
     * The root goes to BarcodeItemBinding. The final fields still have to be assigned exactly
     * once, hence the explicit nulls.
     */
    public FuelCardBinding(View p0) {
        super(p0);
        this.basketContainer = null;
        this.cardView = null;
        this.currDiscTxt = null;
        this.currentAmount = null;
        this.discount = null;
        this.discountRecent = null;
        this.donutProgress = null;
        this.finePrint = null;
        this.finePrintBasket = null;
        this.finePrintLabel = null;
        this.fuelRewardItem = null;
        this.label = null;
        this.labelRecent = null;
        this.priceRow = null;
        this.recentRow = null;
        this.maxAmount = null;
        this.recentActivityContainer = null;
        this.textView5 = null;
        this.moreText = null;
    }

    /** Built from the looked-up views of the fuel reward row; the root is the FuelRewardItem. */
    public FuelCardBinding(View root, View basketContainer, View cardView, View currDiscTxt, View currentAmount, View discount, View discountRecent, View donutProgress, View finePrint, View finePrintBasket, View finePrintLabel, View fuelRewardItem, View label, View labelRecent, View priceRow, View recentRow, View maxAmount, View recentActivityContainer, View textView5, View moreText) {
        // The root goes to the superclass, and every other argument is stored as given with no
        // lookup or check, so a null argument stays null. Arguments all share the type View, so
        // passing two in swapped order compiles and binds the wrong views.
        super(root);
        this.basketContainer = basketContainer;
        this.cardView = cardView;
        this.currDiscTxt = currDiscTxt;
        this.currentAmount = currentAmount;
        this.discount = discount;
        this.discountRecent = discountRecent;
        this.donutProgress = donutProgress;
        this.finePrint = finePrint;
        this.finePrintBasket = finePrintBasket;
        this.finePrintLabel = finePrintLabel;
        this.fuelRewardItem = fuelRewardItem;
        this.label = label;
        this.labelRecent = labelRecent;
        this.priceRow = priceRow;
        this.recentRow = recentRow;
        this.maxAmount = maxAmount;
        this.recentActivityContainer = recentActivityContainer;
        this.textView5 = textView5;
        this.moreText = moreText;
    }

}
