/*
 * Runs one load for a key as a flow body. It makes a DelayKt call on timeoutMs, emits
 * Response.Loading, runs FetchCoroutine under a ten-second withTimeout, and emits Response.Success
 * with the value returned, or Response.Failed when the DelayKt call or the fetch throws.
 * FlowLoader.load wraps an instance in FlowKt.flow. invoke passes the collector through collect to
 * create, which copies timeoutMs, owner and key into a fresh instance holding that collector, then
 * starts it. Before each suspension invokeSuspend saves the collector in a field so the resumed
 * call can find it; decodeChars builds the message for an unknown label.
 */
package app.fetch;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.time.DurationKt;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

public final class LoadEmitter extends SuspendLambda implements Function2 {
    /**
     * Byte source that decryptString subtracts from its running value, one entry per output byte
     * after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Counters that many steps rewrite as (another counter + a constant) % 128, so each stays in
     * 0..127; the parity of the sum picks branches.
     */
    private static int stateSeedA;
    private static int stateSeedB;
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Character source that decodeChars copies from; the static initializer sets it to an empty
     * array.
     */
    private static char[] charTable;
    /**
     * The FlowCollector this run emits to. It is set by create and saved again before every
     * suspension, then cleared before the Failed emit, after which nothing reads it.
     */
    private Object collector;
    /**
     * Resume point: 1 after the DelayKt call, 2 after the Loading emit, 3 after the fetch, 4 after
     * the Success emit, 5 after the Failed emit.
     */
    private int label;
    private Object result;
    /**
     * Passed to DelayKt.O at the first step, and copied into each fresh instance by create.
     */
    private long timeoutMs;
    private FlowLoader owner;
    private String key;

