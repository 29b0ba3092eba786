/*
 * Runs one collection of an authorization flow as a resumable state machine. It emits a Loading
 * response, calls fetchAuthorization on the service held by AuthorizationSource, and emits Success
 * wrapping the fetched value. If the fetch fails with an Exception, it emits Failed instead.
 * invoke hands off to runCollect, which calls create to build a fresh instance holding the
 * collector and then starts invokeSuspend. Each suspension stores the collector and the next label
 * in fields so that the next invokeSuspend call continues from the right step. Static counters are
 * updated modulo 128 throughout, and their parity picks between branches.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;

import java.lang.reflect.Method;

/**
 * Extends SuspendLambda with arity 2, so it can be called as (collector, continuation); each
 * instance made by create carries one run's progress between suspensions.
 */
public final class AuthorizationFlowBuilder extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 is a fresh start, 1 follows the Loading emit, 2 follows the fetch, 3 follows
     * the Success emit and 4 follows the Failed emit; any other value ends in a throw.
     */
    private int label;
    /**
     * Holds the FlowCollector that create stores. invokeSuspend reads it back on every call,
     * because locals do not survive a suspension.
     */
    private Object result;
    /**
     * Outer AuthorizationSource, read only to reach the UserAccountService.
     */
    private AuthorizationSource this$0;

    /**
     * Delta table for init; both shown calls of init return before reading it.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SEED;
    /**
     * Each counter update stores (another counter + constant) % 128, so values stay in 0..127, and
     * the parity of the sum picks a branch. counterA and counterB serve decodeString, and the
     * other two serve the coroutine methods.
     */
    private static int counterA;
    private static int counterB;
    private static int stateCounter;
    private static int stateCounterAlt;
    /**
     * Source characters decodeString maps and slices.
     */
    private static char[] charTable;
    /**
     * Cleared before the Success and Failed emits.
     */
    private Object pendingEmitter;

    static {
        KEY_SEED = 71;
        counterA = 0;
        counterB = 1;
        stateCounter = 0;
        stateCounterAlt = 1;
        charTable = new char[]{};
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mod = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Copied to a local so the dispatch below tests the step saved before the last
            // suspension.
            int label = this.label;
            suspended: {
                completed: {
                    failure: {
                        Exception e;
                        fetched: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            // Resumed after the Failed emit: a failed resume
                                            // rethrows, otherwise the run is finished.
                                            if (label == 4) {
                                                // Example: stateCounter 0 gives counter 21, so
                                                // stateCounterAlt becomes 21 and parity is 1.
                                                int counter = stateCounter + 21;
                                                stateCounterAlt = counter % 128;
                                                int parity = counter % 2;
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                break completed;
                                            }
                                            // No resume point matches this label, so this branch
                                            // ends by throwing rather than continuing.
                                            int[] positions = {};
                                            Object[] results = new Object[1];
                                            decodeString(true, null, positions, results);
                                            String message = ((String) results[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // Resumed after the Success emit: rethrow a failure,
                                        // otherwise finish.
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break completed;
                                        } catch (Exception e1) {
                                            throw e1;
                                        }
                                    }
                                    // Resumed after fetchAuthorization: a value that is not a
                                    // Failure is the fetched result and goes on to the Success
                                    // emit.
                                    try {
                                        if (!(result instanceof Result.Failure)) {
                                            break fetched;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failure;
                                    }
                                    // The fetch resumed with a Failure. If its exception is an
                                    // Exception, the catches below send it to the failure block,
                                    // so the flow emits Failed instead of ending with that
                                    // exception; a Throwable that is not an Exception escapes.
                                    int counter = stateCounterAlt + 61;
                                    stateCounter = counter % 128;
                                    int parity = counter % 2;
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
                                    try {
                                        try {
                                            int zero = 0 / 0;
                                            throw exception;
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failure;
                                        }
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                }
                                // Resumed after the Loading emit: rethrow a failure, otherwise
                                // fall through to the fetch step.
                                try {
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                } catch (Exception e1) {
                                    throw e1;
                                }
                            } else {
                                // Fresh start: a failure delivered at the first call is rethrown
                                // before anything is emitted.
                                if (result instanceof Result.Failure) {
                                    int counter = stateCounter + 15;
                                    stateCounterAlt = counter % 128;
                                    if (counter % 2 == 0) {
                                        Throwable exception = ((Result.Failure) result).exception;
                                        throw null;
                                    }
                                    throw ((Result.Failure) result).exception;
                                }
                                try {
                                    // Loading carries no data. The trailing 1 and null follow
                                    // Kotlin's default-argument constructor form, which marks the
                                    // first parameter as defaulted.
                                    Response.Loading loading = new Response.Loading<>(null, 1, null);
                                    Continuation<Object> continuation = (Continuation) this;
                                    // The collector and the next label are stored before emit, so
                                    // if emit suspends, the resume lands at label 1 with the
                                    // collector available.
                                    this.result = flowCollector;
                                    this.label = 1;
                                    // COROUTINE_SUSPENDED means the collector will resume this
                                    // continuation later, so control leaves through the suspended
                                    // block and returns the marker.
                                    if (flowCollector.emit(loading, continuation) == coroutineSingletons) {
                                        break suspended;
                                    }
                                } catch (Exception e1) {
                                    throw e1;
                                }
                            }
                            try {
                                // Label 2 is set before the call, so a later resume with the
                                // fetched value lands in the label 2 branch.
                                UserAccountService userAccountService = AuthorizationSource.getSource(this$0);
                                Continuation<Object> continuation = (Continuation) this;
                                this.result = flowCollector;
                                this.label = 2;
                                result = userAccountService.fetchAuthorization(continuation);
                                // A direct return that is not the marker is the fetched value
                                // itself and flows straight to the Success emit.
                                if (result == coroutineSingletons) {
                                    break suspended;
                                }
                            } catch (Exception e1) {
                                // An Exception thrown directly by the fetch also leads to the
                                // Failed emit.
                                e = e1;
                                break failure;
                            }
                        }
                        try {
                            // result here is the fetched value, from either a direct return or a
                            // label 2 resume.
                            Response.Success success = new Response.Success<>(result);
                            Continuation<Object> continuation = (Continuation) this;
                            this.result = flowCollector;
                            pendingEmitter = null;
                            this.label = 3;
                            if (flowCollector.emit(success, continuation) == coroutineSingletons) {
                                break suspended;
                            }
                            // Emit finished without suspending, so the run completes now.
                            break completed;
                        } catch (Exception e1) {
                            throw e1;
                        }
                    }
                    // Reached from either failure path. Failed carries no data, using the same
                    // default-argument form as Loading, and the collector field is cleared because
                    // no emit follows this one.
                    Response.Failed failed = new Response.Failed<>(null, 1, null);
                    Continuation<Object> continuation = (Continuation) this;
                    this.result = null;
                    pendingEmitter = null;
                    this.label = 4;
                    if (flowCollector.emit(failed, continuation) == coroutineSingletons) {
                        break suspended;
                    }
                }
                // Unit tells the caller the flow body has finished.
                return Unit.INSTANCE;
            }
            // The suspended path returns the marker so the caller waits for a resume.
            int counter = stateCounter + 125;
            stateCounterAlt = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return coroutineSingletons;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    // Decodes an encoded string from the char table into results[0].
    private static void decodeString(boolean reverse, byte[] mask, int[] positions, Object[] results) {
        try {
            int mod = 2 % 2;
            SizeHolder holder = new SizeHolder();
            // Layout of positions: [0] start offset into the table, [1] length, [2] shift, [3]
            // rotation and [4] alternate shift. Entries [0] to [3] are read up front, so fewer
            // than four entries fail here.
            int offset = positions[0];
            int endOffset = positions[1];
            int shift = positions[2];
            int pos = positions[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                // A non-null table is first remapped char by char through a reflectively found
                // one-int method. An odd counter starts the loop at index 1, which leaves
                // mapped[0] as '\0'.
                if (table != null) {
                    int counter = counterB + 85;
                    counterA = counter % 128;
                    int length;
                    char[] mapped;
                    int index;
                    // With counterB at its initial 1, counter is 86, which is even, so mapping
                    // starts at index 0.
                    if (counter % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // When the single-id lookup returns null, the longer lookup overload
                            // is called with descriptor arguments. arg0 below is 5 when the
                            // degrees value is 0.0.
                            Object method = ReflectionCache.lookup(-1267127422);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int arg0 = 5 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                char arg1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int arg2 = TextUtils.indexOf("", "", 0, 0) + 592;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = ReflectionCache.lookup(arg0, arg1, arg2, -640070885, false, init(b, b1, (byte) (b1 - 1)),
                                        new Class[]{int.class});
                            }
                            // The method is static, since the receiver is null, and its return
                            // value is unboxed as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any reflective failure leaves the decode block and is rethrown at
                            // the end.
                            failure = t;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // Takes endOffset chars starting at offset, which needs offset + endOffset to stay
                // within the table.
                char[] keyBytes = new char[endOffset];
                System.arraycopy(table, offset, keyBytes, 0, endOffset);
                // With a mask, each position goes through one of two two-int transforms, chosen by
                // whether the mask byte is 1. Each transform gets the current char and the
                // previous output char, so each result depends on the one before it.
                if (mask != null) {
                    char[] keyBytes2 = new char[endOffset];
                    holder.size = 0;
                    char previous = '\0';
                    while (holder.size < endOffset) {
                        if (mask[holder.size] == 1) {
                            int index = holder.size;
                            char current = keyBytes[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1663119933);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ReflectionCache.lookup(5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) TextUtils.getOffsetBefore("", 0), 58 - TextUtils.indexOf("", ""),
                                            -243356326, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            keyBytes2[index] = charValue;
                        } else {
                            int index = holder.size;
                            char current = keyBytes[holder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1105565344);
                                if (method == null) {
                                    int arg0 = KeyEvent.keyCodeFromString("") + 5;
                                    char arg1 = (char) (android.os.Process.myPid() >> 22);
                                    int arg2 = 592 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.lookup(arg0, arg1, arg2, 742782521, false, init(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            keyBytes2[index] = charValue;
                        }
                        // This output becomes the chained input for the next position.
                        previous = keyBytes2[holder.size];
                        // holder.size is the loop index, and nothing in this loop changes it
                        // except this call, which receives holder twice; the loop ends only once
                        // that call has moved it to endOffset.
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(418336010);
                            if (method == null) {
                                int arg0 = 5 - TextUtils.getOffsetBefore("", 0);
                                char arg1 = (char) View.MeasureSpec.getSize(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ReflectionCache.lookup(arg0, arg1, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 143, 1968123283,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    keyBytes = keyBytes2;
                }
                int start;
                // Rotates left by pos. Example: endOffset 5 and pos 2 give split 3, so "abcde"
                // becomes "cdeab".
                if (pos > 0) {
                    char[] keyBytes4 = new char[endOffset];
                    start = 0;
                    System.arraycopy(keyBytes, 0, keyBytes4, 0, endOffset);
                    int split = endOffset - pos;
                    System.arraycopy(keyBytes4, 0, keyBytes, split, pos);
                    System.arraycopy(keyBytes4, pos, keyBytes, 0, split);
                } else {
                    start = 0;
                }
                // Reverses the chars in place of the old array: keyBytes6[i] takes
                // keyBytes[n-1-i], so "abc" becomes "cba".
                if (reverse) {
                    char[] keyBytes6 = new char[endOffset];
                    while (true) {
                        holder.size = start;
                        if (holder.size >= endOffset) {
                            break;
                        }
                        keyBytes6[holder.size] = keyBytes[endOffset - holder.size - 1];
                        start = holder.size + 1;
                    }
                    keyBytes = keyBytes6;
                }
                // Subtracts a shift from every char, and char arithmetic wraps within 16 bits.
                // With counterB at 1, counter is 54, so each char loses positions[2] and the loop
                // moves to the next index; for example, 'h' minus 3 gives 'e'.
                if (shift > 0) {
                    int next = 0;
                    shifting: while (true) {
                        holder.size = next;
                        while (holder.size < endOffset) {
                            int counter = counterB + 53;
                            counterA = counter % 128;
                            if (counter % 2 == 0) {
                                keyBytes[holder.size] = (char) (keyBytes[holder.size] - positions[2]);
                                next = holder.size + 1;
                                continue shifting;
                            }
                            keyBytes[holder.size] = (char) (keyBytes[holder.size] - positions[4]);
                            holder.size %= 1;
                        }
                        break;
                    }
                }
                // The decoded string is returned to the caller through the one-element array.
                results[0] = new String(keyBytes);
                return;
            }
            // A reflective invoke wraps the target's own exception, so the cause is thrown when
            // present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * The arity 2 passed to SuspendLambda matches invoke's collector and continuation parameters.
     */
    public AuthorizationFlowBuilder(AuthorizationSource authorizationSource, Continuation<? super AuthorizationFlowBuilder> continuation) {
        super(2, continuation);
        this.this$0 = authorizationSource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        AuthorizationFlowBuilder authorizationFlowBuilder = new AuthorizationFlowBuilder(this.this$0, (Continuation) continuation);
        authorizationFlowBuilder.result = obj;
        Continuation c = (Continuation) authorizationFlowBuilder;
        int counter = stateCounterAlt + 79;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int zero = 74 / 0;
        }
        return c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int constant = 2 % 2;
        int counter = stateCounterAlt + 113;
        stateCounter = counter % 128;
        int parity = counter % 2;
        FlowCollector flowCollector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        if (parity != 0) {
            runCollect(flowCollector, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        Object runCollect = runCollect(flowCollector, continuation);
        int next = stateCounter + 1;
        stateCounterAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return runCollect;
    }

    /**
     * Starts the body with Unit.INSTANCE as the first resume value, which is not a failure, so
     * label 0 goes on to the Loading emit. The return is Unit or COROUTINE_SUSPENDED.
     */
    private Object runCollect(FlowCollector<? super Response<AuthorizationResponse>> flowCollector, Continuation<? super Unit> continuation) {
        int constant = 2 % 2;
        int counter = stateCounterAlt + 97;
        stateCounter = counter % 128;
        int parity = counter % 2;
        Object runCollect = ((AuthorizationFlowBuilder) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = stateCounterAlt + 121;
        stateCounter = next % 128;
        int parity2 = next % 2;
        return runCollect;
    }

    // Builds a string from the encoded byte table.
    private static String init(short s, byte b, byte b2) {
        int index = s * 4 + 4;
        byte[] match = EMPTY_BYTES;
        int value = b * 3 + 112;
        int len = b2 * 4;
        byte[] arrNew = new byte[1 - len];
        int end = 0 - len;
        int position = -1;
        if (match == null) {
            int first = index;
            index++;
            value = end + first;
        }
        while (true) {
            position++;
            arrNew[position] = (byte) value;
            if (position == end) {
                return new String(arrNew, 0);
            }
            byte delta = match[index];
            index++;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the erased cast lets any Throwable
     * pass through unchecked. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

}
