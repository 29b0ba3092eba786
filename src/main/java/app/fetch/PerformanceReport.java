/*
 * Holds one immutable snapshot of performance figures: timings, memory, operation counts, a target
 * status, a metrics map and a list of recommendations. It gives value-style equals, hashCode and
 * toString over all nine fields. Before comparing anything, equals runs a reflective check that
 * either reuses or rebuilds a static state array held in a reflected field. It compares fields
 * only when two integers in that array match. The private static helpers build the member names
 * that this reflection needs, from byte tables and from a char array passed through CharPermuter.
 * Counters shared across the class step modulo 128 on most calls.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Performance report containing optimization status and metrics
 */
public final class PerformanceReport {
    /**
     * Byte table read by decodeMethodName: each entry is subtracted from the running value to
     * produce the next output byte, and entry 2 also seeds the arguments decodeLookup passes in.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Pair of counters that decodeLookup steps by fixed amounts and keeps in 0..127 with % 128.
     */
    private static int decodeRound;
    private static int decodeParity;
    /**
     * Tables and seeds for decodeReflectName and decodeFieldName; fieldNameSeed & 0x28 is used as
     * the first argument when the cached field with id 924969582 is resolved.
     */
    private static final byte[] reflectNameData;
    private static final int reflectNameSeed;
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Counters shared by equals, hashCode and toString, each kept in 0..127 by % 128 after a fixed
     * step.
     */
    private static int stateCounter;
    private static int stateParity;
    /**
     * Key for decodeLookup: XORed with a constant for CharPermuter.permute, and passed unchanged
     * to the per-character reflected call.
     */
    private static long decodeKey;
    /**
     * Report values fixed at construction; equals, hashCode and toString all read them in the same
     * order.
     */
    private final long initializationTimeMs;
    private final long currentMemoryUsageMB;
    private final int networkOperationsCount;
    private final int backgroundOperationsCount;
    private final long averageNetworkTimeMs;
    private final long averageBackgroundTimeMs;
    public final PerformanceTargetStatus meetsPerformanceTargets;
    /**
     * Kept by reference as passed in, so changes the caller later makes to the map or list show up
     * in equals, hashCode and toString.
     */
    private final Map<String, PerformanceMetric> detailedMetrics;
    public final List<String> recommendations;

    static {
        methodNameSeed = 122;
        decodeRound = 0;
        decodeParity = 1;
        reflectNameData = new byte[]{};
        reflectNameSeed = 204;
        fieldNameData = new byte[]{};
        fieldNameSeed = 246;
        stateCounter = 0;
        stateParity = 1;
        decodeKey = -248707954616191245L;
    }

    /**
     * The Kotlin runtime's checkNotNullParameter throws NullPointerException for a null status,
     * map or list; the numeric values take any value, including negatives, with no range check.
     */
    public PerformanceReport(long initializationTimeMs, long currentMemoryUsageMB, int networkOperationsCount, int backgroundOperationsCount, long averageNetworkTimeMs, long averageBackgroundTimeMs, PerformanceTargetStatus performanceTargetStatus, Map<String, PerformanceMetric> map, List<String> list) {
        Intrinsics.checkNotNullParameter(performanceTargetStatus, "");
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.initializationTimeMs = initializationTimeMs;
        this.currentMemoryUsageMB = currentMemoryUsageMB;
        this.networkOperationsCount = networkOperationsCount;
        this.backgroundOperationsCount = backgroundOperationsCount;
        this.averageNetworkTimeMs = averageNetworkTimeMs;
        this.averageBackgroundTimeMs = averageBackgroundTimeMs;
        this.meetsPerformanceTargets = performanceTargetStatus;
        this.detailedMetrics = map;
        this.recommendations = list;
    }

