/*
 * Shows the car-wash loyalty screen. onCreateView inflates fragment_car_wash, checks that each
 * required child view exists, and wraps them in a LoyaltyCardBinding. It then tints and wires the
 * share, manage and help controls and fills the package image and subtitle from the first active
 * subscription package. Clicks go to CarWashClickListener with codes 0, 1 and 2, which read back
 * the binding and activityHolder fields of this fragment. onResume retitles the toolbar with the
 * store email, choosing the Pushed or Default state from listMode.
 */
package app.carwash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.ItemViewState;
import app.injection.BaseHiltFragment;
import app.state3.ObjectHolder;
import androidx.viewbinding.ViewBindings;

import bindings.LoyaltyCardBinding;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.model.SubscriptionData;
import com.squareup.picasso.Picasso;

import listeners.DiscountListener;

/**
 * Fragment class representing the CarWash screen, extends BaseHiltFragment
 */
public class CarWashFragment extends BaseHiltFragment {

    /** Object holder for activity data */
    public ObjectHolder activityHolder;

    /** ToolbarUpdater for updating the toolbar */
    public DiscountListener navigator;

    /** View binding for the fragment */
    public LoyaltyCardBinding binding;

    /** Subscription data */
    public SubscriptionData subscriptionData;

    public static final int defaultFlag = 0;

    /** Button level for list mode */
    public ButtonLevel listMode;

    /** Default constructor */
    public CarWashFragment() {
        // Leaves subscriptionData null, so onCreateView falls back to the default-constructed
        // Packages instance.
        super(2);
    }

    /**
     * Constructor with parameters
     * @param subscriptionData Subscription data
     * @param navigator ToolbarUpdater for updating toolbar
     * @param listMode Button level for list mode
     * @param activityHolder Object holder for activity data
     */
    public CarWashFragment(final SubscriptionData subscriptionData,
                           final ToolbarUpdater navigator,
                           final ButtonLevel listMode,
                           final ObjectHolder activityHolder) {
        super(2);
        // References are stored as given. navigator is held under the DiscountListener type, which
        // compiles only because ToolbarUpdater is assignable to it, and onResume casts it back.
        this.subscriptionData = subscriptionData;
        this.navigator = navigator;
        this.listMode = listMode;
        // CarWashClickListener uses activityHolder for every action except 0 to reach the hosting
        // activity's primary and secondary objects.
        this.activityHolder = activityHolder;
    }

