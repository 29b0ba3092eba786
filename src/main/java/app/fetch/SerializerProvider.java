/*
 * Supplies a KSerializer from MyPlanList through the Invoker contract, after checking cached state
 * held in static fields reached by reflection. invoke() reads a stored long and compares it with a
 * long returned by a static no-argument method loaded by name, using the low 12 bits of a second
 * field. On a match it reuses an Object[] cached in a third field. On a mismatch it rebuilds that
 * array through a reflective builder and, when a Context is available, rewrites all three fields.
 * Class and member names come from the four private decoders, which share the key tables, seeds
 * and counters declared here.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.savingplans.common.MyPlanList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider implements Invoker {

    /**
     * Delta table that litDecrypt adds byte by byte, starting at index 4 - start * 4.
     */
    private static final byte[] literalKeys = {};
    /**
     * Masked with 6 or 5 in tableDecode to form the base and start arguments for litDecrypt.
     */
    private static final int literalSeed;
    /**
     * tickIndex and tickStep are advanced in turn by tableDecode, each update reduced modulo 128,
     * so both stay in 0..127.
     */
    private static int tickIndex;
    private static int tickStep;
    /**
     * invoke reads its count and start bytes at indices 27 and 37; serDecrypt uses the same array
     * as its delta table.
     */
    private static final byte[] serialKeys;
    private static final int serialSeed;
    /**
     * Delta table that seedDecode subtracts from its running value.
     */
    private static final byte[] seedKeys;
    private static final int seedSalt;
    /**
     * stateA and stateB are updated in turn by invoke, each reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Table that tableDecode indexes; when non-null, each char is first mapped through a
     * reflective int-to-Character method.
     */
    private static char[] charTable;
    /**
     * Passed to a reflective int mapper in tableDecode; that mapper's result is the shift
     * subtracted from every decoded char.
     */
    private static int keyBase;
    /**
     * Read only when useDirect is false: false selects the intIndices path and true the
     * charIndices path.
     */
    private static boolean useForward;
    /**
     * When true, tableDecode reads byteIndices and adds the offset; invoke's calls fill only
     * byteIndices and pass null for the other two arrays.
     */
    private static boolean useDirect;

    static {
        // Runs once at class load; stateB and tickStep start at 1, stateA and tickIndex at 0.
        literalSeed = 155;
        tickIndex = 0;
        tickStep = 1;
        serialKeys = new byte[]{};
        serialSeed = 176;
        seedKeys = new byte[]{};
        seedSalt = 184;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        keyBase = 434692066;
        useForward = true;
        useDirect = true;
    }

    public SerializerProvider() {
    }

    /**
     * Returns the serializer only when slots 2 and 3 of the resolved result hold equal ints;
     * otherwise it ends in a throw.
     */
    @Override
    public final Object invoke() {
        try {
            int unusedMod = 2 % 2;
            int counter = stateB + 39;
            stateA = counter % 128;
            int counterParity = counter % 2;
            // Id-only lookup; null means the field is not resolved yet, so it is built from the
            // longer argument list below.
            Object shiftField = ReflectionCache.lookup(-992588889);
            int index = 0;
            if (shiftField == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive on a running device, so size is 6 - 1 = 5; the
                // same sign-test pattern builds size, key and offset in every resolve block.
                int size = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                float minVolume = AudioTrack.getMinVolume();
                // getMinVolume returns 0.0, so the sign term adds 0 and key is 27917.
                char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27917);
                // lastIndexOf on an empty string finds nothing and returns -1, making offset 210.
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 211;
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] out = new Object[1];
                seedDecode(zero, zeroCopy, (byte) (zeroCopy - 1), out);
                shiftField = ReflectionCache.lookup(size, key, offset, -1451873474, false, (String) out[0], null);
            }
            // Static long field, read with a null receiver.
            long storedValue = ((Field) shiftField).getLong(null);
            long uptimeMillis = SystemClock.uptimeMillis();
            int helperClassOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
            byte[] helperClassIndices = {};
            Object[] helperClassOut = new Object[1];
            tableDecode(null, helperClassOffset, null, helperClassIndices, helperClassOut);
            Class<?> helperClass = Class.forName((String) helperClassOut[0]);
            int helperMethodOffset = 127 - (android.os.Process.myPid() >> 22);
            byte[] helperMethodIndices = {};
            Object[] helperMethodOut = new Object[1];
            tableDecode(null, helperMethodOffset, null, helperMethodIndices, helperMethodOut);
            // The method is found by decoded name, takes no arguments and must return a Long, or
            // the cast fails.
            long currentValue = ((Long) helperClass.getDeclaredMethod((String) helperMethodOut[0]).invoke(null)).longValue();
            Object maskField = ReflectionCache.lookup(-1022141561);
            if (maskField == null) {
                int size = View.resolveSize(0, 0) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27917);
                int offset = 209 - android.os.Process.getGidForName("");
                byte zero = (byte) 0;
                Object[] out = new Object[1];
                seedDecode(zero, (byte) (zero | 0x10), (byte) -1, out);
                maskField = ReflectionCache.lookup(size, key, offset, -1363985634, false, (String) out[0], null);
            }
            Object[] result;
            // Because the shift binds after the subtraction, this tests (current - low12(mask)) >>
            // 12 against the stored value. With a refreshed value of 5000, low12 is 904 and the
            // stored value is 1. A current value of 9000 gives 8096 >> 12 = 1, a match; 9096 gives
            // 8192 >> 12 = 2, a miss. So the cache holds for current values from the refreshed
            // value up to 4095 above it.
            if (storedValue == currentValue - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                // Reuse the cached result, re-keyed for this instance
                Object cacheField = ReflectionCache.lookup(-1027682687);
                if (cacheField == null) {
                    int size = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char key = (char) (27917 - View.combineMeasuredStates(0, 0));
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 210;
                    byte zero = (byte) 0;
                    Object[] out = new Object[1];
                    seedDecode(zero, (byte) (zero | 0x13), (byte) -1, out);
                    cacheField = ReflectionCache.lookup(size, key, offset, -1356943848, false, (String) out[0], null);
                }
                // The cached array must keep the four-slot layout: an int[1] seed, a String[] of
                // names, and int[1] values in slots 2 and 3.
                Object[] cached = (Object[]) ((Field) cacheField).get(null);
                result = new Object[4];
                result[0] = new int[1];
                int[] firstSlot = (int[]) (result[2] = new int[1]);
                int[] secondSlot = (int[]) (result[3] = new int[1]);
                int first = ((int[]) cached[2])[0];
                int second = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                firstSlot[0] = first;
                secondSlot[0] = second;
                // The new seed for this instance: identityHashCode is masked, mixed by the
                // multiply-add, then put through one 32-bit xorshift step with shifts 13, 17 and
                // 5.
                int masked = ~(~System.identityHashCode(this) | 0x2de05fb6);
                int mixed = (0x4605512 | masked) * -970 - 1086484634 + (masked | 0x29800aa4) * 970 + 368256991;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = folded ^ folded << 5;
                // The names array is shared with the cached array by reference.
                result[1] = names;
            } else {
                int contextClassOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                byte[] contextClassIndices = {};
                Object[] contextClassOut = new Object[1];
                tableDecode(null, contextClassOffset, null, contextClassIndices, contextClassOut);
                Class<?> contextHolder = Class.forName((String) contextClassOut[0]);
                int contextMethodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                byte[] contextMethodIndices = {};
                Object[] contextMethodOut = new Object[1];
                tableDecode(null, contextMethodOffset, null, contextMethodIndices, contextMethodOut);
                // Passing null as the varargs array calls the method with no arguments; its result
                // must be a Context.
                Context context = (Context) contextHolder.getMethod((String) contextMethodOut[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context cannot yield an application context,
                    // so it is treated as absent.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassOffset = TextUtils.indexOf("", '0') + 128;
                byte[] hashClassIndices = {};
                Object[] hashClassOut = new Object[1];
                tableDecode(null, hashClassOffset, null, hashClassIndices, hashClassOut);
                Class<?> hashHelper = Class.forName((String) hashClassOut[0]);
                int hashMethodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                byte[] hashMethodIndices = {};
                Object[] hashMethodOut = new Object[1];
                tableDecode(null, hashMethodOffset, null, hashMethodIndices, hashMethodOut);
                // Static method taking one Object, called with this; its Integer result becomes
                // the builder's second argument.
                int identity = ((Integer) hashHelper.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                int tick = stateB + 19;
                stateA = tick % 128;
                int tickParity = tick % 2;
                try {
                    // Filled in builder signature order (Context, int, int, int): context,
                    // identity, 17, 368256991.
                    Object[] args = new Object[4];
                    args[3] = 368256991;
                    args[2] = 17;
                    args[1] = identity;
                    args[0] = context;
                    byte[] keys = serialKeys;
                    byte classCount = keys[27];
                    byte classStart = keys[37];
                    Object[] builderClassOut = new Object[1];
                    serDecrypt(classCount, classStart, classStart, builderClassOut);
                    Class<?> builder = Class.forName((String) builderClassOut[0]);
                    byte methodCount = keys[37];
                    byte methodStart = keys[27];
                    Object[] builderMethodOut = new Object[1];
                    serDecrypt(methodCount, methodStart, methodStart, builderMethodOut);
                    result = (Object[]) builder.getMethod((String) builderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception; rethrowing the cause makes the
                    // builder's own error surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Without a context, the fresh result is still used below, but none of the three
                // fields changes, so later calls see the earlier stored values.
                if (context != null) {
                    Object cacheField = ReflectionCache.lookup(-1027682687);
                    if (cacheField == null) {
                        int size = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        char key = (char) (27917 - (android.os.Process.myPid() >> 22));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = 211 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        Object[] out = new Object[1];
                        seedDecode(zero, (byte) (zero | 0x13), (byte) -1, out);
                        cacheField = ReflectionCache.lookup(size, key, offset, -1356943848, false, (String) out[0], null);
                    }
                    ((Field) cacheField).set(null, result);
                    long refreshedValue;
                    try {
                        int refreshClassOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                        byte[] refreshClassIndices = {};
                        Object[] refreshClassOut = new Object[1];
                        tableDecode(null, refreshClassOffset, null, refreshClassIndices, refreshClassOut);
                        Class<?> refreshHelper = Class.forName((String) refreshClassOut[0]);
                        int refreshMethodOffset = (android.os.Process.myPid() >> 22) + 127;
                        byte[] refreshMethodIndices = {};
                        Object[] refreshMethodOut = new Object[1];
                        tableDecode(null, refreshMethodOffset, null, refreshMethodIndices, refreshMethodOut);
                        refreshedValue = ((Long) refreshHelper.getDeclaredMethod((String) refreshMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the refreshed value becomes a RuntimeException
                        // with no message, after the cache field has been written.
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshedValue;
                    Object maskTarget = ReflectionCache.lookup(-1022141561);
                    if (maskTarget == null) {
                        int size = 5 - View.MeasureSpec.getMode(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) (27918
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int offset = 209 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        Object[] out = new Object[1];
                        seedDecode(zero, (byte) (zero | 0x10), (byte) -1, out);
                        maskTarget = ReflectionCache.lookup(size, key, offset, -1363985634, false, (String) out[0], null);
                    }
                    ((Field) maskTarget).set(null, boxedValue);
                    // The stored value drops the low 12 bits, e.g. 5000 >> 12 = 1, which the
                    // comparison above reproduces.
                    Long shiftedValue = refreshedValue >> 12;
                    Object shiftTarget = ReflectionCache.lookup(-992588889);
                    if (shiftTarget == null) {
                        int size = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char key = (char) (27917 - TextUtils.indexOf("", "", 0));
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 210;
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] out = new Object[1];
                        seedDecode(zero, zeroCopy, (byte) (zeroCopy - 1), out);
                        shiftTarget = ReflectionCache.lookup(size, key, offset, -1451873474, false, (String) out[0], null);
                    }
                    ((Field) shiftTarget).set(null, shiftedValue);
                }
            }
            // Slots 2 and 3 are compared by value; equality is the only path that returns.
            int expected = ((int[]) result[3])[0];
            if (((int[]) result[2])[0] == expected) {
                Object[] refreshed = new Object[4];
                refreshed[0] = new int[1];
                int[] firstSlot = (int[]) (refreshed[2] = new int[1]);
                int[] secondSlot = (int[]) (refreshed[3] = new int[1]);
                // A copy of the result gets a new seed: the old seed plus a term mixed from
                // elapsedRealtime truncated to int, then the same xorshift step.
                int seed = ((int[]) result[0])[0];
                int first = ((int[]) result[2])[0];
                int second = ((int[]) result[3])[0];
                String[] names = (String[]) result[1];
                firstSlot[0] = first;
                secondSlot[0] = second;
                int now = (int) SystemClock.elapsedRealtime();
                int inverted = ~now;
                int mixed = seed + (-1664930022 + (~(0xba2d5cf2 | inverted) | ~(0x67d2e78d | now)) * -831
                        + ~(0xbbbdffff | now) * -1662
                        + (~(now | 0x45d2a30d) | (~(inverted | 0xdc6f1872) | ~(0x2390e78d | now))) * 831);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[0])[0] = folded ^ folded << 5;
                refreshed[1] = names;
                int tick = stateA + 51;
                stateB = tick % 128;
                int tickParity = tick % 2;
                // The serializer comes from a static factory on MyPlanList; nothing from the
                // result is passed to it.
                KSerializer serializer = MyPlanList.$r8$lambda$9lv2VftgmtSCJW6qnl_WPPTmqOk();
                int nextTick = stateA + 43;
                stateB = nextTick % 128;
                if (nextTick % 2 == 0) {
                    int unreachable = 71 / 0;
                }
                return serializer;
            }
            // Mismatch path: names from slot 1 are copied into a list when the array is non-null.
            // The method then throws, and throw null raises NullPointerException.
            List list = new ArrayList<>();
            String[] names = (String[]) result[1];
            if (names != null) {
                int tick = stateA + 63;
                stateB = tick % 128;
                int tickParity = tick % 2;
                for (; index < names.length; index++) {
                    int loopTick = stateA + 121;
                    stateB = loopTick % 128;
                    int loopParity = loopTick % 2;
                    list.add(names[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            // Checked throwables pass through rethrow, so invoke need not declare them.
            throw rethrow(undeclared);
        }
    }

    // Builds a string by reading the character table in reverse index order
    private static void tableDecode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            // DecodeState carries the index and length so the reflective advancer can move the
            // loop forward.
            DecodeState state = new DecodeState();
            char[] table = SerializerProvider.charTable;
            Throwable failure;
            // Every failure inside this block breaks out to the shared unwrap-and-rethrow tail
            // below.
            decode: {
                if (table != null) {
                    int tick = tickStep + 15;
                    tickIndex = tick % 128;
                    int tickParity = tick % 2;
                    // Each table char is mapped into a new local array; the static table itself is
                    // left unchanged.
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        int loopTick = tickIndex + 15;
                        tickStep = loopTick % 128;
                        int loopParity = loopTick % 2;
                        char raw = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Object mapper = ReflectionCache.lookup(-1467978344);
                            if (mapper == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int size = 6
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                int lookupOffset = Drawable.resolveOpacity(0, 0) + 533;
                                byte base = (byte) (literalSeed & 6);
                                byte start = (byte) (base - 2);
                                // Mapper found by a name from litDecrypt; it takes one int and
                                // returns a Character.
                                mapper = ReflectionCache.lookup(size, key, lookupOffset, -987755263, false, litDecrypt(base, start, start), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                int base = keyBase;
                int shift;
                try {
                    Object[] args = {base};
                    Object mapper = ReflectionCache.lookup(-1153117265);
                    if (mapper == null) {
                        int size = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                        char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 19631);
                        int lookupOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 602;
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        mapper = ReflectionCache.lookup(size, key, lookupOffset, -689654986, false, litDecrypt(zero, zeroCopy, zeroCopy), new Class[]{int.class});
                    }
                    // The shift is computed once per call and subtracted from every output char.
                    shift = (Integer) ((Method) mapper).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useDirect) {
                    int tick = tickIndex + 81;
                    tickStep = tick % 128;
                    int tickParity = tick % 2;
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int loopTick = tickStep + 55;
                        tickIndex = loopTick % 128;
                        int loopParity = loopTick % 2;
                        // Reverse read with the offset added: for byteIndices {3, 1} and offset 2,
                        // decoded[0] is table[1 + 2] - shift and decoded[1] is table[3 + 2] -
                        // shift.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shift);
                        try {
                            // This loop never increments state.index itself; it relies on the
                            // advancer, called with state twice, to move it, or the loop would not
                            // end.
                            Object[] args = {state, state};
                            Object advancer = ReflectionCache.lookup(723082331);
                            if (advancer == null) {
                                int size = TextUtils.indexOf("", '0') + 6;
                                char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int lookupOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 306;
                                byte litBase = (byte) (literalSeed & 5);
                                byte start = (byte) (litBase - 1);
                                advancer = ReflectionCache.lookup(size, key, lookupOffset, 1186544834, false, litDecrypt(litBase, start, start),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Here the offset is subtracted rather than added, and state.index is incremented
                // directly in the loop.
                if (!useForward) {
                    state.length = intIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - shift);
                        state.index++;
                        int loopTick = tickStep + 109;
                        tickIndex = loopTick % 128;
                        int loopParity = loopTick % 2;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                state.length = charIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    // Same reverse read as the int path, using char indices minus the offset;
                    // progress again depends on the advancer.
                    decoded[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = {state, state};
                        Object advancer = ReflectionCache.lookup(723082331);
                        if (advancer == null) {
                            int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                            char key = (char) Color.blue(0);
                            int lookupOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 306;
                            byte litBase = (byte) (literalSeed & 5);
                            byte start = (byte) (litBase - 1);
                            advancer = ReflectionCache.lookup(size, key, lookupOffset, 1186544834, false, litDecrypt(litBase, start, start),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advancer).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Unwraps the reflective wrapper so the mapper's or advancer's own exception is what
            // the caller sees.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns count * 4 + 1 chars: the first is base + 98, and each next one adds one delta from
     * literalKeys starting at index 4 - start * 4. For count 2 it reads 8 deltas and yields 9
     * chars.
     */
    private static String litDecrypt(byte base, byte start, short count) {
        int last = count * 4;
        int value = base + 98;
        byte[] keys = literalKeys;
        int position = 4 - start * 4;
        byte[] decoded = new byte[last + 1];
        int index;
        if (keys == null) {
            int previous = position;
            index = 0;
            position++;
            // With no table, the running value restarts at the starting position plus last.
            value = previous + last;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char from 0 to
                // 255.
                return new String(decoded, 0);
            }
            index++;
            byte delta = keys[position];
            position++;
            value += delta;
        }
    }

    /**
     * Yields count * 2 + 1 chars starting from 111 - base * 2. Deltas are subtracted from position
     * + 5 onward because cursor is bumped before each write; position -1 starts at seedKeys[4].
     */
    private static void seedDecode(int count, int base, int position, Object[] out) {
        int cursor = position + 4;
        int last = count * 2;
        byte[] keys = seedKeys;
        int value = 111 - base * 2;
        byte[] decoded = new byte[last + 1];
        int index;
        if (keys == null) {
            index = 0;
            value = cursor + -last;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            decoded[index] = (byte) value;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += -keys[cursor];
        }
    }

    /**
     * Yields count * 46 + 1 chars starting from 107 - base * 28. Each step adds keys[cursor] minus
     * 5, with cursor starting at start * 46 + 4, so count 1 reads 46 deltas.
     */
    private static void serDecrypt(int count, short start, byte base, Object[] out) {
        int value = 107 - base * 28;
        byte[] keys = serialKeys;
        int last = count * 46;
        int cursor = start * 46 + 4;
        byte[] decoded = new byte[last + 1];
        int index;
        if (keys == null) {
            index = 0;
            int next = cursor;
            next++;
            value = cursor + value - 5;
            cursor = next;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = keys[cursor];
            cursor++;
            value = value + delta - 5;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
