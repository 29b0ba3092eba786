/*
 * Wraps VideoPlayerViewModel.unMute as a zero-argument Kotlin function reference: invoke runs
 * callUnmute on the bound receiver and returns Unit. The constructor gets the reference's name and
 * signature from decodeNames, which calls decodeString twice. decodeString can first map a
 * character table through a method cached in ReflectionCache, then derives a grid width and
 * decodes the input two characters at a time with row and column rules like those of a Playfair
 * square. A final XOR pass is applied to every character. The static counters and flags are shared
 * by every instance.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;
import kotlin.Unit;

/**
 * The arity 0 passed to the superclass matches Function0; callUnmute reads the bound object from
 * the inherited receiver field.
 */
final class TotpUnmuteAction extends FunctionReferenceImpl implements Function0 {
    private static final byte[] stringBytes = {};
    private static final int stringSeed = 152;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * When charTable is not null, each entry is passed through the cached one-int method, and the
     * mapped copy serves as the grid for the rest of decodeString.
     */
    private static char[] charTable = {};
    /**
     * Passed through the same cached method to produce the grid width c.
     */
    private static char charKey = 23010;

    TotpUnmuteAction(Object obj) {
        this(obj, decodeNames());
    }

    private TotpUnmuteAction(Object receiver, String[] stringsInfo) {
        super(0, receiver, VideoPlayerViewModel.class, stringsInfo[0], stringsInfo[1], 0);
    }

