/*
 * Builds a suffix tree over an int array online with Ukkonen's method, then searches it for
 * repeated runs. The active point (activeNode, activeIndex, activeLength) and remainder persist
 * between phases. build, followSuffixLink and walkDown all update them, so these methods must run
 * in the order build uses. longestRepeat traverses the finished tree. toString writes it as a
 * Graphviz DOT graph.
 */
package app.fetch;

import java.util.ArrayDeque;
import java.util.Arrays;

final class SuffixTree {
    private final int[] text;
    private SuffixNode activeNode;
    private int activeLength, activeIndex, remainder; private final SuffixNode root;
    /**
     * The root's range is -1 to -1. It is never a child, so its range is never read as an edge.
     */
    private SuffixTree(int[] text) { this.text = text; root = new SuffixNode(-1, -1); activeNode = root; }
    @SuppressWarnings("NarrowingCompoundAssignment")
    static SuffixTree build(int[] text) {
        final SuffixTree t = new SuffixTree(text);
        for (int i = 0; i < text.length; i++) {
            // remainder counts the suffixes still waiting to be inserted explicitly; each new
            // symbol adds one.
            t.remainder++;
            final int sym = text[i];
            // lastIN is the internal node created most recently in this phase, waiting for its
            // suffix link.
            SuffixNode lastIN = null;
            while (t.remainder > 0) {
                if (t.activeLength == 0) {
                    // The symbol already starts an edge here, so the suffix is implicit. The
                    // active point moves one symbol onto that edge and the phase stops. remainder
                    // carries over to the next symbol.
                    if (t.activeNode.children.containsKey(sym)) {
                        if (lastIN != null) { lastIN.suffixLink = t.activeNode; }
                        t.activeIndex = i;
                        t.activeLength++;
                        t.walkDown();
                        // No end marker is appended. If the final phase ends here, the suffixes
                        // still counted in remainder stay implicit and have no leaf of their own.
                        break; // symbol already present: the phase ends here
                    } else {
                        // The leaf's end is END, so it grows with every later symbol without being
                        // updated.
                        final SuffixNode l = new SuffixNode(i, SuffixNode.END);
                        t.activeNode.children.put(sym, l);
                        if (lastIN != null) { lastIN.suffixLink = t.activeNode; lastIN = null; }
                        t.remainder--; t.followSuffixLink();
                    }
                } else { final SuffixNode n = t.activeNode.children.get(text[t.activeIndex]);
                    // walkDown keeps activeLength shorter than this edge, so the compared index
                    // stays within the edge.
                    final int startIndex = n.start; /// compare next with active length from n.start
                    if (text[startIndex + t.activeLength] == sym) {
                        if (lastIN != null) { lastIN.suffixLink = t.activeNode; lastIN = null; }
                        t.activeLength++;
                        t.walkDown();
                        break; // symbol already present: the phase ends here
                    } else { // split the edge and hang a new leaf on the inner node
                        final SuffixNode in;
                        {  final SuffixNode n2 = t.activeNode.children.get(text[t.activeIndex]);
                            in = new SuffixNode(n2.start, n2.start + t.activeLength - 1);
                            t.activeNode.children.put(text[t.activeIndex], in);
                            // The old child is keyed by the symbol just after the split point,
                            // which is its new first symbol.
                            in.children.put(text[in.end + 1], n2); n2.start = in.end + 1;
                        }
                        // The previous inner node of this phase links to the new one, so the next
                        // insertion can jump along the link and skip the walk from the root.
                        if (lastIN != null) { lastIN.suffixLink = in; }
                        lastIN = in; final SuffixNode l = new SuffixNode(i, SuffixNode.END);
                        in.children.put(sym, l); t.remainder--; t.followSuffixLink();
                    }
                }
            }
        }
        return t;
    }
    /**
     * Moves the active point to the next shorter suffix. It uses a suffix link when there is one.
     * Otherwise it restarts from the root, dropping one symbol from the front: activeLength
     * decreases and activeIndex increases. It then normalizes the point with walkDown.
     */
    final void followSuffixLink() {
        if (activeNode.suffixLink != null) { activeNode = activeNode.suffixLink; } else {
            activeNode = root;
            if (activeLength > 0) { activeLength--; }
            if (remainder > 0) { activeIndex++; }
        } walkDown();
    }
    @SuppressWarnings("NarrowingCompoundAssignment")
    final void walkDown() {
        if (activeLength == 0) { return; }
        // The child edge is chosen by the first pending symbol at activeIndex.
        SuffixNode n = activeNode.children.get(text[activeIndex]);
        while (n.end - n.start + 1 <= activeLength) { activeIndex += n.end - n.start + 1;
            activeNode = n; activeLength -= n.end - n.start + 1;
            if (activeLength > 0) {
                n = n.children.get(text[activeIndex]);
            } else { return; }
        }
    }
    @SuppressWarnings("StringBufferMayBeStringBuilder")
    private final void appendDot(final SuffixNode n, final StringBuilder dotString) {
        // Recursive depth-first walk writing one DOT edge per child, labelled with that edge's
        // symbols.
        for (final SuffixNode chld : n.children.values()) {
            // The end is clamped to the text length so that leaf edges ending at END print only
            // the symbols that exist.
            dotString.append("  ").append(n).append(" -> ").append(chld).append(" [label=\"").append(Arrays.toString(Arrays.copyOfRange(text, chld.start, Math.min(text.length, chld.end + 1)))).append("\"]\n");
            appendDot(chld, dotString);
        }
    }    
    /**
     * Inclusive ranges, with ends clamped to the last text index. A negative start (root, or the
     * initial slice) never matches.
     */
    private final boolean rangesEqual(final int a1, final int a2, final int b1, final int b2) {
        // For example, with text length 6, the ranges [1, END] and [0, 9] both clamp to end 5.
        // Their lengths are 5 and 6, so they are unequal.
        if (a1 < 0 || b1 < 0) { return false; }
        boolean eq = true;
        { final int asize = text.length;
            final int a2min = Math.min(asize - 1, a2), b2min = Math.min(asize - 1, b2);
            if ((a2min - a1) != (b2min - b1)) { return false; }
            for (int i = a1, j = b1; i <= a2min; i++, j++) {
                if (text[i] != text[j]) { eq = false; break; }
            }
        } return eq;
    }
    @SuppressWarnings("NarrowingCompoundAssignment")
    public final Triplet longestRepeat() { // Function to find the longest repeating substring in the suffix tree
        // Depth-first search over slices. A slice records a node, a run count (begin) and a text
        // range (end to step) taken as the repeating unit. A child continues its parent's run when
        // its edge spells the same range; otherwise it starts a new run of 1 with its own edge.
        final ArrayDeque<Slice> stack = new ArrayDeque<>();
        Slice maxl = new Slice(root, 0, -1, -1); stack.push(maxl);
        while (!stack.isEmpty()) {
            final Slice sl = stack.pop();
            for (final SuffixNode node : sl.owner.children.values()) {
                // First case: the whole child edge equals the unit. Second case: a leaf, whose
                // edge may be longer, begins with the unit. Either way the run count grows by one
                // and the unit is kept.
                final Slice nsl = rangesEqual(sl.end, sl.step, node.start, node.end) ? new Slice(node, sl.begin + 1, sl.end, sl.step)
                        : node.children.isEmpty() && rangesEqual(sl.end, sl.step, node.start, (node.start + sl.step - sl.end)) ? new Slice(node, sl.begin + 1, sl.end, sl.step)
                        : new Slice(node, 1, node.start, node.end);
                // A strict comparison keeps the first slice found among slices with equal run
                // counts.
                if (maxl.begin < nsl.begin) { maxl = nsl; } stack.push(nsl);
            }
        }
        /// maxl shall be max slice
        final int[] tree = text;
        // step is the exclusive end of the unit clamped to the text length, and tnstl is the
        // unit's length. For example, with maxl.end 2, maxl.step 4 and text length 10, step is 5
        // and tnstl is 3.
        final int tlen = tree.length, maslen = maxl.step, step = Math.min(tlen, maslen + 1), maople = maxl.end, tnstl = step - maople;
        int i = 0;
        { SuffixNode node = root;
            break_letters:
            for (;;) {
                // Cycles through the unit's symbols. With maople 2 and tnstl 3, the match counter
                // i = 0, 1, 2, 3 reads text[2], text[3], text[4], then text[2] again.
                final int letter = tree[(i % tnstl) + maople];
                node = node.children.get(letter);
                if (node == null) { break break_letters; }
                // Compares the unit cyclically along each edge from the root, counting matched
                // symbols in i. The first mismatch, or a missing child, ends the walk.
                for (int k = node.start; k < node.end + 1 && k < tree.length; k++) {
                    if (tree[maople + (i % tnstl)] != tree[k]) { break break_letters; } else { i++; }
                }
            }
        }
        // Only whole repetitions count; for example, 7 matched symbols with a unit of length 3
        // gives a period of 2.
        final int period = i / tnstl;
        return new Triplet(maople, step, period);
    }
    @Override
    public final String toString() {
        // The output is a Graphviz DOT digraph: a header line, one line per edge from appendDot,
        // then a closing brace.
        final String header = "digraph {\n";
        final StringBuilder str = new StringBuilder(header);
        appendDot(root, str);
        return str.append("}").toString();
    }
}
