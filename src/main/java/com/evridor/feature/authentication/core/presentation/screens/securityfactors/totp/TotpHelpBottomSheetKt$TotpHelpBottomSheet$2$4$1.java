/*
 * A zero-argument Kotlin function reference bound to a VideoPlayerViewModel receiver; invoking it
 * calls backward on that receiver and returns Unit. list() decodes the reference's name and
 * signature from char arrays before the superclass constructor runs. decode treats the input as
 * two-char blocks: each block goes through 16 rounds that alternately rewrite its two halves
 * through a reflective four-int method. The result is XORed with the preceding pair of encoded
 * chars. As in the sibling reference, reflective methods come from ReflectionCache by key and are
 * loaded on a miss with names from decodeName.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import kotlin.Unit;

final class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$4$1 extends FunctionReference implements Function0 {
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int invokeCounter;
    private static int invokeCounterSeed;
    /**
     * The round keys are XORed with a long constant and cast to char, so only the constant's low
     * 16 bits, 0xe5ed, affect them.
     */
    private static char secondRoundKey;
    private static char secondMixKey;
    private static char firstRoundKey;
    private static char firstMixKey;

    static {
        decodeSeed = 203;
        decodeCounter = 0;
        decodeCounterSeed = 1;
        invokeCounter = 0;
        invokeCounterSeed = 1;
        secondRoundKey = '\u583a';
        secondMixKey = '\u88ef';
        firstRoundKey = '\u21be';
        firstMixKey = '\ua782';
    }

    // Decodes an obfuscated string two chars at a time (16 rounds each) and stores it in out[0].
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            IntHolder cursor = new IntHolder();
            // The first two encoded chars produce no output and only serve as the XOR partner of
            // the first block, so output is two chars shorter than the input. The input must have
            // an even length of at least 2, because each block reads position and position + 1.
            char[] decoded = new char[encoded.length - 2];
            cursor.position = 2;
            char[] block = new char[2];
            int step = decodeCounterSeed + 115;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (cursor.position < encoded.length) {
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 per round, going negative as an int;
                // after 16 rounds it reaches -589824, and it is reset for each block.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeCounterSeed + 83;
                            decodeCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Since + binds tighter than ^, this is (low + sum) XOR ((low << 4) +
                            // key).
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xb2c353a80003e5edL);
                            int shifted = low >>> 5;
                            char mixKey = firstMixKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int classIndex = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    char classKey = (char) (Color.red(0) + 45070);
                                    int classOffset = 647 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte nameStart = (byte) 0;
                                    byte nameSize = (byte) nameStart;
                                    method = ReflectionCache.load(classIndex, classKey, classOffset, -1971982186, false,
                                            decodeName(nameStart, nameSize, (byte) nameSize),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflective method gets the old high half, mixed, shifted and
                                // the mix key, and returns the new high half.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            block[1] = charValue;
                            char lowHalf = block[0];
                            // The second half-round uses the high half just produced, so the two
                            // updates within a round must stay in this order.
                            int mixedNext = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xb2c353a80003e5edL);
                            int shiftedNext = charValue >>> 5;
                            char nextMixKey = secondMixKey;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextMixKey;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) lowHalf;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", "", 0) + 5;
                                    char classKey = (char) (TextUtils.indexOf("", "") + 45070);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classOffset = 647
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    byte nameStart = (byte) 0;
                                    byte nameSize = (byte) nameStart;
                                    method = ReflectionCache.load(classIndex, classKey, classOffset, -1971982186, false,
                                            decodeName(nameStart, nameSize, (byte) nameSize),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break rounds;
                            }
                            block[0] = nextValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Each block is XORed with the encoded pair before it, not with its own
                        // input; for the block at position 2, the partner is encoded[0] and
                        // encoded[1].
                        int target = cursor.position - 2;
                        char first = block[0];
                        decoded[target] = (char) (encoded[cursor.position - 2] ^ first);
                        decoded[cursor.position - 1] = (char) (block[1] ^ encoded[cursor.position - 1]);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                int classIndex = KeyEvent.getDeadChar(0, 0) + 5;
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 42153);
                                int classOffset = TextUtils.indexOf("", "") + 657;
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                method = ReflectionCache.load(classIndex, classKey, classOffset, -1303973471, false,
                                        decodeName(nameStart, nameSize, (byte) (nameSize + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Success leaves the round loop for the next block, while a failure
                            // stored in error falls through to the unwrapping below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded chars are kept, so trailing block padding is dropped;
            // length must not exceed encoded.length - 2.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * list() runs inside the this(...) call so that the decoded strings exist before the
     * superclass constructor; obj becomes the bound receiver.
     */
    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$4$1(Object obj) {
        this(obj, list());
    }

    private TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$4$1(Object obj, String[] strArr) {
        // Arity 0, owner VideoPlayerViewModel, with the decoded name and signature; the final 0 is
        // the flags argument.
        super(0, obj, VideoPlayerViewModel.class, strArr[0], strArr[1], 0);
    }

    /**
     * Returns Unit.INSTANCE after the Unit-returning body in invoke_2, as Function0 requires an
     * Object.
     */
    @Override
    public final Object invoke() {
        int unused = 2 % 2;
        int step = invokeCounter + 33;
        invokeCounterSeed = step % 128;
        int parity = step % 2;
        invoke_2();
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * The receiver captured by the constructor is cast and its backward method called; any other
     * receiver type throws ClassCastException here.
     */
    public final void invoke_2() {
        int unused = 2 % 2;
        int step = invokeCounter + 77;
        invokeCounterSeed = step % 128;
        int parity = step % 2;
        ((VideoPlayerViewModel) receiver).backward();
        int nextStep = invokeCounterSeed + 109;
        invokeCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unusedQuotient = 34 / 0;
        }
    }

    // Decodes the reference name and signature passed to the super constructor.
    private static String[] list() {
        char[] nameChars = {};
        // makeMeasureSpec(0, 0) is 0, so the name keeps 8 chars; below, Color.alpha(0) is 0, so
        // the signature keeps 11.
        int nameLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] nameOut = new Object[1];
        decode(nameChars, nameLength, nameOut);
        // Interning returns the pooled instance of each decoded string.
        String name = ((String) nameOut[0]).intern();
        char[] signatureChars = {};
        int signatureLength = 11 - Color.alpha(0);
        Object[] signatureOut = new Object[1];
        decode(signatureChars, signatureLength, signatureOut);
        return new String[]{name, ((String) signatureOut[0]).intern()};
    }

    // Builds a lookup name from the decode table.
    private static String decodeName(int start, short size, int base) {
        byte[] table = decodeTable;
        // The array has size*4 + 1 bytes and starts from 119 - base, adding table deltas; every
        // call site passes size 0, so the result is one byte and the table is not read.
        int last = size * 4;
        int value = 119 - base;
        int position = 4 - start * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            int nextPosition = position;
            nextPosition++;
            value = position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // Each char is built from one byte with a zero high byte.
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Throws the given Throwable unchanged through an erased generic cast, so checked exceptions
     * need no throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
