/*
 * Opens a downloaded asset's file when a view is tapped.
 */
package app.chat2;

import android.view.View;

import app.cache.assets.AssetEntity;
import app.task.TaskRunner;

public final class FileClickListener implements View.OnClickListener {
    public final TaskRunner request;

    public FileClickListener(TaskRunner request) {
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        // The casts require the task's target to be an AssetDownloadCallback whose download
        // target's owner is a MessageListAdapter, and its payload to be an AssetEntity; otherwise
        // a ClassCastException is thrown.
        final TaskRunner request = this.request;

        // Opens the downloaded asset's file through the adapter's callback
        ((MessageListController) ((MessageListAdapter) ((AssetDownloadCallback) request.target).target.owner).callback)
                .openAttachmentFile(((AssetEntity) request.payload).file.getPath());
    }
}
