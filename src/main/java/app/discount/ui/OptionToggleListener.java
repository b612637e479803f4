/*
 * Handles a tap on an option shown with a CompoundButton, for Element options (kind 0,
 * OptionsAdapter) or dialog Content options (any other kind, OptionsAdapter2). Multiselect flips
 * the option. Single-select turns an unselected option on, turns off one earlier selection found
 * by previousSelection, redraws that row and stores the position in the adapter's static
 * selectedPosition. The option's state then goes into the shared map as "true" or "false" under
 * its id, and the tapped button is set to match.
 */
package app.discount.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.torlarel.app.dialog.Content;
import com.torlarel.app.model.Element;
import com.torlarel.app.model.Options;
import com.torlarel.app.model.RouteInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OptionToggleListener implements View.OnClickListener {
    /**
     * The adapter, cast to OptionsAdapter or OptionsAdapter2 by kind; it redraws the row that
     * loses its selection.
     */
    public final RecyclerView.Adapter holder;
    /**
     * Shared map of option id to "true" or "false"; only the tapped option's entry is written, not
     * the entry of the option turned off.
     */
    public final HashMap dataMap;
    // 0: element options, 1: dialog content options
    public final int kind;
    public final RouteInfo info;
    public final Options options;
    /**
     * Index of this option in the item's options list, skipped by previousSelection.
     */
    public final int position;

    public OptionToggleListener(RouteInfo routeInfo, Options options, RecyclerView.Adapter adapter, int position, HashMap hashMap, int kind) {
        this.kind = kind;
        this.info = routeInfo;
        this.options = options;
        this.holder = adapter;
        this.position = position;
        this.dataMap = hashMap;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Options options = this.options;
        Map map = this.dataMap;
        RecyclerView.Adapter adapter = this.holder;
        RouteInfo routeInfo = this.info;
        switch (kind) {
            case 0: {
                Element element = (Element) routeInfo;
                OptionsAdapter optionsAdapter = (OptionsAdapter) adapter;
                AppUtils.requireNonNullParameter(element, "$item");
                AppUtils.requireNonNullParameter(optionsAdapter, "this$0");
                AppUtils.requireNonNullParameter(map, "$dataToSend");
                // In single-select mode, a tap on an option that is already on leaves it on and
                // sets the button back to checked, so tapping cannot switch it off.
                if (element.getMultiselect()) {
                    options.setSelected(!options.getSelected());
                } else if (!options.getSelected()) {
                    options.setSelected(true);
                    // The static selectedPosition is shared across all OptionsAdapter instances,
                    // and -1 means none.
                    // The previous selection is looked up in this element's own options list.
                    int previous = previousSelection(element.getOptions(), position);
                    // Only one earlier selection is turned off; if more than one were on, the
                    // others stay selected.
                    if (previous != -1) {
                        ((Options) element.getOptions().get(previous)).setSelected(false);
                        optionsAdapter.notifyItemChanged(previous);
                    }
                    OptionsAdapter.selectedPosition = position;
                }
                map.put(options.getId(), String.valueOf(options.getSelected()));
                // The tapped switch has flipped itself already; it is set to the option's state.
                ((CompoundButton) view).setChecked(options.getSelected());
                return;
            }
            default: {
                Content content = (Content) routeInfo;
                OptionsAdapter2 optionsAdapter2 = (OptionsAdapter2) adapter;
                int unused = OptionViewHolder2.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(content, "$item");
                AppUtils.requireNonNullParameter(optionsAdapter2, "this$0");
                AppUtils.requireNonNullParameter(map, "$dataMap");
                // This is the same rule for dialog content, on the content's own options.
                if (content.getMultiselect()) {
                    options.setSelected(!options.getSelected());
                } else if (!options.getSelected()) {
                    options.setSelected(true);
                    int previous = previousSelection(content.getOptions(), position);
                    if (previous != -1) {
                        ((Options) content.getOptions().get(previous)).setSelected(false);
                        optionsAdapter2.notifyItemChanged(previous);
                    }
                    OptionsAdapter2.selectedPosition = position;
                }
                map.put(options.getId(), String.valueOf(options.getSelected()));
                ((CompoundButton) view).setChecked(options.getSelected());
                return;
            }
        }
    }

    /** The last selected option of the list other than position, or -1 when there is none. */
    private static int previousSelection(List<Options> options, int position) {
        // Later matches overwrite earlier ones: with options 0 and 2 selected and position 1, the
        // result is 2; with none selected it stays -1.
        int previous = -1;
        for (int i = 0; i < options.size(); i++) {
            if (i != position && options.get(i).getSelected()) {
                previous = i;
            }
        }
        return previous;
    }
}