    // State 0 waits, 1 emits Loading, 2 fetches within ten seconds, 3 emits Success; an exception of the wait or the fetch emits Failed.
    @Override
    public final Object invokeSuspend(Object suspendResult) {
        try {
            int guard = 2 % 2;
            int state0 = stateIndex + 115;
            stateSeed = state0 % 128;
            if (state0 % 2 == 0) {
                FlowCollector collectorLocal = (FlowCollector) collector;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                throw null;
            }
            // collector is read back from the field because, on resumption, the local from the
            // earlier call no longer exists.
            FlowCollector collectorLocal = (FlowCollector) collector;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            block1: {
                block2: {
                    Exception error;
                    block3: {
                        block4: {
                            block5: {
                                // Every nonzero label is a resumption. Each branch checks
                                // suspendResult for Result.Failure, then jumps to the code after
                                // the call that suspended.
                                if (state != 0) {
                                    if (state != 1) {
                                        int stateLocal = stateIndex;
                                        int next = stateLocal + 77;
                                        stateSeed = next % 128;
                                        int parity = next % 2;
                                        if (state != 2) {
                                            int next2 = stateLocal + 23;
                                            int nextWrapped = next2 % 128;
                                            stateSeed = nextWrapped;
                                            int parity2 = next2 % 2;
                                            if (state != 3) {
                                                if (state != 4) {
                                                    // Label 5 resumes after the Failed emit. A failure
                                                    // is thrown; otherwise the run ends with
                                                    // Unit.INSTANCE.
                                                    if (state == 5) {
                                                        if (suspendResult instanceof Result.Failure) {
                                                            nextWrapped += 89;
                                                            stateIndex = nextWrapped % 128;
                                                            int parity3 = nextWrapped % 2;
                                                            throw ((Result.Failure) suspendResult).exception;
                                                        }
                                                        break block1;
                                                    }
                                                    // Labels outside 0..5 have no branch. A message is
                                                    // built by decodeChars and thrown as
                                                    // IllegalStateException.
                                                    byte[] bytes = {};
                                                    int[] params = {};
                                                    Object[] out = new Object[1];
                                                    decodeChars(true, bytes, params, out);
                                                    String message = ((String) out[0]).intern();
                                                    throw new IllegalStateException(message);
                                                }
                                                // Label 4 resumes after the Success emit. Failures
                                                // here are thrown rather than turned into Failed.
                                                try {
                                                    if (suspendResult instanceof Result.Failure) {
                                                        throw ((Result.Failure) suspendResult).exception;
                                                    }
                                                    break block1;
                                                } catch (Exception caught) {
                                                    throw caught;
                                                }
                                            }
                                            // Label 3 resumes after the fetch. A failure becomes
                                            // error and goes to the Failed emit; otherwise
                                            // suspendResult is the fetched value and control moves
                                            // on to the Success emit.
                                            try {
                                                if (suspendResult instanceof Result.Failure) {
                                                    throw ((Result.Failure) suspendResult).exception;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                break block2;
                                            }
                                            stateLocal += 85;
                                            stateSeed = stateLocal % 128;
                                            int parity4 = stateLocal % 2;
                                            break block3;
                                        }
                                        // Label 2 resumes after the Loading emit. A failure is
                                        // thrown; otherwise control moves on to start the fetch.
                                        try {
                                            if (suspendResult instanceof Result.Failure) {
                                                throw ((Result.Failure) suspendResult).exception;
                                            }
                                            break block4;
                                        } catch (Exception caught) {
                                            throw caught;
                                        }
                                    }
                                    // Label 1 resumes after the DelayKt call. A failure goes to
                                    // the Failed emit; otherwise control moves on to the Loading
                                    // emit.
                                    try {
                                        if (!(suspendResult instanceof Result.Failure)) {
                                            break block5;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break block2;
                                    }
                                    int next = stateSeed + 119;
                                    stateIndex = next % 128;
                                    int parity = next % 2;
                                    try {
                                        throw ((Result.Failure) suspendResult).exception;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break block2;
                                    }
                                }
                                // Label 0 is the first entry, made by collect with Unit.INSTANCE.
                                if (suspendResult instanceof Result.Failure) {
                                    int next = stateIndex + 73;
                                    stateSeed = next % 128;
                                    int parity = next % 2;
                                    throw ((Result.Failure) suspendResult).exception;
                                }
                                Object delayResult;
                                block6: {
                                    try {
                                        long timeout = this.timeoutMs;
                                        Continuation<Object> continuation = (Continuation) this;
                                        // collector and label are stored before the call, so a
                                        // resumption reads the right collector and enters the
                                        // label-1 branch.
                                        collector = collectorLocal;
                                        label = 1;
                                        delayResult = DelayKt.L(DelayKt.O(timeout), continuation);
                                        // A result other than COROUTINE_SUSPENDED is replaced with
                                        // Unit.INSTANCE, and control falls straight through to the
                                        // Loading emit.
                                        if (delayResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                                            delayResult = Unit.INSTANCE;
                                            break block6;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break block2;
                                    }
                                    int next = stateIndex + 49;
                                    stateSeed = next % 128;
                                    if (next % 2 == 0) {
                                        try {
                                            try {
                                                throw null;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break block2;
                                            }
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                }
                                try {
                                    if (delayResult == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    break block2;
                                }
                            }
                            try {
                                // The 1 and the trailing null follow Kotlin's default-argument
                                // convention: bit 0 of the mask makes the constructor use the
                                // declared default for its first parameter instead of the null
                                // passed.
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                collector = collectorLocal;
                                label = 2;
                                // Exceptions from this emit are rethrown rather than turned into
                                // Failed.
                                if (collectorLocal.emit(loading, continuation) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (Exception caught) {
                                throw caught;
                            }
                        }
                        try {
                            Duration.Companion companion = Duration.Companion;
                            // The ten-second limit passes through DelayKt.O before it reaches
                            // withTimeout. When the limit expires, withTimeout throws
                            // TimeoutCancellationException, which is an Exception, so the catch
                            // below routes it to the Failed emit.
                            long duration = DurationKt.toDuration(10, DurationUnit.SECONDS);
                            FlowLoader ownerLocal = owner;
                            String keyLocal = key;
                            // withTimeout runs a fresh FetchCoroutine holding this run's owner and
                            // key. The null completion given here is not used to resume, because
                            // invoke builds another instance around the continuation it receives.
                            Function2 emitter = (Function2) new FetchCoroutine(ownerLocal, keyLocal, null);
                            Continuation continuation = (Continuation) this;
                            collector = collectorLocal;
                            label = 3;
                            suspendResult = TimeoutKt.withTimeout(DelayKt.O(duration), emitter, continuation);
                            if (suspendResult == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break block2;
                        }
                    }
                    try {
                        // suspendResult holds the fetched value at this point, whether withTimeout
                        // returned it directly or it arrived by resumption at label 3.
                        Response.Success success = new Response.Success<>(suspendResult);
                        Continuation<Object> continuation = (Continuation) this;
                        collector = collectorLocal;
                        result = null;
                        label = 4;
                        if (collectorLocal.emit(success, continuation) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break block1;
                    } catch (Exception caught) {
                        throw caught;
                    }
                }
                // Every path that sets error ends here. Failed is built with the default for its
                // first parameter, as Loading is.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // collector is cleared because the label-5 branch only ends the run and never
                // reads it.
                collector = null;
                result = null;
                label = 5;
                if (collectorLocal.emit(failed, continuation) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string from the char table into out[0].
    private static void decodeChars(boolean reversed, byte[] mask, int[] params, Object[] out) {
        try {
            int guard = 2 % 2;
            // sizeHolder.size is the shared loop position for the mask, reverse and subtract
            // passes.
            SizeHolder sizeHolder = new SizeHolder();
            // params holds start, size, subtract and rotate, in that order. start + size must not
            // exceed the table length, or the arraycopy below throws.
            int start = params[0];
            int size = params[1];
            int subtract = params[2];
            int rotate = params[3];
            char[] table = LoadEmitter.charTable;
            Throwable error;
            block1: {
                // A non-null charTable is mapped char by char through a reflective helper into a
                // new array; the field itself is not changed.
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    int next = stateSeedB + 79;
                    stateSeedA = next % 128;
                    int parity = next % 2;
                    for (int k = 0; k < length; k++) {
                        char c = table[k];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.find(-1267127422);
                            if (method == null) {
                                int guardFour = 4 - android.os.Process.getGidForName("");
                                char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int guard592 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 592;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.find(guardFour, c1, guard592, -640070885, false, decryptString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break block1;
                        }
                        converted[k] = charValue;
                    }
                    table = converted;
                }
                char[] cs = new char[size];
                System.arraycopy(table, start, cs, 0, size);
                // With a mask, each char is replaced through one of two reflective helpers, chosen
                // by the mask entry at that position and the parity of a counter. Each helper gets
                // the char and the previously produced char, starting at '\0', so every output
                // depends on the one before it.
                if (mask != null) {
                    char[] cs1 = new char[size];
                    sizeHolder.size = 0;
                    char c = '\0';
                    while (sizeHolder.size < size) {
                        int next = stateSeedA + 3;
                        stateSeedB = next % 128;
                        if (next % 2 == 0 ? mask[sizeHolder.size] == 0 : mask[sizeHolder.size] == 1) {
                            int idx = sizeHolder.size;
                            char c1 = cs[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = ReflectionCache.find(-1663119933);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int guard6 = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                    method = ReflectionCache.find(guard6, c2,
                                            59 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1),
                                            -243356326, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break block1;
                            }
                            cs1[idx] = charValue;
                        } else {
                            int idx = sizeHolder.size;
                            char c1 = cs[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = ReflectionCache.find(1105565344);
                                if (method == null) {
                                    int guard5 = 5 - TextUtils.indexOf("", "", 0, 0);
                                    char c2 = (char) (48 - AndroidCharacter.getMirror('0'));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int guard593 = 593 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = ReflectionCache.find(guard5, c2, guard593, 742782521, false, decryptString(b, b1, (byte) (b1 - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break block1;
                            }
                            cs1[idx] = charValue;
                        }
                        c = cs1[sizeHolder.size];
                        try {
                            // This helper receives sizeHolder twice. It is the only step in the
                            // loop that can change sizeHolder.size, so the loop's end depends on
                            // it.
                            Object[] args = {sizeHolder, sizeHolder};
                            Object method = ReflectionCache.find(418336010);
                            if (method == null) {
                                method = ReflectionCache.find(View.resolveSizeAndState(0, 0, 0) + 5, (char) TextUtils.indexOf("", "", 0),
                                        TextUtils.indexOf("", "", 0, 0) + 143, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break block1;
                        }
                    }
                    cs = cs1;
                }
                // Rotates left by rotate positions: with size 5 and rotate 2, "abcde" becomes
                // "cdeab". A rotate larger than size gives a negative split, and arraycopy throws.
                if (rotate > 0) {
                    char[] cs1 = new char[size];
                    System.arraycopy(cs, 0, cs1, 0, size);
                    int split = size - rotate;
                    System.arraycopy(cs1, 0, cs, split, rotate);
                    System.arraycopy(cs1, rotate, cs, 0, split);
                }
                // Reverses the chars into a new array; for example, "cdeab" becomes "baedc".
                if (!!reversed) {
                    char[] cs1 = new char[size];
                    sizeHolder.size = 0;
                    while (sizeHolder.size < size) {
                        int next = stateSeedB + 17;
                        stateSeedA = next % 128;
                        int parity = next % 2;
                        cs1[sizeHolder.size] = cs[size - sizeHolder.size - 1];
                        sizeHolder.size++;
                        int next2 = stateSeedA + 35;
                        stateSeedB = next2 % 128;
                        int parity2 = next2 % 2;
                    }
                    cs = cs1;
                }
                if (subtract > 0) {
                    int k = 0;
                    while (true) {
                        sizeHolder.size = k;
                        if (sizeHolder.size >= size) {
                            break;
                        }
                        cs[sizeHolder.size] = (char) (cs[sizeHolder.size] - params[2]);
                        k = sizeHolder.size + 1;
                    }
                }
                out[0] = new String(cs);
                return;
            }
            // Method.invoke wraps a helper's exception; when a cause is present it is thrown in
            // its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The 2 passed to super is the arity of invoke: the collector and the completion.
     */
    public LoadEmitter(long timeoutMs, FlowLoader owner, String key, Continuation<? super LoadEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.timeoutMs = timeoutMs;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int guard = 2 % 2;
        LoadEmitter emitter = new LoadEmitter(timeoutMs, owner, key, (Continuation) continuation);
        // The flow's collector arrives as create's first argument and becomes this run's emit
        // target.
        emitter.collector = value;
        Continuation continuation2 = (Continuation) emitter;
        int next = stateIndex + 69;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int guard = 2 % 2;
        int next = stateIndex + 53;
        stateSeed = next % 128;
        int parity = next % 2;
        // collect builds and starts a fresh instance. It returns COROUTINE_SUSPENDED or
        // Unit.INSTANCE from invokeSuspend.
        Object result = collect((FlowCollector) p1, (Continuation) p2);
        int next2 = stateIndex + 25;
        stateSeed = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    private Object collect(FlowCollector<? super Response<Object>> collectorParam, Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        int next = stateIndex + 49;
        stateSeed = next % 128;
        int parity = next % 2;
        LoadEmitter emitter = (LoadEmitter) (Object) create(collectorParam, continuation);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            emitter.invokeSuspend(unit);
            throw null;
        }
        Object delayed = emitter.invokeSuspend(unit);
        int next2 = stateSeed + 115;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
        return delayed;
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is 115 - 3 * seed, and each next one subtracts
     * the following encodedBytes entry, read from index 4 - 2 * step onward. Each byte becomes a
     * char with a zero high byte. With length 0 the loop stops after one byte and reads nothing
     * from the table.
     */
    private static String decryptString(byte length, int seed, short step) {
        int index = 3 - step * 2;
        byte[] bytes = encodedBytes;
        int value = 115 - seed * 3;
        int size = length * 3 + 1;
        byte[] out = new byte[size];
        int pos;
        if (bytes == null) {
            value = -value + size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            value = -bytes[index] + value;
            pos = next;
        }
    }

    /**
     * Casts to the caller's T, which erasure removes, so checked exceptions pass through
     * undeclared. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // charTable starts empty but non-null, so decodeChars runs its mapping pass over it.
        encodedLength = 38;
        stateSeedA = 0;
        stateSeedB = 1;
        stateIndex = 0;
        stateSeed = 1;
        charTable = new char[]{};
    }
}
