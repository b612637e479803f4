/*
 * Holds the child views of one inflated layout, so callers reach them through fields instead of
 * lookups. Each of the four constructors assigns every field and sets to null those its layout
 * lacks. Several fields share one argument: button, purchaseButton and instructionText all take
 * position seven. getRoot returns the view passed first. Which fields are null depends on the
 * constructor used, so callers must check before use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout button_item.
 */
public class ButtonItemBinding implements ViewBinding {
    /**
     * Holds the argument at position seven in every constructor except the single-view one, where
     * it is null.
     */
    public final View purchaseButton;
    /**
     * Declared as a TextView, so every constructor that sets it passes a TextView at position
     * eight; titleText holds the same view.
     */
    public final TextView subtitleText;
    /**
     * Shares position three with inputLayout in each constructor that sets it.
     */
    public final View descriptionText;
    /**
     * Shares position six with loginRoot.
     */
    public final View levelImage;
    public final View constraintLayout;
    public final View root;
    /**
     * Null in the nine-view and kind-taking constructors; the single-view constructor sets it to
     * the root, and the 27-argument one to p19.
     */
    public final View discountItem;
    /**
     * Shares position four with linearLayout.
     */
    public final View inputField;
    public final View inputLayout;
    /**
     * This field and those through iconAlt are set only by the 27-argument constructor; every
     * other constructor leaves them null.
     */
    public final View leaderBoardList;
    public final View headerContainer;
    public final View recyclerView;
    public final View headerText;
    public final View myPositionButton;
    public final View jumboButton;
    public final View defaultButton;
    public final View label;
    public final View subtitle;
    public final View background;
    public final View icon;
    public final View iconAlt;
    public final View button;
    public final View cardView;
    public final View linearLayout;
    public final View loginRoot;
    public final View instructionText;
    public final TextView titleText;
    public final View frameLayout;
    /**
     * Each numeric suffix is the argument position that fills the field in the 27-argument
     * constructor, for example p14 here and p23 for subtitle23; all other constructors store null.
     */
    public final View purchaseButton14;
    public final View descriptionText16;
    public final View levelImage17;
    public final View constraintLayout18;
    public final View subtitle23;
    /** The same view as button, under the name some callers use. */
    public final View actionButton;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    /**
     * Maps positions to fields as described on the fields, leaves the optional views null and
     * fixes kind at 0.
     */
    public ButtonItemBinding(ConstraintLayout p0, ConstraintLayout p1, FrameLayout p2, TextView p3, LinearLayout p4, CardView p5, ImageView p6, Button p7, TextView p8) {
        this.purchaseButton = p7;
        this.subtitleText = p8;
        this.descriptionText = p3;
        this.levelImage = p6;
        this.constraintLayout = p1;
        this.root = p0;
        this.discountItem = null;
        this.inputField = p4;
        this.inputLayout = p3;
        this.leaderBoardList = null;
        this.headerContainer = null;
        this.recyclerView = null;
        this.headerText = null;
        this.myPositionButton = null;
        this.jumboButton = null;
        this.defaultButton = null;
        this.label = null;
        this.subtitle = null;
        this.background = null;
        this.icon = null;
        this.iconAlt = null;
        this.button = p7;
        this.cardView = p5;
        this.linearLayout = p4;
        this.loginRoot = p6;
        this.instructionText = p7;
        this.titleText = p8;
        this.frameLayout = p2;
        this.purchaseButton14 = null;
        this.descriptionText16 = null;
        this.levelImage17 = null;
        this.constraintLayout18 = null;
        this.subtitle23 = null;
        this.kind = 0;
        // Copies the value button received above, so this line must come after that assignment;
        // here it is p7, and in the single-view constructor it is null.
        this.actionButton = this.button;
    }

