/*
 * Runs a restartable coroutine body that calls UserDataDao.updateSession with the stored int and
 * two strings, then emits a Response.Success wrapping a new Object to the collecting
 * FlowCollector, or a Response.Failed when the update or the success emit throws an Exception. The
 * label field records where to resume after each suspension. The two-argument invoke makes a fresh
 * copy through create and starts it with invokeSuspend. A static decode routine builds the message
 * for an unexpected label, stepping its state through reflectively loaded methods. Static counters
 * are updated on most calls and feed only parity checks.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class SessionUpdater extends SuspendLambda implements Function2 {
    /**
     * Byte source that decodeName walks when building a member name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeToggle are set from each other inside decode, and every stored value
     * stays in 0..127 because of the % 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * opaqueCounter and opaqueToggle are set alternately by create, both invoke methods and
     * invokeSuspend, each reduced % 128; the parity of their sums picks branches.
     */
    private static int opaqueCounter;
    private static int opaqueToggle;
    /**
     * Passed as the second int argument to the per-character method that decode loads
     * reflectively.
     */
    private static int charKey;
    /**
     * Only assigned null here, just before the failure emit.
     */
    private Object L$1;
    /**
     * Holds the FlowCollector across resumptions; create sets it from its first argument, and it
     * is cleared before the failure emit.
     */
    private Object L$0;
    /**
     * Resume point: 0 for the first run, 1 after updateSession, 2 after the success emit, 3 after
     * the failure emit; any other value reaches the IllegalStateException branch.
     */
    private int label;
    /**
     * Owning fetcher, used only to reach its UserDataDao through PageFetcher.getApi.
     */
    private PageFetcher this$0;
    /**
     * I$0, trkId and secondId are forwarded unchanged to updateSession and copied into each new
     * instance by create.
     */
    private int I$0;
    private String trkId;
    private String secondId;

    static {
        nameSeed = 55;
        decodeCounter = 0;
        decodeToggle = 1;
        opaqueCounter = 0;
        opaqueToggle = 1;
        charKey = 1843926520;
    }

    /**
     * The arity 2 given to SuspendLambda matches the two-argument invoke; the fetcher and the
     * three update arguments are kept for the first run of invokeSuspend.
     */
    public SessionUpdater(PageFetcher pageFetcher, int i, String str, String str2, Continuation<? super SessionUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = pageFetcher;
        this.I$0 = i;
        this.trkId = str;
        this.secondId = str2;
    }

    /**
     * Builds a fresh instance with the same captured arguments and stores obj, the FlowCollector,
     * in L$0, so each collection runs its own state machine from label 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        SessionUpdater updater = new SessionUpdater(this.this$0, this.I$0, this.trkId, this.secondId, (Continuation) continuation);
        updater.L$0 = obj;
        Continuation continuation2 = (Continuation) updater;
        // With opaqueToggle at its starting value 1 the sum is 124, so opaqueCounter becomes 124
        // and, the sum being even, the new instance is returned.
        int i1 = opaqueToggle + 123;
        opaqueCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return continuation2;
    }

    /**
     * Bridge for Function2: casts the raw arguments and delegates to the typed invoke; the counter
     * updates around the call do not change the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 2 % 2;
        int i1 = opaqueCounter + 97;
        opaqueToggle = i1 % 128;
        int i2 = i1 % 2;
        Object result = invoke((FlowCollector) obj, (Continuation) obj2);
        int i3 = opaqueToggle + 65;
        opaqueCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Creates a fresh copy for this collector and continuation and starts it with Unit as the
     * resume value, returning either COROUTINE_SUSPENDED or Unit.
     */
    private Object invoke(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int i1 = opaqueToggle + 47;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        SessionUpdater updater = (SessionUpdater) (Object) create(flowCollector, continuation);
        Unit unit = Unit.INSTANCE;
        if (i2 != 0) {
            updater.invokeSuspend(unit);
            throw null;
        }
        return updater.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // Breaking out of done returns Unit; breaking out of failed with e set falls through
            // to the Response.Failed emit.
            done: {
                failed: {
                    Exception e;
                    if (label != 0) {
                        int counter = opaqueCounter;
                        int i2 = counter + 125;
                        opaqueToggle = i2 % 128;
                        // Both sides of the parity test compare label with 1, so only label 1
                        // skips this block and resumes after updateSession below.
                        if (i2 % 2 == 0 ? label != 1 : label != 1) {
                            if (label != 2) {
                                // Label 3: the failure emit has finished, so any failure it
                                // reported is rethrown; otherwise the body completes.
                                if (label == 3) {
                                    int i3 = counter + 33;
                                    opaqueToggle = i3 % 128;
                                    int i4 = i3 % 2;
                                    if (obj instanceof Result.Failure) {
                                        counter += 5;
                                        opaqueToggle = counter % 128;
                                        if (counter % 2 == 0) {
                                            Throwable exception = ((Result.Failure) obj).exception;
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    break done;
                                }
                                // A label outside 0..3 builds its message with decode and fails
                                // with IllegalStateException.
                                char[] data = {};
                                int shift = (byte) KeyEvent.getModifierMetaStateMask() + 28;
                                int length = 47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int base = Color.green(0) + 240;
                                Object[] out = new Object[1];
                                decode(true, data, shift, length, base, out);
                                String message = ((String) out[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            // Label 2 resumes after the success emit; a failure reported by that
                            // emit is also routed to the Response.Failed emit.
                            try {
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                break done;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                        // Label 1: a failure from updateSession goes to the failure emit;
                        // otherwise control falls through to the success emit.
                        try {
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        counter += 117;
                        opaqueToggle = counter % 128;
                        int i3 = counter % 2;
                    } else {
                        // Label 0, the first run: a Result.Failure here is thrown outside the
                        // inner try, so it reaches the outer catch rather than the Failed emit.
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }
                        try {
                            UserDataDao userDataDao = PageFetcher.getApi(this.this$0);
                            int i1 = this.I$0;
                            String str = this.trkId;
                            String str2 = this.secondId;
                            Continuation<Object> continuation = (Continuation) this;
                            // L$0 and label are saved before the call, so a resumption after
                            // suspension continues at label 1 with the same collector.
                            this.L$0 = flowCollector;
                            this.label = 1;
                            // COROUTINE_SUSPENDED means updateSession will resume this
                            // continuation later, so it is handed straight back to the caller.
                            if (userDataDao.updateSession(i1, str, str2, continuation) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    try {
                        // The Success wraps a new Object; the value returned by updateSession is
                        // not kept.
                        Response.Success success = new Response.Success<>(new Object());
                        Continuation<Object> continuation = (Continuation) this;
                        this.L$0 = flowCollector;
                        this.label = 2;
                        if (flowCollector.emit(success, continuation) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break done;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Reached only through break failed, after an Exception from updateSession or from
                // the success emit.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // Collector references are cleared before the last suspension because nothing
                // after label 3 reads them.
                this.L$0 = null;
                this.L$1 = null;
                this.label = 3;
                if (flowCollector.emit(failed, continuation) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated character array into out[0]; the reflectively resolved helpers step the decoding state.
    private static void decode(boolean reverse, char[] data, int shift, int length, int base, Object[] out) {
        // Each output char starts as base plus its data entry and is then replaced by the result
        // of a reflective call with charKey; afterwards the array may be rotated and reversed
        // before the String goes into out[0].
        try {
            int i = 2 % 2;
            // No line in decode increments state.Painter; the loops end only if the method invoked
            // with (state, state) changes it.
            FrameStats state = new FrameStats();
            char[] chars = new char[length];
            state.Painter = 0;
            Throwable e;
            decoding: while (true) {
                // After every position has been converted, the rotation and reversal run and the
                // method returns.
                if (state.Painter >= length) {
                    // Rotates left by shift: for length 5 and shift 2, abcde becomes cdeab. shift
                    // must not exceed length, or System.arraycopy throws
                    // IndexOutOfBoundsException.
                    if (shift > 0) {
                        state.offset = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                        System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
                    }
                    // The odd-parity branch writes chars[length - Painter - 1] into
                    // reversed[Painter], so abc becomes cba.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.Painter = 0;
                        while (state.Painter < length) {
                            int i4 = decodeCounter + 37;
                            decodeToggle = i4 % 128;
                            if (i4 % 2 == 0) {
                                reversed[state.Painter] = chars[state.Painter + length];
                                try {
                                    Object[] args = {state, state};
                                    // When find yields null for this id, the method is resolved
                                    // through ReflectionCache.load, with a name built by
                                    // decodeName.
                                    Object method = ReflectionCache.find(-92812012);
                                    if (method == null) {
                                        float length2 = PointF.length(0.0F, 0.0F);
                                        int i5 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 5;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char c = (char) (59749
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        int i6 = 453 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        byte b = (byte) -1;
                                        byte b1 = (byte) (b + 1);
                                        method = ReflectionCache.load(i5, c, i6, -1747473011, false, decodeName(b, b1, (byte) (b1 + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decoding;
                                }
                            } else {
                                reversed[state.Painter] = chars[length - state.Painter - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.find(-92812012);
                                    if (method == null) {
                                        int i5 = 4 - TextUtils.indexOf("", '0', 0, 0);
                                        char c = (char) (-16717468 - Color.rgb(0, 0, 0));
                                        int i6 = TextUtils.getTrimmedLength("") + 453;
                                        byte b = (byte) -1;
                                        byte b1 = (byte) (b + 1);
                                        method = ReflectionCache.load(i5, c, i6, -1747473011, false, decodeName(b, b1, (byte) (b1 + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decoding;
                                }
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int i4 = decodeToggle + 93;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                state.current = data[state.Painter];
                // The char that is stored first is only the input to the reflective call, whose
                // result then overwrites it at the same index.
                chars[state.Painter] = (char) (base + state.current);
                int index = state.Painter;
                char c = chars[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.find(-864649705);
                    if (method == null) {
                        int i6 = TextUtils.lastIndexOf("", '0') + 8;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c1 = (char) (11520 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i7 = 353 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = ReflectionCache.load(i6, c1, i7, -1579802994, false, decodeName(b, b1, (byte) b1),
                                new Class[]{int.class, int.class});
                    }
                    // The result is unboxed as Character, so the loaded method has to return a
                    // char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.find(-92812012);
                    if (method == null) {
                        int i6 = 5 - View.getDefaultSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c1 = (char) (59748 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        int i7 = 452 - MotionEvent.axisFromString("");
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = ReflectionCache.load(i6, c1, i7, -1747473011, false, decodeName(b, b1, (byte) (b1 + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // continue checks Painter against length again; any Throwable from the step
                    // leaves the loop with e set.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps errors from the called method in InvocationTargetException, so
            // its cause is thrown when there is one, and otherwise the Throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name for reflective lookup from nameBytes.
    private static String decodeName(int seed, short lengthKey, short startKey) {
        // The output length is lengthKey * 3 + 1, so lengthKey 1 gives four bytes; the first byte
        // comes from startKey, and each later byte subtracts the next source byte from the running
        // value.
        int length = lengthKey * 3 + 1;
        int value = startKey * 2 + 65;
        byte[] source = nameBytes;
        // Reads start at source[seed + 5] because position is incremented before each read.
        int position = seed + 4;
        byte[] result = new byte[length];
        int index;
        // With a null source the first byte becomes position minus length instead of the value
        // derived from startKey.
        if (source == null) {
            index = 0;
            value = position + -length;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char in
                // 0..255.
                return new String(result, 0);
            }
            byte b = source[position];
            index = next;
            value += -b;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
