package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A Parcelable holding a float array, an int and a boolean, written with SafeParcelWriter as
 * fields 1, 2 and 3 and rebuilt by the static CREATOR. The class is not marked Parcelable
 * directly; it gets that through AbstractSafeParcelable. getSize and isEnabled return their
 * fields. loadValues first runs a reflective check against static fields looked up through
 * ReflectionCache, and only then returns the array. Class, method and field names for that
 * reflection are built at run time by decodeChars and the three decodeName helpers, which read the
 * static tables set in the static initializer. Most methods also advance the shared static
 * counters stateA to stateF modulo 128.
 */
public final class FloatArrayParcelable extends AbstractSafeParcelable {
    /**
     * Character table read by decodeChars. Each entry is first mapped through a reflectively
     * resolved method, and the mapped copy is what gets indexed. A null table skips that mapping.
     */
    private static char[] alphabet;
    /**
     * Mapped by decodeChars through the same method as the alphabet. The result is used as the row
     * width when pair positions are turned into table indexes.
     */
    private static char separator;
    /**
     * Source bytes for decodeNameC, read one byte per output character after the first.
     */
    private static final byte[] payloadC = {};
    private static final int keyF;
    /**
     * stateA to stateF are shared static counters. Methods advance them by a fixed step and reduce
     * the result modulo 128, so each stays in 0..127.
     */
    private static int stateC;
    private static int stateD;
    /**
     * Source bytes for decodeNameB. Each byte it reads sets the step to the next output character.
     */
    private static final byte[] payloadD;
    private static final int keyE;
    /**
     * Source bytes for decodeNameA, subtracted one at a time from the running character value.
     */
    private static final byte[] payloadA;
    private static final int keyB;
    private static int stateA;
    private static int stateB;
    private static int stateE;
    private static int stateF;
    /**
     * Restores instances from a Parcel. It must read field ids 1, 2 and 3 with the same types that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR;
    /**
     * Stored and returned by reference. loadValues hands back this same array, so changes made by
     * the caller show up in later parcel writes.
     */
    private final float[] values;
    /**
     * Written as safe-parcel field 2 and returned by getSize.
     */
    private final int size;
    /**
     * Written as safe-parcel field 3 and returned by isEnabled.
     */
    private final boolean enabled;

