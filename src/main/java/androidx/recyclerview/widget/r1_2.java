package androidx.recyclerview.widget;

/**
 * Data observer of a list adapter. Kind 2: the grid of the discount list caches its span
 * indexes, so every change of the adapter's data drops that cache.
 */
public final class r1_2 extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public r1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private void dataChanged() {
        if (kind == 2) {
            ((GridLayoutManager) target).getSpanSizeLookup().invalidateSpanIndexCache();
        }
    }

    @Override
    public void onChanged() {
        dataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        dataChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        dataChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        dataChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        dataChanged();
    }
}
