package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The callbacks of a support action mode, with its own handle and menu.
 */
public interface ActionModeCallback {
    boolean onCreateActionModeCallback(ActionModeHandle handle, MenuBuilder menuBuilder);

    boolean onPrepareActionModeCallback(ActionModeHandle handle, MenuBuilder menuBuilder);

    boolean onActionItemClickedCallback(ActionModeHandle handle, MenuItem item);

    void onDestroyActionModeCallback(ActionModeHandle handle);
}
