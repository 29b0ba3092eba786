/*
 * Runs one page load as a suspending block over a FlowCollector of Response values: it emits a
 * loading response, asks the store's UserAccountService for the page named by pageKey, then emits
 * a success response carrying the fetched value, or a failed response if the fetch throws.
 * invokeSuspend is a resumable state machine whose state field records the suspension point (1
 * after the loading emit, 2 during the fetch, 3 after the success emit, 4 after the failed emit),
 * with the collector saved across suspensions. create builds a fresh instance per collection, and
 * invoke runs that instance from state 0. decodeString and unpackString build the message thrown
 * for an unknown state, and the static counters, shared by all instances, only steer branches
 * inside this class.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class LoadPage extends SuspendLambda implements Function2 {
    /**
     * Holds the FlowCollector between suspensions; create sets it, and it is stored again before
     * the loading, fetch and success steps so that a resumed call reads the same collector.
     */
    private Object collector;
    /**
     * Key characters for decodeString: keyC and keyA are XORed with a long constant and narrowed
     * to char, while keyD and keyB are passed to the round function as they are.
     */
    private static char keyA = '\u5a5c';
    private static char keyB = '\u4cf3';
    private static char keyD = '\uf557';
    private static char keyC = '\u4949';
    /**
     * Step counters for decodeString; each update stores (other counter + constant) % 128, so both
     * stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Resume label of invokeSuspend: 0 before the first run, then set to 1 through 4 just before
     * each suspending call.
     */
    private int state;
    private String pageKey;
    private PageStore store;
    /**
     * Counters for the coroutine methods, updated the same way; for example tickB = 1 gives step 1
     * + 119 = 120 when a resumed state is entered, and tickA becomes 120.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    /**
     * Cleared to null before the success and failed emits.
     */
    private Object result;
    private static final int key = 132;
    /**
     * Byte table that unpackString adds up after its first byte.
     */
    private static final byte[] data = new byte[]{};

    /**
     * Entry and resume point of the state machine, where input is the resumed value, a
     * Result.Failure carrying the exception when the awaited call failed. The labeled blocks act
     * as jumps: break fetched goes to the success emit with input as the page, break fail goes to
     * the failed emit, and break finish returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        try {
            int zero = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state;
            finish: {
                fail: {
                    Exception error;
                    fetched: {
                        // A label other than 0 means a resumption; label 0 is the first run and
                        // takes the else branch.
                        if (label != 0) {
                            if (label != 1) {
                                int step = tickB + 119;
                                int tick = tickA = step % 128;
                                int parity = step % 2;
                                if (label != 2) {
                                    int step2 = tick + 31;
                                    int tick2 = step2 % 128;
                                    tickB = tick2;
                                    // Depending on the parity of step2, either label 5 or label 3
                                    // skips to the resume handling below; every other label goes
                                    // on to the label-4 check.
                                    if (step2 % 2 == 0 ? label != 5 : label != 3) {
                                        int step3 = tick2 + 17;
                                        tickA = step3 % 128;
                                        int parity3 = step3 % 2;
                                        // Resume after the failed emit: a Failure result is
                                        // rethrown, otherwise the lambda completes.
                                        if (label == 4) {
                                            tick2 += 113;
                                            tickA = tick2 % 128;
                                            if (tick2 % 2 != 0) {
                                                boolean failure = input instanceof Result.Failure;
                                                int trap = 31 / 0;
                                                if (!failure) {
                                                    break finish;
                                                }
                                            } else if (!(input instanceof Result.Failure)) {
                                                break finish;
                                            }
                                            throw ((Result.Failure) input).exception;
                                        }
                                        // No label that this machine sets has matched, so a
                                        // message is decoded and thrown as IllegalStateException;
                                        // length is 47 while the thread id is below 2^22.
                                        char[] encoded = {};
                                        int length = 47 - (android.os.Process.myTid() >> 22);
                                        Object[] out = new Object[1];
                                        decodeString(encoded, length, out);
                                        String message = ((String) out[0]).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    // Resume after the success emit: a Failure is rethrown,
                                    // otherwise the lambda completes.
                                    try {
                                        if (input instanceof Result.Failure) {
                                            throw ((Result.Failure) input).exception;
                                        }
                                        break finish;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                }
                                // Resume after the fetch (label 2): a failed fetch goes to the
                                // failed emit instead of propagating, and a value goes on to the
                                // success emit as the page.
                                try {
                                    if (input instanceof Result.Failure) {
                                        throw ((Result.Failure) input).exception;
                                    }
                                    break fetched;
                                } catch (Exception e) {
                                    error = e;
                                    break fail;
                                }
                            }
                            // Resume after the loading emit (label 1): a failure of the emit
                            // propagates, otherwise control falls through to start the fetch.
                            try {
                                if (input instanceof Result.Failure) {
                                    throw ((Result.Failure) input).exception;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            // A Failure on the first run is rethrown before anything is emitted.
                            if (input instanceof Result.Failure) {
                                int step = tickB + 95;
                                tickA = step % 128;
                                int parity = step % 2;
                                throw ((Result.Failure) input).exception;
                            }
                            try {
                                // The null, 1, null arguments are Kotlin's default-argument call
                                // form, with mask 1 asking for the first parameter's default;
                                // state is set to 1 before the emit so that a suspended emit
                                // resumes into the label-1 branch.
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                collector = flowCollector;
                                state = 1;
                                if (flowCollector.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        try {
                            // State 2 makes a suspended fetch resume into the label-2 branch, and
                            // an exception thrown by the call itself goes to the failed emit
                            // rather than out of the flow.
                            UserAccountService repository = PageStore.getRepository(store);
                            String requestedKey = pageKey;
                            Continuation<Object> continuation = (Continuation) this;
                            collector = flowCollector;
                            state = 2;
                            input = repository.fetchPage(requestedKey, continuation);
                            if (input == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break fail;
                        }
                    }
                    try {
                        // Wraps the fetched value, returned directly or delivered on resume, and
                        // emits it; state 3 makes the resume finish the lambda.
                        Response.Success success = new Response.Success<>(input);
                        Continuation<Object> continuation = (Continuation) this;
                        collector = flowCollector;
                        result = null;
                        state = 3;
                        if (flowCollector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break finish;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // A failure of the fetch is reported as a failed response.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // The label-4 resume only inspects input, so the collector is dropped instead of
                // saved.
                collector = null;
                result = null;
                state = 4;
                if (flowCollector.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Deciphers the character pairs of the input in 16 rounds each, using reflectively loaded helpers.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        // The result goes into out[0]; the first two encoded chars are not output and serve as the
        // chaining value for the first pair, so decoded has encoded.length - 2 slots.
        try {
            int zero = 2 % 2;
            IntHolder intHolder = new IntHolder();
            char[] decoded = new char[encoded.length - 2];
            intHolder.counter = 2;
            char[] block = new char[2];
            int step = counterB + 11;
            counterA = step % 128;
            int parity = step % 2;
            // The loop ends only when intHolder.counter reaches encoded.length, and this method
            // changes the counter only through the reflective call after each pair; past the two
            // leading chars, encoded must hold whole pairs, or encoded[counter + 1] overruns.
            while (intHolder.counter < encoded.length) {
                int step1 = counterA + 41;
                counterB = step1 % 128;
                int parity1 = step1 % 2;
                block[0] = encoded[intHolder.counter];
                block[1] = encoded[intHolder.counter + 1];
                // Each pair gets 16 rounds, with sum starting at 58224 and falling by 40503 per
                // round, going negative: 58224, then 17721, then -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Java precedence makes this (left + sum) ^ ((left << 4) + k), where
                            // the char cast keeps only the low 16 bits of keyC XORed with the long
                            // constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xb2c353a80003e5edL);
                            int shiftedLeft = left >>> 5;
                            char keyLeft = keyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyLeft;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The round function is looked up by id in MethodCache and loaded
                                // on a miss; it takes the other half, the mixed value, the shifted
                                // value and a key, all as int, and returns the new half as a
                                // Character.
                                Object method = MethodCache.get(-405434353);
                                if (method == null) {
                                    // TextUtils.indexOf on an empty string returns -1 and
                                    // makeMeasureSpec(0, 0) is 0, so index is 5 and code 45070;
                                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so
                                    // offset is 647.
                                    int index = TextUtils.indexOf("", '0') + 6;
                                    char code = (char) (45070 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    int offset = Color.rgb(0, 0, 0) + 16777863;
                                    byte high = (byte) -1;
                                    byte low = (byte) (high + 1);
                                    method = MethodCache.load(index, code, offset, -1971982186, false, unpackString(high, low, (byte) (low + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[1] = newRight;
                            char current = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char keyRight = keyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyRight;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-405434353);
                                if (method == null) {
                                    // While the double-tap timeout and the maximum key code stay
                                    // below 65536, the shifts yield 0 and these are the same 5,
                                    // 45070 and 647 as in the first lookup.
                                    int index = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    char code = (char) (45070 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int offset = 647 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte high = (byte) -1;
                                    byte low = (byte) (high + 1);
                                    method = MethodCache.load(index, code, offset, -1971982186, false, unpackString(high, low, (byte) (low + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            block[0] = newLeft;
                            // Each round updates one half from the other, in the manner of a
                            // Feistel network, before the next round.
                            sum -= 40503;
                            round++;
                            int step2 = counterB + 57;
                            counterA = step2 % 128;
                            int parity2 = step2 % 2;
                            continue;
                        }
                        // After 16 rounds each half is XORed with the encoded char at the same
                        // position in the previous pair, so the two leading chars seed the first
                        // pair.
                        int target = intHolder.counter - 2;
                        char high = block[0];
                        decoded[target] = (char) (encoded[intHolder.counter - 2] ^ high);
                        decoded[intHolder.counter - 1] = (char) (block[1] ^ encoded[intHolder.counter - 1]);
                        try {
                            Object[] args = {intHolder, intHolder};
                            // The second cached method receives intHolder twice and is the only
                            // thing that moves the counter on; a throw from it or from a round
                            // call is unwrapped below.
                            Object method = MethodCache.get(-538537672);
                            if (method == null) {
                                int index = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char code = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 42154);
                                int offset = 657 - TextUtils.indexOf("", "", 0, 0);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = MethodCache.load(index, code, offset, -1303973471, false, unpackString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once a pair is done; only the failure paths
                            // reach the rethrow.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown when present, otherwise the error itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept; a length above encoded.length - 2 makes the
            // String constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 2 tells SuspendLambda that invoke takes the collector and the continuation.
     */
    public LoadPage(PageStore store, String pageKey, Continuation<? super LoadPage> continuation) {
        super(2, (Continuation) continuation);
        this.store = store;
        this.pageKey = pageKey;
    }

    /**
     * Copies store and pageKey into a new instance whose state starts at 0, and stores the
     * collector there for invokeSuspend to read.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int i = 2 % 2;
        LoadPage loadPage = new LoadPage(store, pageKey, (Continuation) continuation);
        loadPage.collector = value;
        Continuation created = (Continuation) loadPage;
        int i2 = tickA + 87;
        tickB = i2 % 128;
        int i3 = i2 % 2;
        return created;
    }

    /**
     * Casts both arguments and starts a fresh run; the result is COROUTINE_SUSPENDED or Unit, as
     * returned by invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = tickB + 33;
        tickA = i2 % 128;
        int i3 = i2 % 2;
        Object invokeSuspend = invokeSuspend((FlowCollector) obj, (Continuation) obj2);
        int i4 = tickB + 37;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return invokeSuspend;
    }

    /**
     * Runs a new instance from create with Unit as the first input, so the work happens on that
     * copy and not on the receiver.
     */
    private Object invokeSuspend(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int i2 = tickA + 113;
        tickB = i2 % 128;
        int i3 = i2 % 2;
        LoadPage loadPage = (LoadPage) (Object) create(flowCollector, continuation);
        Unit unit = Unit.INSTANCE;
        if (i3 == 0) {
            loadPage.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        Object invokeSuspend = loadPage.invokeSuspend(unit);
        int i4 = tickA + 9;
        tickB = i4 % 128;
        int i5 = i4 % 2;
        return invokeSuspend;
    }

    // Builds a string whose bytes accumulate the entries of the data table.
    private static String unpackString(int start, int count, int seed) {
        // The string has count * 2 + 1 bytes: the first is seed + 118, and each later one adds the
        // next data entry starting at data[start + 5], so with count 0 the table is not read. new
        // String(bytes, 0) uses a zero high byte, giving chars in 0..255.
        int value = seed + 118;
        int length = count * 2 + 1;
        int index = start + 4;
        byte[] source = data;
        byte[] bytes = new byte[length];
        int i;
        if (source == null) {
            i = 0;
            value += length;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            index++;
            if (++i == length) {
                return new String(bytes, 0);
            }
            value += source[index];
        }
    }

    /**
     * The cast to T is unchecked by erasure, so any Throwable, checked or not, is rethrown as is;
     * the method never returns, and its return type lets callers write throw sneakyThrow(...) to
     * end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
