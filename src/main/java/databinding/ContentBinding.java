/*
 * Binds the views of several layouts into one class, so one type can stand for whichever of them a
 * caller has. The first two constructors fill root and the four view slots and record a kind. The
 * third, looser one keeps p0 as root only if it is a View. The fourth, used by bind, fills every
 * field and sets kind to 0. bind looks up each id under the given root, and ids the layout lacks
 * give null fields.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout content.
 */
public class ContentBinding implements ViewBinding {
    public final View participatingLayout;
    public final View participatingCopy;
    public final View participatingStoresLink;
    public final View subjectText;
    public final View bodyText;
    public final View iconView;
    public final View buttonContainer;
    public final View root;
    public final View card;
    /**
     * Typed Object, like view1, view3 and view4, so callers cast it to its real class before use.
     */
    public final Object sdv;
    public final View header;
    public final View copy;
    public final View icon;
    public final View subject;
    public final View body;
    public final Object view1;
    public final View view2;
    public final Object view3;
    public final Object view4;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    /**
     * For a LinearLayout-rooted layout: p1 and p4 are TextViews, p2 a LinearLayout and p3 an
     * ImageView, stored in view1 to view4. All named fields stay null.
     */
    public ContentBinding(LinearLayout p0, TextView p1, LinearLayout p2, ImageView p3, TextView p4, int kind) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.participatingLayout = null;
        this.participatingCopy = null;
        this.participatingStoresLink = null;
        this.subjectText = null;
        this.bodyText = null;
        this.iconView = null;
        this.buttonContainer = null;
        this.card = null;
        this.sdv = null;
        this.header = null;
        this.copy = null;
        this.icon = null;
        this.subject = null;
        this.body = null;
        this.kind = kind;
    }

    /**
     * Has the same slots as the typed constructor, but p1, p3 and p4 are Object parameters, so a
     * caller can pass views or nested bindings; kind is whatever the caller chooses.
     */
    public ContentBinding(ViewGroup p0, Object p1, View p2, Object p3, Object p4, int kind) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.participatingLayout = null;
        this.participatingCopy = null;
        this.participatingStoresLink = null;
        this.subjectText = null;
        this.bodyText = null;
        this.iconView = null;
        this.buttonContainer = null;
        this.card = null;
        this.sdv = null;
        this.header = null;
        this.copy = null;
        this.icon = null;
        this.subject = null;
        this.body = null;
        this.kind = kind;
    }

    /**
     * p0 becomes root only if it is a View; a non-view or null gives a binding whose getRoot
     * returns null. kind is fixed at 0.
     */
    public ContentBinding(Object p0, Object p1, View p2, Object p3, Object p4) {
        this.root = p0 instanceof View ? (View) p0 : null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.participatingLayout = null;
        this.participatingCopy = null;
        this.participatingStoresLink = null;
        this.subjectText = null;
        this.bodyText = null;
        this.iconView = null;
        this.buttonContainer = null;
        this.card = null;
        this.sdv = null;
        this.header = null;
        this.copy = null;
        this.icon = null;
        this.subject = null;
        this.body = null;
        this.kind = 0;
    }

    /**
     * Fills every field from its position, p5 to participatingLayout through p18 to body, with no
     * checks. kind is 0, the same as for the looser constructor, so kind alone does not tell these
     * two apart.
     */
    public ContentBinding(View p0, Object p1, View p2, Object p3, Object p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, Object p13, View p14, View p15, View p16, View p17, View p18) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.participatingLayout = p5;
        this.participatingCopy = p6;
        this.participatingStoresLink = p7;
        this.subjectText = p8;
        this.bodyText = p9;
        this.iconView = p10;
        this.buttonContainer = p11;
        this.card = p12;
        this.sdv = p13;
        this.header = p14;
        this.copy = p15;
        this.icon = p16;
        this.subject = p17;
        this.body = p18;
        this.kind = 0;
    }

    /**
     * Returns root, which may be null when the Object-rooted constructor was used.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Performs no inflation: the caller passes a view already built, and every field comes from a
     * lookup under it, null where the id is absent.
     */
    public static ContentBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.view1;
            // view1, view3, view4 and sdv are kept as Object straight from the lookup, so no cast
            // runs for them, and the lookups typed View accept any view.
            Object view1 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view3;
            Object view3 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view4;
            Object view4 = ViewBindings.findChildViewById(rootView, id);
            id = R.id.participating_layout;
            View participatingLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.participating_copy;
            View participatingCopy = ViewBindings.findChildViewById(rootView, id);
            id = R.id.participating_stores_link;
            View participatingStoresLink = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subject_text;
            View subjectText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.body_text;
            View bodyText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon_view;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.button_container;
            View buttonContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            id = R.id.sdv;
            Object sdv = ViewBindings.findChildViewById(rootView, id);
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            id = R.id.copy;
            View copy = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subject;
            View subject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.body;
            View body = ViewBindings.findChildViewById(rootView, id);
            // Uses the nineteen-argument constructor, so a binding from bind always has kind 0,
            // whatever layout rootView came from.
            return new ContentBinding((View) rootView, view1, (View) view2, view3, view4, (View) participatingLayout, (View) participatingCopy, (View) participatingStoresLink, (View) subjectText, (View) bodyText, (View) iconView, (View) buttonContainer, (View) card, sdv, (View) header, (View) copy, (View) icon, (View) subject, (View) body);
        }
    }

}
