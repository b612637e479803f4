package results;

import provider.ResultHolder;

/**
 * A result made of its source, a part made on first use (lazy) and its metadata.
 */
public final class CombinedResult {
    public final SourceResult source;
    public final ResultHolder lazy;
    public final MetadataResult metadata;

    public CombinedResult(SourceResult source, ResultHolder lazy, MetadataResult metadata) {
        this.source = source;
        this.lazy = lazy;
        this.metadata = metadata;
    }
}
