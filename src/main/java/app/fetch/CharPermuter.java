/*
 * Reorders a char array by the bits of a mask. Elements whose bit equals select fill slots 0 to 3
 * in order, and the others fill slots from 4 upward.
 */
package app.fetch;

public final class CharPermuter {
    public int writeIndex;
    public int readIndex;
    /** The indexes under the names the route classes' decoders give them. */
    public int index;
    public int cursor;
    public int position;
    public int offset;
    public int relativeIndex;
    public int keyPosition;

    public static char[] permute(long bits, char[] data, int select) {
        int n = data.length;
        char[] result = new char[n];
        int startIdx = 0;
        int endIdx = 4;
        for (int i = 0; i < data.length; i++) {
            // Once the tail is full, elements spill back to the front. With six elements all
            // tagged with select, the output equals the input.
            boolean bitSet = ((bits >>> i) & 1L) != select;
            if (!bitSet && startIdx < 4) {
                result[startIdx] = data[i];
                startIdx++;
            } else {
                if (endIdx >= n) {
                    result[startIdx] = data[i];
                    startIdx++;
                    continue;
                }
                result[endIdx] = data[i];
                endIdx++;
            }
        }
        return result;
    }
}
