/*
 * Gives typed access to the views of the game screen and of the discount row. Each bind method
 * looks up every known id beneath the given root with ViewBindings.findChildViewById, keeps null
 * for any id the layout lacks, and passes all twenty lookups to the full constructor. The shorter
 * constructor sets only the first eleven views and leaves the other ten null. Callers must
 * therefore null-check any field their layout may lack.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.torlarel.app.listItem.DiscountItem2;

/**
 * View binding for layout game.
 */
public final class GameBinding implements ViewBinding {
    /**
     * The view the binding was made from. bind(View) casts the root to SwipeRefreshLayout, while
     * bind(DiscountItem2) stores null here because the row is a different view type.
     */
    public final SwipeRefreshLayout root;
    public final View bannerImage;
    public final View title;
    /**
     * Declared as Object because its content depends on the path: the plain lookup result from
     * bind(View), a TabsBinding wrapping the view from bind(DiscountItem2), or null when the id is
     * absent or the short constructor was used.
     */
    public final Object tabs;
    public final View finePrint;
    public final View primaryCard;
    public final View secondaryCard;
    public final View swipeLayout;
    public final View progressBar;
    public final View statusText;
    public final View container;
    public final ImageView gameImage;
    public final Button playButton;
    public final TextView description;
    public final ImageView explainer;
    /**
     * Found as a child by its own id, so it is a separate reference from root even though both
     * share a class. It is null when the layout has no such child.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView player;
    public final LinearLayout playerContainer;
    public final RecyclerView rewardsList;
    public final RecyclerView statsContainer;
    public final ImageView userImag;

    /**
     * Short form for layouts that carry only the eleven game views. Every field after userImag is
     * set to null so that all fields can stay final.
     */
    public GameBinding(SwipeRefreshLayout p0, TextView p1, ImageView p2, ImageView p3, Button p4, TextView p5, LinearLayout p6, RecyclerView p7, RecyclerView p8, SwipeRefreshLayout p9, ImageView p10) {
        this.root = p0;
        this.description = p1;
        this.explainer = p2;
        this.gameImage = p3;
        this.playButton = p4;
        this.player = p5;
        this.playerContainer = p6;
        this.rewardsList = p7;
        this.statsContainer = p8;
        this.swipeRefreshLayout = p9;
        this.userImag = p10;
        this.bannerImage = null;
        this.title = null;
        this.tabs = null;
        this.finePrint = null;
        this.primaryCard = null;
        this.secondaryCard = null;
        this.swipeLayout = null;
        this.progressBar = null;
        this.statusText = null;
        this.container = null;
    }

    /**
     * Full form used by both bind methods. The order p0 to p20 matches the lookup order in bind;
     * swapping two of the plain View arguments would silently swap their fields.
     */
    public GameBinding(SwipeRefreshLayout p0, TextView p1, ImageView p2, ImageView p3, Button p4, TextView p5, LinearLayout p6, RecyclerView p7, RecyclerView p8, SwipeRefreshLayout p9, ImageView p10, View p11, View p12, Object p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20) {
        this.root = p0;
        this.description = p1;
        this.explainer = p2;
        this.gameImage = p3;
        this.playButton = p4;
        this.player = p5;
        this.playerContainer = p6;
        this.rewardsList = p7;
        this.statsContainer = p8;
        this.swipeRefreshLayout = p9;
        this.userImag = p10;
        this.bannerImage = p11;
        this.title = p12;
        this.tabs = p13;
        this.finePrint = p14;
        this.primaryCard = p15;
        this.secondaryCard = p16;
        this.swipeLayout = p17;
        this.progressBar = p18;
        this.statusText = p19;
        this.container = p20;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns null for a binding made by bind(DiscountItem2), so code shared with the game
        // screen must not assume a root exists.
        return root;
    }

