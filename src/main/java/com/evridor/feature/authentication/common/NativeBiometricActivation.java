/*
 * Returns the kotlinx.serialization serializer for a singleton object, but only after a check
 * whose state sits in static fields reached by reflection. serializer() compares a stored
 * timestamp with a clock read; inside a 4096-unit window it copies the shared four-slot state,
 * otherwise it resolves an application Context, hashes this object through a reflectively found
 * method, asks a helper for fresh state and stores that state and new timestamps. Slot 3 of the
 * state must equal slot 1 before the lazily built ObjectSerializer is returned. The class, method
 * and field names used by reflection are built at run time by decodeToken and three small table
 * decoders, and the static counters are stepped modulo 128 throughout.
 */
package com.evridor.feature.authentication.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharIntRecord;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.fetch.ReflectionCache;

@Serializable
public final class NativeBiometricActivation {

    /**
     * Passed by decodeToken as the third argument of the reflective first-character method;
     * assigned in initStatics.
     */
    private static int decodeSeed;
    /**
     * Read by decodeToken only when encodedBytes is null, both for the fallback length and for
     * each character after the first.
     */
    private static short[] encodedShorts;
    /**
     * Mixed into string lengths in decodeToken: passed to the length method, and added, after XOR
     * with the long constant, to the fallback length.
     */
    private static int xorKey;
    /**
     * Offset applied, after XOR with the long constant and narrowing to int, to table positions in
     * decodeToken; also passed with start to the position method.
     */
    private static int fieldKey;
    /**
     * When non-null, decodeToken takes the fallback length and the characters from this byte table
     * instead of encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * Delta table read by decodeMethodName from position second * 2 + 4 onward.
     */
    private static final byte[] stringTableSizeFExt = {};
    private static final int stringTableSizeF;
    /**
     * cursorA is written only in this class's static initializer; decodeToken sets cursorB to
     * cursorA plus a constant, modulo 128.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Delta table for decodeHelperName; serializer also reads entries 55 and 14 from it as that
     * decoder's arguments.
     */
    private static final byte[] stringTableD;
    private static final int stringTableSizeE;
    /**
     * Delta table for decodeFieldName; its entry 1, negated, is the first argument when the
     * shifted-timestamp field name is built.
     */
    private static final byte[] stringTableA;
    /**
     * serializer masks this with 0x2f (243 & 0x2f is 35) to get the first argument for the
     * timestamp field name.
     */
    private static final int stringTableSizeB;
    /**
     * stateIndex and nextStateIndex are touched only by this class's static initializer.
     */
    private static int stateIndex;
    private static int nextStateIndex;
    /**
     * stateCounter and lastStateCounter start at 0 and 1; every method sets one to the other plus
     * a positive constant modulo 128, so both stay in 0..127.
     */
    private static int stateCounter;
    private static int lastStateCounter;
    /**
     * The only instance: the constructor is private and called once, in this class's static
     * initializer.
     */
    public static final NativeBiometricActivation INSTANCE;
    /**
     * Holds the ObjectSerializer, created on the first getValue call through getCachedSerializer.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;

    static {
        stringTableSizeF = 94;
        cursorA = 0;
        cursorB = 1;
        stringTableD = new byte[]{};
        stringTableSizeE = 15;
        stringTableA = new byte[]{};
        stringTableSizeB = 243;
        stateIndex = 0;
        nextStateIndex = 1;
        stateCounter = 0;
        lastStateCounter = 1;
        // Must run before any decodeToken call, because decodeToken reads fieldKey, xorKey,
        // decodeSeed and encodedBytes, which are only assigned here.
        initStatics();
        INSTANCE = new NativeBiometricActivation();
        // PUBLICATION mode lets several threads run the initializer at once, but only the first
        // value stored is kept and returned to every caller.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int opaque = 2 % 2;
            int step = stateCounter + 85;
            lastStateCounter = step % 128;
            KSerializer serializer;
            if (step % 2 == 0) {
                serializer = _init_$_anonymous_();
                int trap = 91 / 0;
            } else {
                serializer = _init_$_anonymous_();
            }
            int nextStep = stateCounter + 103;
            lastStateCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // This is the value the Lazy caches and later hands to getCachedSerializer.
            return serializer;
        });
        // nextStateIndex is still 1 here, so 1 + 29 = 30 and stateIndex becomes 30.
        int initStep = nextStateIndex + 29;
        stateIndex = initStep % 128;
        int initParity = initStep % 2;
    }

    private NativeBiometricActivation() {}

    /**
     * Builds the serializer the Lazy caches: it decodes the serial name with decodeToken and pairs
     * it with INSTANCE in an ObjectSerializer, so deserializing yields that same instance.
     */
    private static final KSerializer _init_$_anonymous_() {
        int opaque = 2 % 2;
        int key = -1762169025 - Drawable.resolveOpacity(0, 0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The ternary gives the sign of the timeout (-1, 0 or 1), which is added to the constant
        // to form the decode start.
        int start = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1801780156;
        byte mask = (byte) (-21 - Color.blue(0));
        short addend = (short) (android.os.Process.myPid() >> 22);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = -14 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeToken(key, start, mask, addend, length, out);
        // Interning makes equal decoded names share one String object.
        String serialName = ((String) out[0]).intern();
        NativeBiometricActivation activation = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // No class annotations are attached to the serial descriptor.
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, activation, annotations);
        int step = stateCounter + 27;
        lastStateCounter = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * The first call triggers the Lazy initializer; later calls return the cached serializer.
     */
    private final KSerializer getCachedSerializer() {
        int opaque = 2 % 2;
        int step = stateCounter + 37;
        lastStateCounter = step % 128;
        int parity = step % 2;
        KSerializer<Object> serializer = cachedSerializerDelegate.getValue();
        int nextStep = lastStateCounter + 29;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return serializer;
    }

    /**
     * Runs the state check before returning the cached serializer; every Throwable, checked or
     * not, leaves through rethrow$ without being wrapped.
     */
    public final KSerializer<NativeBiometricActivation> serializer() {
        try {
            int opaque = 2 % 2;
            int step = stateCounter + 97;
            lastStateCounter = step % 128;
            int parity = step % 2;
            // Reflective members are looked up by an integer key in ReflectionCache; on null, the
            // name is decoded and ReflectionCache.load is asked for the member, then it is cast to
            // Field or Method.
            Object shiftedTimeField = ReflectionCache.get(-1767094133);
            if (shiftedTimeField == null) {
                int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                char salt = (char) (TextUtils.lastIndexOf("", '0') + 10808);
                int offset = 580 - KeyEvent.normalizeMetaState(0);
                // The three decodeFieldName arguments chain: first is the negated table entry,
                // second is first - 3 and third is second - 1.
                byte first = (byte) -stringTableA[1];
                byte second = (byte) (first - 3);
                Object[] nameOut = new Object[1];
                decodeFieldName(first, second, (byte) (second - 1), nameOut);
                shiftedTimeField = ReflectionCache.load(kind, salt, offset, -83089390, false, (String) nameOut[0], null);
            }
            // Static field, so the receiver passed to getLong is null.
            long storedShifted = ((Field) shiftedTimeField).getLong(null);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The key, start, mask, addend and length for the clock class name each combine a
            // constant with the result of a platform call.
            int classKey = -1762169026 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            int classStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1801780221;
            byte classMask = (byte) (View.getDefaultSize(0, 0) - 60);
            short classAddend = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int classLength = -57 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] classOut = new Object[1];
            decodeToken(classKey, classStart, classMask, classAddend, classLength, classOut);
            // The decoded string is used as a fully qualified class name; a wrong name surfaces as
            // ClassNotFoundException through rethrow$.
            Class<?> clockClass = Class.forName(((String) classOut[0]).intern());
            int methodKey = -1762169023 - View.resolveSize(0, 0);
            int methodStart = ExpandableListView.getPackedPositionType(0L) + 1801780242;
            byte methodMask = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 63);
            short methodAddend = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int methodLength = -65 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] methodOut = new Object[1];
            decodeToken(methodKey, methodStart, methodMask, methodAddend, methodLength, methodOut);
            // Invokes a static no-argument method of that class and unboxes its Long result as the
            // current clock reading.
            long now = ((Long) clockClass.getDeclaredMethod(((String) methodOut[0]).intern()).invoke(null)).longValue();
            Object timeField = ReflectionCache.get(-1737541461);
            if (timeField == null) {
                int kind = 4 - TextUtils.indexOf("", '0');
                char salt = (char) (MotionEvent.axisFromString("") + 10808);
                int offset = 580 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte first = (byte) (stringTableSizeB & 0x2f);
                byte second = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeFieldName(first, second, (byte) (second - 1), nameOut);
                timeField = ReflectionCache.load(kind, salt, offset, -170960846, false, (String) nameOut[0], null);
            }
            // Four slots: 0 holds a String[], 1 to 3 each hold an int[1]; the test below keeps the
            // low 12 bits r of the stored time T and matches when (now - r) >> 12 equals T >> 12,
            // i.e. T <= now <= T + 4095; for T = 10000 (r = 1808) a reading of 14000 gives 12192
            // >> 12 = 2, a match, while 14100 gives 3.
            Object[] state;
            // Reuse the shared check state while the stored timestamp still matches, otherwise rebuild it
            if (storedShifted == now - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int kind = 5 - Gravity.getAbsoluteGravity(0, 0);
                    char salt = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10807);
                    int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 580;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) (second - 1), nameOut);
                    stateField = ReflectionCache.load(kind, salt, offset, -81632623, false, (String) nameOut[0], null);
                }
                // The stored array is only read: slots 1 to 3 get new int arrays holding copied
                // values, while slot 0 keeps the same String[] reference.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                int[] expected = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int[] actual = (int[]) (state[3] = new int[1]);
                int storedActual = ((int[]) stored[3])[0];
                int storedExpected = ((int[]) stored[1])[0];
                String[] storedNames = (String[]) stored[0];
                actual[0] = storedActual;
                expected[0] = storedExpected;
                // The identity hash is blended with constants, then put through the 13, 17 and 5
                // shift-xor steps of a 32-bit xorshift to form the slot 2 value.
                int identityHash = System.identityHashCode(this);
                int mixed = 1046241874 + (~(identityHash | 0x1c582d3e) | 0xf8552808) * -465
                        + (0x1c582d3e | ~(0xf8552808 | identityHash)) * 930 + (identityHash | 0xfc5d2d3e) * 465
                        - 325129455;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                state[0] = storedNames;
                int branchStep = stateCounter + 15;
                lastStateCounter = branchStep % 128;
                int branchParity = branchStep % 2;
            } else {
                // Reached when the window has passed: the application class name and its getter
                // name are decoded the same way as the clock names.
                long cpuTimeA = android.os.Process.getElapsedCpuTime();
                int appKey = (cpuTimeA < 0L ? -1 : cpuTimeA == 0L ? 0 : 1) - 1762169028;
                int appStart = android.os.Process.getGidForName("") + 1801780257;
                long cpuTimeB = android.os.Process.getElapsedCpuTime();
                byte appMask = (byte) ((cpuTimeB < 0L ? -1 : cpuTimeB == 0L ? 0 : 1) - 67);
                short appAddend = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                int appLength = -54 - KeyEvent.keyCodeFromString("");
                Object[] appClassOut = new Object[1];
                decodeToken(appKey, appStart, appMask, appAddend, appLength, appClassOut);
                Class<?> appClass = Class.forName(((String) appClassOut[0]).intern());
                int getterKey = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1762169025;
                int getterStart = 1801780281 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte getterMask = (byte) (29 - (ViewConfiguration.getTapTimeout() >> 16));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short getterAddend = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                long uptime = SystemClock.elapsedRealtime();
                int getterLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 63;
                Object[] getterOut = new Object[1];
                decodeToken(getterKey, getterStart, getterMask, getterAddend, getterLength, getterOut);
                // getMethod finds only public methods; the getter is static, so the receiver is
                // null, and its result is cast to Context.
                Context context = (Context) appClass.getMethod(((String) getterOut[0]).intern()).invoke(null, (Object[]) null);
                // A null Context skips the unwrapping and is passed on as null.
                if (context != null) {
                    int contextStep = lastStateCounter + 61;
                    stateCounter = contextStep % 128;
                    if (contextStep % 2 != 0) {
                        boolean wrapped = context instanceof ContextWrapper;
                        throw null;
                    }
                    // getApplicationContext on a ContextWrapper goes to its base Context, so a
                    // wrapper with a null base is replaced by null instead of being asked.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassKey = -1762169018 - TextUtils.getCapsMode("", 0, 0);
                int hashClassStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1801780299;
                long zoomTimeoutAlt = ViewConfiguration.getZoomControlsTimeout();
                byte hashClassMask = (byte) (-39 - (zoomTimeoutAlt < 0L ? -1 : zoomTimeoutAlt == 0L ? 0 : 1));
                short hashClassAddend = (short) View.resolveSize(0, 0);
                int hashClassLength = ImageFormat.getBitsPerPixel(0) - 63;
                Object[] hashClassOut = new Object[1];
                decodeToken(hashClassKey, hashClassStart, hashClassMask, hashClassAddend, hashClassLength, hashClassOut);
                // The hash method is public, static and takes one Object; it is called with this
                // and its Integer result unboxed.
                Class<?> hashClass = Class.forName(((String) hashClassOut[0]).intern());
                int hashMethodKey = -1762169019 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int hashMethodStart = 1801780313 - (ViewConfiguration.getScrollBarSize() >> 8);
                float scaledFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte hashMethodMask = (byte) (-111 - (scaledFraction > 0.0F ? 1 : scaledFraction == 0.0F ? 0 : -1));
                short hashMethodAddend = (short) (ViewConfiguration.getTapTimeout() >> 16);
                int hashMethodLength = Color.rgb(0, 0, 0) + 16777152;
                Object[] hashMethodOut = new Object[1];
                decodeToken(hashMethodKey, hashMethodStart, hashMethodMask, hashMethodAddend, hashMethodLength, hashMethodOut);
                int hash = ((Integer) hashClass.getMethod(((String) hashMethodOut[0]).intern(), Object.class).invoke(null, this))
                        .intValue();
                try {
                    // Argument order follows the parameter types Context, Class, int, int, int:
                    // context, a null Class, the hash, 0 and -325129455, the same constant that
                    // ends the reuse branch's blend.
                    Object[] args = new Object[5];
                    args[4] = -325129455;
                    args[3] = 0;
                    args[2] = hash;
                    args[1] = null;
                    args[0] = context;
                    byte[] table = stringTableD;
                    byte high = table[55];
                    byte low = (byte) table[14];
                    Object[] helperClassOut = new Object[1];
                    // The same two table bytes, in swapped order, yield the helper class name here
                    // and its method name below.
                    decodeHelperName((byte) high, low, (byte) high, helperClassOut);
                    Class<?> helperClass = Class.forName((String) helperClassOut[0]);
                    byte lowFirst = table[14];
                    byte highSecond = (byte) table[55];
                    Object[] helperMethodOut = new Object[1];
                    decodeHelperName((byte) lowFirst, highSecond, (byte) lowFirst, helperMethodOut);
                    state = (Object[]) helperClass.getMethod((String) helperMethodOut[0], Context.class, Class.class, int.class, int.class,
                            int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same key and load arguments as the read in the reuse branch, so the new state
                // replaces what that branch copies.
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int kind = TextUtils.indexOf("", "") + 5;
                    char salt = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10807);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 580;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) (second - 1), nameOut);
                    stateField = ReflectionCache.load(kind, salt, offset, -81632623, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                // The clock is read again after the helper returns, so the window starts when the
                // state is stored.
                long freshTime;
                try {
                    int clockKey = Color.alpha(0) - 1762169027;
                    int clockStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1801780221;
                    float clockFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte clockMask = (byte) ((clockFraction > 0.0F ? 1 : clockFraction == 0.0F ? 0 : -1) - 60);
                    short clockAddend = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    int clockLength = -58 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] clockClassOut = new Object[1];
                    decodeToken(clockKey, clockStart, clockMask, clockAddend, clockLength, clockClassOut);
                    Class<?> freshClockClass = Class.forName(((String) clockClassOut[0]).intern());
                    float maxVolume = AudioTrack.getMaxVolume();
                    int nowKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1762169024;
                    int nowStart = 1801780242 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte nowMask = (byte) (-64 - TextUtils.indexOf("", '0', 0, 0));
                    short nowAddend = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int nowLength = -65 - View.MeasureSpec.getSize(0);
                    Object[] nowOut = new Object[1];
                    decodeToken(nowKey, nowStart, nowMask, nowAddend, nowLength, nowOut);
                    freshTime = ((Long) freshClockClass.getDeclaredMethod(((String) nowOut[0]).intern()).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure while decoding or calling the clock surfaces as a
                    // RuntimeException with no cause attached.
                    throw new RuntimeException();
                }
                Long freshTimeValue = freshTime;
                Object freshTimeField = ReflectionCache.get(-1737541461);
                if (freshTimeField == null) {
                    int kind = 4 - MotionEvent.axisFromString("");
                    char salt = (char) (10806 - ImageFormat.getBitsPerPixel(0));
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 579 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    byte first = (byte) (stringTableSizeB & 0x2f);
                    byte second = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) (second - 1), nameOut);
                    freshTimeField = ReflectionCache.load(kind, salt, offset, -170960846, false, (String) nameOut[0], null);
                }
                ((Field) freshTimeField).set(null, freshTimeValue);
                Long freshShifted = freshTime >> 12;
                Object freshShiftedField = ReflectionCache.get(-1767094133);
                if (freshShiftedField == null) {
                    int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char salt = (char) (10807 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int offset = 580 - Color.blue(0);
                    byte first = (byte) -stringTableA[1];
                    byte second = (byte) (first - 3);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) (second - 1), nameOut);
                    freshShiftedField = ReflectionCache.load(kind, salt, offset, -83089390, false, (String) nameOut[0], null);
                }
                ((Field) freshShiftedField).set(null, freshShifted);
            }
            // Both branches lead here with state holding int arrays in slots 1 and 3; only equal
            // values lead to the normal return.
            int expectedValue = ((int[]) state[1])[0];
            int actualValue = ((int[]) state[3])[0];
            if (actualValue == expectedValue) {
                int matchStep = lastStateCounter + 55;
                stateCounter = matchStep % 128;
                int matchParity = matchStep % 2;
                Object[] nextState = new Object[4];
                int[] nextExpected = (int[]) (nextState[1] = new int[1]);
                nextState[2] = new int[1];
                int[] nextActual = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) state[2])[0];
                int currentActual = ((int[]) state[3])[0];
                int currentExpected = ((int[]) state[1])[0];
                String[] names = (String[]) state[0];
                nextActual[0] = currentActual;
                nextExpected[0] = currentExpected;
                int cpuSample = (int) android.os.Process.getElapsedCpuTime();
                int mixed = seedValue + (-760960719 + ~(~cpuSample | 0x23f9ff2f) * -116 + (0x20094f26 | cpuSample) * 116
                        + (~(cpuSample | 0xfc0649f0) | 0x90606) * 116);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
                nextState[0] = names;
            } else {
                List list = new ArrayList<>();
                String[] names = (String[]) state[0];
                if (names != null) {
                    int index = 0;
                    while (index < names.length) {
                        int loopStep = stateCounter + 91;
                        lastStateCounter = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            list.add(names[index]);
                            index += 23;
                            continue;
                        }
                        list.add(names[index]);
                        index++;
                    }
                }
                // A failed check ends in a deliberate out-of-bounds crash
                int[] trap = new int[actualValue];
                int last = actualValue - 1;
                trap[last] = 1;
                // actualValue * (actualValue - 1) is a product of consecutive integers, so it is
                // even and % 2 gives 0, making the index -1; for 5 the array has length 5, trap[4]
                // is set, then trap[-1] throws, and a value of 0 or below fails even sooner.
                Toast.makeText(null, trap[actualValue * last % 2 - 1], 1).show();
                Object[] nextState = new Object[4];
                int[] nextExpected = (int[]) (nextState[1] = new int[1]);
                nextState[2] = new int[1];
                int[] nextActual = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) state[2])[0];
                int currentActual = ((int[]) state[3])[0];
                int currentExpected = ((int[]) state[1])[0];
                String[] currentNames = (String[]) state[0];
                nextActual[0] = currentActual;
                nextExpected[0] = currentExpected;
                int identityHash = System.identityHashCode(this);
                int notMasked = ~(0xe81950a3 | identityHash);
                int inverted = ~identityHash;
                int mixed = seedValue + (-1767114535 + (0x13e2aa04 | notMasked) * -280
                        + (notMasked | ~(0xf3e3aa26 | identityHash)) * 140
                        + (~(inverted | 0xf7e7af7e) | (~(0xfbfbfaa7 | identityHash) | ~(0xec1d55fb | inverted))) * 140);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
                nextState[0] = currentNames;
            }
            // Returned only when slots 3 and 1 matched; each call still runs the whole check
            // first.
            return getCachedSerializer();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string; its length and characters come from reflectively loaded helpers.
    private static void decodeToken(int key, int start, byte mask, short addend, int encodedLength, Object[] out) {
        try {
            int opaque = 2 % 2;
            // The record carries index, current, previous and counter between the reflective
            // first-character call and the loop below.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int xor = xorKey;
            Throwable failure;
            // Every reflective failure sets failure and breaks out of this block; falling out of
            // it therefore means an error, handled after the block.
            decode: {
                int length;
                try {
                    // The length method takes (encodedLength, xorKey) in that order.
                    Object[] args = new Object[2];
                    args[1] = xor;
                    args[0] = encodedLength;
                    Object method = ReflectionCache.get(784255984);
                    if (method == null) {
                        long uptime = SystemClock.elapsedRealtime();
                        int kind = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char salt = (char) (11435
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                        int offset = 16777634 + Color.rgb(0, 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.load(kind, salt, offset, 1126083433, false, decodeMethodName(first, second, (byte) second),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int missing;
                // A length of -1 turns on the fallback below, and missing adds 1 to the starting
                // table index.
                if (length == -1) {
                    missing = 1;
                } else {
                    missing = 0;
                }
                if (missing != 0) {
                    byte[] bytes = NativeBiometricActivation.encodedBytes;
                    // With a byte table present, each entry is passed through a reflective
                    // int-to-Byte method into a new array, leaving encodedBytes itself unchanged.
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        int cursorStep = cursorA + 49;
                        cursorB = cursorStep % 128;
                        int cursorParity = cursorStep % 2;
                        for (int index = 0; index < size; index++) {
                            int loopStep = cursorA + 71;
                            cursorB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.get(-1496488331);
                                if (method == null) {
                                    int kind = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                    char salt = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int offset = View.resolveSize(0, 0) + 555;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.load(kind, salt, offset, -882047252, false, decodeMethodName(first, second, (byte) (second + 2)),
                                            new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    // The fallback length comes from the byte table when one exists, otherwise
                    // from encodedShorts, with xorKey's part added.
                    if (bytes != null) {
                        int cursorStep = cursorA + 107;
                        cursorB = cursorStep % 128;
                        int cursorParity = cursorStep % 2;
                        byte[] source = NativeBiometricActivation.encodedBytes;
                        int keyOffset = NativeBiometricActivation.fieldKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyOffset;
                            args[0] = start;
                            Object method = ReflectionCache.get(784255984);
                            if (method == null) {
                                int kind = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                char salt = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11435);
                                int offset = 418 - View.combineMeasuredStates(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.load(kind, salt, offset, 1126083433, false, decodeMethodName(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            // Same reflective method as the length call, here given (start,
                            // fieldKey) to get the table position.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR with the long constant is narrowed to int and then to byte, so only
                        // the constant's low bits matter and the length falls in -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0xdddcba286f2766a5L)
                                + (int) (xorKey ^ 0xdddcba286f2766a5L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (NativeBiometricActivation.fieldKey ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (xorKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of 0 or below skips decoding, so the result is an empty string.
                if (length > 0) {
                    // For start s, length n and this offset, reading begins at s + n - 2 + offset
                    // + missing and moves down one entry per character.
                    record.index = start + length - 2 + (int) (NativeBiometricActivation.fieldKey ^ 0xdddcba286f2766a5L) + missing;
                    int seed = decodeSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = key;
                        args[0] = record;
                        Object method = ReflectionCache.get(1409490861);
                        if (method == null) {
                            int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                            char salt = (char) (Color.red(0) + 13540);
                            int offset = 513 - View.MeasureSpec.getSize(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.load(kind, salt, offset, 967016244, false, decodeMethodName(first, second, (byte) (second + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The first-character method gets (record, key, decodeSeed, builder), sets
                        // record.current and returns the builder, to which that character is
                        // appended.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(record.current);
                    record.previous = record.current;
                    byte[] table = NativeBiometricActivation.encodedBytes;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = decoded;
                    }
                    // hasBytes picks the table for the loop: 1 reads encodedBytes, 0 reads
                    // encodedShorts.
                    int hasBytes = table != null ? 1 : 0;
                    record.counter = 1;
                    // Each character is the previous one plus the masked, decoded table entry
                    while (record.counter < length) {
                        if ((hasBytes ^ 1) != 0) {
                            // record.index-- reads the current entry, then moves down, so the
                            // table is walked from high positions to low.
                            short encoded = (short) (int) (encodedShorts[record.index--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (encoded + addend) ^ mask));
                        } else {
                            byte encoded = (byte) (int) (NativeBiometricActivation.encodedBytes[record.index--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((byte) (encoded + addend) ^ mask));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.counter++;
                    }
                }
                // The result goes back through out[0]; callers intern it.
                out[0] = builder.toString();
                return;
            }
            // An InvocationTargetException is unwrapped to its cause; otherwise the failure is
            // rethrown as caught.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int opaque = 2 % 2;
        if (this == other) {
            int step = lastStateCounter + 47;
            stateCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        if (other instanceof NativeBiometricActivation) {
            int step = stateCounter + 91;
            lastStateCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        int step = stateCounter + 7;
        lastStateCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int opaque = 2 % 2;
        int step = stateCounter + 113;
        int counter = lastStateCounter = step % 128;
        int parity = step % 2;
        int nextStep = counter + 25;
        stateCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 77 / 0;
        }
        return 2098050117;
    }

    @Override
    public final String toString() {
        int opaque = 2 % 2;
        int step = lastStateCounter + 117;
        stateCounter = step % 128;
        int parity = step % 2;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int key = -1762169046 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int start = 1801780328 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte mask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 41);
        short addend = (short) View.combineMeasuredStates(0, 0);
        int length = Drawable.resolveOpacity(0, 0) - 55;
        Object[] out = new Object[1];
        decodeToken(key, start, mask, addend, length, out);
        String text = ((String) out[0]).intern();
        int nextStep = stateCounter + 47;
        lastStateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Assigns the keys and byte table decodeToken reads; called from this class's static
     * initializer before INSTANCE is created.
     */
    static void initStatics() {
        fieldKey = -71539994;
        xorKey = 1864853237;
        decodeSeed = 103806849;
        encodedBytes = new byte[]{};
    }

    /**
     * Builds a method name of 1 - 2 * first bytes: the first is third + 102, and each next one
     * adds a delta from stringTableSizeFExt; every call here passes first as 0, so the table is
     * never read and the name is one character.
     */
    private static String decodeMethodName(int first, short second, int third) {
        int position = second * 2 + 4;
        int last = first * 2;
        byte[] table = stringTableSizeFExt;
        int value = third + 102;
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == end) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each character
                // is its byte's low 8 bits (0 to 255).
                return new String(result, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Builds a field name of 1 - 3 * second bytes: the first is first + 76, and each next
     * subtracts the stringTableA entry after the current position, starting past third + 4; with
     * second 0 no table entry is read.
     */
    private static void decodeFieldName(short first, short second, byte third, Object[] out) {
        int last = second * 3;
        int value = first + 76;
        byte[] table = stringTableA;
        int position = third + 4;
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (table == null) {
            value = end + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == end) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -table[position];
            index = next;
        }
    }

    /**
     * Builds a name of third * 99 + 1 bytes: the first is 99 - second * 20, and each next adds a
     * stringTableD delta minus 1, reading from position 103 - first * 99 upward.
     */
    private static void decodeHelperName(int first, byte second, int third, Object[] out) {
        byte[] table = stringTableD;
        int last = third * 99;
        int position = 103 - first * 99;
        int value = 99 - second * 20;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            position++;
            value = last + value - 1;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = value + delta - 1;
        }
    }

    /**
     * Generic cast lets a checked Throwable be thrown without being declared; it never returns,
     * and callers write throw rethrow$(...) only so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
