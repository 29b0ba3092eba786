/*
 * Provides the kotlinx serialization entry point for a stateless singleton: serializer() hands
 * back one lazily built ObjectSerializer bound to INSTANCE, but only after a reflective check.
 * That check reads a stored key, time and state array through ReflectionCache fields and compares
 * the key with a fresh time reading. On a match it rebuilds the state from the cached copy;
 * otherwise it gets a Context and an int hash of this, calls a reflectively named static method
 * for a new state, and stores state, time and key back when a Context exists. The helper methods
 * turn char and byte tables into the class, method and field names those lookups use. The static
 * counters are shared by every method and stepped modulo 128.
 */
package com.evridor.feature.sayyah.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.CharLengthPair;
import app.fetch.ReflectionCache;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SayyahAccountShahabCodeWaiting {
    /**
     * Set only by initKeys; together with keyInt and keyChar it is XORed into every char that
     * decryptChars produces.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * Read by buildName for its per-byte steps, but only when the requested name is longer than
     * one byte.
     */
    private static final byte[] byteTableC = {};
    private static final int sizeF;
    /**
     * cursorA and cursorB are stepped against each other modulo 128 inside decryptChars.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Read by decodeByteString, and indexed at 118 and 63 by serializer() to get that method's
     * seed bytes.
     */
    private static final byte[] byteTableD;
    private static final int sizeE;
    /**
     * Step table that fillByteString reads when it builds field names longer than one byte.
     */
    private static final byte[] byteTableA;
    private static final int sizeB;
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * stateCounter and stateCounterOut are stepped against each other modulo 128 by nearly every
     * method here, so they hold values shared across calls.
     */
    private static int stateCounter;
    private static int stateCounterOut;
    /**
     * The only instance, since the constructor is private; the lazy serializer binds to it.
     */
    public static final SayyahAccountShahabCodeWaiting INSTANCE;
    /**
     * PUBLICATION mode lets several threads run the initializer at the same time on first access,
     * but every caller then sees the single value that was published.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        sizeF = 80;
        cursorA = 0;
        cursorB = 1;
        byteTableD = new byte[]{};
        sizeE = 158;
        byteTableA = new byte[]{};
        sizeB = 88;
        stateIndexA = 0;
        stateIndexB = 1;
        stateCounter = 0;
        stateCounterOut = 1;
        // Must run before anything calls decryptChars, because that method XORs in keyLong, keyInt
        // and keyChar; static initializers run top to bottom, so this order is kept.
        initKeys();
        INSTANCE = new SayyahAccountShahabCodeWaiting();
        // The initializer only wraps _init_$_anonymous_() and steps the shared counters before and
        // after it, e.g. stateCounter 0 gives stateCounterOut (0 + 15) % 128 = 15.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int unusedValue = 2 % 2;
            int before = stateCounter + 15;
            stateCounterOut = before % 128;
            int beforeParity = before % 2;
            KSerializer serializer = _init_$_anonymous_();
            int after = stateCounterOut + 111;
            stateCounter = after % 128;
            int afterParity = after % 2;
            return serializer;
        });
        // Starts at stateIndexB = 1, so stateIndexA becomes (1 + 13) % 128 = 14.
        int counter = stateIndexB + 13;
        stateIndexA = counter % 128;
        int parity = counter % 2;
    }

    private SayyahAccountShahabCodeWaiting() {
    }

    /**
     * Builds the serializer for the singleton: the serial name is the fully qualified class name,
     * the value is INSTANCE and there are no annotations.
     */
    private static final KSerializer _init_$_anonymous_() {
        int unused = 2 % 2;
        KSerializer serializer = (KSerializer) new ObjectSerializer<>("com.evridor.feature.sayyah.common.SayyahAccountShahabCodeWaiting",
                INSTANCE, new Annotation[0]);
        // Steps stateCounterOut from stateCounter; only the parity of the sum picks the branch
        // below.
        int counter = stateCounter + 69;
        stateCounterOut = counter % 128;
        if (counter % 2 == 0) {
            int failing = 45 / 0;
        }
        return serializer;
    }

    /**
     * Returns the lazily built serializer and steps stateCounter from stateCounterOut before and
     * after the lookup.
     */
    private final KSerializer get$cachedSerializer() {
        int unused = 2 % 2;
        int counter = stateCounterOut + 17;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
            ((Object) null).hashCode();
            throw null;
        }
        // Forces the lazy delegate, so the first call here builds the ObjectSerializer.
        KSerializer<Object> serializer = $cachedSerializer$delegate.getValue();
        int after = stateCounterOut + 37;
        stateCounter = after % 128;
        int parity = after % 2;
        return serializer;
    }

    /**
     * Runs the check described in the overview and returns get$cachedSerializer() only if the two
     * check values in the final state are equal. Any other outcome ends in a throw, and the outer
     * catch rethrows it unchanged.
     */
    public final KSerializer<SayyahAccountShahabCodeWaiting> serializer() {
        try {
            int unused = 2 % 2;
            // A null result from ReflectionCache.get leads to ReflectionCache.resolve with the
            // same id, so the lookup happens only when get has nothing for that id.
            Object keyLongField = ReflectionCache.get(-992588889);
            int index = 0;
            if (keyLongField == null) {
                // Each argument is a constant shifted by a platform call that gives zero or a sign
                // here, e.g. 5 - indexOf("", "") = 5 - 0 = 5 and 27917 - makeMeasureSpec(0, 0) =
                // 27917.
                int fieldNameLength = 5 - TextUtils.indexOf("", "");
                char fieldSeed = (char) (27917 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int fieldOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 210;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] fieldNameOut = new Object[1];
                // All seeds are zero, so lastIndex is 0 * 3 = 0 and fillByteString returns a
                // one-byte name.
                fillByteString(zero, zeroCopy, (byte) zeroCopy, fieldNameOut);
                keyLongField = ReflectionCache.resolve(fieldNameLength, fieldSeed, fieldOffset, -1451873474, false,
                        (String) fieldNameOut[0], null);
            }
            // Static field, so the instance argument is null.
            long storedKey = ((Field) keyLongField).getLong(null);
            char[] clockClassChars = {};
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign passed as the seed is 0.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] clockClassOut;
            decryptChars(clockClassChars, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    ViewConfiguration.getFadingEdgeLength() >> 16, new char[]{},
                    new char[]{}, clockClassOut = new Object[1]);
            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
            char[] clockMethodChars = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, so the seed is 14771 + 1 =
            // 14772.
            char clockMethodSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14771);
            // getBitsPerPixel(0) is -1 for the unknown format, so the offset is -2032206425.
            int clockMethodOffset = ImageFormat.getBitsPerPixel(0) - 2032206424;
            char[] clockMethodKeyA = {};
            char[] clockMethodKeyB = {};
            Object[] clockMethodOut = new Object[1];
            decryptChars(clockMethodChars, clockMethodSeed, clockMethodOffset, clockMethodKeyA, clockMethodKeyB, clockMethodOut);
            // The resolved method takes no arguments and is static; its boxed Long result is
            // unboxed for the comparison below.
            long currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.get(-1022141561);
            if (timeField == null) {
                // The empty needle yields the start index 0, so the name length is again 5.
                int fieldNameLength = 5 - TextUtils.indexOf("", "", 0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below -1, so the seed is 27916 + 1 = 27917, and
                // lastIndexOf("", '0') = -1 makes the offset 210. Both match the first field
                // lookup; only valueSeed 0x10 differs.
                char fieldSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 27916);
                int fieldOffset = TextUtils.lastIndexOf("", '0') + 211;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] fieldNameOut = new Object[1];
                fillByteString(zero, zeroCopy, (byte) (zeroCopy | 0x10), fieldNameOut);
                timeField = ReflectionCache.resolve(fieldNameLength, fieldSeed, fieldOffset, -1363985634, false,
                        (String) fieldNameOut[0], null);
            }
            // The shift pair keeps the low 12 bits r of the stored time t, and subtraction binds
            // tighter than >>, so the test is (now - r) >> 12 == t >> 12. That holds exactly when
            // t <= now < t + 4096. E.g. t = 0x5123 and now = 0x5FFF give (0x5FFF - 0x123) >> 12 =
            // 5 = 0x5123 >> 12.
            Object[] state;
            // Reuse the cached state while the stored key still matches the current time.
            if (storedKey == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-1027682687);
                if (stateField == null) {
                    int fieldNameLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char fieldSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 27916);
                    int fieldOffset = TextUtils.indexOf("", '0', 0, 0) + 211;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldNameOut = new Object[1];
                    fillByteString(zero, zeroCopy, (byte) (zeroCopy | 0x13), fieldNameOut);
                    stateField = ReflectionCache.resolve(fieldNameLength, fieldSeed, fieldOffset, -1356943848, false,
                            (String) fieldNameOut[0], null);
                }
                // The cached array holds, at [0] an int[1] seed, at [1] a String[] of names, and
                // at [2] and [3] int[1] check values; serializer() reads the same layout at the
                // end.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // A fresh array with fresh int[1] holders is built so the stored cached arrays are
                // never written to; only the two check values and the names are copied over.
                state = new Object[4];
                state[0] = new int[1];
                int[] firstCheck = (int[]) (state[2] = new int[1]);
                int[] secondCheck = (int[]) (state[3] = new int[1]);
                int cachedFirst = ((int[]) cachedState[2])[0];
                int cachedSecond = ((int[]) cachedState[3])[0];
                String[] names = (String[]) cachedState[1];
                ((int[]) firstCheck)[0] = cachedFirst;
                ((int[]) secondCheck)[0] = cachedSecond;
                int identityHashCode = System.identityHashCode(this);
                int invertedHash = ~identityHashCode;
                // A constant bitwise mix of the identity hash; its last constant, -1659993009, is
                // also the fourth argument passed to the check method in the other branch.
                int mixed = 1074828682 + (~(0xb036b05d | invertedHash) | 0x9880aa0) * 168 + ~(0xf677f55f | identityHashCode) * 168
                        + (~(identityHashCode | 0xb9bebafd) | (~(invertedHash | 0xe665c507) | 0x10123058)) * 168 - 1659993009;
                // These three lines are the 13, 17, 5 xorshift steps, and the result becomes the
                // new seed in state[0].
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = folded ^ folded << 5;
                state[1] = names;
            } else {
                // No match, so a new state is computed and, when a Context is found, stored for
                // later calls.
                char[] contextClassChars = {};
                double degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char contextClassSeed = (char) (43161
                        - (degreesAgain > 0.0 ? 1 : degreesAgain == 0.0 ? 0 : -1));
                // getCapsMode with no requested modes returns 0, so the offset is 0;
                // View.getDefaultSize(0, 0) and -1 - indexOf("", '0') below likewise give 0
                // adjustments.
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] contextClassKeyA = {};
                char[] contextClassKeyB = {};
                Object[] contextClassOut;
                Object[] contextClassResult = contextClassOut = new Object[1];
                decryptChars(contextClassChars, contextClassSeed, capsMode, contextClassKeyA, contextClassKeyB, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassResult[0]);
                char[] contextMethodChars = {};
                char contextMethodSeed = (char) (40419 - View.getDefaultSize(0, 0));
                int contextMethodOffset = -1 - TextUtils.indexOf("", '0');
                char[] contextMethodKeyA = {};
                char[] contextMethodKeyB = {};
                Object[] contextMethodOut;
                Object[] contextMethodResult = contextMethodOut = new Object[1];
                decryptChars(contextMethodChars, contextMethodSeed, contextMethodOffset, contextMethodKeyA, contextMethodKeyB,
                        contextMethodOut);
                // The null argument array calls the resolved static method with no arguments; its
                // result must be a Context or null.
                Context context = (Context) contextClass.getMethod((String) contextMethodResult[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper passes getApplicationContext on to its base context, so a
                    // wrapper without a base is treated as no Context instead of being asked.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                        int counter = stateCounter + 77;
                        stateCounterOut = counter % 128;
                        if (counter % 2 == 0) {
                            int unusedRemainder = 2 % 5;
                        }
                    }
                }
                char[] hashClassChars = {};
                // The seed works out to 19251, and with a positive uptime the offset is 1 - 1 = 0.
                char hashClassSeed = (char) (TextUtils.indexOf("", "") + 19251);
                long uptimeMillis = SystemClock.uptimeMillis();
                int hashClassOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char[] hashClassKeyA = {};
                char[] hashClassKeyB = {};
                Object[] hashClassOut;
                Object[] hashClassResult = hashClassOut = new Object[1];
                decryptChars(hashClassChars, hashClassSeed, hashClassOffset, hashClassKeyA, hashClassKeyB, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassResult[0]);
                char[] hashMethodChars = {};
                // Color.blue(0) is 0 and the maximum AudioTrack volume is positive, so the seed is
                // 12687 and the offset 0.
                char hashMethodSeed = (char) (12687 - Color.blue(0));
                float maxVolume = AudioTrack.getMaxVolume();
                int hashMethodOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char[] hashMethodKeyA = {};
                char[] hashMethodKeyB = {};
                Object[] hashMethodOut = new Object[1];
                decryptChars(hashMethodChars, hashMethodSeed, hashMethodOffset, hashMethodKeyA, hashMethodKeyB, hashMethodOut);
                // Calls a static method that takes one Object and returns an int, passing this.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                int counterAfterHash = stateCounterOut + 117;
                stateCounter = counterAfterHash % 128;
                int parity = counterAfterHash % 2;
                try {
                    // The slot order matches the parameter list (Context, int, int, int) used in
                    // the getMethod call below.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = -1659993009;
                    checkArgs[2] = 17;
                    checkArgs[1] = hash;
                    checkArgs[0] = context;
                    byte[] table = byteTableD;
                    // The same two table bytes are used for both names, in swapped roles: (118,
                    // 118, 63) for the class and (63, 63, 118) for the method.
                    byte first = (byte) table[118];
                    byte second = (byte) table[63];
                    Object[] checkClassOut = new Object[1];
                    decodeByteString(first, (byte) first, second, checkClassOut);
                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                    byte third = (byte) table[63];
                    byte fourth = (byte) table[118];
                    Object[] checkMethodOut = new Object[1];
                    decodeByteString(third, (byte) third, fourth, checkMethodOut);
                    state = (Object[]) checkClass.getMethod((String) checkMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so its cause is thrown when present
                    // and the wrapper itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a Context nothing is stored, so the next call does not match at the key
                // test and computes the state again.
                if (context != null) {
                    Object stateField = ReflectionCache.get(-1027682687);
                    if (stateField == null) {
                        int fieldNameLength = Color.green(0) + 5;
                        // The zero adjustments make these 5, 27917 and 210 again, the same as the
                        // earlier lookup of this field.
                        char fieldSeed = (char) (27917 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int fieldOffset = 210 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] fieldNameOut = new Object[1];
                        fillByteString(zero, zeroCopy, (byte) (zeroCopy | 0x13), fieldNameOut);
                        stateField = ReflectionCache.resolve(fieldNameLength, fieldSeed, fieldOffset, -1356943848, false,
                                (String) fieldNameOut[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // The time is read again after the state is stored, so the new key is based on
                    // the moment of storing.
                    long newTime;
                    try {
                        char[] timeClassChars = {};
                        // Both shifts give 0 here, so seed and offset equal those of the first
                        // class lookup in this method.
                        char timeClassSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int timeClassOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        char[] timeClassKeyA = {};
                        char[] timeClassKeyB = {};
                        Object[] timeClassOut;
                        Object[] timeClassResult = timeClassOut = new Object[1];
                        decryptChars(timeClassChars, timeClassSeed, timeClassOffset, timeClassKeyA, timeClassKeyB, timeClassOut);
                        Class<?> timeClass = Class.forName((String) timeClassResult[0]);
                        char[] timeMethodChars = {};
                        float maxVolumeAgain = AudioTrack.getMaxVolume();
                        // With a positive volume and uptime this gives seed 14772 and offset
                        // -2032206425, the same as the earlier method lookup, so the same method
                        // is called.
                        char timeMethodSeed = (char) (14773 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1));
                        long uptimeAgain = SystemClock.uptimeMillis();
                        int timeMethodOffset = -2032206424 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1);
                        char[] timeMethodKeyA = {};
                        char[] timeMethodKeyB = {};
                        Object[] timeMethodOut;
                        Object[] timeMethodResult = timeMethodOut = new Object[1];
                        decryptChars(timeMethodChars, timeMethodSeed, timeMethodOffset, timeMethodKeyA, timeMethodKeyB, timeMethodOut);
                        newTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodResult[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure of the time read surfaces as a bare RuntimeException without
                        // the original cause.
                        throw new RuntimeException();
                    }
                    Long newTimeBoxed = newTime;
                    Object timeFieldAgain = ReflectionCache.get(-1022141561);
                    if (timeFieldAgain == null) {
                        long uptimeForName = SystemClock.uptimeMillis();
                        int fieldNameLength = 6 - (uptimeForName < 0L ? -1 : uptimeForName == 0L ? 0 : 1);
                        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the seed is
                        // 16805133 - 16777216 = 27917, as in the other lookups of this field.
                        char fieldSeed = (char) (Color.rgb(0, 0, 0) + 16805133);
                        int fieldOffset = 210 - View.resolveSize(0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] fieldNameOut = new Object[1];
                        fillByteString(zero, zeroCopy, (byte) (zeroCopy | 0x10), fieldNameOut);
                        timeFieldAgain = ReflectionCache.resolve(fieldNameLength, fieldSeed, fieldOffset, -1363985634, false,
                                (String) fieldNameOut[0], null);
                    }
                    ((Field) timeFieldAgain).set(null, newTimeBoxed);
                    // The key is the stored time with its low 12 bits dropped, so each key covers
                    // a block of 4096 time units.
                    Long newKey = newTime >> 12;
                    Object keyFieldAgain = ReflectionCache.get(-992588889);
                    if (keyFieldAgain == null) {
                        // Every adjustment is 0, which gives 5, 27917 and 210, the same as the
                        // first key field lookup.
                        int fieldNameLength = TextUtils.getCapsMode("", 0, 0) + 5;
                        char fieldSeed = (char) (Color.argb(0, 0, 0, 0) + 27917);
                        int fieldOffset = 210 - Color.blue(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] fieldNameOut = new Object[1];
                        fillByteString(zero, zeroCopy, (byte) zeroCopy, fieldNameOut);
                        keyFieldAgain = ReflectionCache.resolve(fieldNameLength, fieldSeed, fieldOffset, -1451873474, false,
                                (String) fieldNameOut[0], null);
                    }
                    ((Field) keyFieldAgain).set(null, newKey);
                }
            }
            // Equal check values in slots 2 and 3 are the only way this method returns a
            // serializer.
            int secondValue = ((int[]) state[3])[0];
            if (((int[]) state[2])[0] == secondValue) {
                int counter = stateCounter + 49;
                stateCounterOut = counter % 128;
                int parityCheck = counter % 2;
                // nextState copies the check values and names, and its seed mixes the current seed
                // with the heap reading below.
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextFirst = (int[]) (nextState[2] = new int[1]);
                int[] nextSecond = (int[]) (nextState[3] = new int[1]);
                int seed = ((int[]) state[0])[0];
                int firstValue = ((int[]) state[2])[0];
                int lastValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                ((int[]) nextFirst)[0] = firstValue;
                ((int[]) nextSecond)[0] = lastValue;
                // The cast keeps the low 32 bits of the free heap byte count before it goes into
                // the same xorshift steps as the seed above.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int mixed = seed + ((~(0xd6888d7a | freeMemory) | 0x169b6a90) * 262 - 958593348
                        + (~(~freeMemory | 0xd6888d7a) | 0x169b6a90) * 262);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = folded ^ folded << 5;
                nextState[1] = names;
                return get$cachedSerializer();
            }
            // On unequal check values the names from state[1] are copied into a list, and no
            // serializer is returned.
            List list = new ArrayList<>();
            String[] remaining = (String[]) state[1];
            if (remaining != null) {
                int counter = stateCounter + 75;
                stateCounterOut = counter % 128;
                int parityCheck = counter % 2;
                // The parity of the shared counter picks a step of 38 or 1 through the names
                // array.
                while (index < remaining.length) {
                    int loopCounter = stateCounter + 51;
                    stateCounterOut = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        list.add(remaining[index]);
                        index += 38;
                        continue;
                    }
                    list.add(remaining[index]);
                    index++;
                }
            }
            // Throwing null raises a NullPointerException, which the outer catch passes on.
            throw null;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method unwrapped and undeclared.
            throw rethrow(undeclared);
        }
    }

    // Decodes charArrA with the given key tables and stores the resulting string in objArrOut[0].
    private static void decryptChars(char[] charArrA, char cPosition, int iChar, char[] cArrB, char[] bKey, Object[] objArrOut) {
        try {
            int unused = 2 % 2;
            // The pair carries the current output position in length and a char in value, and is
            // passed to every reflective helper in the loop.
            CharLengthPair charLengthPair = new CharLengthPair();
            int keyLength = bKey.length;
            char[] copyBytesToCharArray = new char[keyLength];
            int tableLength = cArrB.length;
            char[] copyBytesToChars = new char[tableLength];
            // Both tables are copied so that the in-place updates below never touch the caller's
            // arrays.
            System.arraycopy(bKey, 0, copyBytesToCharArray, 0, keyLength);
            System.arraycopy(cArrB, 0, copyBytesToChars, 0, tableLength);
            // The seed is XORed into the first key char and the offset is added to the third table
            // char before the loop, so both take part in every output char.
            copyBytesToCharArray[0] ^= cPosition;
            copyBytesToChars[2] += (char) iChar;
            int inputLength = charArrA.length;
            char[] decoded = new char[inputLength];
            charLengthPair.length = 0;
            int counter = cursorB + 25;
            cursorA = counter % 128;
            int parity = counter % 2;
            // Produces one output char per input char, in input order.
            while (charLengthPair.length < inputLength) {
                int loopCounter = cursorA + 69;
                cursorB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {charLengthPair};
                        Object indexMethod = ReflectionCache.get(733157847);
                        if (indexMethod == null) {
                            indexMethod = ReflectionCache.resolve(5 - TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    168 - (android.os.Process.myTid() >> 22), 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyIndexArgs = {charLengthPair};
                        Object keyIndexMethod = ReflectionCache.get(-1998393198);
                        if (keyIndexMethod == null) {
                            keyIndexMethod = ReflectionCache.resolve(6 - android.os.Process.getGidForName(""),
                                    (char) (48297 - View.MeasureSpec.getSize(0)), Color.alpha(0) + 39, -448622581,
                                    false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The position modulo 4 cycles through the first four key chars, e.g. position
                    // 6 uses key[2], scaled by 32718.
                    int scaledKey = copyBytesToCharArray[charLengthPair.length % 4] * 32718;
                    char tableChar = copyBytesToChars[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledKey;
                        updateArgs[0] = charLengthPair;
                        Object updateMethod = ReflectionCache.get(-1828556177);
                        if (updateMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8;
                            char nameSeed = (char) (3183 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameOffset = 543 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            updateMethod = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -22932746, false,
                                    buildName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scaledTable = copyBytesToCharArray[keyIndex] * 32718;
                    char tableCharAgain = copyBytesToChars[tableIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableCharAgain;
                        mixArgs[0] = scaledTable;
                        Object mixMethod = ReflectionCache.get(311642925);
                        if (mixMethod == null) {
                            int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                            char nameSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int nameOffset = 398 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            mixMethod = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 2134059956, false,
                                    buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // The mix method returns a boxed Character, which is written back into the
                        // table at keyIndex.
                        mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The table and key slots at keyIndex are overwritten each round, so later
                    // chars depend on every earlier one.
                    copyBytesToChars[keyIndex] = mixedChar;
                    copyBytesToCharArray[keyIndex] = charLengthPair.value;
                    int position = charLengthPair.length;
                    char inputChar = charArrA[charLengthPair.length];
                    // The cast to char keeps only the low 16 bits of the XOR of the key char,
                    // input char and the three key fields.
                    decoded[position] = (char) (int) (copyBytesToCharArray[keyIndex] ^ inputChar ^ (keyLong ^ 0x24faedca4055ec65L)
                            ^ (int) (keyInt ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                    charLengthPair.length++;
                    continue;
                }
                // Any reflective failure leaves the labeled block; its cause is thrown when
                // present, as in serializer().
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after every char is produced; on failure out[0] is left untouched.
            objArrOut[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the three keys that decryptChars XORs into each output char; the static initializer
     * calls it before creating INSTANCE.
     */
    static void initKeys() {
        keyLong = 2664703582461619301L;
        keyInt = 1079372901;
        keyChar = '\u8add';
    }

    /**
     * Builds a byte string whose length is 1 - 4 * countSeed and whose first byte is 106 - 3 *
     * valueSeed; each later byte adds the next step from byteTableC. With countSeed 0 it returns
     * after one byte without reading the table, as both callers in decryptChars do.
     */
    private static String buildName(byte lengthSeed, int countSeed, int valueSeed) {
        byte[] table = byteTableC;
        int value = 106 - valueSeed * 3;
        int count = 1 - countSeed * 4;
        int offset = 4 - lengthSeed * 2;
        byte[] result = new byte[count];
        int written;
        if (table == null) {
            int nextOffset = offset;
            nextOffset++;
            written = 0;
            value = offset + value;
            offset = nextOffset;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (++written == count) {
                return new String(result, 0);
            }
            byte step = table[offset];
            offset++;
            value = step + value;
        }
    }

    /**
     * Builds a string of lengthSeed * 3 + 1 bytes starting from 111 - 2 * valueSeed, subtracting
     * the next byteTableA step for each later byte. Every caller in serializer() passes lengthSeed
     * 0, so each field name is one byte and the table is not read.
     */
    private static void fillByteString(int offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        int lastIndex = lengthSeed * 3;
        int value = 111 - valueSeed * 2;
        byte[] fillBytesBackwards = byteTableA;
        int cursor = 4 - offsetSeed * 2;
        byte[] bytes = new byte[lastIndex + 1];
        fill: {
            int readOffset;
            int step;
            int nextIndex;
            if (fillBytesBackwards == null) {
                readOffset = cursor;
                step = lastIndex;
                nextIndex = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break fill;
                }
                step = fillBytesBackwards[cursor];
                readOffset = cursor;
                cursor = value;
            }
            while (true) {
                readOffset++;
                int current = nextIndex;
                cursor += -step;
                bytes[current] = (byte) cursor;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break;
                }
                step = fillBytesBackwards[readOffset];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Builds a string of size * 155 + 1 bytes whose first byte is aComment * 12 + 99. Each later
     * byte subtracts the next byteTableD step and 5, reading from className * 155 + 4 onward, and
     * the result goes to output[0].
     */
    private static void decodeByteString(byte aComment, byte className, byte size, Object[] output) {
        byte[] classNameBytesA = byteTableD;
        int lastIndex = size * 155;
        int methodNameSizeC = aComment * 12 + 99;
        int methodNameOffsetB = className * 155 + 4;
        byte[] byteArray = new byte[lastIndex + 1];
        int methodNameIdxD;
        if (classNameBytesA == null) {
            int methodNameOffsetE = methodNameOffsetB;
            methodNameOffsetB++;
            methodNameSizeC = methodNameOffsetE + -methodNameSizeC - 5;
            methodNameIdxD = 0;
        } else {
            methodNameIdxD = 0;
        }
        while (true) {
            byteArray[methodNameIdxD] = (byte) methodNameSizeC;
            if (methodNameIdxD == lastIndex) {
                output[0] = new String(byteArray, 0);
                return;
            }
            methodNameIdxD++;
            byte step = classNameBytesA[methodNameOffsetB];
            methodNameOffsetB++;
            methodNameSizeC = methodNameSizeC + -step - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