    static {
        keyF = 157;
        stateC = 0;
        stateD = 1;
        payloadD = new byte[]{};
        keyE = 25;
        payloadA = new byte[]{};
        keyB = 189;
        stateA = 0;
        stateB = 1;
        stateE = 0;
        stateF = 1;
        // Must run before CREATOR is built and before any decodeChars call, because decodeChars
        // reads alphabet and separator without initializing them itself.
        initTables();
        CREATOR = new FloatArrayParcelableCreator();
        // stateE is 0 at this point, so stateF becomes 43 % 128 = 43.
        int counter = stateE + 43;
        stateF = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Keeps the caller's array without copying it. Arguments are stored as given, with no null or
     * range checks, and the int is not compared with the array length.
     */
    public FloatArrayParcelable(float[] floatArray, int arrayLength, boolean directionality) {
        values = floatArray;
        this.size = arrayLength;
        enabled = directionality;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int ignored = 2 % 2;
        // Counter step. With stateB at its initial value 1, stateA becomes (1 + 55) % 128 = 56.
        int counter = stateB + 55;
        stateA = counter % 128;
        int parity = counter % 2;
        float[] floats = values;
        // beginObjectHeader returns the position of the length placeholder, and finishObjectHeader
        // later fills in the real length. Every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null array is left out of the parcel rather than
        // written as a null marker. Reading it back then gives the reader's default for field 1.
        SafeParcelWriter.writeFloatArray(parcel, 1, floats, false);
        SafeParcelWriter.writeInt(parcel, 2, size);
        SafeParcelWriter.writeBoolean(parcel, 3, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        int nextCounter = stateB + 59;
        stateA = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * The array is returned only after the reflective check succeeds. Any Throwable raised along
     * the way is rethrown unchecked through sneakyThrow.
     */
    public final float[] loadValues() {
        try {
            int ignored = 2 % 2;
            // Looks up a cached Field by numeric id. On a miss, it resolves the Field from a name
            // built by decodeNameA and parameters computed from platform calls. The same pattern
            // is used for each ReflectionCache access below.
            Object shiftedField = ReflectionCache.lookup(895416910);
            if (shiftedField == null) {
                float length = PointF.length(0.0F, 0.0F);
                int nameLength = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                long uptimeMillis = SystemClock.uptimeMillis();
                char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22772);
                int offset = 225 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeNameA(zero, (byte) (zero | 0x20), zero, name);
                shiftedField = ReflectionCache.resolve(nameLength, seed, offset, 1493080791, false, (String) name[0], null);
            }
            long storedShifted = ((Field) shiftedField).getLong(null);
            char[] classChars = {};
            int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
            byte classShift = (byte) (37 - android.os.Process.getGidForName(""));
            Object[] className = new Object[1];
            decodeChars(classChars, classLength, classShift, className);
            // Both the class name and the method name come from decodeChars. The method is invoked
            // statically with no arguments, and its boxed result is unboxed to a long.
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodLength = View.combineMeasuredStates(0, 0) + 15;
            byte methodShift = (byte) (3 - Color.alpha(0));
            Object[] methodName = new Object[1];
            decodeChars(methodChars, methodLength, methodShift, methodName);
            long current = (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null);
            Object rawField = ReflectionCache.lookup(924969582);
            if (rawField == null) {
                int nameLength = ExpandableListView.getPackedPositionType(0L) + 5;
                char seed = (char) (22773 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int offset = TextUtils.indexOf("", '0', 0) + 226;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeNameA(zero, zeroCopy, (byte) zeroCopy, name);
                rawField = ReflectionCache.resolve(nameLength, seed, offset, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so this is (current - low12(raw)) >> 12, where raw <<
            // 52 >>> 52 keeps only raw's low 12 bits. The else branch stores raw = fresh and
            // shifted = fresh >> 12, so for non-negative values the test holds exactly while 0 <=
            // current - fresh < 4096. Example: with fresh 0x12345 and current 0x13000, the result
            // is (0x13000 - 0x345) >> 12 = 0x12, which matches. When it matches, the cached state
            // is reused; otherwise it is rebuilt.
            if (storedShifted == current - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int nameLength = View.getDefaultSize(0, 0) + 5;
                    char seed = (char) (KeyEvent.keyCodeFromString("") + 22773);
                    int offset = 225 - View.resolveSizeAndState(0, 0, 0);
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeNameA(zero, three, (byte) (three - 3), name);
                    stateField = ReflectionCache.resolve(nameLength, seed, offset, 1532478322, false, (String) name[0], null);
                }
                // Reuses the cached five-slot state. Slots 0 and 3 are copied into new one-element
                // int arrays, slots 1 and 2 are shared by reference, and slot 4 is recomputed for
                // this instance.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) stored[0])[0];
                int fourthValue = ((int[]) stored[3])[0];
                String[] strings = (String[]) stored[1];
                Object[] objects = (Object[]) stored[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                state[1] = strings;
                state[2] = objects;
                int identityHashCode = System.identityHashCode(this);
                // Mixes this object's identity hash with fixed constants. All arithmetic wraps on
                // int overflow.
                int mixed = 263872917 + (~(identityHashCode | 0x2114f41a) | 0x3ad18b0) * -668
                        + (0x2114f41a | ~(0x3ad18b0 | identityHashCode)) * 1336 + (identityHashCode | 0x23bdfcba) * 668
                        + 2135067584;
                // Shifts of 13 left, 17 right and 5 left, each XORed back in, form an
                // xorshift-style scramble of the mixed value. The result goes into slot 4.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                char[] contextClassChars = {};
                int contextClassLength = (android.os.Process.myTid() >> 22) + 26;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                byte contextClassShift = (byte) (86 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassLength, contextClassShift, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                byte contextMethodShift = (byte) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 100);
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodLength, contextMethodShift, contextMethodName);
                // Invoked as a static no-argument method. The Context it returns may be null, and
                // a null value is carried on unchanged.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // Narrows the Context. A non-wrapper becomes its application context, a
                // ContextWrapper with a null base context becomes null, and any other wrapper
                // becomes its application context.
                resolved: {
                    if (context != null) {
                        int counter = stateB + 95;
                        stateA = counter % 128;
                        if (counter % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int trapped = 23 / 0;
                            if (!isWrapper) {
                                context = context.getApplicationContext();
                                break resolved;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break resolved;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                char[] helperClassChars = {};
                int helperClassLength = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte helperClassShift = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 86);
                Object[] helperClassName = new Object[1];
                decodeChars(helperClassChars, helperClassLength, helperClassShift, helperClassName);
                Class<?> helperClass = Class.forName((String) helperClassName[0]);
                char[] helperMethodChars = {};
                int helperMethodLength = TextUtils.indexOf("", "", 0) + 16;
                byte helperMethodShift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 15);
                Object[] helperMethodName = new Object[1];
                decodeChars(helperMethodChars, helperMethodLength, helperMethodShift, helperMethodName);
                // Calls a static method taking one Object, passing this, and unboxes its Integer
                // result. That result becomes the builder's second argument.
                int helperValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, this);
                int counter = stateA + 19;
                stateB = counter % 128;
                int parity = counter % 2;
                byte zero;
                byte zeroSecond;
                byte zeroThird;
                try {
                    // Argument order must match the builder signature (Context, int, int, int):
                    // context, helper value, 0 and a fixed constant.
                    Object[] args = new Object[4];
                    args[3] = 2135067584;
                    args[2] = 0;
                    args[1] = helperValue;
                    args[0] = context;
                    zero = (byte) 0;
                    zeroSecond = (byte) zero;
                    zeroThird = (byte) zeroSecond;
                    Object[] builderClassName = new Object[1];
                    decodeNameB(zero, zeroSecond, zeroThird, builderClassName);
                    Class<?> builderClass = Class.forName((String) builderClassName[0]);
                    // keyE is 25, so keyE & 7 = 1. That value is used for all three seeds of the
                    // builder method name.
                    byte keyLow = (byte) (keyE & 7);
                    byte keyLowCopy = (byte) keyLow;
                    Object[] builderMethodName = new Object[1];
                    decodeNameB(keyLow, keyLowCopy, (byte) keyLowCopy, builderMethodName);
                    // The builder returns the new five-slot Object[] state. Later code reads slots
                    // 0 and 3 as int[1], slot 1 as String[], slot 2 as Object[] and slot 4 as
                    // int[1].
                    state = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the builder's own exception, and the wrapper is thrown only
                    // when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    char seed = (char) (22774 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1));
                    int offset = 225 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeNameA(zero, three, (byte) (three - 3), name);
                    stateField = ReflectionCache.resolve(nameLength, seed, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long fresh;
                try {
                    char[] freshClassChars = {};
                    int freshClassLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                    byte freshClassShift = (byte) (Color.blue(0) + 38);
                    Object[] freshClassName = new Object[1];
                    decodeChars(freshClassChars, freshClassLength, freshClassShift, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassName[0]);
                    char[] freshMethodChars = {};
                    int freshMethodLength = Color.red(0) + 15;
                    byte freshMethodShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 4);
                    Object[] freshMethodName = new Object[1];
                    decodeChars(freshMethodChars, freshMethodLength, freshMethodShift, freshMethodName);
                    fresh = (Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null);
                } catch (Exception e) {
                    // Any failure here becomes a RuntimeException with no message and no cause.
                    throw new RuntimeException();
                }
                Long freshBoxed = fresh;
                Object rawTarget = ReflectionCache.lookup(924969582);
                if (rawTarget == null) {
                    int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                    char seed = (char) (22773 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int offset = TextUtils.indexOf("", "") + 225;
                    Object[] name = new Object[1];
                    decodeNameA(zero, zeroSecond, zeroThird, name);
                    rawTarget = ReflectionCache.resolve(nameLength, seed, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) rawTarget).set(null, freshBoxed);
                Long freshShifted = fresh >> 12;
                Object shiftedTarget = ReflectionCache.lookup(895416910);
                if (shiftedTarget == null) {
                    int nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char seed = (char) (22773 - Color.green(0));
                    int offset = 225 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] name = new Object[1];
                    decodeNameA(zero, (byte) (zero | 0x20), zero, name);
                    shiftedTarget = ReflectionCache.resolve(nameLength, seed, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) shiftedTarget).set(null, freshShifted);
            }
            // Picks the branch by comparing the ints in slots 3 and 0 of the state, whether it was
            // reused or rebuilt.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int counter = stateB + 99;
                stateA = counter % 128;
                int parity = counter % 2;
                // Builds a successor state in the same layout. Slot 4 chains from the previous
                // slot 4 value plus a mix of the identity hash.
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] fourth = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] strings = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                next[1] = strings;
                next[2] = objects;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previous + (-1620092415 + (~(0x288d187 | inverted) | 0x18570860) * 184
                        + (identityHashCode | 0xd005) * -184 + ~(0xe520f61d | inverted) * 184);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                String[] strings = (String[]) state[1];
                if (strings != null) {
                    for (int index = 0; index < strings.length; index++) {
                        list.add(strings[index]);
                    }
                }
                int[] trap = new int[actual];
                int lastIndex = actual - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[actual * lastIndex % 2 - 1], 1).show();
                // Builds the same successor layout as the matching branch, but with different
                // mixing constants.
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] fourth = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] nextStrings = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                next[1] = nextStrings;
                next[2] = objects;
                int identityHashCode = System.identityHashCode(this);
                // Constant mixing terms combined with the previous slot 4 value. Overflow wraps.
                int mixed = previous + (-848981963 + (~(~identityHashCode | 0xfa3a1491) | 0x17a1effb) * -235
                        + (~(0xfa3a1491 | identityHashCode) | 0x17a1effb) * -470
                        + (~(identityHashCode | 0xffbbfffb) | 0x12200491) * 235);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
            }
            // Returns the stored array itself, not a copy.
            float[] result = values;
            int counter = stateA + 23;
            // Counter step on stateB, taken from stateA + 23 modulo 128.
            stateB = counter % 128;
            if (counter % 2 == 0) {
                int trapped = 41 / 0;
            }
            return result;
        } catch (Throwable failure) {
            // sneakyThrow lets checked Throwables pass through a method that declares none.
            // `throw` is written in front so the compiler sees that this path ends.
            throw sneakyThrow(failure);
        }
    }

