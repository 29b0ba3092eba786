/*
 * Runs a coroutine state machine that reports a TOTP registration to a flow collector. It emits a
 * loading response, calls registerTotp on the account service taken from the enclosing
 * TotpRegisterFlow, then emits a success wrapping that result, or a failed response if any of
 * those steps throws. The label field records which suspension point to resume at, and
 * flowCollector is saved before each suspension so the next invokeSuspend call can recover it.
 * invoke goes through runCollect and create, so each collection gets a fresh instance that starts
 * at label 0. Message text comes from decryptString, which runs paired round functions looked up
 * through MethodCache and uses decode to build lookup arguments.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.TotpRegisterResponse;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Acts as a two-argument suspend lambda, taking a collector and a completion, whose body is
 * resumed through invokeSuspend each time a suspended emit or service call completes.
 */
public final class RegisterEmitter extends SuspendLambda implements Function2 {
    /**
     * Byte deltas that decode adds one by one to its running value, starting at a position derived
     * from its offset argument.
     */
    private static final byte[] table = {};
    /**
     * Only the low bit is read: seed & 1 becomes the base byte passed to decode, and one less than
     * that becomes the count and offset bytes.
     */
    private static final int seed;
    /**
     * These four counters are shared by every instance; each update keeps them in 0..127 through %
     * 128, and the parity of the unreduced sum picks a branch at several points.
     */
    private static int decodeStep;
    private static int decodeState;
    private static int stepState;
    private static int stepCounter;
    /**
     * Mix keys are XORed with a fixed long before being cast to char, so only the low 16 bits of
     * that XOR enter the round; round keys are passed to the reflected round function as they are.
     */
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;
    /**
     * Resume point of the state machine: 0 means not started, 1 after the loading emit, 2 after
     * the service call, 3 after the success emit and 4 after the failed emit.
     */
    private int label;
    /**
     * Holds the collector across suspensions, because local variables do not survive a return of
     * COROUTINE_SUSPENDED.
     */
    private Object flowCollector;
    private Object result;
    /**
     * Gives access to the account service through TotpRegisterFlow.getSource.
     */
    private TotpRegisterFlow outer;

