/*
 * Item-click listener for a StoreDirectoryFragment dropdown. Choosing the "Clear" entry empties
 * the fragment's stateEdit field, and every other choice does nothing here.
 */
package com.torlarel.app.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public final class ClearItemClickListener implements AdapterView.OnItemClickListener {
    public final StoreDirectoryFragment fragment;
    public final ArrayAdapter adapter;

    public ClearItemClickListener(StoreDirectoryFragment storeDirectoryFragment, ArrayAdapter arrayAdapter) {
        this.fragment = storeDirectoryFragment;
        this.adapter = arrayAdapter;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int zero = StoreDirectoryFragment.ZERO;
        StoreDirectoryFragment otherFragment = this.fragment;
        otherFragment.getClass();
        // The cast requires the adapter's items to be Strings. The match ignores case, so "CLEAR"
        // also empties the field.
        if (((String) adapter.getItem(position)).equalsIgnoreCase("Clear")) {
            otherFragment.stateEdit.setText("");
        }
    }
}
