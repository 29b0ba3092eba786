/*
 * Implements a Firebase ObjectEncoder whose encode method runs a check before any output. The
 * check compares a stored time value with a fresh clock reading. Inside the window it reuses a
 * stored state array; otherwise it rebuilds the state through a factory method and stores new time
 * values. Class, method and field names come from decode, buildString and decodeName, which read
 * static tables, and are looked up through ReflectionCache by numeric id. Static counters stateA
 * to stateF are advanced along the way, and static initialisation must set the tables and seeds
 * before decode runs.
 */
package x;

import app.fetch.ReflectionCache;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * A singleton: the constructor is private, so INSTANCE is the only instance created here, and it
 * keeps no per-instance state.
 */
final class OptionsEncoder implements ObjectEncoder {

    /**
     * Source array that decodeName reads once a name is longer than one byte.
     */
    private static final byte[] byteTableA = {};
    /**
     * Source array that buildString reads once a name is longer than one byte.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyB = 220;
    private static final int keyD = 187;
    /**
     * When non-null, decode takes its table entries from this array instead of shortTable;
     * initTables assigns it.
     */
    private static byte[] byteTable;
    /**
     * Fallback table that decode indexes when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Seeds used by decode: seedOne offsets table positions, seedTwo is passed with the length and
     * mixed into the first character, and seedThree goes to the step method.
     */
    private static int seedOne;
    private static int seedTwo;
    private static int seedThree;

    /**
     * Counters updated by adding a constant and keeping the sum mod 128, so each stays in 0..127;
     * e.g. stateB 1 plus 21 gives stateA 22.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    static {
        // Static blocks run in text order, so the tables and seeds are set before INSTANCE is
        // built and before the descriptor block below runs.
        initTables();
    }

    /**
     * Created before optionsKey and errorCodeKey are assigned; this works because the empty
     * constructor touches neither field.
     */
    static final OptionsEncoder INSTANCE = new OptionsEncoder();

    private static final FieldDescriptor optionsKey;
    private static final FieldDescriptor errorCodeKey;

    static {
        // Proto field descriptors: "options" is given tag 1 and "errorCode" tag 2 through
        // AtProtobuf properties.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(1);
        optionsKey = optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProperty = new AtProtobuf();
        errorCodeProperty.tag(2);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        // With stateE still 0, k is 99, so stateF becomes 99 % 128 = 99.
        int k = stateE + 99;
        stateF = k % 128;
        if (k % 2 == 0) {
        }
    }

    private OptionsEncoder() {
    }

    /**
     * Resets all three seeds and replaces byteTable with a new array; any call after class loading
     * overwrites the table that decode reads.
     */
    static void initTables() {
        seedOne = 942684777;
        seedTwo = 1864853179;
        seedThree = 1531837111;
        byteTable = new byte[]{};
    }

