/*
 * Builds and caches the kotlinx.serialization serializer for the singleton GraphForgotPassword
 * object. The static block sets the step counters and runs initTables, then creates INSTANCE, then
 * registers a lazy serializer. serializer() calls getCachedSerializer, and the first read of the
 * lazy value runs createSerializer. That method derives five arguments from platform values and
 * calls decryptString, which writes the serial name into a one-element array. The name is interned
 * and wrapped with INSTANCE in an ObjectSerializer. decryptString looks up its helper methods by
 * numeric id in ReflectionCache, loads any that are missing, and rethrows helper failures
 * unchecked.
 */
package com.evridor.feature.authentication.common;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharIntRecord;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

/**
 * Paired with an ObjectSerializer, encoding writes an empty structure and decoding returns
 * INSTANCE.
 */
@Serializable
public final class GraphForgotPassword {

    /**
     * Set by initTables. decryptString passes it to the first helper, and XORs it with the long
     * constant when turning a table entry into the output length.
     */
    private static int keyOffset;

    /**
     * Read by decryptString in place of byteTable when no byte table is present, both for the
     * length and for the per-character values.
     */
    private static short[] shortTable;

    /**
     * Set by initTables and passed as the third argument to the helper that starts the string in
     * decryptString.
     */
    private static int magicSeed;

    /**
     * Set by initTables. decryptString reads its entries for the length and the characters, and
     * builds per-call decoded copies without changing the field.
     */
    private static byte[] byteTable;

    /**
     * Set by initTables. It goes to the index helper with position, and its XOR with the long
     * constant is folded into the starting read index.
     */
    private static int keyBase;

    /**
     * Delta bytes that expandString adds up to build helper names.
     */
    private static final byte[] tableBytes = {};

    private static final int tableSeed;

    /**
     * Step counters are shared by every method. Each step adds an odd constant to one counter,
     * stores the sum mod 128 in another, and tests or takes the sum's parity. They are
     * unsynchronized statics.
     */
    private static int stateA;

    private static int stateB;

    private static int stateC;

    private static int stateD;

    private static int stateE;

    private static int stateF;

