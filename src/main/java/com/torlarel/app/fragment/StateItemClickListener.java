package com.torlarel.app.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * A state picked from the store search dropdown: the field shows it and the keyboard closes, so
 * the search button is in view.
 */
public final class StateItemClickListener implements AdapterView.OnItemClickListener {
    public final StoreDirectoryFragment host;
    public final ArrayAdapter<String> adapter;

    public StateItemClickListener(StoreDirectoryFragment host, ArrayAdapter<String> adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String state = adapter.getItem(position);
        // The text is set without filtering, so the dropdown does not open again for it.
        host.stateEdit.setText(state, false);
        host.stateEdit.dismissDropDown();
        host.stateEdit.clearFocus();
        if (host.getActivity() != null) {
            InputMethodManager manager = (InputMethodManager) host.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(host.stateEdit.getWindowToken(), 0);
        }
    }
}
