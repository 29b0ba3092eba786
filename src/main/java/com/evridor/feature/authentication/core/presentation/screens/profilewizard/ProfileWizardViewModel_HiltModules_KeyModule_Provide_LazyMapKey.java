/*
 * Computes lazyClassKeyName once, from the static initializer. initKeys stores four key chars.
 * decodeString then skips a two-char lead and walks the source two chars at a time. Each pair goes
 * through 16 rounds in which the halves are updated in turn by a four-argument method fetched from
 * ReflectionCache, and the pair is then XORed with the two chars before it. Another reflective
 * call advances the counter that moves through the source, and unpackString supplies the method
 * names used when a lookup misses. Errors are unwrapped and rethrown unchecked through rethrow.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.IntHolder;

public final class ProfileWizardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * keyA and keyD are passed straight to the round method, while keyB and keyC are folded into
     * the mix term. initKeys sets all four.
     */
    private static char keyA;
    private static char keyB;
    static ProfileWizardViewModel keepFieldType;
    private static char keyC;
    private static char keyD;
    private static final byte[] encodedBytes = {};
    private static final int tableOffset;
    private static int guardA;
    private static int guardB;
    private static int state;
    private static int slot;
    public static String lazyClassKeyName;

    static {
        tableOffset = 220;
        guardA = 0;
        guardB = 1;
        state = 0;
        slot = 1;
        // initKeys must run first, because decodeString reads all four key chars.
        initKeys();
        char[] encoded = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts time since boot and is positive on a running device, so
        // offset is normally 95.
        int offset = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 94;
        Object[] out = new Object[1];
        // offset decides how many decoded chars are kept, through new String(decoded, 0, offset).
        decodeString(encoded, offset, out);
        lazyClassKeyName = ((String) out[0]).intern();
        // slot is still 1, so nextSlot is 30 and state becomes 30.
        int nextSlot = slot + 29;
        state = nextSlot % 128;
        int parity = nextSlot % 2;
    }

    // Decrypts the key name two chars at a time over 16 rounds, then keeps the first offset chars.
    private static void decodeString(char[] source, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            // counter.counter is the index of the pair's first char. It starts at 2 because the
            // first two source chars only seed the XOR step. Reading counter.counter + 1 assumes
            // at least one more char remains.
            IntHolder counter = new IntHolder();
            // The output is two chars shorter than source, one char for each source char after the
            // lead pair.
            char[] decoded = new char[source.length - 2];
            counter.counter = 2;
            char[] pair = new char[2];
            while (counter.counter < source.length) {
                pair[0] = source[counter.counter];
                pair[1] = source[counter.counter + 1];
                // key starts at 58224 and drops by 40503 each round, giving 17721 after round one
                // and -22782 after round two. It is reset for each pair.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            int next = guardB + 119;
                            guardA = next % 128;
                            int parity2 = next % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Java evaluates + before ^, so this is (low + key) ^ ((low << 4) +
                            // k). Here k keeps only the low 16 bits of keyB XOR the long constant,
                            // so only 0xe5ed of that constant has any effect.
                            int mixed = low + key ^ (low << 4) + (char) (int) (keyB ^ 0xb2c353a80003e5edL);
                            int shifted = low >>> 5;
                            char keyValue = keyA;
                            char newHigh;
                            try {
                                // The arguments go in the order old high half, mix term, low >>>
                                // 5, keyA. The returned Character becomes the new high half.
                                Object[] args = new Object[4];
                                args[3] = (int) keyValue;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = ReflectionCache.cached(-405434353);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // On a running device elapsedRealtime is positive, so argA is
                                    // 5. getTrimmedLength("") is 0, so argC is 647.
                                    int argA = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 4;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char argB = (char) (45071 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)));
                                    int argC = 647 - TextUtils.getTrimmedLength("");
                                    byte lead = (byte) 0;
                                    byte tail = (byte) lead;
                                    method = ReflectionCache.load(argA, argB, argC, -1971982186, false, unpackString(lead, tail, (byte) tail), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break step;
                            }
                            pair[1] = newHigh;
                            char low2 = pair[0];
                            // The second half-step mirrors the first, using the new high half,
                            // keyC in the mix and keyD as the last argument. Its result replaces
                            // the low half.
                            int mixed2 = newHigh + key ^ (newHigh << 4) + (char) (int) (keyC ^ 0xb2c353a80003e5edL);
                            int shifted2 = newHigh >>> 5;
                            char keyDValue = ProfileWizardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyD;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyDValue;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) low2;
                                Object method = ReflectionCache.cached(-405434353);
                                if (method == null) {
                                    int argA = ImageFormat.getBitsPerPixel(0) + 6;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char argB = (char) (45070 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)));
                                    int argC = View.resolveSize(0, 0) + 647;
                                    byte lead = (byte) 0;
                                    byte tail = (byte) lead;
                                    method = ReflectionCache.load(argA, argB, argC, -1971982186, false, unpackString(lead, tail, (byte) tail), new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break step;
                            }
                            pair[0] = newLow;
                            key -= 40503;
                            round++;
                            int next2 = guardA + 35;
                            guardB = next2 % 128;
                            int parity3 = next2 % 2;
                            continue;
                        }
                        // After 16 rounds, each half is XORed with the source char two positions
                        // earlier. The first pair therefore combines with the lead chars, and each
                        // later pair with the raw chars of the pair before it.
                        decoded[counter.counter - 2] = (char) (pair[0] ^ source[counter.counter - 2]);
                        decoded[counter.counter - 1] = (char) (pair[1] ^ source[counter.counter - 1]);
                        try {
                            // Only this call advances the counter, and it receives the holder
                            // twice. break leaves the round loop only after the call succeeds.
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.cached(-538537672);
                            if (method == null) {
                                int argA = 4 - ImageFormat.getBitsPerPixel(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char argB = (char) (42154 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                                int argC = 657 - ExpandableListView.getPackedPositionGroup(0L);
                                byte lead = (byte) 1;
                                byte tail = (byte) (lead - 1);
                                method = ReflectionCache.load(argA, argB, argC, -1303973471, false, unpackString(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                    // Every failed reflective call lands here. The InvocationTargetException
                    // cause, if set, is thrown instead of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Throws StringIndexOutOfBoundsException if offset is negative or larger than
            // decoded.length.
            result[0] = new String(decoded, 0, offset);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Assigns the four key chars that decodeString reads during its rounds.
     */
    static void initKeys() {
        keyC = '\ue8d5';
        keyD = '\ua318';
        keyB = '\ucdda';
        keyA = '\uf2e5';
    }

    /**
     * Returns lengthSeed * 3 + 1 chars. The first is 119 - base, and each later one adds the next
     * byte of encodedBytes, starting at offsetSeed * 2 + 4. Every call here passes lengthSeed 0,
     * so each result is one char with no data read: 119 when base is 0 and 118 when base is 1.
     */
    private static String unpackString(int base, byte offsetSeed, byte lengthSeed) {
        byte[] data = encodedBytes;
        int pos = offsetSeed * 2 + 4;
        int length = lengthSeed * 3 + 1;
        int value = 119 - base;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            value = pos + length;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            if (nextIndex == length) {
                // High byte 0 maps each byte to a char from 0 to 255.
                return new String(out, 0);
            }
            value += data[pos];
            pos++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked generic cast throws any Throwable, checked or not, without a throws clause.
     * Callers write throw rethrow(ex) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
