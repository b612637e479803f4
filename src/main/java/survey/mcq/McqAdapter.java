/*
 * A list adapter that renders a multiple-choice question's options as selectable rows and tracks
 * which one is picked. The constructor preselects the stored answer. bindItemView builds or reuses
 * each row, styles it by whether its index equals selectedPosition, and wires click listeners and
 * an accessibility delegate. Clicks go through ItemClickListener, which writes selectedPosition,
 * calls notifyDataSetChanged so the rows rebind, and forwards the answer text to the
 * OnAnswerSelectedListener.
 */
package survey.mcq;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import compat.HandlerHolder;
import app.animation.ViewTagsHolder;
import core.ColorTheme;
import bn.SurveyQuestion;
import app.ui.util.ThemeUtils;
import util.ColorUtil;

import com.instabug.survey.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Adapter for the MCQ answer items.
public final class McqAdapter extends BaseAdapter {
    public final SurveyQuestion question;
    /**
     * Receives the chosen answer text; when it is null, bindItemView attaches no click listeners
     * or accessibility delegate, so rows cannot be picked.
     */
    public final OnAnswerSelectedListener listener;
    public final Activity activity;
    public final LayoutInflater inflater;

    // is used to let the model keep track of the currently selected answer
    // in the View.
    //
    public int selectedPosition = -1;
    public static final int DEFAULT_POSITION = 0;

