package encoding;

import com.bumptech.glide.load.Options;

/**
 * Adapter: the options that an encoder is called with, over Glide's Options.
 */
public final class EncodeOptions {
    public final Options options;

    public EncodeOptions(Options options) {
        this.options = options;
    }
}
