/*
 * Binds a StoreDetails to the store card and writes only the store's name into infoText.
 * setStoreDetails records the value, raises a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object's lock and applies the text. The constructor
 * marks everything dirty, so the first pass runs even before any value is set.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.GoodtoGo.finder.BR;
import com.GoodtoGo.finder.R;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.model.StoreData;

import binding.StoreDetailBinding;

/**
 * The data binding that item_store_detail inflates to. Setting the StoreDetails shows the store's
 * name; the row's holder fills in the rest (address, distance, colours, image).
 */
public class StoreBindingImpl extends StoreDetailBinding {
    /** The bound StoreDetails (same as mStoreDetails). */
    public StoreDetails storeDetails;
    /** Bit 0: storeDetails changed; bit 1: everything must be rebound. */
    public long dirtyFlags = -1;

    public StoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.addressText),
                (Button) root.findViewById(R.id.callButton),
                (TextView) root.findViewById(R.id.distanceText),
                root.findViewById(R.id.dot),
                (TextView) root.findViewById(R.id.infoText),
                (ImageView) root.findViewById(R.id.logoImage),
                (TextView) root.findViewById(R.id.statusText),
                (ImageView) root.findViewById(R.id.storeImage));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind and replaces any earlier bits, such as a pending 1 from
            // setStoreDetails, because a full pass covers that case too.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.storeDetails) {
            setStoreDetails((StoreDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStoreDetails(StoreDetails storeDetails) {
        this.storeDetails = storeDetails;
        this.mStoreDetails = storeDetails;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so flags of 2 become 3 rather than 1.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.storeDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setStoreDetails that arrives
            // during binding sets a fresh bit and gets its own pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers both bits: after construction the flags are 2, after a set they are 1, and
        // either value triggers the text update.
        if ((flags & 3L) != 0 && infoText != null) {
            // A null StoreDetails and a null store both end as setText(null), which clears the
            // text.
            StoreData store = storeDetails != null ? storeDetails.getStore() : null;
            infoText.setText(store != null ? store.getName() : null);
        }
    }
}
