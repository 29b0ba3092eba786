/*
 * Runs one change-password inquiry as a coroutine state machine and reports its progress to a
 * FlowCollector. invoke passes control to runCollector, which uses create to make a fresh instance
 * whose L$0 holds the collector, then starts invokeSuspend with Unit. invokeSuspend emits
 * Response.Loading, calls inquiryChangePassword on the service held by the
 * PasswordRepositoryHolder with the stored int argument, and emits Response.Success wrapping the
 * result. An Exception on the way emits Response.Failed instead. label records where to resume
 * after each suspension, and the static counters are shared by every instance and advanced on each
 * call.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.InquiryChangePasswordResponse;

import java.lang.reflect.Method;

/**
 * Used as a two-argument suspend lambda: the first argument is the FlowCollector, the second the
 * completion continuation.
 */
public final class ChangePasswordCollector extends SuspendLambda implements Function2 {
    /**
     * Indexed by decode on the branches where the byte table is absent; it is not assigned
     * anywhere in this class.
     */
    private static short[] shortTable;
    private static final byte[] nameData = {};
    private static final int nameKey;
    /**
     * cipherTick and cipherTock are advanced by decode, and each is reduced modulo 128 after every
     * update, so both stay in 0..127.
     */
    private static int cipherTick;
    private static int cipherTock;
    /**
     * flowTick and flowTock are advanced by the coroutine methods and kept in 0..127 in the same
     * way; the parity of each intermediate sum picks a branch.
     */
    private static int flowTick;
    private static int flowTock;
    private static int indexKey;
    private static int offsetKey;
    private static int decodeKey;
    private static byte[] encodedBytes;
    /**
     * Cleared before Success and Failed are emitted and never read here.
     */
    private Object L$1;
    /**
     * Holds the FlowCollector across suspensions, so a resumed invokeSuspend reads its collector
     * back from this field rather than from a parameter.
     */
    private Object L$0;
    /**
     * Resume point: 0 before Loading, 1 after the Loading emit, 2 after the service call, 3 after
     * the Success emit, 4 after the Failed emit.
     */
    private int label;
    /**
     * Source of the UserAccountService used in the fetch step.
     */
    private PasswordRepositoryHolder this$0;
    /**
     * Passed unchanged to inquiryChangePassword and copied into each instance made by create.
     */
    private int argument;

