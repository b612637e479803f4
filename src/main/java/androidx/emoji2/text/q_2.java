package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import app.holder2.TaggedHolder;

/**
 * One emoji of the font's metadata: entry index of the metadata list that repo holds in first.
 */
public final class q_2 {
    private static final ThreadLocal<MetadataItem> ITEM = new ThreadLocal<>();
    public final TaggedHolder repo;
    public final int index;

    public q_2(TaggedHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    private MetadataItem item() {
        MetadataItem item = ITEM.get();
        if (item == null) {
            item = new MetadataItem();
            ITEM.set(item);
        }
        return ((MetadataList) repo.first).list(item, index);
    }

    /** The emoji's id, the code point its glyph is stored under. */
    public int c() {
        return item().id();
    }

    /** How many code points the emoji is made of. */
    public int b() {
        return item().codepointsLength();
    }

    /** The emoji's code point at position i. */
    public int codepointAt(int i) {
        return item().codepoints(i);
    }
}
