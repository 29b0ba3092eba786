/*
 * Stores and reads one integer mock status in preferences through PreferenceUtil.Companion, and
 * only acts when VersionChecker.INSTANCE.canAccessDevOptions accepts a string that decodeString
 * builds at run time. setStatus writes the value under a key string that is also built by
 * decodeString, getStatus reads it back, and isMockOn reports whether a value other than -1 is
 * stored. decodeString assembles each string one character at a time from static tables that
 * initTables fills in the static initializer, and it calls helper methods obtained through
 * ReflectionCache. The static counters guardA to guardD and opCounterA and opCounterB are shared
 * by every call, and each method rewrites them modulo 128 as it runs.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

/**
 * Mock status for the Satna transfer service.
 * <p>
 * The status is kept in preferences and is only read or written when
 * developer options are accessible.
 */
public final class SmartTransferSatnaMockHandler {

    public static final int $stable = 0;
    /**
     * Read by decodeString as the character table when byteData is null; its entries are XORed
     * with the same long constant as the byte table.
     */
    private static short[] shortData;
    /**
     * Set by initTables; decodeString XORs it with a long constant and adds it to positions and
     * offsets in the tables.
     */
    private static int xorKey;
    /**
     * Byte table read by decodeString; whether it is null decides between the byte-based and the
     * short-based character formulas.
     */
    private static byte[] byteData;
    /**
     * Passed unchanged to the four-argument helper that yields the first character of each decoded
     * string.
     */
    private static int auxValue;
    /**
     * Passed to the first (int, int) helper and, after an XOR, added into the character count on
     * the table path.
     */
    private static int saltValue;
    /**
     * Delta table walked by buildLookupName; a longer name needs more entries from it.
     */
    private static final byte[] encodedBytes = {};
    private static final int blockSize;
    private static int opCounterA;
    private static int opCounterB;
    private static int guardA;
    private static int guardB;
    private static int guardC;
    private static int guardD;
    /**
     * Sole instance; it is created after initTables so the tables are filled before any instance
     * method can call decodeString.
     */
    public static final SmartTransferSatnaMockHandler INSTANCE;

