/*
 * Runs a one-argument function by forwarding its argument, cast to SmartTransferDestinationModel,
 * with the two captured constructor values, to a static helper on GraphCustomerDepositTransferKt,
 * after a reflective state step in invoke. That step reads a stored long and compares it with a
 * value produced by a reflectively called static method and a second stored long. If they match,
 * it copies the cached state array; if not, it builds a new state array through a reflectively
 * named factory and writes the array and two time values back to the static fields. Static fields
 * are looked up in ReflectionCache by integer id, and on a miss their names come from the decode
 * helpers reading the static byte and char tables. The counter and parity statics are rewritten on
 * every pass without locking, and any throwable leaves through sneakyThrow.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CountHolder;
import kotlin.jvm.functions.Function1;
import support.GraphDependency;
import app.fetch.ReflectionCache;

/**
 * Implements Function1 so it can be passed wherever a one-argument Kotlin function is expected;
 * each call of invoke forwards f$0 and f$1 unchanged.
 */
public final class GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14 implements Function1 {
    /**
     * Delta table read by decodeMethodName: after the first output byte, each byte is the previous
     * one plus the next entry of this table.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_KEY;
    /**
     * decodeChars reads decodeCounter and stores (decodeCounter + constant) % 128 into
     * decodeParity; both are plain shared statics with no synchronization.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Delta table read by decodeClassName, which subtracts each entry plus 3 from the previous
     * byte.
     */
    private static final byte[] CLASS_NAME_BYTES;
    /**
     * Only its low three bits are used, at the factory method name decode in invoke: 81 & 7 = 1.
     */
    private static final int CLASS_NAME_KEY;
    /**
     * Delta table read by decodeFieldName, which adds each entry to the previous byte.
     */
    private static final byte[] FIELD_NAME_BYTES;
    private static final int FIELD_NAME_KEY;
    /**
     * invoke reads one of these two counters and writes (value + constant) % 128 into the other,
     * so a written value stays in 0..127 for non-negative input.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * decodeChars reads ENCODED_CHARS[start + index] for each output character and passes
     * CHAR_KEY, with the index and the caller's key, to a reflectively resolved mixing method.
     */
    private static char[] ENCODED_CHARS;
    private static long CHAR_KEY;
    /**
     * Captured values passed as the first two arguments of the GraphCustomerDepositTransferKt
     * helper in invoke.
     */
    public final DestinationModelSharedViewModel f$0;
    public final GraphDependency f$1;

    static {
        // Counters start at 0 and parities at 1; the table keys are fixed for the life of the
        // class.
        METHOD_NAME_KEY = 75;
        decodeCounter = 0;
        decodeParity = 1;
        CLASS_NAME_BYTES = new byte[]{};
        CLASS_NAME_KEY = 81;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_KEY = 47;
        flowCounter = 0;
        flowParity = 1;
        ENCODED_CHARS = new char[]{};
        CHAR_KEY = -1024139267978119307L;
    }

