/*
 * Adapts a coroutine dispatcher to the Executor interface. Before each task, execute validates a
 * shared five-slot record kept in a static field, and two static long fields, all reached by
 * reflection through ReflectionCache using names produced at run time by the private decoders.
 * When the stored long no longer matches the value derived from a reflectively invoked method,
 * execute rebuilds the record through a reflected builder and stores fresh longs. If slots 0 and 3
 * of the record then agree, the runnable goes to the dispatcher through DispatchRegistry or runs
 * inline. Static counters are stepped modulo 128 along most paths, and failures are rethrown
 * unchecked through sneakyThrow.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Per instance it holds only the wrapped dispatcher; every other field is static and shared by all
 * instances and threads.
 */
public final class DispatcherExecutor implements Executor {

    /**
     * Receives the task when DispatchRegistry reports that it holds this dispatcher for the empty
     * context; toString also delegates to it.
     */
    public final CoroutineDispatcher dispatcher;

    static {
        // The three tables feed decodeCipherC, decodeCipherB and decodeCipherA respectively; each
        // decoder walks its table and subtracts successive bytes from a running value.
        cipherTableA = new byte[]{
        };
        // Used only to derive decoder seeds: 195 & 0xe is 2 and 195 & 5 is 1, so decodeWithKeys
        // passes the seeds (2, 0, 0) and (1, 0, 0) to decodeCipherC.
        cipherOffsetA = 195;
        // The counters start here and are afterwards only reassigned from "value % 128", which
        // keeps them within 0..127.
        counterA = 0;
        counterB = 1;
        cipherTableB = new byte[]{
        };
        cipherOffsetB = 12;
        cipherTableC = new byte[]{
        };
        cipherOffsetC = 254;
        stateIndexA = 0;
        stateIndexB = 1;
        // When this array is non-null, decodeWithKeys maps each char through a reflected
        // int-to-char method before indexing into the mapped copy.
        charKeys = new char[]{
        };
        // Passed through a reflected int method; the result is the amount subtracted from every
        // decoded character.
        seedValue = 434692055;
        // decodeWithKeys tests reflectionEnabled before this flag, so while both are true only the
        // byte-source branch runs.
        useForwardMode = true;
        reflectionEnabled = true;
    }

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Every failure inside, checked or not, is rethrown as is through sneakyThrow, so callers can
     * receive checked exceptions that execute does not declare.
     */
    @Override
    public final void execute(final Runnable runnable) {
        try {
            // With stateIndexB at its initial 1, this sets stateIndexA to 70.
            int stateStep = stateIndexB + 69;
            stateIndexA = stateStep % 128;
            // A null lookup falls back to ReflectionCache.resolve, using the cache key and a field
            // name built by decodeCipherA.
            Object field = ReflectionCache.lookup(895416910);
            int startIndex = 1;
            if (field == null) {
                // Thread priorities lie in -20..19, so priority + 20 is below 64, the shift yields
                // 0, and the group is 5.
                int group = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char marker = (char) (Color.argb(0, 0, 0, 0) + 22773);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the CPU time plus 224, which is 225 once any CPU time has been used.
                int slot = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 224;
                byte tableByte = cipherTableC[1];
                Object[] nameHolder = new Object[1];
                decodeCipherA((byte) (tableByte - 1), (byte) -tableByte, cipherTableC[0], nameHolder);
                field = ReflectionCache.resolve(group, marker, slot, 1493080791, false, (String) nameHolder[0], null);
            }
            // The field is static, so it is read with a null receiver.
            long storedTime = ((Field) field).getLong(null);
            // getCapsMode with no requested modes returns 0, so the key offset is 127.
            int intArg = TextUtils.getCapsMode("", 0, 0) + 127;
            byte[] emptyKey = {};
            Object[] resultHolder = new Object[1];
            decodeWithKeys(null, intArg, null, emptyKey, resultHolder);
            // Resolves a class and then calls one of its declared no-argument static methods; the
            // long result is compared with the stored value below.
            Class<?> clazz = Class.forName((String) resultHolder[0]);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // For a positive timeout this is 1 + 126, the same offset of 127 used for the class
            // name.
            int longVal = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
            emptyKey = new byte[]{};
            resultHolder = new Object[1];
            decodeWithKeys(null, longVal, null, emptyKey, resultHolder);
            long longFieldValue = ((Long) clazz.getDeclaredMethod((String) resultHolder[0]).invoke(null)).longValue();
            // The second static long field; only its low 12 bits take part in the comparison.
            Object lowBitsField = ReflectionCache.lookup(924969582);
            if (lowBitsField == null) {
                int group = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                char marker = (char) (22773 - Color.green(0));
                int slot = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                byte tableByte = cipherTableC[1];
                byte negated = (byte) -tableByte;
                Object[] nameHolder = new Object[1];
                decodeCipherA((byte) (tableByte - 1), negated, (byte) (negated + 1), nameHolder);
                lowBitsField = ReflectionCache.resolve(group, marker, slot, 1518439159, false, (String) nameHolder[0], null);
            }
            Object[] fieldCnResult;
            // Reuses the cached state while the stored time still matches the clock, otherwise rebuilds it.
            if (storedTime == longFieldValue - (((Field) lowBitsField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int group = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char marker = (char) (View.combineMeasuredStates(0, 0) + 22773);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int slot = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 224;
                    byte tableByte = cipherTableC[1];
                    byte negated = (byte) -tableByte;
                    Object[] nameHolder = new Object[1];
                    decodeCipherA((byte) (tableByte - 1), negated, (byte) (negated + 4), nameHolder);
                    stateField = ReflectionCache.resolve(group, marker, slot, 1532478322, false, (String) nameHolder[0], null);
                }
                // Copies the cached record: slots 0 and 3 get new one-element arrays holding the
                // cached values, slots 1 and 2 keep references to the cached arrays, and slot 4 is
                // recomputed.
                Object[] fieldResourceResult = (Object[]) ((Field) stateField).get(null);
                fieldCnResult = new Object[5];
                int[] firstValue = (int[]) (fieldCnResult[0] = new int[1]);
                int[] secondValue = (int[]) (fieldCnResult[3] = new int[1]);
                fieldCnResult[4] = new int[1];
                int cachedFirst = ((int[]) fieldResourceResult[0])[0];
                int cachedSecond = ((int[]) fieldResourceResult[3])[0];
                String[] cachedNames = (String[]) fieldResourceResult[1];
                Object[] cachedExtras = (Object[]) fieldResourceResult[2];
                firstValue[0] = cachedFirst;
                secondValue[0] = cachedSecond;
                fieldCnResult[1] = cachedNames;
                fieldCnResult[2] = cachedExtras;
                // Slot 4 mixes this instance's identity hash with constants and then scrambles it
                // with xorshift steps of 13, 17 and 5.
                int hashVal = System.identityHashCode(this);
                int invertedHash = ~hashVal;
                int mixed = 33297671 + (~(0xf9d7de84 | hashVal) | ~(0x173fb9ff | invertedHash)) * -406
                        + ~(invertedHash | 0xffffffee) * -406 + (~(hashVal | 0xe8c04611) | ~(0x628217b | invertedHash)) * 406
                        + 1229751422;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) fieldCnResult[4])[0] = folded ^ folded << 5;
            } else {
                // Rebuild path: decodes a class name and a no-argument static method name, then
                // invokes the method to obtain a Context.
                int contextClassKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
                byte[] contextClassBytes = {};
                Object[] contextClassHolder = new Object[1];
                decodeWithKeys(null, contextClassKey, null, contextClassBytes, contextClassHolder);
                Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                int contextMethodKey = Gravity.getAbsoluteGravity(0, 0) + 127;
                byte[] contextMethodBytes = {};
                Object[] contextMethodHolder = new Object[1];
                decodeWithKeys(null, contextMethodKey, null, contextMethodBytes, contextMethodHolder);
                Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                // A ContextWrapper with no base context counts as absent; otherwise the
                // application context is used, and a null result stays null.
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                // resolveSizeAndState(0, 0, 0) is 0, so the key is 127; the reflected method takes
                // this executor as an Object and returns the int passed to the builder.
                int hashClassKey = View.resolveSizeAndState(0, 0, 0) + 127;
                byte[] hashClassBytes = {};
                Object[] hashClassHolder = new Object[1];
                decodeWithKeys(null, hashClassKey, null, hashClassBytes, hashClassHolder);
                Class<?> hashClass = Class.forName((String) hashClassHolder[0]);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int hashMethodKey = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 126;
                byte[] hashMethodBytes = {};
                Object[] hashMethodHolder = new Object[1];
                decodeWithKeys(null, hashMethodKey, null, hashMethodBytes, hashMethodHolder);
                int hashValue = ((Integer) hashClass.getMethod((String) hashMethodHolder[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The builder's arguments in order: the context, the int from above, 0, and
                    // the constant that also appears in the identity-hash mix.
                    Object[] buildArgs = new Object[4];
                    buildArgs[3] = 1229751422;
                    buildArgs[2] = 0;
                    buildArgs[1] = hashValue;
                    buildArgs[0] = context;
                    byte[] table = cipherTableB;
                    byte firstByte = table[14];
                    byte secondByte = table[53];
                    Object[] builderClassHolder = new Object[1];
                    // The same two table bytes, passed in swapped order, produce first the builder
                    // class name and then its method name.
                    decodeCipherB(firstByte, secondByte, firstByte, builderClassHolder);
                    Class<?> builderClass = Class.forName((String) builderClassHolder[0]);
                    byte thirdByte = table[53];
                    byte fourthByte = table[14];
                    Object[] builderMethodHolder = new Object[1];
                    decodeCipherB(thirdByte, fourthByte, thirdByte, builderMethodHolder);
                    fieldCnResult = (Object[]) builderClass.getMethod((String) builderMethodHolder[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, buildArgs);
                } catch (Throwable e) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new record in the shared field that the reuse path reads on later
                // calls.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int group = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    char marker = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22773);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int slot = 225 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte tableByte = cipherTableC[1];
                    byte negated = (byte) -tableByte;
                    Object[] nameHolder = new Object[1];
                    decodeCipherA((byte) (tableByte - 1), negated, (byte) (negated + 4), nameHolder);
                    stateField = ReflectionCache.resolve(group, marker, slot, 1532478322, false, (String) nameHolder[0], null);
                }
                ((Field) stateField).set(null, fieldCnResult);
                // Fetches a fresh long from a reflected no-argument method; any failure becomes a
                // RuntimeException with neither a message nor a cause.
                long refreshedTime;
                try {
                    int timeClassKey = 127 - TextUtils.getTrimmedLength("");
                    byte[] timeClassBytes = {};
                    Object[] timeClassHolder = new Object[1];
                    decodeWithKeys(null, timeClassKey, null, timeClassBytes, timeClassHolder);
                    Class<?> timeClass = Class.forName((String) timeClassHolder[0]);
                    int timeMethodKey = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    byte[] timeMethodBytes = {};
                    Object[] timeMethodHolder = new Object[1];
                    decodeWithKeys(null, timeMethodKey, null, timeMethodBytes, timeMethodHolder);
                    refreshedTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Writes the raw value r to the second field and r >> 12 to the first, which is
                // the pair the comparison above tests on the next call.
                Long boxedTime = refreshedTime;
                Object timeField = ReflectionCache.lookup(924969582);
                if (timeField == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // currentThreadTimeMillis is not negative, so both comparisons with -1 fail,
                    // the sign term is 1, and the group is 5, as in the other resolve calls.
                    int group = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                    char marker = (char) (KeyEvent.getDeadChar(0, 0) + 22773);
                    int slot = Color.argb(0, 0, 0, 0) + 225;
                    byte tableByte = cipherTableC[1];
                    byte negated = (byte) -tableByte;
                    Object[] nameHolder = new Object[1];
                    decodeCipherA((byte) (tableByte - 1), negated, (byte) (negated + 1), nameHolder);
                    timeField = ReflectionCache.resolve(group, marker, slot, 1518439159, false, (String) nameHolder[0], null);
                }
                ((Field) timeField).set(null, boxedTime);
                Long shiftedTime = refreshedTime >> 12;
                Object shiftedTimeField = ReflectionCache.lookup(895416910);
                if (shiftedTimeField == null) {
                    int group = View.resolveSizeAndState(0, 0, 0) + 5;
                    char marker = (char) (22773 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int slot = 225 - Color.blue(0);
                    byte tableByte = cipherTableC[1];
                    Object[] nameHolder = new Object[1];
                    decodeCipherA((byte) (tableByte - 1), (byte) -tableByte, cipherTableC[0], nameHolder);
                    shiftedTimeField = ReflectionCache.resolve(group, marker, slot, 1493080791, false, (String) nameHolder[0], null);
                }
                ((Field) shiftedTimeField).set(null, shiftedTime);
            }
            // The record is accepted only when slots 0 and 3 hold the same int.
            int expected = ((int[]) fieldCnResult[3])[0];
            if (((int[]) fieldCnResult[0])[0] == expected) {
                // For example, with stateIndexA at 70 this sets stateIndexB to 115.
                int matchStep = stateIndexA + 45;
                stateIndexB = matchStep % 128;
                // Builds a successor record in the same shape, with slot 4 mixed from the previous
                // slot 4 and the elapsed realtime.
                Object[] nextState = new Object[5];
                int[] firstValue = (int[]) (nextState[0] = new int[1]);
                int[] secondValue = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousMix = ((int[]) fieldCnResult[4])[0];
                int currentFirst = ((int[]) fieldCnResult[0])[0];
                int currentSecond = ((int[]) fieldCnResult[3])[0];
                String[] currentNames = (String[]) fieldCnResult[1];
                Object[] currentExtras = (Object[]) fieldCnResult[2];
                firstValue[0] = currentFirst;
                secondValue[0] = currentSecond;
                nextState[1] = currentNames;
                nextState[2] = currentExtras;
                // Elapsed realtime truncated to int, so the mixed value changes from one call to
                // the next.
                int uptime = (int) SystemClock.elapsedRealtime();
                int invertedUptime = ~uptime;
                int mixed = previousMix + (-1965838539 + (0x3febfdfa | uptime) * -676 + (~(0x2feb7cd2 | invertedUptime) | 0xc0140205) * 676
                        + (~(uptime | 0xefff7ed7) | (~(invertedUptime | 0x1283a168) | 0x2d685c92)) * 676);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
                // Sends the task through the registry when it holds this dispatcher for the empty
                // context; otherwise the task runs on the calling thread.
                if (DispatchRegistry.contains(this.dispatcher, (DispatchContext) EmptyDispatchContext.INSTANCE)) {
                    DispatchRegistry.dispatch(this.dispatcher, (DispatchContext) EmptyDispatchContext.INSTANCE, runnable);
                    return;
                }
                runnable.run();
                return;
            }
            // State mismatch: the reported entries are collected and execution aborts with a NullPointerException.
            List resourceList = new ArrayList<>();
            // Copies the names from slot 1, starting at index 0 when the stepped counter is even
            // and at index 1 otherwise; for example, stateIndexB 1 gives 74, which is even, so
            // copying starts at 0.
            String[] fieldCustom = (String[]) fieldCnResult[1];
            if (fieldCustom != null) {
                int listStep = stateIndexB + 73;
                stateIndexA = listStep % 128;
                if (listStep % 2 == 0) {
                    startIndex = 0;
                }
                for (; startIndex < fieldCustom.length; startIndex++) {
                    resourceList.add(fieldCustom[startIndex]);
                }
            }
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static final byte[] cipherTableA;
    private static final int cipherOffsetA;
    private static final byte[] cipherTableB;
    private static final int cipherOffsetB;
    private static final byte[] cipherTableC;
    private static final int cipherOffsetC;
    private static int counterA;
    private static int counterB;
    private static int stateIndexA;
    private static int stateIndexB;
    private static char[] charKeys;
    private static int seedValue;
    private static boolean useForwardMode;
    private static boolean reflectionEnabled;

    /**
     * The cast to the inferred type parameter erases to Throwable, so checked exceptions pass
     * through undeclared; the return type lets callers write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Writes one string to resultArray[0]. Each output char is a key-table entry minus the
     * reflected cipher value, and source indices are read in reverse, so position i uses element
     * length - 1 - i.
     */
    private static void decodeWithKeys(int[] args, int offset, char[] chars, byte[] out, Object[] resultArray) {
        try {
            IntPairHolder holder = new IntPairHolder();
            // Each key is mapped through a reflected int-to-char method into a new array; the
            // static array itself is not modified.
            char[] keys = charKeys;
            if (keys != null) {
                int length = keys.length;
                char[] decodedKeys = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    int keyStep = counterA + 11;
                    counterB = keyStep % 128;
                    char currentChar = keys[idx];
                    char charValue;
                    try {
                        Object[] charArgs = {(int) currentChar};
                        Object method = ReflectionCache.lookup(-1467978344);
                        if (method == null) {
                            int group = 5 - View.getDefaultSize(0, 0);
                            char marker = (char) Gravity.getAbsoluteGravity(0, 0);
                            int slot = 532 - TextUtils.indexOf("", '0', 0, 0);
                            byte zero = (byte) 0;
                            method = ReflectionCache.resolve(group, marker, slot, -987755263, false, decodeCipherC(zero, zero, zero), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[idx] = charValue;
                }
                keys = decodedKeys;
            }
            // Any failure in the reflective steps breaks out of the labeled block to the shared
            // unwrap-and-rethrow at the end.
            int seed = seedValue;
            Throwable failure;
            decode: {
                int cipher;
                try {
                    Object[] intMethodArgs = {seed};
                    Object method = ReflectionCache.lookup(-1153117265);
                    if (method == null) {
                        int group = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        char marker = (char) (19631 - (KeyEvent.getMaxKeyCode() >> 16));
                        int slot = 602 - Gravity.getAbsoluteGravity(0, 0);
                        byte valueSeed = (byte) (cipherOffsetA & 0xe);
                        byte tableSeed = (byte) (valueSeed - 2);
                        method = ReflectionCache.resolve(group, marker, slot, -689654986, false, decodeCipherC(valueSeed, tableSeed, tableSeed), new Class[]{int.class});
                    }
                    cipher = (Integer) ((Method) method).invoke(null, intMethodArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Byte-source branch: indices come from out, and offset is added to each.
                if (reflectionEnabled) {
                    int modeStep = counterB + 9;
                    counterA = modeStep % 128;
                    holder.first = out.length;
                    char[] resultChars = new char[holder.first];
                    holder.second = 0;
                    // holder.second is advanced by the resolved callback.
                    while (holder.second < holder.first) {
                        // For example, with out = {3, 9} and offset 127, position 0 reads
                        // keys[136] and position 1 reads keys[130].
                        resultChars[holder.second] = (char) (keys[out[holder.first - 1 - holder.second] + offset] - cipher);
                        try {
                            // The callback gets holder twice, and the loop ends only once it has
                            // advanced holder.second to holder.first.
                            Object[] callbackArgs = {holder, holder};
                            Object callback = ReflectionCache.lookup(723082331);
                            if (callback == null) {
                                int group = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                char marker = (char) View.resolveSize(0, 0);
                                int slot = ImageFormat.getBitsPerPixel(0) + 307;
                                byte valueSeed = (byte) (cipherOffsetA & 5);
                                byte tableSeed = (byte) (valueSeed - 1);
                                callback = ReflectionCache.resolve(group, marker, slot, 1186544834, false, decodeCipherC(valueSeed, tableSeed, tableSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) callback).invoke(null, callbackArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    resultArray[0] = new String(resultChars);
                    return;
                }
                // Char-source branch: indices come from chars, and offset is subtracted from each.
                if (useForwardMode) {
                    int modeStep = counterB + 115;
                    counterA = modeStep % 128;
                    holder.first = chars.length;
                    char[] resultChars = new char[holder.first];
                    holder.second = 0;
                    while (holder.second < holder.first) {
                        int charStep = counterB + 87;
                        counterA = charStep % 128;
                        resultChars[holder.second] = (char) (keys[chars[holder.first - 1 - holder.second] - offset] - cipher);
                        try {
                            Object[] callbackArgs = {holder, holder};
                            Object callback = ReflectionCache.lookup(723082331);
                            if (callback == null) {
                                int group = Drawable.resolveOpacity(0, 0) + 5;
                                char marker = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int slot = 306 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte valueSeed = (byte) (cipherOffsetA & 5);
                                byte tableSeed = (byte) (valueSeed - 1);
                                callback = ReflectionCache.resolve(group, marker, slot, 1186544834, false, decodeCipherC(valueSeed, tableSeed, tableSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) callback).invoke(null, callbackArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    resultArray[0] = new String(resultChars);
                    return;
                }
                // Int-source branch, reached only when both flags are false: indices come from
                // args, offset is subtracted, and the loop advances its own index without a
                // callback.
                int nextIndex = 0;
                holder.first = args.length;
                char[] resultChars = new char[holder.first];
                while (true) {
                    holder.second = nextIndex;
                    if (holder.second >= holder.first) {
                        break;
                    }
                    int intStep = counterA + 49;
                    counterB = intStep % 128;
                    resultChars[holder.second] = (char) (keys[args[holder.first - 1 - holder.second] - offset] - cipher);
                    nextIndex = holder.second + 1;
                }
                resultArray[0] = new String(resultChars);
                return;
            }
            // Unwraps reflection failures so that the underlying exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * On an even step this throws instead of returning. For example, stateIndexA 70 gives step 77,
     * which is odd, so the dispatcher's string is returned and stateIndexA becomes (77 + 123) %
     * 128 = 72.
     */
    @Override
    public final String toString() {
        int step = stateIndexA + 7;
        stateIndexB = step % 128;
        if (step % 2 == 0) {
            dispatcher.toString();
            ((Object) null).hashCode();
            throw null;
        }
        String str = dispatcher.toString();
        int returnStep = stateIndexB + 123;
        stateIndexA = returnStep % 128;
        return str;
    }

    /**
     * Builds 1 - 3 * lengthSeed bytes: it starts at 100 - valueSeed and subtracts cipherTableA
     * bytes from index 4 - 2 * tableSeed onward. For example, lengthSeed 0 gives one byte and
     * lengthSeed -2 gives seven.
     */
    private static String decodeCipherC(short valueSeed, int tableSeed, int lengthSeed) {
        int tableIndex = 3 - tableSeed * 2;
        int scaledLength = lengthSeed * 3;
        byte[] bytes = cipherTableA;
        int value = 100 - valueSeed;
        byte[] resultArray = new byte[1 - scaledLength];
        int limit = 0 - scaledLength;
        int index = -1;
        if (bytes == null) {
            value = limit + -tableIndex;
            index = -1;
        }
        while (true) {
            index++;
            resultArray[index] = (byte) value;
            tableIndex++;
            if (index == limit) {
                // The high-byte String constructor with 0 makes each char the unsigned value of
                // its byte.
                return new String(resultArray, 0);
            }
            value += -bytes[tableIndex];
        }
    }

    /**
     * Builds 2 * halfLength + 1 bytes: it starts at 111 - valueOffset and subtracts cipherTableC
     * bytes from index tableOffset + 5 onward, since the index is incremented before each read.
     */
    private static void decodeCipherA(int halfLength, short tableOffset, int valueOffset, Object[] resultHolder) {
        int value = 111 - valueOffset;
        int limit = halfLength * 2;
        int tableIndex = tableOffset + 4;
        byte[] bytes = cipherTableC;
        byte[] result = new byte[limit + 1];
        int index;
        if (bytes == null) {
            index = 0;
            value = tableIndex + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            tableIndex++;
            int nextIdx = index + 1;
            if (index == limit) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[tableIndex];
            index = nextIdx;
            value += -delta;
        }
    }

    /**
     * Builds 91 * lengthSeed + 1 bytes: it starts at 12 * valueSeed + 99 and subtracts
     * cipherTableB bytes from index 95 - 91 * tableSeed onward. For example, lengthSeed 1 gives 92
     * bytes.
     */
    private static void decodeCipherB(byte tableSeed, byte valueSeed, byte lengthSeed, Object[] resultHolder) {
        byte[] bytes = cipherTableB;
        int tableIndex = 94 - tableSeed * 91;
        int limit = lengthSeed * 91;
        int value = valueSeed * 12 + 99;
        byte[] result = new byte[limit + 1];
        int index;
        if (bytes == null) {
            index = 0;
            value = tableIndex + -limit;
        } else {
            index = 0;
        }
        while (true) {
            // Storing truncates to 8 bits, so the running int value may leave the byte range
            // without affecting the output.
            result[index] = (byte) value;
            if (index == limit) {
                resultHolder[0] = new String(result, 0);
                return;
            }
            tableIndex++;
            index++;
            value += -bytes[tableIndex];
        }
    }
}
