/*
 * Produces a flow of Response values for one load from the owner's UserAccountService: it emits
 * Loading, then calls load and emits Success with the value returned, and if an emit or the load
 * throws an Exception it emits Failed instead. invokeSuspend is a resumable state machine in which
 * label records the next step, collector keeps the FlowCollector across suspensions, and each call
 * returns COROUTINE_SUSPENDED whenever emit or load suspends. invoke builds a fresh instance
 * through create, which binds the collector, and then starts it. buildString and decodeText build
 * strings from char and byte arrays, with buildString calling methods obtained from MethodCache.
 */
package app.fetch;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes two arguments, the FlowCollector and the Continuation, which matches the arity of 2 passed
 * to SuspendLambda in the constructor.
 */
public final class ResponseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Byte table read by decodeText; a start byte of 0 there gives a one-byte result, and the loop
     * returns before it reads this table.
     */
    private static final byte[] cipherBytes = {};
    private static final int maxLength = 100;
    /**
     * Static step counters shared by all instances; each update adds a constant, keeps the sum
     * modulo 128 (so 0 to 127), and some paths branch on the parity of the sum.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flowStepA = 0;
    private static int flowStepB = 1;
    /**
     * Terms XORed into every output char in buildString, each first XORed with the same 64-bit
     * constant.
     */
    private static long keyLong = 2664703582461619301L;
    private static int keyInt = 1744292990;
    private static char keyChar = '\uec65';
    /**
     * Cleared before Success and before Failed are emitted.
     */
    private Object lastResult;
    /**
     * The FlowCollector, bound by create and written back before each suspension so a resumed call
     * can recover it; cleared before Failed, since no later step uses it.
     */
    private Object collector;
    /**
     * Resume point: 0 is a fresh start, 1 follows the Loading emit, 2 follows load, 3 follows the
     * Success emit, and 4 follows the Failed emit.
     */
    private int label;
    /**
     * Supplies the UserAccountService that is loaded from.
     */
    private ResponseSource owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int remainder = 2 % 2;
            FlowCollector $this$flow = (FlowCollector) this.collector;
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = this.label;
            // Nested labeled blocks let a state jump forward by break: leaving loadData runs load,
            // leaving emitSuccess emits Success, leaving emitFailed emits Failed, and leaving
            // finished returns Unit.
            finished: {
                emitFailed: {
                    Exception exc;
                    emitSuccess: {
                        loadData: {
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    if (currentLabel != 2) {
                                        if (currentLabel != 3) {
                                            // Label 4 resumes after the Failed emit; a failed
                                            // resumption is rethrown rather than handled, and
                                            // otherwise the flow completes.
                                            if (currentLabel == 4) {
                                                if ($result instanceof Result.Failure) {
                                                    int step = flowStepA + 79;
                                                    flowStepB = step % 128;
                                                    if (step % 2 == 0) {
                                                        Throwable exception = ((Result.Failure) $result).exception;
                                                        throw null;
                                                    }
                                                    throw ((Result.Failure) $result).exception;
                                                }
                                                break finished;
                                            }
                                            // Any label outside 0 to 4 reaches here and throws
                                            // IllegalStateException with a message built by
                                            // buildString.
                                            char[] cArr = {};
                                            char[] cArr2 = {};
                                            int i = 954453396 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            char c = (char) Color.green(0);
                                            char[] cArr3 = {};
                                            Object[] objArr = new Object[1];
                                            buildString(cArr, cArr2, i, c, cArr3, objArr);
                                            String str4 = (String) objArr[0];
                                            String internedString = str4.intern();
                                            throw new IllegalStateException(internedString);
                                        }
                                        // Label 3 resumes after the Success emit; a failed emit is
                                        // caught here and turned into a Failed emission.
                                        try {
                                            if ($result instanceof Result.Failure) {
                                                throw ((Result.Failure) $result).exception;
                                            }
                                        } catch (Exception e) {
                                            exc = e;
                                            break emitFailed;
                                        }
                                        int step = flowStepA + 83;
                                        flowStepB = step % 128;
                                        int parity = step % 2;
                                        break finished;
                                    }
                                    // Label 2 resumes with the value from load; a normal value
                                    // goes on to emit Success, while a failure is routed to
                                    // Failed.
                                    try {
                                        if (!($result instanceof Result.Failure)) {
                                            break emitSuccess;
                                        }
                                    } catch (Exception e) {
                                        exc = e;
                                        break emitFailed;
                                    }
                                    int step = flowStepB + 105;
                                    flowStepA = step % 128;
                                    int parity = step % 2;
                                    try {
                                        if (parity == 0) {
                                            throw ((Result.Failure) $result).exception;
                                        }
                                        Throwable exception = ((Result.Failure) $result).exception;
                                    } catch (Exception e) {
                                        exc = e;
                                        break emitFailed;
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception e) {
                                        exc = e;
                                        break emitFailed;
                                    }
                                }
                                // Label 1 resumes after the Loading emit; on success it goes on to
                                // call load, and on failure it emits Failed.
                                try {
                                    if (!($result instanceof Result.Failure)) {
                                        break loadData;
                                    }
                                } catch (Exception e) {
                                    exc = e;
                                    break emitFailed;
                                }
                                int step = flowStepA + 59;
                                flowStepB = step % 128;
                                int parity = step % 2;
                                try {
                                    throw ((Result.Failure) $result).exception;
                                } catch (Exception e) {
                                    exc = e;
                                    break emitFailed;
                                }
                            }
                            // Label 0 is a fresh start; a failure handed in here lies outside any
                            // try, so it propagates instead of becoming Failed.
                            if ($result instanceof Result.Failure) {
                                int step = flowStepA + 57;
                                flowStepB = step % 128;
                                int parity = step % 2;
                                throw ((Result.Failure) $result).exception;
                            }
                            try {
                                // Built with the null-and-mask argument form, so the constructor's
                                // first parameter takes its default.
                                Response.Loading loading = new Response.Loading(null, 1, null);
                                // Collector and label are stored before the emit, so if it
                                // suspends, the resumed call restores the collector and enters at
                                // label 1.
                                this.collector = $this$flow;
                                this.label = 1;
                                if ($this$flow.emit(loading, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            } catch (Exception e) {
                                exc = e;
                                break emitFailed;
                            }
                        }
                        try {
                            // The source field is private to ResponseSource, so it is read through
                            // its static accessor.
                            UserAccountService it = ResponseSource.access$getSource$p(this.owner);
                            this.collector = $this$flow;
                            this.label = 2;
                            // If load returns at once, $result already holds its value and control
                            // drops into emitSuccess without another resume.
                            $result = it.load(this);
                            if ($result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e) {
                            exc = e;
                            break emitFailed;
                        }
                    }
                    try {
                        // Wraps whatever load returned, whether it came back directly or through a
                        // resume at label 2.
                        Response.Success success = new Response.Success($result);
                        this.collector = $this$flow;
                        this.lastResult = null;
                        this.label = 3;
                        if ($this$flow.emit(success, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        // A Success emit that completes without suspending ends the flow here.
                        break finished;
                    } catch (Exception e) {
                        // Falls through to the Failed emission below.
                        exc = e;
                    }
                }
                // Reached from every caught Exception, whether it came from the Loading emit, from
                // load, from the Success emit or from a failed resumption at labels 1 to 3.
                Response.Failed failed = new Response.Failed(null, 1, null);
                this.collector = null;
                this.lastResult = null;
                this.label = 4;
                // If this emit suspends, the resumed call enters at label 4 and only completes.
                if ($this$flow.emit(failed, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // Unit signals that the flow body ran to completion.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string into result[0] using reflectively resolved helpers.
    private static void buildString(char[] keyChars, char[] input, int offset, char mask, char[] seedChars, Object[] result) {
        // Preconditions: keyChars needs at least 3 entries, because key[2] is written, and
        // seedChars at least 1; seed[state.index % 4] also needs index 3 to exist once the input
        // has 4 or more chars.
        try {
            int remainder = 2 % 2;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // Works on copies, so the caller's seed and key arrays are not changed by the updates
            // below.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // Only the first seed char takes the mask and only the third key char takes the
            // offset, before any output is produced.
            seed[0] ^= mask;
            key[2] += (char) offset;
            int inputLength = input.length;
            // Output has one char per input char, each produced in the loop below.
            char[] output = new char[inputLength];
            state.index = 0;
            // state.index is the loop counter and is also passed to every reflective call, so
            // those methods can read it.
            while (state.index < inputLength) {
                int step = counterB + 9;
                counterA = step % 128;
                int parity = step % 2;
                Throwable error;
                failure: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        // Looks the method up by a numeric id and resolves it only on a cache
                        // miss; the arguments to resolve are computed from platform calls at that
                        // moment.
                        Object method = MethodCache.get(733157847);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                            char id = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(length, id, 169 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1175681358,
                                    false, "", new Class[]{Object.class});
                        }
                        // The value returned is used directly as an index into key.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.get(-1998393198);
                        if (method2 == null) {
                            method2 = MethodCache.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7,
                                    (char) (TextUtils.getCapsMode("", 0, 0) + 48297), View.MeasureSpec.getSize(0) + 39,
                                    -448622581, false, "", new Class[]{Object.class});
                        }
                        // The value returned indexes seed and key below, so both arrays must be
                        // long enough for it.
                        seedIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Seed char scaled by a constant; passed with a key char and the state to the
                    // next method.
                    int mixed = seed[state.index % 4] * 32718;
                    char keyChar1 = key[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar1;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.get(-1828556177);
                        if (method == null) {
                            int length = TextUtils.indexOf("", '0', 0, 0) + 8;
                            char id = (char) (3183 - View.MeasureSpec.getSize(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int size = 544 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(length, id, size, -22932746, false, decodeText(b, b1, (byte) b1),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int mixed2 = seed[seedIndex] * 32718;
                    char keyChar2 = key[keyIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyChar2;
                        args[0] = mixed2;
                        Object method = MethodCache.get(311642925);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                            char id = (char) (MotionEvent.axisFromString("") + 1);
                            int size = Color.argb(0, 0, 0, 0) + 398;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(length, id, size, 2134059956, false, decodeText(b, b1, (byte) (b1 + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        // Combines the scaled seed char and the key char into one char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Writing key and seed back means each later iteration works with the values
                    // changed here.
                    key[seedIndex] = charValue;
                    // The seed slot takes state.value from the shared state object.
                    seed[seedIndex] = state.value;
                    // XORs the input char with the updated seed char and the three key terms, then
                    // narrows the result to a char.
                    output[state.index] = (char) (int) (input[state.index] ^ seed[seedIndex] ^ (keyLong ^ 0x24faedca4055ec65L)
                            ^ (int) (keyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                    state.index++;
                    continue;
                }
                // Reflective calls wrap exceptions thrown by the target in
                // InvocationTargetException; the cause is rethrown so the caller sees the original
                // exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result goes back through the one-element array, because the method returns void.
            result[0] = new String(output);
            int step = counterA + 91;
            counterB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Arity 2 matches the two arguments taken by invoke.
     */
    public ResponseFlow(ResponseSource owner, Continuation<? super ResponseFlow> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    /**
     * Each collection gets a new instance, so label and collector belong to one run and are not
     * shared between collectors.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        ResponseFlow continuation2 = new ResponseFlow(this.owner, (Continuation) continuation);
        continuation2.collector = obj;
        Continuation continuation3 = (Continuation) continuation2;
        int step = flowStepB + 117;
        flowStepA = step % 128;
        int parity = step % 2;
        return continuation3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = 2 % 2;
        int step = flowStepA + 87;
        flowStepB = step % 128;
        int parity = step % 2;
        FlowCollector flowCollector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        if (parity == 0) {
            runSuspend(flowCollector, continuation);
            throw null;
        }
        return runSuspend(flowCollector, continuation);
    }

    /**
     * Starts the new instance with Unit as the initial result, so invokeSuspend takes the label 0
     * path.
     */
    private Object runSuspend(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int step = flowStepA + 103;
        flowStepB = step % 128;
        int parity = step % 2;
        // Returns either COROUTINE_SUSPENDED or Unit.INSTANCE, as produced by invokeSuspend.
        Object invoke = ((ResponseFlow) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int step2 = flowStepA + 37;
        flowStepB = step2 % 128;
        int parity2 = step2 % 2;
        return invoke;
    }

    // Builds a short name from the byte table for reflective lookup.
    private static String decodeText(byte b, short s, int i) {
        int i2 = 1 - (b * 4);
        byte[] bArr = cipherBytes;
        int i3 = s * 4 + 4;
        int i4 = 106 - (i * 3);
        byte[] bArr2 = new byte[i2];
        int i5 = 0;
        // With no table, the start offset is added to the first byte and the offset moves forward
        // by one.
        if (bArr == null) {
            i4 += i3;
            i3++;
        }
        while (true) {
            int i6 = i5;
            i5++;
            bArr2[i6] = (byte) i4;
            // The length check comes before the table read, so a one-byte result never touches the
            // table.
            if (i5 == i2) {
                // Each char takes a byte as its low 8 bits, with a high byte of 0.
                return new String(bArr2, 0);
            }
            i4 += bArr[i3];
            i3++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
