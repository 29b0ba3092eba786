/*
 * Limits how many calls are accepted before a timed reset. acceptCall counts accepted calls in an
 * atomic counter, and for each accepted call it schedules a one-shot task on a daemon timer that
 * sets the counter back to zero after throttlePeriod milliseconds. A nested builder collects the
 * limit and the period and hands both to the constructor. Before storing the period, the builder's
 * period setter reads and writes static fields and calls static methods found through a shared
 * reflection cache, using names built by the builder's static decoding helpers, and it builds or
 * reuses a four-slot state array.
 */
package com.fennolin.podchat.chat.message_throttling;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public class CallThrottler {

    /**
     * Calls accepted since the last reset. Caller threads read and increment it, and the timer
     * thread sets it to zero, so it is atomic.
     */
    private final AtomicInteger callCount = new AtomicInteger();
    /**
     * A single Timer owns one background thread that runs every scheduled reset in order. It is
     * created as a daemon, so it does not keep the process alive.
     */
    private final Timer timer;
    /**
     * Delay in milliseconds before each reset. Every accepted call schedules its own reset, so the
     * count clears throttlePeriod after each acceptance rather than at fixed window edges.
     */
    private final long throttlePeriod;
    /**
     * Maximum count before calls are refused. Despite the name, the window is throttlePeriod and
     * not one second.
     */
    private final int allowedCallPerSecond;

    /**
     * Neither argument is checked here. With a limit of zero or less, acceptCall always returns
     * false. A negative period makes Timer.schedule throw IllegalArgumentException on the first
     * accepted call.
     */
    public CallThrottler(int allowedCallPerSecond, long throttlePeriod) {
        this.allowedCallPerSecond = allowedCallPerSecond;
        this.throttlePeriod = throttlePeriod;
        timer = new Timer("CallThrottler", true);
    }

    /**
     * Example with a limit of 2 and a period of 1000: the calls at t=0 and t=10 are accepted and
     * each schedules a reset, and a call at t=20 is refused. At t=1000 the first reset sets the
     * count to 0. At t=1010 the second reset also sets it to 0, which wipes any call accepted
     * between those two moments.
     */
    public boolean acceptCall() {
        if (callCount.get() < allowedCallPerSecond) {
            callCount.incrementAndGet();
            // The reset is scheduled only on acceptance. Refused calls schedule nothing and do not
            // extend the window.
            runTimer();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Each acceptance adds a new TimerTask to the same timer queue. The task uses set(0) rather
     * than a decrement, so any single reset clears every counted call.
     */
    private void runTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                callCount.set(0);
            }
        };
        // A one-shot schedule: the task runs once after throttlePeriod milliseconds and is not
        // repeated.
        timer.schedule(timerTask, throttlePeriod);
    }


    /**
     * Builder values default to 0 and 0L. If neither setter is called, build yields a throttler
     * that refuses every call.
     */
    public static class Builder {
        /**
         * Source bytes that decodeMethodName walks. Its element at index 3 seeds each call to that
         * decoder.
         */
        private static final byte[] reflectionNameData = {};
        private static final int reflectionNameSeed;
        /**
         * decodeCounter and decodeState are rewritten mod 128 inside decodeString. The parity of
         * decodeCounter + 77 picks one of two per-character formulas on the byte-index path.
         */
        private static int decodeCounter;
        private static int decodeState;
        /**
         * Source bytes for decodeClassName. The period setter reads element 45 to derive the seeds
         * it passes in.
         */
        private static final byte[] classNameData;
        private static final int classNameSeed;
        /**
         * Source bytes for decodeFieldName, with fieldNameSeed alongside.
         */
        private static final byte[] fieldNameData;
        private static final int fieldNameSeed;
        /**
         * branchCounter and branchState are shared by every Builder instance and updated mod 128
         * by the setters and build. In the period setter's mismatch path, the parity of
         * branchState + 31 sets the loop stride.
         */
        private static int branchCounter;
        private static int branchState;
        /**
         * decodeString maps decodeAlphabet and decodeKey through reflected methods before using
         * them to turn indices into characters.
         */
        private static char[] decodeAlphabet;
        private static int decodeKey;
        /**
         * Flags that choose which index array decodeString reads. Byte indices are tried first,
         * then char indices, and int indices only when both flags are false.
         */
        private static boolean useCharIndices;
        private static boolean useByteIndices;
        /**
         * Copied into the CallThrottler by build. They are per instance, unlike the static fields
         * above.
         */
        private int allowedCallPerSecond;
        private long throttlePeriod;

        static {
            reflectionNameSeed = 166;
            decodeCounter = 0;
            decodeState = 1;
            classNameData = new byte[]{};
            classNameSeed = 108;
            fieldNameData = new byte[]{};
            fieldNameSeed = 243;
            branchCounter = 0;
            branchState = 1;
            decodeAlphabet = new char[]{};
            decodeKey = 434691997;
            useCharIndices = true;
            // With both flags true, decodeString always takes its byte-index path.
            useByteIndices = true;
        }


        /**
         * Stores the limit and advances the shared counters. Example: with branchState at 1,
         * counter is 46, so branchCounter becomes 46 and branchState becomes (46 + 123) % 128 =
         * 41. The parities computed here do not affect the stored value.
         */
        public Builder setAllowedCallPerSecond(int allowedCallPerSecond) {
            int unused = 2 % 2;
            int counter = branchState + 45;
            int nextCounter = branchCounter = counter % 128;
            int parity = counter % 2;
            this.allowedCallPerSecond = allowedCallPerSecond;
            int secondCounter = nextCounter + 123;
            branchState = secondCounter % 128;
            int secondParity = secondCounter % 2;
            return this;
        }

        /**
         * Reads a stored time and a shifted time from static fields found by reflection and
         * compares them with the current result of a reflected no-argument method. It then either
         * rebuilds the state array from a cached one or creates it through a reflected factory and
         * caches it with fresh times. Next it compares two integer slots of that state, and only
         * then stores the period.
         */
        public Builder setThrottlePeriod(long throttlePeriod) {
            try {
                int unused = 2 % 2;
                // ReflectionCache.get is called with a fixed id. A null result leads to
                // ReflectionCache.resolve with computed arguments and a name from decodeFieldName.
                // The same id and pattern recur below wherever this field is needed.
                Object shiftedTimeField = ReflectionCache.get(-992588889);
                if (shiftedTimeField == null) {
                    int nameLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                    char nameKey = (char) (27917 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int nameOffset = Color.argb(0, 0, 0, 0) + 210;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, (byte) (minusOne + 1), fieldName);
                    shiftedTimeField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1451873474, false, (String) fieldName[0], null);
                }
                // Passing null as the receiver reads a static long field.
                long storedShiftedTime = ((Field) shiftedTimeField).getLong(null);
                double cdmaDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The offset is 127 minus the sign of the converted value, so it can be 126, 127
                // or 128.
                int clockClassOffset = 127 - (cdmaDegrees > 0.0 ? 1 : cdmaDegrees == 0.0 ? 0 : -1);
                byte[] clockClassIndices = {};
                Object[] clockClassName = new Object[1];
                decodeString(null, clockClassOffset, null, clockClassIndices, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                int clockMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                byte[] clockMethodIndices = {};
                Object[] clockMethodName = new Object[1];
                decodeString(null, clockMethodOffset, null, clockMethodIndices, clockMethodName);
                // Invoking the method with no receiver requires it to be static. Its Long result
                // is the value compared against the stored times.
                long clockValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                Object storedTimeField = ReflectionCache.get(-1022141561);
                if (storedTimeField == null) {
                    int nameLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char nameKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27917);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int nameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 210;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, (byte) (minusOne & 0x10), fieldName);
                    storedTimeField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1363985634, false, (String) fieldName[0], null);
                }
                // The test holds exactly when the clock lies from the stored value up to that
                // value plus 4095. Example: stored time 0x12345 and shifted time 0x12; with clock
                // 0x12FFF, (0x12FFF - 0x345) >> 12 = 0x12, a match; with clock 0x13345, (0x13345 -
                // 0x345) >> 12 = 0x13, a mismatch. Subtraction binds tighter than >>, and << 52
                // >>> 52 keeps only the low 12 bits.
                Object[] state;
                // Reuses the cached state while the stored value still falls into the same 2^12 block
                if (storedShiftedTime == clockValue - (((Field) storedTimeField).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateField = ReflectionCache.get(-1027682687);
                    if (stateField == null) {
                        int nameLength = 4 - android.os.Process.getGidForName("");
                        float complexValue = TypedValue.complexToFloat(0);
                        char nameKey = (char) (27917 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                        int nameOffset = 210 - TextUtils.getCapsMode("", 0, 0);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(zero, minusOne, (byte) (minusOne & 0x13), fieldName);
                        stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1356943848, false, (String) fieldName[0], null);
                    }
                    // The cached array stays unchanged. A fresh array copies its string array
                    // (slot 1) and its two single-int values (slots 2 and 3). Slot 0 is recomputed
                    // below from this builder's identity hash.
                    Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                    state = new Object[4];
                    state[0] = new int[1];
                    int[] checkHolder = (int[]) (state[2] = new int[1]);
                    int[] referenceHolder = (int[]) (state[3] = new int[1]);
                    int checkCopy = ((int[]) cachedState[2])[0];
                    int referenceCopy = ((int[]) cachedState[3])[0];
                    String[] entries = (String[]) cachedState[1];
                    checkHolder[0] = checkCopy;
                    referenceHolder[0] = referenceCopy;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    // The hash is blended with fixed constants using OR, NOT and multiplication.
                    // The three shift-xor steps that follow (13, 17, 5) are a 32-bit xorshift
                    // applied to the blend.
                    int mixed = -1361250812 + (~(0xf3ffdcdb | inverted) | ~(0xee9ebbef | identityHashCode)
                            | ~(0xbffdffbd | identityHashCode)) * 765 + (~(0xe29e98cb | inverted) | 0xc002324) * 1530
                            + (~(identityHashCode | 0xe29e98cb) | ~(inverted | 0xbffdffbd)) * 765 + 1796002942;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[0])[0] = folded ^ folded << 5;
                    state[1] = entries;
                } else {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // The offset is 126 plus the sign of the elapsed CPU time.
                    int contextClassOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
                    byte[] contextClassIndices = {};
                    Object[] contextClassName = new Object[1];
                    decodeString(null, contextClassOffset, null, contextClassIndices, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodOffset = View.MeasureSpec.getSize(0) + 127;
                    byte[] contextMethodIndices = {};
                    Object[] contextMethodName = new Object[1];
                    decodeString(null, contextMethodOffset, null, contextMethodIndices, contextMethodName);
                    // The method is static and has no parameters, and its result is cast to
                    // Context.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // A null result stays null. A ContextWrapper whose base context is null also
                    // becomes null. Any other context is replaced by its application context.
                    context = context != null ? (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) ? context.getApplicationContext() : null : null;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int hashClassOffset = 128 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    byte[] hashClassIndices = {};
                    Object[] hashClassName = new Object[1];
                    decodeString(null, hashClassOffset, null, hashClassIndices, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodOffset = 126 - android.os.Process.getGidForName("");
                    byte[] hashMethodIndices = {};
                    Object[] hashMethodName = new Object[1];
                    decodeString(null, hashMethodOffset, null, hashMethodIndices, hashMethodName);
                    // A static method taking one Object is invoked with this builder, and its
                    // Integer result becomes the second factory argument.
                    int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    int counter = branchCounter + 99;
                    branchState = counter % 128;
                    int parity = counter % 2;
                    try {
                        // The factory's parameters are (Context, int, int, int), so args must be
                        // in this order: the context, the hash, 17 and the fixed constant. A null
                        // context is passed through as is.
                        Object[] args = new Object[4];
                        args[3] = 1796002942;
                        args[2] = 17;
                        args[1] = objectHash;
                        args[0] = context;
                        byte[] classData = classNameData;
                        byte classSeed = (byte) -classData[45];
                        byte classSeedCopy = (byte) classSeed;
                        Object[] factoryClassName = new Object[1];
                        decodeClassName(classSeed, classSeedCopy, (byte) classSeedCopy, factoryClassName);
                        Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                        byte methodSeed = (byte) (classData[45] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        Object[] factoryMethodName = new Object[1];
                        decodeClassName(methodSeed, methodSeedCopy, (byte) methodSeedCopy, factoryMethodName);
                        state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps failures in InvocationTargetException. Throwing the
                        // cause, when there is one, surfaces the factory's own exception. The
                        // outer catch then rethrows it without wrapping.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The new state and times are cached only when a context was found. With a
                    // null context, every later call sees the same stale times and builds the
                    // state again through the factory.
                    if (context != null) {
                        int storeCounter = branchCounter + 25;
                        branchState = storeCounter % 128;
                        int storeParity = storeCounter % 2;
                        Object stateField = ReflectionCache.get(-1027682687);
                        if (stateField == null) {
                            int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                            char nameKey = (char) (27916 - TextUtils.indexOf("", '0', 0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameOffset = 211 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(zero, minusOne, (byte) (minusOne & 0x13), fieldName);
                            stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1356943848, false, (String) fieldName[0], null);
                        }
                        ((Field) stateField).set(null, state);
                        long refreshedClock;
                        try {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int refreshClassOffset = 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            byte[] refreshClassIndices = {};
                            Object[] refreshClassName = new Object[1];
                            decodeString(null, refreshClassOffset, null, refreshClassIndices, refreshClassName);
                            Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                            int refreshMethodOffset = 127 - TextUtils.indexOf("", "", 0);
                            byte[] refreshMethodIndices = {};
                            Object[] refreshMethodName = new Object[1];
                            decodeString(null, refreshMethodOffset, null, refreshMethodIndices, refreshMethodName);
                            // The method is read again here, so the stored time reflects the
                            // moment of caching and not the earlier comparison.
                            refreshedClock = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                        } catch (Exception error) {
                            // Any failure of this lookup becomes a RuntimeException with no
                            // message and no cause.
                            throw new RuntimeException();
                        }
                        Long boxedClock = refreshedClock;
                        Object storedTimeTarget = ReflectionCache.get(-1022141561);
                        if (storedTimeTarget == null) {
                            int nameLength = 5 - Color.alpha(0);
                            char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 27918);
                            int nameOffset = 210 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(zero, minusOne, (byte) (minusOne & 0x10), fieldName);
                            storedTimeTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1363985634, false, (String) fieldName[0], null);
                        }
                        ((Field) storedTimeTarget).set(null, boxedClock);
                        Long boxedShifted = refreshedClock >> 12;
                        Object shiftedTimeTarget = ReflectionCache.get(-992588889);
                        if (shiftedTimeTarget == null) {
                            int nameLength = TextUtils.indexOf("", '0') + 6;
                            char nameKey = (char) (27917 - Color.argb(0, 0, 0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameOffset = 211 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(zero, minusOne, (byte) (minusOne + 1), fieldName);
                            shiftedTimeTarget = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1451873474, false, (String) fieldName[0], null);
                        }
                        ((Field) shiftedTimeTarget).set(null, boxedShifted);
                    }
                }
                // Slots 3 and 2 come either from the cached state or from the factory. Their
                // equality chooses between the two branches below.
                int referenceValue = ((int[]) state[3])[0];
                int checkValue = ((int[]) state[2])[0];
                if (checkValue == referenceValue) {
                    int counter = branchState + 37;
                    branchCounter = counter % 128;
                    int parity = counter % 2;
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] checkHolder = (int[]) (nextState[2] = new int[1]);
                    int[] referenceHolder = (int[]) (nextState[3] = new int[1]);
                    int seedValue = ((int[]) state[0])[0];
                    int checkCopy = ((int[]) state[2])[0];
                    int referenceCopy = ((int[]) state[3])[0];
                    String[] entries = (String[]) state[1];
                    checkHolder[0] = checkCopy;
                    referenceHolder[0] = referenceCopy;
                    // The calling thread's id is mixed in here instead of the identity hash.
                    // Because of that, the resulting slot 0 varies with the thread that calls the
                    // setter.
                    int myTid = android.os.Process.myTid();
                    int invertedTid = ~myTid;
                    int mixed = seedValue + (-1789976326 + (~(0x3ec9f849 | myTid) | 0x2a999251) * 672
                            + (~(myTid | 0x2a999251) | ~(0xc13607b6 | invertedTid)) * -672
                            + (~(0xd5666dae | invertedTid) | 0x100210) * 672);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = folded ^ folded << 5;
                    nextState[1] = entries;
                } else {
                    // branchState is not written inside the loop, so every iteration uses the same
                    // stride: 16 when branchState + 31 is odd, and 1 otherwise. Example: with 40
                    // entries and an odd sum, entries 0, 16 and 32 are collected. A null entries
                    // array collects nothing.
                    List events = new ArrayList<>();
                    String[] entries = (String[]) state[1];
                    if (entries != null) {
                        int index = 0;
                        while (index < entries.length) {
                            int loopCounter = branchState + 31;
                            branchCounter = loopCounter % 128;
                            if (loopCounter % 2 != 0) {
                                events.add(entries[index]);
                                index += 16;
                                continue;
                            }
                            events.add(entries[index]);
                            index++;
                        }
                    }
                    int[] markers = new int[checkValue];
                    int lastIndex = checkValue - 1;
                    markers[lastIndex] = 1;
                    Toast.makeText(null, markers[checkValue * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] checkHolder = (int[]) (nextState[2] = new int[1]);
                    int[] referenceHolder = (int[]) (nextState[3] = new int[1]);
                    int seedValue = ((int[]) state[0])[0];
                    int checkCopy = ((int[]) state[2])[0];
                    int referenceCopy = ((int[]) state[3])[0];
                    String[] copiedEntries = (String[]) state[1];
                    checkHolder[0] = checkCopy;
                    referenceHolder[0] = referenceCopy;
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int masked = ~(identityHashCode | 0x28eef54b);
                    int mixed = seedValue + (818975418 + (~(0xff9b6ab4 | inverted) | ~(0x4074954f | identityHashCode)) * 520
                            + (~(0xbf8b6ab0 | inverted) | masked) * -1040 + (masked | (~(inverted | 0xd7110ab4) | 0x40100004)) * 520);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = folded ^ folded << 5;
                    nextState[1] = copiedEntries;
                }
                // Reached only if nothing above threw. If any step fails, the exception propagates
                // through rethrow and the builder keeps its previous period.
                this.throttlePeriod = throttlePeriod;
                return this;
            } catch (Throwable thrown) {
                // Passes on the original throwable, checked or not, without wrapping it.
                throw rethrow(thrown);
            }
        }

        // Decodes a name from the alphabet using one of the three index sources
        private static void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] result) {
            // The alphabet and the key are each passed through a static method fetched from the
            // cache and applied per value. Any failure in those calls jumps by labelled break to
            // the common unwrap at the end. An empty index array yields an empty string without
            // touching the alphabet.
            try {
                int unused = 2 % 2;
                IntPairHolder holder = new IntPairHolder();
                char[] alphabet = decodeAlphabet;
                Throwable failure;
                decode:
                {
                    if (alphabet != null) {
                        int length = alphabet.length;
                        char[] mappedAlphabet = new char[length];
                        for (int index = 0; index < length; index++) {
                            char original = alphabet[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                Object charMapper = ReflectionCache.get(-1467978344);
                                if (charMapper == null) {
                                    int nameLength = TextUtils.lastIndexOf("", '0', 0) + 6;
                                    float minVolume = AudioTrack.getMinVolume();
                                    char nameKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int nameOffset = ExpandableListView.getPackedPositionType(0L) + 533;
                                    byte seed = reflectionNameData[3];
                                    byte seedCopy = (byte) seed;
                                    charMapper = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -987755263, false,
                                            decodeMethodName((byte) (seed + 1), seedCopy, (byte) (seedCopy + 3)),
                                            new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) charMapper).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mappedAlphabet[index] = mapped;
                        }
                        alphabet = mappedAlphabet;
                    }
                    int key = decodeKey;
                    int mappedKey;
                    try {
                        Object[] args = {key};
                        Object keyMapper = ReflectionCache.get(-1153117265);
                        if (keyMapper == null) {
                            int nameLength = View.MeasureSpec.getMode(0) + 5;
                            char nameKey = (char) (View.combineMeasuredStates(0, 0) + 19631);
                            int nameOffset = 602 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte seed = reflectionNameData[3];
                            byte seedCopy = (byte) seed;
                            keyMapper = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -689654986, false,
                                    decodeMethodName((byte) (seed + 1), seedCopy, (byte) (seedCopy + 1)),
                                    new Class[]{int.class});
                        }
                        mappedKey = (Integer) ((Method) keyMapper).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    // Odd path: decoded[i] = alphabet[idx[n-1-i] + offset] - key. Example with key
                    // 1, offset 0, indices {0, 2} and alphabet codes 100, 101, 102: decoded[0] is
                    // code 101 and decoded[1] is code 99. Even path: it indexes idx[n*i] - offset
                    // and shifts right by the key.
                    if (useByteIndices) {
                        int counter = decodeCounter + 77;
                        decodeState = counter % 128;
                        char[] decoded;
                        if (counter % 2 == 0) {
                            holder.first = byteIndices.length;
                            decoded = new char[holder.first];
                            holder.second = 0;
                        } else {
                            holder.first = byteIndices.length;
                            decoded = new char[holder.first];
                            holder.second = 0;
                        }
                        // The loop body never increments holder.second. Progress depends entirely
                        // on the reflected advancer method, which receives the holder twice.
                        while (holder.second < holder.first) {
                            int loopCounter = decodeCounter + 77;
                            decodeState = loopCounter % 128;
                            if (loopCounter % 2 == 0) {
                                decoded[holder.second] = (char) (alphabet[byteIndices[holder.first * holder.second] - offset] >>> mappedKey);
                                try {
                                    Object[] args = {holder, holder};
                                    Object advancer = ReflectionCache.get(723082331);
                                    if (advancer == null) {
                                        int nameLength = 4 - TextUtils.lastIndexOf("", '0', 0);
                                        char nameKey = (char) TextUtils.getCapsMode("", 0, 0);
                                        int nameOffset = 306 - TextUtils.indexOf("", "", 0);
                                        byte seed = reflectionNameData[3];
                                        byte seedCopy = (byte) seed;
                                        advancer = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                                decodeMethodName((byte) (seed + 1), seedCopy, (byte) -seedCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advancer).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                decoded[holder.second] = (char) (alphabet[byteIndices[holder.first - 1 - holder.second] + offset] - mappedKey);
                                try {
                                    Object[] args = {holder, holder};
                                    Object advancer = ReflectionCache.get(723082331);
                                    if (advancer == null) {
                                        int nameLength = 5 - TextUtils.indexOf("", "");
                                        char nameKey = (char) TextUtils.indexOf("", "", 0, 0);
                                        int nameOffset = 306 - KeyEvent.normalizeMetaState(0);
                                        byte seed = reflectionNameData[3];
                                        byte seedCopy = (byte) seed;
                                        advancer = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                                decodeMethodName((byte) (seed + 1), seedCopy, (byte) -seedCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advancer).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // Same reversed-index formula as the odd byte path, but with offset
                    // subtracted. On failure it unwraps the reflection cause immediately instead
                    // of breaking to the common exit.
                    if (useCharIndices) {
                        holder.first = charIndices.length;
                        char[] decoded = new char[holder.first];
                        holder.second = 0;
                        while (holder.second < holder.first) {
                            decoded[holder.second] = (char) (alphabet[charIndices[holder.first - 1 - holder.second] - offset] - mappedKey);
                            try {
                                Object[] args = {holder, holder};
                                Object advancer = ReflectionCache.get(723082331);
                                if (advancer == null) {
                                    int nameLength = (android.os.Process.myTid() >> 22) + 5;
                                    char nameKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int nameOffset = -16776910 - Color.rgb(0, 0, 0);
                                    byte seed = reflectionNameData[3];
                                    byte seedCopy = (byte) seed;
                                    advancer = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                            decodeMethodName((byte) (seed + 1), seedCopy, (byte) -seedCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advancer).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // Reached only when both flags are false. It is the one path that advances
                    // holder.second itself rather than through the reflected advancer.
                    holder.first = intIndices.length;
                    char[] decoded = new char[holder.first];
                    holder.second = 0;
                    int counter = decodeCounter + 91;
                    decodeState = counter % 128;
                    int parity = counter % 2;
                    while (holder.second < holder.first) {
                        int loopCounter = decodeState + 59;
                        decodeCounter = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        decoded[holder.second] = (char) (alphabet[intIndices[holder.first - 1 - holder.second] - offset] - mappedKey);
                        holder.second++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Shared exit for the labelled breaks. It throws the reflection cause when
                // present, and otherwise the caught throwable.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Uses whatever the setters left in the builder. The builder stays usable afterwards, and
         * each build returns a new throttler with its own timer thread.
         */
        public CallThrottler build() {
            int unused = 2 % 2;
            CallThrottler throttler = new CallThrottler(allowedCallPerSecond, throttlePeriod);
            int counter = branchCounter + 87;
            branchState = counter % 128;
            int parity = counter % 2;
            return throttler;
        }

        /**
         * Output length is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative. Example:
         * lengthSeed -1 gives 4 bytes and last = 3. The first byte is valueSeed + 98, and each
         * following byte subtracts the next data byte, starting at data[position + 5].
         */
        private static String decodeMethodName(short lengthSeed, int position, byte valueSeed) {
            int scaledLength = lengthSeed * 3;
            int index = position + 4;
            int value = valueSeed + 98;
            byte[] data = reflectionNameData;
            byte[] output = new byte[1 - scaledLength];
            int last = 0 - scaledLength;
            int written;
            if (data == null) {
                value += -last;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                output[written] = (byte) value;
                index++;
                int next = written + 1;
                if (written == last) {
                    // The String(byte[], int) constructor sets each char's high byte to 0, so
                    // every output byte b becomes the char b & 0xFF.
                    return new String(output, 0);
                }
                value += -data[index];
                written = next;
            }
        }

        /**
         * Output length is 1 - 2 * lengthSeed, and lengthSeed 0 gives a single byte. The first
         * byte is 111 - 2 * valueSeed. Each following byte subtracts data[index], with index
         * pre-incremented from position + 4, so the first delta read is data[position + 5].
         */
        private static void decodeFieldName(short lengthSeed, short position, int valueSeed, Object[] result) {
            byte[] data = fieldNameData;
            int value = 111 - valueSeed * 2;
            int index = position + 4;
            int scaledLength = lengthSeed * 2;
            byte[] output = new byte[1 - scaledLength];
            int last = 0 - scaledLength;
            int written;
            if (data == null) {
                written = 0;
                value = index + -last;
            } else {
                written = 0;
            }
            while (true) {
                index++;
                output[written] = (byte) value;
                int next = written + 1;
                if (written == last) {
                    result[0] = new String(output, 0);
                    return;
                }
                byte delta = data[index];
                written = next;
                value += -delta;
            }
        }

        /**
         * Output length is lengthSeed * 107 + 1, and the read index starts at 111 - 107 *
         * position. Example: lengthSeed 1 gives 108 bytes. The first byte is valueSeed * 26 + 73,
         * and each following byte subtracts the next data byte plus 5.
         */
        private static void decodeClassName(short position, short lengthSeed, int valueSeed, Object[] result) {
            int index = 111 - position * 107;
            byte[] data = classNameData;
            int value = valueSeed * 26 + 73;
            int last = lengthSeed * 107;
            byte[] output = new byte[last + 1];
            int written;
            if (data == null) {
                int nextIndex = index;
                nextIndex++;
                written = 0;
                value = value + -index - 5;
                index = nextIndex;
            } else {
                written = 0;
            }
            while (true) {
                output[written] = (byte) value;
                if (written == last) {
                    result[0] = new String(output, 0);
                    return;
                }
                written++;
                byte delta = data[index];
                index++;
                value = value + -delta - 5;
            }
        }

        // Throws a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
            // The RuntimeException return type lets callers write throw rethrow(x) so the compiler
            // sees the path end.
            throw (T) thrown;
        }
    }
}
