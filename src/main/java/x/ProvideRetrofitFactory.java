/*
 * Provides a Retrofit instance for dependency injection by delegating to RetrofitModule.INSTANCE
 * and rejecting a null result, and decodes runs of charTable characters into strings. Each of the
 * two methods steps its own pair of static counters modulo 128. In the decoder, the parity of its
 * counter picks which of two branches handles a character. The decoder performs each per-character
 * step through a Method fetched from MethodCache by an integer id, loads that Method when the
 * cache has no entry, and calls it reflectively.
 */
package x;

import app.fetch.MethodCache;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;

/**
 * Dagger Factory for Retrofit; the construction work is in the static provideRetrofit, which get()
 * does not call.
 */
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    private static final int STRING_LENGTH;
    private static int cursorA;
    private static int cursorB;
    private static int indexA;
    private static int indexB;
    private static char[] charTable;
    private static long baseKey;

    /**
     * The Gson converter factory, the second converter factory and the OkHttp client are passed to
     * RetrofitModule unchanged and in the same order.
     */
    public static Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, Converter.Factory factory, OkHttpClient okHttpClient) {
        int i = 2 % 2;
        Retrofit retrofit = RetrofitModule.INSTANCE.provideRetrofit(gsonConverterFactory, factory, okHttpClient);
        // A non-@Nullable @Provides result must not be null, so a null from the module fails here
        // with a NullPointerException instead of entering the object graph.
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // indexB is written twice from indexA, which this method only reads: for indexA = 0, the
        // first write gives (0 + 67) % 128 = 67 and the second gives (0 + 1) % 128 = 1.
        int state = indexA;
        int next = state + 67;
        indexB = next % 128;
        if (next % 2 == 0) {
            int unused = 71 / 0;
        }
        state++;
        indexB = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return retrofit;
    }

    // Decodes length characters of charTable starting at offset with key and stores the string in out[0].
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // The holder object itself, not a copy of count, is passed to the reflective step
            // call, so that call can change count between iterations.
            CountHolder counter = new CountHolder();
            // Each decoded character is kept as a long until the second loop narrows it to a char.
            long[] decoded = new long[length];
            counter.count = 0;
            // Nothing in this loop body increments counter.count directly, so the loop only moves
            // on and ends through the step call made on the holder.
            while (counter.count < length) {
                // cursorB becomes (cursorA + 33) % 128, and its parity picks the branch: for
                // cursorA = 0 the state is 33, which is odd, so the else branch reads
                // charTable[offset + index].
                int state = cursorA + 33;
                cursorB = state % 128;
                Throwable failure;
                step: {
                    if (state % 2 == 0) {
                        int index = counter.count;
                        // This branch indexes with an unsigned shift of offset by index rather
                        // than offset + index as in the else branch.
                        char encoded = charTable[offset >>> index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            // The cache lookup comes first; the lookup parameters for
                            // MethodCache.load are built only on a miss, and the loaded Method
                            // takes a single int.
                            Object method = MethodCache.cached(1308631055);
                            if (method == null) {
                                int selector = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                char seed = (char) (24834 - Color.argb(0, 0, 0, 0));
                                int size = TextUtils.indexOf("", "") + 245;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                method = MethodCache.load(selector, seed, size, 597704854, false, decodeName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A reflective call wraps the callee's exception in a wrapper
                            // exception, so the cause is unwrapped when present, and the throwable
                            // itself is rethrown when there is no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = index;
                        long base = baseKey;
                        long value;
                        try {
                            // The argument order must match the loaded signature (long, long,
                            // long, int): the mixed value, the character position, baseKey and the
                            // key.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = base;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = MethodCache.cached(425837353);
                            if (method == null) {
                                int selector = KeyEvent.normalizeMetaState(0) + 5;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                int size = 503 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte b = (byte) (STRING_LENGTH & 0xf);
                                byte b1 = (byte) -1;
                                method = MethodCache.load(selector, seed, size, 1958847408, false, decodeName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        // The result goes into the slot for the current position, so slot i always
                        // belongs to charTable character i of this run.
                        decoded[index] = value;
                        try {
                            // Both arguments are the same holder; this is the only call in the
                            // loop that can advance counter.count.
                            Object[] args = {counter, counter};
                            Object method = MethodCache.cached(-795084408);
                            if (method == null) {
                                int selector = android.os.Process.getGidForName("") + 6;
                                char seed = (char) (20266 - TextUtils.lastIndexOf("", '0', 0, 0));
                                int size = (ViewConfiguration.getEdgeSlop() >> 16) + 642;
                                byte b = (byte) -1;
                                method = MethodCache.load(selector, seed, size, -1120167663, false, decodeName((byte) 6, b, (byte) (b + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Success skips straight to the next iteration; only a thrown
                            // exception reaches the failure handling after the labelled block.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int index = counter.count;
                        // The else branch reads the character at offset + index, so with offset =
                        // 10 and index = 2 it reads charTable[12].
                        char encoded = charTable[offset + index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.cached(1308631055);
                            if (method == null) {
                                int selector = 5 - Color.blue(0);
                                char seed = (char) (24834 - (ViewConfiguration.getTapTimeout() >> 16));
                                int size = android.os.Process.getGidForName("") + 246;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                method = MethodCache.load(selector, seed, size, 597704854, false, decodeName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the even branch, a failure in this first call is routed
                            // through the shared handler below, which unwraps it the same way.
                            failure = e;
                            break step;
                        }
                        long position = index;
                        long base = baseKey;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = base;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = MethodCache.cached(425837353);
                            if (method == null) {
                                int selector = 5 - Color.red(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char seed = (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1);
                                int size = 502 - ExpandableListView.getPackedPositionChild(0L);
                                byte b = (byte) (STRING_LENGTH & 0xf);
                                byte b1 = (byte) -1;
                                method = MethodCache.load(selector, seed, size, 1958847408, false, decodeName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break step;
                        }
                        decoded[index] = value;
                        try {
                            Object[] args = {counter, counter};
                            Object method = MethodCache.cached(-795084408);
                            if (method == null) {
                                int selector = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char seed = (char) (View.combineMeasuredStates(0, 0) + 20267);
                                int size = Gravity.getAbsoluteGravity(0, 0) + 642;
                                byte b = (byte) -1;
                                method = MethodCache.load(selector, seed, size, -1120167663, false, decodeName((byte) 6, b, (byte) (b + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Every failure path lands here: break step or a caught step-call failure sets
                // failure, the cause is thrown when present, and failure itself is thrown
                // otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass: counter.count is reset to zero, and the same step call advances it
            // while the stored longs are copied into chars.
            char[] chars = new char[length];
            counter.count = 0;
            while (counter.count < length) {
                // The cast keeps only the low 16 bits of each long, so a decoded value of 0x10041
                // becomes the char 0x41.
                chars[counter.count] = (char) (int) decoded[counter.count];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.cached(-795084408);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int selector = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char seed = (char) (20267 - View.resolveSize(0, 0));
                        int size = (byte) KeyEvent.getModifierMetaStateMask() + 643;
                        byte b = (byte) -1;
                        method = MethodCache.load(selector, seed, size, -1120167663, false, decodeName((byte) 6, b, (byte) (b + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in the first loop: the reflective wrapper's cause is
                    // thrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // cursorA is set from cursorB after each copied character, so the branch parity
                // seen by the next decodeString call depends on how many characters this call
                // copied.
                int state = cursorB + 81;
                cursorA = state % 128;
                int parity = state % 2;
            }
            // The caller receives the decoded string through out[0], so out must have at least one
            // slot.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable raised during decoding, including unwrapped causes, is passed to
            // rethrow, and the value it returns is what gets thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Retrofit get() {
        int i = 2 % 2;
        throw null;
    }
}
