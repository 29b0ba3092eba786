/*
 * Collects runtime performance figures for the app: initialization times, memory snapshots,
 * battery state and per-operation timing samples, all held in concurrent maps keyed by metric
 * name. One shared tracker is created lazily by Companion.getInstance, which builds it from the
 * application context and publishes it through dispatch, and dispatch reaches storeInstance to
 * write the volatile instance field. recordValue keeps the latest PerformanceMetric per name with
 * an exceeded flag, while addSample keeps up to 100 recent values per key, later averaged through
 * getSampleTotal. recordSnapshot also compares values held in reflectively resolved static fields,
 * refreshes them when they disagree, and throws when a state code does not match. Most methods
 * advance the shared static counters modulo 128.
 */
package app.fetch;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ImageFormat;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.transferdestination.common.presentation.sheba.AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PerformanceTracker {
    /**
     * Set by initXorKey during static initialization; decryptString mixes it with a constant to
     * unpack its input and also passes it to every per-character decode call.
     */
    private static long xorKey;
    /**
     * Read without a lock on the fast path of Companion.getInstance and re-read inside its
     * synchronized block, so volatile is what makes a tracker stored by one thread visible to the
     * others.
     */
    private static volatile PerformanceTracker instance;
    private static final byte[] encodedC = {};
    private static final int saltC;
    private static int decodeStep;
    private static int decodeStepAlt;
    private static final byte[] encodedD;
    private static final int saltD;
    private static final byte[] encodedA;
    private static final int saltA;
    /**
     * stateCounter and stateCounterAlt are advanced by nearly every method: a constant is added to
     * one of them and the result modulo 128 is stored in the other, so both stay within 0..127.
     */
    private static int stateCounter;
    private static int stateCounterAlt;
    private static int initCounter;
    private static int initCounterAlt;
    public static final Companion Companion;
    public boolean enabled;
    /**
     * Held weakly so the tracker does not keep the application context reachable; when get()
     * returns null, the memory-availability step and the battery check are skipped.
     */
    private final WeakReference<Context> appContext;
    /**
     * Latest metric per name; each recordValue call replaces the entry for its name, so no history
     * is kept here.
     */
    public final ConcurrentHashMap<String, PerformanceMetric> measurements;
    /**
     * Per-key duration lists filled by measure through addSample, trimmed so each list keeps at
     * most 100 entries.
     */
    public final ConcurrentHashMap<String, List<Long>> samples;
    /**
     * Holds the sum of the main-thread and background initialization times from the most recent
     * recordInitialization call.
     */
    public final AtomicLong initializationTime;
    public final AtomicInteger callCount;
    public final AtomicInteger eventCount;
    /**
     * Only isBatteryLow reads this flag, and it returns false straight away when the flag is off.
     */
    private boolean active;

    static {
        saltC = 9;
        decodeStep = 0;
        decodeStepAlt = 1;
        encodedD = new byte[]{};
        saltD = 195;
        encodedA = new byte[]{};
        saltA = 135;
        stateCounter = 0;
        stateCounterAlt = 1;
        initCounter = 0;
        initCounterAlt = 1;
        // Must run before anything calls decryptString, because that method reads xorKey on every
        // call.
        initXorKey();
        // The byte argument only selects the public constructor, which delegates to the private
        // no-argument one.
        Companion = new Companion((byte) 0);
        int step = initCounter + 87;
        initCounterAlt = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Routes to computeSampleTotal or storeInstance depending on the mixed seeds.
    public static Object dispatch(int seedA, Object[] args, int seedB, int seedC, int seedD, int seedE, int seedF) {
        // All of this arithmetic is int and wraps on overflow; the masks mix seedB, seedD and
        // seedF bitwise before being folded into the sum. A final value of exactly 1 selects
        // storeInstance and any other value selects computeSampleTotal. setInstance passes the
        // pair 1060106777/-1060106776 for seedB/seedF, and getSampleTotal passes
        // -2128114612/2128114612 and casts the result to Long.
        int notF = ~seedF;
        int maskA = ~seedD | notF;
        int maskB = ~seedB | ~maskA;
        int maskC = seedD | notF;
        int maskD = ~(maskA | seedB);
        int sum = seedF + seedB + seedA + 1075552530 * seedE + -1519595880 * seedC;
        int sumSquared = sum * sum;
        int hash = seedF * 251836610 + 257048825 + seedB * 251838484 + maskB * 937 + maskC * -937 + maskD * 937
                + seedA * 251837547 + seedE * 1710852742 + seedC * -1855850104 + sumSquared * -1244921856;
        return -1050772794 * seedF - 1639710720 + -2116975300 * seedB + maskB * -533101253 + 533101253 * maskC
                + -533101253 * maskD + -1583874048 * seedA + -189792256 * seedE + 1111490560 * seedC
                + 1415839744 * sumSquared + hash * hash * -1300496384 != 1
                ? computeSampleTotal(args) : storeInstance(args);
    }

    /**
     * Stores the application context rather than the caller's context, so a short-lived Activity
     * passed in is not the object that gets retained.
     */
    private PerformanceTracker(Context context) {
        this.appContext = new WeakReference<>(context.getApplicationContext());
        this.measurements = new ConcurrentHashMap<>();
        this.samples = new ConcurrentHashMap<>();
        this.initializationTime = new AtomicLong(0L);
        this.callCount = new AtomicInteger(0);
        this.eventCount = new AtomicInteger(0);
        this.active = true;
    }

    /**
     * Expects args[0] to be a PerformanceTracker and writes it to the shared volatile field,
     * replacing any earlier instance. The null return is ignored by both setInstance and
     * Companion.getInstance.
     */
    private static Object storeInstance(Object[] args) {
        PerformanceTracker tracker = (PerformanceTracker) args[0];
        int zero = 2 % 2;
        int step = stateCounterAlt + 103;
        stateCounter = step % 128;
        int parity = step % 2;
        instance = tracker;
        if (parity != 0) {
            int crash = 34 / 0;
        }
        return null;
    }

    /**
     * Returns whatever tracker has been stored, or null before the first store; unlike
     * Companion.getInstance, it never creates one.
     */
    public static final PerformanceTracker getInstance() {
        int zero = 2 % 2;
        int step = stateCounter + 81;
        stateCounterAlt = step % 128;
        int parity = step % 2;
        PerformanceTracker current = instance;
        int nextStep = stateCounter + 121;
        stateCounterAlt = nextStep % 128;
        int nextParity = nextStep % 2;
        return current;
    }

    /**
     * Only advances the shared counters; Companion.getInstance calls it right after storing a new
     * instance.
     */
    public static final void afterInstanceStored() {
        int zero = 2 % 2;
        int step = stateCounterAlt + 57;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Unpacks the input with the mixed key, then rewrites each character after the first four
     * using a reflectively resolved static method that takes (value, keyIndex, key), and calls a
     * second resolved method to advance the shared state. The first four unpacked characters are
     * not part of the output.
     */
    private static void decryptString(char[] encoded, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] decoded = CipherState.unpack(xorKey ^ 0x78222a986d35679eL, encoded, offset);
            // Starts at 4 because positions 0..3 act as a repeating mask: each later character is
            // XORed with the one at index % 4 before decoding.
            state.index = 4;
            while (state.index < decoded.length) {
                int step = decodeStepAlt + 15;
                decodeStep = step % 128;
                int parity = step % 2;
                // keyIndex is the position counted from the start of the output, that is, index
                // minus the four mask characters.
                state.keyIndex = state.index - 4;
                int position = state.index;
                long value = decoded[state.index] ^ decoded[state.index % 4];
                long keyIndex = state.keyIndex;
                long key = xorKey;
                Throwable error;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyIndex;
                        args[0] = value;
                        // The method is looked up by numeric id first, and only when lookup
                        // returns null is it resolved from the computed arguments and a name from
                        // decodeStringKey.
                        Object method = ReflectionCache.lookup(-364534230);
                        if (method == null) {
                            int length = 4 - TextUtils.lastIndexOf("", '0');
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seed = (char) (20267 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int offsetValue = 642 - View.getDefaultSize(0, 0);
                            byte first = (byte) (saltC & 7);
                            byte second = (byte) (first - 1);
                            method = ReflectionCache.resolve(length, seed, offsetValue, -2014984525, false,
                                    decodeStringKey(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The reflected call returns a boxed Character that is unboxed here; any
                        // failure jumps out of the labelled block to the shared error handling
                        // below.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(-41686649);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int length = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            char seed = (char) (TextUtils.indexOf("", '0', 0) + 65429);
                            int offsetValue = 321 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte first = (byte) 0;
                            byte second = first;
                            method = ReflectionCache.resolve(length, seed, offsetValue, -1876719330, false,
                                    decodeStringKey(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Nothing in this loop increments state.index, so progress relies on the
                        // second invoked method, which receives state as both arguments.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflective calls wrap exceptions thrown by the target, so the cause is rethrown
                // when present, letting callers see the original exception rather than the
                // wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Builds the result from the decoded characters, skipping the four mask positions.
            result[0] = new String(decoded, 4, decoded.length - 4);
            int endStep = decodeStep + 57;
            decodeStepAlt = endStep % 128;
            if (endStep % 2 == 0) {
                int crash = 82 / 0;
            }
        } catch (Throwable thrown) {
            // rethrow throws the Throwable unchanged, including checked exceptions, without
            // declaring or wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores main + background as the total and records three metrics. For example, main 15 and
     * background 40 give a total of 55: the main-thread metric exceeds its threshold of 10, while
     * background (40 vs 100) and total (55 vs 100) do not. Both branches of the parity test do the
     * same work.
     */
    public final void recordInitialization(long appInitMainTime, long appInitBackgroundTime) {
        int zero = 2 % 2;
        int step = stateCounterAlt + 31;
        stateCounter = step % 128;
        long total;
        if (step % 2 != 0) {
            AtomicLong time = this.initializationTime;
            total = appInitMainTime + appInitBackgroundTime;
            time.set(total);
            recordValue("initialization_main_thread", appInitMainTime, 10L);
            recordValue("initialization_background", appInitBackgroundTime, 100L);
        } else {
            AtomicLong time = this.initializationTime;
            total = appInitMainTime + appInitBackgroundTime;
            time.set(total);
            recordValue("initialization_main_thread", appInitMainTime, 10L);
            recordValue("initialization_background", appInitBackgroundTime, 100L);
        }
        // Uses the total computed in whichever branch ran; it is recorded after the two parts.
        recordValue("initialization_total", total, 100L);
    }

    /**
     * Records memory metrics and then runs the field-consistency check. Memory failures are
     * swallowed, but any failure in the check propagates unchanged through rethrow.
     */
    public final void recordSnapshot() {
        try {
            int zero = 2 % 2;
            int step = stateCounter + 15;
            stateCounterAlt = step % 128;
            int parity = step % 2;
            try {
                Runtime runtime = Runtime.getRuntime();
                // Used heap equals total minus free bytes, divided by 1048576 and truncated to
                // whole MiB; for example, 157286400 used bytes gives 150.
                long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
                long maxMb = runtime.maxMemory() / 1048576L;
                recordValue("memory_used_mb", usedMb, 2L);
                // The threshold equals the value itself, and recordValue compares strictly with >,
                // so this metric is never flagged as exceeded. The same holds for
                // memory_available_mb below.
                recordValue("memory_max_mb", maxMb, maxMb);
                Context context = this.appContext.get();
                if (context != null) {
                    // "activity" is the ActivityManager service name; the instanceof check turns
                    // an unexpected service object into null, which skips the step.
                    Object systemService = context.getSystemService("activity");
                    ActivityManager activityManager;
                    if (systemService instanceof ActivityManager) {
                        activityManager = (ActivityManager) systemService;
                    } else {
                        activityManager = null;
                    }
                    if (activityManager != null) {
                        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                        activityManager.getMemoryInfo(memInfo);
                        long availableMb;
                        long availableThreshold = availableMb = memInfo.availMem / 1048576L;
                        recordValue("memory_available_mb", availableMb, availableThreshold);
                    }
                }
            } catch (Exception ignored) {
            }
            // Integrity check against values held in reflectively resolved fields.
            Object storedField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (storedField == null) {
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                char seed = (char) (22773 - TextUtils.indexOf("", "", 0, 0));
                int position = 225 - (KeyEvent.getMaxKeyCode() >> 16);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) (second | 0x20), name);
                storedField = ReflectionCache.resolve(length, seed, position, 1493080791, false, (String) name[0], null);
            }
            // storedValue is a static long read from a field that is resolved once it is absent
            // from ReflectionCache.
            long storedValue = ((Field) storedField).getLong(null);
            char[] sourceClassChars = {};
            int sourceClassOffset = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] sourceClassName = new Object[1];
            decryptString(sourceClassChars, sourceClassOffset, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            char[] sourceMethodChars = {};
            int sourceMethodOffset = 1 - TextUtils.getCapsMode("", 0, 0);
            Object[] sourceMethodName = new Object[1];
            decryptString(sourceMethodChars, sourceMethodOffset, sourceMethodName);
            // The class and method names come from decryptString; the method is invoked with no
            // arguments and must return a Long.
            long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(924969582);
            if (baseField == null) {
                int length = TextUtils.indexOf("", '0', 0) + 6;
                char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22773);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int position = 226 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                baseField = ReflectionCache.resolve(length, seed, position, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shift binds more loosely than minus, so this computes (sourceValue - low12) >> 12,
            // where the <<52>>>52 pair keeps only the low 12 bits of the base field. Example:
            // source 0x12345 with base low bits 0x345 gives 0x12000 >> 12 = 0x12. The else branch
            // writes values that satisfy this relation again.
            if (storedValue == sourceValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int branchStep = stateCounter + 119;
                stateCounterAlt = branchStep % 128;
                int branchParity = branchStep % 2;
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    long realtime = SystemClock.elapsedRealtimeNanos();
                    int length = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 4;
                    char seed = (char) (22773 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int position = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 224;
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 3), name);
                    stateField = ReflectionCache.resolve(length, seed, position, 1532478322, false, (String) name[0], null);
                }
                // The cached state array holds [0] an int[1] code, [1] String[] messages, [2]
                // Object[] extras, [3] an int[1] expected code and [4] an int[1] seed. Fresh int
                // holders are created, while the messages and extras arrays are shared by
                // reference.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] codeHolder = (int[]) (state[0] = new int[1]);
                int[] expectedHolder = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int code = ((int[]) cached[0])[0];
                int expected = ((int[]) cached[3])[0];
                String[] messages = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                codeHolder[0] = code;
                expectedHolder[0] = expected;
                state[1] = messages;
                state[2] = extras;
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int notStart = ~startTime;
                int mask = ~(0xf90f26a2 | notStart);
                int mixed = -584754987 + (~(0x6f0d95d | startTime) | ~(0x2458b4c7 | notStart) | mask) * -516
                        + (~(startTime | 0xdff7db7d) | ~(0xfbaf6fba | notStart)) * 516 + (0x4509045 | mask) * 516 - 2080278955;
                // These three shift-and-XOR steps (13, 17, 5) are a standard xorshift scramble of
                // the value mixed from the process start uptime.
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = shuffled ^ shuffled << 5;
            } else {
                char[] providerClassChars = {};
                float zeroFloat = TypedValue.complexToFloat(0);
                int providerClassOffset = (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 1;
                Object[] providerClassName = new Object[1];
                decryptString(providerClassChars, providerClassOffset, providerClassName);
                Class<?> providerClass = Class.forName((String) providerClassName[0]);
                char[] providerMethodChars = {};
                int providerMethodOffset = -TextUtils.lastIndexOf("", '0', 0);
                Object[] providerMethodName = new Object[1];
                decryptString(providerMethodChars, providerMethodOffset, providerMethodName);
                // The provider method is called with no arguments. A ContextWrapper with a null
                // base context is treated as having no context, because asking it for the
                // application context would delegate to the missing base.
                Context context = (Context) providerClass.getMethod((String) providerMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int wrapperStep = stateCounterAlt + 71;
                        stateCounter = wrapperStep % 128;
                        int wrapperParity = wrapperStep % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassChars = {};
                int hashClassOffset = 1 - TextUtils.indexOf("", "", 0, 0);
                Object[] hashClassName = new Object[1];
                decryptString(hashClassChars, hashClassOffset, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] hashMethodChars = {};
                float zeroFloatAgain = TypedValue.complexToFloat(0);
                int hashMethodOffset = (zeroFloatAgain > 0.0F ? 1 : zeroFloatAgain == 0.0F ? 0 : -1) + 1;
                Object[] hashMethodName = new Object[1];
                decryptString(hashMethodChars, hashMethodOffset, hashMethodName);
                // A reflected static method computes an int from this tracker, which is then
                // passed to the loader.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                int hashStep = stateCounterAlt + 53;
                stateCounter = hashStep % 128;
                int hashParity = hashStep % 2;
                try {
                    // The loader is called as (context, hash, 0, constant), and the state array it
                    // returns replaces the value in the cached static field just below.
                    Object[] loaderArgs = new Object[4];
                    loaderArgs[3] = -2080278955;
                    loaderArgs[2] = 0;
                    loaderArgs[1] = hash;
                    loaderArgs[0] = context;
                    byte[] keyBytes = encodedD;
                    byte keyByte = keyBytes[6];
                    byte negated = (byte) -keyByte;
                    Object[] loaderClassName = new Object[1];
                    decodeClassName((byte) (keyByte - 1), negated, (byte) (negated + 1), loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodKeyByte = keyBytes[6];
                    byte methodKey = methodKeyByte;
                    Object[] loaderMethodName = new Object[1];
                    decodeClassName(methodKey, (byte) (methodKey + 2), methodKeyByte, loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int length = 5 - View.combineMeasuredStates(0, 0);
                    char seed = (char) (TextUtils.getCapsMode("", 0, 0) + 22773);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int position = 226 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 3), name);
                    stateField = ReflectionCache.resolve(length, seed, position, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedValue;
                try {
                    char[] refreshClassChars = {};
                    int refreshClassOffset = -ExpandableListView.getPackedPositionChild(0L);
                    Object[] refreshClassName = new Object[1];
                    decryptString(refreshClassChars, refreshClassOffset, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodChars = {};
                    int refreshMethodOffset = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] refreshMethodName = new Object[1];
                    decryptString(refreshMethodChars, refreshMethodOffset, refreshMethodName);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure reading the refreshed value becomes a RuntimeException with no
                    // message and no cause.
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object baseTarget = ReflectionCache.lookup(924969582);
                if (baseTarget == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char seed = (char) (22774 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                    int position = 225 - TextUtils.indexOf("", "");
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    baseTarget = ReflectionCache.resolve(length, seed, position, 1518439159, false, (String) name[0], null);
                }
                ((Field) baseTarget).set(null, boxedValue);
                Long shiftedValue = refreshedValue >> 12;
                Object storedTarget = ReflectionCache.lookup(895416910);
                if (storedTarget == null) {
                    int length = ImageFormat.getBitsPerPixel(0) + 6;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char seed = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22773);
                    int position = 225 - TextUtils.indexOf("", "", 0);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second | 0x20), name);
                    storedTarget = ReflectionCache.resolve(length, seed, position, 1493080791, false, (String) name[0], null);
                }
                ((Field) storedTarget).set(null, shiftedValue);
            }
            // Codes in slots 0 and 3 must match for a normal return; a mismatch falls through to
            // the exception below.
            int expectedCode = ((int[]) state[3])[0];
            int actualCode = ((int[]) state[0])[0];
            if (actualCode == expectedCode) {
                Object[] nextState = new Object[5];
                int[] codeHolder = (int[]) (nextState[0] = new int[1]);
                int[] expectedHolder = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int code = ((int[]) state[0])[0];
                int expected = ((int[]) state[3])[0];
                String[] messages = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                codeHolder[0] = code;
                expectedHolder[0] = expected;
                nextState[1] = messages;
                nextState[2] = extras;
                // The next seed combines the previous seed with a mask of this object's identity
                // hash, then applies the same xorshift steps used above.
                int identityMask = ~System.identityHashCode(this) | 0x1ae40b17;
                int mixed = previousSeed + (1206368906 + identityMask * 495 + (~identityMask | 0x2800012) * 495);
                int shifted = mixed << 13 ^ mixed;
                int shuffled = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = shuffled ^ shuffled << 5;
                return;
            }
            // On a mismatch the messages array is copied into a list, and the thrown
            // RuntimeException carries only the actual code as its message.
            List messageList = new ArrayList<>();
            String[] messages = (String[]) state[1];
            if (messages != null) {
                for (; index < messages.length; index++) {
                    messageList.add(messages[index]);
                }
            }
            throw new RuntimeException(String.valueOf(actualCode));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when the battery level is below 20 and the device is not charging. It
     * returns false when the tracker is inactive, when the battery service is missing, or when any
     * lookup or property read throws.
     */
    public final boolean isBatteryLow() {
        int zero = 2 % 2;
        if (!this.active) {
            return false;
        }
        noContext: {
            BatteryManager batteryManager;
            resolved: {
                Object systemService;
                try {
                    Context context = this.appContext.get();
                    if (context == null) {
                        break noContext;
                    }
                    // "batterymanager" is the BatteryManager service name; any other object type
                    // yields null and a false result.
                    systemService = context.getSystemService("batterymanager");
                    if (!(systemService instanceof BatteryManager)) {
                        batteryManager = null;
                        break resolved;
                    }
                } catch (Exception e) {
                    return false;
                }
                int castStep = stateCounterAlt + 27;
                stateCounter = castStep % 128;
                int castParity = castStep % 2;
                batteryManager = (BatteryManager) systemService;
            }
            if (batteryManager == null) {
                return false;
            }
            int readStep = stateCounterAlt + 125;
            stateCounter = readStep % 128;
            int readParity = readStep % 2;
            int level;
            int charging;
            read: {
                try {
                    if (readParity != 0) {
                        level = batteryManager.getIntProperty(5);
                        if (batteryManager.getIntProperty(124) == 2) {
                            charging = 1;
                            break read;
                        }
                    } else {
                        // Property 4 is the battery capacity as a percentage and property 6 is the
                        // charging status, where 2 means charging.
                        level = batteryManager.getIntProperty(4);
                        if (batteryManager.getIntProperty(6) == 2) {
                            charging = 1;
                            break read;
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
                int idleStep = stateCounterAlt + 83;
                stateCounter = idleStep % 128;
                int idleParity = idleStep % 2;
                charging = 0;
            }
            // Both tests are strict: level 15 while not charging gives true, level 15 while
            // charging gives false, and level 20 gives false.
            if (level < 20 && charging == 0) {
                int lowStep = stateCounter + 45;
                stateCounterAlt = lowStep % 128;
                if (lowStep % 2 == 0) {
                    int crash = 81 / 0;
                }
                return true;
            }
            return false;
        }
        int missingStep = stateCounter + 75;
        stateCounterAlt = missingStep % 128;
        return missingStep % 2 == 0;
    }

    /**
     * Flags the metric as exceeded only when value is strictly greater than threshold (for
     * example, 12 against 10 is exceeded, 10 against 10 is not), stamps it with wall-clock
     * milliseconds, and replaces any earlier metric with the same name.
     */
    private final void recordValue(String name, long value, long threshold) {
        int zero = 2 % 2;
        int step = stateCounterAlt + 111;
        int nextCounter = stateCounter = step % 128;
        int parity = step % 2;
        Map<String, PerformanceMetric> metrics = this.measurements;
        boolean exceeded;
        if (value > threshold) {
            exceeded = true;
        } else {
            int belowStep = nextCounter + 1;
            stateCounterAlt = belowStep % 128;
            int belowParity = belowStep % 2;
            exceeded = false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        metrics.put(name, new PerformanceMetric(name, value, threshold, exceeded, currentTimeMillis));
        int doneStep = stateCounterAlt + 93;
        stateCounter = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    /**
     * Adapts a Kotlin Function1 into the mapping function that computeIfAbsent expects, returning
     * the list the factory builds for the key.
     */
    static final List invokeFactory(Function1 factory, Object key) {
        int zero = 2 % 2;
        int step = stateCounter + 97;
        stateCounterAlt = step % 128;
        int parity = step % 2;
        List list = (List) factory.invoke(key);
        if (parity == 0) {
            int crash = 39 / 0;
        }
        int doneStep = stateCounterAlt + 93;
        stateCounter = doneStep % 128;
        int doneParity = doneStep % 2;
        return list;
    }

    /**
     * Throws if key is null, and otherwise returns a new, empty, unsynchronized ArrayList for one
     * sample key.
     */
    static final List newSampleList(String key) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(key, "");
        List list = new ArrayList<>();
        int step = stateCounter + 99;
        stateCounterAlt = step % 128;
        if (step % 2 == 0) {
            int crash = 74 / 0;
        }
        return list;
    }

    final void addSample(String key, long value) {
        int zero = 2 % 2;
        ConcurrentHashMap<String, List<Long>> sampleMap = this.samples;
        Function1 factory = (Function1<String, List>) PerformanceTracker::newSampleList;
        // computeIfAbsent creates a key's list only once, then the new value is appended; the list
        // is fetched again below for trimming.
        sampleMap.computeIfAbsent(key, given -> invokeFactory(factory, given)).add(Long.valueOf(value));
        List<Long> list = this.samples.get(key);
        if (list != null) {
            int step = stateCounter + 71;
            stateCounterAlt = step % 128;
            int parity = step % 2;
            // Each add is followed by this check, so after one add a list of 101 drops its oldest
            // entry at index 0 and returns to 100.
            if (list.size() > 100) {
                int trimStep = stateCounterAlt + 63;
                stateCounter = trimStep % 128;
                int trimParity = trimStep % 2;
                list.remove(0);
                int doneStep = stateCounter + 91;
                stateCounterAlt = doneStep % 128;
                int doneParity = doneStep % 2;
            }
        }
    }

    /**
     * Returns the mean of the key's samples, not their sum, truncated toward zero by the long
     * cast; for example, samples [10, 20, 25] average 18.33 and give 18. It returns 0 when the key
     * has no list or the list is empty.
     */
    private static Object computeSampleTotal(Object[] args) {
        PerformanceTracker tracker = (PerformanceTracker) args[0];
        String key = (String) args[1];
        int zero = 2 % 2;
        int step = stateCounterAlt + 23;
        stateCounter = step % 128;
        int parity = step % 2;
        List<Long> list = tracker.samples.get(key);
        if (list == null) {
            return 0L;
        }
        if (list.isEmpty()) {
            int emptyStep = stateCounterAlt + 57;
            stateCounter = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                int crash = 12 / 0;
                return 0L;
            }
            return 0L;
        }
        return (long) CollectionsKt.averageOfLong((Iterable) list);
    }

    /**
     * Computes the same used-heap figure in MiB as recordSnapshot, without recording it, and
     * returns 0 if reading the runtime throws.
     */
    public static long usedMemoryMb() {
        int zero = 2 % 2;
        int step = stateCounter + 41;
        stateCounterAlt = step % 128;
        int parity = step % 2;
        long usedMb;
        try {
            Runtime runtime = Runtime.getRuntime();
            usedMb = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        } catch (Exception e) {
            return 0L;
        }
        int doneStep = stateCounter + 99;
        stateCounterAlt = doneStep % 128;
        int doneParity = doneStep % 2;
        return usedMb;
    }

    /**
     * Times the operation with wall-clock milliseconds and stores the elapsed time as a sample
     * under operationName. If the operation throws, no sample is recorded and the exception
     * propagates.
     */
    public final <T> T measure(String operationName, Function0<? extends T> operation) {
        int zero = 2 % 2;
        int step = stateCounterAlt + 63;
        stateCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(operationName, "");
        Intrinsics.checkNotNullParameter(operation, "");
        long startTime = System.currentTimeMillis();
        T result = operation.invoke();
        addSample(operationName, System.currentTimeMillis() - startTime);
        int doneStep = stateCounter + 41;
        stateCounterAlt = doneStep % 128;
        if (doneStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * The marker byte is ignored; it only gives Companion a public route to the private
     * constructor.
     */
    public PerformanceTracker(Context context, byte marker) {
        this(context);
    }

    /**
     * Uses the seed pair that dispatch routes to storeInstance, overwriting the shared instance
     * with tracker.
     */
    public static final void setInstance(PerformanceTracker tracker) {
        Object[] args = {tracker};
        int seedOne = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
        int seedTwo = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
        int seedThree = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
        dispatch(seedTwo, args, 1060106777, AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed(),
                seedOne, seedThree, -1060106776);
    }

    /**
     * Uses the seed pair expected to reach computeSampleTotal, whose boxed Long is unboxed here,
     * so the result is the truncated average for key.
     */
    public final long getSampleTotal(String key) {
        Object[] args = {this, key};
        int seedOne = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
        int seedTwo = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
        int seedThree = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
        return ((Long) dispatch(seedTwo, args, -2128114612, AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed(),
                seedOne, seedThree, 2128114612)).longValue();
    }

    static void initXorKey() {
        xorKey = 8740566549483959125L;
    }

    /**
     * Builds a string of halfLength * 2 + 1 bytes: the first byte is seed * 54 + 68, and each
     * following byte subtracts the next entry of encodedC starting at offset * 3 + 4. The
     * String(byte[], 0) constructor turns each byte into a char with a zero high byte.
     */
    private static String decodeStringKey(byte seed, short halfLength, int offset) {
        int value = seed * 54 + 68;
        byte[] encodedKey = encodedC;
        int limit = halfLength * 2;
        int position = offset * 3 + 4;
        byte[] decoded = new byte[limit + 1];
        int index;
        if (encodedKey == null) {
            index = 0;
            value += -limit;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == limit) {
                return new String(decoded, 0);
            }
            index++;
            value += -encodedKey[position];
            position++;
        }
    }

    /**
     * Works like decodeStringKey but reads encodedA: it starts from 111 - initValue, writes jump *
     * 2 + 1 bytes, and subtracts entries beginning just after data + 4.
     */
    private static void decodeName(int data, int jump, int initValue, Object[] holder) {
        int value = 111 - initValue;
        int offset = data + 4;
        int limit = jump * 2;
        byte[] encodedKey = encodedA;
        byte[] decoded = new byte[limit + 1];
        int index;
        if (encodedKey == null) {
            index = 0;
            value = offset + -limit;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            decoded[index] = (byte) value;
            if (index == limit) {
                holder[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += -encodedKey[offset];
        }
    }

    /**
     * Writes 5 - limit * 4 bytes from encodedD, starting at 120 - jump * 41, and subtracts each
     * next entry plus a further 4 per step.
     */
    private static void decodeClassName(int limit, int start, int jump, Object[] holder) {
        int offset = start + 4;
        int length = 5 - limit * 4;
        byte[] encodedKey = encodedD;
        int value = 120 - jump * 41;
        byte[] decoded = new byte[length];
        int index;
        if (encodedKey == null) {
            value = offset + -value - 4;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            index++;
            offset++;
            if (index == length) {
                holder[0] = new String(decoded, 0);
                return;
            }
            value = value + -encodedKey[offset] - 4;
        }
    }

    /**
     * Uses an unchecked generic cast so any Throwable, checked or not, can be thrown from methods
     * that do not declare it. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Double-checked creation: the unlocked read returns an existing tracker cheaply, and the
         * second read inside the lock stops two threads from each creating one.
         */
        public final PerformanceTracker getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            PerformanceTracker current = PerformanceTracker.getInstance();
            if (current == null) {
                PerformanceTracker created;
                synchronized (this) {
                    created = PerformanceTracker.getInstance();
                    if (created == null) {
                        Object[] args = new Object[1];
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "");
                        // Built from the application context; a null application context fails the
                        // check on the line above before any tracker is created.
                        created = new PerformanceTracker(applicationContext, (byte) 0);
                        args[0] = created;
                        int seedOne = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
                        int seedTwo = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
                        int seedThree = AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed();
                        PerformanceTracker.dispatch(seedTwo, args, 1060106777,
                                AddEditDestinationShebaScreenKt$AddEditDestinationShebaScreen$2$1.nextSeed(),
                                seedOne, seedThree, -1060106776);
                        // Runs only on the path that created and stored the new tracker, and runs
                        // while the lock is still held.
                        PerformanceTracker.afterInstanceStored();
                    }
                }
                return created;
            }
            return current;
        }

        public Companion(byte marker) {
            this();
        }
    }
}