    static {
        seed = 103;
        decodeStep = 0;
        decodeState = 1;
        stepState = 0;
        stepCounter = 1;
        secondMixKey = '\u94b5';
        secondRoundKey = '\uacf7';
        firstMixKey = '\uf11d';
        firstRoundKey = '\u07c2';
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        try {
            int ignored = 2 % 2;
            // Recovered from the field on every entry, since a resumed call starts over at the top
            // of this method.
            FlowCollector collector = (FlowCollector) flowCollector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The nested labelled blocks let each resume state jump straight to the step after the
            // one it suspended in, and let any exception fall through to the failed emit.
            int state = label;
            done: {
                failed: {
                    Exception error;
                    fetched: {
                        loadingSent: {
                            // States are tested in order 0, 1, 2, 3, 4, and any other value
                            // reaches the IllegalStateException below.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        int counter = RegisterEmitter.stepCounter;
                                        int next = counter + 49;
                                        stepState = next % 128;
                                        int parity = next % 2;
                                        if (state != 3) {
                                            int following = counter + 1;
                                            stepState = following % 128;
                                            int followingParity = following % 2;
                                            if (state == 4) {
                                                // On resume, arg is the outcome of the suspended
                                                // call, and a Result.Failure carries the exception
                                                // that call ended with.
                                                if (arg instanceof Result.Failure) {
                                                    counter += 33;
                                                    stepState = counter % 128;
                                                    if (counter % 2 != 0) {
                                                        Throwable exception = ((Result.Failure) arg).exception;
                                                        throw null;
                                                    }
                                                    throw ((Result.Failure) arg).exception;
                                                }
                                                // State 4 means the failed response has already been
                                                // delivered, so the coroutine finishes with Unit.
                                                break done;
                                            }
                                            char[] encoded = {};
                                            // MeasureSpec.getMode(0) is 0, so 47 characters of the
                                            // decoded text form the message.
                                            int length = View.MeasureSpec.getMode(0) + 47;
                                            Object[] out = new Object[1];
                                            decryptString(encoded, length, out);
                                            String message = ((String) out[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        try {
                                            // State 3 resumes after the success emit; a normal
                                            // resume ends the coroutine without emitting anything
                                            // else.
                                            if (!(arg instanceof Result.Failure)) {
                                                break done;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        counter += 35;
                                        stepState = counter % 128;
                                        int failureParity = counter % 2;
                                        try {
                                            if (failureParity == 0) {
                                                throw ((Result.Failure) arg).exception;
                                            }
                                            Throwable exception = ((Result.Failure) arg).exception;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        try {
                                            try {
                                                ((Object) null).hashCode();
                                                throw null;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break failed;
                                            }
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    try {
                                        // State 2 resumes after registerTotp, whose return value
                                        // has arrived as arg and is used in the success step.
                                        if (arg instanceof Result.Failure) {
                                            throw ((Result.Failure) arg).exception;
                                        }
                                        break fetched;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // State 1 resumes after the loading emit, and a normal resume
                                    // goes on to the service call.
                                    if (!(arg instanceof Result.Failure)) {
                                        break loadingSent;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                                int next = stepState + 103;
                                RegisterEmitter.stepCounter = next % 128;
                                int parity = next % 2;
                                try {
                                    if (parity != 0) {
                                        throw ((Result.Failure) arg).exception;
                                    }
                                    Throwable exception = ((Result.Failure) arg).exception;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            // State 0 is a fresh start, where arg is the Unit passed in by
                            // runCollect.
                            if (arg instanceof Result.Failure) {
                                throw ((Result.Failure) arg).exception;
                            }
                            try {
                                // The 1 mask with trailing null follows Kotlin's default-argument
                                // constructor form, so the loading response gets its default value
                                // in place of the null first argument.
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                // The collector and the next label are stored before emit, because
                                // a suspended emit resumes this method with label 1.
                                flowCollector = collector;
                                label = 1;
                                // Returning COROUTINE_SUSPENDED hands control back to the caller;
                                // the collector later resumes this continuation.
                                if (collector.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        try {
                            UserAccountService source = TotpRegisterFlow.getSource(outer);
                            Continuation<Object> continuation = (Continuation) this;
                            flowCollector = collector;
                            label = 2;
                            // arg is reused to hold the service result, so a direct return and a
                            // later resume both reach the success step with the value in arg.
                            arg = source.registerTotp(continuation);
                            if (arg == suspended) {
                                return suspended;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    try {
                        // The success response wraps whatever registerTotp produced, as received.
                        Response.Success success = new Response.Success<>(arg);
                        Continuation<Object> continuation = (Continuation) this;
                        flowCollector = collector;
                        // Clearing result before suspending drops the reference to the previous
                        // value.
                        this.result = null;
                        label = 3;
                        if (collector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception caught) {
                        // An exception thrown while emitting the success response also falls
                        // through to the failed emit.
                        error = caught;
                    }
                }
                // Failures are reported as a failed response built with its default payload, so
                // the caught exception is not passed to the collector.
                Response.Failed failedResponse = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // The field is cleared here since no emit follows after state 4.
                flowCollector = null;
                this.result = null;
                label = 4;
                if (collector.emit(failedResponse, continuation) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from emit or the service without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    // Decrypts the input two chars at a time over 16 mixing rounds; the round functions are resolved reflectively.
    private static void decryptString(char[] encoded, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Output has two fewer slots than the input, because the first two input chars only
            // seed the chaining for the first block.
            char[] decoded = new char[encoded.length - 2];
            cursor.position = 2;
            char[] block = new char[2];
            int next = decodeState + 21;
            decodeStep = next % 128;
            int parity = next % 2;
            while (cursor.position < encoded.length) {
                int step = decodeStep + 53;
                decodeState = step % 128;
                int stepParity = step % 2;
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // The running sum begins at 58224 and drops by 40503 each round; after one round
                // it is 17721, and after 16 rounds it has been lowered 16 times, with no masking
                // of the int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Each round updates both halves of the two-char block, right first and
                        // then left, each through the same reflected function.
                        if (round < 16) {
                            int roundStep = decodeStep + 43;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // By operator precedence this is (left + sum) XOR ((left << 4) + key),
                            // so the sum and the shifted value are combined before the XOR.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xb2c353a80003e5edL);
                            int shifted = left >>> 5;
                            char roundKey = firstRoundKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // MethodCache is checked first, and the method is loaded only when
                                // nothing is cached for this id; both halves of the round use the
                                // same id.
                                Object method = MethodCache.get(-405434353);
                                if (method == null) {
                                    int sizeArg = ImageFormat.getBitsPerPixel(0) + 6;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // The sign of elapsedRealtime is added to a constant to form
                                    // the char argument passed to MethodCache.load.
                                    char keyArg = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                            + 45069);
                                    int offsetArg = 647 - View.MeasureSpec.getSize(0);
                                    byte b = (byte) (seed & 1);
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.load(sizeArg, keyArg, offsetArg, -1971982186, false,
                                            decode(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The function is called statically with the right half, mixed
                                // value, shifted left half and round key, and returns the new
                                // right half as a Character.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // The new right half is written back before the left half is computed,
                            // so the second step mixes the updated value.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (secondMixKey ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = RegisterEmitter.secondRoundKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = MethodCache.get(-405434353);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    // The sign of the packed group position for 0 is added to 5 to
                                    // form the size argument.
                                    int sizeArg = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 5;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char keyArg = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                            + 45069);
                                    int offsetArg = Color.green(0) + 647;
                                    byte b = (byte) (seed & 1);
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.load(sizeArg, keyArg, offsetArg, -1971982186, false,
                                            decode(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // The block now holds both updated halves for the next of the 16
                            // rounds.
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds each half is XORed with the input char two places before
                        // it, so every pair depends on the encoded pair before it.
                        int index = cursor.position - 2;
                        char first = block[0];
                        decoded[index] = (char) (encoded[cursor.position - 2] ^ first);
                        decoded[cursor.position - 1] = (char) (block[1] ^ encoded[cursor.position - 1]);
                        try {
                            // The cursor is passed as both arguments; nothing else in this method
                            // moves cursor.position, so the outer loop depends on this call to
                            // advance it.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-538537672);
                            if (method == null) {
                                int sizeArg = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                char keyArg = (char) (42153 - Color.argb(0, 0, 0, 0));
                                int offsetArg = TextUtils.lastIndexOf("", '0', 0) + 658;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.load(sizeArg, keyArg, offsetArg, -1303973471, false,
                                        decode(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the pair is written and the cursor call
                            // returns, and goes back to the outer loop test.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the original failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the decoded buffer form the result, written into
            // out[0] for the caller.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public RegisterEmitter(TotpRegisterFlow flow, Continuation<? super RegisterEmitter> completion) {
        // Arity 2 matches the collector and completion arguments that invoke receives.
        super(2, (Continuation) completion);
        this.outer = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int ignored = 2 % 2;
        RegisterEmitter emitter = new RegisterEmitter(outer, (Continuation) completion);
        emitter.flowCollector = value;
        Continuation continuation = (Continuation) emitter;
        int next = stepCounter + 109;
        stepState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        int ignored = 2 % 2;
        int next = stepState + 93;
        stepCounter = next % 128;
        int parity = next % 2;
        Object outcome = runCollect((FlowCollector) collector, (Continuation) completion);
        if (parity == 0) {
            int trap = 81 / 0;
        }
        int after = stepCounter + 67;
        stepState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return outcome;
    }

    private Object runCollect(FlowCollector<? super Response<TotpRegisterResponse>> collector,
            Continuation<? super Unit> completion) {
        int ignored = 2 % 2;
        int next = stepState + 15;
        stepCounter = next % 128;
        int parity = next % 2;
        // create supplies a new instance, so this call's labels and fields do not leak into other
        // collections.
        RegisterEmitter emitter = (RegisterEmitter) (Object) create(collector, completion);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            emitter.invokeSuspend(unit);
            throw null;
        }
        // Unit is the starting argument for state 0, and the returned value is either
        // COROUTINE_SUSPENDED or Unit on completion.
        return emitter.invokeSuspend(unit);
    }

    // Builds a string by accumulating the byte table from a base value.
    private static String decode(byte base, short count, int offset) {
        // Each unit of offset moves the start index back by 4, and count sets the output size as 1
        // - 2 * count, so a count of 0 yields one byte and returns before any table entry is read.
        int index = 3 - (offset * 4);
        int value = base + 118;
        byte[] data = table;
        int length = 1 - (count * 2);
        byte[] result = new byte[length];
        int i = 0;

        boolean missingTable = data == null;

        if (missingTable) {
            value += length;
        }

        while (true) {
            // Each output byte is the running value at that point; the next value adds the
            // following table entry to it.
            result[i++] = (byte) value;
            if (i == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char.
                return new String(result, 0);
            }

            value += data[++index];
        }
    }

    /**
     * The unchecked cast lets checked throwables pass up through methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
