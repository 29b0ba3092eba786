/*
 * Wraps VideoPlayerViewModel.mute as a zero-argument Kotlin function reference: invoke runs
 * callMute, which casts the bound receiver and calls mute, then returns Unit. Each construction
 * first builds the reference's name and signature strings through decodeNames. decodeNames runs
 * decodeString twice; decodeString mixes the input two characters at a time in sixteen rounds,
 * using static methods fetched by numeric id from ReflectionCache and loaded on a miss. The static
 * counters and flags are shared by every instance and are rewritten on each call.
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
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import kotlin.Unit;

/**
 * The arity 0 passed to the superclass matches Function0, and the bound object is kept in the
 * inherited receiver field that callMute reads.
 */
final class TotpMuteAction extends FunctionReferenceImpl implements Function0 {
    private static final byte[] stringBytes = {};
    private static final int stringSeed = 220;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Each of these is reassigned as (other value + constant) % 128, so after the first write it
     * stays within 0..127.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    private static char charKeyO = 56133;
    private static char charKeyL = 56451;
    /**
     * charKeyUpper and charKeyO are XORed with a 64-bit constant and truncated to char before
     * being added into the mixing terms; charKeyLarge and charKeyL are passed unchanged as the
     * fourth argument of the mixing calls.
     */
    private static char charKeyUpper = 38000;
    private static char charKeyLarge = 15230;

    /**
     * Writes the decoded string into out[0] instead of returning it; length sets how many decoded
     * characters are kept.
     */
    private static void decodeString(char[] chars, int length, Object[] out) {
        try {
            int i = 2 % 2;
            IntHolder intHolder = new IntHolder();
            // The output is two characters shorter than the input, because the first input pair
            // only serves as XOR material for the pair after it.
            char[] cArr = new char[chars.length - 2];
            intHolder.value = 2;
            char[] cArr2 = new char[2];
            // The loop has no step of its own; it ends only if the method invoked with intHolder
            // below advances intHolder.value.
            while (intHolder.value < chars.length) {
                counterB = (counterA + 41) % 128;
                cArr2[0] = chars[intHolder.value];
                cArr2[1] = chars[intHolder.value + 1];
                // Round constant: it starts at 58224 and drops by 40503 after each round, with no
                // masking, so it may go negative.
                int c = 58224;
                // Sixteen mixing rounds over the current character pair
                for (int i3 = 0; i3 < 16; i3++) {
                    counterB = (counterA + 11) % 128;
                    char second = cArr2[1];
                    char first = cArr2[0];
                    // Java precedence makes this (first + c) XOR ((first << 4) + key); that value,
                    // first >>> 5 and a second key go to the cached method together with the other
                    // element of the pair.
                    int firstMix = first + c ^ (first << 4) + (char) (int) (charKeyUpper ^ 0xb2c353a80003e5edL);
                    int firstShift = first >>> 5;
                    char firstKey = charKeyLarge;
                    char result;
                    try {
                        Object[] args = {(int) second, firstMix, firstShift, (int) firstKey};
                        Object method = ReflectionCache.get(-405434353);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ReflectionCache.load(
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5,
                                    (char) (45070 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    647 - (android.os.Process.myPid() >> 22),
                                    -1971982186, false, decodeText((byte) 0, (byte) 1, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // A null target means a static method is invoked; its boxed Character
                        // result replaces the second element of the pair.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrowing the cause lets the original exception escape instead of the
                        // reflective wrapper around it.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[1] = result;
                    char current = cArr2[0];
                    // This half-round mixes the freshly replaced second element into the first, so
                    // each round depends on the previous one.
                    int secondMix = result + c ^ (result << 4) + (char) (int) (charKeyO ^ 0xb2c353a80003e5edL);
                    int secondShift = result >>> 5;
                    char secondKey = charKeyL;
                    char result2;
                    try {
                        Object[] args = {(int) current, secondMix, secondShift, (int) secondKey};
                        Object method = ReflectionCache.get(-405434353);
                        if (method == null) {
                            method = ReflectionCache.load(
                                    5 - KeyEvent.getDeadChar(0, 0),
                                    (char) (Color.red(0) + 45070),
                                    KeyEvent.keyCodeFromString("") + 647,
                                    -1971982186, false, decodeText((byte) 0, (byte) 1, (byte) 0),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        result2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[0] = result2;
                    c -= 40503;
                }
                // Each mixed pair is XORed with the two input characters just before it, which
                // chains every pair to the preceding input.
                cArr[intHolder.value - 2] = (char) (cArr2[0] ^ chars[intHolder.value - 2]);
                cArr[intHolder.value - 1] = (char) (cArr2[1] ^ chars[intHolder.value - 1]);
                try {
                    Object[] args = {intHolder, intHolder};
                    Object method = ReflectionCache.get(-538537672);
                    if (method == null) {
                        method = ReflectionCache.load(
                                Color.red(0) + 5,
                                (char) (42153 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                657 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                -1303973471, false, decodeText((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the decoded array's size, or the String constructor throws.
            out[0] = new String(cArr, 0, length);
        } catch (Throwable th) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke() {
        int i = 2 % 2;
        int i1 = flagA + 37;
        flagB = i1 % 128;
        int i2 = i1 % 2;
        callMute();
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The referenced method returns nothing, so Unit is returned to satisfy Function0.
        Unit unit = Unit.INSTANCE;
        int i3 = flagB + 59;
        flagA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return unit;
    }

    public final void callMute() {
        int i = 2 % 2;
        // receiver is the object given to the constructor; the cast throws ClassCastException if
        // it is not a VideoPlayerViewModel.
        flagB = (flagA + 55) % 128;
        ((VideoPlayerViewModel) this.receiver).mute();
        flagA = (flagB + 15) % 128;
    }

    TotpMuteAction(Object obj) {
        this(obj, decodeNames());
    }

    private TotpMuteAction(Object receiver, String[] stringsInfo) {
        // Arguments are arity 0, bound receiver, owning class, then the decoded name and
        // signature, then flags 0.
        super(0, receiver, VideoPlayerViewModel.class, stringsInfo[0], stringsInfo[1], 0);
    }

    private static String[] decodeNames() {
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(cArr, 3 - ExpandableListView.getPackedPositionChild(0L), objArr);
        // Interning makes equal decoded strings share one instance.
        String intern = ((String) objArr[0]).intern();
        char[] cArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, 6 - TextUtils.indexOf("", '0', 0), objArr2);
        return new String[]{intern, ((String) objArr2[0]).intern()};
    }

    /**
     * Builds a string from a running byte value that starts at key + 118 and is lowered by each
     * following byte read from stringBytes.
     */
    private static String decodeText(short len, short key, byte init) {
        int i = 3 - len * 3;
        int i1 = init * 4;
        int i2 = key + 118;
        byte[] bArr = stringBytes;
        // The output holds 1 - 4*init bytes; with init 0 it holds one byte, and the loop returns
        // on its first pass without reading stringBytes.
        byte[] bArr2 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4;
        if (bArr == null) {
            i4 = 0;
            i2 = i + -i3;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            if (i4 == i3) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into one
                // char in the range 0..255.
                return new String(bArr2, 0);
            }
            i++;
            byte b = bArr[i];
            i4++;
            i2 += -b;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable; the method never
     * returns normally, and its return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
