package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Adapter: the source key of one load over Glide's {@link Key} (ModelLoader.LoadData's
 * sourceKey); equal and hashed as the key it wraps.
 */
public final class DataRequest implements Key {
    public final Key key;

    public DataRequest(Key key) {
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataRequest && key.equals(((DataRequest) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "DataRequest{" + key + "}";
    }
}