    static {
        nameKey = 62;
        cipherTick = 0;
        cipherTock = 1;
        flowTick = 0;
        flowTock = 1;
        indexKey = 602536494;
        offsetKey = 1864853147;
        decodeKey = -221037450;
        encodedBytes = new byte[]{};
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int ignored = 2 % 2;
            // With the initial flowTock of 1, tick is 114, flowTick becomes 114, and the even
            // parity selects the second branch, which loads the same saved state.
            int tick = flowTock + 113;
            flowTick = tick % 128;
            finish: {
                // The nested labelled blocks mirror the steps: leaving emitLoading emits Loading,
                // leaving fetch calls the service, leaving emitSuccess emits Success, leaving
                // failure emits Failed, and leaving finish returns Unit.
                FlowCollector collector;
                CoroutineSingletons suspended;
                failure: {
                    Exception e;
                    emitSuccess: {
                        fetch: {
                            emitLoading: {
                                int currentLabel;
                                if (tick % 2 != 0) {
                                    collector = (FlowCollector) L$0;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    currentLabel = label;
                                    int trap = 65 / 0;
                                    if (currentLabel == 0) {
                                        break emitLoading;
                                    }
                                } else {
                                    collector = (FlowCollector) L$0;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    currentLabel = label;
                                    if (currentLabel == 0) {
                                        break emitLoading;
                                    }
                                }
                                // The code from here to the end of this block handles resumption
                                // with label 1 or higher; label 0 has already left for the Loading
                                // step.
                                if (currentLabel != 1) {
                                    int step = flowTick + 87;
                                    int stepMod = step % 128;
                                    flowTock = stepMod;
                                    int parity = step % 2;
                                    if (currentLabel != 2) {
                                        int next = stepMod + 3;
                                        flowTick = next % 128;
                                        // The parity of next decides whether label 4 or label 3 is
                                        // tested. When the tested label matches, control reaches
                                        // the check below, where a stored failure is sent to the
                                        // Failed step and any other value ends the run.
                                        if (next % 2 != 0 ? currentLabel != 4 : currentLabel != 3) {
                                            if (currentLabel == 4) {
                                                // Resuming after the Failed emit with a failure
                                                // throws it out of the coroutine instead of emitting
                                                // Failed again.
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                break finish;
                                            }
                                            // Each decode argument is a fixed constant adjusted by
                                            // a platform call on constant input. For example,
                                            // Color.green(0) is 0, so key is 1644930448.
                                            int key = Color.green(0) + 1644930448;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int start = -1288608906 - (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1);
                                            byte mask = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 52);
                                            short shift = (short) (-52 - ExpandableListView.getPackedPositionChild(0L));
                                            int lengthSeed = TextUtils.indexOf("", '0', 0, 0) - 14;
                                            Object[] out = new Object[1];
                                            decode(key, start, mask, shift, lengthSeed, out);
                                            String message = ((String) out[0]).intern();
                                            // Only reached for a label that none of the checks
                                            // above accepted; the message comes from decode.
                                            throw new IllegalStateException(message);
                                        }
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break finish;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failure;
                                        }
                                    }
                                    // Resumed at label 2, result already holds the service
                                    // response, so a non-failure goes straight to the Success
                                    // step.
                                    try {
                                        if (!(result instanceof Result.Failure)) {
                                            break emitSuccess;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failure;
                                    }
                                    stepMod += 73;
                                    flowTick = stepMod % 128;
                                    int parity2 = stepMod % 2;
                                    // A failure delivered to label 2 is rethrown inside a try, so
                                    // it is caught and emits Failed.
                                    try {
                                        throw ((Result.Failure) result).exception;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failure;
                                    }
                                }
                                // Resumed at label 1 after the Loading emit, a non-failure result
                                // continues to the service call.
                                try {
                                    if (!(result instanceof Result.Failure)) {
                                        break fetch;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break failure;
                                }
                                // The parity only chooses between throwing the failure at once and
                                // storing it first; both paths reach the Failed step for an
                                // Exception.
                                int step = flowTock + 109;
                                flowTick = step % 128;
                                int parity = step % 2;
                                Throwable exception;
                                try {
                                    if (parity == 0) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    exception = ((Result.Failure) result).exception;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failure;
                                }
                                // The inner catch routes an Exception to the Failed step, while
                                // the outer catch lets an Error or other non-Exception Throwable
                                // propagate out of the coroutine.
                                try {
                                    try {
                                        int trap = 66 / 0;
                                        throw exception;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failure;
                                    }
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            // At label 0 a Result.Failure is thrown outside any try here, so it
                            // leaves the coroutine without a Failed emit.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                // The trailing 1 and null follow Kotlin's synthetic
                                // default-argument constructor form, where mask bit 0 makes the
                                // first parameter take its declared default.
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                // Passing this as the continuation makes the collector resume this
                                // same object, which re-enters invokeSuspend with label set just
                                // before the emit.
                                Continuation<Object> continuation = (Continuation) this;
                                L$0 = collector;
                                label = 1;
                                // A COROUTINE_SUSPENDED return means the emit will finish later,
                                // so the method returns it and resumes from label 1; any other
                                // return continues directly into the fetch step.
                                if (collector.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failure;
                            }
                        }
                        try {
                            // The static accessor is the only way this class reaches the holder's
                            // private service.
                            UserAccountService service = PasswordRepositoryHolder.getRepository(this$0);
                            int requestArgument = this.argument;
                            Continuation<Object> continuation = (Continuation) this;
                            L$0 = collector;
                            label = 2;
                            // result is reused for the response. If the call suspends, the
                            // response arrives later as the invokeSuspend parameter, and the label
                            // 2 path treats it the same way.
                            result = service.inquiryChangePassword(requestArgument, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failure;
                        }
                    }
                    try {
                        // Wraps the response from either the direct call or the resumption value.
                        Response.Success success = new Response.Success<>(result);
                        Continuation<Object> continuation = (Continuation) this;
                        L$0 = collector;
                        L$1 = null;
                        label = 3;
                        if (collector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        // Emitting without suspension ends the run here; an Exception from the
                        // emit falls through to the Failed step.
                        break finish;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Every Exception caught above arrives here. The exception itself is dropped and a
                // Failed response is emitted, again in the default-argument constructor form.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // The collector is not needed after this emit, because label 4 only rethrows a
                // failure or finishes.
                L$0 = null;
                L$1 = null;
                label = 4;
                if (collector.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            // Reached when every step finished without suspending; a suspended run returns
            // COROUTINE_SUSPENDED earlier instead.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any Throwable, including checked ones, is rethrown unchanged through sneakyThrow, so
            // this method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(int key, int start, byte mask, short shift, int lengthSeed, Object[] result) {
        try {
            int ignored = 2 % 2;
            // DecoderState carries position, current, previous and count between this method and
            // the reflectively called helpers it is passed to.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int offsetKeyValue = offsetKey;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offsetKeyValue;
                    args[0] = lengthSeed;
                    // A non-null result from lookup is used directly; otherwise load supplies a
                    // Method from a numeric id, a name built by buildName and the listed parameter
                    // types. It is then invoked statically with a null receiver.
                    Object method = ReflectionCache.lookup(784255984);
                    if (method == null) {
                        int kind = 5 - Drawable.resolveOpacity(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char tag = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 11435);
                        int offset = 16777634 + Color.rgb(0, 0, 0);
                        byte nameStart = (byte) 0;
                        byte nameEnd = (byte) (nameStart + 3);
                        method = ReflectionCache.load(kind, tag, offset, 1126083433, false,
                                buildName(nameStart, nameEnd, (byte) (nameEnd - 3)),
                                new Class[]{int.class, int.class});
                    }
                    // The helper maps lengthSeed and offsetKey to the string length; a result of
                    // -1 means the length must instead be read from a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decoding;
                }
                int fromTable;
                // fromTable is later added to the starting position, so a length read from a table
                // moves the first read one element further.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tick = cipherTick + 107;
                        cipherTock = tick % 128;
                        int parity = tick % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each byte of encodedBytes is passed through a reflected int-to-Byte
                        // helper into a new array of the same size.
                        for (int index = 0; index < tableLength; index++) {
                            int step = cipherTock + 71;
                            cipherTick = step % 128;
                            if (step % 2 != 0) {
                                byte value = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.lookup(-1496488331);
                                    if (method == null) {
                                        int kind = TextUtils.getOffsetBefore("", 0) + 5;
                                        char tag = (char) Color.red(0);
                                        int offset = View.getDefaultSize(0, 0) + 555;
                                        byte nameStart = (byte) 0;
                                        byte nameEnd = (byte) (nameStart + 1);
                                        method = ReflectionCache.load(kind, tag, offset, -882047252, false,
                                                buildName(nameStart, nameEnd, (byte) (nameEnd - 1)),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // Method.invoke wraps a helper's own exception in its cause,
                                    // so the cause is thrown when present to surface the original
                                    // error.
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                decoded[index] = byteValue;
                            } else {
                                byte value = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.lookup(-1496488331);
                                    if (method == null) {
                                        int kind = View.resolveSizeAndState(0, 0, 0) + 5;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char tag = (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1);
                                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 555;
                                        byte nameStart = (byte) 0;
                                        byte nameEnd = (byte) (nameStart + 1);
                                        method = ReflectionCache.load(kind, tag, offset, -882047252, false,
                                                buildName(nameStart, nameEnd, (byte) (nameEnd - 1)),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decoding;
                                }
                                decoded[index] = byteValue;
                            }
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = encodedBytes;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = start;
                            Object method = ReflectionCache.lookup(784255984);
                            if (method == null) {
                                int kind = TextUtils.getOffsetAfter("", 0) + 5;
                                char tag = (char) (Color.rgb(0, 0, 0) + 16788651);
                                int offset = KeyEvent.getDeadChar(0, 0) + 418;
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) (nameStart + 3);
                                method = ReflectionCache.load(kind, tag, offset, 1126083433, false,
                                        buildName(nameStart, nameEnd, (byte) (nameEnd - 3)),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decoding;
                        }
                        // The byte is widened to long for the XOR, and the int and byte casts keep
                        // only its low bits; offsetKey is reduced the same way before the
                        // addition.
                        length = (byte) ((byte) (int) (source[position] ^ 0xdddcba286f2766a5L)
                                + (int) (offsetKey ^ 0xdddcba286f2766a5L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (offsetKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or below skips every append, so the result is an empty string.
                if (length > 0) {
                    // Characters are read backwards from this position, as each read decrements
                    // state.position.
                    state.position = start + length - 2 + (int) (indexKey ^ 0xdddcba286f2766a5L) + fromTable;
                    int decodeKeyValue = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = decodeKeyValue;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(1409490861);
                        if (method == null) {
                            int kind = 5 - View.getDefaultSize(0, 0);
                            char tag = (char) (TextUtils.indexOf("", "", 0) + 13540);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = 513 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte nameStart = (byte) 0;
                            byte nameEnd = (byte) nameStart;
                            method = ReflectionCache.load(kind, tag, offset, 967016244, false,
                                    buildName(nameStart, nameEnd, (byte) nameEnd),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The helper receives the state, key, decodeKey and the builder and
                        // returns a StringBuilder, to which state.current is then appended as the
                        // first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later character is previous plus a transformed value, so the output is
                    // a running sum. If previous is 65 and the transformed value is 1, the next
                    // character is 66.
                    state.previous = state.current;
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tick = cipherTock + 105;
                        cipherTick = tick % 128;
                        int tableLength;
                        byte[] decoded;
                        int index;
                        if (tick % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 0;
                        }
                        while (index < tableLength) {
                            int step = cipherTick + 69;
                            cipherTock = step % 128;
                            if (step % 2 == 0) {
                                decoded[index] = (byte) (int) (table[index] % -2459886613624822107L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                            index++;
                        }
                        table = decoded;
                    }
                    // Selects the source for the remaining characters: the byte table when
                    // present, otherwise shortTable.
                    int hasBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first character has already been appended, so
                    // the loop adds length minus one more and the result has length characters.
                    while (state.count < length) {
                        if ((hasBytes ^ 1) != 1) {
                            int tick = cipherTick + 1;
                            cipherTock = tick % 128;
                            int parity = tick % 2;
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xdddcba286f2766a5L);
                            // The value read is shifted by shift, XORed with mask, and added to
                            // the previous character.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The decoded string goes out through result[0], since the method itself returns
                // nothing.
                result[0] = builder.toString();
                return;
            }
            // Every failed reflective step ends here, with the same cause unwrapping as above.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The arity of 2 passed to SuspendLambda matches the Function2 contract.
     */
    public ChangePasswordCollector(PasswordRepositoryHolder passwordRepositoryHolder, int argument,
            Continuation<? super ChangePasswordCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = passwordRepositoryHolder;
        this.argument = argument;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int ignored = 2 % 2;
        ChangePasswordCollector collector = new ChangePasswordCollector(this$0, this.argument, (Continuation) continuation);
        collector.L$0 = value;
        Continuation created = (Continuation) collector;
        int tick = flowTock + 77;
        flowTick = tick % 128;
        if (tick % 2 != 0) {
            int trap = 87 / 0;
        }
        return created;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int ignored = 2 % 2;
        int tick = flowTock + 83;
        flowTick = tick % 128;
        int parity = tick % 2;
        FlowCollector collector = (FlowCollector) value;
        Continuation continuation = (Continuation) completion;
        Object outcome;
        if (parity != 0) {
            outcome = runCollector(collector, continuation);
            int trap = 44 / 0;
        } else {
            outcome = runCollector(collector, continuation);
        }
        int next = flowTock + 113;
        flowTick = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return outcome;
    }

    private Object runCollector(FlowCollector<? super Response<InquiryChangePasswordResponse>> collector,
            Continuation<? super Unit> continuation) {
        int ignored = 2 % 2;
        int tick = flowTick + 107;
        flowTock = tick % 128;
        int parity = tick % 2;
        // Unit is passed as the first result, so the label 0 path sees no Result.Failure and
        // begins by emitting Loading.
        Object outcome = ((ChangePasswordCollector) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = flowTock + 33;
        flowTick = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return outcome;
    }

    // Builds a member name for reflective lookup from nameData.
    private static String buildName(int offset, int adjust, int count) {
        // The first character code is 105 minus adjust; each later one adds the next byte from
        // data to the previous code.
        int value = 105 - adjust;
        int scaled = count * 4;
        byte[] data = nameData;
        int position = offset * 3 + 4;
        // With count 0, chars has one element and last is 0, so the loop stores one code and
        // returns before reading data. Every call in decode passes count 0.
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            int previous = position;
            index = 0;
            position++;
            value = last + previous;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor turns each byte into one char, with 0
                // as the high byte.
                return new String(chars, 0);
            }
            index++;
            byte step = data[position];
            position++;
            value += step;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
