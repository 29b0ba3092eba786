/*
 * Runs a guarded call to NativeBiometricScreenKt.$r8$lambda$UJQPWzMpQhGXwFUNTLAiFuFZWsY with the
 * captured AuthenticationViewModel and Context. invoke first reads two static long time fields and
 * a static Object[] state field through ReflectionCache, then compares the stored time with one
 * read from a reflected clock method. If the time still fits, it copies the cached state.
 * Otherwise it builds a new state through a reflected loader method and writes the state and both
 * times back. The target lambda runs only when slots 0 and 3 of that state hold equal ints, and
 * every reflected name comes from decryptString or one of the three byte-table decoders.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.fetch.CharLengthPair;
import kotlin.jvm.functions.Function0;
import app.fetch.ReflectionCache;

public final class NativeBiometricScreenKt$$ExternalSyntheticLambda10 implements Function0 {
    /**
     * Byte table read by decodeStringG; each entry is subtracted from the running value to give
     * the next output byte.
     */
    private static final byte[] encodedStringsC = {};
    private static final int encodedStringsCSeed;
    /**
     * Counter pair advanced by decryptString; each update stores the other value plus a constant
     * modulo 128, so both stay in 0 to 127.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    /**
     * Byte table read by decodeMethodName in the same subtract-per-step way.
     */
    private static final byte[] encodedStringsD;
    private static final int encodedStringsDSeed;
    /**
     * Byte table read by decodeFieldName, which supplies the names of the static fields that
     * invoke looks up.
     */
    private static final byte[] encodedStringsA;
    private static final int encodedStringsASeed;
    /**
     * Counter pair advanced by invoke in the same alternating way, each write being the other
     * value plus a constant modulo 128.
     */
    private static int cycleIndexO;
    private static int cycleIndexI;
    /**
     * Key parts folded into every character that decryptString produces; each is XORed with one
     * shared 64-bit mask at the point of use.
     */
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    private static char cipherKeyChar;
    /**
     * Passed with f$1 as the arguments of the target lambda; both are set once by the constructor
     * and never reassigned.
     */
    public final AuthenticationViewModel f$0;
    public final Context f$1;

    static {
        encodedStringsCSeed = 120;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        encodedStringsD = new byte[]{};
        encodedStringsDSeed = 102;
        encodedStringsA = new byte[]{};
        encodedStringsASeed = 190;
        cycleIndexO = 0;
        cycleIndexI = 1;
        cipherKeyLong = 2664703582461619301L;
        cipherKeyInt = 1079372901;
        cipherKeyChar = '\ub8db';
    }

    // Builds a name from the bytes of encodedStringsA.
    private static void decodeFieldName(byte start, short offset, byte base, Object[] out) {
        // Output length is 1 - 3*start bytes; the first byte is 111 - base, and each later byte
        // subtracts table[position] from the previous one, reading from offset*2 + 4 onward. Every
        // call in invoke passes start 0, so the buffer holds one byte and last is 0. The loop then
        // writes 111 - base and returns before any table read, so base alone picks the name.
        byte[] table = encodedStringsA;
        int scaledStart = start * 3;
        int position = offset * 2 + 4;
        int value = 111 - base;
        byte[] bytes = new byte[1 - scaledStart];
        int last = 0 - scaledStart;
        int index = -1;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = -1;
            value = -position + value;
            position = nextPosition;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte form of the String constructor with 0 turns each byte into a char
                // from 0 to 255 without a charset; negative bytes map to 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
        }
    }

    // Builds a name from the bytes of encodedStringsD.
    private static void decodeMethodName(int base, short offset, short length, Object[] out) {
        // Builds length*4 + 1 bytes: the first is base*4 + 73, and each later one subtracts the
        // next table entry, reading from 4 - offset*3. The one call, from invoke, passes zero for
        // all three, so last is 0 and a single byte is written with no table read.
        int position = 4 - offset * 3;
        byte[] table = encodedStringsD;
        int value = base * 4 + 73;
        int last = length * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value += -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    /**
     * Holds the view model and context so the no-argument invoke can hand them to the target
     * lambda.
     */
    public NativeBiometricScreenKt$$ExternalSyntheticLambda10(AuthenticationViewModel authenticationViewModel, Context context) {
        this.f$0 = authenticationViewModel;
        this.f$1 = context;
    }

    // Builds a name from the bytes of encodedStringsC.
    private static String decodeStringG(short base, byte halfLength, short offset) {
        // Same scheme over encodedStringsC: halfLength*2 + 1 bytes, first byte base*3 + 103, table
        // read from offset*4 + 4. Both calls in decryptString pass halfLength 0, so each yields a
        // one-character string set by base alone, and the two calls differ only in base (1 versus
        // 0).
        int value = base * 3 + 103;
        byte[] table = encodedStringsC;
        int last = halfLength * 2;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = -value + last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            value = -table[position] + value;
            position++;
        }
    }

    /**
     * Any throwable raised inside, checked or not, leaves through rethrow unchanged, except that a
     * failing loader call surfaces its own cause instead of the reflective wrapper.
     */
    @Override
    public final Object invoke() {
        try {
            int ignored = 2 % 2;
            // Cache id 895416910 names the stored shifted-time field. On a miss, kind, key and
            // offset are literals nudged by the sign or high bits of platform calls. For example,
            // elapsedRealtime is positive on a running device, so kind is 6 - 1 = 5.
            Object shiftedTimeField = ReflectionCache.getCached(895416910);
            int index = 0;
            if (shiftedTimeField == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int kind = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 22773);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 225 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte sameZero = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, sameZero, (byte) (sameZero | 0x20), nameOut);
                shiftedTimeField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) nameOut[0], null);
            }
            // Static long field, so getLong receives null as its target.
            long storedShiftedTime = ((Field) shiftedTimeField).getLong(null);
            char[] clockClassTable = {};
            char[] clockClassChars = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int clockClassShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            char clockClassMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            char[] clockClassSeed = {};
            Object[] clockClassName = new Object[1];
            // Class and method names for the clock are decrypted separately, and intern gives the
            // canonical String before Class.forName and getDeclaredMethod use it.
            decryptString(clockClassTable, clockClassChars, clockClassShift, clockClassMask, clockClassSeed, clockClassName);
            Class<?> clockClass = Class.forName(((String) clockClassName[0]).intern());
            char[] clockMethodTable = {};
            char[] clockMethodChars = {};
            int clockMethodShift = -2035408329 + ExpandableListView.getPackedPositionType(0L);
            char clockMethodMask = (char) (MotionEvent.axisFromString("") + 51547);
            char[] clockMethodSeed = {};
            Object[] clockMethodName = new Object[1];
            decryptString(clockMethodTable, clockMethodChars, clockMethodShift, clockMethodMask, clockMethodSeed, clockMethodName);
            // Static no-argument method invoked with a null receiver; its boxed Long result
            // becomes currentTime.
            long currentTime = ((Long) clockClass.getDeclaredMethod(((String) clockMethodName[0]).intern()).invoke(null)).longValue();
            // Cache id 924969582 names the raw-time field, which holds the full time written by
            // the last refresh.
            Object rawTimeField = ReflectionCache.getCached(924969582);
            if (rawTimeField == null) {
                int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                char key = (char) (22773 - TextUtils.getTrimmedLength(""));
                int offset = 224 - ExpandableListView.getPackedPositionChild(0L);
                byte zero = (byte) 0;
                byte sameZero = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, sameZero, (byte) sameZero, nameOut);
                rawTimeField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Shifting left by 52 and then unsigned right by 52 keeps the low 12 bits of the raw
            // time, and the subtraction binds tighter than >> 12. With the stored value equal to
            // raw >> 12, the test holds when currentTime lies from raw to raw + 4095. Raw 0x5123
            // and current 0x5FFF give (0x5FFF - 0x123) >> 12 = 5, a match, while current 0x6123
            // gives 6 and takes the refresh path.
            if (storedShiftedTime == currentTime - (((Field) rawTimeField).getLong(null) << 52 >>> 52) >> 12) {
                int step = cycleIndexO + 21;
                cycleIndexI = step % 128;
                int parity = step % 2;
                // Cache id 922199019 names the static Object[] state field that both branches use.
                Object stateField = ReflectionCache.getCached(922199019);
                if (stateField == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int kind = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22773);
                    int offset = TextUtils.indexOf("", '0', 0) + 226;
                    byte zero = (byte) 0;
                    byte sameZero = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, sameZero, (byte) (sameZero + 3), nameOut);
                    stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) nameOut[0], null);
                }
                // Five-slot layout used throughout: slots 0 and 3 are int[1] check values, slot 1
                // is a String[] of names, slot 2 is an Object[] of extras, and slot 4 is an int[1]
                // token.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // A fresh outer array and fresh int[1] holders are made so that writing the new
                // token leaves the cached state untouched; the names and extras arrays are shared
                // by reference.
                state = new Object[5];
                int[] firstCheck = (int[]) (state[0] = new int[1]);
                int[] secondCheck = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                firstCheck[0] = firstValue;
                secondCheck[0] = secondValue;
                state[1] = names;
                state[2] = extras;
                // The token starts from a random int mixed with constants through bitwise terms,
                // then goes through one 32-bit xorshift step with shifts 13, 17 and 5. The
                // unsigned >>> keeps the middle step from copying the sign bit.
                int nextInt = new Random().nextInt();
                int inverted = ~nextInt;
                int masked = ~(nextInt | 0x1d5fbf69);
                int mixed = (~(0xe2b662de | inverted) | 0x81c00 | masked) * -252 + 627272553 + (masked | ~(inverted | 0xe2be7ede)) * 252
                        + 126332270;
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = scrambled ^ scrambled << 5;
            } else {
                // Refresh path: a Context comes from a static no-argument method of a decrypted
                // class, and a hash of this lambda comes from a decrypted static method taking
                // Object. Both go to a reflected loader that returns the new state.
                char[] holderClassTable = {};
                char[] holderClassChars = {};
                int holderClassShift = TextUtils.getOffsetBefore("", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char holderClassMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11674);
                char[] holderClassSeed = {};
                Object[] holderClassName = new Object[1];
                decryptString(holderClassTable, holderClassChars, holderClassShift, holderClassMask, holderClassSeed, holderClassName);
                Class<?> contextHolderClass = Class.forName(((String) holderClassName[0]).intern());
                char[] contextMethodTable = {};
                char[] contextMethodChars = {};
                int contextMethodShift = TextUtils.indexOf("", '0', 0, 0) + 1;
                char contextMethodMask = (char) (58768 - Color.argb(0, 0, 0, 0));
                char[] contextMethodSeed = {};
                Object[] contextMethodName = new Object[1];
                decryptString(contextMethodTable, contextMethodChars, contextMethodShift, contextMethodMask, contextMethodSeed, contextMethodName);
                // Invoked with a null receiver and a null argument array, which reflection treats
                // as no arguments.
                Context context = (Context) contextHolderClass.getMethod(((String) contextMethodName[0]).intern()).invoke(null, null);
                if (context != null) {
                    int step = cycleIndexI + 29;
                    cycleIndexO = step % 128;
                    if (step % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A ContextWrapper without a base context would fail inside
                    // getApplicationContext, so it is replaced by null; any other Context is
                    // narrowed to its application context. A null result is still passed on to the
                    // loader.
                    if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hasherClassTable = {};
                char[] hasherClassChars = {};
                int hasherClassShift = Color.argb(0, 0, 0, 0);
                char hasherClassMask = (char) (15755 - Color.red(0));
                char[] hasherClassSeed = {};
                Object[] hasherClassName = new Object[1];
                decryptString(hasherClassTable, hasherClassChars, hasherClassShift, hasherClassMask, hasherClassSeed, hasherClassName);
                Class<?> hasherClass = Class.forName(((String) hasherClassName[0]).intern());
                char[] hasherMethodTable = {};
                char[] hasherMethodChars = {};
                int hasherMethodShift = TextUtils.getOffsetBefore("", 0);
                char hasherMethodMask = (char) (30794 - ExpandableListView.getPackedPositionChild(0L));
                char[] hasherMethodSeed = {};
                Object[] hasherMethodName = new Object[1];
                decryptString(hasherMethodTable, hasherMethodChars, hasherMethodShift, hasherMethodMask, hasherMethodSeed, hasherMethodName);
                // The hash method receives this lambda as its single Object argument, and its
                // boxed Integer result becomes the loader's second argument.
                int objectHash = ((Integer) hasherClass.getMethod(((String) hasherMethodName[0]).intern(), Object.class).invoke(null, this))
                        .intValue();
                int step = cycleIndexO + 63;
                cycleIndexI = step % 128;
                int parity = step % 2;
                byte zero;
                byte sameZero;
                byte thirdZero;
                try {
                    // Argument order matches the parameter types given to getMethod below: the
                    // Context, then three ints (the hash, 0 and a fixed constant).
                    Object[] loaderArgs = new Object[4];
                    loaderArgs[3] = 126332270;
                    loaderArgs[2] = 0;
                    loaderArgs[1] = objectHash;
                    loaderArgs[0] = context;
                    char[] loaderClassTable = {};
                    char[] loaderClassChars = {};
                    int loaderClassShift = TextUtils.indexOf("", "");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char loaderClassMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char[] loaderClassSeed = {};
                    Object[] loaderClassName = new Object[1];
                    decryptString(loaderClassTable, loaderClassChars, loaderClassShift, loaderClassMask, loaderClassSeed, loaderClassName);
                    Class<?> loaderClass = Class.forName(((String) loaderClassName[0]).intern());
                    // These zero bytes are declared before the try so that the field lookups after
                    // it can reuse them. The catch always rethrows, which is what lets Java treat
                    // them as assigned there.
                    zero = (byte) 0;
                    sameZero = (byte) zero;
                    thirdZero = (byte) sameZero;
                    Object[] loaderMethodName = new Object[1];
                    decodeMethodName(zero, sameZero, thirdZero, loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state goes into the same static field the match branch reads, so a later
                // call within the time window reuses it.
                Object stateField = ReflectionCache.getCached(922199019);
                if (stateField == null) {
                    int kind = MotionEvent.axisFromString("") + 6;
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (22773 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 226;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, sameZero, (byte) (sameZero + 3), nameOut);
                    stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedTime;
                try {
                    char[] refreshClassTable = {};
                    char[] refreshClassChars = {};
                    int refreshClassShift = -1 - android.os.Process.getGidForName("");
                    char refreshClassMask = (char) Drawable.resolveOpacity(0, 0);
                    char[] refreshClassSeed = {};
                    Object[] refreshClassName = new Object[1];
                    decryptString(refreshClassTable, refreshClassChars, refreshClassShift, refreshClassMask, refreshClassSeed, refreshClassName);
                    Class<?> refreshClockClass = Class.forName(((String) refreshClassName[0]).intern());
                    char[] refreshMethodTable = {};
                    char[] refreshMethodChars = {};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // With cpuTime positive the shift is -2035408329, and with a touch slop under
                    // 256 the mask is 51546. Both equal the first clock method lookup, whose mask
                    // is 51547 plus axisFromString(""), which returns -1 for an unknown axis.
                    int refreshMethodShift = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 2035408330;
                    char refreshMethodMask = (char) (51546 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    char[] refreshMethodSeed = {};
                    Object[] refreshMethodName = new Object[1];
                    decryptString(refreshMethodTable, refreshMethodChars, refreshMethodShift, refreshMethodMask, refreshMethodSeed, refreshMethodName);
                    refreshedTime = ((Long) refreshClockClass.getDeclaredMethod(((String) refreshMethodName[0]).intern()).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTime = refreshedTime;
                Object rawTimeTarget = ReflectionCache.getCached(924969582);
                if (rawTimeTarget == null) {
                    int kind = 4 - TextUtils.indexOf("", '0', 0, 0);
                    char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22773);
                    int offset = 224 - TextUtils.indexOf("", '0', 0);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, sameZero, thirdZero, nameOut);
                    rawTimeTarget = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) rawTimeTarget).set(null, boxedTime);
                // Storing refreshedTime >> 12 beside the raw value makes the time check pass for
                // clock readings from refreshedTime up to refreshedTime + 4095.
                Long boxedShiftedTime = refreshedTime >> 12;
                Object shiftedTimeTarget = ReflectionCache.getCached(895416910);
                if (shiftedTimeTarget == null) {
                    int kind = Color.red(0) + 5;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (22772 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int offset = 224 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, sameZero, (byte) (sameZero | 0x20), nameOut);
                    shiftedTimeTarget = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) shiftedTimeTarget).set(null, boxedShiftedTime);
                int finalStep = cycleIndexI + 97;
                cycleIndexO = finalStep % 128;
                int finalParity = finalStep % 2;
            }
            // Gate for the target lambda: the check values in slots 0 and 3, whether copied from
            // the cache or returned by the loader, must be equal.
            int secondCheckValue = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] == secondCheckValue) {
                Object[] nextState = new Object[5];
                int[] firstCheck = (int[]) (nextState[0] = new int[1]);
                int[] secondCheck = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int token = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                firstCheck[0] = firstValue;
                secondCheck[0] = secondValue;
                nextState[1] = names;
                nextState[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int mixed = token + (~(identityHashCode | 0x14ac7dc6) * 420 - 198390627
                        + (~(~identityHashCode | 0x14ac7dc6) | 0xa85d82) * 420);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = scrambled ^ scrambled << 5;
                int step = cycleIndexI + 9;
                cycleIndexO = step % 128;
                if (step % 2 != 0) {
                    NativeBiometricScreenKt.$r8$lambda$UJQPWzMpQhGXwFUNTLAiFuFZWsY(f$0, f$1);
                    throw null;
                }
                // Returns whatever the target lambda returns for the captured view model and
                // context.
                return NativeBiometricScreenKt.$r8$lambda$UJQPWzMpQhGXwFUNTLAiFuFZWsY(f$0, f$1);
            }
            // Mismatch path: names from slot 1, if present, are gathered into a list.
            List list = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                int step = cycleIndexO + 119;
                cycleIndexI = step % 128;
                int parity = step % 2;
                // The stride depends on counter parity on each pass: an odd step takes every third
                // name and an even one takes the next. The index < length test ends both strides,
                // and index is the variable set to 0 near the top of invoke.
                while (index < names.length) {
                    int loopStep = cycleIndexI + 11;
                    cycleIndexO = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        list.add(names[index]);
                        index += 3;
                        continue;
                    }
                    list.add(names[index]);
                    index++;
                }
            }
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decrypts a string with cipher steps that are looked up through ReflectionCache.
    private static void decryptString(char[] table, char[] encrypted, int tableShift, char seedMask, char[] seed, Object[] out) {
        // Works on copies of seed and table, so the caller's arrays are not changed. For each
        // character, two reflected methods read the cursor to give tableIndex and seedIndex. A
        // third is called with the cursor, a scaled seed value and a table char, and a fourth
        // combines a scaled seed with a table char into a char. That char and cursor.value then
        // overwrite table and seed at seedIndex before the output char is formed.
        try {
            int ignored = 2 % 2;
            CharLengthPair cursor = new CharLengthPair();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Precondition: seed needs at least one element and table at least three, or these
            // adjustments throw ArrayIndexOutOfBoundsException.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableShift;
            int encryptedLength = encrypted.length;
            char[] decrypted = new char[encryptedLength];
            // cursor.length is both the loop counter and the write position in decrypted, so it
            // must start at 0.
            cursor.length = 0;
            int step = rotatingIndexA + 57;
            rotatingIndexB = step % 128;
            if (step % 2 == 0) {
                int unusedRemainder = 3 % 2;
            }
            while (cursor.length < encryptedLength) {
                Throwable failure;
                // Each reflected call that fails breaks out of this block to the
                // unwrap-and-rethrow code below it. A successful round ends in continue, so that
                // code runs only on failure.
                round: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] cursorArgs = {cursor};
                        // Cache ids are fixed per method; on a hit the cached Method is used
                        // directly, and on a miss it is resolved from fixed arguments with an
                        // empty name and a single Object parameter.
                        Object tableIndexMethod = ReflectionCache.getCached(733157847);
                        if (tableIndexMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float minVolume = AudioTrack.getMinVolume();
                            tableIndexMethod = ReflectionCache.resolve(5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    168 - TextUtils.getOffsetBefore("", 0), 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, cursorArgs);
                        Object[] seedArgs = {cursor};
                        Object seedIndexMethod = ReflectionCache.getCached(-1998393198);
                        if (seedIndexMethod == null) {
                            seedIndexMethod = ReflectionCache.resolve(7 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (48297 - (KeyEvent.getMaxKeyCode() >> 16)), 39 - Color.argb(0, 0, 0, 0),
                                    -448622581, false, "", new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break round;
                    }
                    // The seed slot cycles with cursor.length % 4, so once four or more characters
                    // are processed, seed needs at least four entries; the product is computed as
                    // an int.
                    int scaledSeed = seedCopy[cursor.length % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = scaledSeed;
                        mixArgs[0] = cursor;
                        Object mixMethod = ReflectionCache.getCached(-1828556177);
                        if (mixMethod == null) {
                            int kind = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char key = (char) (3183 - TextUtils.indexOf("", ""));
                            int offset = TextUtils.getCapsMode("", 0, 0) + 543;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            // decodeStringG with halfLength 0 yields a one-character method name.
                            mixMethod = ReflectionCache.resolve(kind, key, offset, -22932746, false, decodeStringG(one, zero, (byte) zero),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break round;
                    }
                    // seedIndex addresses both arrays, so it must be below the length of each.
                    int scaledSeedAtIndex = seedCopy[seedIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) nextTableChar;
                        combineArgs[0] = scaledSeedAtIndex;
                        Object combineMethod = ReflectionCache.getCached(311642925);
                        if (combineMethod == null) {
                            int kind = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char key = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int offset = View.getDefaultSize(0, 0) + 398;
                            byte zero = (byte) 0;
                            byte sameZero = (byte) zero;
                            combineMethod = ReflectionCache.resolve(kind, key, offset, 2134059956, false, decodeStringG(zero, sameZero, (byte) sameZero),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break round;
                    }
                    // Writing back into the copies makes every later character depend on the ones
                    // before it.
                    tableCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = cursor.value;
                    // The whole XOR is computed as a long because the first key term is a long;
                    // casting to int and then to char keeps only the low 16 bits. Each key part is
                    // XORed with the same mask before use.
                    decrypted[cursor.length] = (char) (int) (encrypted[cursor.length] ^ seedCopy[seedIndex] ^ (cipherKeyLong ^ 0x24faedca4055ec65L)
                            ^ (int) (cipherKeyInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (cipherKeyChar ^ 0x24faedca4055ec65L));
                    cursor.length++;
                    continue;
                }
                // An InvocationTargetException carries the reflected method's own exception as its
                // cause, and that cause is thrown in its place.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The decrypted chars become the string handed back through out[0].
            out[0] = new String(decrypted);
            int endStep = rotatingIndexB + 11;
            rotatingIndexA = endStep % 128;
            if (endStep % 2 != 0) {
                throw null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked, and the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
