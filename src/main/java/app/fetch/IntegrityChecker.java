/*
 * Guards the flag-name filter with a reflective check before delegating to FlagStore.access$1300.
 * matches reads an expected int from a reflected static field and hashes a long returned by a
 * reflectively found static method, rounded down to a multiple of 1024, together with a derived
 * constant. It tries up to ten successively lower multiples, and a match returns the delegate's
 * result directly. If none matches, a second reflective path runs with this object and can throw
 * instead of returning. decode assembles each class or member name from keyChars, and each
 * reflective member is fetched from ReflectionCache by an int key and loaded on a miss.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class IntegrityChecker implements FlagNameFilter {
    private static final byte[] emptyBytes = new byte[]{};
    private static final byte[] emptyBytesA = new byte[]{};

    /**
     * Source characters that decode slices by offset and count; initKeys sets them, and the static
     * initializer runs it before INSTANCE is created.
     */
    private static char[] keyChars;

    private static final int seedD = 107;
    private static final int seedB = 159;

    /**
     * Shared static state rewritten inside decode as (other counter + constant) % 128; the parity
     * of the sum picks a branch, and nothing synchronizes these updates.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Same pattern for matches and the static initializer: each update stores (slot + constant) %
     * 128.
     */
    private static int slotIl = 1;
    private static int slotO = 0;
    private static int slotL = 1;
    private static int slotI = 0;

    static final IntegrityChecker INSTANCE;

    static {
        // Must come first, because decode reads keyChars.
        initKeys();
        INSTANCE = new IntegrityChecker();
        // With slotL at 1 this gives 100, so slotI becomes 100; 100 is even, so the throw is
        // skipped.
        int next = slotL + 99;
        slotI = next % 128;
        if (next % 2 != 0) throw null;
    }

    private IntegrityChecker() {}

    static void initKeys() {
        keyChars = new char[]{};
    }

    /**
     * Produces a string of 1 - 3*first bytes: the first byte comes from seed*3 + 112, and each
     * later byte subtracts the next emptyBytes entry, read from index 4 - 3*second onward, from
     * the running value; String(byte[], int) with hibyte 0 maps each byte to a char in 0-255.
     */
    private static String decodeString(byte first, byte second, int seed) {
        int idx = 4 - second * 3;
        int offset = first * 3;
        byte[] src = emptyBytes;
        int acc = seed * 3 + 112;
        byte[] dst = new byte[1 - offset];
        int stepLimit = 0 - offset;
        int pos;
        if (src == null) {
            pos = 0;
            acc = idx + -stepLimit;
            idx++;
        } else {
            pos = 0;
        }
        while (true) {
            dst[pos] = (byte) acc;
            if (pos == stepLimit) {
                return new String(dst, 0);
            }
            byte next = src[idx];
            pos++;
            acc += -next;
            idx++;
        }
    }

    /**
     * Same scheme as decodeString but additive: 3*i + 1 bytes starting from 108 - 2*s, adding
     * emptyBytesA entries from index 3*b + 4, with the string written to out[0] instead of
     * returned.
     */
    private static void decodeBytes(short s, int i, byte b, Object[] out) {
        int len = i * 3;
        byte[] src = emptyBytesA;
        int idx = b * 3 + 4;
        int acc = 108 - s * 2;
        byte[] dst = new byte[len + 1];
        int pos;
        if (src == null) {
            pos = 0;
            idx++;
            acc = len + acc;
        } else {
            pos = 0;
        }
        while (true) {
            dst[pos] = (byte) acc;
            if (pos == len) {
                out[0] = new String(dst, 0);
                return;
            }
            pos++;
            byte next = src[idx];
            idx++;
            acc += next;
        }
    }

    /**
     * Builds a string in stages: optionally map each keyChars entry through a reflected one-int
     * method, copy count chars from offset, optionally pass each through one of two reflected
     * two-int methods, rotate left by ints[3], optionally reverse, then subtract ints[2] from
     * every char. The result goes to out[0]; a reflective failure is reported by rethrowing its
     * cause, or the failure itself when it has none.
     */
    private static void decode(int[] ints, byte[] bytes, boolean reverse, Object[] out) {
        try {
            int guard = 2 % 2;
            SizeHolder holder = new SizeHolder();
            int offset = ints[0];
            int count = ints[1];
            int delta = ints[2];
            int rotate = ints[3];
            char[] keys = keyChars;
            Throwable failure;
            // Leaving this labelled block by break means a reflective call failed; normal
            // completion returns from inside it.
            decoding:
            {
                if (keys != null) {
                    int length = keys.length;
                    char[] decoded = new char[length];
                    int k = 0;
                    while (k < length) {
                        int step = counterA + 35;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            char ch = keys[k];
                            char charValue;
                            try {
                                Object[] args = {(int) ch};
                                // A null from get means the member is not cached under this key,
                                // so the arguments for ReflectionCache.load are built here.
                                Object member = ReflectionCache.get(-1267127422);
                                if (member == null) {
                                    int sizeArg = View.MeasureSpec.getMode(0) + 5;
                                    char keyArg = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int offsetArg = TextUtils.indexOf("", '0', 0, 0) + 593;
                                    byte seed = emptyBytes[0];
                                    byte seed2 = (byte) (seed - 1);
                                    member = ReflectionCache.load(sizeArg, keyArg, offsetArg, -640070885, false,
                                            decodeString(seed2, (byte) seed2, (byte) seed), new Class[]{int.class});
                                }
                                // The method is static (null receiver), and its boxed result is
                                // unboxed as a Character.
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[k] = charValue;
                            continue;
                        }
                        char ch = keys[k];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object member = ReflectionCache.get(-1267127422);
                            if (member == null) {
                                int sizeArg = 5 - TextUtils.indexOf("", "");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char keyArg = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1);
                                int offsetArg = 592 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte seed = emptyBytes[0];
                                byte seed2 = (byte) (seed - 1);
                                member = ReflectionCache.load(sizeArg, keyArg, offsetArg, -640070885, false,
                                        decodeString(seed2, (byte) seed2, (byte) seed), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decoded[k] = charValue;
                        k++;
                    }
                    // The mapped copy replaces keyChars for this call only; the static array is
                    // left as it was.
                    keys = decoded;
                }
                char[] chars = new char[count];
                // offset + count must fit inside keys, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(keys, offset, chars, 0, count);
                if (bytes != null) {
                    char[] shuffled = new char[count];
                    holder.size = 0;
                    // prev carries the previous output char into each two-int call, so each char
                    // depends on the one before it; it starts at '\0'.
                    char prev = '\0';
                    while (holder.size < count) {
                        int step = counterB + 123;
                        counterA = step % 128;
                        // A byte of 1 picks the method cached under -1663119933, and any other
                        // value picks the one under 1105565344.
                        if (step % 2 != 0 ? bytes[holder.size] == 1 : bytes[holder.size] == 1) {
                            int pos = holder.size;
                            char orig = chars[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                // Argument order is (current char, previous output char).
                                args[0] = (int) orig;
                                Object member = ReflectionCache.get(-1663119933);
                                if (member == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    member = ReflectionCache.load(5
                                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 58, -243356326, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            shuffled[pos] = charValue;
                        } else {
                            int pos = holder.size;
                            char orig = chars[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) orig;
                                Object member = ReflectionCache.get(1105565344);
                                if (member == null) {
                                    int sizeArg = Color.green(0) + 5;
                                    char keyArg = (char) Color.alpha(0);
                                    int offsetArg = 592 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte seed = (byte) (emptyBytes[0] - 1);
                                    byte seed2 = (byte) seed;
                                    member = ReflectionCache.load(sizeArg, keyArg, offsetArg, 742782521, false,
                                            decodeString(seed, seed2, (byte) seed2), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            shuffled[pos] = charValue;
                        }
                        // Reads back the char just written, so prev is the transformed value, not
                        // the original.
                        prev = shuffled[holder.size];
                        try {
                            // holder.size changes only through this reflected call, which gets
                            // holder in both argument slots; the enclosing loop ends only once
                            // that call has raised size to count.
                            Object[] args = {holder, holder};
                            Object member = ReflectionCache.get(418336010);
                            if (member == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int sizeArg = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                                char keyArg = (char) KeyEvent.normalizeMetaState(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                member = ReflectionCache.load(sizeArg, keyArg,
                                        143 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        1968123283, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = shuffled;
                }
                // Left rotation by rotate: with count 5 and rotate 2, "abcde" becomes "cdeab". The
                // temp copy is needed because source and destination overlap, and rotate must not
                // exceed count.
                if (rotate > 0) {
                    char[] temp = new char[count];
                    System.arraycopy(chars, 0, temp, 0, count);
                    int split = count - rotate;
                    System.arraycopy(temp, 0, chars, split, rotate);
                    System.arraycopy(temp, rotate, chars, 0, split);
                    int step = counterA + 19;
                    counterB = step % 128;
                    int parity = step % 2;
                }
                // Reversal writes into a fresh array; holder.size serves as the loop index and
                // ends equal to count.
                if (reverse) {
                    char[] reversed = new char[count];
                    int k = 0;
                    while (true) {
                        holder.size = k;
                        if (holder.size >= count) break;
                        reversed[holder.size] = chars[count - holder.size - 1];
                        k = holder.size + 1;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    int k = 0;
                    while (true) {
                        holder.size = k;
                        if (holder.size >= count) break;
                        int step = counterA + 49;
                        counterB = step % 128;
                        int parity = step % 2;
                        // The char cast wraps, so 'a' (97) minus 100 becomes 65533.
                        chars[holder.size] = (char) (chars[holder.size] - ints[2]);
                        k = holder.size + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective invocation wraps the target's exception, so the cause is thrown when
            // present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean matches(List list) {
        try {
            int guard = 2 % 2;
            Object cachedField = ReflectionCache.get(-866571344);
            int index = 0;
            // expected is a static int read through a reflected Field, hence the null receiver to
            // getInt.
            int expected = ((Field) (cachedField == null
                    ? ReflectionCache.load(TextUtils.getOffsetBefore("", 0) + 5,
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57726),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 88, -1577497815, false, "", null) : cachedField))
                    .getInt(null);

            Object[] out1 = new Object[1];
            decode(new int[]{}, new byte[]{}, false, out1);
            // The first decoded string names the class whose declared no-argument method supplies
            // the long checked below.
            Class<?> cls1 = Class.forName((String) out1[0]);

            Object[] out2 = new Object[1];
            decode(new int[]{}, new byte[]{}, true, out2);
            // Masking with ~0x3ff clears the low 10 bits and rounds down to a multiple of 1024;
            // for example, 5000 becomes 4096.
            long leftShift10 = ((Long) cls1.getDeclaredMethod((String) out2[0]).invoke(null)).longValue() & ~0x3ffL;

            // accumulator is built from fixed 64-bit constants and this random int, and it is the
            // second value hashed in each attempt.
            int noise = new Random().nextInt(1707537443);
            long allOnes = -1;
            long xor1 = allOnes ^ 0x31d69f22d60844f5L;
            long xor2 = allOnes ^ 0x1d9d257b5b838183L;
            long xor3 = xor1 | noise ^ allOnes;
            long accumulator = 483 * 3591232724843119861L + 242 * 2133903010190033283L
                    + -241 * ((xor1 | xor2) ^ allOnes | xor3 ^ allOnes)
                    + -482 * 4458492694872442359L
                    + 241 * (allOnes ^ (xor3 | 0x1d9d257b5b838183L) | (xor2 | 0x31d69f22d60844f5L) ^ allOnes);

            // Up to ten attempts, stepping the value back by 1024 each time.
            int attempt = 0;
            // With the example above, the candidates run 4096, 3072, 2048 and so on, down to -5120
            // on the tenth attempt.
            while (true) {
                if (attempt != 10) {
                    Object hashField = ReflectionCache.get(1656159153);
                    if (hashField == null) {
                        int sizeArg = android.os.Process.getGidForName("") + 6;
                        char keyArg = (char) (Color.green(0) + 61771);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        hashField = ReflectionCache.load(sizeArg, keyArg,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 92, 253139752, false, "", null);
                    }
                    // The hash seed is re-read from a reflected static field at each attempt, so
                    // each candidate starts from that field's current value.
                    int hash = ((Field) hashField).getInt(null);
                    int positive = 0;
                    long shifted = leftShift10;
                    // Runs the mixing pass twice: first over the candidate, then, once positive is
                    // non-zero (127 or 1), over accumulator; the second pass always breaks out.
                    while (true) {
                        for (int i = 0; i != 8; i++) {
                            // (hash << 6) + (hash << 16) - hash equals hash * 65599, the sdbm
                            // multiplier, with int overflow wrapping; each step mixes in the low 8
                            // bits of the value shifted right by i bits, so the eight windows
                            // overlap instead of covering separate bytes.
                            hash = ((int) (shifted >> i) & 0xff) + (hash << 6) + (hash << 16) - hash;
                        }
                        if (positive != 0) {
                            break;
                        }
                        int next = slotO + 47;
                        slotIl = next % 128;
                        if (next % 2 == 0) {
                            positive += 127;
                        } else {
                            positive++;
                        }
                        shifted = accumulator;
                    }
                    // A match skips the continue and reaches the return below with the delegate's
                    // result.
                    if (hash != expected) {
                        leftShift10 -= 1024L;
                        attempt++;
                        continue;
                    }
                } else {
                    // Reached only after ten misses.
                    Object[] out3 = new Object[1];
                    // A non-null bytes array sends each char through the two-int transform, and
                    // its 1 entries choose the first of the two methods.
                    decode(new int[]{}, new byte[]{0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0}, false, out3);
                    Class<?> cls2 = Class.forName((String) out3[0]);

                    Object[] out4 = new Object[1];
                    decode(new int[]{}, new byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1}, false, out4);

                    // This checker instance is passed to the decoded static method, which must
                    // return an Integer.
                    int code = ((Integer) cls2.getMethod((String) out4[0], new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue();

                    Object[] methodArgs;
                    try {
                        // The reflected constructor takes a single int, and the object it builds
                        // becomes the fourth argument below.
                        Object[] ctorArgs = {528435981};
                        Object cachedCtor = ReflectionCache.get(-1333261732);
                        Object instance = ((Constructor) (cachedCtor == null
                                ? ReflectionCache.load(Drawable.resolveOpacity(0, 0) + 5,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                271 - (ViewConfiguration.getFadingEdgeLength() >> 16), -584553787, false, null,
                                new Class[]{int.class}) : cachedCtor)).newInstance(ctorArgs);

                        Object[] args = new Object[5];
                        args[0] = code;
                        args[1] = 0;
                        args[2] = -1606618341;
                        args[3] = instance;
                        args[4] = Boolean.FALSE;

                        Object method = ReflectionCache.get(-1683682545);
                        if (method == null) {
                            int sizeArg = 5 - TextUtils.indexOf("", "");
                            char keyArg = (char) (24834 - KeyEvent.keyCodeFromString(""));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int offsetArg = 244 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            byte seed = (byte) 0;
                            byte seed2 = (byte) seed;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, seed2, (byte) seed2, nameOut);
                            method = ReflectionCache.load(sizeArg, keyArg, offsetArg, -167416938, false, (String) nameOut[0],
                                    new Class[]{int.class, int.class, int.class,
                                            (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 8,
                                                    (char) TextUtils.getOffsetAfter("", 0),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 264), boolean.class});
                        }
                        // The result must be an Object[] whose first two slots hold int arrays and
                        // whose third holds a String[] or null.
                        methodArgs = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the invocation wrapper, as decode does, so callers see the
                        // underlying exception.
                        Throwable cause = e.getCause();
                        if (cause == null) throw e;
                        throw cause;
                    }

                    int arg0 = ((int[]) methodArgs[0])[0];
                    int arg1 = ((int[]) methodArgs[1])[0];

                    // Equal leading ints fall through to the normal return, and a difference leads
                    // to the throw below.
                    if (arg1 != arg0) {
                        List filtered = new ArrayList();
                        String[] strs = (String[]) methodArgs[2];
                        if (strs != null) {
                            int i = slotIl + 43;
                            slotO = i % 128;
                            int parity = i % 2;
                            while (index < strs.length) {
                                int step = slotO + 85;
                                slotIl = step % 128;
                                if (step % 2 == 0) {
                                    filtered.add(strs[index]);
                                    index += 30;
                                    continue;
                                }
                                filtered.add(strs[index]);
                                index++;
                            }
                        }
                        int[] arr = new int[arg1];
                        arr[arg1 - 1] = 1;
                        // (arg1 - 1) * arg1 is a product of consecutive ints and so is even, even
                        // when it wraps, which makes the index -1; with arg1 = 3 that is 6 % 2 - 1
                        // = -1. This statement therefore always throws before a Toast is built,
                        // and arg1 < 0 already fails at the allocation.
                        Toast.makeText(null, arr[((arg1 - 1) * arg1) % 2 - 1], 1).show();
                    }
                }
                // Each returning path ends here, handing the actual filtering to
                // FlagStore.access$1300.
                return FlagStore.access$1300(list);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable pass without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(t); it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
