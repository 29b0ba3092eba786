/*
 * Process-wide UUID source. It XORs a random seed UUID with output from a 48-bit linear
 * congruential generator whose state lives in an AtomicLong, so later ids need no SecureRandom
 * call. The single instance is built once in the static block, and nextUuid is the only public
 * entry point.
 */
package app.fetch;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class UuidGenerator {

    private static final UuidGenerator INSTANCE;
    private final AtomicLong gcounter;
    private final UUID seedUuid;

    static {
        UuidGenerator gen;
        // Seeding the random sources can read from disk, which StrictMode would otherwise flag;
        // the old policy is restored in finally even if seeding throws.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        try {
            gen = new UuidGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(old);
        }
        INSTANCE = gen;
    }

    UuidGenerator(
            final UUID seedUuid,
            final long seedCounter) {
        super();
        this.seedUuid = seedUuid;
        // Scrambles the seed with the java.util.Random multiplier and keeps the low 48 bits, the
        // same way java.util.Random starts.
        long seed = (seedCounter ^ 0x5deece66dL) & ((1L << 48) - 1);
        gcounter = new AtomicLong(seed);
    }

    public final UUID nextUuid() {
        long high = nextLong();
        long low = nextLong();
        // The mask clears bits 12-15 of the random high word, so the seed's UUID version nibble
        // passes through the XOR unchanged; low >>> 2 clears the top two bits, so the seed's
        // variant bits are kept as well.
        UUID result = new UUID(seedUuid.getMostSignificantBits() ^ high & 0xFFFFFFFFFFFF0FFFL, seedUuid.getLeastSignificantBits() ^ low >>> 2);
        return result;
    }

    // Advances the 48-bit linear congruential state twice and combines the upper bits of both steps.
    final long nextLong() {
        AtomicLong atomicLong;
        long oldseed;
        long nextseed;
        long nextseed2;
        do {
            atomicLong = gcounter;
            oldseed = atomicLong.get();
            nextseed = oldseed * 25214903917L + 11L & 0xffffffffffffL;
            nextseed2 = 25214903917L * nextseed + 11L & 0xffffffffffffL;
        } while (!atomicLong.compareAndSet(oldseed, nextseed2));
        // Shifting right by 16 keeps the top 32 of the 48 state bits, which are the better-mixed
        // bits of an LCG.
        int oldbits = (int) (nextseed >>> 16);
        int newbits = (int) (nextseed2 >>> 16);
        return ((long) oldbits << 32) + newbits;
    }

    static UuidGenerator getInstance() {
        return INSTANCE;
    }
}
