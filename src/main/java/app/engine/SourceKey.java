package app.engine;

import com.bumptech.glide.load.Key;

/**
 * Adapter: the key of the original source of a load over Glide's {@link Key}; what is fetched is
 * cached and reported under it.
 */
public interface SourceKey extends Key {
}