    /**
     * selectedPosition stays -1 when the question has no options, no answer, or no option equal to
     * the answer.
     */
    public McqAdapter(FragmentActivity activity, SurveyQuestion question, OnAnswerSelectedListener listener) {
        super();

        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.question = question;
        ArrayList options = question.options;

        // select the option that matches the question's current answer.
        if (options != null) {
            for (int i = 0; i < question.options.size(); i++) {
                if (question.answer != null) {
                    // This is an exact, case-sensitive match that stops at the first equal option,
                    // so with duplicate options the earliest index wins; the fragment later
                    // repeats the search ignoring case.
                    if (question.answer.equals(question.options.get(i))) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }

        this.listener = listener;
    }

    @Override
    public int getCount() {
        return getAnswerCount();
    }

    @Override
    public String getItem(int i) {
        // With no options this returns the literal text "null" rather than a null reference;
        // otherwise the index must lie within the options list.
        if (question.options == null) {
            return "null";
        }

        return (String) question.options.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions, so they stay stable only while the options list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindItemView(position, convertView, parent);
    }

    // ----------------------------------------------------------------------------------
    // returns answer options count for an MCQ question.
    //
    public int getAnswerCount() {
        // Returns zero when the question or its options are missing, which makes getCount report
        // an empty list instead of failing.
        SurveyQuestion question = this.question;
        int count = 0;

        if (question != null) {
            if (question.options != null) {
                count = question.options.size();
            }
        }
        return count;
    }

    // ----------------------------------------------------------------------------------
    // set item views accordingly.
    //
    public View bindItemView(int position, View inout, ViewGroup parent) {
        McqItemViewHolder holder;
        View result = null;

        // A fresh row is inflated only when there is no view to recycle; the holder is stored as
        // the view's tag so later binds skip the findViewById lookups.
        if (inout == null) {
            // section 1: create a holder that caches the item's views.
            //
            holder = new McqItemViewHolder();

            // section 2: inflate the layout and collect item's fields.
            //
            int id = R.layout.instabug_survey_mcq_item;
            // The layout is inflated without a parent, so layout attributes declared on its root
            // are ignored.
            inout = this.inflater.inflate(id, null);

            id = R.id.mcq_item;
            holder.container = inout.findViewById(id);

            id = R.id.survey_optional_answer_textview;
            holder.label = inout.findViewById(id);

            id = R.id.selector_img;
            holder.icon = inout.findViewById(id);

            // tag this View to find it quickly later.
            inout.setTag(holder);
        } else {
            // retrieve the Holder
            holder = (McqItemViewHolder) inout.getTag();
        }

        SurveyQuestion question = this.question;

        // specify text for answer contents.
        //
        if (question.options != null) {
            ArrayList options = question.options;
            TextView label = holder.label;
            if (label != null) {
                // The option text is set on every bind, including recycled views, so a reused row
                // never shows a previous position's answer.
                Object text = options.get(position);
                label.setText((CharSequence) text);
            }
        }

        // set radio button state/color accordingly.
        //
        boolean selected = (position == this.selectedPosition);
        Activity activity = this.activity;

        // Selection is decided only by selectedPosition; both branches set background, text colour
        // and icon, which recycled rows rely on to drop the previous row's look.
        if (selected) {
            // The selected background is the primary colour with alpha 25 in the light theme and
            // 50 otherwise.
            if (core.Instabug.getTheme() == ColorTheme.InstabugColorThemeLight) {
                if (holder.container != null) {
                    int color = app.core7.AppSession.getPrimaryColor();
                    color = ColorUtil.withAlpha(color, 25);
                    com.bumptech.glide.d_2.g(holder.container, color);
                }
            } else if (holder.container != null) {
                int color = app.core7.AppSession.getPrimaryColor();
                color = ColorUtil.withAlpha(color, 50);
                com.bumptech.glide.d_2.g(holder.container, color);
            }

            TextView label = holder.label;
            if (label != null) {
                // Selected text colour, and the unselected text colour, icon tint and background,
                // come from theme attributes resolved against the activity, while the selected
                // icon and background use the primary colour.
                int id = R.attr.instabug_survey_mcq_text_color_selected;
                int color = ThemeUtils.resolveThemeColor(activity, id);
                label.setTextColor(color);
            }

            ImageView icon = holder.icon;
            if (icon != null) {
                int color = app.core7.AppSession.getPrimaryColor();
                icon.setColorFilter(color);
                int res = R.drawable.ibg_survey_ic_mcq_selected;
                icon.setImageResource(res);
            }
        } else {
            LinearLayout container = holder.container;
            if (container != null) {
                int id = R.attr.instabug_survey_mcq_unselected_bg;
                int background = ThemeUtils.resolveThemeColor(activity, id);
                com.bumptech.glide.d_2.g(container, background);
            }

            if (activity != null) {
                TextView label = holder.label;
                if (label != null) {
                    int id = R.attr.instabug_survey_mcq_text_color;
                    int color = ThemeUtils.resolveThemeColor(activity, id);
                    label.setTextColor(color);
                }
            }

            ImageView icon = holder.icon;
            if (icon != null) {
                int id = R.attr.instabug_survey_mcq_radio_icon_color;
                int color = ThemeUtils.resolveThemeColor(activity, id);
                icon.setColorFilter(color);

                int res = R.drawable.ibg_survey_ic_mcq_unselected;
                icon.setImageResource(res);
            }
        }

        // set a listener for the item's click.
        //
        OnAnswerSelectedListener answerSelectedListener = listener;
        if (answerSelectedListener != null) {
            ArrayList options = question.options;
            if (options != null) {
                View container = holder.container;
                if (container != null) {
                    // Container, label and icon each get their own ItemClickListener for this
                    // position, so a tap anywhere on the row selects the same answer.
                    String answer = (String) options.get(position);
                    ItemClickListener clickListener;
                    clickListener = new ItemClickListener(this, position, answer);

                    container.setOnClickListener(clickListener);

                    // set a similar accessibility delegate for the item.
                    //
                    container = holder.container;
                    boolean selected2 = this.selectedPosition == position;
                    McqAccessibilityDelegate delegate;
                    // The delegate captures whether this row is selected now; it is refreshed
                    // because a click calls notifyDataSetChanged and the row is bound again.
                    delegate = new McqAccessibilityDelegate(this, position, selected2);

                    ViewTagsHolder.setAccessibilityDelegate(container, delegate);
                }

                View label = holder.label;
                if (label != null) {
                    String answer = (String) question.options.get(position);
                    ItemClickListener clickListener;
                    clickListener = new ItemClickListener(this, position, answer);

                    label.setOnClickListener(clickListener);

                    // mark the label as not important for accessibility.
                    //
                    label = holder.label;
                    WeakHashMap viewTags = ViewTagsHolder.viewTags;
                    int hideFromA11y = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
                    // The label and, below, the icon are passed IMPORTANT_FOR_ACCESSIBILITY_NO,
                    // leaving the container's delegate to describe the row.
                    HandlerHolder.setImportantForAccessibility(label, hideFromA11y);
                }

                View icon = holder.icon;
                if (icon != null) {
                    String answer = (String) question.options.get(position);
                    ItemClickListener clickListener;
                    clickListener = new ItemClickListener(this, position, answer);

                    icon.setOnClickListener(clickListener);

                    // mark the icon as not important for accessibility.
                    //
                    icon = holder.icon;
                    WeakHashMap viewTags = ViewTagsHolder.viewTags;
                    int hideFromA11y = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
                    HandlerHolder.setImportantForAccessibility(icon, hideFromA11y);
                }
            }
        }

        if (inout != null) {
            result = inout;
        }
        // Returns the bound row, whether freshly inflated or recycled.
        return result;
    }
}