    static {
        blockSize = 32;
        opCounterA = 0;
        opCounterB = 1;
        guardA = 0;
        guardB = 1;
        guardC = 0;
        guardD = 1;
        // Must run before INSTANCE is assigned, because setStatus, getStatus and isMockOn all
        // decode strings from these tables.
        initTables();
        INSTANCE = new SmartTransferSatnaMockHandler();
        int step = guardD + 7;
        guardC = step % 128;
        if (step % 2 != 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * Private so that INSTANCE remains the only object of this class.
     */
    private SmartTransferSatnaMockHandler() {
    }

    /**
     * Writes the status only when the developer-options check passes; otherwise the call returns
     * without writing anything.
     */
    public final void setStatus(int status) {
        int zero = 2 % 2;
        int step = guardB + 107;
        guardA = step % 128;
        int parity = step % 2;
        VersionChecker checker = VersionChecker.INSTANCE;
        // The five decode arguments mix fixed numbers with framework calls on empty strings or
        // zero inputs, so they come out the same on every call.
        int seed = TextUtils.indexOf("", "") - 296022299;
        int key = 1360581699 - TextUtils.indexOf("", "", 0, 0);
        byte xor = (byte) (Color.alpha(0) + 103);
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int lengthSeed = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) - 17;
        // decodeString returns nothing; its result comes back through this one-element array in
        // out[0].
        Object[] out = new Object[1];
        decodeString(seed, key, xor, shift, lengthSeed, out);
        // The decoded text is interned before it is passed to the developer-options check.
        if (checker.canAccessDevOptions(((String) out[0]).intern())) {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            Integer num;
            // -1 acts as a "clear" request: the preference is given null instead of -1, and the
            // readers treat -1 as "absent".
            if (status == -1) {
                num = null;
            } else {
                num = status;
                int valueStep = guardB + 55;
                guardA = valueStep % 128;
                int valueParity = valueStep % 2;
            }
            // A second decode builds the preference key, again from fixed numbers and framework
            // results on zero or empty inputs.
            int keySeed = View.MeasureSpec.getMode(0) - 296022237;
            int keyHash = (ViewConfiguration.getTapTimeout() >> 16) + 1360581704;
            byte keyXor = (byte) (View.getDefaultSize(0, 0) - 54);
            short keyShift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int keyLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 17;
            Object[] keyOut = new Object[1];
            decodeString(keySeed, keyHash, keyXor, keyShift, keyLength, keyOut);
            // Stores num, which is null when -1 was requested, under the decoded key.
            companion.setIntValue(((String) keyOut[0]).intern(), num);
        }
    }

    /**
     * Returns null in two cases: when the developer-options check fails, and when the stored value
     * is missing or equals -1.
     */
    public final Integer getStatus() {
        int zero = 2 % 2;
        int step = guardB + 67;
        guardA = step % 128;
        int parity = step % 2;
        VersionChecker checker = VersionChecker.INSTANCE;
        int seed = TextUtils.lastIndexOf("", '0') - 296022298;
        int key = 1360581699 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte xor = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 103);
        short shift = (short) TextUtils.indexOf("", "", 0);
        int lengthSeed = TextUtils.getOffsetBefore("", 0) - 17;
        Object[] out = new Object[1];
        decodeString(seed, key, xor, shift, lengthSeed, out);
        if (checker.canAccessDevOptions(((String) out[0]).intern())) {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            // Builds the preference key with its own set of decode arguments.
            int keySeed = TextUtils.lastIndexOf("", '0', 0) - 296022236;
            int keyHash = 1360581703 - (byte) KeyEvent.getModifierMetaStateMask();
            byte keyXor = (byte) (-54 - View.MeasureSpec.getMode(0));
            short keyShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
            int keyLength = View.resolveSizeAndState(0, 0, 0) - 17;
            Object[] keyOut = new Object[1];
            decodeString(keySeed, keyHash, keyXor, keyShift, keyLength, keyOut);
            // A default of -1 makes a missing key read as -1.
            int intValue = companion.getIntValue(((String) keyOut[0]).intern(), -1);
            // A missing key and a stored -1 look the same here, and both give null.
            if (intValue == -1) {
                int missingStep = guardA + 17;
                guardB = missingStep % 128;
                int missingParity = missingStep % 2;
                return null;
            }
            Integer valueOf = intValue;
            int valueStep = guardB + 53;
            guardA = valueStep % 128;
            if (valueStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return valueOf;
        }
        return null;
    }

    /**
     * True only when the developer-options check passes and the stored value is not -1; the value
     * itself is not inspected, so a stored 0 also counts as on.
     */
    public final boolean isMockOn() {
        int zero = 2 % 2;
        VersionChecker checker = VersionChecker.INSTANCE;
        int seed = -296022300 - TextUtils.lastIndexOf("", '0', 0, 0);
        int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1360581699;
        byte xor = (byte) (TextUtils.indexOf("", "", 0, 0) + 103);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short shift = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int lengthSeed = TextUtils.getTrimmedLength("") - 17;
        Object[] out = new Object[1];
        decodeString(seed, key, xor, shift, lengthSeed, out);
        if (checker.canAccessDevOptions(((String) out[0]).intern())) {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            int keySeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 296022237;
            int keyHash = TextUtils.getTrimmedLength("") + 1360581704;
            byte keyXor = (byte) (TextUtils.getCapsMode("", 0, 0) - 54);
            short keyShift = (short) ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int keyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 18;
            Object[] keyOut = new Object[1];
            decodeString(keySeed, keyHash, keyXor, keyShift, keyLength, keyOut);
            // Uses the same -1 default as getStatus, so isMockOn is true exactly when getStatus
            // would return a non-null value.
            if (companion.getIntValue(((String) keyOut[0]).intern(), -1) != -1) {
                int onStep = guardA + 107;
                guardB = onStep % 128;
                int onParity = onStep % 2;
                return true;
            }
        }
        int step = guardB + 111;
        guardA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Decodes an obfuscated string from the tables and stores it in {@code out[0]}.
     */
    private static void decodeString(int seedHash, int keyHash, byte byteXor, short shortXor, int charXor, Object[] out) {
        try {
            int zero = 2 % 2;
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            // The salt is read once here, but the table path later reads saltValue again directly.
            int salt = saltValue;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = charXor;
                    // Tries the cached Method first; on a miss, resolve is given numeric
                    // parameters, a one-character name from buildLookupName and the (int, int)
                    // parameter types.
                    Object method = ReflectionCache.lookup(784255984);
                    if (method == null) {
                        int slot = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        float length = PointF.length(0.0F, 0.0F);
                        char seed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11435);
                        int span = TextUtils.lastIndexOf("", '0', 0, 0) + 419;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(slot, seed, span, 1126083433, false,
                                buildLookupName(first, second, (byte) second),
                                new Class[]{int.class, int.class});
                    }
                    // invoke is called with a null receiver, so the resolved method must be
                    // static; its Integer result is unboxed into count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int adjust;
                // -1 from the helper selects the table-based count, and adjust = 1 is also added
                // to the start position later.
                if (count == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    int step = opCounterB + 21;
                    opCounterA = step % 128;
                    byte[] data;
                    copy: {
                        if (step % 2 != 0) {
                            data = byteData;
                            int trap = 34 / 0;
                            if (data == null) {
                                break copy;
                            }
                        } else {
                            // A null byteData skips the copy, and data stays null.
                            data = byteData;
                            if (data == null) {
                                break copy;
                            }
                        }
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        int pos = 0;
                        while (pos < size) {
                            int loopStep = opCounterB + 95;
                            opCounterA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte raw = data[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.lookup(-1496488331);
                                    if (method == null) {
                                        int slot = 5 - KeyEvent.normalizeMetaState(0);
                                        char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int span = 556 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.resolve(slot, seed, span, -882047252, false,
                                                buildLookupName(first, second, (byte) (second + 2)),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[pos] = byteValue;
                                pos >>>= 1;
                                continue;
                            }
                            // Passes each byte through a single-int helper and stores the returned
                            // Byte at the same index of a new array; only the local data is
                            // replaced, and the byteData field is left as it is.
                            byte raw = data[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.lookup(-1496488331);
                                if (method == null) {
                                    int slot = TextUtils.indexOf("", '0') + 6;
                                    char seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                    int span = (ViewConfiguration.getFadingEdgeLength() >> 16) + 555;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(slot, seed, span, -882047252, false,
                                            buildLookupName(first, second, (byte) (second + 2)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[pos] = byteValue;
                            pos++;
                        }
                        data = decoded;
                    }
                    // When byte data is present the count comes from the byte table; otherwise it
                    // comes from the short table.
                    if (data != null) {
                        int tableStep = opCounterA + 35;
                        opCounterB = tableStep % 128;
                        int tableParity = tableStep % 2;
                        byte[] table = byteData;
                        // Reads the static fields directly, not the transformed local copy.
                        int key = xorKey;
                        int offset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = keyHash;
                            Object method = ReflectionCache.lookup(784255984);
                            if (method == null) {
                                int slot = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char seed = (char) (11436
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int span = ExpandableListView.getPackedPositionType(0L) + 418;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(slot, seed, span, 1126083433, false,
                                        buildLookupName(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            // The same (int, int) helper used for count is given keyHash and
                            // xorKey here and yields an index into the table.
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Casting the long XOR to int and then to byte keeps only the low 8 bits,
                        // and the sum is narrowed to byte again, so this count lies in -128..127.
                        count = (byte) ((byte) (int) (table[offset] ^ 0xdddcba286f2766a5L)
                                + (int) (saltValue ^ 0xdddcba286f2766a5L));
                    } else {
                        // Same derivation on the short table, narrowed to short, so the count lies
                        // in -32768..32767.
                        count = (short) ((short) (int) (shortData[keyHash + (int) (xorKey ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (saltValue ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less, including a negative result after narrowing, skips all
                // appending and leaves the builder empty.
                if (count > 0) {
                    // Start index in the table; the loop below walks downward from it, one entry
                    // per character.
                    record.position = keyHash + count - 2 + (int) (xorKey ^ 0xdddcba286f2766a5L) + adjust;
                    int aux = auxValue;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = aux;
                        args[1] = seedHash;
                        args[0] = record;
                        // The helper gets the record, seedHash, aux and builder, and its return is
                        // cast to StringBuilder; record.currentChar is then appended as the first
                        // character.
                        Object method = ReflectionCache.lookup(1409490861);
                        if (method == null) {
                            int slot = TextUtils.lastIndexOf("", '0') + 6;
                            char seed = (char) (13539 - android.os.Process.getGidForName(""));
                            int span = 512 - ExpandableListView.getPackedPositionChild(0L);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(slot, seed, span, 967016244, false,
                                    buildLookupName(first, second, (byte) (second + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(record.currentChar);
                    // Every later character is computed from lastChar, so this seeds the chain.
                    record.lastChar = record.currentChar;
                    // This XORed copy only decides hasBytes; the loop below still reads from
                    // byteData itself.
                    byte[] data = byteData;
                    if (data != null) {
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        int copyStep = opCounterA + 93;
                        opCounterB = copyStep % 128;
                        int copyParity = copyStep % 2;
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (data[index] ^ 0xdddcba286f2766a5L);
                        }
                        data = decoded;
                    }
                    int hasBytes = data != null ? 1 : 0;
                    record.counter = 1;
                    // counter starts at 1 because one character is already appended, so exactly
                    // count characters result: count 3 gives the first character plus iterations 1
                    // and 2.
                    while (record.counter < count) {
                        int base = opCounterA;
                        int loopStep = base + 99;
                        opCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (hasBytes != 0) {
                            base += 81;
                            opCounterB = base % 128;
                            if (base % 2 == 0) {
                                byte[] table = byteData;
                                int position = record.position;
                                record.position = position / 0;
                                byte value = (byte) (int) (table[position] & 0xdddcba286f2766a5L);
                                record.currentChar = (char) (record.lastChar * ((byte) (value >>> shortXor) ^ byteXor));
                            } else {
                                // Each new character is the previous one plus ((tableByte +
                                // shortXor) ^ byteXor), narrowed to char; if lastChar is 97 and
                                // the bracket gives 2, the new character is 99.
                                byte value = (byte) (int) (byteData[record.position--] ^ 0xdddcba286f2766a5L);
                                record.currentChar = (char) (record.lastChar + ((byte) (value + shortXor) ^ byteXor));
                            }
                        } else {
                            // Short-table variant of the same step, reading shortData and also
                            // moving the position down by one.
                            short value = (short) (int) (shortData[record.position--] ^ 0xdddcba286f2766a5L);
                            record.currentChar = (char) (record.lastChar + ((short) (value + shortXor) ^ byteXor));
                        }
                        builder.append(record.currentChar);
                        record.lastChar = record.currentChar;
                        record.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Rethrows the exception the invoked method actually threw, and falls back to the
            // Throwable itself when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyRethrow always throws; the surrounding throw exists only so the compiler sees
            // the method end.
            throw sneakyRethrow(th);
        }
    }

    /**
     * Called once from the static initializer; it assigns the key, salt and aux values and a
     * non-null byte table.
     */
    static void initTables() {
        xorKey = -1044361960;
        saltValue = 1864853173;
        auxValue = 2122553333;
        byteData = new byte[]{};
    }

    /**
     * Builds the name passed to the reflective lookup.
     */
    private static String buildLookupName(int lengthSeed, short indexSeed, byte valueSeed) {
        // The result has 1 - 4 * lengthSeed bytes and ends at index -4 * lengthSeed; each caller
        // passes 0, so it has one byte and the loop returns before reading encodedBytes.
        int scaled = lengthSeed * 4;
        byte[] table = encodedBytes;
        // The first byte is valueSeed + 102; each later byte subtracts the next table entry from
        // the previous value, starting at index 4 - 2 * indexSeed.
        int value = valueSeed + 102;
        int pos = 4 - indexSeed * 2;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            int nextPos = pos;
            index = 0;
            nextPos++;
            value = pos + -last;
            pos = nextPos;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte maps to one char in 0..255 after sign handling.
                return new String(result, 0);
            }
            index++;
            byte delta = table[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * Casting to the type variable T lets a checked Throwable escape without a throws clause; the
     * declared RuntimeException return lets callers write throw sneakyRethrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