    /**
     * For a layout that is only its root view: every other view field, including button and
     * actionButton, is null.
     */
    public ButtonItemBinding(View p0) {
        this.purchaseButton = null;
        this.subtitleText = null;
        this.descriptionText = null;
        this.levelImage = null;
        this.constraintLayout = null;
        this.root = p0;
        // The compact discount row (item_discount_compact) is its own root.
        this.discountItem = p0;
        this.inputField = null;
        this.inputLayout = null;
        this.leaderBoardList = null;
        this.headerContainer = null;
        this.recyclerView = null;
        this.headerText = null;
        this.myPositionButton = null;
        this.jumboButton = null;
        this.defaultButton = null;
        this.label = null;
        this.subtitle = null;
        this.background = null;
        this.icon = null;
        this.iconAlt = null;
        this.button = null;
        this.cardView = null;
        this.linearLayout = null;
        this.loginRoot = null;
        this.instructionText = null;
        this.titleText = null;
        this.frameLayout = null;
        this.purchaseButton14 = null;
        this.descriptionText16 = null;
        this.levelImage17 = null;
        this.constraintLayout18 = null;
        this.subtitle23 = null;
        this.kind = 0;
        this.actionButton = this.button;
    }

    /**
     * Uses the same position-to-field mapping as the nine-view constructor, but the caller chooses
     * kind; for example, passing 2 stores 2, while every other constructor stores 0.
     */
    public ButtonItemBinding(ConstraintLayout p0, Button p1, CardView p2, TextInputLayout p3, TextInputEditText p4, LinearLayout p5, RelativeLayout p6, TextView p7, TextView p8, int kind) {
        this.purchaseButton = p7;
        this.subtitleText = p8;
        this.descriptionText = p3;
        this.levelImage = p6;
        this.constraintLayout = p1;
        this.root = p0;
        this.discountItem = null;
        this.inputField = p4;
        this.inputLayout = p3;
        this.leaderBoardList = null;
        this.headerContainer = null;
        this.recyclerView = null;
        this.headerText = null;
        this.myPositionButton = null;
        this.jumboButton = null;
        this.defaultButton = null;
        this.label = null;
        this.subtitle = null;
        this.background = null;
        this.icon = null;
        this.iconAlt = null;
        this.button = p7;
        this.cardView = p5;
        this.linearLayout = p4;
        this.loginRoot = p6;
        this.instructionText = p7;
        this.titleText = p8;
        this.frameLayout = p2;
        this.purchaseButton14 = null;
        this.descriptionText16 = null;
        this.levelImage17 = null;
        this.constraintLayout18 = null;
        this.subtitle23 = null;
        this.kind = kind;
        this.actionButton = this.button;
    }

    /**
     * Fills every field. Positions 0 to 8 map as in the shorter constructors. p9 to p13 go in
     * order to leaderBoardList through myPositionButton, and p15 goes to subtitle. p20 to p22 fill
     * jumboButton, defaultButton and label, and p24 to p26 fill background, icon and iconAlt.
     */
    public ButtonItemBinding(ConstraintLayout p0, Button p1, CardView p2, TextInputLayout p3, TextInputEditText p4, LinearLayout p5, RelativeLayout p6, TextView p7, TextView p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26) {
        this.purchaseButton = p7;
        this.subtitleText = p8;
        this.descriptionText = p3;
        this.levelImage = p6;
        this.constraintLayout = p1;
        this.root = p0;
        this.discountItem = p19;
        this.inputField = p4;
        this.inputLayout = p3;
        this.leaderBoardList = p9;
        this.headerContainer = p10;
        this.recyclerView = p11;
        this.headerText = p12;
        this.myPositionButton = p13;
        this.jumboButton = p20;
        this.defaultButton = p21;
        this.label = p22;
        this.subtitle = p15;
        this.background = p24;
        this.icon = p25;
        this.iconAlt = p26;
        this.button = p7;
        this.cardView = p5;
        this.linearLayout = p4;
        this.loginRoot = p6;
        this.instructionText = p7;
        this.titleText = p8;
        this.frameLayout = p2;
        this.purchaseButton14 = p14;
        this.descriptionText16 = p16;
        this.levelImage17 = p17;
        this.constraintLayout18 = p18;
        this.subtitle23 = p23;
        this.kind = 0;
        this.actionButton = this.button;
    }

    /**
     * Returns root, which every constructor takes from its first argument, as the top view of the
     * layout.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
