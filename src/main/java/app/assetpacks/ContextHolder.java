package app.assetpacks;

import android.content.Context;

/**
 * Supplies the context the asset-pack services run in.
 */
public interface ContextHolder {

    Context getContext();
}