    /**
     * Binds a game screen. findChildViewById searches only below rootView, not rootView itself,
     * and returns null rather than throwing when an id is missing, so a partial layout still
     * binds.
     */
    public static GameBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            id = R.id.explainer;
            ImageView explainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.gameImage;
            ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
            id = R.id.playButton;
            Button playButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.player;
            TextView player = ViewBindings.findChildViewById(rootView, id);
            id = R.id.playerContainer;
            LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.rewards_list;
            RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
            id = R.id.statsContainer;
            RecyclerView statsContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.userImag;
            ImageView userImag = ViewBindings.findChildViewById(rootView, id);
            id = R.id.banner_image;
            // These ten lookups fill the fields the short constructor leaves null; any id the
            // layout lacks stays null.
            View bannerImage = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tabs;
            // Kept as the raw lookup result, unlike in bind(DiscountItem2), which wraps this view.
            Object tabs = ViewBindings.findChildViewById(rootView, id);
            id = R.id.finePrint;
            View finePrint = ViewBindings.findChildViewById(rootView, id);
            id = R.id.primary_card;
            View primaryCard = ViewBindings.findChildViewById(rootView, id);
            id = R.id.secondary_card;
            View secondaryCard = ViewBindings.findChildViewById(rootView, id);
            id = R.id.swipe_layout;
            View swipeLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.statusText;
            View statusText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            // rootView must be a SwipeRefreshLayout or this cast throws ClassCastException. All
            // the child lookups above have already run by then, so a wrong root fails only at this
            // point.
            return new GameBinding((SwipeRefreshLayout) rootView, (TextView) description, (ImageView) explainer, (ImageView) gameImage, (Button) playButton, (TextView) player, (LinearLayout) playerContainer, (RecyclerView) rewardsList, (RecyclerView) statsContainer, (SwipeRefreshLayout) swipeRefreshLayout, (ImageView) userImag, (View) bannerImage, (View) title, tabs, (View) finePrint, (View) primaryCard, (View) secondaryCard, (View) swipeLayout, (View) progressBar, (View) statusText, (View) container);
        }
    }

    /**
     * Binds a discount row. Java chooses the overload by the argument's static type, so a
     * DiscountItem2 held in a View variable goes to bind(View) and hits the SwipeRefreshLayout
     * cast there.
     */
    public static GameBinding bind(DiscountItem2 rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            id = R.id.explainer;
            ImageView explainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.gameImage;
            ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
            id = R.id.playButton;
            Button playButton = ViewBindings.findChildViewById(rootView, id);
            id = R.id.player;
            TextView player = ViewBindings.findChildViewById(rootView, id);
            id = R.id.playerContainer;
            LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.rewards_list;
            RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
            id = R.id.statsContainer;
            RecyclerView statsContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.userImag;
            ImageView userImag = ViewBindings.findChildViewById(rootView, id);
            // As in bind(View), the ten later fields are filled by lookup and stay null wherever
            // the row lacks the id.
            id = R.id.banner_image;
            View bannerImage = ViewBindings.findChildViewById(rootView, id);
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tabs;
            // The row's texts block, as the binding of its own children (subtitle and tags).
            View tabsView = ViewBindings.findChildViewById(rootView, id);
            // A missing tabs view gives null rather than a TabsBinding. When the view is present,
            // subtitle and tags are found with findViewById inside it, which can match tabsView
            // itself and returns null for an absent id.
            Object tabs = tabsView == null ? null
                    : new TabsBinding(tabsView, tabsView.findViewById(R.id.subtitle), tabsView.findViewById(R.id.tags));
            id = R.id.finePrint;
            View finePrint = ViewBindings.findChildViewById(rootView, id);
            id = R.id.primary_card;
            View primaryCard = ViewBindings.findChildViewById(rootView, id);
            id = R.id.secondary_card;
            View secondaryCard = ViewBindings.findChildViewById(rootView, id);
            id = R.id.swipe_layout;
            View swipeLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.statusText;
            View statusText = ViewBindings.findChildViewById(rootView, id);
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            // The discount row is no SwipeRefreshLayout; DiscountItem2 reads only its children.
            return new GameBinding(null, (TextView) description, (ImageView) explainer, (ImageView) gameImage, (Button) playButton, (TextView) player, (LinearLayout) playerContainer, (RecyclerView) rewardsList, (RecyclerView) statsContainer, (SwipeRefreshLayout) swipeRefreshLayout, (ImageView) userImag, (View) bannerImage, (View) title, tabs, (View) finePrint, (View) primaryCard, (View) secondaryCard, (View) swipeLayout, (View) progressBar, (View) statusText, (View) container);
        }
    }

}
