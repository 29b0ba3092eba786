/*
 * Runs one suspendable call to UserAccountService.fetch for the owner's key and returns what that
 * call produces. LoadEmitter builds an instance and hands it to withTimeout. invoke passes the
 * scope and continuation to runSuspend, which makes a fresh instance through create and starts it
 * with invokeSuspend(Unit.INSTANCE). invokeSuspend is a state machine keyed on label: state 0
 * issues the fetch and state 1 receives the resumed result. decodeString builds the message thrown
 * for any other label, through helper methods found with ReflectionCache; decryptString makes the
 * descriptor strings those lookups take.
 */
package app.fetch;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Asks the service for the value stored under the key.
final class FetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Tables that decodeString reads characters from, walking backward from a start index. The
     * byte table is used whenever it is non-null; otherwise the short table is used.
     */
    private static short[] shortTable;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Counters that many steps rewrite as (another counter + a constant) % 128, so each stays in
     * 0..127. The parity of the unreduced sum selects between branches.
     */
    private static int stateSeedA;
    private static int stateSeedB;
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Seeds that decodeString passes to its reflective helpers as extra arguments, or mixes into
     * table indexes and values.
     */
    private static int offsetSeed;
    private static int valueSeed;
    private static int appendSeed;
    private static byte[] byteTable;
    /**
     * Resume point for invokeSuspend: 0 before the fetch starts, 1 once it has been issued.
     */
    private int label;
    /**
     * owner supplies the UserAccountService through FlowLoader.getSource, and key is the argument
     * passed to fetch.
     */
    private FlowLoader owner;
    private String key;

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        try {
            int guard = 2 % 2;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            if (state != 0) {
                if (state == 1) {
                    // State 1 is entered when fetch resumes this continuation. A Result.Failure
                    // carries the fetch's exception, which is thrown here. Anything else is the
                    // fetched value itself and becomes the coroutine's result.
                    if (suspendResult instanceof Result.Failure) {
                        int next = stateIndex + 69;
                        stateSeed = next % 128;
                        int guard2 = next % 2;
                        throw ((Result.Failure) suspendResult).exception;
                    }
                    return suspendResult;
                }
                // Any other label is a state this machine never sets. A message is built by
                // decodeString into the one-slot array, which args and out share, and is thrown as
                // IllegalStateException.
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 655929670;
                int index = ExpandableListView.getPackedPositionChild(0L) - 1345294747;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte mask = (byte) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                short shift = (short) KeyEvent.getDeadChar(0, 0);
                int length = android.os.Process.getGidForName("") - 28;
                Object[] out;
                Object[] args = out = new Object[1];
                decodeString(offset, index, mask, shift, length, out);
                String message = ((String) args[0]).intern();
                throw new IllegalStateException(message);
            }
            // State 0 is entered with Unit.INSTANCE from runSuspend. A Result.Failure is still
            // rethrown here before any work starts.
            if (!!(suspendResult instanceof Result.Failure)) {
                throw ((Result.Failure) suspendResult).exception;
            }
            // The service is read from the owner's injected field through the static accessor.
            UserAccountService service = FlowLoader.getSource(owner);
            String keyValue = key;
            Continuation<Object> continuation = (Continuation) this;
            // label moves to 1 before fetch is called. If fetch suspends and later resumes this
            // continuation, invokeSuspend then lands in the state-1 branch instead of starting a
            // second fetch.
            label = 1;
            Object fetched = service.fetch(keyValue, continuation);
            // fetch either returns COROUTINE_SUSPENDED, which is handed up so the caller suspends
            // too, or returns a value at once. An immediate value is returned without another pass
            // through invokeSuspend.
            if (fetched == coroutineSuspended) {
                int next = stateSeed + 85;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return coroutineSuspended;
            }
            int next = stateSeed + 1;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                int unused = 97 / 0;
            }
            return fetched;
        } catch (Throwable t) {
            // rethrow throws t unchanged, checked or not. Its RuntimeException return type only
            // lets the call be written as a throw statement.
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string into out[0] with reflectively resolved helpers.
    private static void decodeString(int offset, int index, byte mask, short shift, int length, Object[] out) {
        try {
            int guard = 2 % 2;
            // record carries the decoding state shared with the append helper: count is the next
            // table index, tag the character just produced, key the one before it, and index the
            // loop position.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int valueSeed = FetchCoroutine.valueSeed;
            Throwable error;
            // Every reflective failure leaves this block with error set; the code after the block
            // unwraps error and rethrows it.
            attempt: {
                int value;
                try {
                    Object[] args = new Object[2];
                    args[1] = valueSeed;
                    args[0] = length;
                    // ReflectionCache.find(id) yields an object used as a Method, or null. On
                    // null, the longer overload is called with a decryptString descriptor and the
                    // parameter types. The same pattern repeats for every helper below.
                    Object method = ReflectionCache.find(784255984);
                    if (method == null) {
                        int guardSize = View.getDefaultSize(0, 0) + 5;
                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11435);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int guard418 = 418 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = ReflectionCache.find(guardSize, c, guard418, 1126083433, false, decryptString(b1, b2, (byte) b2),
                                new Class[]{int.class, int.class});
                    }
                    // value is the number of characters to produce, returned by the helper from
                    // length and valueSeed. A result of -1 means the count must be derived from
                    // the tables instead.
                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break attempt;
                }
                int notFound;
                if (value == -1) {
                    notFound = 1;
                } else {
                    notFound = 0;
                }
                // When the helper reports -1, the count is recomputed from byteTable if it exists,
                // or else from shortTable at index plus a seed-derived offset.
                if (notFound != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int len = bytes.length;
                        byte[] decoded = new byte[len];
                        // Each byte is passed through another helper into a new array; byteTable
                        // itself is left as it is.
                        for (int k = 0; k < len; k++) {
                            byte b1 = bytes[k];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.find(-1496488331);
                                if (method == null) {
                                    int guardRed = Color.red(0) + 5;
                                    char c = (char) KeyEvent.keyCodeFromString("");
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int guard556 = 556 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                                    byte b2 = (byte) 2;
                                    byte b3 = (byte) (b2 - 2);
                                    method = ReflectionCache.find(guardRed, c, guard556, -882047252, false, decryptString(b2, b3, (byte) b3),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break attempt;
                            }
                            decoded[k] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int next = stateSeedB + 41;
                        stateSeedA = next % 128;
                        int mixed;
                        if (next % 2 != 0) {
                            byte[] table = byteTable;
                            int seedLocal = offsetSeed;
                            int index1;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedLocal;
                                args[0] = index;
                                Object method = ReflectionCache.find(784255984);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int guardPos = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 5;
                                    char c = (char) (11435 - TextUtils.indexOf("", "", 0));
                                    int guard418 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 418;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = ReflectionCache.find(guardPos, c, guard418, 1126083433, false, decryptString(b1, b2, (byte) b2),
                                            new Class[]{int.class, int.class});
                                }
                                index1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            mixed = (byte) (int) (table[index1] * -2459886613624822107L)
                                    >>> (int) (FetchCoroutine.valueSeed - -2459886613624822107L);
                        } else {
                            byte[] table = byteTable;
                            int seedLocal = offsetSeed;
                            int index1;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedLocal;
                                args[0] = index;
                                Object method = ReflectionCache.find(784255984);
                                if (method == null) {
                                    int guardRgb = Color.rgb(0, 0, 0) + 16777221;
                                    char c = (char) (KeyEvent.normalizeMetaState(0) + 11435);
                                    int guard419 = TextUtils.lastIndexOf("", '0', 0, 0) + 419;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = ReflectionCache.find(guardRgb, c, guard419, 1126083433, false, decryptString(b1, b2, (byte) b2),
                                            new Class[]{int.class, int.class});
                                }
                                index1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break attempt;
                            }
                            mixed = (byte) (int) (table[index1] ^ 0xdddcba286f2766a5L)
                                    + (int) (FetchCoroutine.valueSeed ^ 0xdddcba286f2766a5L);
                        }
                        // Only the low byte is kept, so a count taken from byteTable lies in
                        // -128..127.
                        value = (byte) mixed;
                    } else {
                        // In the shortTable path the count is narrowed to short, so it lies in
                        // -32768..32767.
                        value = (short) ((short) (int) (shortTable[index + (int) (offsetSeed ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (FetchCoroutine.valueSeed ^ 0xdddcba286f2766a5L));
                        int next = stateSeedB + 43;
                        stateSeedA = next % 128;
                        int parity = next % 2;
                    }
                }
                // A zero or negative count skips all building, so out[0] receives the empty string
                // from the untouched builder.
                if (value > 0) {
                    int next = stateSeedA + 101;
                    int wrapped = next % 128;
                    stateSeedB = wrapped;
                    int first;
                    int second;
                    // first is the start index into the table, computed one of two ways depending
                    // on parity. second adds 1 only when the count came from the tables and a
                    // further parity test comes out even.
                    block2: {
                        if (next % 2 == 0) {
                            first = (index >>> value) / 3 << (int) (offsetSeed * -2459886613624822107L);
                            if (notFound == 0) {
                                second = 0;
                                break block2;
                            }
                        } else {
                            first = index + value - 2 + (int) (offsetSeed ^ 0xdddcba286f2766a5L);
                            if (notFound == 0) {
                                second = 0;
                                break block2;
                            }
                        }
                        wrapped += 55;
                        stateSeedA = wrapped % 128;
                        if (wrapped % 2 == 0) {
                            second = 1;
                        } else {
                            second = 0;
                        }
                    }
                    // count now points at the table entry for the second character; the loop reads
                    // backward from there.
                    record.count = first + second;
                    int appendSeed = FetchCoroutine.appendSeed;
                    Object target;
                    try {
                        // The append helper receives record, offset, appendSeed and builder, and
                        // returns the builder it worked on. Whatever record.tag holds after the
                        // call is appended as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendSeed;
                        args[1] = offset;
                        args[0] = record;
                        Object method2 = ReflectionCache.find(1409490861);
                        if (method2 == null) {
                            int guardFive = 5 - View.resolveSize(0, 0);
                            char c = (char) (View.MeasureSpec.getSize(0) + 13540);
                            int guardFive2 = 513 - View.resolveSize(0, 0);
                            byte b1 = (byte) 3;
                            byte b2 = (byte) (b1 - 3);
                            method2 = ReflectionCache.find(guardFive, c, guardFive2, 967016244, false, decryptString(b1, b2, (byte) b2),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method2).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break attempt;
                    }
                    ((StringBuilder) target).append(record.tag);
                    // key keeps the previous character, because each following character is formed
                    // as an offset from it.
                    record.key = record.tag;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int len = bytes.length;
                        byte[] decoded = new byte[len];
                        for (int k = 0; k < len; k++) {
                            decoded[k] = (byte) (int) (bytes[k] ^ 0xdddcba286f2766a5L);
                        }
                        bytes = decoded;
                    }
                    // flag records only whether byteTable exists; it picks the byte or the short
                    // table for every step of the loop.
                    int flag = bytes != null ? 1 : 0;
                    record.index = 1;
                    // The loop starts at 1 because the first character is already in the builder,
                    // so it adds value - 1 more. Each step takes the entry at count (count then
                    // decreases), applies the xor, adds shift, xors with mask, and adds the
                    // previous character, truncated to char. For example, value 1 runs no step and
                    // out[0] holds one character.
                    while (record.index < value) {
                        if (flag != 0) {
                            int next2 = stateSeedB + 33;
                            stateSeedA = next2 % 128;
                            int parity = next2 % 2;
                            byte b1 = (byte) (int) (byteTable[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((byte) (b1 + shift) ^ mask));
                        } else {
                            short s1 = (short) (int) (shortTable[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((short) (s1 + shift) ^ mask));
                        }
                        builder.append(record.tag);
                        record.key = record.tag;
                        record.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. When a cause
            // is present it is thrown instead, so callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * continuation is the completion to resume. The 2 passed to super is the arity of invoke: a
     * scope and a continuation.
     */
    FetchCoroutine(FlowLoader owner, String key, Continuation<? super FetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int guard = 2 % 2;
        // Every call produces a new instance carrying the same owner and key, so each run starts
        // at label 0. The scope argument is not stored.
        Continuation continuation2 = (Continuation) new FetchCoroutine(owner, key, (Continuation) continuation);
        int next = stateSeed + 121;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 56 / 0;
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int guard = 2 % 2;
        int next = stateIndex + 35;
        stateSeed = next % 128;
        int parity = next % 2;
        // p1 is the CoroutineScope and p2 the completion; runSuspend returns either
        // COROUTINE_SUSPENDED or the fetched value.
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        if (parity == 0) {
            runSuspend(scope, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        Object result = runSuspend(scope, continuation);
        int next2 = stateIndex + 31;
        stateSeed = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    private Object runSuspend(CoroutineScope scope, Continuation<Object> continuation) {
        int guard = 2 % 2;
        int next = stateSeed + 121;
        stateIndex = next % 128;
        int parity = next % 2;
        // The new instance is started with Unit.INSTANCE, which the state-0 branch accepts as a
        // normal start.
        FetchCoroutine coroutine = (FetchCoroutine) (Object) create(scope, continuation);
        if (parity != 0) {
            coroutine.invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
            throw null;
        }
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds 1 - 4 * scale bytes. The first byte is seed + 102, and each next one adds the
     * following encodedBytes entry, read from index 4 - 3 * count onward. The String(byte[], int)
     * constructor turns each byte into a char with a zero high byte. When scale is 0 the loop
     * returns after one byte without reading the table; a positive scale gives a negative array
     * size and throws.
     */
    private static String decryptString(int seed, int count, int scale) {
        int index = 3 - count * 3;
        int value = seed + 102;
        byte[] bytes = encodedBytes;
        int scaled = scale * 4;
        byte[] out = new byte[1 - scaled];
        int limit = 0 - scaled;
        int pos;
        if (bytes == null) {
            value = index + limit;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == limit) {
                return new String(out, 0);
            }
            value += bytes[index];
            pos = next;
        }
    }

    /**
     * Casts to the caller's T, which erasure removes, so checked exceptions leave methods that do
     * not declare them. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The counters start at 0 and 1. byteTable starts empty but non-null, which sends
        // decodeString down its byte paths.
        encodedLength = 160;
        stateSeedA = 0;
        stateSeedB = 1;
        stateIndex = 0;
        stateSeed = 1;
        offsetSeed = 1057552185;
        valueSeed = 1864853177;
        appendSeed = -1212143176;
        byteTable = new byte[]{};
    }
}
