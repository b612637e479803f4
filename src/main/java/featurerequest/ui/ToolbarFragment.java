/*
 * Base fragment for screens with a toolbar. onContentViewCreated colors the toolbar by theme and
 * wires the left button from createLeftAction. It then clears actions, lets the subclass fill them
 * through populateActions, and adds one view per action to the button row. Finally it inflates the
 * subclass content into a ViewStub, calls onContentViewCreated2 and sets the title.
 * findViewByTextRes later finds an action view in the row by its content description.
 */
package featurerequest.ui;

import app.bugreport.FragmentTransactionUtils;

import app.ui2.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

import core.ColorTheme;
import core.Instabug;


import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ToolbarFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The row that receives action views. It is assigned only when the toolbar is found; without
     * it, action views are built but never added.
     */
    public LinearLayout actionButtonsLayout;
    /**
     * Cleared and then refilled by populateActions on every view creation.
     */
    public final ArrayList<ToolbarAction> actions = new ArrayList<>();
    /**
     * Assigned even when the toolbar was not found, so it can be null.
     */
    public RelativeLayout toolbarLayout;

    /**
     * Called once per view creation when the left button exists. Its iconRes sets the image and
     * its callback handles clicks.
     */
    public abstract ToolbarAction createLeftAction();

    /**
     * Layout resource inflated into the content ViewStub.
     */
    public abstract int getContentLayoutId();

    /**
     * Shown in the title view; null leaves the title untouched.
     */
    public abstract String getTitle();

    /**
     * Runs after toolbar setup and content inflation, with the same view and bundle.
     */
    public abstract void onContentViewCreated2(View view, Bundle bundle);

    /**
     * Must add entries to actions; it is called right after the list is cleared.
     */
    public abstract void populateActions();

    @Override
    public final void onContentViewCreated(View view, Bundle bundle) {
        int a;
        // All toolbar setup is skipped when getContext() is null; content inflation and the title still
        // run.
        if (getContext() != null) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewFromRoot(R.id.ib_fr_toolbar_main);
            if (relativeLayout != null) {
                // The light theme uses the session primary color; any other theme uses the dark
                // toolbar color resource.
                if (Instabug.getTheme() == ColorTheme.InstabugColorThemeLight) {
                    a = app.core7.AppSession.getPrimaryColor();
                } else {
                    a = ContextCompat.getColor(getContext(), R.color.ib_fr_toolbar_dark_color);
                }
                relativeLayout.setBackgroundColor(a);
                this.actionButtonsLayout = (LinearLayout) relativeLayout.findViewById(R.id.ib_toolbar_action_btns_layout);
            }
            this.toolbarLayout = relativeLayout;
            ImageButton imageButton = (ImageButton) findViewFromRoot(R.id.instabug_btn_toolbar_left);
            if (imageButton != null) {
                // In right-to-left layouts the left button's icon is rotated 180 degrees.
                if (FragmentTransactionUtils.isRtl(getContext())) {
                    imageButton.setRotation(180.0f);
                }
                ToolbarAction createLeftAction = createLeftAction();
                imageButton.setImageResource(createLeftAction.iconRes);
                imageButton.setOnClickListener(new ToolbarActionClickListener(createLeftAction, 0));
            }
            // Clearing before populateActions stops buttons from accumulating when the view is
            // created again.
            this.actions.clear();
            populateActions();
            Iterator<ToolbarAction> it = this.actions.iterator();
            while (it.hasNext()) {
                ToolbarAction toolbarAction = it.next();
                View view2 = null;
                // A type mapped to 1 gets an icon view, 2 a text view and 3 a vote button. A type
                // mapped to 0 matches no case and gets no view.
                switch (ToolbarActionSwitchMap.TYPES[toolbarAction.type.ordinal()]) {
                    case 1:
                        // Inflating with a null parent drops the layout root's layout_ attributes,
                        // and addView then applies the row's default layout params.
                        ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.ib_fr_toolbar_action_icon_view, null);
                        view2 = imageView;
                        imageView.setImageResource(toolbarAction.iconRes);
                        imageView.setOnClickListener(new ToolbarActionClickListener(toolbarAction, 3));
                        LinearLayout linearLayout = this.actionButtonsLayout;
                        if (linearLayout == null) {
                            break;
                        }
                        linearLayout.addView(view2);
                        break;
                    case 2:
                        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ib_fr_toolbar_action_text_view, null);
                        view2 = textView;
                        int i = toolbarAction.titleRes;
                        textView.setText(i);
                        // Using the same string as the content description lets findViewByTextRes
                        // match text actions.
                        textView.setContentDescription(getContext().getResources().getText(i));
                        textView.setOnClickListener(new ToolbarActionClickListener(toolbarAction, 2));
                        LinearLayout linearLayout2 = this.actionButtonsLayout;
                        if (linearLayout2 == null) {
                            break;
                        }
                        linearLayout2.addView(view2);
                        break;
                    case 3:
                        LinearLayout linearLayout3 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.ib_fr_toolbar_action_vote_button, null);
                        view2 = linearLayout3;
                        TextView textView2 = (TextView) linearLayout3.findViewById(R.id.ib_toolbar_vote_count);
                        IbFrRippleView rippleView = (IbFrRippleView) view2.findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
                        if (textView2 != null) {
                            // The vote count text comes from titleRes. Only the ripple view gets
                            // the click listener, not the whole inflated row.
                            textView2.setText(toolbarAction.titleRes);
                        }
                        if (rippleView != null) {
                            rippleView.setOnClickListener(new ToolbarActionClickListener(toolbarAction, 1));
                        }
                        LinearLayout linearLayout4 = this.actionButtonsLayout;
                        if (linearLayout4 == null) {
                            break;
                        }
                        linearLayout4.addView(view2);
                        break;
                }
            }
        }
        ViewStub viewStub = (ViewStub) findViewFromRoot(R.id.instabug_content);
        if (viewStub != null) {
            // setLayoutResource must be called before inflate for the subclass layout to be used.
            viewStub.setLayoutResource(getContentLayoutId());
            viewStub.inflate();
        }
        onContentViewCreated2(view, bundle);
        String title = getTitle();
        // The title is applied only when rootView, the title view and the title are all non-null.
        if (rootView != null) {
            TextView textView3 = (TextView) findViewFromRoot(R.id.instabug_fragment_title);
            if (!(textView3 == null || title == null)) {
                textView3.setText(title);
            }
        }
    }

    /**
     * Returns the first view in the action row whose content description contains the resource's
     * string, ignoring case. Flag 2 is FIND_VIEWS_WITH_CONTENT_DESCRIPTION, so visible text alone
     * never matches, and only text actions set a description here. Without a context the search
     * text is "". Returns null when the row is missing or nothing matches.
     */
    public final View findViewByTextRes(int i) {
        String str;
        if (getContext() != null) {
            str = getContext().getResources().getString(i);
        } else {
            str = "";
        }
        LinearLayout linearLayout = this.actionButtonsLayout;
        if (linearLayout != null) {
            ArrayList<View> arrayList = new ArrayList<>();
            linearLayout.findViewsWithText(arrayList, str, 2);
            if (arrayList.size() > 0) {
                return arrayList.get(0);
            }
        }
        return null;
    }

    /**
     * Final, so every subclass shares the toolbar layout and chooses its content through
     * getContentLayoutId.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.ib_fr_toolbar_fragment;
    }
}
