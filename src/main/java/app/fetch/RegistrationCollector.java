/*
 * Runs a Kotlin suspend lambda, used as a flow block, that stores the auto-logout setting through
 * UserDataDao and then emits a Response to the FlowCollector it receives. invoke hands the
 * collector to collectOnce, which makes a fresh copy through create and starts that copy's
 * invokeSuspend. invokeSuspend is a resumable state machine keyed by label. It reads the DAO from
 * RegistrationFlow, optionally derives a millisecond value through RegistrationUtils.dispatchOp,
 * and calls updateAutoLogout. It then emits Response.Success, or Response.Failed if an Exception
 * was thrown. decode, helped by decodeName, only builds the text of the IllegalStateException
 * raised for an unknown label.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class RegistrationCollector extends SuspendLambda implements Function2 {

    /**
     * Byte source that decodeName walks from a start position, subtracting each entry from a
     * running value.
     */
    private static final byte[] nameBytes = {};
    private static final int cacheValue;
    /**
     * Counters advanced on every pass of decode's loop; each new value is reduced modulo 128.
     */
    private static int decryptIndex;
    private static int decryptState;
    /**
     * Counters advanced in create, invoke, collectOnce and invokeSuspend; each new value is
     * reduced modulo 128 and its parity is taken.
     */
    private static int flags;
    private static int types;
    /**
     * Constants XORed into every character that decode produces.
     */
    private static long lengths;
    private static int modifiers;
    private static char chars;
    /**
     * Resume point: 0 not started, 1 awaiting updateAutoLogout, 2 awaiting the success emit, 3
     * awaiting the failure emit; any other value ends in IllegalStateException.
     */
    private int label;
    private Object savedValue;
    /**
     * The FlowCollector given to create; invokeSuspend copies it into a local on every resume, so
     * it is reassigned before each suspension point.
     */
    private Object flow;
    /**
     * Values captured when the lambda was built; create copies them into each new instance.
     */
    private RegistrationFlow ref$0;
    private boolean enabled$1;
    private int limit$1;

    static {
        cacheValue = 219;
        decryptIndex = 0;
        decryptState = 1;
        flags = 0;
        types = 1;
        lengths = 2664703582461619301L;
        modifiers = 1079372901;
        chars = '\u5eca';
    }

    /**
     * Arity 2 matches Function2: the FlowCollector plus the completion continuation.
     */
    public RegistrationCollector(RegistrationFlow registrationFlow, boolean enabled, int limit,
            Continuation<? super RegistrationCollector> completion) {
        super(2, (Continuation) completion);
        this.ref$0 = registrationFlow;
        this.enabled$1 = enabled;
        this.limit$1 = limit;
    }

    /**
     * A fresh instance per start keeps label and flow separate between collections of the same
     * flow; value is expected to be a FlowCollector.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int ignored = 2 % 2;
        RegistrationCollector collector = new RegistrationCollector(this.ref$0, this.enabled$1, this.limit$1,
                (Continuation) completion);
        collector.flow = value;
        Continuation continuation = (Continuation) collector;
        int next = flags + 65;
        types = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return continuation;
    }

    /**
     * Casts the raw Function2 arguments and delegates; the result is either COROUTINE_SUSPENDED or
     * Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int ignored = 2 % 2;
        int next = flags + 119;
        types = next % 128;
        int parity = next % 2;
        FlowCollector collector = (FlowCollector) value;
        Continuation continuation = (Continuation) completion;
        if (parity == 0) {
            this.collectOnce(collector, continuation);
            throw null;
        }

        return this.collectOnce(collector, continuation);
    }

    /**
     * Usual entry for a suspend lambda: build a new instance bound to the collector, then run its
     * first step with Unit as the resume value.
     */
    private Object collectOnce(FlowCollector<? super Response<Object>> collector,
            Continuation<? super Unit> continuation) {
        int ignored = 2 % 2;
        int next = types + 69;
        flags = next % 128;
        int parity = next % 2;
        Object result = ((RegistrationCollector) (Object) this.create(collector, continuation))
                .invokeSuspend(Unit.INSTANCE);
        next = flags + 27;
        types = next % 128;
        parity = next % 2;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int ignored = 2 % 2;
            FlowCollector collector = (FlowCollector) this.flow;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            long previousMillis = 0L;
            int limit = 0;
            // Labels 0 to 2 go on to the main body below; only label 0 checks for a failed resume
            // here, while labels 1 and 2 check inside the inner try.
            switch (state) {
                case 0:
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                    break;
                case 1:
                case 2:
                    break;
                default: {
                    int next = types + 77;
                    flags = next % 128;
                    int parity = next % 2;
                    // After the failure emit nothing is left to do except surface an exception
                    // passed in on resume.
                    if (state == 3) {
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }

                        return Unit.INSTANCE;
                    }
                    // Any other label is an invalid resume; decode writes the exception message
                    // into out[0].
                    char[] key = {};
                    char[] data = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 719430160;
                    char mask = (char) Color.alpha(0);
                    char[] seed = {};
                    Object[] out = new Object[1];
                    decode(key, data, offset, mask, seed, out);
                    String message = ((String) out[0]).intern();
                    throw new IllegalStateException(message);
                }
            }

            // Catches any Exception from updateAutoLogout, from the success emit, or from a failed
            // resume at labels 1 and 2, and turns it into a Response.Failed emission; other
            // Throwables leave through rethrow$.
            try {
                if (state == 0) {
                    // Goes through the static accessor because the DAO field in RegistrationFlow
                    // is private.
                    UserDataDao dao = RegistrationFlow.getFlow(this.ref$0);
                    boolean enabled = this.enabled$1;
                    // When enabled, the configured limit is boxed and passed to dispatchOp, whose
                    // Long result becomes the previous-millis argument; when disabled that
                    // argument stays 0.
                    if (enabled) {
                        int next = flags + 59;
                        types = next % 128;
                        int parity = next % 2;
                        if (parity != 0) {
                            Object[] args = {this.limit$1};
                            int first = RegistrationConfig.o();
                            int second = RegistrationConfig.o();
                            int third = RegistrationConfig.o();
                            previousMillis = ((Long) RegistrationUtils.dispatchOp(944176119, RegistrationConfig.o(),
                                    -944176118, args, second, third, first)).longValue();
                        } else {
                            Object[] args = {this.limit$1};
                            int first = RegistrationConfig.o();
                            int second = RegistrationConfig.o();
                            int third = RegistrationConfig.o();
                            ((Long) RegistrationUtils.dispatchOp(944176119, RegistrationConfig.o(), -944176118, args,
                                    second, third, first)).longValue();
                            throw null;
                        }
                    }

                    // The limit is forwarded only when enabled, so a disabled run always calls
                    // updateAutoLogout(false, 0, 0), while enabled with limit 15 passes (true,
                    // dispatchOp's result, 15).
                    if (this.enabled$1) {
                        limit = this.limit$1;
                        int next = types + 71;
                        flags = next % 128;
                        int parity = next % 2;
                    }

                    // Label and collector are saved before the call so that, if it suspends, the
                    // resume enters label 1 with the collector restored.
                    this.flow = collector;
                    this.label = 1;
                    if (dao.updateAutoLogout(enabled, previousMillis, limit, (Continuation) this) == suspended) {
                        return suspended;
                    }
                } else if (state == 1) {
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                } else {
                    if (!(result instanceof Result.Failure)) {
                        return Unit.INSTANCE;
                    }
                    int next = flags + 119;
                    types = next % 128;
                    int parity = next % 2;
                    throw ((Result.Failure) result).exception;
                }

                // The Success payload is a bare Object, so collectors learn only that the update
                // completed.
                Response.Success success = new Response.Success<>(new Object());
                this.flow = collector;
                this.label = 2;
                if (collector.emit(success, (Continuation) this) == suspended) {
                    return suspended;
                }

                return Unit.INSTANCE;
            } catch (Exception e) {
                // reported to the collector as a failure below
            }

            // Reached only after a caught Exception; flow is cleared because resuming at label 3
            // needs no collector.
            Response.Failed failed = new Response.Failed<>(null, 1, null);
            this.flow = null;
            this.savedValue = null;
            this.label = 3;
            if (collector.emit(failed, (Continuation) this) == suspended) {
                return suspended;
            }

            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable leave the method without declaring it.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char[] key, char[] data, int offset, char mask, char[] seed, Object[] out) {
        // Works on copies so key and seed stay unchanged; seed needs at least one element and key
        // at least three, or the writes to state[0] and table[2] throw
        // ArrayIndexOutOfBoundsException.
        try {
            int ignored = 2 % 2;
            LengthPair pair = new LengthPair();
            int seedLength = seed.length;
            char[] state = new char[seedLength];
            int keyLength = key.length;
            char[] table = new char[keyLength];
            System.arraycopy(seed, 0, state, 0, seedLength);
            System.arraycopy(key, 0, table, 0, keyLength);
            state[0] ^= mask;
            table[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            pair.index = 0;
            // pair carries the loop index; each pass looks up helper methods by numeric id through
            // ReflectionCache.find, falls back to ReflectionCache.resolve on a miss, and calls
            // them statically with pair among the arguments.
            while (pair.index < dataLength) {
                int next = decryptIndex + 99;
                decryptState = next % 128;
                int parity = next % 2;
                Throwable error;
                failed:
                {
                    int first;
                    int second;
                    try {
                        Object[] args = {pair};
                        Object method = ReflectionCache.find(733157847);
                        if (method == null) {
                            method = ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 5,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 169, 1175681358, false, "",
                                    new Class[]{Object.class});
                        }
                        // first indexes table; second indexes state and the table slot written
                        // back later in the pass.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {pair};
                        Object secondMethod = ReflectionCache.find(-1998393198);
                        if (secondMethod == null) {
                            int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            secondMethod = ReflectionCache.resolve(size,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48297),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // state is read cyclically by pair.index % 4, so index 5 uses state[1]; with
                    // four or more data characters, seed needs four entries.
                    int product = state[pair.index % 4] * 32718;
                    char entry = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = product;
                        args[0] = pair;
                        Object method = ReflectionCache.find(-1828556177);
                        if (method == null) {
                            int size = 6 - ImageFormat.getBitsPerPixel(0);
                            char marker = (char) (3183 - View.MeasureSpec.getSize(0));
                            int position = TextUtils.indexOf("", '0', 0) + 544;
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            method = ReflectionCache.resolve(size, marker, position, -22932746, false,
                                    decodeName(zero, start, (byte) (start + 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    int secondProduct = state[second] * 32718;
                    char secondEntry = table[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondEntry;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.find(311642925);
                        if (method == null) {
                            int size = (android.os.Process.myPid() >> 22) + 5;
                            char marker = (char) TextUtils.getTrimmedLength("");
                            int position = KeyEvent.getDeadChar(0, 0) + 398;
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            method = ReflectionCache.resolve(size, marker, position, 2134059956, false,
                                    decodeName(zero, start, (byte) start),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The returned char and pair.value overwrite the slots chosen by second, so
                    // later characters depend on earlier ones.
                    table[second] = charValue;
                    state[second] = pair.value;
                    // Each output character is the input character XOR the updated state entry XOR
                    // the three static constants.
                    decoded[pair.index] = (char) (int) (data[pair.index] ^ state[second]
                            ^ (lengths ^ 0x24faedca4055ec65L) ^ (int) (modifiers ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (chars ^ 0x24faedca4055ec65L));
                    pair.index++;
                    int after = decryptIndex + 31;
                    decryptState = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing its cause surfaces the original, and other
                // failures are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds length*3+1 bytes: the first is base*3+103, and each later one is the previous minus
     * source[position], with position starting at 4 - start*3 and moving forward by one. For
     * example, length 0 gives a single byte equal to base*3+103, and source is not read.
     */
    private static String decodeName(short length, byte start, short base) {
        int position = 4 - start * 3;
        byte[] source = nameBytes;
        int size = length * 3 + 1;
        int current = base * 3 + 103;
        byte[] result = new byte[size];
        done:
        {
            int step;
            int written;
            if (source == null) {
                step = size;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == size) {
                    break done;
                }
                step = source[position];
            }
            while (true) {
                current += -step;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == size) {
                    break;
                }
                step = source[position];
            }
        }
        // The hibyte constructor turns each byte b into the char (b & 0xff), because the high byte
        // is 0.
        return new String(result, 0);
    }

    /**
     * The generic cast is erased, so any Throwable is rethrown unchanged without a throws clause;
     * the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
