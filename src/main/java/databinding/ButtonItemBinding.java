/*
 * Exposes app.databinding.ButtonItemBinding under this package's class name, adding only
 * constructors that forward to it and a bind method that fills the long constructor from a root
 * view. bind looks up twenty-six ids under the root, from the login fields through the leaderboard
 * and button views, and passes them to the superclass in a fixed order. A short constructor with a
 * kind argument passes nine views on, for callers that build the binding themselves.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding under the name that some callers use; its views are those of ButtonItemBinding (the constructors pass them on).
 */
public final class ButtonItemBinding extends app.databinding.ButtonItemBinding implements ViewBinding {

    /**
     * Forwards the nine views and kind unchanged; the superclass decides what kind selects.
     */
    public ButtonItemBinding(ConstraintLayout p0, Button p1, CardView p2, TextInputLayout p3, TextInputEditText p4, LinearLayout p5, RelativeLayout p6, TextView p7, TextView p8, int kind) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, kind);
    }

    /**
     * Forwards all twenty-seven views in order. bind relies on this order, so moving a parameter
     * here or in the superclass would put views in the wrong fields.
     */
    public ButtonItemBinding(ConstraintLayout p0, Button p1, CardView p2, TextInputLayout p3, TextInputEditText p4, LinearLayout p5, RelativeLayout p6, TextView p7, TextView p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24, View p25, View p26) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26);
    }

    /**
     * Every lookup runs even when an id is missing, giving null for that view; only the casts can
     * fail, and rootView itself must be a ConstraintLayout or the cast in the return throws
     * ClassCastException.
     */
    public static ButtonItemBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.button;
            // Typed lookups such as this one throw ClassCastException if the found view has
            // another class; the later lookups are typed View and accept any view.
            Button button = ViewBindings.findChildViewById(rootView, id);
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_root;
            RelativeLayout loginRoot = ViewBindings.findChildViewById(rootView, id);
            id = R.id.instruction_text;
            TextView instructionText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.leader_board_list;
            View leaderBoardList = ViewBindings.findChildViewById(rootView, id);
            id = R.id.header_container;
            View headerContainer = ViewBindings.findChildViewById(rootView, id);
            // the leaderboard's list, which its click listeners read as recyclerView
            View recyclerView = leaderBoardList;
            id = R.id.header_text;
            // From here on each view is typed View and passed by position, filling p12 through
            // p26.
            View headerText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.my_position_button;
            View myPositionButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.purchase_button;
            View purchaseButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subtitle_text;
            View subtitleText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.description_text;
            View descriptionText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.level_image;
            View levelImage = ViewBindings.findChildViewById(rootView, id);
            id = R.id.constraintLayout;
            View constraintLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.discount_item;
            View discountItem = ViewBindings.findChildViewById(rootView, id);
            id = R.id.jumbo_button;
            View jumboButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.default_button;
            View defaultButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.label;
            View label = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subtitle;
            View subtitle = ViewBindings.findChildViewById(rootView, id);
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon_alt;
            View iconAlt = ViewBindings.findChildViewById(rootView, id);
            // leaderBoardList is passed twice, at p9 and again as recyclerView at p11, so both
            // superclass slots refer to one view; each other argument comes from its own id.
            return new ButtonItemBinding((ConstraintLayout) rootView, (Button) button, (CardView) cardView, (TextInputLayout) inputLayout, (TextInputEditText) inputField, (LinearLayout) linearLayout, (RelativeLayout) loginRoot, (TextView) instructionText, (TextView) titleText, (View) leaderBoardList, (View) headerContainer, (View) recyclerView, (View) headerText, (View) myPositionButton, (View) purchaseButton, (View) subtitleText, (View) descriptionText, (View) levelImage, (View) constraintLayout, (View) discountItem, (View) jumboButton, (View) defaultButton, (View) label, (View) subtitle, (View) background, (View) icon, (View) iconAlt);
        }
    }

}
