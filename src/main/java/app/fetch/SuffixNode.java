package app.fetch;

import java.util.HashMap;
import java.util.Map;

/**
 * Suffix-tree node whose incoming edge covers the inclusive text range [start, end]. END, which is
 * 2^30 = 1,073,741,824, marks a leaf edge that extends to the end of the text. Children are keyed
 * by the first symbol of their edge. start can change when an edge is split.
 */
final class SuffixNode {
    public static final int END = 1 << 30;
    final Map<Integer, SuffixNode> children = new HashMap<>(0);
    int start; final int end; SuffixNode suffixLink;
    SuffixNode(int start, int end) {
        // An empty range with start equal to end is allowed; only an inverted range is rejected.
        if (start > end) { throw new IllegalArgumentException(); }
        this.start = start; this.end = end; suffixLink = null;
    }
    @Override
    public final String toString() { 
        // The identity hash gives each node object its own DOT node name, such as Node12345.
        final int node = System.identityHashCode(this);
        final StringBuilder str = new StringBuilder("Node").append(node);
        return str.toString();
    }
}
