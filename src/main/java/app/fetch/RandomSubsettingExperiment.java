/*
 * Supplies a subsetting policy name and a priority of 5, but priority first runs a reflective
 * check over shared static state. It reads a cached state array and two time stamps through fields
 * resolved by ReflectionCache. It reuses that state while the current time lies within 4096 units
 * of the stored raw stamp. Otherwise it builds a new state through a reflected factory and
 * rewrites the state and both stamps. Class and method names for the reflected calls come from
 * decryptStrings. Field and method names handed to ReflectionCache come from the three byte-table
 * decoders.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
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

public final class RandomSubsettingExperiment extends ServiceConfigBase {
    /**
     * Delta table read by decodeMethodName, whose entries are added one by one to build each next
     * output byte.
     */
    private static final byte[] emptyCipherBytes = {};
    private static final int cipherBytesBase;
    /**
     * Counter kept modulo 128 by decryptStrings together with decryptPhase; its parity only picks
     * between branches that yield the same decoded characters.
     */
    private static int decryptTick;
    private static int decryptPhase;
    /**
     * Source table for decodeReflectionName; priority also reads entries 14 and 5 as seeds for the
     * factory class and method names.
     */
    private static final byte[] keyBytes;
    private static final int keyBytesBase;
    /**
     * Source table for decodeFieldName, whose entries are subtracted one by one from the running
     * byte value.
     */
    private static final byte[] dataBytes;
    private static final int dataBytesBase;
    /**
     * Counters kept modulo 128 by policyName and priority; whether policyName returns depends on
     * the parity of flowTick.
     */
    private static int flowTick;
    private static int flowPhase;
    /**
     * When non-null, decryptStrings first maps each entry through a reflected int-to-Character
     * method and then indexes that mapped copy; the field itself is not rewritten.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected int method in decryptStrings; the result is the key subtracted from
     * every decoded character.
     */
    private static int seedValue;
    /**
     * Consulted only when initialized is false: false selects the indices path of decryptStrings,
     * and true selects the charIndices path.
     */
    private static boolean useDirectMode;
    /**
     * Set true in the static block, so decryptStrings reads only byteIndices and ignores the other
     * two index arrays.
     */
    private static boolean initialized;

    static {
        cipherBytesBase = 193;
        decryptTick = 0;
        decryptPhase = 1;
        keyBytes = new byte[]{};
        keyBytesBase = 196;
        dataBytes = new byte[]{};
        dataBytesBase = 209;
        flowTick = 0;
        flowPhase = 1;
        charTable = new char[]{};
        seedValue = 434691748;
        useDirectMode = true;
        initialized = true;
    }

    /**
     * Advances the flow counters before returning the name: tick = flowTick + 121, flowPhase =
     * tick % 128, and flowTick becomes (flowPhase + 13) % 128. An even flowTick makes tick odd,
     * and flowPhase stays odd because 128 is even, so flowPhase + 13 is even and the name is
     * returned. For example, 0 gives tick 121, a next value of 134 and a new flowTick of 6. An odd
     * next value reaches throw null, which raises a NullPointerException.
     */
    @Override
    public final String policyName() {
        int zero = 2 % 2;
        int tick = flowTick + 121;
        int phase = flowPhase = tick % 128;
        int parity = tick % 2;
        int nextTick = phase + 13;
        flowTick = nextTick % 128;
        if (nextTick % 2 != 0) {
            throw null;
        }
        return "random_subsetting_experimental";
    }

    /**
     * Returns 5 once the check below completes; every failure inside, checked or not, leaves
     * through rethrowUnchecked, so the method declares no exceptions.
     */
    @Override
    public final int priority() {
        try {
            int zero = 2 % 2;
            // Field holding the time stamp shifted right by 12; when lookup yields null, the
            // handle comes from seedCounter with a name built by decodeFieldName.
            Object shiftedStampField = ReflectionCache.lookup(-1767094133);
            if (shiftedStampField == null) {
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The lookup arguments are built from platform calls and sign tests rather than
                // literals, and are passed to seedCounter unchanged.
                int lookupLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6;
                char lookupChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10807);
                int lookupOffset = 580 - Color.blue(0);
                byte start = (byte) -1;
                byte count = (byte) (start + 1);
                Object[] decoded = new Object[1];
                // count is 0, so decodeFieldName writes a single byte and reads no dataBytes
                // entry.
                decodeFieldName(start, count, (byte) (count | 0x20), decoded);
                shiftedStampField = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -83089390, false,
                        (String) decoded[0], null);
            }
            // The field is static, so getLong takes null as the receiver; the rebuild branch
            // writes it as refreshedTime >> 12.
            long storedStamp = ((Field) shiftedStampField).getLong(null);
            int timeClassOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte[] timeClassKey = {};
            Object[] timeClassName = new Object[1];
            // decryptStrings returns through timeClassName[0]; every decoded name in this method
            // uses the same one-slot out-array.
            decryptStrings(null, timeClassOffset, null, timeClassKey, timeClassName);
            Class<?> timeSource = Class.forName((String) timeClassName[0]);
            int timeMethodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
            byte[] timeMethodKey = {};
            Object[] timeMethodName = new Object[1];
            decryptStrings(null, timeMethodOffset, null, timeMethodKey, timeMethodName);
            // The named static no-argument method must return a Long; its value is the time
            // compared against the stored stamps.
            long currentTime = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            Object rawStampField = ReflectionCache.lookup(-1737541461);
            if (rawStampField == null) {
                int lookupLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char lookupChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10808);
                int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 580;
                byte start = (byte) -1;
                byte count = (byte) (start + 1);
                Object[] decoded = new Object[1];
                decodeFieldName(start, count, (byte) count, decoded);
                rawStampField = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -170960846, false,
                        (String) decoded[0], null);
            }
            Object[] state;
            // raw << 52 >>> 52 keeps the low 12 bits of the raw stamp, and subtraction binds
            // tighter than >>. The test is therefore (currentTime - low12) >> 12 == stored. When
            // both stamps were written from the same refreshedTime, that holds exactly when raw <=
            // currentTime < raw + 4096. Example: raw 5000 has low bits 904 and a stored stamp of
            // 1. currentTime 9000 gives 8096 >> 12 = 1 and reuses the state, while 9200 gives 8296
            // >> 12 = 2 and rebuilds it.
            if (storedStamp == currentTime - (((Field) rawStampField).getLong(null) << 52 >>> 52) >> 12) {
                // The cached state is still current: reuse it with a fresh seed
                Object stateField = ReflectionCache.lookup(-1769864696);
                if (stateField == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int lookupLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                    char lookupChar = (char) (10807 - TextUtils.indexOf("", "", 0));
                    int lookupOffset = 580 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] decoded = new Object[1];
                    decodeFieldName(start, count, (byte) (count | 0x23), decoded);
                    stateField = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -81632623, false,
                            (String) decoded[0], null);
                }
                // The cached array holds the names at 0, the expected check at 1, the seed at 2
                // and the actual check at 3; each int slot is an int[1].
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // A new array with fresh int[1] boxes is built, so the cached boxes are not
                // mutated; only the names array is shared.
                state = new Object[4];
                int[] expected = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int[] actual = (int[]) (state[3] = new int[1]);
                int cachedActual = ((int[]) cachedState[3])[0];
                int cachedExpected = ((int[]) cachedState[1])[0];
                String[] names = (String[]) cachedState[0];
                actual[0] = cachedActual;
                expected[0] = cachedExpected;
                // The seed mixes uptimeMillis through a bitwise-linear expression and then the 13,
                // 17, 5 xorshift steps; slot 2 is the only value that differs from the cache.
                int uptime = (int) SystemClock.uptimeMillis();
                int inverted = ~uptime;
                int masked = ~(0xf74125bd | inverted);
                int mixed = 1284286537 + (~(0x8beda42 | uptime) | ~(0x2cc1df78 | inverted) | masked) * -516
                        + (~(uptime | 0xdbbefac7) | ~(0xf77f25bf | inverted)) * 516 + (0x880da40 | masked) * 516 - 1754452373;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                state[0] = names;
            } else {
                // Rebuild the state and refresh the cached time stamps
                int contextClassOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                byte[] contextClassKey = {};
                Object[] contextClassName = new Object[1];
                decryptStrings(null, contextClassOffset, null, contextClassKey, contextClassName);
                Class<?> contextSource = Class.forName((String) contextClassName[0]);
                int contextMethodOffset = View.resolveSizeAndState(0, 0, 0) + 127;
                byte[] contextMethodKey = {};
                Object[] contextMethodName = new Object[1];
                decryptStrings(null, contextMethodOffset, null, contextMethodKey, contextMethodName);
                // The named static method is invoked with no arguments and must return a Context
                // or null.
                Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    // A wrapper with no base context is treated as absent; otherwise the
                    // application context is passed on instead of the context returned.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClassOffset = (android.os.Process.myPid() >> 22) + 127;
                byte[] hashClassKey = {};
                Object[] hashClassName = new Object[1];
                decryptStrings(null, hashClassOffset, null, hashClassKey, hashClassName);
                Class<?> hashSource = Class.forName((String) hashClassName[0]);
                int hashMethodOffset = -16777089 - Color.rgb(0, 0, 0);
                byte[] hashMethodKey = {};
                Object[] hashMethodName = new Object[1];
                decryptStrings(null, hashMethodOffset, null, hashMethodKey, hashMethodName);
                // The named static method takes an Object and returns an int; it is called with
                // this instance, and the result becomes the factory's third argument.
                int selfHash = ((Integer) hashSource.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The argument order matches the reflected signature (Context, Class, int,
                    // int, int): context, a null class, selfHash, 0 and a constant.
                    Object[] factoryArgs = new Object[5];
                    factoryArgs[4] = -1754452373;
                    factoryArgs[3] = 0;
                    factoryArgs[2] = selfHash;
                    factoryArgs[1] = null;
                    factoryArgs[0] = context;
                    byte[] keys = keyBytes;
                    // The class-name seeds come from keyBytes: keys[14] is the index seed, and its
                    // negation serves as both length and value seed for decodeReflectionName.
                    byte classIndexSeed = keys[14];
                    byte classLengthSeed = (byte) -classIndexSeed;
                    Object[] factoryClassName = new Object[1];
                    decodeReflectionName(classLengthSeed, (byte) classLengthSeed, (byte) classIndexSeed, factoryClassName);
                    Class<?> stateFactory = Class.forName((String) factoryClassName[0]);
                    // For the method name, keys[5] serves as both length and value seed, and that
                    // value OR 0x20 serves as the index seed.
                    byte methodLengthSeed = keys[5];
                    byte methodValueSeed = methodLengthSeed;
                    Object[] factoryMethodName = new Object[1];
                    decodeReflectionName(methodLengthSeed, methodValueSeed, (byte) (methodValueSeed | 0x20), factoryMethodName);
                    // The factory's Object[] result becomes the state checked after both branches.
                    state = (Object[]) stateFactory.getMethod((String) factoryMethodName[0], Context.class, Class.class, int.class,
                            int.class, int.class).invoke(null, factoryArgs);
                } catch (Throwable e) {
                    // Reflection wraps the factory's own exception, so its cause is rethrown when
                    // present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same lookup id, seedCounter id and name seeds as the reuse branch, so
                // both branches read and write one state field.
                Object stateTarget = ReflectionCache.lookup(-1769864696);
                if (stateTarget == null) {
                    int lookupLength = 5 - (android.os.Process.myPid() >> 22);
                    char lookupChar = (char) (10807 - (KeyEvent.getMaxKeyCode() >> 16));
                    int lookupOffset = 580 - Drawable.resolveOpacity(0, 0);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] decoded = new Object[1];
                    decodeFieldName(start, count, (byte) (count | 0x23), decoded);
                    stateTarget = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -81632623, false,
                            (String) decoded[0], null);
                }
                ((Field) stateTarget).set(null, state);
                // The refresh time comes from a reflected no-argument method, as in the check
                // above; any Exception is replaced by a RuntimeException that carries no cause.
                long refreshedTime;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int refreshClassOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte[] refreshClassKey = {};
                    Object[] refreshClassName = new Object[1];
                    decryptStrings(null, refreshClassOffset, null, refreshClassKey, refreshClassName);
                    Class<?> refreshSource = Class.forName((String) refreshClassName[0]);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int refreshMethodOffset = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 128;
                    byte[] refreshMethodKey = {};
                    Object[] refreshMethodName = new Object[1];
                    decryptStrings(null, refreshMethodOffset, null, refreshMethodKey, refreshMethodName);
                    refreshedTime = ((Long) refreshSource.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full refresh time goes to the raw stamp field and refreshedTime >> 12 goes
                // to the shifted one. For example, 5000 stores 5000 and 1, which sets up the
                // 4096-wide window tested above.
                Long rawStamp = refreshedTime;
                Object rawStampTarget = ReflectionCache.lookup(-1737541461);
                if (rawStampTarget == null) {
                    int lookupLength = MotionEvent.axisFromString("") + 6;
                    char lookupChar = (char) (Color.argb(0, 0, 0, 0) + 10807);
                    int lookupOffset = (KeyEvent.getMaxKeyCode() >> 16) + 580;
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] decoded = new Object[1];
                    decodeFieldName(start, count, (byte) count, decoded);
                    rawStampTarget = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -170960846, false,
                            (String) decoded[0], null);
                }
                ((Field) rawStampTarget).set(null, rawStamp);
                Long shiftedStamp = refreshedTime >> 12;
                Object shiftedStampTarget = ReflectionCache.lookup(-1767094133);
                if (shiftedStampTarget == null) {
                    int lookupLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                    char lookupChar = (char) (View.getDefaultSize(0, 0) + 10807);
                    int lookupOffset = 580 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] decoded = new Object[1];
                    decodeFieldName(start, count, (byte) (count | 0x20), decoded);
                    shiftedStampTarget = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -83089390, false,
                            (String) decoded[0], null);
                }
                ((Field) shiftedStampTarget).set(null, shiftedStamp);
            }
            // Slots 1 and 3 hold the expected and actual check values; equal values take the first
            // path.
            int expectedCheck = ((int[]) state[1])[0];
            int actualCheck = ((int[]) state[3])[0];
            if (actualCheck == expectedCheck) {
                // This path sets flowTick from flowPhase + 41. It derives a seed from the current
                // seed and the identity hash through the same xorshift steps.
                int tick = flowPhase + 41;
                flowTick = tick % 128;
                int parity = tick % 2;
                Object[] nextState = new Object[4];
                int[] nextExpected = (int[]) (nextState[1] = new int[1]);
                nextState[2] = new int[1];
                int[] nextActual = (int[]) (nextState[3] = new int[1]);
                int seed = ((int[]) state[2])[0];
                int actual = ((int[]) state[3])[0];
                int expected = ((int[]) state[1])[0];
                String[] names = (String[]) state[0];
                nextActual[0] = actual;
                nextExpected[0] = expected;
                int identityHashCode = System.identityHashCode(this);
                int mixed = seed + (-297580998 + (0xdc3f2fff | identityHashCode) * -381
                        + (~(~identityHashCode | 0x212caf) | 0xdc3f0bd6) * 381 + 905285632);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
                nextState[0] = names;
            } else {
                // Copies the names into a list when the array exists; the counter updates inside
                // the loop do not affect which names are copied.
                List<String> collected = new ArrayList<>();
                String[] names = (String[]) state[0];
                if (names != null) {
                    int tick = flowPhase + 103;
                    flowTick = tick % 128;
                    int parity = tick % 2;
                    int index = 0;
                    while (index < names.length) {
                        int loopTick = flowTick + 123;
                        flowPhase = loopTick % 128;
                        int loopParity = loopTick % 2;
                        collected.add(names[index]);
                        index++;
                        int afterTick = flowTick + 35;
                        flowPhase = afterTick % 128;
                        int afterParity = afterTick % 2;
                    }
                }
                // Mismatched check values: deliberately fails here
                int[] trap = new int[actualCheck];
                int last = actualCheck - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[actualCheck * last % 2 - 1], 1).show();
                Object[] nextState = new Object[4];
                int[] nextExpected = (int[]) (nextState[1] = new int[1]);
                nextState[2] = new int[1];
                int[] nextActual = (int[]) (nextState[3] = new int[1]);
                int seed = ((int[]) state[2])[0];
                int actual = ((int[]) state[3])[0];
                int expected = ((int[]) state[1])[0];
                String[] carriedNames = (String[]) state[0];
                nextActual[0] = actual;
                nextExpected[0] = expected;
                // The inverted thread id is mixed into the seed, followed by the same xorshift
                // steps as the other paths.
                int threadMask = ~android.os.Process.myTid();
                int mixed = seed + (639901231 + (0xfca3cbf7 | threadMask) * 494 + (~(threadMask | 0x1ca3c927) | 0xe4030ad6) * 494);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
                nextState[0] = carriedNames;
            }
            return 5;
        } catch (Throwable undeclared) {
            // Any Throwable, including the checked ones from reflection, propagates unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string from the character table using one of the three index arrays
    private static void decryptStrings(int[] indices, int offset, char[] charIndices, byte[] byteIndices, Object[] result) {
        // Picks one index array by the static flags: byteIndices while initialized is true, else
        // indices when useDirectMode is false, else charIndices. Output char i reads the table
        // entry at index[len-1-i], with offset added for byteIndices and subtracted for the
        // others, then subtracts key. The output is therefore reversed relative to the index
        // array: with 3 indices, output 0 uses the last one. An empty index array skips the loop.
        try {
            int zero = 2 % 2;
            // Cursor shared with the reflected advance method: first holds the length, and second
            // holds the current output position.
            IntPairHolder cursor = new IntPairHolder();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // The table is mapped into a fresh copy, and charTable keeps its original entries.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int tick = decryptPhase + 99;
                    decryptTick = tick % 128;
                    int parity = tick % 2;
                    // Both branches map the entry the same way. The first routes errors to the
                    // handler after the block, while the second unwraps them at once, so both end
                    // by throwing the same cause.
                    for (int index = 0; index < length; index++) {
                        int loopTick = decryptPhase + 99;
                        decryptTick = loopTick % 128;
                        if (loopTick % 2 != 0) {
                            char source = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.lookup(-1467978344);
                                if (method == null) {
                                    int lookupLength = View.resolveSize(0, 0) + 5;
                                    char lookupChar = (char) TextUtils.getOffsetAfter("", 0);
                                    int lookupOffset = 533 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    method = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -987755263, false,
                                            decodeMethodName(start, count, (byte) count), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                        } else {
                            char source = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.lookup(-1467978344);
                                if (method == null) {
                                    int lookupLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    char lookupChar = (char) Color.blue(0);
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int lookupOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)
                                            + 533;
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    method = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -987755263, false,
                                            decodeMethodName(start, count, (byte) count), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decodedTable[index] = charValue;
                        }
                    }
                    table = decodedTable;
                }
                // key is the int the reflected method returns for seedValue; it is subtracted from
                // every table entry read below.
                int seed = seedValue;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.lookup(-1153117265);
                    if (method == null) {
                        int lookupLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        char lookupChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 19631);
                        int lookupOffset = 602 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 3);
                        method = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, -689654986, false,
                                decodeMethodName(start, count, (byte) (count - 2)), new Class[]{int.class});
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                if (initialized) {
                    int tick = decryptTick + 39;
                    decryptPhase = tick % 128;
                    char[] decoded;
                    if (tick % 2 == 0) {
                        cursor.first = byteIndices.length;
                        decoded = new char[cursor.first];
                        cursor.second = 0;
                    } else {
                        cursor.first = byteIndices.length;
                        decoded = new char[cursor.first];
                        cursor.second = 0;
                    }
                    // This loop has no increment of its own: the reflected method, given the
                    // cursor twice, must advance cursor.second, or the loop does not end.
                    while (cursor.second < cursor.first) {
                        // Byte entries are sign-extended, so a negative byte plus offset still has
                        // to land inside the table.
                        decoded[cursor.second] = (char) (table[byteIndices[cursor.first - 1 - cursor.second] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int lookupLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                char lookupChar = (char) TextUtils.getCapsMode("", 0, 0);
                                int lookupOffset = 306 - Drawable.resolveOpacity(0, 0);
                                byte start = (byte) -1;
                                byte count = (byte) -start;
                                method = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, 1186544834, false,
                                        decodeMethodName(start, count, (byte) (count - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Only this path advances the cursor itself, so it makes no reflected call.
                if (!useDirectMode) {
                    cursor.first = indices.length;
                    char[] decoded = new char[cursor.first];
                    cursor.second = 0;
                    while (cursor.second < cursor.first) {
                        decoded[cursor.second] = (char) (table[indices[cursor.first - 1 - cursor.second] - offset] - key);
                        cursor.second++;
                        int tick = decryptPhase + 103;
                        decryptTick = tick % 128;
                        if (tick % 2 != 0) {
                            int remainder = 4 % 5;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // A failed advance call here uses a plain break, which leaves the while loop and
                // reaches the same error handling as break decode.
                cursor.first = charIndices.length;
                char[] decoded = new char[cursor.first];
                cursor.second = 0;
                while (true) {
                    if (cursor.second >= cursor.first) {
                        result[0] = new String(decoded);
                        return;
                    }
                    decoded[cursor.second] = (char) (table[charIndices[cursor.first - 1 - cursor.second] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(723082331);
                        if (method == null) {
                            int lookupLength = Drawable.resolveOpacity(0, 0) + 5;
                            char lookupChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                            int lookupOffset = 306 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte start = (byte) -1;
                            byte count = (byte) -start;
                            method = ReflectionCache.seedCounter(lookupLength, lookupChar, lookupOffset, 1186544834, false,
                                    decodeMethodName(start, count, (byte) (count - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
            }
            // Reached only through a break; the invocation's cause is rethrown when present, and
            // the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds lengthSeed * 3 + 1 bytes as running sums. The first is 100 - valueSeed, and each next
     * one adds emptyCipherBytes[index], with index starting at indexSeed + 4 and increased before
     * each read. With lengthSeed 1 it writes 4 bytes from entries indexSeed + 5 to indexSeed + 7.
     * new String(bytes, 0) maps each byte to a char with high byte 0, so the bytes act as unsigned
     * Latin-1 values.
     */
    private static String decodeMethodName(short indexSeed, short valueSeed, short lengthSeed) {
        byte[] source = emptyCipherBytes;
        int value = 100 - valueSeed;
        int length = lengthSeed * 3 + 1;
        int index = indexSeed + 4;
        byte[] output = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            output[position] = (byte) value;
            index++;
            if (next == length) {
                return new String(output, 0);
            }
            byte delta = source[index];
            position = next;
            value += delta;
        }
    }

    /**
     * Writes lengthSeed * 4 + 1 bytes, starting at 111 - valueSeed and subtracting
     * dataBytes[index] for each next byte. index starts at indexSeed + 4 and is increased before
     * each read. With lengthSeed 1 it writes 5 bytes from entries indexSeed + 5 to indexSeed + 8.
     * With 0, as every call in priority passes, it writes one byte and reads nothing.
     */
    private static void decodeFieldName(short indexSeed, int lengthSeed, short valueSeed, Object[] result) {
        int index = indexSeed + 4;
        byte[] source = dataBytes;
        int last = lengthSeed * 4;
        int value = 111 - valueSeed;
        byte[] output = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Writes lengthSeed * 33 + 1 bytes, each kept to its low 8 bits by the cast. The first is
     * valueSeed * 23 + 76, and each next one subtracts keyBytes[index] plus 2, with index starting
     * at indexSeed + 4 and increased before each read. For lengthSeed 1 that is 34 bytes from
     * entries indexSeed + 5 to indexSeed + 37. A lengthSeed below 0 makes the array size negative
     * and throws NegativeArraySizeException.
     */
    private static void decodeReflectionName(short lengthSeed, short valueSeed, byte indexSeed, Object[] result) {
        byte[] source = keyBytes;
        int last = lengthSeed * 33;
        int value = valueSeed * 23 + 76;
        int index = indexSeed + 4;
        byte[] output = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value = value + -last - 2;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = value + -source[index] - 2;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and the original throwable
        // propagates. Callers write throw rethrowUnchecked(...) so the compiler sees the statement
        // end.
        throw (T) thrown;
    }
}