    // Decodes the pair-encoded characters into out[0] using the alphabet table.
    private static void decodeChars(char[] input, int length, byte shift, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Holds the working positions (minValue, startChar, endChar, lowIndex, midValue,
            // highIndex, maxValue). The state object is shared with the two reflective helpers,
            // which receive it as arguments.
            RangeState state = new RangeState();
            char[] table = alphabet;
            Throwable error;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.lookup(938060806);
                            if (method == null) {
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int nameLength = 6
                                        - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
                                char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 27917);
                                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 210;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(nameLength, seed, offset, 1514785951, false,
                                        decodeNameC(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                // The separator goes through the same mapping as the alphabet, and the result is
                // width. Table indexes are formed as row * width + column.
                char rawSeparator = separator;
                char width;
                try {
                    Object[] args = {(int) rawSeparator};
                    Object method = ReflectionCache.lookup(938060806);
                    if (method == null) {
                        int nameLength = 5 - Color.red(0);
                        char seed = (char) (TextUtils.getTrimmedLength("") + 27917);
                        int offset = TextUtils.getOffsetAfter("", 0) + 210;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.resolve(nameLength, seed, offset, 1514785951, false,
                                decodeNameC(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                char[] result = new char[length];
                int pairLength;
                // For an odd length, the last input char is decoded alone by subtracting shift,
                // and pairs cover the rest. Example: with length 5, pairLength is 4 and result[4]
                // = input[4] - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // With pairLength 0, the pair loop is skipped and only the XOR step runs.
                if (pairLength > 1) {
                    int startCounter = stateC + 79;
                    stateD = startCounter % 128;
                    int startParity = startCounter % 2;
                    state.minValue = 0;
                    while (state.minValue < pairLength) {
                        int loopCounter = stateC + 101;
                        stateD = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        state.startChar = input[state.minValue];
                        state.endChar = input[state.minValue + 1];
                        // Equal chars in a pair are not looked up in the table; each just has
                        // shift subtracted.
                        if (state.startChar == state.endChar) {
                            int equalCounter = stateC + 19;
                            stateD = equalCounter % 128;
                            int equalParity = equalCounter % 2;
                            result[state.minValue] = (char) (state.startChar - shift);
                            result[state.minValue + 1] = (char) (state.endChar - shift);
                        } else {
                            int pairIndex;
                            try {
                                // Calls a 13-argument helper resolved by id, passing the shared
                                // state and width. Its int result is compared with state.maxValue
                                // to choose one of three index rules.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(959196144);
                                if (method == null) {
                                    int nameLength = TextUtils.lastIndexOf("", '0') + 6;
                                    char seed = (char) (10807 - Gravity.getAbsoluteGravity(0, 0));
                                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 580;
                                    byte zero = (byte) 0;
                                    method = ReflectionCache.resolve(nameLength, seed, offset, 1418480489, false,
                                            decodeNameC(zero, (byte) zero, (byte) payloadC.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                pairIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // First rule: one helper call supplies the first index, and the second
                            // index is lowIndex * width + maxValue.
                            if (pairIndex == state.maxValue) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.lookup(2083500381);
                                    if (method == null) {
                                        int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                        char seed = (char) (45980 - Color.red(0));
                                        int offset = 230 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = ReflectionCache.resolve(nameLength, seed, offset, 294638020, false,
                                                decodeNameC(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // Second helper taking 11 arguments, again passed the shared
                                    // state and width. Its Integer result is used directly as the
                                    // table index for the first char.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int secondIndex = state.lowIndex * width + state.maxValue;
                                result[state.minValue] = table[firstIndex];
                                result[state.minValue + 1] = table[secondIndex];
                            } else if (state.midValue == state.lowIndex) {
                                state.highIndex = (state.highIndex + width - 1) % width;
                                state.maxValue = (state.maxValue + width - 1) % width;
                                int firstIndex = state.midValue * width + state.highIndex;
                                int secondIndex = state.lowIndex * width + state.maxValue;
                                result[state.minValue] = table[firstIndex];
                                result[state.minValue + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.midValue * width + state.maxValue;
                                int secondIndex = state.lowIndex * width + state.highIndex;
                                result[state.minValue] = table[firstIndex];
                                result[state.minValue + 1] = table[secondIndex];
                            }
                        }
                        state.minValue += 2;
                    }
                }
                // Every output char, including an odd tail char, is XORed with a fixed mask after
                // the pair step. The mask is applied once per char.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                int finalCounter = stateC + 83;
                stateD = finalCounter % 128;
                int finalParity = finalCounter % 2;
                return;
            }
            // Reached only when the failed label was left early. The wrapped cause is rethrown
            // when there is one, so callers see the reflective target's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Returns the stored int. The counter uses stateA + 1 modulo 128 and writes the result to
     * stateB.
     */
    public final int getSize() {
        int ignored = 2 % 2;
        int counter = stateA + 1;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Returns the stored flag and advances two counters in a chain. Example: with stateA 0, stateB
     * becomes 117 and stateA then becomes (117 + 79) % 128 = 68.
     */
    public final boolean isEnabled() {
        int ignored = 2 % 2;
        int counter = stateA + 117;
        int wrapped = stateB = counter % 128;
        int parity = counter % 2;
        boolean result = enabled;
        int nextCounter = wrapped + 79;
        stateA = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Reassigns both tables read by decodeChars. The static initializer calls it before CREATOR is
     * created.
     */
    static void initTables() {
        alphabet = new char[]{};
        separator = '\u59e7';
    }

    /**
     * Builds a string one byte per char through the String(byte[], int) constructor, so each char
     * is the byte's low 8 bits under a zero high byte. The length is 1 - 2 * lengthSeed, so only
     * seeds of zero or below give a valid size. The first char is 121 - valueSeed, and each later
     * char subtracts the next source byte, reading from index 4 - 3 * start onward.
     */
    private static String decodeNameC(byte start, int lengthSeed, int valueSeed) {
        int doubled = lengthSeed * 2;
        int index = 3 - start * 3;
        int value = 121 - valueSeed;
        byte[] source = payloadC;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        // With no source table, the starting value is raised by -last instead of being stepped
        // through source bytes.
        if (source == null) {
            value += -last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // Stops after writing index last, which is the final slot of the array. A one-byte
            // array therefore returns without reading source.
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -source[index];
        }
    }

    /**
     * Same scheme as decodeNameC. The length is 1 - 4 * lengthSeed, the first char is 111 -
     * valueSeed, and each later char subtracts source[index] with index starting at 4 + 2 * start.
     * The string is returned through out[0].
     */
    private static void decodeNameA(byte start, short valueSeed, short lengthSeed, Object[] out) {
        int index = start * 2 + 4;
        byte[] source = payloadA;
        int quadrupled = lengthSeed * 4;
        int value = 111 - valueSeed;
        byte[] bytes = new byte[1 - quadrupled];
        int last = 0 - quadrupled;
        int position = -1;
        // With a null source, the value and index are adjusted once before the loop.
        if (source == null) {
            value += -last;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * The length is 7 - 6 * lengthSeed. The first byte is 120 - 41 * valueSeed, and each later
     * byte is the previous one plus a source byte minus 7, reading from 4 + 6 * indexSeed.
     * Example: with lengthSeed 1, the length is 1 and only the first byte is written.
     */
    private static void decodeNameB(short valueSeed, int indexSeed, short lengthSeed, Object[] out) {
        int current = indexSeed * 6 + 4;
        int initialValue = 120 - valueSeed * 41;
        byte[] source = payloadD;
        int length = 7 - lengthSeed * 6;
        byte[] bytes = new byte[length];
        done: {
            int index;
            int delta;
            int count;
            // With a null source, the loop starts from current with delta set to the length. It
            // then writes from position 0 without writing the initial value first.
            if (source == null) {
                index = current;
                delta = length;
                count = 0;
            } else {
                int position = 0;
                index = current;
                current = initialValue;
                count = position + 1;
                bytes[position] = (byte) current;
                // Stops as soon as all bytes are filled, before reading source again. Every source
                // read therefore stays one step behind the writes.
                if (count == length) {
                    break done;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                current = current + delta - 7;
                int position = count;
                count = position + 1;
                bytes[position] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Because of erasure, the cast to T is not checked at run time, so the original Throwable
     * object is thrown unchanged. The RuntimeException return type only lets callers write `throw
     * sneakyThrow(e)`; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
