package app.discount.ui;

import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torlarel.app.activity.DrawableStateTarget;
import com.torlarel.app.dialog.Content;
import com.torlarel.app.model.Options;

import databinding.OptionItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

/**
 * Shows a dialog content's options as radio or toggle rows, like {@link OptionsAdapter} does for a
 * feed element, and records their state in the map it is given (option id to "true"/"false").
 */
public final class OptionsAdapter2 extends RecyclerView.Adapter {
    /** Position of the selected option when only one option may be selected; -1 for none. */
    public static int selectedPosition = -1;
    public final Content content;
    public final HashMap dataMap;

    public OptionsAdapter2(Content content, HashMap dataMap) {
        this.content = content;
        this.dataMap = dataMap;
    }

    @Override
    public final int getItemCount() {
        // A null options list yields zero rows.
        return this.content.getOptions() == null ? 0 : this.content.getOptions().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder2 holder = (OptionViewHolder2) viewHolder;
        Content content = this.content;
        List<Options> options = content.getOptions();
        Options option = options != null ? options.get(position) : null;
        HashMap map = this.dataMap;
        // Each bound row writes its selected state as text under its id.
        if (option != null) {
            map.put(option.getId(), String.valueOf(option.getSelected()));
        }
        OptionItemBinding binding = holder.binding;
        ((TextView) binding.subject).setText(option != null ? option.getSubject() : null);
        TextView finePrint = (TextView) binding.finePrint;
        finePrint.setText(option != null ? option.getFinePrint() : null);
        finePrint.setVisibility((option != null ? option.getFinePrint() : null) != null ? View.VISIBLE : View.GONE);
        ImageView icon = (ImageView) binding.icon;
        icon.setVisibility((option != null ? option.getImage() : null) != null ? View.VISIBLE : View.GONE);
        View itemView = holder.itemView;
        Glide.with(itemView).load(option != null ? option.getImage() : null).into(icon);
        // The unused control is INVISIBLE rather than GONE, so rows stay aligned.
        SwitchMaterial toggleButton = (SwitchMaterial) binding.toggleButton;
        toggleButton.setVisibility(Intrinsics.areEqual(content.getOptionType(), "toggle") ? View.VISIBLE : View.INVISIBLE);
        RadioButton radioButton = (RadioButton) binding.radioButton;
        radioButton.setVisibility(Intrinsics.areEqual(content.getOptionType(), "radio") ? View.VISIBLE : View.INVISIBLE);
        radioButton.setChecked(option != null && option.getSelected());
        // In single-select mode the last bound selected row sets the shared selectedPosition.
        if (!content.getMultiselect() && option != null && option.getSelected()) {
            OptionsAdapter2.selectedPosition = position;
        }
        if (option == null) {
            return;
        }
        if (Intrinsics.areEqual(content.getOptionType(), "radio")) {
            int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
            StateListDrawable stateListDrawable = new StateListDrawable();
            Glide.with(itemView).load(content.getSelectImage()).into(new TintedStateTarget(stateListDrawable, states, 0));
            Glide.with(itemView).load(content.getDeselectImage()).into(new DrawableStateTarget(stateListDrawable, states, holder, 1));
            radioButton.setBackground(stateListDrawable);
            // The radio itself takes no clicks; the whole row handles selection.
            radioButton.setClickable(false);
            itemView.setOnClickListener(new OptionSelectListener(content, option, holder, this, position, map, 1));
        } else if (Intrinsics.areEqual(content.getOptionType(), "toggle")) {
            toggleButton.setTrackTintList(holder.trackTints);
            toggleButton.setThumbTintList(holder.thumbTints);
            toggleButton.setChecked(option.getSelected());
            toggleButton.setOnClickListener(new OptionToggleListener(content, option, this, position, map, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder2(this, OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
