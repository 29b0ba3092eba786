/*
 * Builds a four-long state. The first long packs a (high half) and b (low half), and each of the
 * next three is derived from the one before it.
 */
package app.fetch;

public final class SeedGenerator {
    static long[] seedState(int a, int b) {
        long seed = (a & 0xFFFFFFFFL) << 32 | (b & 0xFFFFFFFFL);
        long[] state = new long[4];
        state[0] = seed;
        for (int i = 1; i < state.length; i++) {
            long prev = state[i - 1];
            state[i] = (prev ^ (prev >> 30)) * 1812433253L + i;
        }
        return state;
    }
}
