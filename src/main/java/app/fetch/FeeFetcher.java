/*
 * Implements a suspending lambda that drives a flow collector through a resumable state machine:
 * it emits a loading response, asks the user account service from the injected holder for the
 * change-mobile-number fee, then emits that fee wrapped as success. The label field records where
 * execution stopped, and collector keeps the FlowCollector across suspensions, so each resume
 * re-enters invokeSuspend and jumps to the step after the last call. An exception thrown
 * synchronously by the fee call, or a failure delivered when resuming after the loading emit,
 * leads to a failed response instead. invoke builds a fresh instance through create and starts it
 * at label zero. A separate routine turns enciphered char arrays into strings for the error raised
 * on an unknown label.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.ChangeMobileNumberFeeResponse;

import java.lang.reflect.Method;

/**
 * Emits loading, then the change-mobile-number fee as success, or a failure if fetching it throws.
 */
public final class FeeFetcher extends SuspendLambda implements Function2 {
    /**
     * Table of byte deltas read by decodeString; each output byte after the first is the previous
     * one plus the next entry.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed = 105;
    /**
     * Along with decodeToggle, flowCounter and flowToggle, this is reassigned as (other counter +
     * small constant) % 128 at many points, so each stays within 0 to 127.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * Key and mix constants for the two halves of each decodeChars round; the key chars are XORed
     * with a long constant and cut back to 16 bits before use, while the mix chars go to the
     * reflective helper as they are.
     */
    private static char secondRoundKey = '\u4166';
    private static char secondRoundMix = '\u1356';
    private static char firstRoundKey = '\u7d60';
    private static char firstRoundMix = '\u746d';
    /**
     * Receives the FlowCollector in create and is rewritten before every suspension point, so a
     * resumed call reads the same collector back at the top of invokeSuspend; it is cleared only
     * before the failed emit.
     */
    private Object collector;
    /**
     * Resume point: 0 is a fresh start, 1 follows the loading emit, 2 the fee request, 3 the
     * success emit and 4 the failed emit; any other value raises IllegalStateException.
     */
    private int label;
    private Object pendingValue;
    /**
     * Supplies the UserAccountService that is asked for the fee; passed unchanged to each instance
     * built by create.
     */
    private FeeSourceHolder feeHolder;

