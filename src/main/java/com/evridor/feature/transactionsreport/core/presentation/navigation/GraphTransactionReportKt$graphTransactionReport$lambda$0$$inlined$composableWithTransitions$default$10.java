/*
 * Supplies an EnterTransition through one shared Function1 instance. The generic invoke first
 * checks a cached state kept in reflected static fields, rebuilding it when a timer-like value has
 * moved on, and then hands off to the typed invoke, which calls a cached static method for the
 * transition. Class and method names are built at run time by initChars from charTable and
 * sequenceSeed. Reflected fields and methods are looked up by id in ReflectionCache and resolved
 * on a miss with strings from decodeStringA or decodeStringB. The opIndex and state counters are
 * static and shared by all calls, and each step keeps them in 0 to 127.
 */
package com.evridor.feature.transactionsreport.core.presentation.navigation;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.CountHolder;
import app.fetch.MethodCache;
import app.fetch.ReflectionCache;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no instance fields, so every behaviour comes from the static fields below; INSTANCE is
 * created once in the static block.
 */
public final class GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$10
        implements Function1 {
    /**
     * Passed as the seed argument to the transform step of initChars for every character, so
     * changing it changes every name that initChars builds.
     */
    private static long sequenceSeed;
    /**
     * initChars reads indexes start to start + length - 1, so every caller's start and length must
     * stay inside this table.
     */
    private static char[] charTable;
    private static final byte[] decodeDataB = {};
    private static final int decodeKeyB;
    /**
     * stateA and stateB are stepped only by initChars, each new value taken modulo 128 from the
     * other.
     */
    private static int stateA;
    private static int stateB;
    private static final byte[] decodeDataA;
    private static final int decodeKeyA;
    /**
     * Call counters: each step adds a constant to one counter and stores the sum modulo 128 in its
     * partner.
     */
    private static int opIndexA;
    private static int opIndexB;
    private static int opIndexC;
    private static int opIndexD;
    public static final GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE;

    static {
        decodeKeyB = 41;
        stateA = 0;
        stateB = 1;
        decodeDataA = new byte[]{};
        decodeKeyA = 97;
        opIndexA = 0;
        opIndexB = 1;
        opIndexC = 0;
        opIndexD = 1;
        // Must run before anything calls initChars, because charTable stays null until initTables
        // assigns it.
        initTables();
        INSTANCE = new GraphTransactionReportKt$graphTransactionReport$lambda$0$$inlined$composableWithTransitions$default$10();
        int step = opIndexC + 95;
        // opIndexC is 0 here, so step is 95 and opIndexD becomes 95 % 128 = 95.
        opIndexD = step % 128;
        int parity = step % 2;
    }

    /**
     * Typed entry point; the generic invoke reaches it only after its state check has passed.
     */
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        try {
            int i = 2 % 2;
            int next = opIndexA + 45;
            opIndexB = next % 128;
            int parity = next % 2;
            // Throws NullPointerException through Intrinsics when scope is null, before any
            // reflection happens.
            Intrinsics.checkNotNullParameter(scope, "");
            EnterTransition transition;
            try {
                // A cache hit skips resolve; on a miss the method is resolved with no parameter
                // types, and invoke(null, null) calls it as a static method with no arguments.
                Object cached = MethodCache.get(-554102380);
                transition = (EnterTransition) ((Method) (cached == null
                        ? MethodCache.resolve(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 5,
                        -2140507861, false, "", new Class[0]) : cached)).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in one that carries it as the cause, so
                // the cause is rethrown to surface the real failure; an exception without a cause
                // is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int after = opIndexA + 55;
            opIndexB = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return transition;
        } catch (Throwable undeclared) {
            // Lets checked throwables from reflection leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int i = 2 % 2;
            int next = opIndexB + 63;
            opIndexA = next % 128;
            int parity = next % 2;
            // Static long field holding the value the current reading is compared against;
            // getLong(null) reads it as a static field.
            Object seedField = ReflectionCache.get(1174978002);
            if (seedField == null) {
                int lookupStart = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char lookupKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                int lookupLength = 306 - TextUtils.getOffsetAfter("", 0);
                byte base = (byte) 0;
                byte offset = (byte) base;
                Object[] out = new Object[1];
                decodeStringA(base, offset, (byte) offset, out);
                seedField = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 732486987, false, (String) out[0], null);
            }
            long storedSeed = ((Field) seedField).getLong(null);
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so classStart is 0;
            // AndroidCharacter.getMirror('0') returns '0' (48) unchanged, so classLength is 22.
            int classStart = -16777216 - Color.rgb(0, 0, 0);
            char classKey = (char) (17865 - (ViewConfiguration.getEdgeSlop() >> 16));
            int classLength = 70 - AndroidCharacter.getMirror('0');
            Object[] className = new Object[1];
            initChars(classStart, classKey, classLength, className);
            // A failed load throws ClassNotFoundException, which leaves through the outer catch.
            Class<?> sourceClass = Class.forName((String) className[0]);
            int methodStart = 22 - Color.argb(0, 0, 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            char methodKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int methodLength = Color.green(0) + 15;
            Object[] methodName = new Object[1];
            initChars(methodStart, methodKey, methodLength, methodName);
            // Calls a static no-argument method that returns a Long and unboxes it as the current
            // reading.
            long current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // Static long field holding the full reading from the last rebuild; only its low 12
            // bits are used in the test below.
            Object rawField = ReflectionCache.get(1180519128);
            if (rawField == null) {
                int lookupStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                char lookupKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int lookupLength = 306 - TextUtils.getOffsetBefore("", 0);
                byte base = (byte) 2;
                byte offset = (byte) (base - 2);
                Object[] out = new Object[1];
                decodeStringA(base, offset, (byte) offset, out);
                rawField = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 738011713, false, (String) out[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so the test is storedSeed == (current - low12(raw))
            // >> 12. After a rebuild with reading fresh = H * 4096 + L, storedSeed is H and raw is
            // fresh, so the test passes exactly when current - L lies in H * 4096 to H * 4096 +
            // 4095, that is, for current from fresh to fresh + 4095.
            if (storedSeed == current - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int lookupStart = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char lookupKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int lookupLength = 306 - Color.alpha(0);
                    // decodeKeyA is 97 and 97 & 7 is 1, so offset and count are 0 and
                    // decodeStringA returns a single character.
                    byte base = (byte) (decodeKeyA & 7);
                    byte offset = (byte) (base - 1);
                    Object[] out = new Object[1];
                    decodeStringA(base, offset, (byte) offset, out);
                    stateField = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 731079884, false, (String) out[0], null);
                }
                // The stored array holds int[1] boxes, and slots 0 and 1 carry the values that are
                // checked against each other further down.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                // A new array is built and the stored one is not written to, so this branch leaves
                // the shared field unchanged.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) stored[0])[0];
                int second = ((int[]) stored[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                // Slot 2 is derived from the current free heap size and then scrambled with the
                // xorshift shift triple 13, 17, 5.
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int mixed = (~(0xdd29fe70 | freeMemory) | 0x820102) * -566 + 949552328 + ~(freeMemory | 0xddabff72) * 566 + 1887425661;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                int step = opIndexB + 61;
                opIndexA = step % 128;
                if (step % 2 != 0) {
                    int quotient = 5 / 3;
                }
            } else {
                // Rebuild path: a new state comes from a factory seeded by a hash of this
                // instance, and it replaces the stored state, the raw reading and the seed.
                int helperStart = View.resolveSize(0, 0) + 37;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char helperKey = (char) (45678 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int helperLength = 16 - (android.os.Process.myPid() >> 22);
                Object[] helperName = new Object[1];
                initChars(helperStart, helperKey, helperLength, helperName);
                Class<?> helperClass = Class.forName((String) helperName[0]);
                int helperMethodStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53;
                char helperMethodKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                int helperMethodLength = Color.argb(0, 0, 0, 0) + 16;
                Object[] helperMethodName = new Object[1];
                initChars(helperMethodStart, helperMethodKey, helperMethodLength, helperMethodName);
                // Resolved by name through a public method that takes an Object, called statically
                // with this instance; its Integer result seeds the factory.
                int hash = ((Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[2];
                    // The factory takes (int, int): args[0] is the hash and args[1] is a fixed
                    // constant.
                    args[1] = 1887425661;
                    args[0] = hash;
                    Object stateFactory = ReflectionCache.get(-1009105023);
                    if (stateFactory == null) {
                        int lookupStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        char lookupKey = (char) View.combineMeasuredStates(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int lookupLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 305;
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] out = new Object[1];
                        decodeStringA(base, offset, (byte) offset, out);
                        stateFactory = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, -1367726312, false, (String) out[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateFactory).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same id as the read in the matching branch, so a later call whose
                // reading still passes the test copies this state.
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int lookupStart = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char lookupKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int lookupLength = 306
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    byte base = (byte) (decodeKeyA & 7);
                    byte offset = (byte) (base - 1);
                    Object[] out = new Object[1];
                    decodeStringA(base, offset, (byte) offset, out);
                    stateField = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 731079884, false, (String) out[0], null);
                }
                ((Field) stateField).set(null, state);
                long fresh;
                try {
                    // Class name, method name, start, key and length are built the same way as for
                    // the reading at the top of the method, so fresh comes from the same source as
                    // current.
                    int freshClassStart = TextUtils.indexOf("", '0') + 1;
                    char freshClassKey = (char) (17865 - View.MeasureSpec.getMode(0));
                    int freshClassLength = 22 - Color.argb(0, 0, 0, 0);
                    Object[] freshClassName = new Object[1];
                    initChars(freshClassStart, freshClassKey, freshClassLength, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassName[0]);
                    int freshMethodStart = View.resolveSizeAndState(0, 0, 0) + 22;
                    char freshMethodKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int freshMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                    Object[] freshMethodName = new Object[1];
                    initChars(freshMethodStart, freshMethodKey, freshMethodLength, freshMethodName);
                    fresh = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure is replaced by a RuntimeException with no message and no cause.
                    throw new RuntimeException();
                }
                Long freshBoxed = fresh;
                Object storedRawField = ReflectionCache.get(1180519128);
                if (storedRawField == null) {
                    int lookupStart = ExpandableListView.getPackedPositionGroup(0L) + 5;
                    char lookupKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int lookupLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 306;
                    byte base = (byte) 2;
                    byte offset = (byte) (base - 2);
                    Object[] out = new Object[1];
                    decodeStringA(base, offset, (byte) offset, out);
                    storedRawField = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 738011713, false, (String) out[0], null);
                }
                ((Field) storedRawField).set(null, freshBoxed);
                // fresh >> 12 equals the left side of the test for this same reading, so the next
                // call with a reading in fresh to fresh + 4095 takes the matching branch.
                Long freshSeed = fresh >> 12;
                Object storedSeedField = ReflectionCache.get(1174978002);
                if (storedSeedField == null) {
                    int lookupStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    char lookupKey = (char) View.combineMeasuredStates(0, 0);
                    int lookupLength = ExpandableListView.getPackedPositionChild(0L) + 307;
                    byte base = (byte) 0;
                    byte offset = (byte) base;
                    Object[] out = new Object[1];
                    decodeStringA(base, offset, (byte) offset, out);
                    storedSeedField = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 732486987, false, (String) out[0], null);
                }
                ((Field) storedSeedField).set(null, freshSeed);
            }
            Object secondSlot;
            Object secondEntry = secondSlot = state[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot;
            Object firstEntry = firstSlot = state[0];
            // Whichever branch built state, slots 0 and 1 must hold equal values; when they
            // differ, throw null raises NullPointerException before the transition is created.
            if (((int[]) firstSlot)[0] != expected) {
                throw null;
            }
            int check = opIndexA + 39;
            opIndexB = check % 128;
            int checkParity = check % 2;
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int mixSeed = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstEntry)[0];
            int secondValue = ((int[]) secondEntry)[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            int threadBits = ~android.os.Process.myTid();
            // Slot 2 of the new array mixes the previous slot 2 with the inverted thread id and
            // then applies the same 13, 17, 5 xorshift.
            int mixed = mixSeed + (-529672220 + (0xdff77df5 | threadBits) * 494 + (~(threadBits | 0xdcf24451) | 0x1f353da5) * 494);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = folded ^ folded << 5;
            // Throws ClassCastException if arg is not an AnimatedContentTransitionScope.
            EnterTransition transition = invoke((AnimatedContentTransitionScope) arg);
            int after = opIndexB + 63;
            opIndexA = after % 128;
            if (after % 2 != 0) {
                int quotient = 57 / 0;
            }
            return transition;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes length characters of the char table starting at start into a string stored in out[0].
    private static void initChars(int start, char key, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // The same holder is passed twice to the reflected step call after each character;
            // nothing else in the loops changes count, so the loops end only if that call moves
            // count forward to length.
            CountHolder counter = new CountHolder();
            // The first pass fills one long per character; the second pass narrows each long to a
            // char.
            long[] values = new long[length];
            counter.count = 0;
            Throwable error;
            while (true) {
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    while (true) {
                        if (counter.count >= length) {
                            out[0] = new String(chars);
                            int step = stateA + 83;
                            stateB = step % 128;
                            int parity = step % 2;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long.
                        chars[counter.count] = (char) (int) values[counter.count];
                        try {
                            Object[] args = {counter, counter};
                            Object advance = ReflectionCache.get(-795084408);
                            if (advance == null) {
                                int lookupStart = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char lookupKey = (char) (Color.argb(0, 0, 0, 0) + 20267);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int lookupLength = 642 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte base = (byte) 0;
                                byte offset = (byte) base;
                                advance = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, -1120167663, false, decodeStringB(base, offset, (byte) offset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    break;
                }
                int step = stateB + 89;
                stateA = step % 128;
                int parity = step % 2;
                int index = counter.count;
                // start + index must be inside charTable, or ArrayIndexOutOfBoundsException is
                // thrown before any reflection runs for this character.
                char encoded = charTable[start + index];
                long decoded;
                try {
                    // The table char is widened to int to match the int.class parameter of the
                    // decode step.
                    Object[] args = {(int) encoded};
                    Object decode = ReflectionCache.get(1308631055);
                    if (decode == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int lookupStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                        char lookupKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24834);
                        int lookupLength = 16777461 + Color.rgb(0, 0, 0);
                        byte base = (byte) 0;
                        decode = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 597704854, false, decodeStringB((byte) 6, base, (byte) base), new Class[]{int.class});
                    }
                    decoded = (Long) ((Method) decode).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                long position = index;
                long seed = sequenceSeed;
                long value;
                try {
                    Object[] args = new Object[4];
                    // The transform receives (decoded value, position, sequenceSeed, key), so the
                    // same table character gives a different value at each position and for each
                    // key.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = decoded;
                    Object transform = ReflectionCache.get(425837353);
                    if (transform == null) {
                        int lookupStart = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int lookupLength = 503 - TextUtils.getOffsetBefore("", 0);
                        byte base = (byte) (decodeKeyB & 7);
                        byte offset = (byte) (base - 1);
                        transform = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, 1958847408, false, decodeStringB(base, offset, (byte) offset),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break;
                }
                values[index] = value;
                try {
                    Object[] args = {counter, counter};
                    Object advance = ReflectionCache.get(-795084408);
                    if (advance == null) {
                        int lookupStart = 5 - TextUtils.getTrimmedLength("");
                        char lookupKey = (char) (20267 - Color.alpha(0));
                        int lookupLength = TextUtils.indexOf("", '0', 0) + 643;
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        advance = ReflectionCache.resolve(lookupStart, lookupKey, lookupLength, -1120167663, false, decodeStringB(base, offset, (byte) offset),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable failure) {
                    error = failure;
                }
                break;
            }
            // A failure in any reflected step breaks out of the loop; its cause is rethrown when
            // present, otherwise the failure itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        sequenceSeed = -4473785184196824631L;
    }

    // Builds a string byte by byte from the running sum over decodeDataB.
    private static String decodeStringB(short base, short count, byte position) {
        byte[] data = decodeDataB;
        int value = 72 - base;
        // Output length is 1 - 2 * count, so count 0 gives one byte and returns before data is
        // read, and count -1 gives three bytes.
        int length = 1 - count * 2;
        int index = position * 2 + 4;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            // With no data the start value is moved by the index and the index advances, so the
            // first byte still comes from arithmetic alone.
            value += index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            // Each byte is the running value: it starts at 72 - base, and each data byte is added
            // to it before the next write.
            result[written] = (byte) value;
            if (nextWritten == length) {
                // The hibyte constructor with 0 makes each char equal to its byte & 0xFF, so the
                // result holds only chars 0 to 255.
                return new String(result, 0);
            }
            value = data[index] + value;
            index++;
            written = nextWritten;
        }
    }

    // Builds a string byte by byte from the running difference over decodeDataA and stores it in out[0].
    private static void decodeStringA(int base, short offset, short count, Object[] out) {
        int value = base * 3 + 73;
        byte[] data = decodeDataA;
        // Each unit of offset moves the start three bytes back from index 4.
        int index = 4 - offset * 3;
        // The array has 2 * count + 1 bytes; with count 0 the first write hits last and the loop
        // is skipped, so no data byte is read.
        int last = count * 2;
        byte[] result = new byte[last + 1];
        decode: {
            int delta;
            int written;
            if (data == null) {
                // With no data the index itself is subtracted as the first step instead of a table
                // byte.
                delta = index;
                written = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break decode;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                // Each byte is the previous value minus the data byte read before it, which is a
                // running difference starting at base * 3 + 73.
                value += -delta;
                int current = written;
                result[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                delta = data[index];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without a declaration;
     * the RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