    /**
     * The one instance. The private constructor blocks any other, and createSerializer hands this
     * instance to ObjectSerializer.
     */
    public static final GraphForgotPassword INSTANCE;

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but the first published
     * result is the one every later getValue returns.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        tableSeed = 21;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        stateE = 0;
        stateF = 1;
        // Must run before any decryptString call, which reads keyOffset, keyBase, magicSeed and
        // byteTable.
        initTables();
        // Assigned before the lazy is created, so createSerializer never reads a null INSTANCE.
        INSTANCE = new GraphForgotPassword();
        // Runs only on a getValue call that finds no published value, stepping the counters around
        // createSerializer.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unusedValue = 2 % 2;
            int lambdaCounter = stateF + 109;
            stateE = lambdaCounter % 128;
            int lambdaParity = lambdaCounter % 2;
            KSerializer serializer = createSerializer();
            int lambdaNext = stateF + 49;
            stateE = lambdaNext % 128;
            int lambdaNextParity = lambdaNext % 2;
            return serializer;
        });
        int counter = stateC + 35;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    private GraphForgotPassword() {
    }

    /**
     * With common values the shifts all drop to zero. A pid below 4194304 gives seed 106557360,
     * and a fade duration below 65536 gives position -1892952995. A max key code below 65536 gives
     * shortKey 15. Thread priorities from -20 to 19 give offset 40.
     */
    private static final KSerializer createSerializer() {
        int unusedValue = 2 % 2;
        int seed = 106557360 - (android.os.Process.myPid() >> 22);
        int position = -1892952995 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte byteKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        short shortKey = (short) (15 - (KeyEvent.getMaxKeyCode() >> 16));
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40;
        Object[] output;
        // result and output alias one array, and decryptString stores the decoded name in slot 0.
        Object[] result = output = new Object[1];
        decryptString(seed, position, byteKey, shortKey, offset, output);
        // intern returns the canonical String instance for this name.
        String serialName = ((String) result[0]).intern();
        GraphForgotPassword password = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, password, annotations);
        int counter = stateE + 107;
        stateF = counter % 128;
        if (counter % 2 == 0) {
            int trap = 65 / 0;
        }
        return serializer;
    }

    /**
     * Private path to the lazy value, with counters stepped on both sides of the read.
     */
    private final KSerializer getCachedSerializer() {
        int unusedValue = 2 % 2;
        int counter = stateE + 83;
        stateF = counter % 128;
        int parity = counter % 2;
        // The first read here triggers the lambda and createSerializer, and later reads return the
        // stored serializer.
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int next = stateE + 105;
        stateF = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return serializer;
    }

    /**
     * Public entry point for callers that need this object's serializer.
     */
    public final KSerializer<GraphForgotPassword> serializer() {
        int unusedValue = 2 % 2;
        int counter = stateF + 17;
        stateE = counter % 128;
        int parity = counter % 2;
        KSerializer serializer = getCachedSerializer();
        int next = stateE + 115;
        stateF = next % 128;
        int nextParity = next % 2;
        return serializer;
    }

    // Decodes an obfuscated string into output[0], resolving helper methods reflectively.
    private static void decryptString(int seed, int position, byte byteKey, short shortKey, int offset, Object[] output) {
        // Every throwable raised below, including ones unwrapped from reflective calls, leaves
        // through rethrow as an unchecked throw.
        try {
            int unusedValue = 2 % 2;
            // Carries count, tag, key and index between this method and the reflective helpers.
            CharIntRecord mutableState = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int keyValue = keyOffset;
            Throwable error;
            // A break out of this labeled block skips the normal return and lands on the
            // cause-unwrapping code after it.
            failure: {
                int tableSize;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = offset;
                    // Every helper here follows one pattern: look the method up by id, and on a
                    // miss load it with a kind, tag, entry, id and a name from expandString.
                    Object method = ReflectionCache.getCached(784255984);
                    if (method == null) {
                        // A minimum fling velocity below 65536 shifts to 0 here, giving kind 5,
                        // and a key repeat timeout below 65536 leaves tag at 11435.
                        int kind = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        char tag = (char) (11435 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int entry = TextUtils.lastIndexOf("", '0', 0) + 419;
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        method = ReflectionCache.load(kind, tag, entry, 1126083433, false, expandString(first, second, (byte) (second + 3)),
                                new Class[]{int.class, int.class});
                    }
                    // A result of -1 can switch on byte mode, and any other result is kept as the
                    // length.
                    tableSize = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                int byteMode;
                // Byte mode is set only when tableSize is -1 and the counter sum is odd.
                if (tableSize == -1) {
                    int counter = stateA + 47;
                    stateB = counter % 128;
                    if (counter % 2 != 0) {
                        byteMode = 1;
                    } else {
                        byteMode = 0;
                    }
                } else {
                    byteMode = 0;
                }
                if (byteMode != 0) {
                    int counter = stateB + 35;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    byte[] table = GraphForgotPassword.byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int step = stateB + 105;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                byte value = table[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.getCached(-1496488331);
                                    if (method == null) {
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        int kind = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 5;
                                        char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                        int entry = 554 - TextUtils.indexOf("", '0', 0);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        method = ReflectionCache.load(kind, tag, entry, -882047252, false, expandString(first, second, (byte) (second + 1)),
                                                new Class[]{int.class});
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps a helper's exception, so the cause is
                                    // thrown to surface the helper's own error.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[index] = decodedValue;
                                index--;
                                continue;
                            }
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.getCached(-1496488331);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int kind = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 5;
                                    char tag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int entry = (android.os.Process.myTid() >> 22) + 555;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.load(kind, tag, entry, -882047252, false, expandString(first, second, (byte) (second + 1)),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decoded[index] = decodedValue;
                            index++;
                        }
                        table = decoded;
                    }
                    // With a byte table, the length comes from byteTable at an index the helper
                    // computes from position and keyBase.
                    if (table != null) {
                        byte[] source = GraphForgotPassword.byteTable;
                        int base = GraphForgotPassword.keyBase;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = position;
                            Object method = ReflectionCache.getCached(784255984);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int kind = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                char tag = (char) (11435 - TextUtils.getOffsetBefore("", 0));
                                int entry = (ViewConfiguration.getJumpTapTimeout() >> 16) + 418;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.load(kind, tag, entry, 1126083433, false, expandString(first, second, (byte) (second + 3)),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // The entry and keyOffset are each XORed with the constant and summed,
                        // then narrowed to a byte. The length is therefore between -128 and 127.
                        tableSize = (byte) ((byte) (int) (source[tableIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (keyOffset ^ 0xdddcba286f2766a5L));
                    } else {
                        // The short path indexes shortTable directly at position plus the
                        // XOR-adjusted keyBase, narrowing the sum to a short.
                        tableSize = (short) ((short) (int) (shortTable[position + (int) (GraphForgotPassword.keyBase ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (keyOffset ^ 0xdddcba286f2766a5L));
                    }
                }
                // When the length is zero or negative, no characters are appended and output[0]
                // gets the empty builder's string.
                if (tableSize > 0) {
                    // The read index starts near the end of the span and is decremented for each
                    // character, so table entries are consumed backward.
                    mutableState.count = position + tableSize - 2 + (int) (GraphForgotPassword.keyBase ^ 0xdddcba286f2766a5L) + byteMode;
                    int seedValue = magicSeed;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = mutableState;
                        // The helper receives the state, seed, magicSeed and builder, and returns
                        // the builder. The first character it leaves in mutableState.tag is
                        // appended next.
                        Object method = ReflectionCache.getCached(1409490861);
                        if (method == null) {
                            int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                            char tag = (char) (13540 - (ViewConfiguration.getTouchSlop() >> 8));
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            int entry = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 513;
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(kind, tag, entry, 967016244, false, expandString(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((StringBuilder) target).append(mutableState.tag);
                    // key always holds the previous character, so each new one is a delta from it.
                    mutableState.key = mutableState.tag;
                    // This per-call copy only tells the loop below whether a byte table exists.
                    // The loop still reads byteTable and XORs inline.
                    byte[] table = GraphForgotPassword.byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int step = stateA + 77;
                            stateB = step % 128;
                            int parity = step % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        useBytes = 1;
                    } else {
                        int step = stateB + 69;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            int trap = 5 / 4;
                        }
                        useBytes = 0;
                    }
                    // Starts at 1 because the first character is already appended, so a length n
                    // yields n characters in total.
                    mutableState.index = 1;
                    while (mutableState.index < tableSize) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (GraphForgotPassword.byteTable[mutableState.count--] ^ 0xdddcba286f2766a5L);
                            // Each character is the previous one plus ((value + shortKey) ^
                            // byteKey). For example, previous 97 with value 3, shortKey 15 and
                            // byteKey 1 gives 18 ^ 1 = 19, so the new character is 116.
                            mutableState.tag = (char) (mutableState.key + ((byte) (value + shortKey) ^ byteKey));
                        } else {
                            short value = (short) (int) (shortTable[mutableState.count--] ^ 0xdddcba286f2766a5L);
                            mutableState.tag = (char) (mutableState.key + ((short) (value + shortKey) ^ byteKey));
                        }
                        builder.append(mutableState.tag);
                        mutableState.key = mutableState.tag;
                        mutableState.index++;
                    }
                }
                // Reached on success, including the zero-length case.
                output[0] = builder.toString();
                return;
            }
            // Reflective failures are unwrapped here so the original exception propagates.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Supplies the key fields and byte table that decryptString reads. The static block calls it
     * before anything else uses them.
     */
    static void initTables() {
        keyBase = 536038662;
        keyOffset = 1864853174;
        magicSeed = -1769900522;
        byteTable = new byte[]{};
    }

    /**
     * The first byte is 105 - key, and each later byte adds the next delta from tableBytes,
     * starting at index ofs + 5. The result has len * 4 + 1 characters, each the unsigned byte
     * value, because of the high-byte-zero String constructor. With len 0, one character is
     * produced and no table byte is read.
     */
    private static String expandString(short ofs, int len, byte key) {
        int value = 105 - key;
        byte[] source = tableBytes;
        int position = ofs + 4;
        int length = len * 4 + 1;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = source[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable passes through undeclared, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
