package androidx.emoji2.text;

import android.util.SparseArray;

/**
 * A node of the tree of emoji code point sequences: one child per next code point, and the emoji
 * that ends here, if any.
 */
public final class u_2 {
    public final SparseArray<u_2> children;
    public q_2 data;

    public u_2() {
        this(1);
    }

    public u_2(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the code points start..end of data below this node; the last one holds data. */
    public void a(q_2 data, int start, int end) {
        int codepoint = data.codepointAt(start);
        u_2 node = children.get(codepoint);
        if (node == null) {
            node = new u_2();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