    /**
     * Called with Unit on the first run from invokeWith, and on a resume with either a
     * Result.Failure carrying the exception or the value of the call that suspended. Labeled
     * blocks act as a switch: breaking out of fetchFee, emitSuccess or failure runs the code after
     * that block, finished returns Unit, and suspended returns COROUTINE_SUSPENDED so the caller
     * waits for a resume.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int unused = 2 % 2;
            int step = flowCounter + 73;
            flowToggle = step % 128;
            int parity = step % 2;
            FlowCollector flowCollector = (FlowCollector) collector;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            suspended: {
                finished: {
                    failure: {
                        Exception e;
                        emitSuccess: {
                            fetchFee: {
                                // A nonzero label means this is a resume; each branch first checks
                                // whether the call that suspended failed.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                int check = flowToggle + 107;
                                                flowCounter = check % 128;
                                                // After the failed emit nothing remains: a failure
                                                // is rethrown and anything else completes with Unit.
                                                if (state == 4) {
                                                    if (result instanceof Result.Failure) {
                                                        throw ((Result.Failure) result).exception;
                                                    }
                                                    break finished;
                                                }
                                                // Any label outside 0 to 4 reaches here; the message
                                                // is produced by decodeChars and interned before
                                                // being thrown.
                                                char[] message = {};
                                                int messageLength = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                                                Object[] decoded = new Object[1];
                                                decodeChars(message, messageLength, decoded);
                                                String text = ((String) decoded[0]).intern();
                                                throw new IllegalStateException(text);
                                            }
                                            // Resumed after the success emit: a normal value ends
                                            // the flow, while a failure from the collector is
                                            // rethrown rather than turned into a failed response.
                                            try {
                                                if (!(result instanceof Result.Failure)) {
                                                    break finished;
                                                }
                                            } catch (Exception caught) {
                                                e = caught;
                                                break failure;
                                            }
                                            int next = flowCounter + 115;
                                            flowToggle = next % 128;
                                            int nextParity = next % 2;
                                            try {
                                                throw ((Result.Failure) result).exception;
                                            } catch (Exception caught) {
                                                throw caught;
                                            }
                                        }
                                        // Resumed after the fee request: a failed result is
                                        // rethrown out of invokeSuspend, whereas a synchronous
                                        // throw from the request goes to the failed emit; a normal
                                        // result falls into emitSuccess as the fee.
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                        int next = flowCounter + 29;
                                        flowToggle = next % 128;
                                        int nextParity = next % 2;
                                        break emitSuccess;
                                    }
                                    // Resumed after the loading emit: success continues to the fee
                                    // request, while a failure is routed to the failed emit.
                                    try {
                                        if (!(result instanceof Result.Failure)) {
                                            break fetchFee;
                                        }
                                    } catch (Exception caught) {
                                        e = caught;
                                        break failure;
                                    }
                                    int next = flowToggle + 3;
                                    flowCounter = next % 128;
                                    int nextParity = next % 2;
                                    try {
                                        throw ((Result.Failure) result).exception;
                                    } catch (Exception caught) {
                                        e = caught;
                                        break failure;
                                    }
                                }
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                try {
                                    // The 1 is the default-arguments mask, so the first
                                    // constructor parameter takes its declared default; the
                                    // trailing null fills the marker slot.
                                    Response.Loading loading = new Response.Loading<>(null, 1, null);
                                    Continuation<Object> continuation = (Continuation) this;
                                    // collector and label are saved before the call so that, if
                                    // emit suspends, the resume lands at label 1 with the
                                    // collector restored.
                                    collector = flowCollector;
                                    label = 1;
                                    // If emit returns without suspending, control falls out of the
                                    // fetchFee block straight to the fee request.
                                    if (flowCollector.emit(loading, continuation) == coroutineSuspended) {
                                        break suspended;
                                    }
                                } catch (Exception caught) {
                                    throw caught;
                                }
                            }
                            try {
                                UserAccountService service = FeeSourceHolder.getSource(this.feeHolder);
                                Continuation<Object> continuation = (Continuation) this;
                                collector = flowCollector;
                                label = 2;
                                // Returns the fee directly, or COROUTINE_SUSPENDED, in which case
                                // the fee arrives later as result with label 2. A throw here,
                                // before any suspension, is caught below and sends control to the
                                // failed emit.
                                result = service.fetchChangeMobileNumberFee(continuation);
                                if (result == coroutineSuspended) {
                                    break suspended;
                                }
                            } catch (Exception caught) {
                                e = caught;
                                break failure;
                            }
                        }
                        try {
                            // result holds the fee here, whether it came back directly or through
                            // a resume at label 2.
                            Response.Success success = new Response.Success<>(result);
                            Continuation<Object> continuation = (Continuation) this;
                            collector = flowCollector;
                            pendingValue = null;
                            label = 3;
                            if (flowCollector.emit(success, continuation) == coroutineSuspended) {
                                break suspended;
                            }
                            break finished;
                        } catch (Exception caught) {
                            throw caught;
                        }
                    }
                    // Reached only through break failure; the caught exception is not put into the
                    // response, which is built with default-arguments mask 1 like the loading one.
                    Response.Failed failed = new Response.Failed<>(null, 1, null);
                    Continuation<Object> continuation = (Continuation) this;
                    // No emit follows this one, so the collector is dropped; a resume at label 4
                    // only checks for failure.
                    collector = null;
                    pendingValue = null;
                    label = 4;
                    if (flowCollector.emit(failed, continuation) == coroutineSuspended) {
                        break suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            int next = flowToggle + 5;
            flowCounter = next % 128;
            int nextParity = next % 2;
            // The continuation's later resume re-enters invokeSuspend with the saved label and
            // collector.
            return coroutineSuspended;
        } catch (Throwable thrown) {
            // Lets checked exceptions from a resumed value or from reflection escape without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes an enciphered char array in two-char blocks; the cipher rounds run through
     * reflectively resolved helpers. The resulting string is stored in out[0].
     */
    private static void decodeChars(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // The first two chars only feed the chaining of the first block, so the output is two
            // chars shorter than the input; a 10-char input gives 8 chars in four blocks.
            char[] decoded = new char[encoded.length - 2];
            // Each pass reads the pair at position and position+1, so the input length must be
            // even.
            state.position = 2;
            char[] block = new char[2];
            while (state.position < encoded.length) {
                int step = decodeToggle + 79;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                block[0] = encoded[state.position];
                block[1] = encoded[state.position + 1];
                int check = decodeCounter + 61;
                decodeToggle = check % 128;
                if (check % 2 == 0) {
                    int ignored = 5 / 3;
                }
                // Each block runs 16 rounds, sum starting at 58224 and dropping by 40503 per round
                // (17721 in round 2); the right char is updated first and the left update uses
                // that new right char.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    invokeFailed: {
                        if (round < 16) {
                            char target = block[1];
                            char source = block[0];
                            // Because + binds tighter than ^, this is (source + sum) XOR ((source
                            // << 4) + key), where the key is the low 16 bits of firstRoundKey XOR
                            // the long constant.
                            int sumTerm = source + sum ^ (source << 4) + (char) (int) (firstRoundKey ^ 0xb2c353a80003e5edL);
                            int shiftTerm = source >>> 5;
                            char roundMix = firstRoundMix;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundMix;
                                args[2] = shiftTerm;
                                args[1] = sumTerm;
                                args[0] = (int) target;
                                // Helper methods are looked up by numeric id; on a miss (null) the
                                // method is resolved from derived arguments and a name built by
                                // decodeString, with a four-int signature.
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int group = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                                    char marker = (char) (45070 - KeyEvent.normalizeMetaState(0));
                                    int offset = 647 - Color.blue(0);
                                    byte seed = (byte) 0;
                                    byte delta = (byte) (seed - 1);
                                    method = ReflectionCache.resolve(group, marker, offset, -1971982186, false, decodeString(seed, delta, (byte) (delta + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Static call, so the receiver is null; the helper's return value
                                // is unboxed as a Character to become the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            block[1] = newRight;
                            char otherTarget = block[0];
                            // Mirrors the first half, using the freshly computed right char with
                            // the second-round key and mix.
                            int otherSumTerm = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xb2c353a80003e5edL);
                            int otherShiftTerm = newRight >>> 5;
                            char otherMix = secondRoundMix;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherMix;
                                args[2] = otherShiftTerm;
                                args[1] = otherSumTerm;
                                args[0] = (int) otherTarget;
                                Object method = ReflectionCache.get(-405434353);
                                if (method == null) {
                                    int group = Color.rgb(0, 0, 0) + 16777221;
                                    char marker = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45070);
                                    int offset = 647 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte seed = (byte) 0;
                                    byte delta = (byte) (seed - 1);
                                    method = ReflectionCache.resolve(group, marker, offset, -1971982186, false, decodeString(seed, delta, (byte) (delta + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Each output char is the block XORed with the two input chars just before
                        // it, chaining every block to the previous input pair, and the first block
                        // to the leading pair.
                        decoded[state.position - 2] = (char) (block[0] ^ encoded[state.position - 2]);
                        decoded[state.position - 1] = (char) (block[1] ^ encoded[state.position - 1]);
                        try {
                            // Nothing else in this method changes state.position, so the loop ends
                            // only because this reflective call, given the state twice, moves it
                            // forward.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-538537672);
                            if (method == null) {
                                int group = View.resolveSizeAndState(0, 0, 0) + 5;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char marker = (char) (42154 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = 656 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                byte seed = (byte) (keySeed & 7);
                                byte delta = (byte) -seed;
                                method = ReflectionCache.resolve(group, marker, offset, -1303973471, false, decodeString(seed, delta, (byte) (delta + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break invokeFailed;
                        }
                        int next = decodeCounter + 99;
                        decodeToggle = next % 128;
                        int nextParity = next % 2;
                        break;
                    }
                    // Reflective invocation wraps a helper's exception in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // exception, and other failures are rethrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept; length must not exceed the input length minus
            // two or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FeeFetcher(FeeSourceHolder holder, Continuation<? super FeeFetcher> completion) {
        // Arity 2 matches Function2: the collector and the completion continuation.
        super(2, (Continuation) completion);
        this.feeHolder = holder;
    }

    /**
     * Builds a new instance sharing feeHolder, with label 0 and the given value stored as the
     * collector, so each run starts the flow from the beginning.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int unused = 2 % 2;
        FeeFetcher feeFetcher = new FeeFetcher(this.feeHolder, (Continuation) completion);
        feeFetcher.collector = value;
        Continuation continuation = (Continuation) feeFetcher;
        int step = flowCounter + 11;
        flowToggle = step % 128;
        int parity = step % 2;
        return continuation;
    }

    /**
     * Casts the arguments to their typed forms and returns what invokeWith yields: Unit when the
     * flow completes without suspending, otherwise COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int unused = 2 % 2;
        int step = flowToggle + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        FlowCollector flowCollector = (FlowCollector) value;
        Continuation continuation = (Continuation) completion;
        if (parity != 0) {
            invokeWith(flowCollector, continuation);
            throw null;
        }
        Object outcome = invokeWith(flowCollector, continuation);
        int check = flowToggle + 83;
        flowCounter = check % 128;
        if (check % 2 != 0) {
            int ignored = 11 / 0;
        }
        return outcome;
    }

    private Object invokeWith(FlowCollector<? super Response<ChangeMobileNumberFeeResponse>> flowCollector, Continuation<? super Unit> completion) {
        int unused = 2 % 2;
        int step = flowToggle + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        // The fresh instance starts at label 0 with Unit as its first result, so the loading emit
        // runs first.
        Object outcome = ((FeeFetcher) (Object) create(flowCollector, completion)).invokeSuspend(Unit.INSTANCE);
        int check = flowCounter + 49;
        flowToggle = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return outcome;
    }

    /**
     * Builds count*3+1 bytes: the first is 119 minus base and each later one adds the next
     * keyBytes entry, read from index offset+5 onward, to the running value; for count 2 that is
     * seven bytes from six table entries. The String(byte[], int) constructor with hibyte 0 maps
     * each byte to the char with the same low eight bits.
     */
    private static String decodeString(short base, byte offset, int count) {
        int last = count * 3;
        int index = offset + 4;
        byte[] source = keyBytes;
        int value = 119 - base;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // The byte cast keeps only the low eight bits, so the running value may wrap.
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte delta = source[index];
            position++;
            value += delta;
        }
    }

    /**
     * Erasure makes this cast unchecked, so any Throwable, checked ones included, is thrown
     * without a throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
