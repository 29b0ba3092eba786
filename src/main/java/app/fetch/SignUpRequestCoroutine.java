/*
 * Drives a sign-up request as a resumable state machine over a flow collector. It emits
 * Response.Loading, then calls UserAccountService.signUp with the captured verification method,
 * username, password and remember flag, then emits Response.Success with the result, or emits
 * Response.Failed when an Exception is caught during a step. invoke goes through invokeWith and
 * create, which copy the captured arguments into a fresh instance holding the collector, and then
 * runs invokeSuspend from label 0. label and collector persist between suspensions, so each
 * resumption continues after the last emit or service call. decode builds the message for an
 * unexpected label from static key tables, using helpers that MethodRegistry supplies by numeric
 * id.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.SignUpResponse;

import java.lang.reflect.Method;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SignUpRequestCoroutine extends SuspendingLambda implements Function2 {
    /**
     * Entries read in place of byteTable when byteTable is null; each one is combined with the
     * shared long constant before use.
     */
    private static short[] shortTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters advanced by decode and kept in the range 0 to 127.
     */
    private static int decodeStep;
    private static int decodeTurn;
    /**
     * Counters advanced by the entry points and by invokeSuspend, kept in 0 to 127; the parity of
     * an updated value picks between alternative branches.
     */
    private static int flowStep;
    private static int flowTurn;
    /**
     * Keys that decode passes to the MethodRegistry helpers or combines into its table reads.
     */
    private static int keyOffset;
    private static int keyShift;
    private static int keyMode;
    /**
     * Source table for decode; while it is non-null it is read in place of shortTable.
     */
    private static byte[] byteTable;
    /**
     * The FlowCollector for this run, set by create and saved again before each suspension so a
     * resumed call can read it back; cleared once Failed is emitted.
     */
    private Object collector;
    private Object spilledValue;
    /**
     * Resume point: 0 before Loading, 1 after Loading, 2 after signUp, 3 after Success, 4 after
     * Failed.
     */
    private int label;
    /**
     * Captured call arguments, copied unchanged into each instance made by create and passed to
     * signUp after label 1.
     */
    private AuthorizeUseCase controller;
    private int verificationMethod;
    private String username;
    private String password;
    private boolean rememberMe;

    static {
        nameSeed = 87;
        decodeStep = 0;
        decodeTurn = 1;
        flowStep = 0;
        flowTurn = 1;
        keyOffset = 1739087161;
        keyShift = 1864853144;
        keyMode = -988759177;
        byteTable = new byte[]{};
    }

    // Emits Loading, then Success with the service result, or Failed on an exception.
    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable that escapes, including exceptions thrown outside the inner try blocks,
        // is rethrown unchanged through rethrow.
        try {
            int i = 2 % 2;
            // flowStep plus 87 is stored in flowTurn modulo 128, and its parity picks which of the
            // two branches below loads the collector and label.
            int step = SignUpRequestCoroutine.flowStep + 87;
            flowTurn = step % 128;
            done: {
                FlowCollector emitter;
                CoroutineState suspended;
                onError: {
                    Exception e;
                    emitSuccess: {
                        callService: {
                            emitLoading: {
                                int state;
                                if (step % 2 == 0) {
                                    emitter = (FlowCollector) collector;
                                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                                    // result is the value the coroutine was resumed with: Unit on
                                    // the first call, otherwise the outcome of the emit or signUp
                                    // call that suspended.
                                    state = this.label;
                                    int trap = 87 / 0;
                                    if (state == 0) {
                                        break emitLoading;
                                    }
                                } else {
                                    emitter = (FlowCollector) collector;
                                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                                    state = this.label;
                                    if (state == 0) {
                                        break emitLoading;
                                    }
                                }
                                // Labels 1 and 2 skip this block; labels 3, 4 and any others are
                                // sorted here.
                                if (state != 1) {
                                    if (state != 2) {
                                        int current = SignUpRequestCoroutine.flowStep;
                                        int next = current + 81;
                                        flowTurn = next % 128;
                                        // The parity of next decides whether label 4 or label 3 is
                                        // compared first; a label that matches neither 3 nor 4
                                        // ends in the IllegalStateException below.
                                        if (next % 2 == 0 ? state != 4 : state != 3) {
                                            if (state == 4) {
                                                // At label 4 Failed has already been emitted, so a
                                                // failed resume is rethrown and a normal one
                                                // completes with Unit.
                                                if (result instanceof Outcome.Failure) {
                                                    current += 119;
                                                    flowTurn = current % 128;
                                                    int parity = current % 2;
                                                    throw ((Outcome.Failure) result).exception;
                                                }
                                                break done;
                                            }
                                            // The message for an unexpected label comes from
                                            // decode, fed with values computed here at run time,
                                            // and is interned before it is thrown.
                                            int seed = View.combineMeasuredStates(0, 0) + 1439179409;
                                            int start = -143604636 - Color.green(0);
                                            byte mask = (byte) TextUtils.getTrimmedLength("");
                                            short delta = (short) (-127 - View.MeasureSpec.getMode(0));
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            int lengthSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 15;
                                            Object[] output;
                                            Object[] holder = output = new Object[1];
                                            decode(seed, start, mask, delta, lengthSeed, output);
                                            String message = ((String) holder[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // Label 3: Success was emitted, so a normal resume
                                        // completes, while a failure is routed through onError and
                                        // leads to Failed being emitted.
                                        try {
                                            if (!(result instanceof Outcome.Failure)) {
                                                break done;
                                            }
                                        } catch (Exception e1) {
                                            e = e1;
                                            break onError;
                                        }
                                        current += 67;
                                        flowTurn = current % 128;
                                        int parity = current % 2;
                                        try {
                                            if (parity != 0) {
                                                throw ((Outcome.Failure) result).exception;
                                            }
                                            Throwable failure = ((Outcome.Failure) result).exception;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break onError;
                                        }
                                        try {
                                            try {
                                                ((Object) null).hashCode();
                                                throw null;
                                            } catch (Exception e1) {
                                                e = e1;
                                                break onError;
                                            }
                                        } catch (Throwable e1) {
                                            throw e1;
                                        }
                                    }
                                    // Label 2: result now holds the signUp return value, which
                                    // becomes the Success payload unless the resume carried a
                                    // failure.
                                    try {
                                        if (result instanceof Outcome.Failure) {
                                            throw ((Outcome.Failure) result).exception;
                                        }
                                        break emitSuccess;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break onError;
                                    }
                                }
                                // Label 1: Loading was emitted; unless the resume failed, control
                                // leaves the callService block so the service call runs next.
                                try {
                                    if (result instanceof Outcome.Failure) {
                                        throw ((Outcome.Failure) result).exception;
                                    }
                                    break callService;
                                } catch (Exception e1) {
                                    e = e1;
                                    break onError;
                                }
                            }
                            // Label 0: a failure passed in here sits outside every inner try, so
                            // it is not turned into Failed and leaves through the outer catch.
                            if (result instanceof Outcome.Failure) {
                                throw ((Outcome.Failure) result).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                // collector and label are written before emit because emit may
                                // suspend; the resumed call reads them back and continues at label
                                // 1.
                                collector = emitter;
                                this.label = 1;
                                // Returning the suspension marker hands control back to the
                                // caller; when emit completes at once, execution falls straight
                                // through to the service call.
                                if (emitter.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break onError;
                            }
                        }
                        try {
                            // The service comes from the static accessor on AuthorizeUseCase,
                            // which returns the instance injected there.
                            UserAccountService service = AuthorizeUseCase.getService(controller);
                            int method = verificationMethod;
                            String name = username;
                            String userPassword = this.password;
                            boolean remember = rememberMe;
                            Continuation<Object> continuation = (Continuation) this;
                            collector = emitter;
                            this.label = 2;
                            // When signUp completes without suspending, its return value goes
                            // straight into the Success below; otherwise it arrives later as
                            // result with label 2.
                            result = service.signUp(method, name, userPassword, remember, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break onError;
                        }
                    }
                    try {
                        // Success wraps whatever signUp returned; an Exception thrown while
                        // emitting it also leads to Failed.
                        Response.Success success = new Response.Success<>(result);
                        Continuation<Object> continuation = (Continuation) this;
                        collector = emitter;
                        // spilledValue is cleared before each of the last two emits.
                        spilledValue = null;
                        this.label = 3;
                        if (emitter.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Reached from any step whose try caught an Exception; the exception itself is not
                // passed into Failed.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // collector is cleared because no further emit follows Failed; resuming at label 4
                // only finishes or rethrows.
                collector = null;
                spilledValue = null;
                this.label = 4;
                if (emitter.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            // Unit marks that the flow block has finished.
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the key tables into out[0].
    private static void decode(int seed, int start, byte mask, short delta, int lengthSeed, Object[] out) {
        // Helpers are fetched from MethodRegistry by id and, when missing, resolved from values
        // computed here plus a name from decodeName; each is called reflectively as a static
        // method.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int shift = SignUpRequestCoroutine.keyShift;
            Throwable e;
            decoded: {
                int length;
                try {
                    // The first helper maps lengthSeed and keyShift to the character count, or to
                    // -1, which asks for the count to be read from the tables.
                    Object[] args = new Object[2];
                    args[1] = shift;
                    args[0] = lengthSeed;
                    Object method = MethodRegistry.get(784255984);
                    if (method == null) {
                        int kind = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        char key = (char) (11435 - TextUtils.getTrimmedLength(""));
                        int offset = KeyEvent.keyCodeFromString("") + 418;
                        byte position = (byte) 0;
                        byte base = (byte) position;
                        method = MethodRegistry.resolve(kind, key, offset, 1126083433, false, decodeName(position, base, (byte) base),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decoded;
                }
                int useTables;
                if (length == -1) {
                    useTables = 1;
                } else {
                    useTables = 0;
                }
                if (useTables != 0) {
                    // Each entry of byteTable is passed through a second helper into a fresh
                    // array; the static table itself is left as it is.
                    byte[] table = SignUpRequestCoroutine.byteTable;
                    if (table != null) {
                        int turn = decodeTurn + 29;
                        decodeStep = turn % 128;
                        int parity = turn % 2;
                        int size = table.length;
                        byte[] bytes = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodRegistry.get(-1496488331);
                                if (method == null) {
                                    int kind = 4 - android.os.Process.getGidForName("");
                                    char key = (char) Color.green(0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 554;
                                    byte position = (byte) 0;
                                    byte base = (byte) (position + 2);
                                    method = MethodRegistry.resolve(kind, key, offset, -882047252, false, decodeName(position, base, (byte) (base - 2)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decoded;
                            }
                            bytes[index] = byteValue;
                        }
                        table = bytes;
                    }
                    if (table != null) {
                        int turn = decodeStep + 1;
                        decodeTurn = turn % 128;
                        int parity = turn % 2;
                        // The count is read from the original byteTable at an index that the first
                        // helper computes from start and keyOffset.
                        byte[] source = SignUpRequestCoroutine.byteTable;
                        int offsetKey = SignUpRequestCoroutine.keyOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = MethodRegistry.get(784255984);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                char key = (char) (KeyEvent.getDeadChar(0, 0) + 11435);
                                float distance = PointF.length(0.0F, 0.0F);
                                int offset = 418 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                byte position = (byte) 0;
                                byte base = (byte) position;
                                method = MethodRegistry.resolve(kind, key, offset, 1126083433, false, decodeName(position, base, (byte) base),
                                        new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decoded;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0xdddcba286f2766a5L)
                                + (int) (SignUpRequestCoroutine.keyShift ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without byteTable, the count comes from shortTable at start offset by
                        // the transformed keyOffset.
                        length = (short) ((short) (int) (shortTable[start + (int) (SignUpRequestCoroutine.keyOffset ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (SignUpRequestCoroutine.keyShift ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less leaves the builder empty, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // index is set to the last entry of this string's run, one further on when the
                    // tables supplied the count; the loop below walks it backwards.
                    state.index = start + length - 2 + (int) (SignUpRequestCoroutine.keyOffset ^ 0xdddcba286f2766a5L) + ((useTables ^ 1) != 1 ? 1 : 0);
                    int mode = SignUpRequestCoroutine.keyMode;
                    Object appended;
                    try {
                        // The third helper receives the cipher state, keyMode, seed and builder
                        // and returns the builder; state.current then holds the first character,
                        // which is appended right after.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = mode;
                        args[1] = seed;
                        args[0] = state;
                        Object method = MethodRegistry.get(1409490861);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int kind = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                            char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 13540);
                            int offset = 512 - MotionEvent.axisFromString("");
                            byte position = (byte) 0;
                            byte base = (byte) (position + 3);
                            method = MethodRegistry.resolve(kind, key, offset, 967016244, false, decodeName(position, base, (byte) (base - 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break decoded;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // fromBytes is 1 whenever byteTable is non-null, and the loop then reads
                    // byteTable; otherwise it reads shortTable.
                    byte[] table = SignUpRequestCoroutine.byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] bytes = new byte[size];
                        for (int index = 0; index < size; index++) {
                            bytes[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = bytes;
                    }
                    int fromBytes;
                    if (table != null) {
                        int turn = decodeStep + 25;
                        decodeTurn = turn % 128;
                        int parity = turn % 2;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    // position starts at 1 because the helper already produced the first
                    // character; for a count of 3 the loop adds two more, at positions 1 and 2.
                    state.position = 1;
                    while (state.position < length) {
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (SignUpRequestCoroutine.byteTable[state.index--] ^ 0xdddcba286f2766a5L);
                            // Each character is the previous one plus the transformed entry, so
                            // the table holds differences: with a previous value of 97 and a
                            // transformed entry of 1, the next character is 98.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present and the caught throwable otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public SignUpRequestCoroutine(AuthorizeUseCase controller, int verificationMethod, String username, String password, boolean rememberMe, Continuation<? super SignUpRequestCoroutine> completion) {
        // The arity of 2 matches invoke's two arguments, the collector and the completion
        // continuation.
        super(2, (Continuation) completion);
        this.controller = controller;
        this.verificationMethod = verificationMethod;
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    @Override
    public final Continuation<UnitValue> create(Object value, Continuation<?> completion) {
        int i = 2 % 2;
        // A fresh instance per call gives each collection its own label and collector, starting at
        // label 0.
        SignUpRequestCoroutine coroutine = new SignUpRequestCoroutine(controller, verificationMethod, username, this.password, rememberMe, (Continuation) completion);
        // The first argument is the collector that the flow passes in; invokeSuspend reads it back
        // from this field.
        coroutine.collector = value;
        Continuation continuation = (Continuation) coroutine;
        int step = SignUpRequestCoroutine.flowStep + 75;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int i = 2 % 2;
        int step = flowStep + 49;
        flowTurn = step % 128;
        int parity = step % 2;
        // Delegates with the arguments cast to their real types; the returned value is either the
        // suspension marker or Unit.
        Object outcome = invokeWith((FlowCollector) value, (Continuation) completion);
        int next = flowStep + 23;
        flowTurn = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        return outcome;
    }

    private Object invokeWith(FlowCollector<? super Response<SignUpResponse>> emitter, Continuation<? super UnitValue> completion) {
        int i = 2 % 2;
        int step = flowTurn + 17;
        flowStep = step % 128;
        int parity = step % 2;
        // Unit is the initial resume value and is not a Failure, so label 0 goes on to emit
        // Loading.
        Object outcome = ((SignUpRequestCoroutine) (Object) create(emitter, completion)).invokeSuspend(UnitValue.INSTANCE);
        int next = flowTurn + 73;
        flowStep = next % 128;
        int nextParity = next % 2;
        return outcome;
    }

    // Builds a member name from nameBytes for reflective lookup.
    private static String decodeName(short position, short base, byte count) {
        // Produces count times 3 plus 1 characters: the first is derived from base, and each later
        // one is the previous minus the next nameBytes entry, read from index 4 minus 3 times
        // position onward. Every call here passes count 0, so only one character is built and
        // nameBytes is not read.
        int value = base + 102;
        byte[] source = nameBytes;
        int last = count * 3;
        int index = 3 - position * 3;
        byte[] chars = new byte[last + 1];
        int i;
        if (source == null) {
            i = 0;
            value = index + -value;
        } else {
            i = 0;
        }
        while (true) {
            index++;
            chars[i] = (byte) value;
            if (i == last) {
                // The high-byte String constructor with 0 turns each byte into a char from 0 to
                // 255 holding the same low eight bits.
                return new String(chars, 0);
            }
            i++;
            value += -source[index];
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, leaves without
     * being wrapped or declared; the RuntimeException return type lets callers write throw
     * rethrow(x), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
