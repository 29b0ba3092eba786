/*
 * Runs a coroutine body that writes into a FlowCollector: it emits a Response.Loading, asks the
 * repository held by FinancialStatusSource for the financial status, emits the value wrapped in
 * Response.Success, and emits Response.Failed when a caught step throws. invokeSuspend is a
 * resumable state machine: `state` records the suspension point reached and `collector` keeps the
 * FlowCollector between resumptions. invoke calls start, which calls create to build a fresh
 * instance holding the collector and then runs invokeSuspend on it. decode builds a message string
 * through reflectively resolved helpers, and buildName builds names from a byte array. Static
 * counters advance throughout, and some branches test their parity.
 */
package app.fetch;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.UserFinancialStatusModel;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchFinancialStatus extends SuspendLambda implements Function2 {
    private static int sequenceIndex = 1;
    private static int rotationCounter = 0;
    private static int loopIndex = 1;
    private static int callIndex = 0;
    /**
     * Only ever cleared to null before an emit; no step reads it.
     */
    private Object pendingValue;
    /**
     * Suspension label: 0 on first entry, 1 after the Loading emit, 2 after the repository call, 3
     * after the Success emit, 4 after the Failed emit.
     */
    private int state;
    private FinancialStatusSource outer;
    /**
     * Byte source that buildName reads when building names for the reflective loads.
     */
    private static final byte[] ENCODED_DATA = {};
    private static final int MASK = 0xF0;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same long constant and folded into every
     * decoded char.
     */
    private static long keyLong = 2664703582461619301L;
    private static int keyInt = 1079372901;
    private static char keyChar = '⯳';
    /**
     * Holds the FlowCollector across suspensions; create sets it, and each emit step stores it
     * again before suspending.
     */
    private Object collector;

    public FetchFinancialStatus(FinancialStatusSource financialStatusSource, Continuation<? super FetchFinancialStatus> continuation) {
        // Arity 2 matches Function2, whose invoke takes the collector and the continuation.
        super(2, (Continuation) continuation);
        this.outer = financialStatusSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int n = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) this.collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.state;
            done: {
                failure: {
                    emitSuccess: {
                        fetch: {
                            // First entry: nothing has been emitted yet.
                            if (label == 0) {
                                // A Failure passed in on first entry is rethrown, so a failed
                                // start never emits anything.
                                if (result instanceof Result.Failure) {
                                    int n2 = sequenceIndex + 119;
                                    rotationCounter = n2 % 128;
                                    int n3 = n2 % 2;
                                    throw ((Result.Failure) result).exception;
                                }
                                try {
                                    Response.Loading loading = new Response.Loading(null, 1, null);
                                    this.collector = flowCollector;
                                    this.state = 1;
                                    // If emit completes without suspending, control leaves the
                                    // fetch block and goes straight to the repository call;
                                    // otherwise the method returns COROUTINE_SUSPENDED and resumes
                                    // later with state 1.
                                    if (flowCollector.emit(loading, this) != suspended) {
                                        break fetch;
                                    }
                                } catch (Exception e) {
                                    break failure;
                                }
                                int n2 = sequenceIndex + 75;
                                rotationCounter = n2 % 128;
                                int n3 = n2 % 2;
                                return suspended;
                            }
                            int n2 = rotationCounter + 93;
                            int n3 = n2 % 128;
                            sequenceIndex = n3;
                            // Which label is tested depends on the parity of n2: when n2 is even
                            // the test is label != 0, when odd it is label != 1, and a false
                            // result skips the dispatch to the Failure check at the end of the
                            // fetch block.
                            if (n2 % 2 == 0 ? label != 0 : label != 1) {
                                // Labels 3 and 4 mean the final emit already finished, so after
                                // the Failure check control only reaches done.
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label == 4) {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break done;
                                        }
                                        // Unknown labels end in an IllegalStateException whose
                                        // message decode builds from these arrays and
                                        // platform-derived values.
                                        char[] key = {};
                                        char[] data = {};
                                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2061640160;
                                        char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        char[] seed = {};
                                        Object[] out = new Object[1];
                                        decode(key, data, offset, mask, seed, out);
                                        String message = ((String) out[0]).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    try {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break done;
                                    } catch (Exception e) {
                                        break failure;
                                    }
                                }
                                try {
                                    // Resumed after the repository call: a plain result is the
                                    // status, so control jumps to the Success emit with it in
                                    // `result`.
                                    if (!(result instanceof Result.Failure)) {
                                        break emitSuccess;
                                    }
                                } catch (Exception e) {
                                    break failure;
                                }
                                n3 += 35;
                                rotationCounter = n3 % 128;
                                int n4 = n3 % 2;
                                try {
                                    // A Failure from the repository call is thrown here only so
                                    // the catch below can send control to the Failed emit.
                                    throw ((Result.Failure) result).exception;
                                } catch (Exception e) {
                                    break failure;
                                }
                            }
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                            } catch (Exception e) {
                                break failure;
                            }
                        }
                        try {
                            UserAccountService repository = FinancialStatusSource.getRepository(this.outer);
                            this.collector = flowCollector;
                            this.state = 2;
                            // The continuation is this object, so the call either returns the
                            // status directly or returns COROUTINE_SUSPENDED and later resumes
                            // invokeSuspend with state 2.
                            result = repository.getFinancialStatus(this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            break failure;
                        }
                    }
                    try {
                        // `result` now holds the status, either from the direct return above or
                        // from the resumption value.
                        Response.Success success = new Response.Success(result);
                        this.collector = flowCollector;
                        this.pendingValue = null;
                        this.state = 3;
                        if (flowCollector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        // Success emitted without suspending, so the flow is complete.
                        break done;
                    } catch (Exception e) {
                        // falls through to emitting Response.Failed
                    }
                }
                // Reached from every `break failure` and from an exception thrown by the Success
                // emit; Failed is the last value emitted.
                Response.Failed failed = new Response.Failed(null, 1, null);
                // The field is cleared because no later step needs it; the emit below uses the
                // local copy.
                this.collector = null;
                this.pendingValue = null;
                this.state = 4;
                if (flowCollector.emit(failed, this) == suspended) {
                    return suspended;
                }
            }
            // Returned only when the path reached the end without suspending.
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Rethrows everything unchanged, checked throwables included.
            throw sneakyThrow(e);
        }
    }

    // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
    private static void decode(char[] key, char[] data, int offset, char mask, char[] seed, Object[] out) {
        // Works on copies of key and seed, so the caller's arrays stay unchanged; seed needs at
        // least one element and key at least three for the two adjustments below.
        try {
            int n = 2 % 2;
            CharLengthPair pair = new CharLengthPair();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            pair.length = 0;
            // One output char per data char; pair.length is the loop index and is also handed to
            // the helpers.
            while (pair.length < dataLength) {
                int n2 = loopIndex + 81;
                callIndex = n2 % 128;
                int n3 = n2 % 2;
                int index;
                try {
                    Object[] args = {pair};
                    // Each helper is first looked up by its id and loaded from computed arguments
                    // only when the lookup returns null.
                    Object method = ReflectionLoader.get(733157847);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ReflectionLoader.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                KeyEvent.normalizeMetaState(0) + 168, 1175681358, false, "", new Class[]{Object.class});
                    }
                    index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target, so the cause is
                    // rethrown to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextIndex;
                try {
                    Object[] args = {pair};
                    Object method = ReflectionLoader.get(-1998393198);
                    if (method == null) {
                        method = ReflectionLoader.load(MotionEvent.axisFromString("") + 8,
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48297),
                                -16777177 - Color.rgb(0, 0, 0), -448622581, false, "", new Class[]{Object.class});
                    }
                    nextIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed slot is chosen by the index modulo 4, so it cycles over the first four
                // seed chars.
                int mixed = seedCopy[pair.length % 4] * 32718;
                char current = keyCopy[index];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) current;
                    args[1] = mixed;
                    args[0] = pair;
                    Object method = ReflectionLoader.get(-1828556177);
                    if (method == null) {
                        int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char tag = (char) (3183 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int position = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 543;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionLoader.load(count, tag, position, -22932746, false, buildName(first, second, (byte) second),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextMixed = seedCopy[nextIndex] * 32718;
                char nextCurrent = keyCopy[index];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextCurrent;
                    args[0] = nextMixed;
                    Object method = ReflectionLoader.get(311642925);
                    if (method == null) {
                        int count = Gravity.getAbsoluteGravity(0, 0) + 5;
                        char tag = (char) Color.green(0);
                        int position = 398 - View.MeasureSpec.getSize(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionLoader.load(count, tag, position, 2134059956, false, buildName(first, second, (byte) (second + 1)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key and seed copies change during the loop, so each output char depends on
                // the chars decoded before it.
                keyCopy[nextIndex] = charValue;
                seedCopy[nextIndex] = pair.value;
                // Each output char is the data char XORed with the updated seed char and the three
                // adjusted key constants, truncated to 16 bits.
                decoded[pair.length] = (char) (int) (data[pair.length] ^ seedCopy[nextIndex] ^ (keyLong ^ 0x24faedca4055ec65L)
                        ^ (int) (keyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                pair.length++;
            }
            // The decoded chars become the result, passed back through out[0] because the method
            // returns void.
            out[0] = new String(decoded);
            int n2 = callIndex + 97;
            loopIndex = n2 % 128;
            if (n2 % 2 == 0) {
                int n3 = 76 / 0;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = 2 % 2;
        int n1 = rotationCounter + 99;
        sequenceIndex = n1 % 128;
        int n2 = n1 % 2;
        FlowCollector flowCollector = (FlowCollector) object;
        Continuation continuation = (Continuation) object2;
        if (n2 == 0) {
            this.start(flowCollector, continuation);
            throw null;
        }
        Object object3 = this.start(flowCollector, continuation);
        int n3 = rotationCounter + 107;
        sequenceIndex = n3 % 128;
        if (n3 % 2 == 0) {
            throw null;
        }
        return object3;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        int n = 2 % 2;
        // A fresh instance keeps the same source but starts at state 0, so each collection runs
        // the whole sequence.
        FetchFinancialStatus fetchFinancialStatus = new FetchFinancialStatus(this.outer, (Continuation) continuation);
        // invokeSuspend reads the collector from this field on its first entry.
        fetchFinancialStatus.collector = object;
        Continuation continuation2 = (Continuation) fetchFinancialStatus;
        int n1 = sequenceIndex + 53;
        rotationCounter = n1 % 128;
        if (n1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return continuation2;
    }

    /**
     * Builds a string of 1 - 3n bytes: the first byte is 106 - 3 * by, and each later byte
     * subtracts the next source byte from the running value. When n is 0 the array has one byte
     * and the loop returns before reading source.
     */
    private static String buildName(int n, int n2, byte by) {
        int n3 = 3 - n2 * 3;
        int n4 = n * 3;
        byte[] source = ENCODED_DATA;
        int n5 = 106 - by * 3;
        // A positive n makes this size negative and the allocation throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[1 - n4];
        int last = 0 - n4;
        int position = -1;
        if (source == null) {
            position = -1;
            n5 = -n3 + n5;
        }
        while (true) {
            position++;
            n3++;
            bytes[position] = (byte) n5;
            if (position == last) {
                // The high-byte constructor puts 0 in the upper 8 bits of every char, so each byte
                // maps to one char.
                return new String(bytes, 0);
            }
            n5 = -source[n3] + n5;
        }
    }

    private Object start(FlowCollector<? super Response<UserFinancialStatusModel>> flowCollector, Continuation<? super Unit> continuation) {
        int n = 2 % 2;
        int n1 = rotationCounter + 123;
        sequenceIndex = n1 % 128;
        int n2 = n1 % 2;
        // Unit is passed as the first result, so the Failure check at label 0 does not fire and
        // the body starts with the Loading emit.
        Object object = ((FetchFinancialStatus) (Object) this.create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int n3 = sequenceIndex + 89;
        rotationCounter = n3 % 128;
        int n4 = n3 % 2;
        return object;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
