package f7;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Adapter: gives the disk cache that decoded images are written to, over Glide's DiskCache.
 */
public interface j_2 {

    DiskCache a();
}
