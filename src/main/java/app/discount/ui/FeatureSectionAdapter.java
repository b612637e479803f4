/*
 * Shows a feature's barcode component as one row per section and picks each row's holder from the
 * section key "barcode", "pay_at_pump" or "scan_to_pay". The constructor snapshots the keys of the
 * sections JSON object into a list. getItemViewType turns the key at each position into view type
 * 0, 1 or 2, and onCreateViewHolder builds a BarcodeViewHolder, PayAtPumpViewHolder or
 * ScanToPayViewHolder to match. onBindViewHolder passes every holder the whole sections object, so
 * each one reads its own entry. The row count comes from the caller and must not exceed the number
 * of keys.
 */
package app.discount.ui;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.torlarel.app.feed.model.BarcodeComponentData;
import com.torlarel.app.model.Element;

import navigation.ActionCallback;
import databinding.BarcodeItemBinding;
import databinding.TabsBinding;
import app.network.ServiceHolder;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class FeatureSectionAdapter extends RecyclerView.Adapter {
    /**
     * Source of the sections map, read again on every bind.
     */
    public final BarcodeComponentData barcodeData;
    public final Element feature;
    /**
     * Caller-supplied row count; getItemViewType indexes sectionKeys with every position below it.
     */
    public final int itemCount;
    public final ActionCallback listener;
    public final List sectionKeys;

    /**
     * barcodeComponentData must be non-null because getSections is called on it directly;
     * serviceHolder is only checked for null.
     */
    public FeatureSectionAdapter(Element element, BarcodeComponentData barcodeComponentData, ActionCallback actionCallback, ServiceHolder serviceHolder, int i) {
        com.google.gson.JsonObject sections;
        AppUtils.requireNonNullParameter(serviceHolder, "rtService");
        this.feature = element;
        this.barcodeData = barcodeComponentData;
        this.listener = actionCallback;
        this.itemCount = i;
        if ((sections = barcodeComponentData.getSections()) != null) {
            // The key set is copied into a list in its iteration order, so each position maps to a
            // key by index.
            this.sectionKeys = CollectionsKt.toList(sections.keySet());
        } else {
            // Without a sections map, the keys fall back to an empty list.
            this.sectionKeys = CollectionsKt.emptyList();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // A position past the end of the key list throws here. The hash is compared first and
        // equals confirms it; a null key, an unknown key and "barcode" all give type 0. For
        // example, "pay_at_pump" gives 1 and "scan_to_pay" gives 2.
        String str = (String) this.sectionKeys.get(i);
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != -1719822106) {
                if (hashCode != -333584256) {
                    if (hashCode == 728248925 && str.equals("pay_at_pump")) {
                        return 1;
                    }
                } else if (str.equals("barcode")) {
                    return 0;
                }
            } else if (str.equals("scan_to_pay")) {
                return 2;
            }
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FeedItemViewHolder feedItemViewHolder = (FeedItemViewHolder) viewHolder;
        // The position is ignored; each holder picks its own entry from the shared map, as
        // ScanToPayViewHolder does with "scan_to_pay".
        feedItemViewHolder.bind(this.barcodeData.getSections());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 is the pay-at-pump view type compared below.
        int i = 1;
        AppUtils.requireNonNullParameter(parent, "parent");
        Element element = this.feature;
        ActionCallback actionCallback = this.listener;
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            AppUtils.requireNonNullParameter(element, "feature");
            BarcodeItemBinding barcodeBinding = BarcodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new BarcodeViewHolder(barcodeBinding, element, actionCallback);
            return viewHolder;
        }
        if (viewType == i) {
            int DEFAULT_INDEX = PayAtPumpViewHolder.DEFAULT_INDEX;
            AppUtils.requireNonNullParameter(element, "feature");
            // attachToRoot stays false because RecyclerView adds the item view to the parent
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_pump, parent, false);
            // missingId always holds the id being looked up, so the exception below names the
            // first child that is absent.
            int missingId = R.id.copy;
            TextView copyView = (TextView) ViewBindings.findChildViewById(view, R.id.copy);
            if (copyView != null) {
                missingId = R.id.header;
                TextView headerView = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                if (headerView != null) {
                    missingId = com.instabug.all.R.id.icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.icon);
                    if (iconView != null) {
                        TabsBinding tabsBinding = new TabsBinding((FrameLayout) view, copyView, headerView, iconView, 14);
                        viewHolder = new PayAtPumpViewHolder(tabsBinding, element, actionCallback);
                        return viewHolder;
                    }
                }
            }
            // Reached only when the copy, header or icon view is missing from the pay-at-pump
            // layout.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Scan to pay reuses the barcode item layout, and its holder hides the parts it does not
        // fill.
        if (viewType == 2) {
            int DEFAULT_INDEX1 = ScanToPayViewHolder.SCAN_TO_PAY_VIEW_TYPE;
            AppUtils.requireNonNullParameter(element, "feature");
            BarcodeItemBinding scanToPayBinding = BarcodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new ScanToPayViewHolder(scanToPayBinding, element, actionCallback);
            return viewHolder;
        }
        // Any other view type gets the barcode holder, the same as type 0.
        int DEFAULT_INDEX2 = BarcodeViewHolder.DEFAULT_OFFSET;
        AppUtils.requireNonNullParameter(element, "feature");
        BarcodeItemBinding defaultBinding = BarcodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        viewHolder = new BarcodeViewHolder(defaultBinding, element, actionCallback);
        return viewHolder;
    }
}
