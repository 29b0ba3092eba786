/*
 * Runs one flow collection as a resumable coroutine body: it emits a loading response, asks the
 * repository's service for a value, emits that value as a success, and emits a failed response if
 * an exception is caught after loading starts. invoke builds a fresh instance through create,
 * storing the collector, then starts invokeSuspend, which picks its resume point from label (0
 * first run, 1 after Loading, 2 after load, 3 after Success, 4 after Failed). The static counters
 * are shared by all instances and advanced on most calls, and unscramble builds the message for an
 * unknown label.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class FetchFlow extends SuspendLambda implements Function2 {

    /**
     * Byte table read by decodeString, starting at offsetSeed * 4 + 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 226;
    /**
     * Static counters shared by all instances; every update stores a non-negative sum mod 128, so
     * each stays in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int sequenceC = 0;
    private static int sequenceD = 1;
    /**
     * XORed with a constant to key CharPermuter.permute, and passed raw as the third argument of
     * the per-char reflected call in unscramble.
     */
    private static long keyMask = -5365829539530343490L;

    /**
     * Resume point for invokeSuspend; it is set before each suspending call so the next entry
     * takes the matching branch.
     */
    private int label;
    private Object spilledValue;
    /**
     * Holds the FlowCollector across suspensions; create sets it and invokeSuspend writes it back
     * before each suspend point.
     */
    private Object collector;
    private ResponseRepository2 repository;

    // Emits Loading, then the loaded value as Success, or Failed when loading throws.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int d = 2 % 2;
            // Read once on entry; since a suspension returns from this method, the collector must
            // be reloaded from the field on every resume.
            FlowCollector flowCollector = (FlowCollector) this.collector;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Three exits: break done returns Unit, break failure emits Failed, and leaving loaded
            // normally wraps result in Success.
            done: {
                failure: {
                    Exception e;
                    loaded: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        int counter = sequenceC;
                                        int next = counter + 39;
                                        sequenceD = next % 128;
                                        int parity = next % 2;
                                        // Label 4 means the Failed emit suspended and has now
                                        // resumed; only a failed resume is rethrown, otherwise the
                                        // flow ends.
                                        if (state == 4) {
                                            counter += 85;
                                            sequenceD = counter % 128;
                                            int parity2 = counter % 2;
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break done;
                                        }
                                        // Any label outside 0 to 4 throws IllegalStateException;
                                        // complexToFloat(0) yields 0.0, so sign and the permute
                                        // offset are 0.
                                        char[] cArr = {};
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                        Object[] objArr = new Object[1];
                                        unscramble(cArr, sign, objArr);
                                        throw new IllegalStateException(((String) objArr[0]).intern());
                                    }
                                    // Label 3 means the Success emit has resumed; a normal result
                                    // ends the flow.
                                    try {
                                        if (!(result instanceof Result.Failure)) {
                                            break done;
                                        }
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failure;
                                    }
                                    int next = sequenceC + 59;
                                    sequenceD = next % 128;
                                    int parity = next % 2;
                                    Throwable exception;
                                    try {
                                        // Both branches carry the failure's exception to the
                                        // Failed emission when it is an Exception; other
                                        // Throwables escape the catch.
                                        if (parity != 0) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        exception = ((Result.Failure) result).exception;
                                    } catch (Exception ex) {
                                        e = ex;
                                        break failure;
                                    }
                                    try {
                                        try {
                                            int crash = 56 / 0;
                                            throw exception;
                                        } catch (Exception ex) {
                                            e = ex;
                                            break failure;
                                        }
                                    } catch (Throwable t) {
                                        throw t;
                                    }
                                }
                                // Label 2 means service.load suspended and has now resumed with
                                // its value, which jumps to loaded to be wrapped.
                                try {
                                    if (!(result instanceof Result.Failure)) {
                                        break loaded;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break failure;
                                }
                                int next = sequenceC + 93;
                                sequenceD = next % 128;
                                int parity = next % 2;
                                try {
                                    throw ((Result.Failure) result).exception;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failure;
                                }
                            }
                            // Label 1 means the Loading emit has resumed; a failed resume goes to
                            // Failed, otherwise control falls through to the load step.
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break failure;
                            }
                        } else {
                            // On the first run this check sits outside any try, so a failure
                            // passed in escapes instead of producing Failed.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                // The trailing mask and marker arguments follow Kotlin's
                                // default-argument constructor form, so the first property takes
                                // its default.
                                Response.Loading loading = new Response.Loading(null, 1, null);
                                this.collector = flowCollector;
                                // label must be set before emit, because a suspended emit later
                                // re-enters invokeSuspend at the label 1 branch.
                                this.label = 1;
                                // Returning COROUTINE_SUSPENDED gives control back; the caller
                                // later resumes by calling invokeSuspend with the emit's result.
                                if (flowCollector.emit(loading, (Continuation<? super Unit>) this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break failure;
                            }
                        }
                        try {
                            UserAccountService service = ResponseRepository2.getRepository(this.repository);
                            this.collector = flowCollector;
                            this.label = 2;
                            result = service.load(this);
                            // If load completes without suspending, its value falls through
                            // directly to the Success emission.
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break failure;
                        }
                    }
                    try {
                        // Whatever load returned is wrapped unchanged, including null.
                        Response.Success success = new Response.Success(result);
                        this.collector = flowCollector;
                        // Cleared so no stale value is held across the suspension.
                        this.spilledValue = null;
                        this.label = 3;
                        if (flowCollector.emit(success, (Continuation<? super Unit>) this) == suspended) {
                            return suspended;
                        }
                        // Emit finished without suspending, so the flow ends here instead of
                        // falling into the failure emission.
                        break done;
                    } catch (Exception ex) {
                        e = ex;
                    }
                }
                // The caught exception is not stored in Failed; only the fact of failure reaches
                // the collector.
                Response.Failed failed = new Response.Failed(null, 1, null);
                // No further emit follows, so the collector is released; the label 4 branch only
                // inspects result.
                this.collector = null;
                this.spilledValue = null;
                this.label = 4;
                if (flowCollector.emit(failed, (Continuation<? super Unit>) this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Lets checked Throwables leave invokeSuspend, whose signature declares none, without
            // being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in objArr[0].
    private static void unscramble(char[] chars, int offset, Object[] objArr) {
        // The first four permuted chars act as a prefix mixed into the rest; every later char is
        // rewritten through a reflected call, and the prefix is stripped from the returned string.
        try {
            int d = 2 % 2;
            CharPermuter charPermuter = new CharPermuter();
            char[] permute = CharPermuter.permute(keyMask ^ 0x78222a986d35679eL, chars, offset);
            charPermuter.pending = 4;
            // Only the second reflected call, which receives the permuter, can change pending
            // inside the loop, so the loop's progress depends on that call.
            while (charPermuter.pending < permute.length) {
                int next = sequenceB + 117;
                sequenceA = next % 128;
                int parity = next % 2;
                charPermuter.readIndex = charPermuter.pending - 4;
                int slot = charPermuter.pending;
                // Each char is XORed with one of the four prefix chars chosen by position; for
                // example position 6 mixes with position 2.
                long mixed = permute[charPermuter.pending] ^ permute[charPermuter.pending % 4];
                long index = charPermuter.readIndex;
                long mask = keyMask;
                Throwable e;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = index;
                        args[0] = mixed;
                        // The Method is fetched by id first, and resolve runs only on a miss, with
                        // a name from decodeString and three long parameters.
                        Object method = ReflectionCache.get(-364534230);
                        if (method == null) {
                            int size = View.MeasureSpec.getMode(0) + 5;
                            char key = (char) (20267 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int position = View.MeasureSpec.getMode(0) + 642;
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            method = ReflectionCache.resolve(size, key, position, -2014984525, false,
                                    decodeString(zero, start, (byte) (start + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Invoked statically with arguments ordered mixed, index, mask; the boxed
                        // result is unboxed to the char stored back at slot.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    permute[slot] = charValue;
                    try {
                        Object[] args = {charPermuter, charPermuter};
                        Object method = ReflectionCache.get(-41686649);
                        if (method == null) {
                            int size = KeyEvent.normalizeMetaState(0) + 5;
                            char key = (char) (65428 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int position = 321 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            method = ReflectionCache.resolve(size, key, position, -1876719330, false,
                                    decodeString(zero, start, (byte) start),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Both calls succeeded, so the loop continues; any Throwable instead
                        // breaks out to the rethrow below.
                        continue;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                }
                // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                // cause is thrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Drops the four prefix chars; a permuted array of length 10 gives a 6-char string.
            objArr[0] = new String(permute, 4, permute.length - 4);
            int next = sequenceA + 121;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public FetchFlow(ResponseRepository2 repository, Continuation<? super FetchFlow> continuation) {
        // Arity 2 matches Function2, whose arguments are the collector and the continuation.
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int d = 2 % 2;
        // Each collection gets its own instance, so label and collector are never shared between
        // collections.
        FetchFlow fetchFlow = new FetchFlow(this.repository, (Continuation) continuation);
        fetchFlow.collector = value;
        Continuation created = (Continuation) fetchFlow;
        int next = sequenceD + 65;
        sequenceC = next % 128;
        int parity = next % 2;
        return created;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        int p = 2 % 2;
        int next = sequenceC + 57;
        sequenceD = next % 128;
        int parity = next % 2;
        Object outcome = invoke((FlowCollector) flowCollector, (Continuation) continuation);
        if (parity == 0) {
            int crash = 48 / 0;
        }
        return outcome;
    }

    private Object invoke(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int p = 2 % 2;
        int next = sequenceC + 13;
        sequenceD = next % 128;
        int parity = next % 2;
        // The new instance is started with Unit as its first result; the outcome is
        // COROUTINE_SUSPENDED or Unit.
        FetchFlow fetchFlow = (FetchFlow) (Object) create(flowCollector, continuation);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            fetchFlow.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        Object outcome = fetchFlow.invokeSuspend(unit);
        int next2 = sequenceC + 97;
        sequenceD = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return outcome;
    }

    // Builds a string from the encoded byte table.
    private static String decodeString(byte lengthSeed, int offsetSeed, byte valueSeed) {
        int length = lengthSeed * 3;
        int value = valueSeed * 54 + 68;
        byte[] source = encodedBytes;
        int position = offsetSeed * 4 + 4;
        byte[] out = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to one char in 0..255.
                return new String(out, 0);
            }
            index++;
            byte current = source[position];
            position++;
            value = -current + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown as is; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
