/*
 * Handles the Retrofit responses that fill a StoreListFragment's store list: kind 0 for nearby
 * stores, any other kind for favorites. A successful body is appended to the fragment's stores,
 * passed to the presenter and reported to the adapter as an inserted range. A missing body or
 * store list shows an error dialog instead.
 */
package com.torlarel.app.fragment;

import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.torlarel.app.model.StoreDirectories;
import com.torlarel.app.model.StoreDirectory;

public final class StoreDirectoriesCallback implements Callback {
    /**
     * 0 loads nearby stores; any other value loads favorites.
     */
    public final int kind;
    public final StoreListFragment owner;

    public StoreDirectoriesCallback(StoreListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                StoreListFragment host = this.owner;
                if (response.isSuccessful()) {
                    StoreDirectories directories = (StoreDirectories)response.body();

                    if (directories != null && directories.getStoreDirectories() != null) {
                        for (StoreDirectory directory : directories.getStoreDirectories()) {
                            // Nearby stores are marked liked only when the user follows them; the
                            // favorites branch below marks every store liked.
                            if (directory.getStoreData().getUserData().getFollowing()) {
                                directory.getStoreData().setLiked(true);
                            }
                        }

                        // The range starts at the list size before appending, so existing rows
                        // keep their positions. Example: 5 stores plus 3 new ones gives
                        // notifyItemRangeInserted(5, 3).
                        int nearbyStart = host.stores.size();
                        host.stores.addAll(directories.getStoreDirectories());

                        ((StoreDirectoryFragment) host.presenter).onNearbyLoaded(host.stores);
                        host.adapter.notifyItemRangeInserted(nearbyStart, directories.getStoreDirectories().size());

                        // Here showDistance is reset only on success; an unsuccessful nearby
                        // response leaves it unchanged.
                        host.showDistance = false;
                    } else {
                        DialogHelper.showErrorDialog(host.getActivity(), "Failed to load store directories, please try again later");
                    }
                }

                return;
            default:
                StoreListFragment this_ = this.owner;

                if (response.isSuccessful()) {
                    StoreDirectories directories = (StoreDirectories)response.body();

                    if (directories != null && directories.getStoreDirectories() != null) {
                        for (StoreDirectory directory : directories.getStoreDirectories()) {
                            directory.getStoreData().setLiked(true);
                        }
                        // Records whether the favorites list came back empty.
                        PrefsStore.setEmptyFavorites(directories.getStoreDirectories().size() == 0);

                        int favoritesStart = this_.stores.size();
                        this_.stores.addAll(directories.getStoreDirectories());

                        ((StoreDirectoryFragment) this_.presenter).onFavoritesLoaded(this_.stores);
                        this_.adapter.notifyItemRangeInserted(favoritesStart, directories.getStoreDirectories().size());
                    } else {
                        DialogHelper.showErrorDialog(this_.getActivity(), "Failed to load store directories, please try again later");
                        // This early return skips the showDistance reset at the end.
                        return;
                    }
                } else {
                    int code = response.raw().code();
                    // HTTP 410 or 411 counts as having no favorites: the list is cleared, the
                    // presenter is told, the empty flag is stored and a hint is shown. Other error
                    // codes show the error dialog.
                    if (code == 410 || code == 411) {
                        this_.stores.clear();
                        ((StoreDirectoryFragment) this_.presenter).onFavoritesLoaded(this_.stores);
                        PrefsStore.setEmptyFavorites(true);
                        this_.errorText.setText("You haven't favorited any stores yet. Tap the heart icon next to a store to add it to your list!");
                        this_.errorText.setVisibility(0);
                    } else {
                        DialogHelper.showErrorDialog(this_.getActivity(), "Failed to load store directories, please try again later");
                    }
                }

                this_.showDistance = false;
        }

    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 0:
                StoreListFragment owner = this.owner;

                // A network failure resets showDistance only for the nearby kind; for favorites it
                // changes nothing.
                owner.showDistance = false;

                return;
            default:
        }
    }
}
