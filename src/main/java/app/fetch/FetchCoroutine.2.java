/*
 * Clears stored user data and reports the outcome as a Response on a FlowCollector. invoke passes
 * the collector and continuation to runFetch, which uses create to build a fresh instance tied to
 * the same DataSourceHolder and starts it with invokeSuspend. invokeSuspend calls
 * UserDataDao.clearUserData, then emits a Response.Success. If the clear or the success emit
 * throws an Exception, it emits a Response.Failed instead. The state field records where to resume
 * after each suspending call, and decodeString builds the message thrown for an unknown state,
 * using helper methods fetched through MethodCache.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class FetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume label: 0 on a fresh instance, then set to 1, 2 or 3 just before each suspending call
     * so the next invokeSuspend continues at the matching branch.
     */
    private int state;
    /**
     * Keeps the FlowCollector across suspensions; create sets it, and it is stored again before
     * each suspending call and cleared before the failure emit.
     */
    private Object collector;
    private Object spill;
    /**
     * Holder whose UserDataDao is cleared; create copies it into every new instance.
     */
    private DataSourceHolder outer;
    private static int offsetA = 0;
    private static int offsetB = 1;
    /**
     * These four static counters are advanced by a constant and reduced modulo 128 on each call,
     * so they stay within 0..127; their parity picks branches in several methods.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static final int keyInt = 110;
    /**
     * XORed with a second constant and then applied to every long returned by the first helper
     * call in decodeString.
     */
    private static long xorKey = -5225039499312310468L;
    private static final byte[] encodedBytes = {};

    public FetchCoroutine(DataSourceHolder holder, Continuation<? super FetchCoroutine> continuation) {
        // Arity 2 matches invoke, which takes the collector and the continuation.
        super(2, (Continuation) continuation);
        outer = holder;
    }

    /**
     * Casts p1 to FlowCollector and p2 to Continuation and hands both to runFetch; the counter
     * updates around the call do not change the returned value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int ignored = 2 % 2;
        int step = counterB + 117;
        counterA = step % 128;
        int parity = step % 2;
        Object value = runFetch((FlowCollector) p1, (Continuation) p2);
        int next = counterA + 123;
        counterB = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Receives the outcome of the previous suspension in result, which is a Result.Failure when
     * that call failed, and resumes at the branch chosen by state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int ignored = 2 % 2;
            int step = counterA + 89;
            counterB = step % 128;
            if (step % 2 == 0) {
                FlowCollector flowCollector = (FlowCollector) collector;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ((Object) null).hashCode();
                throw null;
            }
            FlowCollector flowCollector = (FlowCollector) collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The label is read once; the branches below each handle one resume point, and each
            // path ends by finishing, suspending, or routing an error to the Response.Failed emit.
            int label = this.state;
            done: {
                emitFailure: {
                    Exception error;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                int next = counterB + 117;
                                counterA = next % 128;
                                int parity = next % 2;
                                // Label 3 means the failure response was emitted; a failed result
                                // rethrows its exception, and any other result finishes with Unit.
                                if (label == 3) {
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    break done;
                                }
                                // Any label outside 0..3: a message is decoded and thrown as
                                // IllegalStateException; for example, a positive elapsedRealtime
                                // gives key 9210 - 1 = 9209.
                                char[] encoded = {};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int key = 9210 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                Object[] out = new Object[1];
                                decodeString(encoded, key, out);
                                String message = ((String) out[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            // Label 2 means the success response was emitted; a result that is not
                            // a failure finishes the coroutine.
                            try {
                                if (!(result instanceof Result.Failure)) {
                                    break done;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break emitFailure;
                            }
                            int next = counterB + 117;
                            counterA = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity == 0) {
                                    throw ((Result.Failure) result).exception;
                                }
                                Throwable failure = ((Result.Failure) result).exception;
                            } catch (Exception caught) {
                                error = caught;
                                break emitFailure;
                            }
                            try {
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Exception caught) {
                                    error = caught;
                                    break emitFailure;
                                }
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        // Label 1 means clearUserData has returned; a failed clear is caught and
                        // sent to the failure emit, otherwise control falls through to emit the
                        // success response.
                        try {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break emitFailure;
                        }
                        int next = counterA + 103;
                        counterB = next % 128;
                        int parity = next % 2;
                    } else {
                        // Label 0 is the first run; a failed result here lies outside any try, so
                        // it is rethrown rather than turned into Response.Failed.
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        try {
                            UserDataDao source = DataSourceHolder.getSource(outer);
                            Continuation<Object> continuation = (Continuation) this;
                            // Collector and label are saved before the call so that, if
                            // clearUserData returns COROUTINE_SUSPENDED, the later invokeSuspend
                            // has the collector and resumes at label 1.
                            collector = flowCollector;
                            this.state = 1;
                            if (source.clearUserData(continuation) == suspended) {
                                return suspended;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break emitFailure;
                        }
                    }
                    try {
                        // The success payload is a new plain Object.
                        Response.Success success = new Response.Success<>(new Object());
                        Continuation<Object> continuation = (Continuation) this;
                        collector = flowCollector;
                        // Label 2 routes the resumption after this emit to the branch that only
                        // finishes.
                        this.state = 2;
                        if (flowCollector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        // The emit completed without suspending, so the coroutine ends with Unit.
                        break done;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                // Every caught error leads here; the response is built from the fixed arguments
                // shown, and the caught exception is not passed into it.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // The label 3 branch needs neither the collector nor the spill slot, so both are
                // cleared before the final suspension.
                collector = null;
                spill = null;
                this.state = 3;
                if (flowCollector.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or unchecked, leave unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated char array into a string using reflectively resolved helpers.
    private static void decodeString(char[] encoded, int key, Object[] out) {
        try {
            int ignored = 2 % 2;
            // A single DecodeState carries the key and the shared index; each helper call receives
            // it in both object arguments.
            DecodeState cipher = new DecodeState();
            cipher.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            cipher.index = 0;
            Throwable error;
            // First pass: for each char, one helper turns the char code into a long and a second
            // helper is called with the state. The loop body never increments cipher.index itself,
            // so moving to the next character depends on that second call.
            while (true) {
                if (cipher.index < encoded.length) {
                    int step = offsetA + 95;
                    offsetB = step % 128;
                    int parity = step % 2;
                    int position = cipher.index;
                    char c = encoded[cipher.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cipher;
                        args[1] = cipher;
                        args[0] = (int) c;
                        // The helper is looked up by its id; if the lookup returns null,
                        // MethodCache.resolve is called with numbers computed from platform
                        // queries and a name from decodeBytes.
                        Object method = MethodCache.lookup(632696193);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // The sign of the value sets the offset: for example, a minimum volume
                            // of 0.0 gives 5 - 0 = 5.
                            int offset = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41369);
                            int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 291;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(offset, seed, size, 1209421080, false, decodeBytes(first, second, (byte) second),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // A null receiver means the resolved method is static; its boxed result is
                        // unboxed as a Long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        // Any failure stops the pass and is kept in error for the unwrapping
                        // below.
                        error = caught;
                        break;
                    }
                    // Each stored long is the helper's result XORed with both constants.
                    decoded[position] = longValue ^ (xorKey ^ 0xed589eb434a7225L);
                    try {
                        Object[] args = {cipher, cipher};
                        Object method = MethodCache.lookup(791928099);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A positive timeout gives 1 + 4 = 5, the same offset the second pass
                            // gets from MeasureSpec.getSize(0) + 5.
                            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int size = 612 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(offset, seed, size, 1116978618, false, decodeBytes(first, second, (byte) (second + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    int next = offsetA + 21;
                    offsetB = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Second pass: each long is narrowed to a char, and the same advancing helper
                // moves the index.
                char[] chars = new char[length];
                cipher.index = 0;
                while (true) {
                    if (cipher.index < encoded.length) {
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[cipher.index] = (char) (int) decoded[cipher.index];
                        try {
                            Object[] args = {cipher, cipher};
                            Object method = MethodCache.lookup(791928099);
                            if (method == null) {
                                int offset = View.MeasureSpec.getSize(0) + 5;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int size = 612 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolve(offset, seed, size, 1116978618, false, decodeBytes(first, second, (byte) (second + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        int step = offsetA + 23;
                        offsetB = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // The result goes into out[0] because the method returns nothing;
                    // invokeSuspend reads it from there and interns it.
                    out[0] = new String(chars);
                    int step = offsetB + 45;
                    offsetA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present and the reflective error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new instance that shares outer and starts at label 0, with value stored as its
     * collector, so every run keeps separate resume state.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int ignored = 2 % 2;
        FetchCoroutine coroutine = new FetchCoroutine(outer, (Continuation) continuation);
        coroutine.collector = value;
        Continuation created = (Continuation) coroutine;
        int step = counterB + 89;
        counterA = step % 128;
        int parity = step % 2;
        return created;
    }

    /**
     * Each call runs on a new instance from create, so a reused lambda always starts at label 0;
     * the value returned is COROUTINE_SUSPENDED or Unit.
     */
    private Object runFetch(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int ignored = 2 % 2;
        int step = counterB + 51;
        counterA = step % 128;
        int parity = step % 2;
        FetchCoroutine coroutine = (FetchCoroutine) (Object) create(flowCollector, continuation);
        Unit unit = Unit.INSTANCE;
        if (parity != 0) {
            coroutine.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        return coroutine.invokeSuspend(unit);
    }

    // Builds a name string from the encoded byte table by running subtraction.
    private static String decodeBytes(int half, short start, int shift) {
        // Every call in this class passes half = 0, so size = 0 * 2 + 1 = 1: only the first byte
        // (seed) is written and the table is never read.
        int seed = 110 - shift;
        int current = 4 - start * 3;
        int size = half * 2 + 1;
        byte[] source = encodedBytes;
        byte[] output = new byte[size];
        decode: {
            int delta;
            int written;
            int cursor;
            // With no table, the loop starts from seed, writing into position 0.
            if (source == null) {
                delta = seed;
                written = 0;
                cursor = current;
            } else {
                int pos = 0;
                written = pos + 1;
                output[pos] = (byte) seed;
                if (written == size) {
                    break decode;
                }
                // With a table, each later byte is the previous value minus the next table entry,
                // starting at index current.
                delta = source[current];
                cursor = current;
                current = seed;
            }
            while (true) {
                cursor++;
                int pos = written;
                // The running subtraction may leave the byte range; the cast keeps its low 8 bits.
                current += -delta;
                written = pos + 1;
                output[pos] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = source[cursor];
            }
        }
        // The hibyte constructor with 0 maps each byte to a char in 0..255.
        return new String(output, 0);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the throwable leaves as it is and callers
     * may write throw rethrow(x) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
