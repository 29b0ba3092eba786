/*
 * Holds the app's selected currency as a static int and keeps it in step with a stored integer
 * preference. The static initializer loads the key table, sets the value to `AppCurrency.TOMAN`,
 * then calls `prepare()`. `prepare()` replaces that value with the stored preference, except that
 * an empty or specific `Build.HARDWARE` name forces the TOMAN value. `changeAppCurrency` writes
 * the preference, re-runs `prepare()`, and then assigns the argument directly. Preference key
 * names and the hardware name are produced at runtime by `decodeName`, which runs a round-based
 * block transform over packed ints using helper methods resolved through `ReflectionCache`.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Locale;

import app.fetch.BlockState;
import com.evridor.wepod.ui.util.AppCurrency;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

public final class CurrencyHandler {
    /**
     * Source of round keys for `decodeName`. It is set only by `initKeys()` and must be non-null
     * before any decode, because `decodeName` reads its length unconditionally.
     */
    private static int[] keyTable;
    /**
     * Byte source read by `decodeString`. Each output byte after the first subtracts the next
     * entry here from the running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    /**
     * These counters are stepped modulo 128 on each call, and their parity picks between branches.
     * They are shared static state, so the branch a call takes depends on earlier calls.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    public static final CurrencyHandler INSTANCE;
    /**
     * Static, so every caller of `INSTANCE` sees the same value. `getCurrency()` returns it.
     */
    private static int currency;
    public static final int $stable;

    static {
        keyMask = 81;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must run before `INSTANCE.prepare()` below, because `prepare()` calls `decodeName`,
        // which needs `keyTable`. With a null table, reading `keys.length` would throw during
        // class initialization.
        initKeys();
        INSTANCE = new CurrencyHandler();
        // TOMAN is only a starting value. `prepare()` on the next line overwrites it from the
        // preference or the hardware check.
        currency = AppCurrency.TOMAN.get();
        INSTANCE.prepare();
        $stable = 8;
        int step = stateD + 61;
        stateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private CurrencyHandler() { }

    /**
     * Persists `currency` under a decoded preference key, re-runs `prepare()`, then stores the
     * argument in the static field.
     */
    public final void changeAppCurrency(int currency) {
        int parity = 2 % 2;
        int step = stateA + 3;
        stateB = step % 128;
        if (step % 2 == 0) {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            int[] encoded = {};
            // This computed value is the number of chars taken from the decoded buffer for the key
            // name. The two branches differ only in how this length is formed.
            int length = View.resolveSizeAndState(1, 1, 0) + 78;
            Object[] result = new Object[1];
            decodeName(encoded, length, result);
            // `intern()` returns the canonical String instance. `setIntValue` stores `currency`
            // under that name.
            companion.setIntValue(((String) result[0]).intern(), currency);
            prepare();
        } else {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            int[] encoded = {};
            int length = 6 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decodeName(encoded, length, result);
            companion.setIntValue(((String) result[0]).intern(), currency);
            prepare();
        }
        // Runs after `prepare()`, so it replaces whatever `prepare()` just derived, including its
        // TOMAN fallback for an empty or matching hardware name.
        CurrencyHandler.currency = currency;
    }

    /**
     * Picks the current currency from three cases. An empty `Build.HARDWARE` gives TOMAN. A
     * hardware name equal to the decoded name also gives TOMAN. Any other name gives the stored
     * preference, which defaults to TOMAN when unset.
     */
    public final void prepare() {
        int parity = 2 % 2;
        String hardware = Build.HARDWARE;
        Intrinsics.checkNotNull(hardware);
        int value;
        if (hardware.length() > 0) {
            // `Locale.ROOT` keeps the lowercase mapping independent of the device's default locale
            // (for example, Turkish dotted/dotless i), so the equality check below is stable.
            String lowerCase = hardware.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            int[] encoded = {};
            int length = (android.os.Process.myPid() >> 22) + 7;
            Object[] result = new Object[1];
            decodeName(encoded, length, result);
            // Some hardware names always fall back to the default currency
            if (!Intrinsics.areEqual((Object) lowerCase, (Object) ((String) result[0]).intern())) {
                int step = stateB + 81;
                stateA = step % 128;
                if (step % 2 != 0) {
                    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                    int[] keyEncoded = {};
                    int keyLength = 4 >>> ImageFormat.getBitsPerPixel(0);
                    Object[] keyResult = new Object[1];
                    decodeName(keyEncoded, keyLength, keyResult);
                    // The TOMAN value is the default returned when no value is stored under the
                    // decoded key.
                    value = companion.getIntValue(((String) keyResult[0]).intern(), AppCurrency.TOMAN.get());
                } else {
                    PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                    int[] keyEncoded = {};
                    int keyLength = 5 - ImageFormat.getBitsPerPixel(0);
                    Object[] keyResult = new Object[1];
                    decodeName(keyEncoded, keyLength, keyResult);
                    value = companion.getIntValue(((String) keyResult[0]).intern(), AppCurrency.TOMAN.get());
                }
            } else {
                value = AppCurrency.TOMAN.get();
            }
        } else {
            value = AppCurrency.TOMAN.get();
        }
        // Written in every path, so after `prepare()` the field always reflects the hardware check
        // or the stored preference.
        currency = value;
        int step = stateA + 55;
        stateB = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Returns the shared static value set by `prepare()` or `changeAppCurrency`. The surrounding
     * arithmetic only advances the counters.
     */
    public final int getCurrency() {
        int parity = 2 % 2;
        int step = stateA + 81;
        int next = stateB = step % 128;
        int stepParity = step % 2;
        int value = CurrencyHandler.currency;
        int nextStep = next + 17;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    // Decodes a string stored as pairs of packed ints, block by block
    private static void decodeName(int[] encoded, int length, Object[] output) {
        try {
            int parity = 2 % 2;
            // `block` carries the two 32-bit halves and the current read index. `chars` is scratch
            // space for splitting ints into 16-bit chars.
            BlockState block = new BlockState();
            char[] chars = new char[4];
            // Each encoded int yields two chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                // Passes every table entry through a method looked up by id. If the lookup misses,
                // the method is resolved from computed arguments and a decoded name, then invoked
                // as a static method taking one int.
                if (keys != null) {
                    int step = counterB + 69;
                    counterA = step % 128;
                    int keyCount;
                    int[] mapped;
                    if (step % 2 != 0) {
                        keyCount = keys.length;
                        mapped = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        mapped = new int[keyCount];
                    }
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.find(-1353223412);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int count = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 5;
                                char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int offset = TextUtils.getOffsetBefore("", 0) + 570;
                                byte nameSeed = (byte) (keyMask & 7);
                                byte nameOffset = (byte) (nameSeed - 1);
                                method = ReflectionCache.resolve(count, seed, offset, -1023994987, false,
                                        decodeString(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failed lookup or invocation jumps out of the labeled block to the
                            // unwrapping code, which rethrows the underlying cause.
                            error = e;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    keys = mapped;
                }
                // The round-key array size comes from the first mapped array. Its contents are
                // filled from the second mapping of `keyTable` below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int step = counterB + 15;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.find(-1353223412);
                            if (method == null) {
                                int count = 5 - Gravity.getAbsoluteGravity(0, 0);
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                char seed = (char) (1
                                        - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                                int offset = Color.alpha(0) + 570;
                                byte nameSeed = (byte) (keyMask & 7);
                                byte nameOffset = (byte) (nameSeed - 1);
                                method = ReflectionCache.resolve(count, seed, offset, -1023994987, false,
                                        decodeString(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // Only `keyCount` entries are copied. The rounds read indices 0 through 17, so the
                // table needs at least 18 entries.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Reading starts at index 2. The first two ints are never transformed and serve as
                // chaining values for the first block, as used below.
                block.index = 2;
                blocks: while (true) {
                    if (block.index >= encoded.length) {
                        output[0] = new String(decoded, 0, length);
                        return;
                    }
                    // Splits two ints into four 16-bit chars and rejoins them. Because char is
                    // unsigned, `(high << 16) + low` rebuilds the original int exactly.
                    chars[0] = (char) (encoded[block.index] >> 16);
                    chars[1] = (char) encoded[block.index];
                    chars[2] = (char) (encoded[block.index + 1] >> 16);
                    chars[3] = (char) encoded[block.index + 1];
                    block.left = (chars[0] << 16) + chars[1];
                    block.right = (chars[2] << 16) + chars[3];
                    // Starting at 17 and counting down while above 1 gives 16 rounds, using
                    // `roundKeys[17]` down to `roundKeys[2]`.
                    int round = 17;
                    while (round > 1) {
                        int step = counterB + 5;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            block.left ^= roundKeys[round];
                            int mixed = BlockState.mix(block.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.find(1476600118);
                                if (method == null) {
                                    float complex = TypedValue.complexToFloat(0);
                                    int count = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5;
                                    char seed = (char) (24834 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    long uptime = SystemClock.uptimeMillis();
                                    int offset = 246 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = ReflectionCache.resolve(count, seed, offset, 899891631, false,
                                            decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = value;
                            round += 16;
                            continue;
                        }
                        // Each round XORs the left half with its round key, mixes it, passes the
                        // block through the resolved four-argument method, and then shifts halves
                        // so the old right half becomes the new left half.
                        block.left ^= roundKeys[round];
                        int mixed = BlockState.mix(block.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            Object method = ReflectionCache.find(1476600118);
                            if (method == null) {
                                int count = TextUtils.getCapsMode("", 0, 0) + 5;
                                char seed = (char) (24834 - Color.argb(0, 0, 0, 0));
                                int offset = Color.argb(0, 0, 0, 0) + 245;
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                method = ReflectionCache.resolve(count, seed, offset, 899891631, false,
                                        decodeString(nameSeed, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break blocks;
                        }
                        block.left = block.right;
                        block.right = value;
                        round--;
                    }
                    // The halves are swapped back after the last round. Keys 0 and 1, which the
                    // rounds did not use, are then applied as a final XOR to each half.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= roundKeys[1];
                    block.left ^= roundKeys[0];
                    // Chaining step. For index 2 the left half is XORed with `encoded[0]`. For
                    // index 4 it is XORed with `encoded[2]`, the first int of the previous pair.
                    block.left ^= encoded[block.index - 2];
                    int right = block.right;
                    int position;
                    try {
                        Object[] args = {block};
                        // The right half's chaining index is not computed here. It is returned by
                        // a resolved method that receives the block state.
                        Object method = ReflectionCache.find(1208913800);
                        if (method == null) {
                            int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            char seed = (char) (AndroidCharacter.getMirror('0') - 48);
                            int offset = 398 - View.getDefaultSize(0, 0);
                            byte nameOffset = (byte) 0;
                            method = ReflectionCache.resolve(count, seed, offset, 632221457, false,
                                    decodeString((byte) 7, nameOffset, (byte) nameOffset),
                                    new Class[]{Object.class});
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    block.right = right ^ encoded[position];
                    chars[0] = (char) (block.left >>> 16);
                    chars[1] = (char) block.left;
                    chars[2] = (char) (block.right >>> 16);
                    chars[3] = (char) block.right;
                    // Each pair of ints fills four chars. Index 2 writes `decoded[0..3]`, index 4
                    // writes `decoded[4..7]`, and so on.
                    decoded[(block.index - 2) * 2] = chars[0];
                    decoded[(block.index - 2) * 2 + 1] = chars[1];
                    decoded[(block.index - 2) * 2 + 2] = chars[2];
                    decoded[(block.index - 2) * 2 + 3] = chars[3];
                    block.index += 2;
                    int step = counterB + 89;
                    counterA = step % 128;
                    int stepParity = step % 2;
                }
            }
            // Reflection wraps a thrown exception in one whose cause is the real error. The cause
            // is rethrown when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // `rethrow` lets checked throwables escape a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Replaces the key table. `decodeName` reads whatever this assigns.
     */
    static void initKeys() {
        keyTable = new int[]{};
    }

    /**
     * Builds a byte string of `count * 4 + 1` bytes, starting at `seed + 107` and subtracting
     * successive `encodedBytes` entries. For example, `count` 2 gives `last` 8, a 9-byte array,
     * and 8 reads from the source.
     */
    private static String decodeString(short seed, short offset, short count) {
        byte[] source = encodedBytes;
        // Each unit of `offset` moves the starting read position back by two bytes from position
        // 4.
        int index = 4 - offset * 2;
        int last = count * 4;
        int value = seed + 107;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            value = index + -value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // `String(byte[], int hibyte)` with hibyte 0 maps each byte to a char in the range
                // 0–255, with no charset involved.
                return new String(bytes, 0);
            }
            value += -source[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter `T` is erased, so checked exceptions pass without being
        // declared. The `RuntimeException` return type lets callers write `throw rethrow(t)` so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