    /**
     * len is subtracted from characters that bypass the grid, num is the output length, data holds
     * the encoded characters, and output[0] receives the result.
     */
    private static void decodeString(byte len, int num, char[] data, Object[] output) {
        try {
            int i = 2 % 2;
            RangeState rangeState = new RangeState();
            char[] cArr = charTable;
            if (cArr != null) {
                int i1 = counterB + 83;
                counterA = i1 % 128;
                int length = cArr.length;
                char[] cArr2 = new char[length];
                int i2 = i1 % 2 != 0 ? 1 : 0;
                while (i2 < length) {
                    int i3 = counterA + 63;
                    counterB = i3 % 128;
                    char tableChar = cArr[i2];
                    char charValue;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.get(938060806);
                        if (method == null) {
                            // Both branches load the same id with the same parameter list; they
                            // differ only in how the first three load arguments are assembled.
                            if (i3 % 2 == 0) {
                                int i4 = TextUtils.lastIndexOf("", '0', 0) + 6;
                                char c1 = (char) (27916 - TextUtils.lastIndexOf("", '0'));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 211;
                                method = ReflectionCache.load(i4, c1, i5, 1514785951, false,
                                        decodeText((byte) 1, (byte) 0, (byte) 0), new Class[]{int.class});
                            } else {
                                int i4 = TextUtils.lastIndexOf("", '0') + 6;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c1 = (char) (27917 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                int i5 = 210 - ExpandableListView.getPackedPositionGroup(0L);
                                method = ReflectionCache.load(i4, c1, i5, 1514785951, false,
                                        decodeText((byte) 1, (byte) 0, (byte) 0), new Class[]{int.class});
                            }
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[i2] = charValue;
                    if (i3 % 2 == 0) {
                        i2 <<= 1;
                    } else {
                        i2++;
                    }
                }
                // From here on, the mapped copy stands in for the table.
                cArr = cArr2;
            }
            // Width of the substitution grid
            char c;
            try {
                Object[] args = {(int) charKey};
                Object method = ReflectionCache.get(938060806);
                if (method == null) {
                    int i1 = 5 - (android.os.Process.myPid() >> 22);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27916);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 209;
                    method = ReflectionCache.load(i1, c1, i2, 1514785951, false,
                            decodeText((byte) 1, (byte) 0, (byte) 0), new Class[]{int.class});
                }
                // c is the row length of the grid: a cell index is row * c + column, and columns
                // wrap modulo c.
                c = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] cArr3 = new char[num];
            int pairLimit;
            // With an odd num, the last character skips pairing and is decoded by subtracting len;
            // for example, num 5 pairs indices 0-1 and 2-3 and handles index 4 here.
            if (num % 2 != 0) {
                counterA = (counterB + 103) % 128;
                pairLimit = num - 1;
                cArr3[pairLimit] = (char) (data[pairLimit] - len);
            } else {
                pairLimit = num;
            }
            // At least one pair is needed; for num 0 or 1, only the tail step and the final XOR
            // apply.
            if (pairLimit > 1) {
                rangeState.index = 0;
                while (rangeState.index < pairLimit) {
                    counterA = (counterB + 21) % 128;
                    rangeState.firstChar = data[rangeState.index];
                    rangeState.secondChar = data[rangeState.index + 1];
                    // Identical characters in a pair bypass the grid, and each is decoded by
                    // subtracting len.
                    if (rangeState.firstChar == rangeState.secondChar) {
                        cArr3[rangeState.index] = (char) (rangeState.firstChar - len);
                        cArr3[rangeState.index + 1] = (char) (rangeState.secondChar - len);
                    } else {
                        int intValue;
                        try {
                            // rangeState's row and column fields are read below but never assigned
                            // in this method, so they come only from the cached methods that
                            // receive rangeState.
                            Object[] args = {rangeState, rangeState, (int) c, rangeState, rangeState, (int) c,
                                    rangeState, rangeState, (int) c, rangeState, rangeState, (int) c, rangeState};
                            Object method = ReflectionCache.get(959196144);
                            if (method == null) {
                                int i1 = -16777211 - Color.rgb(0, 0, 0);
                                char c1 = (char) (TextUtils.indexOf("", "", 0, 0) + 10807);
                                int i2 = 580 - Color.alpha(0);
                                byte b1 = (byte) stringBytes.length;
                                byte b2 = (byte) (b1 - 4);
                                method = ReflectionCache.load(i1, c1, i2, 1418480489, false, decodeText(b1, b2, b2),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the cached result equals the second column, a second cached method
                        // gives the grid index for the first character, and the second character's
                        // index is computed directly from its row and column.
                        if (intValue == rangeState.secondColumn) {
                            counterB = (counterA + 41) % 128;
                            int intValue1;
                            try {
                                Object[] args = {rangeState, rangeState, (int) c, (int) c, rangeState, rangeState,
                                        (int) c, (int) c, rangeState, (int) c, rangeState};
                                Object method = ReflectionCache.get(2083500381);
                                if (method == null) {
                                    int i1 = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    char c1 = (char) (45980 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    int i2 = TextUtils.indexOf("", "") + 230;
                                    method = ReflectionCache.load(i1, c1, i2, 294638020, false,
                                            decodeText((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int i10 = rangeState.secondRow * c + rangeState.secondColumn;
                            cArr3[rangeState.index] = cArr[intValue1];
                            cArr3[rangeState.index + 1] = cArr[i10];
                        } else if (rangeState.firstRow == rangeState.secondRow) {
                            rangeState.firstColumn = (rangeState.firstColumn + c - 1) % c;
                            rangeState.secondColumn = (rangeState.secondColumn + c - 1) % c;
                            int i9 = rangeState.firstRow * c + rangeState.firstColumn;
                            int i10 = rangeState.secondRow * c + rangeState.secondColumn;
                            cArr3[rangeState.index] = cArr[i9];
                            cArr3[rangeState.index + 1] = cArr[i10];
                        } else {
                            // Otherwise the pair forms a rectangle, and each character takes the
                            // other's column in its own row; with c = 5, (1,2) and (3,4) map to
                            // indices 1*5+4 = 9 and 3*5+2 = 17.
                            int i11 = rangeState.firstRow * c + rangeState.secondColumn;
                            int i12 = rangeState.secondRow * c + rangeState.firstColumn;
                            cArr3[rangeState.index] = cArr[i11];
                            cArr3[rangeState.index + 1] = cArr[i12];
                        }
                    }
                    // Advances by two because each step consumes one pair.
                    rangeState.index += 2;
                }
            }
            // The XOR covers all num characters, including the odd tail and identical pairs.
            for (int i13 = 0; i13 < num; i13++) {
                cArr3[i13] = (char) (cArr3[i13] ^ 13722);
            }
            output[0] = new String(cArr3);
        } catch (Throwable th) {
            // rethrow sends a checked Throwable on without a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke() {
        int i = 2 % 2;
        int i2 = flagB;
        flagA = (i2 + 17) % 128;
        boolean z = i2 % 2 == 0;
        callUnmute();
        // unMute returns nothing, so Unit is returned to satisfy Function0.
        Unit unit = Unit.INSTANCE;
        if (z) {
            int i3 = 86 / 0;
        }
        return unit;
    }

    public final void callUnmute() {
        int i = 2 % 2;
        // Both branches of the parity test call unMute on the receiver, and the cast throws
        // ClassCastException if the receiver is not a VideoPlayerViewModel.
        int i1 = flagA + 111;
        flagB = i1 % 128;
        if (i1 % 2 == 0) {
            ((VideoPlayerViewModel) this.receiver).unMute();
            int i2 = 80 / 0;
        } else {
            ((VideoPlayerViewModel) this.receiver).unMute();
        }
        int i3 = flagB + 33;
        flagA = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    private static String[] decodeNames() {
        byte b = (byte) (11 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(b, 5 - TextUtils.indexOf("", '0', 0, 0), cArr, objArr);
        // Interning makes equal decoded strings share one instance; the two results become the
        // reference's name and signature.
        String intern = ((String) objArr[0]).intern();
        char[] cArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString((byte) (Color.argb(0, 0, 0, 0) + 76), 9 - TextUtils.getOffsetBefore("", 0), cArr2, objArr2);
        return new String[]{intern, ((String) objArr2[0]).intern()};
    }

    /**
     * The running byte value starts at 121 - len, and reading of stringBytes starts at index key*4
     * + 4.
     */
    private static String decodeText(short len, byte key, byte init) {
        byte[] bArr = stringBytes;
        int i = init * 3;
        int i2 = 121 - len;
        int i3 = key * 4 + 4;
        // The output holds 1 - 3*init bytes; with init 0 the loop writes one byte and returns
        // before reading stringBytes.
        byte[] bArr2 = new byte[1 - i];
        int i5 = 0 - i;
        int i4;
        if (bArr == null) {
            i3++;
            i2 = -i2 + i5;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            int i6 = i4 + 1;
            if (i4 == i5) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into one
                // char in the range 0..255.
                return new String(bArr2, 0);
            }
            byte b = bArr[i3];
            i3++;
            i2 = -b + i2;
            i4 = i6;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape undeclared; callers write throw
     * rethrow(th) to satisfy definite-return checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
