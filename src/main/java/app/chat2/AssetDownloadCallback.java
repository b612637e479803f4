/*
 * Logs an asset download's outcome and, on success, posts a main-thread task that carries this
 * callback and the downloaded entity.
 */
package app.chat2;

import app.cache.assets.AssetEntity;
import com.bumptech.glide.f_2;
import app.dispatch.ErrorLogger;
import download.DownloadTarget;
import executor.ExecutorProvider;
import app.task.TaskRunner;

public final class AssetDownloadCallback implements app.cache.AssetDownloadCallback {

    public final DownloadTarget target;

    public AssetDownloadCallback(DownloadTarget target) {
        this.target = target;
    }

    @Override
    public final void onError(Throwable error) {
        ErrorLogger.logError(error, new StringBuilder("Asset Entity downloading got error: "), "IBG-BR");
    }

    @Override
    public final void onSuccess(AssetEntity assetEntity) {
        f_2.U("IBG-BR", "Asset Entity download succeeded: ");
        // FileClickListener later reads this task's target back as this callback, and its payload
        // as the asset entity.
        ExecutorProvider.runOnMainThread(new TaskRunner(this, assetEntity, 27));
    }
}