    // Refreshes the cached integrity state before delegating to the graph lambda.
    @Override
    public final Object invoke(Object value) {
        // Everything runs inside this try, so checked and unchecked throwables alike are rethrown
        // unchanged through sneakyThrow.
        try {
            int i = 2 % 2;
            // ReflectionCache.find returns the member cached under this id, or null; on null the
            // name is decoded and ReflectionCache.resolve supplies it, and the result is then used
            // as a static Field.
            Object seedField = ReflectionCache.find(895416910);
            if (seedField == null) {
                int fieldLength = 5 - TextUtils.indexOf("", "");
                char fieldKey = (char) (22773 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int fieldOffset = Color.green(0) + 225;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(zero, minusOne, (byte) (minusOne & 0x20), fieldName);
                seedField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) only works on a static long field; this value is the one written as
            // clock >> 12 in the else branch below.
            long seed = ((Field) seedField).getLong(null);
            int classStart = View.combineMeasuredStates(0, 0);
            char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 10509);
            int classLength = TextUtils.lastIndexOf("", '0', 0) + 23;
            Object[] className = new Object[1];
            decodeChars(classStart, classKey, classLength, className);
            // Loads a class by a decoded name; the next lines decode a method name and call it as
            // a static no-argument method.
            Class<?> clockClass = Class.forName((String) className[0]);
            int methodStart = 22 - (ViewConfiguration.getTapTimeout() >> 16);
            char methodKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21524);
            int methodLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
            Object[] methodName = new Object[1];
            decodeChars(methodStart, methodKey, methodLength, methodName);
            // getDeclaredMethod finds only methods declared on that class itself, invoke(null)
            // requires the method to be static, and the result must be a Long or the cast fails.
            long now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.find(924969582);
            if (timeField == null) {
                float complex = TypedValue.complexToFloat(0);
                int fieldLength = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5;
                char fieldKey = (char) (Color.alpha(0) + 22773);
                int fieldOffset = 225 - View.getDefaultSize(0, 0);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(zero, minusOne, (byte) (minusOne + 1), fieldName);
                timeField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            // x << 52 >>> 52 keeps the low 12 bits of the stored long, and subtraction binds
            // tighter than >>. Because the else branch stores clock here and clock >> 12 in
            // seedField, the test passes exactly when clock <= now < clock + 4096. Example: clock
            // 0x5123 stores 5 and 0x5123; now 0x5FFF gives (0x5FFF - 0x123) >> 12 = 5, a match,
            // while now 0x6123 gives 6, no match.
            if (seed == now - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.find(922199019);
                if (stateField == null) {
                    int fieldLength = 53 - AndroidCharacter.getMirror('0');
                    char fieldKey = (char) (KeyEvent.keyCodeFromString("") + 22773);
                    int fieldOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 225;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, (byte) (minusOne + 4), fieldName);
                    stateField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1532478322, false, (String) fieldName[0], null);
                }
                // The state array has five slots: [0] and [3] int[1], [1] String[], [2] Object[],
                // [4] int[1].
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Slots 0, 3 and 4 get new int[1] holders carrying the cached values, while slots
                // 1 and 2 share the same array objects as the cached state.
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                ((int[]) first)[0] = firstValue;
                ((int[]) second)[0] = secondValue;
                state[1] = names;
                state[2] = extras;
                // Slot 4 is derived from the process start uptime, truncated to int. The
                // constant-masked sum wraps on overflow, and the last three lines apply the
                // 13/17/5 xorshift step.
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int inverted = ~startTime;
                int mixed = -1747214731 + (~(0xdd15cf54 | inverted) | ~(0x5825541 | startTime)) * 217
                        + (~(startTime | 0xdd15cf54) | 0x226820aa) * 217 + (~(0x5825541 | inverted) | 0x22ea30ab) * 217 + 379149479;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                int providerStart = (ViewConfiguration.getEdgeSlop() >> 16) + 37;
                char providerKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 52919);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int providerLength = 27 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] providerName = new Object[1];
                decodeChars(providerStart, providerKey, providerLength, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                int contextStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63;
                char contextKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31349);
                int contextLength = 17 - android.os.Process.getGidForName("");
                Object[] contextMethodName = new Object[1];
                decodeChars(contextStart, contextKey, contextLength, contextMethodName);
                // invoke(null, null) calls a static no-argument method; a null Context is passed
                // on as is to the factory below.
                Context context = (Context) providerClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    int contextStep = GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14.flowCounter + 5;
                    flowParity = contextStep % 128;
                    if (contextStep % 2 == 0) {
                        boolean wrapper = context instanceof ContextWrapper;
                        throw null;
                    }
                    // A ContextWrapper with no base context is replaced by null, because
                    // getApplicationContext on it would delegate to that missing base; any other
                    // context is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int hashClassStart = 82 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                char hashClassKey = (char) (47326 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int hashClassLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                Object[] hashClassName = new Object[1];
                decodeChars(hashClassStart, hashClassKey, hashClassLength, hashClassName);
                // Loads a class by a decoded name whose static method takes one Object; it is
                // called with this, and its Integer result becomes the second factory argument.
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 97;
                char hashMethodKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                int hashMethodLength = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 15;
                Object[] hashMethodName = new Object[1];
                decodeChars(hashMethodStart, hashMethodKey, hashMethodLength, hashMethodName);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                int step = GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14.flowCounter + 73;
                flowParity = step % 128;
                int parity = step % 2;
                // These bytes are declared outside the try so that the field name decodes after it
                // can reuse them; since the catch always throws, they are definitely assigned
                // afterwards.
                byte zero;
                byte minusOne;
                byte zeroAgain;
                try {
                    // Argument order must match the (Context, int, int, int) signature looked up
                    // below; 379149479 is the same constant added in the mixing on the matching
                    // branch.
                    Object[] arguments = new Object[4];
                    arguments[3] = 379149479;
                    arguments[2] = 0;
                    arguments[1] = hash;
                    arguments[0] = context;
                    zero = (byte) 0;
                    minusOne = (byte) (zero - 1);
                    zeroAgain = (byte) (minusOne + 1);
                    Object[] factoryName = new Object[1];
                    decodeClassName(zero, minusOne, zeroAgain, factoryName);
                    Class<?> factoryClass = Class.forName((String) factoryName[0]);
                    // With CLASS_NAME_KEY 81 the seeds become 1, 3 and 1, which differ from the 0,
                    // -1, 0 used for the factory class name, so a different string is decoded.
                    byte keyLow = (byte) (CLASS_NAME_KEY & 7);
                    byte keyHigh = (byte) (keyLow + 2);
                    Object[] factoryMethodName = new Object[1];
                    decodeClassName(keyLow, keyHigh, (byte) (keyHigh - 2), factoryMethodName);
                    // The factory's result replaces state entirely, so the rest of invoke reads
                    // the newly built array rather than the cached one.
                    state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the factory's own exception, and a throwable
                    // with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same id and field as on the matching branch, so the state stored here is what a
                // later call copies when the time test passes.
                Object stateField = ReflectionCache.find(922199019);
                if (stateField == null) {
                    long currentCpuTime = android.os.Process.getElapsedCpuTime();
                    int fieldLength = (currentCpuTime < 0L ? -1 : currentCpuTime == 0L ? 0 : 1) + 4;
                    char fieldKey = (char) (22773 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int fieldOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 225;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, (byte) (minusOne + 4), fieldName);
                    stateField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long clock;
                try {
                    // Reads a fresh long through a reflectively named class and static no-argument
                    // method, decoded with the same keys as the earlier read.
                    int clockStart = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char clockKey = (char) (Color.alpha(0) + 10509);
                    long currentZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int clockLength = 23 - (currentZoomTimeout < 0L ? -1 : currentZoomTimeout == 0L ? 0 : 1);
                    Object[] clockName = new Object[1];
                    decodeChars(clockStart, clockKey, clockLength, clockName);
                    Class<?> clockType = Class.forName((String) clockName[0]);
                    int tickStart = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char tickKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21524);
                    int tickLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] tickName = new Object[1];
                    decodeChars(tickStart, tickKey, tickLength, tickName);
                    clock = ((Long) clockType.getDeclaredMethod((String) tickName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure in this block is replaced by a RuntimeException with no message
                    // or cause.
                    throw new RuntimeException();
                }
                Long boxedClock = clock;
                // Writes the full clock to the field read as timeField at the top, whose low 12
                // bits feed the time test.
                Object clockField = ReflectionCache.find(924969582);
                if (clockField == null) {
                    int fieldLength = Color.argb(0, 0, 0, 0) + 5;
                    char fieldKey = (char) (Color.red(0) + 22773);
                    int fieldOffset = 225 - View.resolveSize(0, 0);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, zeroAgain, fieldName);
                    clockField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) clockField).set(null, boxedClock);
                // Writes clock >> 12 to the field read as seed at the top; together with the full
                // clock this makes the next call's test pass within 4096 units.
                Long shiftedClock = clock >> 12;
                Object shiftField = ReflectionCache.find(895416910);
                if (shiftField == null) {
                    int fieldLength = (android.os.Process.myTid() >> 22) + 5;
                    char fieldKey = (char) (KeyEvent.normalizeMetaState(0) + 22773);
                    int fieldOffset = View.resolveSizeAndState(0, 0, 0) + 225;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, (byte) (minusOne & 0x20), fieldName);
                    shiftField = ReflectionCache.resolve(fieldLength, fieldKey, fieldOffset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) shiftField).set(null, shiftedClock);
            }
            // Slots 3 and 0 hold the two values compared here, taken either from the cached state
            // or from the factory's new array.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int step = flowParity + 87;
                GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14.flowCounter = step % 128;
                int parity = step % 2;
                Object[] copy = new Object[5];
                int[] first = (int[]) (copy[0] = new int[1]);
                int[] second = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int seedValue = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                ((int[]) first)[0] = firstValue;
                ((int[]) second)[0] = secondValue;
                copy[1] = names;
                copy[2] = extras;
                int identity = System.identityHashCode(this);
                int inverted = ~identity;
                int mask = ~(0xf0ef6f8c | inverted) | 0x1009001 | ~(0xe574af6 | inverted);
                int mixed = seedValue + (-932839041 + (~(identity | 0xffb8b57b) | mask) * 590 + mask * -1180
                        + (~(0xf1a8b509 | inverted) | ~(inverted | 0xf109073)) * 590);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    int step = flowParity + 69;
                    GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14.flowCounter = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < names.length; index++) {
                        list.add(names[index]);
                    }
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] copy = new Object[5];
                int[] first = (int[]) (copy[0] = new int[1]);
                int[] second = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int seedValue = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] copiedNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                ((int[]) first)[0] = firstValue;
                ((int[]) second)[0] = secondValue;
                copy[1] = copiedNames;
                copy[2] = extras;
                int identity = System.identityHashCode(this);
                int mixed = seedValue + (780078407 + (~identity | 0x2298279a) * 1444
                        + (~(identity | 0xe42191a2) | (~(0x394649c7 | identity) | 0x2982618)) * -1444
                        + 1860193498);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = folded ^ folded << 5;
                int finalStep = GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14.flowCounter + 21;
                flowParity = finalStep % 128;
                int finalParity = finalStep % 2;
            }
            // A value that is not a SmartTransferDestinationModel fails this cast with
            // ClassCastException, which the catch below rethrows unchanged.
            return GraphCustomerDepositTransferKt.$r8$lambda$Rl1BOB5BIa6VRSXIe_2d2mMHPWE(f$0, f$1,
                    (SmartTransferDestinationModel) value);
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(error);
        }
    }

    // Decodes a string from the encoded character table, starting at the given offset.
    private static void decodeChars(int start, char key, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // The loop index lives in this holder and only moves through the reflectively resolved
            // method that receives the holder twice; nothing in this method adds to counter.count
            // itself.
            CountHolder counter = new CountHolder();
            // The first pass fills decoded with one mixed long per character; the second pass
            // narrows each long to a char.
            long[] decoded = new long[length];
            counter.count = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has covered all length positions, the index is reset and the
                // second pass starts.
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    while (true) {
                        if (counter.count >= length) {
                            out[0] = new String(chars);
                            int doneStep = decodeCounter + 87;
                            decodeParity = doneStep % 128;
                            int doneParity = doneStep % 2;
                            return;
                        }
                        int step = decodeCounter + 27;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {
                            chars[counter.count] = (char) (int) decoded[counter.count];
                            try {
                                Object[] counters = {counter, counter};
                                Object increment = ReflectionCache.find(-795084408);
                                if (increment == null) {
                                    int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                    char lookupKey = (char) (Color.red(0) + 20267);
                                    int lookupOffset = 641 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    increment = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1120167663, false, decodeMethodName(zero, (byte) (zero | 6), zero),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) increment).invoke(null, counters);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int crash = 31 / 0;
                            continue;
                        }
                        // The cast to char keeps only the low 16 bits of the mixed long.
                        chars[counter.count] = (char) (int) decoded[counter.count];
                        try {
                            Object[] counters = {counter, counter};
                            Object increment = ReflectionCache.find(-795084408);
                            if (increment == null) {
                                int lookupLength = 5 - TextUtils.indexOf("", "", 0);
                                char lookupKey = (char) (View.MeasureSpec.getMode(0) + 20267);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int lookupOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 641;
                                byte zero = (byte) 0;
                                increment = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1120167663, false, decodeMethodName(zero, (byte) (zero | 6), zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) increment).invoke(null, counters);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached only after a failure in the second pass; the code after the loop
                    // then rethrows it.
                    break;
                }
                int index = counter.count;
                // Precondition: start + length must not exceed ENCODED_CHARS.length, or this read
                // throws ArrayIndexOutOfBoundsException, which reaches sneakyThrow.
                char encoded = ENCODED_CHARS[start + index];
                long mapped;
                try {
                    // The mapper is a static method taking the character code as int and returning
                    // a Long, resolved once and then served from ReflectionCache.
                    Object[] arguments = {(int) encoded};
                    Object mapper = ReflectionCache.find(1308631055);
                    if (mapper == null) {
                        int lookupLength = 5 - Gravity.getAbsoluteGravity(0, 0);
                        char lookupKey = (char) (24834 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int lookupOffset = 245 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        mapper = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, 597704854, false, decodeMethodName(zero, same, (byte) same), new Class[]{int.class});
                    }
                    mapped = (Long) ((Method) mapper).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long charKey = GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14.CHAR_KEY;
                long mixedValue;
                try {
                    // Argument order must match the (long, long, long, int) signature: mapped
                    // value, position, CHAR_KEY, then the caller's key widened to int.
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) key;
                    arguments[2] = charKey;
                    arguments[1] = position;
                    arguments[0] = mapped;
                    Object mixer = ReflectionCache.find(425837353);
                    if (mixer == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int lookupLength = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        char lookupKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int lookupOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 503;
                        byte zero = (byte) 0;
                        byte five = (byte) (zero + 5);
                        mixer = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, 1958847408, false, decodeMethodName(zero, five, (byte) (five - 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixedValue = (Long) ((Method) mixer).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Each slot depends on its own position and the shared CHAR_KEY, so the same
                // encoded char at two positions can decode differently.
                decoded[index] = mixedValue;
                try {
                    Object[] counters = {counter, counter};
                    Object increment = ReflectionCache.find(-795084408);
                    if (increment == null) {
                        int lookupLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char lookupKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 20266);
                        int lookupOffset = KeyEvent.getDeadChar(0, 0) + 642;
                        byte zero = (byte) 0;
                        increment = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1120167663, false, decodeMethodName(zero, (byte) (zero | 6), zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) increment).invoke(null, counters);
                    // The loop repeats only when the index step succeeds; any throwable in this
                    // pass breaks out with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // The loops exit otherwise only through the return above, so failure is set here; an
            // InvocationTargetException is unwrapped to the method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds length = 1 - 2 * lengthSeed bytes. The first is valueSeed + 66, and each later byte
     * adds METHOD_NAME_BYTES[index] to the previous one, with index starting at 3 - 3 * indexSeed
     * and advancing before each read. Example: lengthSeed 0 gives length 1, so one byte is written
     * and the table is never read. new String(bytes, 0) maps each byte to a char in 0..255.
     */
    private static String decodeMethodName(byte indexSeed, int valueSeed, short lengthSeed) {
        int length = 1 - lengthSeed * 2;
        int index = 3 - indexSeed * 3;
        byte[] data = METHOD_NAME_BYTES;
        int current = valueSeed + 66;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            current = index + current;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            index++;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = data[index];
            position = next;
            current = delta + current;
        }
    }

    /**
     * Holds the two values the function forwards on every call; nothing is checked here, so nulls
     * pass through to the helper.
     */
    public GraphCustomerDepositTransferKt$$ExternalSyntheticLambda14(DestinationModelSharedViewModel model, GraphDependency dependency) {
        f$0 = model;
        f$1 = dependency;
    }

    /**
     * Produces length = 1 - 4 * lengthSeed bytes, starting at 111 - valueSeed and adding
     * FIELD_NAME_BYTES entries from index indexSeed + 5 onward. Example: lengthSeed -1 gives 5
     * bytes and reads four table entries; lengthSeed 0 gives one byte and reads none. The result
     * goes into out[0] for the caller.
     */
    private static void decodeFieldName(int lengthSeed, short indexSeed, short valueSeed, Object[] out) {
        int index = indexSeed + 4;
        byte[] data = FIELD_NAME_BYTES;
        int current = 111 - valueSeed;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            current = index + length;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            index++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            current = delta + current;
        }
    }

    /**
     * Produces 5 - 4 * lengthSeed bytes, starting at 120 - 9 * valueSeed. Each later byte is the
     * previous one minus CLASS_NAME_BYTES[index] minus 3, with index advancing before each use, so
     * the first entry read is indexSeed + 5. Example: lengthSeed 0 gives 5 bytes at positions 0 to
     * 4 and reads four entries before position reaches last = 4.
     */
    private static void decodeClassName(int valueSeed, short indexSeed, short lengthSeed, Object[] out) {
        int index = indexSeed + 4;
        byte[] data = CLASS_NAME_BYTES;
        int current = 120 - valueSeed * 9;
        int scaled = lengthSeed * 4;
        byte[] result = new byte[5 - scaled];
        int last = 4 - scaled;
        int position;
        if (data == null) {
            position = 0;
            current = index + -last - 3;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current = current + -data[index] - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
