/*
 * Kotlin one-argument function that registers its captured value on a Moshi.Builder; separately, a
 * static counter and a cached seed back nextSeed.
 */
package ir.dorravo.internal;

import java.util.Random;

import com.squareup.moshi.Moshi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RandomSeedBinding extends Lambda implements Function1 {
    public static int counter;
    public static int seed;
    public final Object value;

    public RandomSeedBinding(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        Moshi.Builder it = (Moshi.Builder) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.add(this.value);
        return Unit.INSTANCE;
    }

    // Draws a new seed only once every 5516047 calls; otherwise returns the cached one
    public static int nextSeed() {
        int i = counter;
        // With counter at 0 the remainder is 0 and a fresh seed in [0, 1222311552) is drawn;
        // counters 1 through 5516046 return that seed; counter 5516047 draws again.
        int i2 = i % 5516047;
        counter = i + 1;
        if (i2 != 0) {
            return seed;
        }
        return seed = new Random().nextInt(1222311552);
    }
}
