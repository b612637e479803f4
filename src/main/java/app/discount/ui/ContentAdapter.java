/*
 * Binds each option of one Content into a RecyclerView row built from OptionItemBinding, showing
 * its subject, fine print, icon and either a radio button or a switch, depending on the content's
 * option type. While binding, it records each bound option's selected state as "true" or "false"
 * in a map keyed by option id. It passes that map, the position and the option to the click
 * listener it installs. A static selectedPosition, shared by every instance, tracks the selected
 * row when the content is not multiselect.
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

import app.core.AppUtils;
import databinding.OptionItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torlarel.app.activity.DrawableStateTarget;
import com.torlarel.app.dialog.Content;
import com.torlarel.app.model.Options;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter {

    public final Content content;
    /**
     * Maps option id to selected state as a string. It may be null, in which case each bind works
     * on a fresh map of its own.
     */
    public final HashMap selections;

    /**
     * Static, so every ContentAdapter shares one value; a bind sets it to -1 when no option in the
     * content is selected.
     */
    public static int selectedPosition = -1;

    public ContentAdapter(Content content, HashMap hashMap) {
        this.content = content;
        this.selections = hashMap;
    }

    @Override
    public final int getItemCount() {
        List<Options> list = this.content.getOptions();
        // A null options list gives an empty list instead of an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder2 holder2 = (OptionViewHolder2) holder;
        Content item = this.content;
        AppUtils.requireNonNullParameter(item, "item");
        List<Options> options = item.getOptions();
        final Options optionItem = options != null ? options.get(position) : null;
        // Reads the map through the holder's adapter. When that map is null, the new map made
        // below lives only for this bind and reaches only the listeners installed at the end.
        HashMap selected = holder2.adapter.selections;
        if (selected == null) {
            selected = new HashMap<>();
        }
        if (optionItem != null) {
            // Stores getSelected() in its string form and overwrites any earlier entry for the
            // same id on each rebind.
            selected.put(optionItem.getId(), String.valueOf(optionItem.getSelected()));
        }
        OptionItemBinding binding = holder2.binding;
        TextView textView = (TextView) binding.subject;
        textView.setText(optionItem != null ? optionItem.getSubject() : null);
        TextView textView2 = (TextView) binding.finePrint;
        textView2.setText(optionItem != null ? optionItem.getFinePrint() : null);
        textView2.setVisibility((optionItem != null ? optionItem.getFinePrint() : null) != null ? View.VISIBLE : View.GONE);
        ImageView imageView = (ImageView) binding.icon;
        AppUtils.requireNonNullConcat(imageView, "binding.icon");
        imageView.setVisibility((optionItem != null ? optionItem.getImage() : null) != null ? View.VISIBLE : View.GONE);
        Glide.with(holder2.itemView).load(optionItem != null ? optionItem.getImage() : null).into(imageView);
        SwitchMaterial switchMaterial = (SwitchMaterial) binding.toggleButton;
        AppUtils.requireNonNullConcat(switchMaterial, "binding.toggleButton");
        // INVISIBLE rather than GONE keeps the switch's space reserved in the row even when it is
        // hidden; the radio button below follows the same rule.
        switchMaterial.setVisibility(AppUtils.equalsNullable(item.getOptionType(), "toggle") ? View.VISIBLE : View.INVISIBLE);
        RadioButton radioButton = (RadioButton) binding.checkbox;
        AppUtils.requireNonNullConcat(radioButton, "binding.checkbox");
        radioButton.setVisibility(AppUtils.equalsNullable(item.getOptionType(), "radio") ? View.VISIBLE : View.INVISIBLE);
        radioButton.setChecked(optionItem != null && optionItem.getSelected());
        List<Options> options2 = item.getOptions();
        Options selectOption = null;
        if (options2 != null) {
            // Finds the first selected option in the whole list, not just this row. If none is
            // selected, the shared selectedPosition is reset to -1 below.
            Iterator<Options> it = options2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    selectOption = null;
                    break;
                }
                Options next = it.next();
                if (next.getSelected()) {
                    selectOption = next;
                    break;
                }
            }
        }
        if (selectOption == null) {
            selectedPosition = -1;
        }
        // For single-select content, binding a selected row records its position, so with options
        // selected as [false, true] binding position 1 sets selectedPosition to 1.
        if (!item.getMultiselect() && optionItem != null && optionItem.getSelected()) {
            selectedPosition = position;
        }
        if (optionItem == null) {
            return;
        }
        final ContentAdapter adapter = holder2.adapter;
        View itemView = holder2.itemView;
        if (AppUtils.equalsNullable(item.getOptionType(), "radio")) {
            // Builds a background with checked and unchecked states. The two Glide requests fill
            // in the select and deselect images asynchronously, so the drawable is already on the
            // button before its images arrive.
            final StateListDrawable stateListDrawable = new StateListDrawable();
            final int[][] iArr = {new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
            RequestBuilder selectRequest = Glide.with(itemView).load(item.getSelectImage());
            TintedStateTarget target = new TintedStateTarget(stateListDrawable, iArr, 1);
            selectRequest.into(target);
            RequestBuilder deselectRequest = Glide.with(itemView).load(item.getDeselectImage());
            DrawableStateTarget target2 = new DrawableStateTarget(stateListDrawable, iArr, holder2, 2);
            deselectRequest.into(target2);
            radioButton.setBackground(stateListDrawable);
            // The radio button ignores its own clicks; selection goes through the listener on the
            // whole row instead.
            radioButton.setClickable(false);
            itemView.setOnClickListener(new OptionSelectListener(item, optionItem, holder2, adapter, position, selected, 1));

        } else if (AppUtils.equalsNullable(item.getOptionType(), "toggle")) {
            // Toggle rows take their tints from the holder and show the option's selected state.
            // They handle clicks on the switch itself, not on the row.
            switchMaterial.setTrackTintList(holder2.trackTints);
            switchMaterial.setThumbTintList(holder2.thumbTints);
            switchMaterial.setChecked(optionItem.getSelected());
            switchMaterial.setOnClickListener(new OptionToggleListener(item, optionItem, adapter, position, selected, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.requireNonNullParameter(parent, "parent");
        OptionItemBinding binding = OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new OptionViewHolder2(this, binding);
    }
}
