/*
 * Binds the options of one Element into RecyclerView rows and shows a radio button or a switch
 * according to the element's option type. Each bind writes the option's selected flag, as a
 * string, into the element's dataToSend map, creating the map if it is absent. The same map goes
 * to the click listeners. Radio rows get a state-list background built from two image requests,
 * and toggle rows take their tints from the holder.
 */
package app.discount.ui;

import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import navigation.ActionCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torlarel.app.activity.DrawableStateTarget;
import com.torlarel.app.model.Element;
import com.torlarel.app.model.Options;

import databinding.OptionItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter {
    /** Position of the selected option when only one option may be selected. */
    public static int selectedPosition = -1;
    public final Element element;

    public OptionsAdapter(Element element, ActionCallback actionCallback) {
        this.element = element;
    }

    @Override
    public final int getItemCount() {
        // A null options list yields zero rows.
        Element element = this.element;
        return element.getOptions() == null ? 0 : element.getOptions().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        Element element = this.element;
        List<Options> options = element.getOptions();
        Options option;
        if (options != null) {
            option = options.get(position);
        } else {
            option = null;
        }
        // The map is created on the element itself so that every row bound later writes into the
        // same map. For example, binding options with ids a and b where only a is selected leaves
        // {a="true", b="false"}.
        if (element.getDataToSend() == null) {
            element.setDataToSend(new HashMap<>());
        }
        HashMap<String, String> dataToSend = element.getDataToSend();
        HashMap map = dataToSend == null ? new HashMap<>() : dataToSend;
        if (option != null) {
            map.put(option.getId(), String.valueOf(option.getSelected()));
        }
        OptionItemBinding binding = optionViewHolder.binding;
        ((TextView) binding.subject).setText(option != null ? option.getSubject() : null);
        TextView finePrint = (TextView) binding.finePrint;
        finePrint.setText(option != null ? option.getFinePrint() : null);
        // Visibility code 0 shows the view and 8 removes it from layout, so the fine print and the
        // icon disappear when their text or image is null.
        finePrint.setVisibility((option != null ? option.getFinePrint() : null) != null ? 0 : 8);
        ImageView iconImageView = (ImageView) binding.icon;
        iconImageView.setVisibility((option != null ? option.getImage() : null) != null ? 0 : 8);
        View itemView = optionViewHolder.itemView;
        Glide.with(itemView).load(option != null ? option.getImage() : null).into(iconImageView);
        SwitchMaterial toggleButton = (SwitchMaterial) binding.toggleButton;
        // Code 4 hides the switch and the radio but keeps their space, so rows keep the same
        // layout. An option type other than toggle or radio hides both.
        toggleButton.setVisibility(!Intrinsics.areEqual(element.getOptionType(), "toggle") ? 4 : 0);
        RadioButton checkbox = (RadioButton) binding.checkbox;
        checkbox.setVisibility(Intrinsics.areEqual(element.getOptionType(), "radio") ? 0 : 4);
        checkbox.setChecked(option != null && option.getSelected());
        // Only single-select elements record a position. The field is static and shared by every
        // adapter instance, and when several options are selected the last one bound wins.
        if (!element.getMultiselect() && option != null && option.getSelected()) {
            OptionsAdapter.selectedPosition = position;
        }
        if (option != null) {
            OptionsAdapter adapter = optionViewHolder.parent;
            if (Intrinsics.areEqual(element.getOptionType(), "radio")) {
                // Both images are requested with the same StateListDrawable and the same states,
                // and that drawable becomes the radio's background.
                int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
                StateListDrawable stateListDrawable = new StateListDrawable();
                RequestBuilder selectRequest = Glide.with(itemView).load(element.getSelectImage());
                selectRequest.into(new TintedStateTarget(stateListDrawable, states, 0));
                RequestBuilder deselectRequest = Glide.with(itemView).load(element.getDeselectImage());
                deselectRequest.into(new DrawableStateTarget(stateListDrawable, states, optionViewHolder, 1));
                checkbox.setBackground(stateListDrawable);
                // The radio ignores taps itself; the row's click listener handles selection using
                // the element, option, holder, position and map.
                checkbox.setClickable(false);
                itemView.setOnClickListener(new OptionSelectListener(element, option, optionViewHolder, adapter, position, map, 0));
            } else if (Intrinsics.areEqual(element.getOptionType(), "toggle")) {
                // Toggle rows take both tint lists from the holder and react only to taps on the
                // switch, not on the row.
                toggleButton.setTrackTintList(optionViewHolder.textColors);
                toggleButton.setThumbTintList(optionViewHolder.whiteColors);
                toggleButton.setChecked(option.getSelected());
                toggleButton.setOnClickListener(new OptionToggleListener(element, option, adapter, position, map, 0));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OptionItemBinding optionItemBinding = OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new OptionViewHolder(this, optionItemBinding);
    }
}