    /**
     * onAttach, onCreate and onDetach only delegate to BaseHiltFragment and add no behavior.
     */
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, so the fragment manager attaches it
        // itself. The root must be a FrameLayout, since it is cast to one for the binding.
        View view = inflater.inflate(R.layout.fragment_car_wash, container, false);
        // id always holds the ID being looked up, so when the chain of null checks falls through,
        // the exception at the end names the first missing view. For example, if codeContainer is
        // found but codeId is not, id equals R.id.codeId when the throw runs.
        int id = R.id.codeContainer;
        // findChildViewById searches only the inflated hierarchy and returns null on a miss; the
        // nested ifs turn any miss into the final exception.
        ConstraintLayout codeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.codeContainer);
        if (codeContainer != null) {
            id = R.id.codeId;
            TextView codeId = (TextView) ViewBindings.findChildViewById(view, R.id.codeId);
            if (codeId != null) {
                id = R.id.constraint;
                ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint);
                if (constraint != null) {
                    // container here and textView7 further down come from the com.instabug.all R
                    // class rather than the app's own resources, so the layout must carry those
                    // IDs.
                    id = com.instabug.all.R.id.container;
                    FrameLayout networkContainer = (FrameLayout) ViewBindings.findChildViewById(view, com.instabug.all.R.id.container);
                    if (networkContainer != null) {
                        id = R.id.emptyCodeContainer;
                        ConstraintLayout emptyCode = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emptyCodeContainer);
                        if (emptyCode != null) {
                            id = R.id.expiry;
                            TextView expiry = (TextView) ViewBindings.findChildViewById(view, R.id.expiry);
                            if (expiry != null) {
                                id = R.id.genDate;
                                TextView genDate = (TextView) ViewBindings.findChildViewById(view, R.id.genDate);
                                if (genDate != null) {
                                    id = R.id.generateCode;
                                    ImageView generateCode = (ImageView) ViewBindings.findChildViewById(view, R.id.generateCode);
                                    if (generateCode != null) {
                                        id = R.id.how;
                                        TextView how = (TextView) ViewBindings.findChildViewById(view, R.id.how);
                                        if (how != null) {
                                            id = R.id.image_active_package;
                                            TextView activePackage = (TextView) ViewBindings.findChildViewById(view, R.id.image_active_package);
                                            if (activePackage != null) {
                                                id = R.id.imageContainer;
                                                CardView imageContainer = (CardView) ViewBindings.findChildViewById(view, R.id.imageContainer);
                                                if (imageContainer != null) {
                                                    id = R.id.imageContainer2;
                                                    CardView imageContainer2 = (CardView) ViewBindings.findChildViewById(view, R.id.imageContainer2);
                                                    if (imageContainer2 != null) {
                                                        id = R.id.image_package;
                                                        ImageView packageImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image_package);
                                                        if (packageImage != null) {
                                                            id = R.id.loader;
                                                            ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loader);
                                                            if (loader != null) {
                                                                id = R.id.managePlan;
                                                                Button managePlan = (Button) ViewBindings.findChildViewById(view, R.id.managePlan);
                                                                if (managePlan != null) {
                                                                    id = R.id.subtitle;
                                                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                                                    if (subtitle != null) {
                                                                        id = R.id.textView0;
                                                                        TextView textView0 = (TextView) ViewBindings.findChildViewById(view, R.id.textView0);
                                                                        if (textView0 != null) {
                                                                            id = com.instabug.all.R.id.textView7;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.textView7);
                                                                            if (textView7 != null) {
                                                                                id = R.id.tv_inactive;
                                                                                TextView tv_inactive = (TextView) ViewBindings.findChildViewById(view, R.id.tv_inactive);
                                                                                if (tv_inactive != null) {
                                                                                    // This point is reached only when all nineteen child
                                                                                    // lookups succeeded. The lines that follow require
                                                                                    // generateCode's background to be a GradientDrawable
                                                                                    // and AppConfig.primaryColor to parse with
                                                                                    // Color.parseColor, which throws
                                                                                    // IllegalArgumentException otherwise.
                                                                                    binding = new LoyaltyCardBinding((FrameLayout) view,
                                                                                            codeContainer,
                                                                                            codeId,
                                                                                            constraint,
                                                                                            networkContainer,
                                                                                            emptyCode,
                                                                                            expiry,
                                                                                            genDate,
                                                                                            generateCode,
                                                                                            how,
                                                                                            activePackage,
                                                                                            imageContainer,
                                                                                            imageContainer2,
                                                                                            packageImage,
                                                                                            loader,
                                                                                            managePlan,
                                                                                            subtitle,
                                                                                            textView0,
                                                                                            textView7,
                                                                                            tv_inactive);
                                                                                    ((GradientDrawable)generateCode.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
                                                                                    ((ImageView)binding.shareButton).setClipToOutline(true);
                                                                                    ((ImageView)binding.shareButton).setOnClickListener(new CarWashClickListener(this, 0));
                                                                                    // The three listeners differ only in action code: 0
                                                                                    // for the share button, 1 for manage and 2 for the
                                                                                    // help text. CarWashClickListener treats any code
                                                                                    // other than 0 or 1 like 2.
                                                                                    binding.manageButton.setOnClickListener(new CarWashClickListener(this, 1));
                                                                                    ((TextView)binding.helpText).setTextColor(Color.parseColor(AppConfig.primaryColor));
                                                                                    ((TextView)binding.helpText).setOnClickListener(new CarWashClickListener(this, 2));

                                                                                    // Starting from a fresh Packages gives the image and
                                                                                    // subtitle calls below a target even when
                                                                                    // subscriptionData is null or no package is active.
                                                                                    SubscriptionData.Packages activePackages = new SubscriptionData.Packages();
                                                                                    // The unbraced if guards the whole for loop. The
                                                                                    // loop takes the first package whose getActive() is
                                                                                    // true and stops, so with packages [inactive, active
                                                                                    // A, active B] the screen shows A and ignores B.
                                                                                    if (subscriptionData != null)
                                                                                    for (final SubscriptionData.Packages toFind: subscriptionData.packages) {
                                                                                        if (toFind.getActive()) {
                                                                                            activePackages = toFind;
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    // Picasso loads the image asynchronously into
                                                                                    // packageImage, while the subtitle is set right away
                                                                                    // from the same package.
                                                                                    Picasso.get().load(activePackages.getImage()).into((ImageView)binding.packageImage);
                                                                                    ((TextView)binding.subtitleText).setText(activePackages.getSubtitle());
                                                                                    // The returned root is the same FrameLayout that was
                                                                                    // inflated above.
                                                                                    return (FrameLayout)binding.root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted ID into its resource name for the message, so a
        // layout missing any required view fails here, at view creation.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResume() {
        // The toolbar is refreshed on every resume, so coming back to this screen resets the title
        // to the store email.
        super.onResume();
        // Nothing is done without a navigator, which is the case after the no-argument
        // constructor.
        if (navigator != null) {
            ItemViewState state;
            // Only PRIMARY gives the Default toolbar state; SECONDARY, any other level and a null
            // listMode all give Pushed.
            if (listMode == ButtonLevel.PRIMARY) {
                state = ItemViewState.Default;
            } else {
                state = ItemViewState.Pushed;
            }
            ((ToolbarUpdater) navigator).updateToolbar(state, AppConfig.storeEmail);
        }
    }
}
