package app.fetch;

public final class ModularHash {
    public static int hashSeeds(int[] seeds, int multiplier, int offset) {
        int n = seeds.length;
        long mod = 2147483647L;
        long hash = 1L;
        // Only seeds[0..2] are used, so fewer than three seeds throws.
        for (int i = 0; i < 3; i++) {
            hash = (hash * multiplier + seeds[i]) % mod;
        }
        // Adding mod first maps a negative remainder into 0..mod-1.
        return (int) ((hash + mod) % mod);
    }
}
