package app.directory;

import com.torlarel.app.model.StoreDirectory;

/**
 * Told which entry of the store directory was tapped.
 */
public interface HeaderClickCallback {
    void onDirectorySelected(StoreDirectory directory);
}
