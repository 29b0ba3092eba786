/*
 * Emits a response sequence to a flow collector: a loading value, then the result of the account
 * service's duplicate-mobile inquiry wrapped as success, or a failed value if any later step
 * throws. invokeSuspend works as a resumable state machine: the stage field records the last
 * suspension point, so each resumption skips the steps already done, and the collector is stored
 * before every suspension because locals do not survive it. invoke reaches it through runFlow,
 * which creates a fresh instance bound to the collector and starts it with Unit. decode and
 * methodName build strings for an error message and for reflective method lookups, and sneakyThrow
 * lets checked throwables escape unchanged.
 */
package app.fetch;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Arity 2 matches invoke(collector, continuation), the shape the coroutine runtime calls for a
 * flow body.
 */
public final class MobileInquiryFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Byte table read by index in methodName; each entry is subtracted from the running byte
     * value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeFlag and decodeStep feed into each other modulo 128 inside decode, and the parity of
     * the sum picks between branches that do the same work.
     */
    private static int decodeFlag;
    private static int decodeStep;
    /**
     * flowFlag and flowStep play the same role for the flow methods and are shared by every
     * instance, since they are static.
     */
    private static int flowFlag;
    private static int flowStep;
    /**
     * Source key words; decode reads them on every call and maps each through a reflectively
     * resolved int-to-int method before use.
     */
    private static int[] keySchedule;
    /**
     * Collector set by create; stored again before each suspension so a resumed call can read it
     * back, and cleared before the failed emit.
     */
    private Object collector;
    /**
     * Resume label: 0 fresh start, 1 after the loading emit, 2 after the service call, 3 after the
     * success emit, 4 after the failed emit.
     */
    private int stage;
    /**
     * Only ever set to null in the shown code, just before the success and failed emits.
     */
    private Object result;
    /**
     * Holder whose service performs the inquiry.
     */
    private MobileInquiryHolder outer;
    /**
     * Copied into each instance made by create; invokeSuspend never reads it.
     */
    private int mode;

    static {
        nameSeed = 102;
        decodeFlag = 0;
        decodeStep = 1;
        flowFlag = 0;
        flowStep = 1;
        keySchedule = new int[]{};
    }

    /**
     * Called with Unit on first start and with the value a suspended call resumed with later,
     * either a service response, an emit result or a Result.Failure; the labelled blocks route
     * control: leaving suspended returns COROUTINE_SUSPENDED, finished returns Unit, failure emits
     * Failed, and fetched emits Success with outcome.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            int i = 2 % 2;
            int i1 = flowFlag + 121;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            // Read back from the field on every entry, because a resumption starts a new call with
            // no locals from the previous one.
            FlowCollector flowCollector = (FlowCollector) this.collector;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.stage;
            suspended: {
                finished: {
                    failure: {
                        fetched: {
                            if (label != 0) {
                                if (label != 1) {
                                    int i4 = flowStep + 71;
                                    int i5 = i4 % 128;
                                    flowFlag = i5;
                                    int i6 = i4 % 2;
                                    if (label != 2) {
                                        i5 += 61;
                                        int i7 = i5 % 128;
                                        flowStep = i7;
                                        int i8 = i5 % 2;
                                        if (label != 3) {
                                            i7 += 11;
                                            int i9 = i7 % 128;
                                            flowFlag = i9;
                                            int i10 = i7 % 2;
                                            // Stage 4 resumes after the failed emit: a failure is
                                            // rethrown straight to the caller, otherwise the flow
                                            // is done.
                                            if (label == 4) {
                                                if (outcome instanceof Result.Failure) {
                                                    i9 += 111;
                                                    flowStep = i9 % 128;
                                                    int i11 = i9 % 2;
                                                    throw ((Result.Failure) outcome).exception;
                                                }
                                                break finished;
                                            }
                                            // Any stage above 4 is invalid; PointF.length(0, 0) is
                                            // 0, so the sign term is 0 and the message length
                                            // passed to decode is 47.
                                            int[] encoded = {};
                                            float length = PointF.length(0.0F, 0.0F);
                                            int i11 = 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                            Object[] decoded = new Object[1];
                                            decode(encoded, i11, decoded);
                                            String message = ((String) decoded[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // Stage 3 resumes after the success emit: a normal resume
                                        // finishes, while a Result.Failure is rethrown inside a
                                        // try and so ends up as a Failed emit.
                                        try {
                                            if (!(outcome instanceof Result.Failure)) {
                                                break finished;
                                            }
                                        } catch (Exception e) {
                                            break failure;
                                        }
                                        i7 += 109;
                                        flowFlag = i7 % 128;
                                        int i9 = i7 % 2;
                                        try {
                                            throw ((Result.Failure) outcome).exception;
                                        } catch (Exception e) {
                                            break failure;
                                        }
                                    }
                                    // Stage 2 resumes after the service call; outcome now holds
                                    // the fetched response and goes on to the success emit.
                                    try {
                                        if (outcome instanceof Result.Failure) {
                                            throw ((Result.Failure) outcome).exception;
                                        }
                                        break fetched;
                                    } catch (Exception e) {
                                        break failure;
                                    }
                                }
                                // Stage 1 resumes after the loading emit; a failure goes to the
                                // Failed emit, otherwise control falls through to the service
                                // call.
                                try {
                                    if (outcome instanceof Result.Failure) {
                                        throw ((Result.Failure) outcome).exception;
                                    }
                                } catch (Exception e) {
                                    break failure;
                                }
                            } else {
                                // A failure on first start is outside any try, so it is thrown to
                                // the caller instead of being emitted as Failed.
                                if (outcome instanceof Result.Failure) {
                                    int i4 = flowStep + 57;
                                    flowFlag = i4 % 128;
                                    if (i4 % 2 != 0) {
                                        Throwable exception = ((Result.Failure) outcome).exception;
                                        int i5 = 59 / 0;
                                        throw exception;
                                    }
                                    throw ((Result.Failure) outcome).exception;
                                }
                                try {
                                    // Stage is set before the emit so that, if the collector
                                    // suspends, the next resumption continues at stage 1 rather
                                    // than emitting loading again.
                                    Response.Loading loading = new Response.Loading<>(null);
                                    this.collector = flowCollector;
                                    this.stage = 1;
                                    if (flowCollector.emit(loading, this) == coroutine_suspended) {
                                        break suspended;
                                    }
                                } catch (Exception e) {
                                    break failure;
                                }
                            }
                            try {
                                // Goes through the holder's static accessor because its service
                                // field is private.
                                UserAccountService service = MobileInquiryHolder.getSource(this.outer);
                                this.collector = flowCollector;
                                this.stage = 2;
                                // If the service answers without suspending, outcome already holds
                                // the response and control falls straight into the success emit.
                                outcome = service.inquiryChangeMobileDuplicated(this);
                                if (outcome == coroutine_suspended) {
                                    break suspended;
                                }
                            } catch (Exception e) {
                                break failure;
                            }
                        }
                        try {
                            // Reached either directly after the service call or on a stage 2
                            // resume; both paths leave the response in outcome.
                            Response.Success success = new Response.Success<>(outcome);
                            this.collector = flowCollector;
                            this.result = null;
                            this.stage = 3;
                            if (flowCollector.emit(success, this) == coroutine_suspended) {
                                break suspended;
                            }
                            // Finishing here skips the Failed emit below and returns Unit.
                            break finished;
                        } catch (Exception e) {
                            // any failure while loading is reported as Response.Failed below
                        }
                    }
                    // Every caught exception after the first emit lands here, so a collector
                    // always sees Failed after Loading when the inquiry or success emit throws.
                    Response.Failed failed = new Response.Failed<>(null);
                    this.collector = null;
                    this.result = null;
                    this.stage = 4;
                    if (flowCollector.emit(failed, this) == coroutine_suspended) {
                        break suspended;
                    }
                }
                // Reached when all emits completed without suspending, or after a final stage 3 or
                // 4 resume.
                return Unit.INSTANCE;
            }
            int i4 = flowFlag + 115;
            flowStep = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Tells the caller the coroutine will be resumed later through this continuation.
            return coroutine_suspended;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the service's own
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encrypted string into out[0], using reflectively resolved round helpers.
    private static void decode(int[] data, int charCount, Object[] out) {
        try {
            int i1 = 2 % 2;
            // Holds the block cursor and the two 32-bit halves shared with the reflective round
            // helpers.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each int of data yields two 16-bit chars; the string keeps only the first charCount
            // of them.
            char[] chars = new char[data.length * 2];
            int[] schedule = keySchedule;
            Throwable e;
            resolve: {
                // First pass maps every key word through the reflective method; any invocation
                // failure leaves the resolve block and is rethrown below.
                if (schedule != null) {
                    int length = schedule.length;
                    int[] resolved = new int[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = decodeStep + 121;
                        decodeFlag = i3 % 128;
                        if (i3 % 2 != 0) {
                            int i4 = schedule[i2];
                            int intValue;
                            try {
                                Object[] args = {i4};
                                // Returns null on a cache miss, in which case the method is
                                // resolved by its built name and an int parameter and then
                                // invoked.
                                Object method = MethodCache.lookup(-1353223412);
                                if (method == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    // PointF.length(0, 0) is 0, so i5 is 5, and TextUtils.indexOf
                                    // on an empty string is -1, so c is 0.
                                    int i5 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 5;
                                    char c = (char) (TextUtils.indexOf("", '0') + 1);
                                    int i6 = 569 - ExpandableListView.getPackedPositionChild(0L);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.resolve(i5, c, i6, -1023994987, false, methodName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class});
                                }
                                // Static call with the key word as its only argument; the int it
                                // returns replaces that word.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break resolve;
                            }
                            resolved[i2] = intValue;
                            continue;
                        }
                        int i4 = schedule[i2];
                        int intValue;
                        try {
                            Object[] args = {i4};
                            Object method = MethodCache.lookup(-1353223412);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i5 = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 570;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(i5, c, i6, -1023994987, false, methodName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break resolve;
                        }
                        resolved[i2] = intValue;
                        i2++;
                    }
                    // Only the length of this mapped array is used afterwards, to size keys.
                    schedule = resolved;
                }
                int length = schedule.length;
                int[] keys = new int[length];
                // Second pass maps keySchedule again into the array actually copied into keys;
                // both passes start from the same source, so the lengths agree and arraycopy stays
                // in bounds.
                int[] copy = keySchedule;
                if (copy != null) {
                    int i2 = decodeStep + 27;
                    decodeFlag = i2 % 128;
                    int length1;
                    int[] resolvedCopy;
                    if (i2 % 2 != 0) {
                        length1 = copy.length;
                        resolvedCopy = new int[length1];
                    } else {
                        length1 = copy.length;
                        resolvedCopy = new int[length1];
                    }
                    for (int i3 = 0; i3 < length1; i3++) {
                        int i4 = copy[i3];
                        int intValue;
                        try {
                            Object[] args = {i4};
                            Object method = MethodCache.lookup(-1353223412);
                            if (method == null) {
                                int i5 = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i6 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 570;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(i5, c, i6, -1023994987, false, methodName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break resolve;
                        }
                        resolvedCopy[i3] = intValue;
                    }
                    int i3 = decodeFlag + 27;
                    decodeStep = i3 % 128;
                    int i4 = i3 % 2;
                    copy = resolvedCopy;
                }
                System.arraycopy(copy, 0, keys, 0, length);
                // Decoding starts at index 2 because each block is combined with the int two
                // positions before it, so the first two ints serve as the initial chaining value
                // and produce no output.
                state.position = 2;
                blocks: while (true) {
                    // Once every pair has been processed, the string is cut to charCount chars,
                    // which must not exceed twice the data length.
                    if (state.position >= data.length) {
                        out[0] = new String(chars, 0, charCount);
                        return;
                    }
                    // Two ints are split into four 16-bit chars and rejoined into the left and
                    // right halves of one 64-bit block; data is read two ints at a time, so its
                    // length must be even.
                    block[0] = (char) (data[state.position] >> 16);
                    block[1] = (char) data[state.position];
                    block[2] = (char) (data[state.position + 1] >> 16);
                    block[3] = (char) data[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    int i2 = decodeFlag + 45;
                    decodeStep = i2 % 128;
                    int i3 = i2 % 2;
                    // Sixteen rounds use keys 17 down to 2, so keys needs at least 18 entries;
                    // each round keys and mixes the left half, passes it to the round helper, and
                    // shifts halves so right becomes the helper's result.
                    for (int i4 = 17; i4 > 1; i4--) {
                        state.left ^= keys[i4];
                        int i5 = BlockState.mix(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = i5;
                            args[0] = state;
                            Object method = MethodCache.lookup(1476600118);
                            if (method == null) {
                                int i6 = 5 - TextUtils.indexOf("", "", 0, 0);
                                char c = (char) (24833 - TextUtils.indexOf("", '0', 0, 0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i7 = 246 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(i6, c, i7, 899891631, false, methodName(b, b1, (byte) b1),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // Undoes the last round's shift, then applies the two outer keys, keys[1] to
                    // right and keys[0] to left.
                    int i4 = state.left;
                    state.left = state.right;
                    state.right = i4;
                    state.right ^= keys[1];
                    state.left ^= keys[0];
                    // Chains with the previous block: left takes the int two positions back, and
                    // right below takes the int at the index the helper returns for the current
                    // state.
                    state.left ^= data[state.position - 2];
                    int i5 = state.right;
                    int intValue;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.lookup(1208913800);
                        if (method == null) {
                            int i6 = TextUtils.getTrimmedLength("") + 5;
                            float length1 = PointF.length(0.0F, 0.0F);
                            char c = (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                            int i7 = Drawable.resolveOpacity(0, 0) + 398;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = MethodCache.resolve(i6, c, i7, 632221457, false, methodName(b, b1, (byte) (b1 | 7)),
                                    new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    state.right = i5 ^ data[intValue];
                    // The two halves are split back into four chars; block at position 2 fills
                    // chars 0 to 3, position 4 fills chars 4 to 7.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    chars[(state.position - 2) * 2] = block[0];
                    chars[(state.position - 2) * 2 + 1] = block[1];
                    chars[(state.position - 2) * 2 + 2] = block[2];
                    chars[(state.position - 2) * 2 + 3] = block[3];
                    // Advances one block of two ints.
                    state.position += 2;
                }
            }
            // Reflective calls wrap the helper's own exception, so its cause is thrown when
            // present instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 2 is passed up so the runtime treats this as a two-argument suspend lambda.
     */
    public MobileInquiryFlow(MobileInquiryHolder mobileInquiryHolder, int i, Continuation<? super MobileInquiryFlow> continuation) {
        super(2, (Continuation) continuation);
        this.outer = mobileInquiryHolder;
        this.mode = i;
    }

    /**
     * Each run gets a new instance at stage 0 with the collector bound, so one instance's resume
     * state is never shared between collections.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        MobileInquiryFlow mobileInquiryFlow = new MobileInquiryFlow(this.outer, this.mode, (Continuation) continuation);
        mobileInquiryFlow.collector = obj;
        Continuation created = (Continuation) mobileInquiryFlow;
        int i2 = flowFlag + 85;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return created;
    }

    /**
     * Casts the runtime's two arguments and delegates to runFlow; the returned value is either
     * Unit or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i = 2 % 2;
        int i1 = flowStep + 87;
        flowFlag = i1 % 128;
        int i2 = i1 % 2;
        FlowCollector flowCollector = (FlowCollector) first;
        Continuation continuation = (Continuation) second;
        Object runFlow;
        if (i2 != 0) {
            runFlow = runFlow(flowCollector, continuation);
            int i3 = 89 / 0;
        } else {
            runFlow = runFlow(flowCollector, continuation);
        }
        int i3 = flowFlag + 117;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return runFlow;
    }

    /**
     * Starts the fresh instance with Unit, which takes the stage 0 path of invokeSuspend.
     */
    private Object runFlow(FlowCollector<? super Response<InquiryChangeMobileDuplicatedResponse>> flowCollector, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int i1 = flowFlag + 85;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        Object invokeSuspend = ((MobileInquiryFlow) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        if (i2 == 0) {
            int i3 = 46 / 0;
        }
        int i3 = flowFlag + 69;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return invokeSuspend;
    }

    // Builds the name of a reflectively resolved helper method from the name table.
    private static String methodName(byte b, int i, int i1) {
        // The output length is 1 minus three times b, so with b at 0 one byte is produced and the
        // loop ends before reading the table.
        int i2 = b * 3;
        byte[] table = nameBytes;
        int i3 = i1 + 107;
        int i4 = 3 - i * 2;
        byte[] bytes = new byte[1 - i2];
        int i5 = 0 - i2;
        int i6 = -1;
        // A null table shifts the starting value by i4; the loop would then fail on its first
        // table read whenever more than one byte is needed.
        if (table == null) {
            i6 = -1;
            i3 = -i4 + i3;
        }
        while (true) {
            i4++;
            i6++;
            bytes[i6] = (byte) i3;
            if (i6 == i5) {
                // This constructor sets each char's high byte to 0, so every output char equals
                // one byte of the built array.
                return new String(bytes, 0);
            }
            i3 = -table[i4] + i3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the return type only lets
        // callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