    /**
     * Always compares fields behind an integrity step that loads or refreshes a static state array
     * through reflection; exceptions of any kind leave through rethrowUnchecked unchanged.
     */
    @Override
    public final boolean equals(Object obj) {
        try {
            int ignored = 2 % 2;
            int step = stateCounter + 89;
            stateParity = step % 128;
            int stepParity = step % 2;
            // Each reflected member is looked up in ReflectionCache by a numeric id, and is
            // resolved only on a miss, from a name built by a decode helper plus small values
            // taken from framework calls.
            Object stampField = ReflectionCache.get(895416910);
            int index = 0;
            if (stampField == null) {
                int kind = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                char salt = (char) (22773 - TextUtils.getTrimmedLength(""));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 225 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) (second - 1), name);
                stampField = ReflectionCache.resolve(kind, salt, offset, 1493080791, false, (String) name[0], null);
            }
            // Static long read from the stamp field, compared below against a fresh value from a
            // reflected static method.
            long storedStamp = ((Field) stampField).getLong(null);
            char[] sourceClassData = {};
            int sourceClassIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            Object[] sourceClassName = new Object[1];
            decodeLookup(sourceClassData, sourceClassIndex, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            char[] sourceMethodData = {};
            int sourceMethodIndex = -TextUtils.indexOf("", '0', 0);
            Object[] sourceMethodName = new Object[1];
            decodeLookup(sourceMethodData, sourceMethodIndex, sourceMethodName);
            // Fresh long from a no-argument static method whose class and method names both come
            // from decodeLookup.
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
            Object cachedField = ReflectionCache.get(924969582);
            if (cachedField == null) {
                int kind = TextUtils.indexOf("", '0', 0) + 6;
                char salt = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 22774);
                int offset = 225 - View.MeasureSpec.getSize(0);
                byte first = (byte) (fieldNameSeed & 0x28);
                byte second = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) (second - 1), name);
                cachedField = ReflectionCache.resolve(kind, salt, offset, 1518439159, false, (String) name[0], null);
            }
            // Integrity state: reused while the stored stamp is current, reloaded otherwise
            Object[] state;
            // Shifts bind looser than subtraction, so this tests storedStamp == (currentValue -
            // low 12 bits of the cached value) >> 12; e.g. current 8195 and cached low bits 3 give
            // 8192 >> 12 = 2, which must equal the stamp.
            if (storedStamp == currentValue - (((Field) cachedField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int kind = 5 - Color.argb(0, 0, 0, 0);
                    long elapsed = SystemClock.elapsedRealtime();
                    char salt = (char) (22774 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                    int offset = 225 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName((byte) 29, zero, (byte) (zero - 1), name);
                    stateField = ReflectionCache.resolve(kind, salt, offset, 1532478322, false, (String) name[0], null);
                }
                // Builds a new five-slot array that shares slots 1 and 2 with the cached one,
                // copies the ints in slots 0 and 3 into new boxes, and gets a new value for slot
                // 4.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int fourthValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                fourth[0] = fourthValue;
                state[1] = names;
                state[2] = extras;
                // Mixes free heap size with fixed constants; the int cast keeps only the low 32
                // bits of the byte count.
                int free = (int) Runtime.getRuntime().freeMemory();
                int mixed = (~(0x2facadfa | free) | 0x8048840) * 449 - 1688268764 + (~(~free | 0x2facadfa) | 0x8048840) * 449
                        - 1158804561;
                // Three xorshift steps (13, 17, 5); e.g. mixed = 1 gives 8193 after the first,
                // still 8193 after >>> 17, then 8193 ^ 262176 = 270369.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Rebuild path: gets a Context from a reflected static method, makes a new state,
                // and writes the state, the cached value and the stamp back into their static
                // fields.
                char[] contextClassData = {};
                int contextClassIndex = -TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] contextClassName = new Object[1];
                decodeLookup(contextClassData, contextClassIndex, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodData = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int contextMethodIndex = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                Object[] contextMethodName = new Object[1];
                decodeLookup(contextMethodData, contextMethodIndex, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // A ContextWrapper with no base context counts as no context and is passed on as
                // null; any other context is swapped for its application context.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] lookupClassData = {};
                long uptime = SystemClock.uptimeMillis();
                int lookupClassIndex = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
                Object[] lookupClassName = new Object[1];
                decodeLookup(lookupClassData, lookupClassIndex, lookupClassName);
                Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                char[] lookupMethodData = {};
                int lookupMethodIndex = TextUtils.indexOf("", "") + 1;
                Object[] lookupMethodName = new Object[1];
                decodeLookup(lookupMethodData, lookupMethodIndex, lookupMethodName);
                // Int obtained by passing this report to a reflected static method taking Object;
                // it becomes the second loader argument.
                int selfValue = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this)).intValue();
                int branchStep = stateCounter + 45;
                stateParity = branchStep % 128;
                int branchParity = branchStep % 2;
                byte zero;
                byte minusOne;
                // Loader arguments in order: context, selfValue, 0 and a fixed int; the reflected
                // method must take (Context, int, int, int) and return the five-slot state array.
                try {
                    Object[] args = new Object[4];
                    args[3] = -1158804561;
                    args[2] = 0;
                    args[1] = selfValue;
                    args[0] = context;
                    zero = (byte) 0;
                    minusOne = (byte) (zero - 1);
                    Object[] loaderClassName = new Object[1];
                    decodeReflectName(zero, minusOne, (byte) (minusOne + 1), loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte one = (byte) 1;
                    byte three = (byte) (one + 2);
                    Object[] loaderMethodName = new Object[1];
                    decodeReflectName(one, three, (byte) (three - 2), loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the called method, so the underlying cause
                    // is thrown when present, otherwise the caught throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Publishes the new state into the same field that the reuse branch reads, so
                // later calls with a matching stamp skip the loader.
                Object stateTarget = ReflectionCache.get(922199019);
                if (stateTarget == null) {
                    int kind = 5 - KeyEvent.getDeadChar(0, 0);
                    char salt = (char) (22772 - MotionEvent.axisFromString(""));
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 225;
                    Object[] name = new Object[1];
                    decodeFieldName((byte) 29, zero, minusOne, name);
                    stateTarget = ReflectionCache.resolve(kind, salt, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateTarget).set(null, state);
                long refreshed;
                try {
                    char[] refreshClassData = {};
                    int refreshClassIndex = ExpandableListView.getPackedPositionType(0L) + 1;
                    Object[] refreshClassName = new Object[1];
                    decodeLookup(refreshClassData, refreshClassIndex, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodData = {};
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int refreshMethodIndex = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] refreshMethodName = new Object[1];
                    decodeLookup(refreshMethodData, refreshMethodIndex, refreshMethodName);
                    // Any failure reading the refreshed value turns into a RuntimeException with
                    // no message or cause.
                    refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Stores the full refreshed value in the cached field, then refreshed >> 12 as the
                // stamp, so the next call's test in the first branch uses both values written
                // here.
                Long boxed = refreshed;
                Object cachedTarget = ReflectionCache.get(924969582);
                if (cachedTarget == null) {
                    int kind = 5 - KeyEvent.getDeadChar(0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char salt = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                            + 22772);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 226 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    byte seed = (byte) (fieldNameSeed & 0x28);
                    Object[] name = new Object[1];
                    decodeFieldName(seed, zero, minusOne, name);
                    cachedTarget = ReflectionCache.resolve(kind, salt, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) cachedTarget).set(null, boxed);
                Long stamp = refreshed >> 12;
                Object stampTarget = ReflectionCache.get(895416910);
                if (stampTarget == null) {
                    int kind = 5 - ExpandableListView.getPackedPositionType(0L);
                    char salt = (char) (TextUtils.lastIndexOf("", '0') + 22774);
                    int offset = View.resolveSizeAndState(0, 0, 0) + 225;
                    byte copy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeFieldName(zero, copy, (byte) (copy - 1), name);
                    stampTarget = ReflectionCache.resolve(kind, salt, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, stamp);
            }
            // Slots 0 and 3 must hold equal ints; only then does the method compare any report
            // fields.
            int expected = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] == expected) {
                int checkStep = stateCounter + 33;
                stateParity = checkStep % 128;
                int checkParity = checkStep % 2;
                Object[] verified = new Object[5];
                int[] copyFirst = (int[]) (verified[0] = new int[1]);
                int[] copyFourth = (int[]) (verified[3] = new int[1]);
                verified[4] = new int[1];
                int seedValue = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                copyFirst[0] = firstValue;
                copyFourth[0] = fourthValue;
                verified[1] = names;
                verified[2] = extras;
                // Slot 4 of the verified copy mixes the state seed with this object's identity
                // hash, then runs the same 13/17/5 xorshift as above.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = seedValue + (20258030 + (~(0xf215932d | inverted) | ~(0xfff6ed7 | identityHashCode)) * -831
                        + ~(0xff7dffbf | identityHashCode) * -1662 + (~(identityHashCode | 0xdea6cd2)
                        | (~(inverted | 0xf0829168) | ~(0xf7d6e97 | identityHashCode))) * 831);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) verified[4])[0] = folded ^ folded << 5;
                // Counter steps by 123 and is kept below 128 before the field checks begin.
                int parity = stateParity;
                int next = parity + 123;
                int counter = next % 128;
                stateCounter = counter;
                int nextParity = next % 2;
                // Same instance short-circuits to true; a null or different type gives false
                // through instanceof.
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PerformanceReport)) {
                    return false;
                }
                PerformanceReport performanceReport = (PerformanceReport) obj;
                // Primitive fields are compared with == in declaration order, so the first
                // mismatch decides the result.
                if (this.initializationTimeMs != performanceReport.initializationTimeMs) {
                    return false;
                }
                if (this.currentMemoryUsageMB != performanceReport.currentMemoryUsageMB) {
                    counter += 81;
                    stateParity = counter % 128;
                    return counter % 2 == 0;
                }
                if (this.networkOperationsCount != performanceReport.networkOperationsCount) {
                    parity += 105;
                    stateCounter = parity % 128;
                    int returnParity = parity % 2;
                    return false;
                }
                if (this.backgroundOperationsCount != performanceReport.backgroundOperationsCount) {
                    return false;
                }
                if (this.averageNetworkTimeMs != performanceReport.averageNetworkTimeMs) {
                    return false;
                }
                if (this.averageBackgroundTimeMs != performanceReport.averageBackgroundTimeMs) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.meetsPerformanceTargets, performanceReport.meetsPerformanceTargets)) {
                    int value = ((int[]) verified[4])[0];
                    int square = value * value;
                    int product = -(1100361685 * value);
                    int sum = (square ^ product) + ((square & product) << 1);
                    int otherProduct = -(value * -145269113);
                    int total = (sum & otherProduct) + (otherProduct | sum);
                    int offsetTotal = (total ^ 0x49608c44) + ((0x49608c44 & total) << 1);
                    int exponent = offsetTotal >> 23;
                    int quotient = (exponent - 1023) / 512;
                    int incremented = ((quotient | 1) << 1) - (quotient ^ 1);
                    int shiftedQuotient = (((exponent | 0xfffffc01) << 1) - (exponent ^ 0xfffffc01)) / 512;
                    int combined = -(((shiftedQuotient | 1) << 1) - (shiftedQuotient ^ 1) ^ ((offsetTotal | incremented) << 1) - (offsetTotal ^ incremented));
                    int adjusted = (combined ^ 4) + ((combined & 4) << 1);
                    int high = adjusted >> 21;
                    return (0 / ((-(((high & ~0xffe) + (high | 0xfffff001)) / 2048 + 2) & adjusted) * 574) & 1) != 0;
                }
                // Intrinsics.areEqual is null-tolerant and otherwise defers to the map's and
                // list's own equals.
                if (!Intrinsics.areEqual(this.detailedMetrics, performanceReport.detailedMetrics)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.recommendations, performanceReport.recommendations)) {
                    return false;
                }
                return true;
            }
            // Reached when slots 0 and 3 differ: the names in slot 1, if any, are copied to a
            // list, and the method then exits by throwing rather than returning.
            List list = new ArrayList<>();
            String[] pending = (String[]) state[1];
            if (pending != null) {
                for (; index < pending.length; index++) {
                    int loopStep = stateCounter + 71;
                    stateParity = loopStep % 128;
                    int loopParity = loopStep % 2;
                    list.add(pending[index]);
                }
            }
            throw null;
        } catch (Throwable thrown) {
            // Passes any throwable on as is, checked ones included, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Field-by-field hash in the same order as equals, so equal reports get equal hashes.
     */
    @Override
    public final int hashCode() {
        int ignored = 2 % 2;
        int step = stateParity + 35;
        stateCounter = step % 128;
        int stepParity = step % 2;
        // Classic 31-multiplier fold; Long.hashCode XORs the two halves, so e.g.
        // initializationTimeMs = 5 contributes 5, which is multiplied by 31 before the next
        // field's hash is added.
        int result = (((((((((((((((Long.hashCode(this.initializationTimeMs) * 31) + Long.hashCode(this.currentMemoryUsageMB)) * 31) + Integer.hashCode(this.networkOperationsCount)) * 31) + Integer.hashCode(this.backgroundOperationsCount)) * 31) + Long.hashCode(this.averageNetworkTimeMs)) * 31) + Long.hashCode(this.averageBackgroundTimeMs)) * 31) + this.meetsPerformanceTargets.hashCode()) * 31) + this.detailedMetrics.hashCode()) * 31) + this.recommendations.hashCode();
        int next = stateCounter + 15;
        stateParity = next % 128;
        if (next % 2 == 0) {
            int crash = 23 / 0;
        }
        return result;
    }

    /**
     * Prints the nine fields as name=value pairs in declaration order; the map and list use their
     * own toString.
     */
    @Override
    public final String toString() {
        int ignored = 2 % 2;
        long initializationTimeMs = this.initializationTimeMs;
        long currentMemoryUsageMB = this.currentMemoryUsageMB;
        int networkOperationsCount = this.networkOperationsCount;
        int backgroundOperationsCount = this.backgroundOperationsCount;
        long averageNetworkTimeMs = this.averageNetworkTimeMs;
        long averageBackgroundTimeMs = this.averageBackgroundTimeMs;
        PerformanceTargetStatus performanceTargetStatus = this.meetsPerformanceTargets;
        Map<String, PerformanceMetric> map = this.detailedMetrics;
        List<String> list = this.recommendations;
        String text = new StringBuilder("PerformanceReport(initializationTimeMs=").append(initializationTimeMs)
                .append(", currentMemoryUsageMB=").append(currentMemoryUsageMB).append(", networkOperationsCount=").append(networkOperationsCount)
                .append(", backgroundOperationsCount=").append(backgroundOperationsCount).append(", averageNetworkTimeMs=").append(averageNetworkTimeMs)
                .append(", averageBackgroundTimeMs=").append(averageBackgroundTimeMs).append(", meetsPerformanceTargets=").append(performanceTargetStatus)
                .append(", detailedMetrics=").append(map).append(", recommendations=").append(list).append(")")
                .toString();
        int step = stateParity + 67;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Unchecked cast to a generic type parameter lets any throwable leave without a throws clause;
     * the declared return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a reflected field name from fieldNameData
    private static void decodeFieldName(short first, int second, int third, Object[] result) {
        // Output length is second * 4 + 1 bytes; the first byte is first + 79 and each later byte
        // subtracts the next table entry, reading from index third + 5 upward.
        int value = first + 79;
        int position = third + 4;
        byte[] data = fieldNameData;
        int last = second * 4;
        // With second = 0, as at every call here, last is 0 and the loop ends after writing one
        // byte, before reading any table entry.
        byte[] out = new byte[last + 1];
        int index;
        if (data == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) sets each char's high byte to the given value, here 0, so
                // each byte maps to one char in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            value = -data[position] + value;
            index = next;
        }
    }

    /**
     * Puts the key-derived permutation over the input chars, rewrites each char from index 4 on
     * through a reflected three-long call, and returns everything after the first four chars.
     */
    private static void decodeLookup(char[] title, int startIndex, Object[] result) {
        try {
            int ignored = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(decodeKey ^ 0x78222a986d35679eL, title, startIndex);
            permuter.writeIndex = 4;
            int step = decodeParity + 37;
            decodeRound = step % 128;
            int stepParity = step % 2;
            // Nothing in this method moves writeIndex after it is set to 4, so the loop depends on
            // the second reflected call advancing it through the shared permuter.
            while (permuter.writeIndex < chars.length) {
                int loopStep = decodeRound + 65;
                decodeParity = loopStep % 128;
                int loopParity = loopStep % 2;
                permuter.readIndex = permuter.writeIndex - 4;
                int position = permuter.writeIndex;
                // Each char is XORed with one of the first four chars (index % 4) before the
                // reflected call gets it, along with readIndex and the raw key.
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long readIndex = permuter.readIndex;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = readIndex;
                        args[0] = mixed;
                        Object method = ReflectionCache.get(-364534230);
                        if (method == null) {
                            int kind = 5 - Gravity.getAbsoluteGravity(0, 0);
                            char salt = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 20267);
                            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 642;
                            byte first = (byte) (methodNameData[2] + 1);
                            byte second = (byte) first;
                            method = ReflectionCache.resolve(kind, salt, offset, -2014984525, false, decodeMethodName(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The returned Character replaces the char in place, so later positions
                        // see already rewritten chars only through chars[i % 4], which stays among
                        // indexes 0..3.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        Object method = ReflectionCache.get(-41686649);
                        if (method == null) {
                            int kind = 5 - Color.argb(0, 0, 0, 0);
                            char salt = (char) (Color.red(0) + 65428);
                            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 321;
                            byte first = methodNameData[2];
                            byte negated = (byte) -first;
                            method = ReflectionCache.resolve(kind, salt, offset, -1876719330, false, decodeMethodName((byte) (first + 1), negated, (byte) (negated - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Invocation failures throw their cause when one exists, otherwise the caught
                // throwable, from either reflected call.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four leading chars that served only as XOR inputs; an input shorter than
            // four chars would make this length negative.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a reflected method name from methodNameData
    private static String decodeMethodName(short first, byte second, short third) {
        // Output has third * 3 + 1 bytes; the start value is 122 - second * 54 and each later byte
        // subtracts the table entry after position 3 - first * 2.
        byte[] data = methodNameData;
        int value = 122 - second * 54;
        int position = 3 - first * 2;
        int last = third * 3;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (data == null) {
            index = -1;
            value = -position + last;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(out, 0);
            }
            // Position is advanced before this read, so the first entry used sits one past the
            // starting position.
            value = -data[position] + value;
        }
    }

    // Decodes a reflected class or method name from reflectNameData
    private static void decodeReflectName(short first, byte second, short third, Object[] result) {
        // Output length is 5 - third * 4, so third = 0 gives 5 bytes and third = 1 gives a single
        // byte; the start value is 120 - first * 12.
        byte[] data = reflectNameData;
        int span = third * 4;
        int position = second + 4;
        int value = 120 - first * 12;
        byte[] out = new byte[5 - span];
        int last = 4 - span;
        int index;
        if (data == null) {
            value = position + value - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            // Unlike the other two helpers, each step adds the table entry and then subtracts 2,
            // reading from index second + 5 onward.
            value = value + data[position] - 2;
        }
    }
}
