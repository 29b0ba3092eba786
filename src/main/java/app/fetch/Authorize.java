/*
 * Implements a suspendable two-argument function that receives a FlowCollector and drives one
 * authorization attempt. It emits Loading, calls authorize on the repository's AuthApi with the
 * two stored strings, and emits Success wrapping the returned value. An exception while emitting
 * Loading, calling the api or emitting Success leads to a single Failed emission instead. invoke
 * goes through start, which calls create to make a fresh instance holding the collector in L$0 and
 * then runs invokeSuspend; the state field records the suspension point so each resumption
 * continues from it. decryptChars builds a message string, character by character, through
 * reflected methods cached in ReflectionCache.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.AuthorizationResponse;

import java.lang.reflect.Method;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlinx.coroutines.flow.FlowCollector;

public final class Authorize extends SuspendLambda implements Function2 {
    private static final byte[] encodedBytes = {};
    private static final int tableSeed = 252;
    /**
     * cursor, nextCursor, lastSlot and nextSlot are shared by every instance; many paths add a
     * constant, keep the value modulo 128, and some branch on its parity.
     */
    private static int cursor = 0;
    private static int nextCursor = 1;
    private static int lastSlot = 0;
    private static int nextSlot = 1;
    /**
     * Passed as the second int argument to the reflected character-mapping method in decryptChars.
     */
    private static int seedValue = 1843926345;
    /**
     * Cleared on the Success and Failed steps; nothing in this class reads it.
     */
    private Object L$1;
    /**
     * Holds the FlowCollector; create sets it, and each step stores it again before a call that
     * may suspend so the resumed run can read it back.
     */
    private Object L$0;
    /**
     * Resume label: 0 before anything runs, 1 after the Loading emit, 2 after the api call, 3
     * after the Success emit, 4 after the Failed emit.
     */
    private int state;
    private AuthRepository repository;
    private String firstArgument;
    private String secondArgument;

    // Emits Loading, then Success with the api result, or Failed when an exception occurs.
    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable escaping the state machine, including a failure result delivered on a
        // fresh start, is rethrown unchecked through sneakyThrow.
        try {
            int parity = 2 % 2;
            FlowCollector collector = (FlowCollector) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.state;
            completed: {
                failure: {
                    Exception error;
                    authorized: {
                        loadingEmitted: {
                            // Label 0 skips every resume branch and falls through to the
                            // fresh-start check below the labelled blocks.
                            if (label != 0) {
                                if (label != 1) {
                                    int step = lastSlot + 79;
                                    int slot = step % 128;
                                    nextSlot = slot;
                                    // The parity of the counter step picks the comparison. With an
                                    // odd step, label 2 goes to the api-result resume below, label
                                    // 3 goes to finishing and label 4 to the Failed-resume check.
                                    // With an even step, the comparisons are keyed on 3 and 4
                                    // instead.
                                    if (step % 2 == 0 ? label != 3 : label != 2) {
                                        slot += 13;
                                        lastSlot = slot % 128;
                                        if (slot % 2 != 0 ? label != 4 : label != 3) {
                                            // Label 4 means Failed was already emitted, so
                                            // resuming finishes with Unit unless the result
                                            // carries an exception.
                                            if (label == 4) {
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                break completed;
                                            }
                                            // Labels not matched by the checks above end here with
                                            // an IllegalStateException whose message comes from
                                            // decryptChars. For framework values below 65536, a
                                            // right shift by 16 yields zero, leaving rotation 30
                                            // and offset 129.
                                            char[] encoded = {};
                                            int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30;
                                            int length = 47 - View.resolveSizeAndState(0, 0, 0);
                                            int offset = 129 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                            Object[] out = new Object[1];
                                            decryptChars(false, encoded, rotation, length, offset, out);
                                            String message = ((String) out[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // Resuming after the Success emit: a normal result ends
                                        // the run, while an exception is routed to the Failed
                                        // emission.
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break completed;
                                        } catch (Exception e1) {
                                            error = e1;
                                            break failure;
                                        }
                                    }
                                    // Resuming after the api call: a normal result is the api
                                    // value and goes on to be wrapped in Success, while a failure
                                    // goes to the Failed emission.
                                    try {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break authorized;
                                    } catch (Exception e1) {
                                        error = e1;
                                        break failure;
                                    }
                                }
                                // Resumed after the loading state was emitted.
                                if (!(result instanceof Result.Failure)) {
                                    // The loading state was emitted normally, so execution
                                    // continues with the api call.
                                    break loadingEmitted;
                                }
                                int step = nextSlot + 125;
                                lastSlot = step % 128;
                                int stepParity = step % 2;
                                // A failure delivered while resuming after Loading is caught here
                                // and routed to the Failed emission.
                                try {
                                    if (stepParity == 0) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    Throwable exception = ((Result.Failure) result).exception;
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Exception e1) {
                                    error = e1;
                                    break failure;
                                }
                            }
                            // On a fresh start, a failure result is thrown straight out to the
                            // outer catch, so neither Loading nor Failed is emitted.
                            if (result instanceof Result.Failure) {
                                int step = lastSlot + 83;
                                nextSlot = step % 128;
                                if (step % 2 == 0) {
                                    Throwable exception = ((Result.Failure) result).exception;
                                    int trap = 19 / 0;
                                    throw exception;
                                }
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                // The collector and the next label are stored before emit, so a
                                // suspended emit resumes at label 1 with the collector still
                                // available.
                                L$0 = collector;
                                this.state = 1;
                                // A suspended emit returns COROUTINE_SUSPENDED to the caller, and
                                // the run continues later in a new invokeSuspend call with the
                                // emit's outcome.
                                if (collector.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                error = e1;
                                break failure;
                            }
                        }
                        try {
                            // The api is read through the repository's static accessor, because
                            // the field in AuthRepository is private.
                            AuthApi api = AuthRepository.getApi(repository);
                            String first = firstArgument;
                            String second = secondArgument;
                            Continuation<Object> continuation = (Continuation) this;
                            L$0 = collector;
                            this.state = 2;
                            // When authorize completes without suspending, result already holds
                            // its value and execution falls through to the Success step. Otherwise
                            // the value arrives as the argument on resumption at label 2.
                            result = api.authorize(first, second, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception e1) {
                            error = e1;
                            break failure;
                        }
                    }
                    try {
                        Response.Success success = new Response.Success<>(result);
                        Continuation<Object> continuation = (Continuation) this;
                        L$0 = collector;
                        L$1 = null;
                        this.state = 3;
                        // If Success is emitted without suspending, the run ends at once. If it
                        // suspends, resumption at label 3 ends it.
                        if (collector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break completed;
                    } catch (Exception e1) {
                        // An exception thrown by the Success emission itself also leads to the
                        // Failed emission.
                        error = e1;
                    }
                }
                // L$0 is cleared before this emit because no later step reads the collector; label
                // 4 lets the resumed run simply finish.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                L$0 = null;
                L$1 = null;
                this.state = 4;
                if (collector.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            // Reached when every step completed without suspending, or when a final resume passed
            // its check.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; the throw statement only marks
            // this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the given chars: shifts each by the offset, maps it through a looked-up method,
    // rotates the result and optionally reverses it.
    private static void decryptChars(boolean reverse, char[] chars, int rotation, int length, int offset, Object[] out) {
        try {
            int parity = 2 % 2;
            // first holds the current source char, second the rotation and third the index. The
            // index is never advanced directly in this method; the only call in the loop that
            // could move it is the reflected one that receives tripleInt twice.
            TripleInt tripleInt = new TripleInt();
            char[] decoded = new char[length];
            tripleInt.third = 0;
            Throwable failure;
            decode: while (true) {
                // Once every char is mapped, the optional rotation and reversal run, and then
                // out[0] receives the result.
                if (tripleInt.third >= length) {
                    if (rotation > 0) {
                        int step = cursor + 113;
                        nextCursor = step % 128;
                        int stepParity = step % 2;
                        tripleInt.second = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Rotates left by rotation: for length 5, rotation 2 and "abcde", the
                        // first two chars move to the end and the rest shift to the front, giving
                        // "cdeab". The rotation must not exceed length, or arraycopy throws.
                        System.arraycopy(copy, 0, decoded, length - tripleInt.second, tripleInt.second);
                        System.arraycopy(copy, tripleInt.second, decoded, 0, length - tripleInt.second);
                    }
                    if (reverse) {
                        int step = cursor + 51;
                        nextCursor = step % 128;
                        int stepParity = step % 2;
                        char[] reversed = new char[length];
                        tripleInt.third = 0;
                        while (tripleInt.third < length) {
                            int loopStep = cursor + 85;
                            nextCursor = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                reversed[tripleInt.third] = decoded[(length >>> tripleInt.third) % 1];
                                try {
                                    Object[] args = {tripleInt, tripleInt};
                                    Object method = ReflectionCache.lookup(-92812012);
                                    if (method == null) {
                                        int bucket = ImageFormat.getBitsPerPixel(0) + 6;
                                        float minVolume = AudioTrack.getMinVolume();
                                        char tag = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59748);
                                        int size = Color.blue(0) + 453;
                                        byte lengthSeed = (byte) 0;
                                        byte valueSeed = lengthSeed;
                                        method = ReflectionCache.load(bucket, tag, size, -1747473011, false,
                                                decodeString(lengthSeed, valueSeed, valueSeed),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                            } else {
                                // Mirror copy: for length 4, index 0 takes decoded[3] and index 3
                                // takes decoded[0].
                                reversed[tripleInt.third] = decoded[length - tripleInt.third - 1];
                                try {
                                    Object[] args = {tripleInt, tripleInt};
                                    Object method = ReflectionCache.lookup(-92812012);
                                    if (method == null) {
                                        int bucket = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                        char tag = (char) (TextUtils.lastIndexOf("", '0', 0) + 59749);
                                        int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 453;
                                        byte lengthSeed = (byte) 0;
                                        byte valueSeed = lengthSeed;
                                        method = ReflectionCache.load(bucket, tag, size, -1747473011, false,
                                                decodeString(lengthSeed, valueSeed, valueSeed),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                            }
                        }
                        // The reversed buffer replaces decoded, so out[0] gets the reversed text.
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    int step = cursor + 57;
                    nextCursor = step % 128;
                    int stepParity = step % 2;
                    return;
                }
                tripleInt.first = chars[tripleInt.third];
                // Adds the offset to the source char; the cast keeps the low 16 bits, so 10 + 129
                // gives 139.
                decoded[tripleInt.third] = (char) (offset + tripleInt.first);
                int index = tripleInt.third;
                char current = decoded[index];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // ReflectionCache.lookup is tried first. When it returns null,
                    // ReflectionCache.load supplies the method from the name given by decodeString
                    // and the two int parameter types.
                    Object method = ReflectionCache.lookup(-864649705);
                    if (method == null) {
                        int bucket = 7 - ExpandableListView.getPackedPositionGroup(0L);
                        char tag = (char) (11519 - TextUtils.indexOf("", "", 0));
                        int size = 353 - KeyEvent.getDeadChar(0, 0);
                        byte lengthSeed = (byte) 0;
                        byte valueSeed = (byte) (lengthSeed + 1);
                        method = ReflectionCache.load(bucket, tag, size, -1579802994, false,
                                decodeString(lengthSeed, valueSeed, (byte) (valueSeed - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The shifted char, as an int, and seedValue are passed to the reflected
                    // static method, whose Character result replaces the shifted char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {tripleInt, tripleInt};
                    Object method = ReflectionCache.lookup(-92812012);
                    if (method == null) {
                        int bucket = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char tag = (char) (59749 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int size = View.getDefaultSize(0, 0) + 453;
                        byte lengthSeed = (byte) 0;
                        byte valueSeed = lengthSeed;
                        method = ReflectionCache.load(bucket, tag, size, -1747473011, false,
                                decodeString(lengthSeed, valueSeed, valueSeed),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    failure = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present, and the caught throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Authorize(AuthRepository repository, String firstArgument, String secondArgument, Continuation<? super Authorize> continuation) {
        // Arity 2 matches Function2: the collector and the completion continuation.
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    /**
     * Each run gets its own instance with its own state and L$0, so one Authorize can be collected
     * more than once without the runs sharing resume data.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int parity = 2 % 2;
        Authorize authorize = new Authorize(repository, firstArgument, secondArgument, (Continuation) completion);
        authorize.L$0 = value;
        Continuation continuation = (Continuation) authorize;
        int step = nextSlot + 9;
        lastSlot = step % 128;
        int stepParity = step % 2;
        return continuation;
    }

    /**
     * Function2 entry point: it casts the collector and completion and delegates to start. The
     * result of start is what invokeSuspend returned, either Unit or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        int parity = 2 % 2;
        int step = lastSlot + 45;
        nextSlot = step % 128;
        int stepParity = step % 2;
        FlowCollector flowCollector = (FlowCollector) collector;
        Continuation continuation = (Continuation) completion;
        if (stepParity == 0) {
            start(flowCollector, continuation);
            throw null;
        }
        Object result = start(flowCollector, continuation);
        int next = nextSlot + 105;
        lastSlot = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    private Object start(FlowCollector<? super Response<AuthorizationResponse>> flowCollector, Continuation<? super Unit> continuation) {
        int parity = 2 % 2;
        int step = lastSlot + 79;
        nextSlot = step % 128;
        int stepParity = step % 2;
        // Unit is passed as the initial result so that the label 0 path does not see a failure and
        // begins by emitting Loading.
        Object result = ((Authorize) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        int next = lastSlot + 91;
        nextSlot = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Builds lengthSeed * 4 + 1 bytes: the first is 67 - 2 * valueSeed and each later one adds
     * table[index], starting at index 4 - 2 * indexSeed. Every call here passes lengthSeed 0, so
     * it returns after writing one byte and never reads the table.
     */
    private static String decodeString(short lengthSeed, short valueSeed, short indexSeed) {
        int index = 4 - (indexSeed * 2);
        byte[] table = encodedBytes;
        int value = 67 - (valueSeed * 2);
        int last = lengthSeed * 4;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (table == null) {
            value += last;
            index++;
        }
        do {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0 and its low
                // byte to the stored byte.
                return new String(bytes, 0);
            }
            value += table[index];
            index++;
        } while (true);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // even when it is a checked exception.
        throw (T) thrown;
    }
}
