/*
 * Serves as the navigation options block used when opening the add-Sheba destination, and runs a
 * stored-state check before it applies the single-top option. invoke compares a long held in one
 * static field against a value fetched by reflection, offset by the low bits of a second field. On
 * a match it copies a cached state array; otherwise it builds a fresh one through a reflected
 * call, stores it and rewrites both long fields. The class, method and field names are produced at
 * run time by the private decode helpers, and members come from ReflectionCache, with
 * ReflectionCache.resolve used when a lookup returns null.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.functions.Function1;

public final class GraphTransferDestinationKt$$ExternalSyntheticLambda9 implements Function1 {
    /**
     * Read by decodeMethodName, which subtracts each byte after the first from the running value.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * decodeState and decodeStep form a pair of counters kept in 0..127 by the modulo-128 updates
     * in decodeString; each update reads one of them and writes the other.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Read by decodeReflectName, which subtracts each byte plus four from the running value.
     */
    private static final byte[] reflectNameData;
    private static final int reflectNameSeed;
    /**
     * Read by decodeFieldName, which adds each byte to the running value.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * These use the same alternating counter scheme as decodeState and decodeStep, updated at
     * several points in invoke and always reduced modulo 128.
     */
    private static int invokeState;
    private static int invokeStep;
    /**
     * This is the key for character decoding: it is XORed with a fixed constant for the initial
     * permutation and passed unchanged to the per-character method.
     */
    private static long decodeKey;

    static {
        // All of this state is static and set once at class load, so every instance shares the
        // counters, which start at 0 and 1, and the decoding inputs.
        methodNameSeed = 160;
        decodeState = 0;
        decodeStep = 1;
        reflectNameData = new byte[]{};
        reflectNameSeed = 109;
        fieldNameData = new byte[]{};
        fieldNameSeed = 191;
        invokeState = 0;
        invokeStep = 1;
        decodeKey = -6410425581244027877L;
    }

    /**
     * Runs the stored-state check, then returns what the single-top options function returns. Any
     * throwable, including checked ones from reflection, leaves through rethrow unchanged.
     */
    @Override
    public final Object invoke(Object builder) {
        try {
            int unusedParity = 2 % 2;
            // Runtime state check that runs before the navigation option is applied.
            Object shiftField = ReflectionCache.lookup(895416910);
            // A null lookup means the field is not cached yet, so it is resolved from kind, tag,
            // slot, a fixed id and a decoded name.
            if (shiftField == null) {
                // The id and decode arguments here match the later resolve of the same field in
                // the rebuild branch, where the values written are latestValue >> 12.
                int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char tag = (char) (22772 - ImageFormat.getBitsPerPixel(0));
                int slot = View.MeasureSpec.getSize(0) + 225;
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(zero, (byte) (zero | 0x20), zero, name);
                shiftField = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) name[0], null);
            }
            // This is a static long field read with a null receiver.
            long storedShifted = ((Field) shiftField).getLong(null);
            char[] valueClassChars = {};
            int valueClassFlag = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
            Object[] valueClassName = new Object[1];
            decodeString(valueClassChars, valueClassFlag, valueClassName);
            Class<?> valueClass = Class.forName((String) valueClassName[0]);
            char[] valueMethodChars = {};
            int valueMethodFlag = 1 - TextUtils.getCapsMode("", 0, 0);
            Object[] valueMethodName = new Object[1];
            decodeString(valueMethodChars, valueMethodFlag, valueMethodName);
            // The static no-argument method's result is cast to Long and unboxed; a missing class
            // or method throws and ends invoke.
            long currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(924969582);
            if (baseField == null) {
                int kind = 4 - TextUtils.lastIndexOf("", '0', 0);
                char tag = (char) (22773 - TextUtils.getOffsetBefore("", 0));
                int slot = 224 - TextUtils.indexOf("", '0', 0, 0);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                decodeFieldName(zero, same, (byte) same, name);
                baseField = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // This parses as (currentValue - low12(base)) >> 12, because shifts bind looser than
            // minus, and base << 52 >>> 52 keeps the low 12 bits of base. With base 10000 (low
            // bits 1808) and a stored value of 10000 >> 12 = 2, a current value of 14000 gives
            // 12192 >> 12 = 2 and matches. A current value of 14096 gives 12288 >> 12 = 3 and
            // rebuilds. After a rebuild, any value from base to base + 4095 matches.
            if (storedShifted == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = 4 - MotionEvent.axisFromString("");
                    char tag = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 22773);
                    int slot = 225 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) name[0], null);
                }
                // The cached array is written by the rebuild branch. Slots 0 and 3 hold
                // one-element int arrays, slot 1 a String array and slot 2 an Object array.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                // A fresh array with new int holders is built so that writing slot 4 leaves the
                // cached array untouched. The String and Object arrays are shared by reference.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) stored[0])[0];
                int fourthValue = ((int[]) stored[3])[0];
                String[] names = (String[]) stored[1];
                Object[] extras = (Object[]) stored[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                state[1] = names;
                state[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                // The identity hash of this instance is masked, multiplied by fixed factors and
                // offset; int overflow wraps, so the result is defined for any hash.
                int mixed = -1033177311 + (~(0xf553e763 | identityHashCode) | 0xed443d32) * -964
                        + (~(~identityHashCode | 0xf553e763) | 0x8041810) * -964 + 1391886586;
                // These are three xorshift steps (<< 13, >>> 17, << 5), so slot 4 depends on which
                // instance runs invoke.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // The rebuild path is taken when the window check above fails.
                char[] contextClassChars = {};
                int contextClassFlag = Color.rgb(0, 0, 0) + 16777217;
                Object[] contextClassName = new Object[1];
                decodeString(contextClassChars, contextClassFlag, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodFlag = TextUtils.getTrimmedLength("") + 1;
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodChars, contextMethodFlag, contextMethodName);
                // The Context returned by a reflected static call is narrowed next to its
                // application context, or to null.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    int step = invokeStep;
                    int next = step + 59;
                    invokeState = next % 128;
                    int contextParity = next % 2;
                    // A ContextWrapper whose base context is null is replaced by null, so
                    // getApplicationContext is never called on it and the state call below
                    // receives null.
                    if (context instanceof ContextWrapper) {
                        step += 13;
                        invokeState = step % 128;
                        if (step % 2 != 0) {
                            ((ContextWrapper) context).getBaseContext();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        // Contexts that are not wrappers go straight to getApplicationContext.
                        context = context.getApplicationContext();
                    }
                }
                char[] seedClassChars = {};
                int seedClassFlag = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] seedClassName = new Object[1];
                decodeString(seedClassChars, seedClassFlag, seedClassName);
                Class<?> seedClass = Class.forName((String) seedClassName[0]);
                char[] seedMethodChars = {};
                int seedMethodFlag = 1 - View.combineMeasuredStates(0, 0);
                Object[] seedMethodName = new Object[1];
                decodeString(seedMethodChars, seedMethodFlag, seedMethodName);
                // The seed comes from a reflected static method that takes this instance as its
                // only argument.
                int seed = ((Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, this)).intValue();
                int seedStep = invokeState + 3;
                invokeStep = seedStep % 128;
                int seedParity = seedStep % 2;
                try {
                    // The argument order matches the reflected signature (Context, int, int, int):
                    // the narrowed context, the seed, 0, and the same constant the cached path
                    // adds into its slot-4 mix.
                    Object[] args = new Object[4];
                    args[3] = 1391886586;
                    args[2] = 0;
                    args[1] = seed;
                    args[0] = context;
                    byte[] data = reflectNameData;
                    byte marker = data[6];
                    byte markerCopy = (byte) marker;
                    Object[] stateClassName = new Object[1];
                    decodeReflectName((byte) (marker - 1), markerCopy, (byte) (markerCopy - 1), stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte secondMarker = data[6];
                    byte secondMarkerCopy = (byte) secondMarker;
                    Object[] stateMethodName = new Object[1];
                    decodeReflectName(secondMarkerCopy, (byte) (secondMarkerCopy - 1), (byte) secondMarker, stateMethodName);
                    state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This uses the same cache id and decode arguments as the cached path, so the
                // field written here is the one read there.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = 5 - View.resolveSize(0, 0);
                    char tag = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int slot = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 224;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeFieldName(zero, three, (byte) (three - 3), name);
                    stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long latestValue;
                try {
                    char[] latestClassChars = {};
                    int latestClassFlag = -TextUtils.indexOf("", '0', 0, 0);
                    Object[] latestClassName = new Object[1];
                    decodeString(latestClassChars, latestClassFlag, latestClassName);
                    Class<?> latestClass = Class.forName((String) latestClassName[0]);
                    char[] latestMethodChars = {};
                    int latestMethodFlag = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                    Object[] latestMethodName = new Object[1];
                    decodeString(latestMethodChars, latestMethodFlag, latestMethodName);
                    latestValue = ((Long) latestClass.getDeclaredMethod((String) latestMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long latestBoxed = latestValue;
                Object baseFieldRef = ReflectionCache.lookup(924969582);
                if (baseFieldRef == null) {
                    int kind = View.resolveSizeAndState(0, 0, 0) + 5;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char tag = (char) (22774
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    int slot = 225 - Color.green(0);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, same, (byte) same, name);
                    baseFieldRef = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) name[0], null);
                }
                ((Field) baseFieldRef).set(null, latestBoxed);
                Long latestShifted = latestValue >> 12;
                Object shiftFieldRef = ReflectionCache.lookup(895416910);
                if (shiftFieldRef == null) {
                    int kind = View.MeasureSpec.getSize(0) + 5;
                    char tag = (char) (ExpandableListView.getPackedPositionType(0L) + 22773);
                    int slot = TextUtils.getOffsetAfter("", 0) + 225;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x20), zero, name);
                    shiftFieldRef = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) name[0], null);
                }
                ((Field) shiftFieldRef).set(null, latestShifted);
            }
            // Slots 0 and 3 are compared whichever path built the state. Each branch then builds a
            // successor array in the same five-slot layout.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int next = invokeStep + 93;
                invokeState = next % 128;
                int matchParity = next % 2;
                Object[] nextState = new Object[5];
                int[] first = (int[]) (nextState[0] = new int[1]);
                int[] fourth = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousMix = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                nextState[1] = names;
                nextState[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // This follows the cached path's construction, but adds the previous slot-4 value,
                // so each successor's mix depends on the state it came from.
                int mixed = previousMix + (-101544441
                        + (~(0xe7228ec7 | identityHashCode) | 0x18551108 | ~(0x48a6a31 | identityHashCode)) * -754
                        + (~(0xe7aaeef7 | identityHashCode) | ~(0x1cdf7b39 | inverted)) * -754 + (inverted | 0xe7228ec7) * 754);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
            } else {
                List collected = new ArrayList<>();
                String[] names = (String[]) state[1];
                // A null names array leaves collected empty; otherwise names are copied from index
                // 0 or 1, depending on the parity of the counter.
                if (names != null) {
                    int next = invokeStep + 49;
                    invokeState = next % 128;
                    int start;
                    if (next % 2 != 0) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    for (; start < names.length; start++) {
                        collected.add(names[start]);
                    }
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] nextState = new Object[5];
                int[] first = (int[]) (nextState[0] = new int[1]);
                int[] fourth = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousMix = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                nextState[1] = stateNames;
                nextState[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // The mismatch branch uses different constants for the same mix-and-scramble
                // pattern.
                int mixed = previousMix + ((~(0xfdbd65ee | inverted) | ~(0x17dfdabd | identityHashCode)) * 988 + 795533125
                        + (~(identityHashCode | 0xf8356542) | 0x58800ac | ~(inverted | 0x17dfdabd)) * 988);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
            }
            // Delegates to the function that sets launchSingleTop, so navigating while the target
            // is already on top reuses that entry instead of stacking a duplicate.
            return GraphTransferDestinationKt.$r8$lambda$_C5GVlwnh8XbCb6PGCRGBRmS4Nc((NavOptionsBuilder) builder);
        } catch (Throwable error) {
            // rethrow lets checked throwables leave a Function1 implementation without wrapping.
            throw rethrow(error);
        }
    }

    // Decodes the characters that follow the four-character header.
    private static void decodeString(char[] encoded, int flag, Object[] out) {
        try {
            int unusedParity = 2 % 2;
            // Character i of the permuted array, for i from 4 up, is XORed with character i % 4,
            // so the first four characters act as keys and are dropped from the output.
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(decodeKey ^ 0x78222a986d35679eL, encoded, flag);
            // keyPosition is the index within the output, so position 4 decodes with key index 0.
            permuter.position = 4;
            // The body never changes position directly, so the loop ends only if the reflected
            // advance call moves it forward.
            while (permuter.position < chars.length) {
                int next = decodeStep + 15;
                decodeState = next % 128;
                int loopParity = next % 2;
                permuter.keyPosition = permuter.position - 4;
                // target is saved before the reflected calls because the advance call may move
                // position, and the decoded character must go back to the index it came from.
                int target = permuter.position;
                // For example, position 6 is XORed with header character 6 % 4 = 2, then
                // transformed with key index 2 and decodeKey.
                long mixedChar = chars[permuter.position] ^ chars[permuter.position % 4];
                long keyIndex = permuter.keyPosition;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyIndex;
                    args[0] = mixedChar;
                    // The per-character method takes three longs and returns a Character that is
                    // unboxed into decoded; it is cached under its own id after the first resolve.
                    Object charMethod = ReflectionCache.lookup(-364534230);
                    if (charMethod == null) {
                        int kind = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                        char tag = (char) (20267 - TextUtils.indexOf("", "", 0, 0));
                        int slot = KeyEvent.normalizeMetaState(0) + 642;
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        charMethod = ReflectionCache.resolve(kind, tag, slot, -2014984525, false,
                                decodeMethodName(zero, same, (byte) (same + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decoded = (Character) ((Method) charMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = decoded;
                try {
                    Object[] args = {permuter, permuter};
                    // The advance method is declared (Object, Object) and receives the permuter as
                    // both arguments.
                    Object advanceMethod = ReflectionCache.lookup(-41686649);
                    if (advanceMethod == null) {
                        int kind = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char tag = (char) (65429 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int slot = 321 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        advanceMethod = ReflectionCache.resolve(kind, tag, slot, -1876719330, false,
                                decodeMethodName(zero, same, (byte) same),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The output skips the four header characters, so the array must hold at least four; a
            // shorter one makes the count negative and the String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
            int next = decodeState + 99;
            decodeStep = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is base * 54 + 68, and each further byte
     * subtracts the next methodNameData entry, the first read at 4 - offset * 4. The result length
     * is 1 - length * 3, so length 0 gives one byte and -1 gives four. A length above 0 throws,
     * since result[0] is written before the length check. new String(result, 0) maps each byte to
     * a char in 0..255.
     */
    private static String decodeMethodName(int offset, short length, byte base) {
        byte[] data = methodNameData;
        int current = base * 54 + 68;
        int index = 3 - offset * 4;
        int size = 1 - length * 3;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            current += -size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) current;
            if (nextPosition == size) {
                return new String(result, 0);
            }
            index++;
            current += -data[index];
            position = nextPosition;
        }
    }

    /**
     * Uses the same scheme with other constants: the first byte is 111 - base and the length is 1
     * - length * 2. Each further byte adds the fieldNameData entry, read from index 4 - offset * 4
     * onward. With length -2 the result has five bytes and four entries are read.
     */
    private static void decodeFieldName(int offset, short base, int length, Object[] out) {
        byte[] data = fieldNameData;
        int size = 1 - length * 2;
        int current = 111 - base;
        int index = 4 - offset * 4;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            current = index + size;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            current = delta + current;
        }
    }

    /**
     * The first byte is 120 - base * 41 and the length is 5 - length * 4; each further byte
     * subtracts the reflectNameData entry plus 4. index is incremented before each read, so the
     * first entry read is at 8 - offset * 4. With length 1 the result has one byte and no entry is
     * read.
     */
    private static void decodeReflectName(byte length, int offset, short base, Object[] out) {
        int index = 7 - offset * 4;
        int size = 5 - length * 4;
        byte[] data = reflectNameData;
        int current = 120 - base * 41;
        byte[] result = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            current = current + -index - 4;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            position++;
            index++;
            if (position == size) {
                out[0] = new String(result, 0);
                return;
            }
            current = current + -data[index] - 4;
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown where none is declared. The
     * return type lets callers write throw rethrow(...), but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
