/*
 * Computes lazyClassKeyName once, in the static initializer. initKeys loads four char keys, then
 * decodeChars turns an encoded char array into a string of a given length, and the result is
 * interned. decodeChars walks the input two chars at a time and runs each pair through sixteen
 * mixing rounds. The combining step of each round is a method fetched through ReflectionCache, and
 * the mixed pair is XORed with the input pair two places earlier. decodeName builds member names
 * for those lookups from the constructorVersionCode table. Errors from reflective calls are
 * unwrapped and rethrown unchecked through rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

public final class TotpActivateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Round keys read by decodeChars. They stay at zero until initKeys assigns them.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Written once by the static initializer and interned, so equal strings elsewhere share this
     * one instance.
     */
    public static String lazyClassKeyName;
    static TotpActivateViewModel keepFieldType;
    private static final int versionCode = 55;
    private static int constructorId = 0;
    private static int secondaryId = 1;
    private static int updateId = 0;
    private static int baseUpdateId = 1;
    /**
     * Byte table read by decodeName. Each entry is a step added to the running byte value.
     */
    private static final byte[] constructorVersionCode = {};

    static void initKeys() {
        charKeyA = '\u0de4';
        charKeyB = '\u20da';
        charKeyC = '\u606f';
        charKeyD = '\ua1f0';
    }

    static {
        // Must run before decodeChars, which reads charKeyA to charKeyD in every round.
        initKeys();
        Object[] decodedName = new Object[1];
        // The output length is the pressed-state duration shifted right by 16, plus 101. Any
        // duration below 65536 ms gives 101.
        decodeChars(new char[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 101, decodedName);
        lazyClassKeyName = ((String) decodedName[0]).intern();
        // With baseUpdateId at 1, this sets updateId to 36 % 128 = 36.
        int step = baseUpdateId + 35;
        updateId = step % 128;
        int parity = step % 2;
    }

    // Decodes the encoded characters pair by pair, using reflectively resolved helpers for each round
    private static void decodeChars(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            IntHolder intHolder = new IntHolder();
            // The output has two fewer chars than the input, because the last input pair is only
            // mixed and the first is only XORed. Pairs are read from index 2, so an odd length
            // makes encoded[counter + 1] run past the end.
            char[] decoded = new char[encoded.length - 2];
            intHolder.counter = 2;
            char[] block = new char[2];
            while (intHolder.counter < encoded.length) {
                int step = constructorId + 5;
                secondaryId = step % 128;
                int parity = step % 2;
                block[0] = encoded[intHolder.counter];
                block[1] = encoded[intHolder.counter + 1];
                // sum starts at 58224 and drops by 40503 after each round. Round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782, and after all 16 rounds sum is
                // -589824.
                int sum = 58224;
                int round = 0;
                try {
                    while (round < 16) {
                        int roundStep = secondaryId + 105;
                        constructorId = roundStep % 128;
                        int roundParity = roundStep % 2;
                        char high = block[1];
                        char low = block[0];
                        // Java precedence groups this as (low + sum) XOR ((low << 4) + key term).
                        // The key term casts the long XOR to int and then to char, so only its low
                        // 16 bits survive.
                        int mixedLow = low + sum ^ (low << 4) + (char) (int) (charKeyC ^ 0xb2c353a80003e5edL);
                        int shiftedLow = low >>> 5;
                        char keyD = charKeyD;
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) high;
                        // The method is looked up in ReflectionCache by id and loaded only on a
                        // miss. With a positive global-action timeout and small scroll-bar values,
                        // the load arguments come to class index 5, key 45070 and offset 647.
                        Object method = ReflectionCache.get(-405434353);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                            char classKey = (char) (45070 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int classOffset = 647 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(classIndex, classKey, classOffset, -1971982186, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The returned char replaces block[1] before the second half runs, because
                        // mixedHigh and shiftedHigh must come from this new value, not the old
                        // one.
                        char newHigh = (Character) ((Method) method).invoke(null, args);
                        block[1] = newHigh;
                        char currentLow = block[0];
                        int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (charKeyA ^ 0xb2c353a80003e5edL);
                        int shiftedHigh = newHigh >>> 5;
                        char keyB = charKeyB;
                        Object[] nextArgs = new Object[4];
                        nextArgs[3] = (int) keyB;
                        nextArgs[2] = shiftedHigh;
                        nextArgs[1] = mixedHigh;
                        nextArgs[0] = (int) currentLow;
                        Object nextMethod = ReflectionCache.get(-405434353);
                        if (nextMethod == null) {
                            // This miss path reaches the same values another way: a fade duration
                            // below 65536 gives index 5, a minimum volume of 0.0 gives key 45070,
                            // and normalizeMetaState(0) gives offset 647.
                            int classIndex = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            char classKey = (char) (45070 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int classOffset = 647 - KeyEvent.normalizeMetaState(0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            nextMethod = ReflectionCache.load(classIndex, classKey, classOffset, -1971982186, false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{int.class, int.class, int.class, int.class});
                        }
                        block[0] = (Character) ((Method) nextMethod).invoke(null, nextArgs);
                        sum -= 40503;
                        round++;
                        int nextStep = constructorId + 5;
                        secondaryId = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                } catch (Throwable th) {
                    // Method.invoke wraps errors from the called method in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the real error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Output positions counter - 2 and counter - 1 take the input pair two places
                // back, XORed with the mixed current pair. For counter 2, that is encoded[0] and
                // encoded[1] against the mixed encoded[2] and encoded[3].
                int index = intHolder.counter - 2;
                char first = block[0];
                decoded[index] = (char) (encoded[intHolder.counter - 2] ^ first);
                decoded[intHolder.counter - 1] = (char) (block[1] ^ encoded[intHolder.counter - 1]);
                try {
                    // Nothing else in the loop changes intHolder.counter. The outer while
                    // therefore ends only if this reflective call, which gets the holder twice,
                    // moves the counter forward.
                    Object[] holders = {intHolder, intHolder};
                    Object advance = ReflectionCache.get(-538537672);
                    if (advance == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With a positive elapsed realtime and a key-repeat timeout below 65536,
                        // the load resolves to class index 5, key 42153 and offset 657.
                        int classIndex = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char classKey = (char) (42153 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long laterRealtime = SystemClock.elapsedRealtime();
                        int classOffset = (laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1) + 656;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        advance = ReflectionCache.load(classIndex, classKey, classOffset, -1303973471, false, decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, holders);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars become the string. A length above decoded.length makes
            // the String constructor throw, and the outer catch passes that error on through
            // rethrow.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a member name from the byte table, starting at the given offset
    private static String decodeName(short size, byte offset, byte shift) {
        // Allocates size * 2 + 1 bytes. The first byte holds shift + 118, and each later byte is
        // the running total after adding the next table entry, starting at index 4 - offset * 3.
        // The casts keep only the low 8 bits of each total. For size 2, it writes five bytes and
        // reads four entries. new String(bytes, 0) uses zero as every high byte, so each byte maps
        // to one char from 0 to 255.
        int index = 3 - offset * 3;
        int value = shift + 118;
        int last = size * 2;
        byte[] table = constructorVersionCode;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            index++;
            value += table[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws its argument as is. The unchecked cast to T lets a checked Throwable leave
        // without a throws clause, and the RuntimeException return type lets callers write throw
        // rethrow(th), so the compiler sees the path end.
        throw (T) thrown;
    }
}
