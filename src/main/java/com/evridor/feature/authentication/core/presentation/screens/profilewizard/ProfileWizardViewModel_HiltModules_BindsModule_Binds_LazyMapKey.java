/*
 * Produces the string in lazyClassKeyName when the class is first loaded. The static initializer
 * sets counters and constants, lets initFields fill in the key characters, seed and mode flags,
 * then runs decodeString and interns the result. decodeString first maps each key character
 * through a method looked up by id in ReflectionCache. It gets a shift value from seed the same
 * way, then builds the output characters in reverse index order from one of three index arrays,
 * chosen by ready and fallbackMode. unpackString builds the method names given to
 * ReflectionCache.load, and rethrow lets checked failures escape without a throws clause.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.IntPairHolder;

public final class ProfileWizardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * decodeString tests ready first, and when it is set it takes the table branch. initFields
     * sets it to true before the first decode.
     */
    private static boolean ready;
    /**
     * Read only when ready is false. When set, it picks the source-array branch over the indices
     * branch.
     */
    private static boolean fallbackMode;
    /**
     * The characters the decode loops index into. Each one is remapped through a reflective call
     * before use when the array is not null.
     */
    private static char[] keyChars;
    static ProfileWizardViewModel keepFieldType;
    /**
     * Passed to a reflective method whose int result is subtracted from every output character.
     */
    private static int seed;
    private static final byte[] encodedBytes = {};
    /**
     * Feeds the lead byte of the unpackString calls. With the value 5, subtracting 3 and 4 gives 2
     * and 1.
     */
    private static final int tableOffset;
    /**
     * guardA, guardB, cachedMethod and slot are counters updated modulo 128. Their parity chooses
     * between branches.
     */
    private static int guardA;
    private static int guardB;
    private static int cachedMethod;
    private static int slot;
    public static String lazyClassKeyName;

    static {
        tableOffset = 5;
        guardA = 0;
        guardB = 1;
        cachedMethod = 0;
        slot = 1;
        // Must run before decodeString, which reads keyChars, seed, ready and fallbackMode.
        initFields();
        byte[] emptyBytes = {};
        // Drawable.resolveOpacity returns its first argument when both arguments are equal, so
        // offset is 127.
        int offset = Drawable.resolveOpacity(0, 0) + 127;
        Object[] out = new Object[1];
        // Only the table branch runs here because ready is true. source and indices can be null
        // since that branch never reads them. out[0] receives the decoded string.
        decodeString(null, emptyBytes, null, offset, out);
        lazyClassKeyName = ((String) out[0]).intern();
        // cachedMethod is still 0, so nextSlot is 119 and slot becomes 119. That value is odd, so
        // the following block is skipped.
        int nextSlot = cachedMethod + 119;
        slot = nextSlot % 128;
        if (nextSlot % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Rebuilds the key name from the index table using reflectively resolved helpers.
    private static void decodeString(char[] source, byte[] table, int[] indices, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            // holder.first carries the output length and holder.second the current position. The
            // reflective step method receives holder for both of its arguments.
            IntPairHolder holder = new IntPairHolder();
            char[] chars = keyChars;
            Throwable failure;
            decoded: {
                // A null keyChars skips remapping and is used as it is. Otherwise each char is
                // replaced by the Character the cached method returns, and any failure jumps to
                // the shared error handling after the labelled block.
                if (chars != null) {
                    int next = guardA + 113;
                    guardB = next % 128;
                    int length;
                    char[] decodedCopy;
                    if (next % 2 == 0) {
                        length = chars.length;
                        decodedCopy = new char[length];
                    } else {
                        length = chars.length;
                        decodedCopy = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        char ch = chars[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) ch};
                            // The method is fetched from ReflectionCache by id and built with load
                            // only on a miss. Its name comes from unpackString and its single
                            // parameter type is int.
                            Object method = ReflectionCache.cached(-1467978344);
                            if (method == null) {
                                // getPressedStateDuration is well below 65536, so the shift gives
                                // 0 and argA is 5. TextUtils.indexOf on an empty string returns
                                // -1, so argB is 0. complexToFloat(0) is 0, so argC is 533.
                                int argA = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                char argB = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int argC = 533 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte lead = (byte) encodedBytes[0];
                                byte tail = (byte) lead;
                                method = ReflectionCache.load(argA, argB, argC, -987755263, false, unpackString(lead, tail, (byte) tail), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoded;
                        }
                        decodedCopy[index] = decodedChar;
                    }
                    chars = decodedCopy;
                }
                // shift is computed once per call and subtracted from every output char in all
                // three branches.
                int seedValue = ProfileWizardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.seed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.cached(-1153117265);
                    if (method == null) {
                        int argA = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char argB = (char) (19632 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int argC = 603 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
                        byte lead = (byte) (tableOffset - 3);
                        byte tail = (byte) encodedBytes[0];
                        method = ReflectionCache.load(argA, argB, argC, -689654986, false, unpackString(lead, tail, (byte) tail), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoded;
                }
                // In the table branch, output position i reads table[n - 1 - i] + offset as an
                // index into chars, so the output comes out in reverse table order. For example,
                // with n = 3, position 0 uses table[2] and position 2 uses table[0].
                if (ready) {
                    holder.first = table.length;
                    char[] decodedCopy = new char[holder.first];
                    holder.second = 0;
                    // The position moves only through the reflective call below, which is handed
                    // holder twice. If that call never changes holder.second, the loop does not
                    // end.
                    while (holder.second < holder.first) {
                        decodedCopy[holder.second] = (char) (chars[table[holder.first - 1 - holder.second] + offset] - shift);
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.cached(723082331);
                            if (method == null) {
                                int argA = Color.red(0) + 5;
                                char argB = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int argC = Drawable.resolveOpacity(0, 0) + 306;
                                byte lead = (byte) (tableOffset - 4);
                                byte tail = (byte) encodedBytes[0];
                                method = ReflectionCache.load(argA, argB, argC, 1186544834, false, unpackString(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoded;
                        }
                    }
                    result[0] = new String(decodedCopy);
                    return;
                }
                // The source branch works like the table branch but subtracts offset from each
                // entry. When next is even, the walk starts at position 1 and leaves position 0 as
                // the default char.
                if (!!fallbackMode) {
                    int next = guardA + 101;
                    guardB = next % 128;
                    char[] decodedCopy;
                    if (next % 2 == 0) {
                        holder.first = source.length;
                        decodedCopy = new char[holder.first];
                        holder.second = 1;
                    } else {
                        holder.first = source.length;
                        decodedCopy = new char[holder.first];
                        holder.second = 0;
                    }
                    while (holder.second < holder.first) {
                        decodedCopy[holder.second] = (char) (chars[source[holder.first - 1 - holder.second] - offset] - shift);
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.cached(723082331);
                            if (method == null) {
                                int argA = TextUtils.indexOf("", '0') + 6;
                                char argB = (char) Gravity.getAbsoluteGravity(0, 0);
                                int argC = Color.blue(0) + 306;
                                byte lead = (byte) (tableOffset - 4);
                                byte tail = (byte) encodedBytes[0];
                                method = ReflectionCache.load(argA, argB, argC, 1186544834, false, unpackString(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoded;
                        }
                    }
                    result[0] = new String(decodedCopy);
                    return;
                }
                // The indices branch does the same reversed lookup with offset subtracted, but it
                // advances the position directly, without any reflective call.
                int index = 0;
                holder.first = indices.length;
                char[] decodedCopy = new char[holder.first];
                while (true) {
                    holder.second = index;
                    if (holder.second >= holder.first) {
                        break;
                    }
                    decodedCopy[holder.second] = (char) (chars[indices[holder.first - 1 - holder.second] - offset] - shift);
                    index = holder.second + 1;
                }
                result[0] = new String(decodedCopy);
                return;
            }
            // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
            // cause is thrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable ex) {
            // Whatever was caught is rethrown unchanged, checked exceptions included.
            throw rethrow(ex);
        }
    }

    /**
     * Sets the decode inputs. The static initializer calls it before decodeString.
     */
    static void initFields() {
        keyChars = new char[]{};
        seed = 434691909;
        fallbackMode = true;
        ready = true;
    }

    /**
     * Builds count * 4 + 1 chars. The first is 100 - base, and each later one subtracts the next
     * byte of encodedBytes, starting at position 4 - start * 2. With count 0, it returns the
     * single char 100 - base without reading data.
     */
    private static String unpackString(int base, short count, int start) {
        byte[] data = encodedBytes;
        int last = count * 4;
        int value = 100 - base;
        int pos = 3 - start * 2;
        byte[] out = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value = pos + -last;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255, so negative bytes map to 128 to 255.
                return new String(out, 0);
            }
            byte delta = data[pos];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable escape a method that declares none. The
     * RuntimeException return type lets callers write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
