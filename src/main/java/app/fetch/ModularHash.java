package app.fetch;

public final class ModularHash {
    public static int hashSeeds(int[] seeds, int multiplier, int offset) {
        int n = seeds.length;
        long mod = 2147483647L;
        long hash = 1L;
        // Every seed is folded into the hash, in order.
        for (int i = 0; i < n; i++) {
            hash = (hash * multiplier + seeds[i]) % mod;
        }
        // Adding mod first maps a negative remainder into 0..mod-1.
        return (int) ((hash + mod) % mod);
    }
}
