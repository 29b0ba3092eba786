/*
 * Runs as the body of a flow that reports a remote fetch as Response states. It emits Loading,
 * asks the UserAccountService held by a RepositoryHolder to fetch using three captured strings,
 * and then emits Success with the returned value, or Failed when a step throws. invokeSuspend is a
 * resumable state machine: label records where the coroutine is parked, and dataFlow carries the
 * FlowCollector across resumptions. invoke builds a fresh instance through create, which copies
 * the captured owner and arguments, and starts it with Unit. decryptString and buildString produce
 * the message text used for an unexpected label.
 */
package app.fetch;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchFlow extends SuspendLambda implements Function2 {
    /**
     * Static counters shared by every instance; methods advance them as (value + constant) % 0x80,
     * so they stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final byte[] encodedBytes = new byte[]{};
    private static char[] chars = new char[0];
    private static int hashSeed = 434692093;
    private static final int seed = 0xAC;
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Holds the FlowCollector given to create between resumptions, since locals do not survive a
     * suspension; cleared before the final Failed emit.
     */
    private Object dataFlow;
    private Object pending;
    /**
     * Resume point: 0 is a fresh start, 1 is after the Loading emit, 2 is after the service call,
     * 3 is after the Success emit and 4 is after the Failed emit.
     */
    private int label;
    /**
     * Supplies the UserAccountService; the three strings below are passed unchanged to its fetch
     * call.
     */
    private RepositoryHolder owner;
    private String firstArg;
    private String secondArg;
    private String thirdArg;

    // Emits Loading, then the fetched value as Success, or Failed when an exception occurs.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int guard = 0x2 % 0x2;
            FlowCollector collector = (FlowCollector) dataFlow;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // label is read once. Each labeled block below is a jump target: break fetch resumes
            // at the service call, break emitSuccess at the Success emit, break failed at the
            // Failed emit and break finished at the Unit return.
            int state = label;
            finished: {
                failed: {
                    emitSuccess: {
                        fetch: {
                            // Any nonzero label means the coroutine is resuming, and result holds
                            // the value or Result.Failure from the call it suspended on.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            int counter = stateB + 0x47;
                                            int next = counter % 0x80;
                                            stateA = next;
                                            // Label 4 means the Failed emit suspended and has now
                                            // resumed; a failure from that emit propagates out of
                                            // the flow, otherwise the flow ends.
                                            if (state == 4) {
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                next += 0x9;
                                                stateB = next % 0x80;
                                                int parity = next % 0x2;
                                                break finished;
                                            }
                                            // The code only ever stores labels 1 to 4, so any
                                            // other value ends in an IllegalStateException whose
                                            // message is decoded into param[0].
                                            byte[] encodedBytes = new byte[]{};
                                            int offset = TextUtils.lastIndexOf("", '0', 0x0, 0x0) + 0x80;
                                            Object[] param = new Object[1];
                                            decryptString(null, encodedBytes, null, offset, param);
                                            String param2 = ((String) param[0]).intern();
                                            throw new IllegalStateException(param2);
                                        }
                                        // Label 3: the Success emit resumed. An exception here is
                                        // turned into a Failed emission rather than being
                                        // propagated.
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break finished;
                                        } catch (Exception e) {
                                            break failed;
                                        }
                                    }
                                    // Label 2: result is the value returned by service.fetch. It
                                    // is wrapped in Success, or a failure falls through to Failed.
                                    try {
                                        if (!(result instanceof Result.Failure)) {
                                            break emitSuccess;
                                        }
                                        int counter = stateA + 0xF;
                                        stateB = counter % 0x80;
                                        int parity = counter % 0x2;
                                        throw ((Result.Failure) result).exception;
                                    } catch (Exception e) {
                                        break failed;
                                    }
                                }
                                // Label 1: the Loading emit resumed, and on success control goes
                                // on to call the service.
                                try {
                                    if (!(result instanceof Result.Failure)) {
                                        break fetch;
                                    }
                                    int counter = stateB + 0x55;
                                    stateA = counter % 0x80;
                                    if (counter % 0x2 == 0) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    throw new NullPointerException();
                                } catch (Exception e) {
                                    break failed;
                                }
                            }
                            // On a fresh start a Result.Failure is thrown out of the coroutine
                            // directly, because this check sits outside the try blocks that route
                            // to Failed.
                            if (result instanceof Result.Failure) {
                                int counter = stateA + 0x33;
                                stateB = counter % 0x80;
                                if (counter % 0x2 == 0) {
                                    throw new ArithmeticException("/ by zero");
                                }
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                Response.Loading loadingState = new Response.Loading<>(null, 0x1, null);
                                // The collector and the next label are stored before emitting so
                                // that the resumed call can find both.
                                dataFlow = collector;
                                label = 1;
                                if (collector.emit(loadingState, (Continuation) this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            // If fetch completes without suspending, result already holds its
                            // value and control falls into the Success step, the same as a resume
                            // at label 2.
                            UserAccountService service = RepositoryHolder.getService(owner);
                            dataFlow = collector;
                            label = 2;
                            result = service.fetch(firstArg, secondArg, thirdArg, (Continuation) this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            break failed;
                        }
                    }
                    try {
                        Response.Success successState = new Response.Success<>(result);
                        dataFlow = collector;
                        pending = null;
                        label = 3;
                        if (collector.emit(successState, (Continuation) this) == suspended) {
                            return suspended;
                        }
                        // Reaching here means the Success emit returned without suspending, so the
                        // flow is complete.
                        break finished;
                    } catch (Exception e) {
                        // falls through to emitting Failed
                    }
                }
                // Reached by any break failed or by an exception in the Success emit. The Failed
                // state is built without the caught exception.
                Response.Failed errorState = new Response.Failed<>(null, 0x1, null);
                // The collector reference can be dropped here because the label 4 resume path only
                // checks result and never reads dataFlow.
                dataFlow = null;
                pending = null;
                label = 4;
                if (collector.emit(errorState, (Continuation) this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Passes the throwable through rethrow unchanged, so checked throwables propagate
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string into output[0].
    private static void decryptString(char[] supplierArray, byte[] source, int[] state, int index, Object[] output) {
        try {
            int guard = 0x2 % 0x2;
            IntPairHolder holder = new IntPairHolder();
            // The first pass maps every char of the static table through a method found by
            // ReflectionCache and writes the results into a copy, leaving the static array itself
            // unchanged.
            char[] charArray = chars;
            if (charArray != null) {
                int length = charArray.length;
                char[] dup = new char[length];
                for (int position = 0; position < length; position++) {
                    char original = charArray[position];
                    char replacement;
                    try {
                        Object[] params = new Object[]{(int) original};
                        Object cachedMethod = ReflectionCache.getCachedMethod(-1467978344);
                        if (cachedMethod == null) {
                            int methodHash = ExpandableListView.getPackedPositionGroup(0L) + 0x5;
                            char methodSignature = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int paramLength = 533 - View.resolveSizeAndState(0, 0, 0);
                            byte param1 = (byte) 0x0;
                            byte param2 = param1;
                            cachedMethod = ReflectionCache.findMethod(methodHash, methodSignature, paramLength, -987755263, false, buildString(param1, param2, param2), new Class[]{int.class});
                        }
                        replacement = (Character) ((Method) cachedMethod).invoke(null, params);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own exception.
                        Throwable throwableCause = throwable.getCause();
                        if (throwableCause != null) {
                            throw throwableCause;
                        }
                        throw throwable;
                    }
                    dup[position] = replacement;
                }
                charArray = dup;
            }

            // A second reflected method turns hashSeed into the integer key, which is subtracted
            // from every looked-up char below.
            int toggleFlag = hashSeed;
            int key;
            try {
                Object[] params = new Object[]{toggleFlag};
                Object cachedMethod = ReflectionCache.getCachedMethod(-1153117265);
                if (cachedMethod == null) {
                    int methodHash = TextUtils.getOffsetBefore("", 0) + 0x5;
                    char methodSignature = (char) (19631 - KeyEvent.getDeadChar(0, 0));
                    int paramLength = 602 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte param1 = (byte) 0x2;
                    byte param2 = (byte) (param1 - 0x2);
                    cachedMethod = ReflectionCache.findMethod(methodHash, methodSignature, paramLength, -689654986, false, buildString(param1, param2, param2), new Class[]{int.class});
                }
                key = (Integer) ((Method) cachedMethod).invoke(null, params);
            } catch (Throwable throwable) {
                Throwable throwableCause = throwable.getCause();
                if (throwableCause != null) {
                    throw throwableCause;
                }
                throw throwable;
            }

            // The static flags choose the input: source bytes when flagB is set, otherwise
            // supplierArray when flagA is set, otherwise state. Each path reads its input from the
            // last element backwards.
            if (flagB) {
                holder.first = source.length;
                char[] container = new char[holder.first];
                holder.second = 0x0;
                while (holder.second < holder.first) {
                    int counter = counterA + 0x49;
                    counterB = counter % 0x80;
                    int parity = counter % 0x2;
                    // Each output char is the table entry at (reversed source byte + index) minus
                    // key. For example, a source byte of 5 with index 10 reads the table at
                    // position 15.
                    container[holder.second] = (char) (charArray[source[holder.first - 0x1 - holder.second] + index] - key);
                    try {
                        // After each char, holder is passed as both arguments to a reflected
                        // two-argument method.
                        Object[] params = new Object[]{holder, holder};
                        Object cachedMethod = ReflectionCache.getCachedMethod(723082331);
                        if (cachedMethod == null) {
                            int methodHash = ImageFormat.getBitsPerPixel(0) + 0x6;
                            char methodSignature = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            int paramLength = TextUtils.getTrimmedLength("") + 0x132;
                            byte param1 = (byte) 0x1;
                            byte param2 = (byte) (param1 - 0x1);
                            cachedMethod = ReflectionCache.findMethod(methodHash, methodSignature, paramLength, 1186544834, false, buildString(param1, param2, param2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) cachedMethod).invoke(null, params);
                    } catch (Throwable throwable) {
                        Throwable throwableCause = throwable.getCause();
                        if (throwableCause != null) {
                            throw throwableCause;
                        }
                        throw throwable;
                    }
                }
                // The method returns void, so output[0] is the caller's only way to receive the
                // decoded string.
                output[0x0] = new String(container);
                int counter = counterB + 0x13;
                counterA = counter % 0x80;
                if (counter % 0x2 != 0) {
                    throw new NullPointerException();
                }
                return;
            }
            if (flagA) {
                holder.first = supplierArray.length;
                char[] container = new char[holder.first];
                holder.second = 0x0;
                int counter = counterB + 0x4B;
                counterA = counter % 0x80;
                int parity = counter % 0x2;
                while (holder.second < holder.first) {
                    // Uses the same lookup as the source path, but subtracts index from each
                    // supplierArray char instead of adding it.
                    container[holder.second] = (char) (charArray[supplierArray[holder.first - 0x1 - holder.second] - index] - key);
                    try {
                        Object[] params = new Object[]{holder, holder};
                        Object cachedMethod = ReflectionCache.getCachedMethod(723082331);
                        if (cachedMethod == null) {
                            int methodHash = 0x5 - TextUtils.indexOf("", "");
                            char methodSignature = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int paramLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 0x131;
                            byte param1 = (byte) 0x1;
                            byte param2 = (byte) (param1 - 0x1);
                            cachedMethod = ReflectionCache.findMethod(methodHash, methodSignature, paramLength, 1186544834, false, buildString(param1, param2, param2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) cachedMethod).invoke(null, params);
                    } catch (Throwable throwable) {
                        Throwable throwableCause = throwable.getCause();
                        if (throwableCause != null) {
                            throw throwableCause;
                        }
                        throw throwable;
                    }
                }
                output[0x0] = new String(container);
                return;
            }
            // The fallback path reads the int array state, subtracting index, and advances
            // holder.second itself rather than through a reflected call.
            holder.first = state.length;
            char[] container = new char[holder.first];
            holder.second = 0x0;
            while (holder.second < holder.first) {
                int counter = counterB + 0x31;
                counterA = counter % 0x80;
                int parity = counter % 0x2;
                container[holder.second] = (char) (charArray[state[holder.first - 0x1 - holder.second] - index] - key);
                holder.second += 0x1;
            }
            output[0x0] = new String(container);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The arity 0x2 passed to SuspendLambda matches Function2's (collector, continuation) shape;
     * owner and the three strings are captured for the service call.
     */
    public FetchFlow(RepositoryHolder owner, String firstArg, String secondArg, String thirdArg, Continuation<? super FetchFlow> continuation) {
        super(0x2, (Continuation) continuation);
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Gives each collection its own instance, so label and dataFlow start fresh. It installs the
     * collector as dataFlow, which invokeSuspend casts back to FlowCollector.
     */
    @Override
    public final Continuation<Unit> create(Object dataFlow, Continuation<?> continuation) {
        int guard = 0x2 % 0x2;
        FetchFlow flow = new FetchFlow(owner, firstArg, secondArg, thirdArg, (Continuation) continuation);
        flow.dataFlow = dataFlow;
        Continuation created = (Continuation) flow;
        int counter = stateA + 0x4F;
        stateB = counter % 0x80;
        if (counter % 0x2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return created;
    }

    /**
     * Entry point called with (collector, continuation); it delegates to runSuspend, which creates
     * a fresh instance and starts it.
     */
    @Override
    public final Object invoke(Object dataFlow, Object continuation) {
        int guard = 0x2 % 0x2;
        int counter = stateB + 0x2D;
        stateA = counter % 0x80;
        if (counter % 0x2 != 0) {
            runSuspend((FlowCollector<? super Response<Object>>) dataFlow, (Continuation<? super Unit>) continuation);
            throw new NullPointerException();
        }
        return runSuspend((FlowCollector<? super Response<Object>>) dataFlow, (Continuation<? super Unit>) continuation);
    }

    /**
     * Starts the new instance with Unit.INSTANCE as the initial result, so label 0's failure check
     * passes. It returns whatever invokeSuspend returns: COROUTINE_SUSPENDED or Unit.
     */
    private Object runSuspend(FlowCollector<? super Response<Object>> flow, Continuation<? super Unit> continuation) {
        int guard = 0x2 % 0x2;
        int counter = stateA + 0x61;
        stateB = counter % 0x80;
        int parity = counter % 0x2;
        FetchFlow flow2 = (FetchFlow) (Object) create(flow, continuation);
        Unit result = Unit.INSTANCE;
        if (parity == 0x0) {
            flow2.invokeSuspend(result);
            throw new NullPointerException();
        }
        Object checkResult = flow2.invokeSuspend(result);
        int nextCounter = stateA + 0x11;
        stateB = nextCounter % 0x80;
        if (nextCounter % 0x2 == 0x0) {
            throw new NullPointerException();
        }
        return checkResult;
    }

    /**
     * Builds a string byte by byte: the first byte is 0x64 - offset, and each later byte adds
     * encodedBytes[posB] to the previous one, with posB starting at 4 - shift*4. The byte count is
     * 1 - length*2, so the calls above, which pass 0 for length, get one byte and return before
     * buffer is read.
     */
    private static String buildString(short offset, int length, short shift) {
        int posA = 0x64 - offset;
        int posB = 0x4 - shift * 0x4;
        byte[] buffer = encodedBytes;
        int totalLength = 0x1 - length * 0x2;
        byte[] decoded = new byte[totalLength];
        int bufferIdx;
        if (buffer == null) {
            posA += totalLength;
            posB += 0x1;
            bufferIdx = 0x0;
        } else {
            bufferIdx = 0x0;
        }

        do {
            decoded[bufferIdx] = (byte) posA;
            int nextIdx = bufferIdx + 0x1;
            if (nextIdx == totalLength) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each byte a char
                // whose high byte is zero.
                return new String(decoded, 0x0);
            }
            posA += buffer[posB];
            posB += 0x1;
            bufferIdx = nextIdx;
        } while (true);
    }

    /**
     * The erased generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(t), so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
