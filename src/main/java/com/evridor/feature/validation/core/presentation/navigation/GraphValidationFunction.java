/*
 * Runs a navigation-builder lambda only after a reflective state check passes. Strings decoded
 * from static byte tables and char arrays name the classes, methods and fields that are reached by
 * reflection. invoke reads two stored long values and compares them with a fresh value. It then
 * reuses a cached state array or builds a new one, and writes it back when an application context
 * is available. If the state's two int markers match, invoke returns the GraphValidationKt
 * lambda's result. If they don't, it copies the state's names into a list and throws. The four
 * decode helpers and the static counters are shared by every instance.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharLengthPair;
import androidx.navigation.NavDeepLinkDslBuilder;
import app.fetch.ReflectionCache;
import kotlin.jvm.functions.Function1;

/**
 * The class has no instance fields, so every instance shares the static counters and the
 * reflectively reached static fields.
 */
public final class GraphValidationFunction implements Function1 {
    private static final byte[] TABLE_G = {};
    private static final int TABLE_G_VALUE;
    /**
     * decodeCharString advances this pair in turn, one step per decoded character, and keeps each
     * in 0..127 with % 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static final byte[] TABLE_C;
    private static final int TABLE_C_VALUE;
    private static final byte[] TABLE_A;
    private static final int TABLE_A_VALUE;
    /**
     * invoke advances this pair in turn. The parity of the sum decides branches in invoke. For
     * example, flowCounterB = 1 gives 1 + 55 = 56, which is even, so the path at the odd-only
     * throw is skipped.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Each mask is XORed with the same 64-bit constant in decodeCharString, and all three results
     * are folded into every decoded character.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    static {
        // These starting values fix the first counter sums. For example, decodeCounterA = 0 makes
        // the first character step compute 83, which sets decodeCounterB to 83.
        TABLE_G_VALUE = 190;
        decodeCounterA = 0;
        decodeCounterB = 1;
        TABLE_C = new byte[]{};
        TABLE_C_VALUE = 126;
        TABLE_A = new byte[]{};
        TABLE_A_VALUE = 177;
        flowCounterA = 0;
        flowCounterB = 1;
        maskLong = 4530190256919282500L;
        maskInt = 1079372901;
        maskChar = '\uec65';
    }

    /**
     * Every throwable, including checked ones from reflection, leaves through the outer catch and
     * rethrow without being wrapped.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            int unusedMod = 2 % 2;
            // The field is fetched by integer key. When get returns null, resolve is called with a
            // name decoded from TABLE_A and the result is used instead. The same pattern repeats
            // for every field and method below.
            Object shiftedValueField = ReflectionCache.get(-992588889);
            int index = 0;
            if (shiftedValueField == null) {
                byte zero = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeTableA(zero, (byte) (zero | 0x13), zero, fieldName);
                shiftedValueField = ReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5,
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27917),
                        (KeyEvent.getMaxKeyCode() >> 16) + 210, -1451873474, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static long field, so no receiver object is needed.
            long storedValue = ((Field) shiftedValueField).getLong(null);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] className = new Object[1];
            decodeCharString(new char[0], (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                    ViewConfiguration.getTouchSlop() >> 8, new char[0], new char[0], className);
            // Both the class and its no-argument static method are named by decoded strings. The
            // method's return is unboxed from Long.
            Class<?> valueClass = Class.forName((String) className[0]);
            Object[] methodName = new Object[1];
            decodeCharString(new char[0], (char) (25601 - Color.blue(0)),
                    TextUtils.getCapsMode("", 0, 0) - 1634738826, new char[0], new char[0], methodName);
            long currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object rawValueField = ReflectionCache.get(-1022141561);
            if (rawValueField == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                Object[] fieldName = new Object[1];
                decodeTableA(zero, three, (byte) (three - 3), fieldName);
                rawValueField = ReflectionCache.resolve(ExpandableListView.getPackedPositionChild(0L) + 6,
                        (char) (27918 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        210 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1363985634, false,
                        (String) fieldName[0], null);
            }
            Object[] state;
            // The expression << 52 >>> 52 keeps the low 12 bits of the raw value. Write raw as
            // 4096k + r. Then (current - r) >> 12 equals k only while current lies in
            // raw..raw+4095. Example: raw = 8483 (k = 2, r = 291). A current value of 9000 gives
            // 8709 >> 12 = 2, so it matches. A current value of 12579 gives 12288 >> 12 = 3, so it
            // fails.
            if (storedValue == (currentValue - (((Field) rawValueField).getLong(null) << 52 >>> 52)) >> 12) {
                // The stored value still matches: reuse the cached state.
                Object stateField = ReflectionCache.get(-1027682687);
                if (stateField == null) {
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeTableA(zero, zero, zero, fieldName);
                    stateField = ReflectionCache.resolve(5 - Color.alpha(0),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 27918),
                            210 - TextUtils.getCapsMode("", 0, 0), -1356943848, false, (String) fieldName[0], null);
                }
                // The state layout used throughout is: [0] is an int[1] seed, [1] is a String[] of
                // names, and [2] and [3] are int[1] markers. Fresh arrays hold the copied values,
                // so the stored arrays are not shared.
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[0] = new int[1];
                int[] firstMarker = (int[]) (state[2] = new int[1]);
                int[] secondMarker = (int[]) (state[3] = new int[1]);
                int storedFirst = ((int[]) storedState[2])[0];
                int storedSecond = ((int[]) storedState[3])[0];
                String[] storedNames = (String[]) storedState[1];
                firstMarker[0] = storedFirst;
                secondMarker[0] = storedSecond;
                // The low 32 bits of elapsedRealtime are mixed with constants. The result then
                // goes through the xorshift32 steps (<< 13, >>> 17, << 5) to form the new seed.
                int elapsed = (int) SystemClock.elapsedRealtime();
                int mixed = ~(~elapsed | 0xedee75ff) * 130 + 863466902 + (~(elapsed | 0xedee75ff) | 0x4020002) * 130 - 1586788884;
                int shifted = mixed << 13 ^ mixed;
                int xorShifted = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = xorShifted ^ xorShifted << 5;
                state[1] = storedNames;
            } else {
                // This path runs when the stored value no longer matches. It obtains a context,
                // builds a new state, and refreshes the stored values.
                Object[] contextClassName = new Object[1];
                decodeCharString(new char[0], (char) (View.MeasureSpec.getSize(0) + 64798),
                        ViewConfiguration.getKeyRepeatDelay() >> 16, new char[0], new char[0], contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                Object[] contextMethodName = new Object[1];
                decodeCharString(new char[0], (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58189),
                        ImageFormat.getBitsPerPixel(0) + 1, new char[0], new char[0], contextMethodName);
                // The context comes from a static no-argument method, and both its class and
                // method are chosen by decoded names.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    // This adjusts the flow counters. An odd sum reaches the branch that
                    // dereferences null.
                    int counter = flowCounterB + 55;
                    int counterMod = counter % 128;
                    flowCounterA = counterMod;
                    if (counter % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A ContextWrapper whose base context is null leaves context as null. Any
                    // other context is replaced by its application context.
                    if (context instanceof ContextWrapper) {
                        counterMod += 39;
                        flowCounterB = counterMod % 128;
                        int unusedParity = counterMod % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] lookupClassName = new Object[1];
                decodeCharString(new char[0], (char) (35912 - (android.os.Process.myPid() >> 22)),
                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                        new char[0], new char[0], lookupClassName);
                Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                Object[] lookupMethodName = new Object[1];
                decodeCharString(new char[0], (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62277),
                        TextUtils.getCapsMode("", 0, 0), new char[0], new char[0], lookupMethodName);
                // A static method named by decoded strings takes this instance and returns the int
                // passed as the second state argument.
                int selfCode = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this)).intValue();
                int counter = flowCounterA + 35;
                flowCounterB = counter % 128;
                int unusedParity = counter % 2;
                // Failures inside Method.invoke arrive wrapped in InvocationTargetException. The
                // catch below rethrows the wrapped cause so the original exception surfaces.
                try {
                    Object[] stateArguments = new Object[4];
                    // The element order must match the parameter list (Context, int, int, int)
                    // given to getMethod.
                    stateArguments[3] = -1586788884;
                    stateArguments[2] = 17;
                    stateArguments[1] = selfCode;
                    stateArguments[0] = context;
                    byte[] table = TABLE_C;
                    // The start and length for both decoded names are read from fixed TABLE_C
                    // positions. The sign is flipped so the two names use opposite values.
                    byte classStart = table[58];
                    byte classLength = (byte) -table[42];
                    Object[] stateClassName = new Object[1];
                    decodeTableC((byte) classStart, classLength, (byte) classStart, stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte methodStart = table[42];
                    byte methodLength = (byte) table[58];
                    Object[] stateMethodName = new Object[1];
                    decodeTableC((byte) -methodStart, methodLength, (byte) -methodStart, stateMethodName);
                    state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, stateArguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The new state and both long values are written back only when a context exists.
                // Without one, the next call compares against the old values again.
                if (context != null) {
                    Object stateField = ReflectionCache.get(-1027682687);
                    if (stateField == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeTableA(zero, zero, zero, fieldName);
                        stateField = ReflectionCache.resolve(KeyEvent.keyCodeFromString("") + 5,
                                (char) (27916 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 210, -1356943848, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshedValue;
                    try {
                        Object[] refreshClassName = new Object[1];
                        decodeCharString(new char[0], (char) Drawable.resolveOpacity(0, 0),
                                -1 - TextUtils.lastIndexOf("", '0', 0), new char[0], new char[0], refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        Object[] refreshMethodName = new Object[1];
                        decodeCharString(new char[0], (char) (25601 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                TextUtils.indexOf("", "", 0, 0) - 1634738826, new char[0], new char[0], refreshMethodName);
                        refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a plain RuntimeException, and the
                        // original cause is not attached.
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshedValue;
                    Object rawValueTarget = ReflectionCache.get(-1022141561);
                    if (rawValueTarget == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] fieldName = new Object[1];
                        decodeTableA(zero, three, (byte) (three - 3), fieldName);
                        rawValueTarget = ReflectionCache.resolve(
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                (char) (27917 - (ViewConfiguration.getTapTimeout() >> 16)),
                                TextUtils.getOffsetAfter("", 0) + 210, -1363985634, false, (String) fieldName[0], null);
                    }
                    ((Field) rawValueTarget).set(null, boxedValue);
                    // The raw value and this value shifted right by 12 are stored together. This
                    // lets the check at the top pass while later readings stay within 4095 of
                    // refreshedValue.
                    Long shiftedValue = refreshedValue >> 12;
                    Object shiftedValueTarget = ReflectionCache.get(-992588889);
                    if (shiftedValueTarget == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        byte zero = (byte) 0;
                        Object[] fieldName = new Object[1];
                        decodeTableA(zero, (byte) (zero | 0x13), zero, fieldName);
                        shiftedValueTarget = ReflectionCache.resolve(
                                6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27917),
                                View.resolveSize(0, 0) + 210, -1451873474, false, (String) fieldName[0], null);
                    }
                    ((Field) shiftedValueTarget).set(null, shiftedValue);
                }
            }
            // Equal markers select the delegating path. Unequal markers fall through to the name
            // list and the throw.
            int expectedMarker = ((int[]) state[3])[0];
            if (((int[]) state[2])[0] == expectedMarker) {
                int counter = flowCounterA + 83;
                flowCounterB = counter % 128;
                int unusedParity = counter % 2;
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] firstMarker = (int[]) (nextState[2] = new int[1]);
                int[] secondMarker = (int[]) (nextState[3] = new int[1]);
                int previousSeed = ((int[]) state[0])[0];
                int firstValue = ((int[]) state[2])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                firstMarker[0] = firstValue;
                secondMarker[0] = secondValue;
                // The next seed comes from the previous seed plus constants mixed with this
                // instance's identity hash. It then takes the same xorshift32 steps as the cached
                // path.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousSeed + (605818718 + (0x4083481a | identityHashCode) * 614
                        + (~(0xeb0c9ea7 | inverted) | 0x834018 | ~(0x54702942 | inverted)) * -1228
                        + (~(inverted | 0x54f3695a) | ~(0xeb8fdebf | inverted)) * 614);
                int shifted = mixed << 13 ^ mixed;
                int xorShifted = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = xorShifted ^ xorShifted << 5;
                nextState[1] = names;
                // The argument must be a NavDeepLinkDslBuilder, or the cast throws
                // ClassCastException, which leaves through rethrow.
                return GraphValidationKt.$r8$lambda$vts1qbtYYGyd2oYNre_dzOQ3A4U((NavDeepLinkDslBuilder) argument);
            }
            // This path runs only when the markers differ.
            List<String> list = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                while (index < names.length) {
                    int counter = flowCounterA + 57;
                    flowCounterB = counter % 128;
                    // The counter's parity chooses the step. For example, flowCounterA = 56 gives
                    // 113, which is odd, so index advances by 1. An even sum advances it by 51.
                    if (counter % 2 == 0) {
                        list.add(names[index]);
                        index += 51;
                    } else {
                        list.add(names[index]);
                        index++;
                    }
                    int nextCounter = flowCounterB + 11;
                    flowCounterA = nextCounter % 128;
                    int unusedParity = nextCounter % 2;
                }
            }
            // throw null raises a NullPointerException, so this path never returns normally.
            throw null;
        } catch (Throwable thrown) {
            // rethrow throws the throwable unchanged, and the throw keyword here only satisfies
            // the compiler.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the encoded characters using the key and seed arrays.
    private static void decodeCharString(char[] encoded, char seedKey, int keyOffset, char[] keyChars, char[] seedChars,
            Object[] result) {
        try {
            int unusedMod = 2 % 2;
            // The pair tracks the current output position in length. Its symbol is read after the
            // update and mix calls for each character.
            CharLengthPair charLengthPair = new CharLengthPair();
            int seedLength = seedChars.length;
            // Work happens on copies so the caller's seed and key arrays keep their contents.
            // seedChars needs at least one entry and keyChars at least three for the two tweaks
            // below.
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seedKey;
            keyCopy[2] += (char) keyOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            charLengthPair.length = 0;
            // Each pass decodes one character and advances charLengthPair.length, so the loop runs
            // encoded.length times.
            while (charLengthPair.length < length) {
                int counter = decodeCounterA + 83;
                decodeCounterB = counter % 128;
                int unusedParity = counter % 2;
                try {
                    Object keyIndexMethod = ReflectionCache.get(733157847);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ReflectionCache.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                167 - TextUtils.lastIndexOf("", '0'), 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    // Two reflected static methods map the pair to a key index and a seed index.
                    // Both indices are used directly in the copies, so they must stay within those
                    // arrays.
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, charLengthPair);
                    Object seedIndexMethod = ReflectionCache.get(-1998393198);
                    if (seedIndexMethod == null) {
                        seedIndexMethod = ReflectionCache.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7,
                                (char) (48296 - ImageFormat.getBitsPerPixel(0)),
                                39 - KeyEvent.keyCodeFromString(""), -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, charLengthPair);
                    // The seed slot is chosen by position modulo 4, so seedChars must hold four
                    // entries once four or more characters are decoded.
                    int scaledSeed = seedCopy[charLengthPair.length % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    Object updateMethod = ReflectionCache.get(-1828556177);
                    if (updateMethod == null) {
                        byte zero = (byte) 0;
                        updateMethod = ReflectionCache.resolve(7 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3183),
                                543 - (ViewConfiguration.getWindowTouchSlop() >> 8), -22932746, false,
                                decodeTableG(zero, zero, zero),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(null, charLengthPair, scaledSeed, (int) keyChar);
                    int scaledSeedAtIndex = seedCopy[seedIndex] * 32718;
                    char currentKeyChar = keyCopy[keyIndex];
                    Object mixMethod = ReflectionCache.get(311642925);
                    if (mixMethod == null) {
                        byte zero = (byte) 0;
                        mixMethod = ReflectionCache.resolve(4 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                398 - Color.argb(0, 0, 0, 0), 2134059956, false,
                                decodeTableG(zero, zero, (byte) (zero + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The mix method returns the char that replaces the key at seedIndex. The
                    // symbol from the pair replaces the seed at the same index, so later
                    // characters see the updated arrays.
                    char mixedChar = (Character) ((Method) mixMethod).invoke(null, scaledSeedAtIndex, (int) currentKeyChar);
                    keyCopy[seedIndex] = mixedChar;
                    seedCopy[seedIndex] = charLengthPair.symbol;
                    // Each output char is the encoded char XORed with the updated seed and the
                    // three unmasked constants. The (char) cast keeps only the low 16 bits.
                    decoded[charLengthPair.length] = (char) (int) (encoded[charLengthPair.length] ^ seedCopy[seedIndex]
                            ^ (maskLong ^ 0x24faedca4055ec65L) ^ (int) (maskInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (maskChar ^ 0x24faedca4055ec65L));
                    charLengthPair.length++;
                    int nextCounter = decodeCounterB + 53;
                    decodeCounterA = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                } catch (Throwable thrown) {
                    // A wrapped cause from Method.invoke is rethrown in place of its wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // An empty encoded array yields an empty string, because the loop body never runs.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The method builds 1 - 3*length bytes. Each byte after the first subtracts the next TABLE_G
     * entry from the running value. For example, length = 0 gives a single byte and never reads
     * the table, while length = -1 gives four bytes and reads three entries starting at 4 -
     * 4*start.
     */
    private static String decodeTableG(int start, short length, short initial) {
        byte[] table = TABLE_G;
        int value = 106 - initial * 3;
        int outputLength = 1 - length * 3;
        int position = 3 - start * 4;
        byte[] output = new byte[outputLength];
        int written;
        if (table == null) {
            written = 0;
            value = position + -value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            position++;
            if (next == outputLength) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in the range 0..255.
                return new String(output, 0);
            }
            byte delta = table[position];
            written = next;
            value += -delta;
        }
    }

    /**
     * The output holds 1 - 2*length bytes, and the loop stops after writing index -2*length. For
     * example, length = -2 writes five bytes and reads four TABLE_A entries starting at 4 -
     * 2*start, adding each one to the running value.
     */
    private static void decodeTableA(short length, short initial, short start, Object[] result) {
        byte[] table = TABLE_A;
        int doubledLength = length * 2;
        int position = 4 - start * 2;
        int value = initial * 2 + 73;
        byte[] output = new byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int written;
        // With a null table, the start value is rebuilt from the position and the last index
        // instead of from initial.
        if (table == null) {
            int previousPosition = position;
            written = 0;
            position++;
            value = lastIndex + previousPosition;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            if (written == lastIndex) {
                result[0] = new String(output, 0);
                return;
            }
            written++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * The output holds 57*length + 1 bytes, and the first byte is 111 - 38*initial. Each later
     * byte is the previous one minus the next table entry minus 13. Length 0 stops after the first
     * byte and reads no table entry.
     */
    private static void decodeTableC(int start, int length, byte initial, Object[] result) {
        byte[] table = TABLE_C;
        int outputLength = length * 57 + 1;
        int step = start * 57 + 4;
        int value = 111 - initial * 38;
        byte[] output = new byte[outputLength];
        decode: {
            int written;
            int cursor;
            if (table == null) {
                written = 0;
                cursor = step;
            } else {
                written = 1;
                output[0] = (byte) value;
                if (written == outputLength) {
                    break decode;
                }
                // The first table read uses the initial index 57*start + 4. The loop then moves
                // the cursor forward one entry per byte.
                byte delta = table[step];
                cursor = step;
                step = delta;
            }
            while (true) {
                cursor++;
                int slot = written;
                value = value + -step - 13;
                written = slot + 1;
                output[slot] = (byte) value;
                if (written == outputLength) {
                    break;
                }
                step = table[cursor];
            }
        }
        result[0] = new String(output, 0);
    }

    /**
     * Because T is erased at runtime, the cast does not check the type, so checked throwables
     * propagate without being declared. The RuntimeException return type lets callers write throw
     * rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
