/*
 * Runs as a suspending flow-builder lambda. It calls logout on the holder's UserDataDao, then
 * emits a Response.Success to the collector, and emits a Response.Failed instead if logout or that
 * emit throws an Exception. invoke and start build a fresh instance through create, which stores
 * the collector, and then drive invokeSuspend. In invokeSuspend, the label field records where to
 * resume after each suspension: 0 at start, 1 after logout, 2 after the success emit, 3 after the
 * failure emit. decode and buildName produce the message for an unknown label, and sneakyThrow
 * rethrows checked throwables without declaring them.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuccessEmitter extends SuspendLambda implements Function2 {
    /**
     * Byte table read by buildName, which subtracts one entry from its running value for each byte
     * after the first.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeSeed and decodeState are stepped by fixed amounts modulo 128 inside decode, and their
     * parity selects between its two equivalent flag-loop setups.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * branchMirror and branchCounter are each set from the other plus a fixed step, modulo 128, on
     * passes through create, invoke, start and invokeSuspend. For example, branchCounter 1 plus 95
     * gives branchMirror 96.
     */
    private static int branchMirror;
    private static int branchCounter;
    /**
     * Character table that decode reads from; each char is first mapped through a reflectively
     * obtained one-argument method.
     */
    private static char[] encodedChars;
    /**
     * Resume point of the state machine in invokeSuspend, set just before each suspending call.
     */
    private int label;
    private Object spilledValue;
    /**
     * FlowCollector given to create; invokeSuspend reads it on every resume and clears it before
     * the final failure emit.
     */
    private Object collector;
    /**
     * Source of the UserDataDao, read through FlowHolder.getDataFlow.
     */
    private FlowHolder holder;

    static {
        NAME_SEED = 119;
        decodeSeed = 0;
        decodeState = 1;
        branchMirror = 0;
        branchCounter = 1;
        encodedChars = new char[]{};
    }

    /**
     * Arity 2 matches invoke's (collector, continuation) pair; completion is resumed when the
     * lambda finishes.
     */
    public SuccessEmitter(FlowHolder holder, Continuation<? super SuccessEmitter> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int i = 2 % 2;
        SuccessEmitter successEmitter = new SuccessEmitter(this.holder, (Continuation) completion);
        successEmitter.collector = value;
        Continuation continuation = (Continuation) successEmitter;
        // From the initial branchCounter 1, 1 + 21 = 22 is even, so the following branch is
        // skipped.
        int i1 = branchCounter + 21;
        branchMirror = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 82 / 0;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = 2 % 2;
        // With branchCounter 1, i1 is 96 and i2 is 0, so control reaches the second start call.
        int i1 = branchCounter + 95;
        branchMirror = i1 % 128;
        int i2 = i1 % 2;
        FlowCollector flowCollector = (FlowCollector) first;
        Continuation continuation = (Continuation) second;
        if (i2 != 0) {
            start(flowCollector, continuation);
            throw null;
        }
        Object result = start(flowCollector, continuation);
        int i3 = branchMirror + 95;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * A fresh instance from create gives each collection its own state machine beginning at label
     * 0; Unit is passed as the initial result.
     */
    private Object start(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int i1 = branchCounter + 95;
        branchMirror = i1 % 128;
        int i2 = i1 % 2;
        SuccessEmitter successEmitter = (SuccessEmitter) (Object) create(flowCollector, continuation);
        Unit unit = Unit.INSTANCE;
        if (i2 != 0) {
            successEmitter.invokeSuspend(unit);
            throw null;
        }
        Object result = successEmitter.invokeSuspend(unit);
        int i3 = branchCounter + 117;
        branchMirror = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) this.collector;
            // Sentinel returned by suspending calls that have not finished; returning it hands
            // control back until the continuation resumes this method.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            done: {
                emitFailure: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Resumed after the failure emit: a failure from it propagates to
                                // the caller, otherwise the lambda finishes.
                                if (state == 3) {
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    break done;
                                }
                                // Any other label is invalid; decode builds the exception message
                                // from these tables.
                                byte[] flags = {};
                                int[] params = {};
                                Object[] out = new Object[1];
                                decode(true, flags, params, out);
                                String message = ((String) out[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            // Resumed after the success emit: an exception from it is turned into
                            // a failure emit rather than propagated.
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                break done;
                            } catch (Exception e) {
                                break emitFailure;
                            }
                        }
                        // Resumed after logout: an exception leads to the failure emit, otherwise
                        // control falls through to the success emit.
                        try {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                        } catch (Exception e) {
                            break emitFailure;
                        }
                        int i2 = branchCounter + 77;
                        branchMirror = i2 % 128;
                        int i3 = i2 % 2;
                    } else {
                        // First run: a failure passed in as the initial result is rethrown at
                        // once, outside the failure handling.
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        try {
                            UserDataDao dao = FlowHolder.getDataFlow(this.holder);
                            Continuation<Object> continuation = (Continuation) this;
                            // collector and label are saved before the call so that a resume
                            // continues at state 1 with the same collector.
                            this.collector = flowCollector;
                            this.label = 1;
                            // If logout suspends, this returns now; the continuation later calls
                            // invokeSuspend again with label 1.
                            if (dao.logout(continuation) == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            break emitFailure;
                        }
                    }
                    try {
                        // The payload is a new Object, so collectors learn only that logout
                        // completed.
                        Response.Success success = new Response.Success<>(new Object());
                        Continuation<Object> continuation = (Continuation) this;
                        this.collector = flowCollector;
                        this.label = 2;
                        if (flowCollector.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception e) {
                        // falls through to emitting the failure response
                    }
                }
                // The caught exception is not passed into the Failed response, so collectors see
                // no cause.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // collector and spilledValue are cleared before the last suspension point, since
                // no later state reads them.
                this.collector = null;
                this.spilledValue = null;
                this.label = 3;
                if (flowCollector.emit(failed, continuation) == suspended) {
                    return suspended;
                }
            }
            // Reached by break done, or when the failure emit completes without suspending.
            Unit unit = Unit.INSTANCE;
            int i2 = branchMirror + 3;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return unit;
        } catch (Throwable undeclared$) {
            // Rethrows any throwable unchanged, including checked ones, through sneakyThrow.
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * Decodes a string from the encoded character table into out[0], transforming
     * characters through reflectively resolved helpers.
     */
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor.position serves as the loop index. It is also passed to the reflective call
            // at the end of each flag-loop step, and that loop has no increment of its own.
            IndexHolder cursor = new IndexHolder();
            // params holds offset, count, shift and rotation in that order, so it needs at least
            // four entries.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = SuccessEmitter.encodedChars;
            Throwable failure;
            failed: {
                // For a non-null table, each char is first mapped through a one-argument method
                // into a converted copy of the same length.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int j = 0; j < sourceLength; j++) {
                        char ch = source[j];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The method is looked up in MethodCache by a fixed key; when absent,
                            // it is obtained from MethodCache.load with arguments computed from
                            // platform calls.
                            Object method = MethodCache.get(-1267127422);
                            if (method == null) {
                                int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                float minVolume = AudioTrack.getMinVolume();
                                char c1 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int i7 = 592 - TextUtils.getOffsetBefore("", 0);
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                method = MethodCache.load(i6, c1, i7, -640070885, false,
                                        buildName(nameOffset, nameLength, (byte) (nameLength + 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure stops decoding and jumps to the rethrow after the failed
                            // block.
                            failure = t;
                            break failed;
                        }
                        converted[j] = charValue;
                    }
                    source = converted;
                }
                // Only the count chars starting at offset are kept, and offset + count must not
                // exceed the table length or arraycopy throws.
                char[] chars = new char[count];
                System.arraycopy(source, offset, chars, 0, count);
                // With flags present, each position is mapped by one of two two-argument methods,
                // chosen by whether flags at that position is 1. Each method gets the current char
                // and the previously produced char, so flags needs at least count entries.
                if (flags != null) {
                    int i5 = decodeSeed + 123;
                    decodeState = i5 % 128;
                    char[] mixed;
                    char previous;
                    if (i5 % 2 == 0) {
                        mixed = new char[count];
                        previous = '\0';
                        cursor.position = 0;
                    } else {
                        mixed = new char[count];
                        cursor.position = 0;
                        previous = '\0';
                    }
                    while (cursor.position < count) {
                        if (flags[cursor.position] == 1) {
                            int pos = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1663119933);
                                if (method == null) {
                                    int i7 = 5 - View.combineMeasuredStates(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.load(i7,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            58 - KeyEvent.keyCodeFromString(""), -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            mixed[pos] = charValue;
                        } else {
                            int pos = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(1105565344);
                                if (method == null) {
                                    int i7 = 5 - (android.os.Process.myPid() >> 22);
                                    char c2 = (char) KeyEvent.getDeadChar(0, 0);
                                    int i8 = TextUtils.indexOf("", "") + 592;
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) nameOffset;
                                    method = MethodCache.load(i7, c2, i8, 742782521, false,
                                            buildName(nameOffset, nameLength, (byte) nameLength),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            mixed[pos] = charValue;
                        }
                        // The char just produced becomes previous, so each output char depends on
                        // the one before it.
                        previous = mixed[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(418336010);
                            if (method == null) {
                                method = MethodCache.load((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                        (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 143,
                                        1968123283, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    chars = mixed;
                }
                int next;
                // Rotates left by rotation, which must not exceed count. For example, with count 5
                // and rotation 2, split is 3 and abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    next = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    next = 0;
                }
                // Reverses the array; next is 0 after either rotation branch, so the loop starts
                // at index 0.
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= count) {
                            break;
                        }
                        reversed[cursor.position] = chars[count - cursor.position - 1];
                        next = cursor.position + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the shift, from every char; for example, shift 3 turns 'd'
                // into 'a'.
                if (shift > 0) {
                    int i6 = decodeSeed + 119;
                    decodeState = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = 0;
                    while (true) {
                        cursor.position = i8;
                        if (cursor.position >= count) {
                            break;
                        }
                        chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                        i8 = cursor.position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Exceptions from reflective invocation arrive wrapped, so the underlying cause is
            // rethrown when present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * Builds length * 2 + 1 bytes. The first byte is a start value derived from seed (or, with a
     * null table, from index minus that value), and each later byte subtracts the next table entry
     * from the running value. With length 0, last is 0, so only the start byte is written and the
     * table is never read.
     */
    private static String buildName(byte offset, int length, int seed) {
        int index = offset * 3 + 4;
        int value = seed * 3 + 112;
        byte[] table = NAME_BYTES;
        int last = length * 2;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -value;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) turns each byte into a char whose high byte is 0.
                return new String(bytes, 0);
            }
            pos++;
            value += -table[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
