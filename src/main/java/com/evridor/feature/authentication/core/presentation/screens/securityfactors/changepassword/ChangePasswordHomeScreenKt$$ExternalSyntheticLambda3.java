/*
 * Supplies a no-argument function that first runs a reflective check over shared static state and
 * then returns the static helper in ChangePasswordHomeScreenKt applied to the stored Function1.
 * invoke reads a stored stamp from a static field and compares it with a fresh value from a
 * reflectively called static method. On a match it copies the cached five-slot state array;
 * otherwise it builds a new one through an initializer and writes the state and both stamp fields
 * back. Class, method and field names come from decodeString, decodeFieldName, decodeMemberName or
 * decodeLookupName. Field and method handles go through ReflectionCache under fixed int keys, and
 * reflective failures are unwrapped and rethrown unchecked through rethrow$.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;

public final class ChangePasswordHomeScreenKt$$ExternalSyntheticLambda3 implements Function0 {
    /**
     * Delta table read by decodeLookupName, where each step adds the next entry to the running
     * byte value.
     */
    private static final byte[] lookupNameBytes = {};
    private static final int lookupNameSeed;
    /**
     * Set to (decodeState + n) % 128 at the loop steps of decodeString, so it stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Delta table for decodeMemberName, which subtracts each entry plus 6 from the running byte.
     */
    private static final byte[] memberNameBytes;
    private static final int memberNameSeed;
    /**
     * Delta table for decodeFieldName, which subtracts each entry from the running byte.
     */
    private static final byte[] fieldNameBytes;
    /**
     * Base for the seeds passed to decodeFieldName. The stamp field uses 0, the mask field
     * fieldNameSeed - 1 (32) and the state field fieldNameSeed - 4 (29). Each lookup of a given
     * cache key uses the same seed in both branches of invoke.
     */
    private static final int fieldNameSeed;
    /**
     * Set to (invokeState + 9) % 128 or (invokeState + 19) % 128 inside invoke, so it stays in
     * 0..127.
     */
    private static int invokeCounter;
    private static int invokeState;
    /**
     * Second int argument passed with each character to the reflectively resolved per-character
     * method in decodeString.
     */
    private static int charKey;
    /**
     * Passed unchanged to the ChangePasswordHomeScreenKt helper whose result invoke returns.
     */
    public final Function1 f$0;

    static {
        lookupNameSeed = 226;
        decodeCounter = 0;
        decodeState = 1;
        memberNameBytes = new byte[]{};
        memberNameSeed = 80;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 33;
        invokeCounter = 0;
        invokeState = 1;
        charKey = 1843926465;
    }

    public ChangePasswordHomeScreenKt$$ExternalSyntheticLambda3(Function1 function1) {
        f$0 = function1;
    }

    /**
     * Any throwable from the reflective steps ends the call before the helper runs, so the
     * helper's result is returned only after the check and any refresh complete.
     */
    @Override
    public final Object invoke() {
        try {
            int i = 2 % 2;
            // Field handle for the stored stamp, keyed 895416910. When get returns null it is
            // resolved from a decoded name with hash 1493080791, the same key and hash used where
            // the refresh branch writes this field.
            Object timeField = ReflectionCache.get(895416910);
            if (timeField == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int fieldLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                char fieldKey = (char) (TextUtils.getCapsMode("", 0, 0) + 22773);
                int fieldOffset = View.MeasureSpec.getSize(0) + 225;
                byte seed = (byte) 0;
                byte start = (byte) seed;
                Object[] fieldName = new Object[1];
                decodeFieldName(seed, start, (byte) start, fieldName);
                timeField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static long field, which holds the value a previous refresh
            // wrote as now >> 12.
            long storedTime = ((Field) timeField).getLong(null);
            char[] classChars = {};
            int classShift = Color.red(0) + 10;
            float pointLength = PointF.length(0.0F, 0.0F);
            int classLength = 22 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int classBase = 273 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] className = new Object[1];
            // Shift is 10 and length 22 because Color.red(0) and PointF.length(0, 0) are both 0.
            decodeString(true, classChars, classShift, classLength, classBase, className);
            // The decoded name is interned and loaded with Class.forName.
            Class<?> clockClass = Class.forName(((String) className[0]).intern());
            char[] methodChars = {};
            int methodShift = 11 - TextUtils.getOffsetBefore("", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int methodLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int methodBase = 276 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            Object[] methodName = new Object[1];
            decodeString(true, methodChars, methodShift, methodLength, methodBase, methodName);
            // getDeclaredMethod with no parameter types plus invoke(null) calls a static
            // no-argument method, and its boxed Long is unboxed as the current value for the
            // comparison.
            long currentTime = ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue();
            // Mask field, keyed 924969582. The refresh branch stores the full current value here,
            // and the check uses only its low 12 bits.
            Object maskField = ReflectionCache.get(924969582);
            if (maskField == null) {
                int fieldLength = Color.red(0) + 5;
                char fieldKey = (char) (22773 - (KeyEvent.getMaxKeyCode() >> 16));
                int fieldOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 225;
                byte seed = (byte) (fieldNameSeed - 1);
                byte start = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeFieldName(seed, start, (byte) start, fieldName);
                maskField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored time stamp still matches
            if (storedTime == currentTime - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                // State field, keyed 922199019, which holds the shared Object[] built by the
                // refresh branch.
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int fieldLength = 5 - (android.os.Process.myTid() >> 22);
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so
                    // the key is 22773, the same as the other lookups of this field.
                    char fieldKey = (char) (Color.rgb(0, 0, 0) + 16799989);
                    int fieldOffset = (android.os.Process.myTid() >> 22) + 225;
                    byte seed = (byte) (fieldNameSeed - 4);
                    byte start = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, start, (byte) start, fieldName);
                    stateField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1532478322, false, (String) fieldName[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Both branches keep the same layout: slots 0 and 3 are one-int holders, 1 a
                // String[], 2 an Object[] and 4 a one-int seed. New holders for 0, 3 and 4 keep
                // the writes below off the cached array, while slots 1 and 2 share its arrays.
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] lastSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int lastValue = ((int[]) cached[3])[0];
                String[] strings = (String[]) cached[1];
                Object[] objects = (Object[]) cached[2];
                firstSlot[0] = firstValue;
                lastSlot[0] = lastValue;
                state[1] = strings;
                state[2] = objects;
                // The seed in slot 4 comes from this instance's identity hash. The hash is
                // combined with fixed masks and multipliers, then put through one xorshift step
                // (left 13, unsigned right 17, left 5), which spreads its bits across the whole
                // int.
                int identityHashCode = System.identityHashCode(this);
                int mixed = -321021647 + (0x23682496 | identityHashCode) * 376
                        + (~(~identityHashCode | 0x3079c848) | 0x3002496) * -376
                        + (~(identityHashCode | 0xcf8637b7) | 0xecee1321) * 376 + 1831431437;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                char[] contextClassChars = {};
                int contextClassShift = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int contextClassLength = 26 - TextUtils.indexOf("", "");
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int contextClassBase = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 271;
                Object[] contextClassName = new Object[1];
                decodeString(true, contextClassChars, contextClassShift, contextClassLength, contextClassBase, contextClassName);
                Class<?> contextClass = Class.forName(((String) contextClassName[0]).intern());
                Object[] contextMethodName;
                decodeString(true, new char[]{},
                        11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 279, contextMethodName = new Object[1]);
                // getMethod with no parameter types finds a public no-argument method, and
                // invoke(null, null) calls it statically. The result is cast to Context and may be
                // null.
                Context context = (Context) contextClass.getMethod(((String) contextMethodName[0]).intern()).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context is treated as absent, because
                    // ContextWrapper forwards getApplicationContext to its base and would fail.
                    // Otherwise the application context replaces the returned one.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassChars = {};
                int hashClassShift = 13 - Color.argb(0, 0, 0, 0);
                int hashClassLength = 15 - TextUtils.indexOf("", '0');
                int hashClassBase = Color.argb(0, 0, 0, 0) + 271;
                Object[] hashClassName = new Object[1];
                decodeString(true, hashClassChars, hashClassShift, hashClassLength, hashClassBase, hashClassName);
                // Shift 13, length 16 and base 271 follow from Color.argb(0, 0, 0, 0) being 0 and
                // TextUtils.indexOf returning -1 for a char absent from an empty string.
                Class<?> hashClass = Class.forName(((String) hashClassName[0]).intern());
                char[] hashMethodChars = {};
                int hashMethodShift = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                int hashMethodLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int hashMethodBase = 275 - KeyEvent.getDeadChar(0, 0);
                Object[] hashMethodName = new Object[1];
                decodeString(true, hashMethodChars, hashMethodShift, hashMethodLength, hashMethodBase, hashMethodName);
                // Calls a static one-argument method declared with an Object parameter, passing
                // this lambda, and unboxes the Integer result as the hash for the initializer.
                int hash = ((Integer) hashClass.getMethod(((String) hashMethodName[0]).intern(), Object.class).invoke(null, this))
                        .intValue();
                byte zero;
                try {
                    // Arguments in the declared order (Context, int, int, int): the context, the
                    // hash, 0 and 1831431437. The last is the same constant added in the
                    // identity-hash mix of the copy branch.
                    Object[] initArgs = new Object[4];
                    initArgs[3] = 1831431437;
                    initArgs[2] = 0;
                    initArgs[1] = hash;
                    initArgs[0] = context;
                    byte one = (byte) 1;
                    byte nameStart = (byte) (one - 1);
                    Object[] initClassName = new Object[1];
                    // decodeMemberName returns 5 - length * 4 bytes, so this call with length 0
                    // yields a 5-byte class name and the later call with length 1 yields a 1-byte
                    // method name.
                    decodeMemberName(one, nameStart, (byte) nameStart, initClassName);
                    Class<?> initClass = Class.forName((String) initClassName[0]);
                    zero = (byte) 0;
                    byte methodStart = (byte) (zero + 1);
                    Object[] initMethodName = new Object[1];
                    decodeMemberName(zero, methodStart, (byte) methodStart, initMethodName);
                    // The initializer's return value becomes the new five-slot state array.
                    state = (Object[]) initClass.getMethod((String) initMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, initArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the initializer's own exception, and the
                    // wrapper itself is rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int fieldLength = 5 - ExpandableListView.getPackedPositionType(0L);
                    char fieldKey = (char) (22773 - Gravity.getAbsoluteGravity(0, 0));
                    int fieldOffset = Color.argb(0, 0, 0, 0) + 225;
                    byte seed = (byte) (fieldNameSeed - 4);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, zero, (byte) zero, fieldName);
                    stateField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long now;
                // The current value is read again instead of reusing the one from the check, so
                // the window starts at the moment of this refresh.
                try {
                    char[] timeClassChars = {};
                    int timeClassShift = 10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int timeClassLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int timeClassBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 272;
                    Object[] timeClassName = new Object[1];
                    decodeString(true, timeClassChars, timeClassShift, timeClassLength, timeClassBase, timeClassName);
                    Class<?> timeClass = Class.forName(((String) timeClassName[0]).intern());
                    char[] timeMethodChars = {};
                    int timeMethodShift = KeyEvent.normalizeMetaState(0) + 11;
                    int timeMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                    int timeMethodBase = 276 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] timeMethodName = new Object[1];
                    decodeString(true, timeMethodChars, timeMethodShift, timeMethodLength, timeMethodBase, timeMethodName);
                    now = ((Long) timeClass.getDeclaredMethod(((String) timeMethodName[0]).intern()).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure of this lookup or call becomes a RuntimeException with no
                    // message or cause.
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                Object timeMaskField = ReflectionCache.get(924969582);
                if (timeMaskField == null) {
                    int fieldLength = TextUtils.getOffsetBefore("", 0) + 5;
                    char fieldKey = (char) (TextUtils.getOffsetBefore("", 0) + 22773);
                    int fieldOffset = Color.blue(0) + 225;
                    byte seed = (byte) (fieldNameSeed - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(seed, zero, (byte) zero, fieldName);
                    timeMaskField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) timeMaskField).set(null, boxedNow);
                // Shifting by 12 drops those low bits, so the stored stamp counts units of 4096.
                // Both writes use the same now, which is what makes the window start exactly at
                // now.
                Long shiftedNow = now >> 12;
                Object storedTimeField = ReflectionCache.get(895416910);
                if (storedTimeField == null) {
                    int fieldLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char fieldKey = (char) (TextUtils.indexOf("", "", 0, 0) + 22773);
                    int fieldOffset = 225 - (android.os.Process.myTid() >> 22);
                    byte start = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, start, (byte) start, fieldName);
                    storedTimeField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) storedTimeField).set(null, shiftedNow);
            }
            // What follows depends on whether the int in slot 0 equals the int in slot 3 of the
            // state just copied or built.
            int last = ((int[]) state[3])[0];
            int first = ((int[]) state[0])[0];
            if (first == last) {
                int counter = invokeState + 9;
                ChangePasswordHomeScreenKt$$ExternalSyntheticLambda3.invokeCounter = counter % 128;
                int parity = counter % 2;
                Object[] next = new Object[5];
                int[] nextFirst = (int[]) (next[0] = new int[1]);
                int[] nextLast = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int seedValue = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] strings = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                nextFirst[0] = firstValue;
                nextLast[0] = lastValue;
                next[1] = strings;
                next[2] = objects;
                int startUptime = ~(int) android.os.Process.getStartUptimeMillis();
                int mixed = seedValue + (-1692881702 + (~(0xd6c073dc | startUptime) | 0xbd7b0b9) * -933
                        + (~(startUptime | 0xbd7b0b9) | 0xd4004344) * 933 + 108075512);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                String[] strings = (String[]) state[1];
                if (strings != null) {
                    int counter = invokeState + 19;
                    ChangePasswordHomeScreenKt$$ExternalSyntheticLambda3.invokeCounter = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < strings.length; index++) {
                        list.add(strings[index]);
                    }
                }
                int[] trap = new int[first];
                int lastIndex = first - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[first * lastIndex % 2 - 1], 1).show();
                Object[] next = new Object[5];
                int[] nextFirst = (int[]) (next[0] = new int[1]);
                int[] nextLast = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int seedValue = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] stateStrings = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                nextFirst[0] = firstValue;
                nextLast[0] = lastValue;
                next[1] = stateStrings;
                next[2] = objects;
                int myUid = android.os.Process.myUid();
                int mixed = seedValue + (-1135388935 + (~(0xef332cec | myUid) | 0x880012) * 1504 + ~(myUid | 0xefbb2cfe) * -1504
                        + 1108613808);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
            }
            // Delegates to the static helper in ChangePasswordHomeScreenKt with f$0 and returns
            // its result unchanged.
            return ChangePasswordHomeScreenKt.$r8$lambda$BZNq63flIlJuUQz22kILaLcrm1M(f$0);
        } catch (Throwable undeclared$) {
            // Catches every throwable, checked ones included, and passes it on through rethrow$,
            // because invoke cannot declare checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an encoded string: shifts each char by the base, rotates by the shift and optionally reverses it
    private static void decodeString(boolean reverse, char[] chars, int shift, int length, int base, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor carries loop state shared with the reflective step method: third is the
            // index, second the raw input char and first the rotation amount.
            TripleInt cursor = new TripleInt();
            char[] result = new char[length];
            cursor.third = 0;
            Throwable error;
            decode: while (true) {
                // Once every position is filled, the buffer is rotated and optionally reversed
                // before it becomes the output string.
                if (cursor.third >= length) {
                    if (shift > 0) {
                        int counter = decodeState + 109;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        cursor.first = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Together the two copies rotate left by shift, moving the first shift
                        // chars to the end. With length 5 and shift 2, ABCDE becomes CDEAB, and a
                        // shift of 0 skips the rotation.
                        System.arraycopy(copy, 0, result, length - cursor.first, cursor.first);
                        System.arraycopy(copy, cursor.first, result, 0, length - cursor.first);
                    }
                    // Each caller in this file passes true. Each index i then takes result[length
                    // - i - 1].
                    if (!!reverse) {
                        char[] reversed = new char[length];
                        cursor.third = 0;
                        while (cursor.third < length) {
                            int counter = decodeState + 75;
                            decodeCounter = counter % 128;
                            int parity = counter % 2;
                            reversed[cursor.third] = result[length - cursor.third - 1];
                            try {
                                // cursor is passed as both arguments of the step method. Nothing
                                // in this loop increments cursor.third, so the loop ends only if
                                // that call advances it.
                                Object[] stepArgs = {cursor, cursor};
                                Object stepMethod = ReflectionCache.get(-92812012);
                                if (stepMethod == null) {
                                    int methodLength = (android.os.Process.myPid() >> 22) + 5;
                                    char methodKey = (char) (59748 - View.resolveSize(0, 0));
                                    int methodOffset = 453 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte seed = (byte) 1;
                                    byte start = (byte) (seed - 1);
                                    stepMethod = ReflectionCache.resolve(methodLength, methodKey, methodOffset, -1747473011, false, decodeLookupName(seed, start, (byte) start),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable e1) {
                                // A failing step leaves the whole decode through the labeled break
                                // to the shared error handling at the end.
                                error = e1;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                int counter = decodeState + 77;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                cursor.second = chars[cursor.third];
                // Each input char is offset by base before the transform. For example, base 272
                // and input char 5 give 277, and the char cast wraps the sum modulo 65536.
                result[cursor.third] = (char) (base + cursor.second);
                int position = cursor.third;
                char current = result[position];
                int key = charKey;
                char decoded;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = key;
                    charArgs[0] = (int) current;
                    // Resolves the per-character method taking (int, int) under key -864649705. It
                    // receives the current char and charKey, and the Character it returns replaces
                    // the char at this position.
                    Object charMethod = ReflectionCache.get(-864649705);
                    if (charMethod == null) {
                        int methodLength = 6 - TextUtils.lastIndexOf("", '0', 0);
                        char methodKey = (char) (MotionEvent.axisFromString("") + 11520);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int methodOffset = 353 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        byte seed = (byte) 0;
                        byte start = (byte) seed;
                        charMethod = ReflectionCache.resolve(methodLength, methodKey, methodOffset, -1579802994, false, decodeLookupName(seed, start, (byte) start),
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                result[position] = decoded;
                // Same step method as in the reversal loop. On success the loop goes on with
                // whatever index that call leaves in cursor.third.
                try {
                    Object[] stepArgs = {cursor, cursor};
                    Object stepMethod = ReflectionCache.get(-92812012);
                    if (stepMethod == null) {
                        int methodLength = TextUtils.indexOf("", "", 0) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char methodKey = (char) (59749 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int methodOffset = 452 - ExpandableListView.getPackedPositionChild(0L);
                        byte seed = (byte) 1;
                        byte start = (byte) (seed - 1);
                        stepMethod = ReflectionCache.resolve(methodLength, methodKey, methodOffset, -1747473011, false, decodeLookupName(seed, start, (byte) start),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped, so the cause is rethrown when present.
            // rethrow$ then lets checked throwables leave this method unchanged.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds count * 2 + 1 bytes. The first is seed * 2 + 65, and each later byte adds the next
     * lookupNameBytes entry, read from index start * 3 + 4 onward. With count 0 only the first
     * byte is produced and the table is not read.
     */
    private static String decodeLookupName(byte seed, int start, short count) {
        int end = count * 2;
        byte[] table = lookupNameBytes;
        int index = start * 3 + 4;
        int value = seed * 2 + 65;
        byte[] bytes = new byte[end + 1];
        int position = -1;
        if (table == null) {
            value = end + value;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == end) {
                // new String(bytes, 0) uses the high-byte constructor, so each char is (0 << 8) |
                // (b & 0xFF) and bytes map to chars 0..255 without a charset.
                return new String(bytes, 0);
            }
            value += table[index];
            index++;
        }
    }

    /**
     * Builds length * 3 + 1 bytes starting from seed + 79. Each later byte subtracts the next
     * fieldNameBytes entry, and because the index is incremented before each read, reads start at
     * index 4 - offset * 2.
     */
    private static void decodeFieldName(int seed, byte length, short offset, Object[] out) {
        byte[] table = fieldNameBytes;
        int value = seed + 79;
        int end = length * 3;
        int index = 3 - offset * 2;
        byte[] bytes = new byte[end + 1];
        int position;
        if (table == null) {
            value = end + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position++;
            value += -delta;
        }
    }

    /**
     * Builds 5 - length * 4 bytes, so length 0 gives 5 and length 1 gives 1. The first byte is 120
     * - seed * 9, and each later one subtracts the next memberNameBytes entry plus 6, reading from
     * index 8 - offset * 4.
     */
    private static void decodeMemberName(int offset, short length, short seed, Object[] out) {
        int value = 120 - seed * 9;
        int shortening = length * 4;
        int index = 8 - offset * 4;
        byte[] table = memberNameBytes;
        byte[] bytes = new byte[5 - shortening];
        int end = 4 - shortening;
        int position = -1;
        if (table == null) {
            index++;
            value = end + -value - 6;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + -delta - 6;
        }
    }

    /**
     * The cast to the type variable T lets any Throwable, checked or not, be thrown with no throws
     * clause at the caller. The method never returns, and its RuntimeException return type lets
     * callers write throw rethrow$(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