    // Decodes an obfuscated string from the static tables and stores it in out[0].
    private static void decode(int start, short shift, byte mask, int seed, int length, Object[] out) {
        try {
            int unusedRemainder = 2 % 2;
            // record carries the walk: count is the next table index, tag the last character
            // produced, key the previous character that the next one is built on, and index the
            // loop counter.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int key = seedTwo;
            Throwable failure;
            decoding: {
                int count;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = length;
                    // A cached Method is looked up by id; on a miss ReflectionCache.resolve is
                    // called with the same id, a name from buildString and the parameter types,
                    // and the result must be a static method taking two ints, since invoke gets a
                    // null receiver.
                    Object transform = ReflectionCache.get(784255984);
                    if (transform == null) {
                        int nameLength = 5 - TextUtils.indexOf("", "");
                        char nameKey = (char) (View.MeasureSpec.getMode(0) + 11435);
                        int nameOffset = (KeyEvent.getMaxKeyCode() >> 16) + 418;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        transform = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1126083433, false,
                                buildString(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // count comes from invoking that method with (length, seedTwo); the Integer
                    // result is unboxed, so a null return would throw NullPointerException.
                    count = (Integer) ((Method) transform).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useBytes;
                // The result -1 is a sentinel: it switches to reading the first character's count
                // from a table instead of using count directly.
                if (count == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // Each byte of byteTable goes through a second cached single-int method into a
                    // new array, so byteTable itself is left unchanged.
                    byte[] table = byteTable;
                    if (table != null) {
                        int counter = stateB + 21;
                        stateA = counter % 128;
                        int parity = counter % 2;
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte convertedByte;
                            try {
                                Object[] arguments = {(int) raw};
                                Object converter = ReflectionCache.get(-1496488331);
                                if (converter == null) {
                                    int nameLength = 5 - View.resolveSize(0, 0);
                                    long uptime = SystemClock.uptimeMillis();
                                    char nameKey = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                                    int nameOffset = TextUtils.indexOf("", "", 0) + 555;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    converter = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -882047252, false,
                                            buildString(first, second, (byte) (second + 2)), new Class[]{int.class});
                                }
                                convertedByte = (Byte) ((Method) converter).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            converted[index] = convertedByte;
                        }
                        table = converted;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int tableSeed = seedOne;
                        int position;
                        try {
                            // The same two-int method maps (start, seedOne) to a table position; a
                            // failure rethrows the underlying cause when the reflection call
                            // wrapped one.
                            Object[] arguments = new Object[2];
                            arguments[1] = tableSeed;
                            arguments[0] = start;
                            Object transform = ReflectionCache.get(784255984);
                            if (transform == null) {
                                int nameLength = TextUtils.indexOf("", "", 0) + 5;
                                char nameKey = (char) (android.os.Process.getGidForName("") + 11436);
                                int nameOffset = TextUtils.indexOf("", "", 0) + 418;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                transform = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1126083433, false,
                                        buildString(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) transform).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The casts narrow each XOR with the 64-bit constant to its low bits, and
                        // the outer byte cast keeps count in -128..127; the short-table path keeps
                        // it in the short range.
                        count = (byte) ((byte) (int) (rawTable[position] ^ 0xdddcba286f2766a5L)
                                + (int) (seedTwo ^ 0xdddcba286f2766a5L));
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (seedOne ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (seedTwo ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less skips the whole walk, so out[0] receives an empty
                // string.
                if (count > 0) {
                    int counter = stateB + 79;
                    int nextState = counter % 128;
                    stateA = nextState;
                    int position;
                    int offset;
                    adjust: {
                        // In both parity branches offset ends up equal to useBytes: a
                        // table-derived count moves the start one entry further, while a directly
                        // returned count does not.
                        if (counter % 2 != 0) {
                            position = (start + count >>> 4) % (int) (seedOne | 0xdddcba286f2766a5L);
                            if (useBytes == 0) {
                                offset = 0;
                                break adjust;
                            }
                        } else {
                            position = start + count - 2 + (int) (seedOne ^ 0xdddcba286f2766a5L);
                            if (useBytes != 1) {
                                offset = 0;
                                break adjust;
                            }
                        }
                        nextState += 109;
                        int updated = stateB = nextState % 128;
                        int parity = nextState % 2;
                        int followUp = updated + 9;
                        stateA = followUp % 128;
                        int followUpParity = followUp % 2;
                        offset = 1;
                    }
                    // Starting index for the walk; the loop below decrements it, so the table is
                    // read backwards from here.
                    record.count = position + offset;
                    int thirdSeed = seedThree;
                    Object result;
                    try {
                        // The step method gets (record, seed, seedThree, builder) and its result
                        // is used as a StringBuilder; record.tag is appended to it as the first
                        // character and becomes the base key for the next one.
                        Object[] arguments = new Object[4];
                        arguments[3] = builder;
                        arguments[2] = thirdSeed;
                        arguments[1] = seed;
                        arguments[0] = record;
                        Object step = ReflectionCache.get(1409490861);
                        if (step == null) {
                            int nameLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char nameKey = (char) (13540 - Gravity.getAbsoluteGravity(0, 0));
                            int nameOffset = TextUtils.indexOf("", '0', 0, 0) + 514;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            step = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 967016244, false,
                                    buildString(first, second, (byte) (second + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) step).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(record.tag);
                    record.key = record.tag;
                    byte[] table = byteTable;
                    if (table != null) {
                        // Unlike the first pass, this copy converts entries with the same XOR and
                        // narrowing used elsewhere, not through the cached converter.
                        int tableCounter = stateA + 61;
                        stateB = tableCounter % 128;
                        int tableLength;
                        byte[] converted;
                        if (tableCounter % 2 == 0) {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            converted[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = converted;
                    }
                    int useTable;
                    // useTable records whether byteTable exists; the loop below then reads
                    // byteTable when it is 1 and shortTable when it is 0.
                    if (table != null) {
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    record.index = 1;
                    // Produces the remaining count minus 1 characters; each one is the previous
                    // character plus ((entry + shift) narrowed, XOR mask). Example: key 100, entry
                    // 5, shift 2, mask 1 gives 7, then 6, so the character is 106. A count of 4
                    // yields four characters in total.
                    while (record.index < count) {
                        int loopCounter = stateA + 23;
                        stateB = loopCounter % 128;
                        byte byteValue;
                        short shortValue;
                        if (loopCounter % 2 == 0) {
                            int trap = 26 / 0;
                            if (useTable == 0) {
                                shortValue = (short) (int) (shortTable[record.count--] ^ 0xdddcba286f2766a5L);
                                record.tag = (char) (record.key + ((short) (shortValue + shift) ^ mask));
                            } else {
                                byteValue = (byte) (int) (byteTable[record.count--] ^ 0xdddcba286f2766a5L);
                                record.tag = (char) (record.key + ((byte) (byteValue + shift) ^ mask));
                            }
                        } else if (useTable == 0) {
                            shortValue = (short) (int) (shortTable[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((short) (shortValue + shift) ^ mask));
                        } else {
                            byteValue = (byte) (int) (byteTable[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((byte) (byteValue + shift) ^ mask));
                        }
                        builder.append(record.tag);
                        record.key = record.tag;
                        record.index++;
                    }
                }
                // Only a run that reaches this line writes the result slot; every failure path
                // leaves out[0] untouched.
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decoding; a wrapped cause from reflection is thrown in
            // place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, so checked exceptions leave decode
            // without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name from a single seeded byte that is extended by deltas from emptyBytes. The
     * array length is 1 - 2 * lengthSeed, so lengthSeed must be 0 or negative; a positive value
     * throws NegativeArraySizeException.
     */
    private static String buildString(byte indexSeed, short lengthSeed, short valueSeed) {
        int doubledLength = lengthSeed * 2;
        byte[] source = emptyBytes;
        int value = valueSeed + 102;
        // Pre-incremented before each read, so the first delta is taken from index 4 - 2 *
        // indexSeed.
        int sourceIndex = 3 - indexSeed * 2;
        byte[] result = new byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int index;
        if (source == null) {
            index = 0;
            value = sourceIndex + value;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // The loop stops once it has written index lastIndex = -2 * lengthSeed; with
            // lengthSeed 0 it writes one byte and returns before reading source.
            if (index == lastIndex) {
                // The high-byte constructor maps each byte to a char whose upper 8 bits are 0.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Same scheme as buildString, but the first byte is 3 * valueSeed + 73 and each later byte
     * subtracts a byteTableA entry. Every caller passes lengthSeed 0, so each name is one
     * character; valueSeed 0, 1 or 2 selects which one.
     */
    private static void decodeName(int valueSeed, int lengthSeed, int indexSeed, Object[] out) {
        int value = valueSeed * 3 + 73;
        int sourceIndex = indexSeed + 4;
        byte[] source = byteTableA;
        int doubledLength = lengthSeed * 2;
        byte[] result = new byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int index;
        if (source == null) {
            value = lastIndex + -sourceIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[sourceIndex];
        }
    }

    /**
     * Casts both arguments, then decides between reusing and rebuilding the state from the time
     * check. It compares state slots 0 and 1, and any failure reaches the caller through rethrow.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        try {
            int unusedRemainder = 2 % 2;
            // A value of any other type throws ClassCastException, which rethrow passes on.
            EmptyMarkerSix message = (EmptyMarkerSix) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            // Static long field cached under 1174978002; the rebuild branch writes refreshedTime
            // >> 12 into this same id, so it holds the shifted time.
            Object timeField = ReflectionCache.get(1174978002);
            if (timeField == null) {
                int nameLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                char nameKey = (char) TextUtils.indexOf("", "", 0);
                int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 306;
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] fieldName = new Object[1];
                decodeName(first, second, (byte) (second - 1), fieldName);
                timeField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 732486987, false, (String) fieldName[0], null);
            }
            long storedTime = ((Field) timeField).getLong(null);
            // Each argument is a constant offset by a platform call that is fixed for these
            // inputs. For example, getThreadPriority returns -20..19, so priority + 20 >> 6 is 0
            // and length is -8.
            int start = -1461148876 - View.MeasureSpec.getMode(0);
            short shift = (short) (-112 - TextUtils.indexOf("", "", 0));
            byte mask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 117);
            int seed = TextUtils.getTrimmedLength("") - 879401905;
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 8;
            Object[] className = new Object[1];
            decode(start, shift, mask, seed, length, className);
            // ClassNotFoundException for the decoded name escapes through rethrow like any other
            // failure.
            Class<?> clockClass = Class.forName((String) className[0]);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int methodStart = -1461148855 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            short methodShift = (short) (-81 - TextUtils.getOffsetBefore("", 0));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte methodMask = (byte) (24 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int methodSeed = Color.rgb(0, 0, 0) - 862624685;
            int methodLength = -16 - TextUtils.indexOf("", '0', 0, 0);
            Object[] methodName = new Object[1];
            decode(methodStart, methodShift, methodMask, methodSeed, methodLength, methodName);
            // A no-argument static method whose Long result is unboxed into currentTime.
            long currentTime = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
            // Static long field cached under 1180519128; the rebuild branch stores the full
            // refreshedTime here.
            Object fullTimeField = ReflectionCache.get(1180519128);
            if (fullTimeField == null) {
                int nameLength = 5 - KeyEvent.normalizeMetaState(0);
                char nameKey = (char) (-1 - TextUtils.indexOf("", '0'));
                long elapsed = SystemClock.elapsedRealtime();
                int nameOffset = 307 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                byte first = (byte) 2;
                byte second = (byte) (first - 2);
                Object[] fieldName = new Object[1];
                decodeName(first, second, (byte) (second - 1), fieldName);
                fullTimeField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 738011713, false, (String) fieldName[0], null);
            }
            Object[] state;
            // << 52 >>> 52 keeps the low 12 bits of the full time T, and subtraction binds tighter
            // than >>. The test therefore holds exactly when T <= currentTime < T + 4096. Example:
            // T = 0x12345 and currentTime = 0x12400 give (0x12400 - 0x345) >> 12 = 0x12 = T >> 12.
            if (storedTime == currentTime - (((Field) fullTimeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char nameKey = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    int nameOffset = TextUtils.getOffsetAfter("", 0) + 306;
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] fieldName = new Object[1];
                    decodeName(first, second, (byte) (second - 1), fieldName);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 731079884, false, (String) fieldName[0], null);
                }
                // Static field cached under 1177748565 holds the state array; its slots 0 and 1
                // must be int arrays of at least one element.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                // A fresh array is built, so the stored state is read but never changed on this
                // path.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int storedFirst = ((int[]) stored[0])[0];
                int storedSecond = ((int[]) stored[1])[0];
                ((int[]) state[0])[0] = storedFirst;
                ((int[]) state[1])[0] = storedSecond;
                // totalMemory is narrowed to int, mixed with constants, and then scrambled with
                // xorshift steps (<<13, >>>17, <<5) to fill slot 2.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int mixed = -187781380 + (~(0x274012a5 | memory) | 0x8154848 | ~(0xf1eab7b7 | memory)) * -744
                        + (~memory | 0x214012a5) * 744 + (memory | 0xf7eab7b7) * 744 + 737715312;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                int counter = stateC + 51;
                stateD = counter % 128;
                int parity = counter % 2;
            } else {
                // Rebuild path: the decoded helper class and its public static method taking an
                // Object turn this encoder into an int hash.
                int helperStart = -1461148841 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                short helperShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 94);
                byte helperMask = (byte) (84 - (ViewConfiguration.getEdgeSlop() >> 16));
                int helperSeed = -879401897 - TextUtils.indexOf("", '0');
                int helperLength = -15 - MotionEvent.axisFromString("");
                Object[] helperName = new Object[1];
                decode(helperStart, helperShift, helperMask, helperSeed, helperLength, helperName);
                Class<?> helperClass = Class.forName((String) helperName[0]);
                int hashStart = -1461148826 - (ViewConfiguration.getEdgeSlop() >> 16);
                short hashShift = (short) (-3 - TextUtils.indexOf("", '0'));
                byte hashMask = (byte) (72 - AndroidCharacter.getMirror('0'));
                int hashSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 879401897;
                int hashLength = -14 - TextUtils.indexOf("", "");
                Object[] hashName = new Object[1];
                decode(hashStart, hashShift, hashMask, hashSeed, hashLength, hashName);
                int hash = (Integer) helperClass.getMethod((String) hashName[0], Object.class).invoke(null, this);
                try {
                    Object[] arguments = new Object[2];
                    // The factory receives (hash, 737715312); the same constant is added when slot
                    // 2 is mixed in the reuse branch.
                    arguments[1] = 737715312;
                    arguments[0] = hash;
                    Object factory = ReflectionCache.get(-1009105023);
                    if (factory == null) {
                        int nameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char nameKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float distance = PointF.length(0.0F, 0.0F);
                        int nameOffset = 306 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] factoryName = new Object[1];
                        decodeName(first, second, (byte) (second - 1), factoryName);
                        factory = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1367726312, false,
                                (String) factoryName[0], new Class[]{int.class, int.class});
                    }
                    // The factory must return an Object[] whose slots 0 and 1 are int arrays,
                    // because the check below casts them that way.
                    state = (Object[]) ((Method) factory).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int nameLength = 4 - ImageFormat.getBitsPerPixel(0);
                    char nameKey = (char) TextUtils.getOffsetAfter("", 0);
                    int nameOffset = View.resolveSizeAndState(0, 0, 0) + 306;
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] fieldName = new Object[1];
                    decodeName(first, second, (byte) (second - 1), fieldName);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 731079884, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedTime;
                try {
                    long uptime = SystemClock.uptimeMillis();
                    int clockStart = -1461148875 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    short clockShift = (short) (ImageFormat.getBitsPerPixel(0) - 111);
                    byte clockMask = (byte) (TextUtils.indexOf("", '0', 0) + 118);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int clockSeed = -879401904 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    int clockLength = -8 - (android.os.Process.myPid() >> 22);
                    Object[] clockName = new Object[1];
                    // A second clock reading, made through freshly decoded class and method names,
                    // supplies the time stored for later checks.
                    decode(clockStart, clockShift, clockMask, clockSeed, clockLength, clockName);
                    Class<?> refreshClass = Class.forName((String) clockName[0]);
                    int readStart = (ViewConfiguration.getEdgeSlop() >> 16) - 1461148855;
                    short readShift = (short) (-82 - TextUtils.indexOf("", '0', 0));
                    byte readMask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 24);
                    int readSeed = View.resolveSize(0, 0) - 879401901;
                    int readLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 15;
                    Object[] readName = new Object[1];
                    decode(readStart, readShift, readMask, readSeed, readLength, readName);
                    refreshedTime = (Long) refreshClass.getDeclaredMethod((String) readName[0]).invoke(null);
                } catch (Exception e) {
                    // Any Exception while decoding or invoking becomes a RuntimeException with no
                    // message or cause; Errors are not caught here.
                    throw new RuntimeException();
                }
                Long boxedTime = refreshedTime;
                Object fullField = ReflectionCache.get(1180519128);
                if (fullField == null) {
                    int nameLength = MotionEvent.axisFromString("") + 6;
                    char nameKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int nameOffset = Color.green(0) + 306;
                    byte first = (byte) 2;
                    byte second = (byte) (first - 2);
                    Object[] fieldName = new Object[1];
                    decodeName(first, second, (byte) (second - 1), fieldName);
                    fullField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 738011713, false, (String) fieldName[0], null);
                }
                ((Field) fullField).set(null, boxedTime);
                Long shiftedTime = refreshedTime >> 12;
                Object shortField = ReflectionCache.get(1174978002);
                if (shortField == null) {
                    int nameLength = ExpandableListView.getPackedPositionType(0L) + 5;
                    char nameKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int nameOffset = 306 - KeyEvent.keyCodeFromString("");
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] fieldName = new Object[1];
                    decodeName(first, second, (byte) (second - 1), fieldName);
                    shortField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 732486987, false, (String) fieldName[0], null);
                }
                ((Field) shortField).set(null, shiftedTime);
            }
            Object secondSlot = state[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            int actual = ((int[]) firstSlot)[0];
            // Mismatched slots abort encoding with a RuntimeException whose message is the slot 0
            // value.
            if (actual != expected) {
                throw new RuntimeException(String.valueOf(actual));
            }
            int nextCounter = stateD + 113;
            stateC = nextCounter % 128;
            int nextParity = nextCounter % 2;
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previousMix = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstSlot)[0];
            int secondValue = ((int[]) secondSlot)[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            int randomValue = new Random().nextInt(1868934666);
            int nextMix = previousMix + (-1312352084 + ~(~randomValue | 0xfff5bfff) * -116 + (0x1f358fdf | randomValue) * 116
                    + (~(randomValue | 0x60ac582) | 0x19350a5d) * 116);
            int nextShifted = nextMix << 13 ^ nextMix;
            int nextFolded = nextShifted ^ nextShifted >>> 17;
            ((int[]) nextState[2])[0] = nextFolded ^ nextFolded << 5;
            int finalCounter = stateD + 41;
            stateC = finalCounter % 128;
            int finalParity = finalCounter % 2;
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so checked throwables escape undeclared; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
