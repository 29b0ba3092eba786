/*
 * Runs a coroutine state machine that first calls clearSession on the UserDataDao held by a
 * DataHolder. It then collects the DAO's observed user data and emits a Response.Success to the
 * outer flow collector for each value whose tokenExpireTime is zero. An Exception while clearing,
 * collecting or emitting is replaced by a single Response.Failed emission. create builds a fresh
 * instance bound to the collector, invoke and runCollect start it with Unit, and invokeSuspend
 * resumes at the step stored in label after each suspension. decodeText and decodeString build the
 * message for an unexpected label, using helper methods fetched through ReflectionCache.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class CollectAndEmit extends SuspendLambda implements Function2 {
    /**
     * Byte table that decodeString walks, adding one entry to its running total for each output
     * byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    /**
     * Static counters that several methods advance by a constant and reduce modulo 128, so each
     * stays between 0 and 127; every instance shares them.
     */
    private static int slotA;
    private static int slotB;
    private static int slotD;
    private static int slotC;
    /**
     * XORed with a constant to seed CharPermuter.permute in decodeText, and passed unchanged to
     * the per-character helper.
     */
    private static long encodedKey;
    /**
     * The outer FlowCollector. create sets it, each step saves it before suspending so that
     * invokeSuspend can read it back on resume, and it is cleared before the Failed emission.
     */
    private Object L$0;
    /**
     * Resume point: 0 start, 1 after clearSession, 2 after collecting user data, 3 after emitting
     * Failed; any other value reaches the default branch.
     */
    private int label;
    private Object L$1;
    /**
     * Supplies the UserDataDao and is copied into every instance that create makes.
     */
    private DataHolder $tmp0_outer_$this;

    static {
        encodedSeed = 195;
        slotA = 0;
        slotB = 1;
        slotD = 0;
        slotC = 1;
        encodedKey = -1916099940505440032L;
    }

    /**
     * Arity 2 matches Function2, whose arguments are the collector and the continuation.
     */
    public CollectAndEmit(DataHolder $receiver, Continuation<? super CollectAndEmit> $completion) {
        super(2, $completion);
        this.$tmp0_outer_$this = $receiver;
    }

    /**
     * Makes a new instance at label 0 rather than reusing this one, so each run keeps its own
     * state; obj becomes the collector that invokeSuspend reads first.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        int $i$f$create = 2 % 2;
        CollectAndEmit collectAndEmit = new CollectAndEmit(this.$tmp0_outer_$this, (Continuation) $completion);
        collectAndEmit.L$0 = obj;
        Continuation<Unit> continuation = collectAndEmit;
        int i = slotD + 1;
        slotC = i % 128;
        int i2 = i % 2;
        return continuation;
    }

    /**
     * Function2 entry point: it casts both arguments and hands them to runCollect, whose result is
     * either Unit or the suspension marker.
     */
    @Override
    public final Object invoke(Object flowCollector, Object obj) {
        int i = 2 % 2;
        int i2 = slotC + 119;
        slotD = i2 % 128;
        int i3 = i2 % 2;
        FlowCollector flowCollector2 = (FlowCollector) flowCollector;
        Continuation continuation = (Continuation) obj;
        if (i3 != 0) {
            runCollect(flowCollector2, continuation);
            throw null;
        }
        return runCollect(flowCollector2, continuation);
    }

    /**
     * Starts the fresh instance with Unit as its first resume value, so invokeSuspend begins at
     * label 0 with no pending failure.
     */
    private final Object runCollect(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> $completion) {
        int i = 2 % 2;
        int i3 = slotC + 51;
        slotD = i3 % 128;
        int i4 = i3 % 2;
        Object result = ((CollectAndEmit) create(flowCollector, $completion)).invokeSuspend(Unit.INSTANCE);
        int i5 = slotD + 109;
        slotC = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Before each suspending call the collector and the next label are stored. If the callee
     * returns COROUTINE_SUSPENDED, that marker is returned, and this method is re-entered later
     * with the callee's outcome in $result. A Result.Failure in $result is rethrown. Where that
     * rethrow sits inside an inner try, an Exception becomes the Failed emission at the end.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int $i$f$invokeSuspend = 2 % 2;
            int i = slotD + 93;
            slotC = i % 128;
            int i2 = i % 2;
            Object L$0 = this.L$0;
            FlowCollector $this$flow = (FlowCollector) L$0;
            // The marker a suspending call returns when it will resume this continuation later.
            CoroutineSingletons $i$a$1$collectIndexed = CoroutineSingletons.COROUTINE_SUSPENDED;
            emitFailure:
            {
                switch (this.label) {
                    case 0:
                        // This rethrow is outside every inner try, so the failure reaches the
                        // outer catch and leaves through sneakyThrow instead of producing Failed.
                        if ($result instanceof Result.Failure) {
                            throw ((Result.Failure) $result).exception;
                        }
                        try {
                            // An Exception from fetching the DAO or starting clearSession skips
                            // collection and jumps to the Failed emission.
                            UserDataDao userDataDao = DataHolder.getSource(this.$tmp0_outer_$this);
                            this.L$0 = $this$flow;
                            this.label = 1;
                            // If clearSession finishes without suspending, control breaks out of
                            // the switch and starts collecting at once, as the label 1 resume
                            // does.
                            if (userDataDao.clearSession((Continuation) this) == $i$a$1$collectIndexed) {
                                return $i$a$1$collectIndexed;
                            }
                        } catch (Exception e) {
                            break emitFailure;
                        }
                        break;
                    // Resumed after clearSession: a failure turns into the Failed emission,
                    // otherwise control falls out of the switch into the collection step.
                    case 1:
                        try {
                            if ($result instanceof Result.Failure) {
                                throw ((Result.Failure) $result).exception;
                            }
                        } catch (Exception e2) {
                            break emitFailure;
                        }
                        int i4 = slotD + 49;
                        slotC = i4 % 128;
                        int i5 = i4 % 2;
                        break;
                    // Resumed after collect: a normal finish returns Unit, while a failure is
                    // thrown and caught at once so that it becomes the Failed emission.
                    case 2:
                        if (!($result instanceof Result.Failure)) {
                            return Unit.INSTANCE;
                        }
                        int i6 = slotD + 83;
                        slotC = i6 % 128;
                        int i7 = i6 % 2;
                        try {
                            throw ((Result.Failure) $result).exception;
                        } catch (Exception e3) {
                            break emitFailure;
                        }
                    // Resumed after the Failed emission: nothing is left to do, and a failure of
                    // that emit is passed out rather than emitted again.
                    case 3:
                        int i8 = slotD + 53;
                        slotC = i8 % 128;
                        int i9 = i8 % 2;
                        if ($result instanceof Result.Failure) {
                            throw ((Result.Failure) $result).exception;
                        }
                        return Unit.INSTANCE;
                    // Builds an exception message with decodeText from an empty array and an
                    // offset taken from a platform call, then throws IllegalStateException.
                    default:
                        char[] cArr = {};
                        int i10 = ExpandableListView.getPackedPositionChild(0L) + 1;
                        Object[] objArr = new Object[1];
                        decodeText(cArr, i10, objArr);
                        throw new IllegalStateException(((String) objArr[0]).intern());
                }
                try {
                    // Passes the observeUserData flow through FlowKt.O and collects the result;
                    // collect returns only when that flow completes or throws.
                    Flow flow = FlowKt.O(DataHolder.getSource(this.$tmp0_outer_$this).observeUserData());
                    // Values that are null or carry a nonzero tokenExpireTime are skipped. An
                    // Exception thrown by the outer emit propagates out of collect and is caught
                    // below.
                    FlowCollector collector = new FlowCollector() {
                        // Emits a success once the observed data has a zero tokenExpireTime
                        @Override
                        public final Object emit(Object value, Continuation continuation) {
                            UserData userData = (UserData) value;
                            if (userData != null && userData.tokenExpireTime == 0L) {
                                // The Success wraps a plain new Object, not the UserData that was
                                // observed.
                                Object emit = $this$flow.emit(new Response.Success<>(new Object()), continuation);
                                // Returning the marker lets a suspension in the outer collector
                                // suspend this collection too.
                                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    return emit;
                                }
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    this.L$0 = $this$flow;
                    this.label = 2;
                    // A collect that returns without suspending means the flow has already ended,
                    // so the run finishes with Unit. Otherwise the marker is returned below, and
                    // label 2 handles the resume.
                    if (flow.collect(collector, (Continuation) this) != $i$a$1$collectIndexed) {
                        return Unit.INSTANCE;
                    }
                } catch (Exception e4) {
                    break emitFailure;
                }
                int i11 = slotD + 75;
                slotC = i11 % 128;
                int i12 = i11 % 2;
                return $i$a$1$collectIndexed;
            }
            // Reached only by a break to emitFailure. The null, 1, null arguments follow Kotlin's
            // default-argument constructor form, where mask bit 1 selects the default for the
            // first parameter.
            Response.Failed failed = new Response.Failed<>(null, 1, null);
            // The saved references are dropped because no later step reads the collector again.
            this.L$0 = null;
            this.L$1 = null;
            this.label = 3;
            if ($this$flow.emit(failed, (Continuation) this) == $i$a$1$collectIndexed) {
                return $i$a$1$collectIndexed;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string and stores it in objArr[0]
    private static void decodeText(char[] cArr, int i, Object[] objArr) {
        try {
            int $i$f$decodeText = 2 % 2;
            // The CharPermuter carries readIndex and writeIndex through the loop. Nothing else
            // here assigns writeIndex, so the second reflective call, which receives the permuter,
            // is what moves the loop forward.
            CharPermuter $this$decodeText_u24lambda_u2d1 = new CharPermuter();
            // permute takes the mixed key, the input chars and the offset i, and returns the
            // working array that is then rewritten in place.
            char[] cArr2 = CharPermuter.permute(encodedKey ^ 0x78222a986d35679eL, cArr, i);
            // Positions 0 to 3 are never rewritten; they act as a repeating four-char mask for
            // every later position.
            $this$decodeText_u24lambda_u2d1.writeIndex = 4;
            while ($this$decodeText_u24lambda_u2d1.writeIndex < cArr2.length) {
                $this$decodeText_u24lambda_u2d1.readIndex = $this$decodeText_u24lambda_u2d1.writeIndex - 4;
                int index$iv = $this$decodeText_u24lambda_u2d1.writeIndex;
                // Each char from index 4 on is XORed with the mask char at writeIndex % 4. For
                // writeIndex 9 that is index 1, and readIndex is 5.
                long mixed = cArr2[$this$decodeText_u24lambda_u2d1.writeIndex] ^ cArr2[$this$decodeText_u24lambda_u2d1.writeIndex % 4];
                long readIndex = $this$decodeText_u24lambda_u2d1.readIndex;
                long key = encodedKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = readIndex;
                    args[0] = mixed;
                    // Fetched from ReflectionCache by a fixed id and loaded with a three-long
                    // signature only on a miss, then invoked as a static method with a null
                    // receiver.
                    Object method = ReflectionCache.get(-364534230);
                    if (method == null) {
                        int i3 = 5 - View.resolveSize(0, 0);
                        char c = (char) (TextUtils.getCapsMode("", 0, 0) + 20267);
                        int i4 = View.MeasureSpec.getMode(0) + 642;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        method = ReflectionCache.load(i3, c, i4, -2014984525, false, decodeString(b, b1, (byte) (b1 - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The Character this call returns replaces the char at the current position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and a Throwable without a
                    // cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr2[index$iv] = charValue;
                try {
                    // A second cached helper runs after each char is written and receives the
                    // permuter as both of its arguments.
                    Object[] args = {$this$decodeText_u24lambda_u2d1, $this$decodeText_u24lambda_u2d1};
                    Object method = ReflectionCache.get(-41686649);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i3 = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 65428);
                        int i4 = (android.os.Process.myTid() >> 22) + 321;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(i3, c, i4, -1876719330, false, decodeString(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = slotB + 97;
                slotA = i2 % 128;
                if (i2 % 2 != 0) {
                    int i4 = 4 % 5;
                }
            }
            // The four mask chars are dropped, so a working array of length 10 yields a six-char
            // string.
            objArr[0] = new String(cArr2, 4, cArr2.length - 4);
            int i5 = slotA + 77;
            slotB = i5 % 128;
            int i6 = i5 % 2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string from a running sum. The first byte is b * 54 + 68, and each later byte adds
     * the next encodedBytes entry to the previous total, truncated to a byte. last is i * 3, so i
     * = 2 gives seven bytes.
     */
    private static String decodeString(int i, byte b, short s) {
        byte[] bArr = encodedBytes;
        // pos is advanced before each read, so the first entry read is at index 4 - s * 3.
        int pos = 3 - s * 3;
        int value = b * 54 + 68;
        int last = i * 3;
        byte[] out = new byte[last + 1];
        int index;
        if (bArr == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            out[index] = (byte) value;
            // The loop writes the byte first and checks for the end afterwards, so index last is
            // filled before the method returns.
            if (index == last) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // with 0 each byte maps to one char from 0 to 255.
                return new String(out, 0);
            }
            index++;
            value += bArr[pos];
        }
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable leaves through this method
     * without a throws clause; the RuntimeException return type only lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
