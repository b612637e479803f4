/*
 * Handles a tap on an option row that shows a radio button. It serves the options of an Element
 * (kind 0, with OptionsAdapter and OptionViewHolder) or of dialog Content (any other kind, with
 * OptionsAdapter2 and OptionViewHolder2). In multiselect mode the tap flips the option. In
 * single-select mode it selects an unselected option, clears every other selected one and stores
 * the position in the adapter's static selectedPosition. Each tap then records the option's state
 * as "true" or "false" under its id in the shared map.
 */
package app.discount.ui;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.torlarel.app.dialog.Content;
import com.torlarel.app.model.Element;
import com.torlarel.app.model.Options;
import com.torlarel.app.model.RouteInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OptionSelectListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Shared with whoever built the listener; it maps option ids to "true" or "false", and cleared
     * options are written as "false" rather than removed.
     */
    public final HashMap dataMap;
    public final RecyclerView.ViewHolder holder;
    // 0: element options, 1: dialog content options
    public final int kind;
    /**
     * An Element or a Content, cast in onClick by kind; a mismatched pairing throws
     * ClassCastException.
     */
    public final RouteInfo info;
    public final Options options;
    /**
     * Index of this option in the item's options list; it must index that same list, or
     * clearOtherSelections would deselect the tapped option itself.
     */
    public final int position;

    public OptionSelectListener(RouteInfo routeInfo, Options options, RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, int position, HashMap hashMap, int kind) {
        this.kind = kind;
        this.info = routeInfo;
        this.options = options;
        this.holder = viewHolder;
        this.adapter = adapter;
        this.position = position;
        this.dataMap = hashMap;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Options options = this.options;
        Map map = this.dataMap;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RouteInfo routeInfo = this.info;
        switch (kind) {
            case 0: {
                Element element = (Element) routeInfo;
                OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
                OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;
                AppUtils.requireNonNullParameter(element, "$item");
                AppUtils.requireNonNullParameter(optionViewHolder, "this$0");
                AppUtils.requireNonNullParameter(optionsAdapter, "this$1");
                AppUtils.requireNonNullParameter(map, "$dataToSend");
                // The radio button is set from the model after each change, so view and model
                // agree.
                if (element.getMultiselect()) {
                    options.setSelected(!options.getSelected());
                    ((RadioButton) optionViewHolder.binding.radioButton).setChecked(options.getSelected());
                } else if (!options.getSelected()) {
                    options.setSelected(true);
                    ((RadioButton) optionViewHolder.binding.radioButton).setChecked(true);
                    // Any other selected option of this element is cleared, both in the model
                    // and in the data to send, and its row is redrawn.
                    clearOtherSelections(element.getOptions(), position, map, optionsAdapter);
                    OptionsAdapter.selectedPosition = position;
                }
                // Tapping an unselected single-select option with id "a" stores "a" -> "true";
                // tapping it again changes nothing but writes "true" once more.
                map.put(options.getId(), String.valueOf(options.getSelected()));
                return;
            }
            default: {
                Content content = (Content) routeInfo;
                OptionViewHolder2 optionViewHolder2 = (OptionViewHolder2) viewHolder;
                OptionsAdapter2 optionsAdapter2 = (OptionsAdapter2) adapter;
                int unused = OptionViewHolder2.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(content, "$item");
                AppUtils.requireNonNullParameter(optionViewHolder2, "this$0");
                AppUtils.requireNonNullParameter(optionsAdapter2, "this$1");
                AppUtils.requireNonNullParameter(map, "$dataMap");
                // This is the same toggle and single-select rule as above, on the content's own
                // options.
                if (content.getMultiselect()) {
                    options.setSelected(!options.getSelected());
                    ((RadioButton) optionViewHolder2.binding.radioButton).setChecked(options.getSelected());
                } else if (!options.getSelected()) {
                    options.setSelected(true);
                    ((RadioButton) optionViewHolder2.binding.radioButton).setChecked(true);
                    clearOtherSelections(content.getOptions(), position, map, optionsAdapter2);
                    OptionsAdapter2.selectedPosition = position;
                }
                map.put(options.getId(), String.valueOf(options.getSelected()));
                return;
            }
        }
    }

    /** Clears every other selected option of the list, in the model and in the data to send. */
    private static void clearOtherSelections(List<Options> options, int position, Map map, RecyclerView.Adapter adapter) {
        // The whole list is scanned, so every stale selection is cleared. Only changed rows are
        // redrawn, and the tapped row is skipped because its button was set directly.
        for (int i = 0; i < options.size(); i++) {
            Options other = options.get(i);
            if (i != position && other.getSelected()) {
                other.setSelected(false);
                map.put(other.getId(), String.valueOf(false));
                adapter.notifyItemChanged(i);
            }
        }
    }
}
