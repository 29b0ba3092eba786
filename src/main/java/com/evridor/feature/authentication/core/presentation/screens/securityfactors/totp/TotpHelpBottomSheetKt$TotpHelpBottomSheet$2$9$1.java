/*
 * A one-argument Kotlin function reference bound to a VideoPlayerViewModel: calling it with a
 * Number converts the value to float and passes it to setPlaybackSpeed, then returns Unit. The
 * constructor gives the FunctionReferenceImpl superclass its arity, receiver, owner class and two
 * strings, both built at run time by decryptInterned. decryptInterned delegates to decrypt.
 * decrypt looks up helper methods in ReflectionCache by numeric id, resolving any that are
 * missing. From their results it gets a character count and a start index, then builds each
 * character from the previous one using dataBytes or shortPool. Every call also advances the
 * static counters, which all instances share.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Arity 1 matches Function1; the bound view model is kept by the superclass and read back as
 * this.receiver in invoke(float).
 */
final class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$9$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Used only when dataBytes is null. Each entry is XORed with the long constant, and the low
     * bits of the result are kept.
     */
    private static short[] shortPool;
    /**
     * Source of the per-step deltas that decodeLiteral subtracts while building a helper method
     * name.
     */
    private static final byte[] bytePool = {};
    private static final int seedByte;
    /**
     * indexA and indexB are advanced modulo 128 inside decrypt. They are static, so every instance
     * and thread shares them.
     */
    private static int indexA;
    private static int indexB;
    /**
     * cursorA and cursorB are advanced modulo 128 by both invoke methods.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Passed with m to the index helper. After the XOR transform it is also added to m to form the
     * start index.
     */
    private static int keyInt;
    /**
     * Passed as the second argument to the length helper. After the XOR transform it is added to
     * the stored length value.
     */
    private static int keyLong;
    /**
     * Passed to the helper that produces the first character.
     */
    private static int tagKey;
    /**
     * When non-null, decrypt reads lengths and character deltas from this array; otherwise it
     * reads them from shortPool.
     */
    private static byte[] dataBytes;

    static {
        seedByte = 69;
        indexA = 0;
        indexB = 1;
        cursorA = 0;
        cursorB = 1;
        keyInt = 12138393;
        keyLong = 1864853177;
        tagKey = 1317909805;
        dataBytes = new byte[]{};
    }

    /**
     * The super call receives arity 1, the receiver, VideoPlayerViewModel.class as owner, a name
     * string, a signature string and flags 0. The strings must come from a static helper because
     * nothing can run before super().
     */
    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$9$1(Object viewModel) {
        super(1, viewModel, VideoPlayerViewModel.class, decryptInterned(
                -564843285 - TextUtils.indexOf("", "", 0),
                -1872646460 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) Color.green(0),
                (short) (100 - (KeyEvent.getMaxKeyCode() >> 16)),
                -12 - (ViewConfiguration.getJumpTapTimeout() >> 16)
        ), decryptInterned(
                ExpandableListView.getPackedPositionGroup(0L) - 564843285,
                -1872646445 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (short) (-35 - (TypedValue.complexToFloat(0) > 0.0F ? 1
                        : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)),
                (android.os.Process.myTid() >> 22) - 8), 0);
    }

    /**
     * Builds a byte string by running subtraction. It starts from 105 - levelXor, and each later
     * byte is the previous one minus the next pool entry. The pool is read from index 4 -
     * 2*keyOffset upward.
     */
    private static String decodeLiteral(short keyOffset,
                                        short levelXor,
                                        int byteAndXor) {
        byte[] pool = bytePool;
        int offset = 105 - levelXor;
        int i = 4 - keyOffset * 2;
        // With byteAndXor 0 the buffer has one slot and end is 0. The method then returns right
        // after writing the start value, without reading the pool.
        int length = byteAndXor * 4;
        byte[] buf = new byte[1 - length];
        int end = 0 - length;
        int j;
        int out;
        if (pool == null) {
            j = offset;
            out = 0;
            offset = i;
        } else {
            j = 0;
            buf[j] = (byte) offset;
            out = j + 1;
            if (j == end) {
                // The two-argument String constructor widens each byte into a char whose high byte
                // is 0.
                return new String(buf, 0);
            }
            j = pool[i];
        }
        while (true) {
            i++;
            // Each step subtracts the pool value just read, so every byte depends on all earlier
            // ones.
            offset += -j;
            j = out;
            buf[j] = (byte) offset;
            out = j + 1;
            if (j == end) {
                return new String(buf, 0);
            }
            j = pool[i];
        }
    }

    // Decodes an obfuscated string and stores it in destination[0].
    private static void decrypt(int k,
                                int m,
                                byte keyMod,
                                short keyLen,
                                int l,
                                Object[] destination) {
        // The outer try sends every failure, including checked ones, to rethrow so none has to be
        // declared.
        try {
            int unusedMod = 2 % 2;
            // The holder carries count, tag, key and index between this method and the reflective
            // helpers.
            CharIntRecord ref = new CharIntRecord();
            StringBuilder sb = new StringBuilder();
            int seed = keyLong;
            Throwable t;
            failed: {
                int maxReps;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = l;
                    // The cached Method is looked up by id. If absent, it is resolved from the
                    // given descriptor, name and parameter types (int, int). It is then invoked
                    // statically with (l, keyLong) to get the length.
                    Object cached = ReflectionCache.lookup(784255984);
                    if (cached == null) {
                        int kind = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11435);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = 419 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        cached = ReflectionCache.resolve(kind, c, offset, 1126083433, false,
                                decodeLiteral(first, second, (byte) (second - 3)),
                                new Class[]{int.class, int.class});
                    }
                    maxReps = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    t = e;
                    break failed;
                }
                int lenByte;
                // A result of -1 means the length must be read from the data tables instead of
                // taken directly.
                if (maxReps == -1) {
                    lenByte = 1;
                } else {
                    lenByte = 0;
                }
                if (lenByte != 0) {
                    int counter = indexA;
                    int next = counter + 79;
                    indexB = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Each byte is passed through a one-argument helper into a new array. A
                    // failure whose cause is non-null rethrows that cause.
                    byte[] lenBytes = dataBytes;
                    if (lenBytes != null) {
                        counter += 17;
                        indexB = counter % 128;
                        int parity = counter % 2;
                        int size = lenBytes.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            int step = indexA + 115;
                            indexB = step % 128;
                            int stepParity = step % 2;
                            byte b = lenBytes[i];
                            byte decrypted;
                            try {
                                Object[] byteArgs = {(int) b};
                                Object byteMethod = ReflectionCache.lookup(-1496488331);
                                if (byteMethod == null) {
                                    int kind = TextUtils.indexOf("", '0', 0) + 6;
                                    char c = (char) Color.red(0);
                                    int offset = -16776661 - Color.rgb(0, 0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    byteMethod = ReflectionCache.resolve(kind, c, offset, -882047252, false,
                                            decodeLiteral(first, second, (byte) (second - 1)),
                                            new Class[]{int.class});
                                }
                                decrypted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                // Reflective calls wrap exceptions, so the underlying cause is
                                // surfaced when present.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i] = decrypted;
                        }
                        lenBytes = decoded;
                    }
                    if (lenBytes != null) {
                        byte[] source = dataBytes;
                        int shift = keyInt;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = shift;
                            indexArgs[0] = m;
                            Object indexMethod = ReflectionCache.lookup(784255984);
                            if (indexMethod == null) {
                                int kind = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 11435);
                                int offset = 418 - TextUtils.getCapsMode("", 0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                indexMethod = ReflectionCache.resolve(kind, c, offset, 1126083433, false,
                                        decodeLiteral(first, second, (byte) (second - 3)),
                                        new Class[]{int.class, int.class});
                            }
                            // The index helper maps (m, keyInt) to the position of the stored
                            // length byte.
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            t = e;
                            break failed;
                        }
                        // The long XOR is cut back to int and then to byte, so only the low 8 bits
                        // of each operand count.
                        maxReps = (byte) ((byte) (int) (source[index] ^ 0xdddcba286f2766a5L)
                                + (int) (keyLong ^ 0xdddcba286f2766a5L));
                    } else {
                        // Fallback when no byte data exists: a short entry at m plus the
                        // transformed keyInt gives the length, keeping 16 bits.
                        maxReps = (short) ((short) (int) (shortPool[m
                                + (int) (keyInt ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (keyLong ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less skips all building, so destination receives an empty
                // string.
                if (maxReps > 0) {
                    // The start index points at the last entry to use, because the loop below
                    // walks ref.count downward.
                    int start = m + maxReps - 2 + (int) (keyInt ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (lenByte != 0) {
                        int step = indexB + 65;
                        indexA = step % 128;
                        int stepParity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // On the table-read path the start is shifted one entry further.
                    ref.count = start + extra;
                    int tag = tagKey;
                    Object appended;
                    try {
                        Object[] initArgs = new Object[4];
                        initArgs[3] = sb;
                        initArgs[2] = tag;
                        initArgs[1] = k;
                        initArgs[0] = ref;
                        Object initMethod = ReflectionCache.lookup(1409490861);
                        if (initMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int kind = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char c = (char) (13539 - TextUtils.lastIndexOf("", '0', 0));
                            int offset = Color.red(0) + 513;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            initMethod = ReflectionCache.resolve(kind, c, offset, 967016244, false,
                                    decodeLiteral(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The helper receives (ref, k, tagKey, sb) and returns the builder. The
                        // first character is read from ref.tag after the call.
                        appended = ((Method) initMethod).invoke(null, initArgs);
                    } catch (Throwable e) {
                        t = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(ref.tag);
                    // ref.key holds the previous character, and each later character is built on
                    // top of it.
                    ref.key = ref.tag;
                    byte[] source = dataBytes;
                    if (source != null) {
                        int size = source.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            int step = indexB + 83;
                            indexA = step % 128;
                            int stepParity = step % 2;
                            decoded[i] = (byte) (int) (source[i] ^ 0xdddcba286f2766a5L);
                        }
                        source = decoded;
                    }
                    // This flag alone decides whether the loop reads dataBytes or shortPool.
                    int hasBytes = source != null ? 1 : 0;
                    ref.index = 1;
                    // Starts at 1 because the first character is already appended, so the result
                    // has maxReps characters in total.
                    while (ref.index < maxReps) {
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (dataBytes[ref.count--] ^ 0xdddcba286f2766a5L);
                            // Each character is the previous one plus ((value + keyLen) ^ keyMod).
                            // For example, previous 100, value 3, keyLen 2 and keyMod 0 give 105.
                            ref.tag = (char) (ref.key + ((byte) (value + keyLen) ^ keyMod));
                        } else {
                            short value = (short) (int) (shortPool[ref.count--] ^ 0xdddcba286f2766a5L);
                            ref.tag = (char) (ref.key + ((short) (value + keyLen) ^ keyMod));
                        }
                        sb.append(ref.tag);
                        ref.key = ref.tag;
                        ref.index++;
                    }
                }
                // Always reached on success, even for an empty result, so callers can read
                // destination[0].
                destination[0] = sb.toString();
                return;
            }
            // Reached only through break failed. The reflective wrapper's cause is thrown when
            // present, otherwise the throwable itself.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            }
            throw t;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string before the super constructor call, where no statements are allowed.
    private static String decryptInterned(int k,
                                          int m,
                                          byte keyMod,
                                          short keyLen,
                                          int l) {
        Object[] out = new Object[1];
        decrypt(k, m, keyMod, keyLen, l, out);
        return ((String) out[0]).intern();
    }

    /**
     * Forwards the speed unchanged to the receiver. The cursor updates around the call do not
     * affect the value passed.
     */
    public final void invoke(float it) {
        int unusedMod = 2 % 2;
        int counter = cursorB + 47;
        cursorA = counter % 128;
        int parity = counter % 2;
        ((VideoPlayerViewModel) this.receiver).setPlaybackSpeed(it);
        int next = cursorA + 105;
        cursorB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Generic entry point called through Function1. Any Number is accepted and narrowed with
     * floatValue, so Integer or Double arguments work too; a non-Number argument fails the cast.
     */
    @Override
    public final Object invoke(Object p0) {
        int unusedMod = 2 % 2;
        int counter = cursorA + 73;
        cursorB = counter % 128;
        int parity = counter % 2;
        this.invoke(((Number) p0).floatValue());
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            int unusedQuotient = 85 / 0;
        }
        return unit;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables escape undeclared.
     * The method never returns, and writing throw rethrow(...) lets the compiler see that the
     * caller ends there too.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
