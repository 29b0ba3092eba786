/*
 * Emits the account lookup for one user name to a flow collector as Response values. It first
 * emits Response.Loading, then a Response.Success holding what UserAccountService.getAccount
 * returns, with the service reached through an ApiHolder. An Exception while emitting Loading,
 * calling the service or emitting Success is replaced by a single Response.Failed. create copies
 * the holder and the user name into a fresh instance bound to the collector, invoke and runFetch
 * start it with Unit, and invokeSuspend resumes at the step stored in label. decodeText and
 * decodeString build the message for an unexpected label through helpers fetched from
 * ReflectionCache.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class LoadDataJob extends SuspendLambda implements Function2 {
    /**
     * Byte table that decodeString walks, adding one entry to its running total for each output
     * byte after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    /**
     * Static counters shared by all instances; each update adds a constant and reduces modulo 128,
     * so every value stays between 0 and 127.
     */
    private static int slotA;
    private static int slotB;
    private static int slotC;
    private static int slotD;
    /**
     * XORed with a constant to seed CharPermuter.permute, and passed unchanged to the
     * per-character helper in decodeText.
     */
    private static long encodedKey;
    /**
     * Resume point: 0 start, 1 after Loading, 2 after getAccount, 3 after Success, 4 after Failed;
     * any other value reaches the default branch.
     */
    private int label;
    /**
     * Only ever assigned null in this class.
     */
    private Object L$1;
    /**
     * The outer FlowCollector. create sets it, it is saved before each suspension so the resume
     * can read it back, and it is cleared before Failed is emitted.
     */
    private Object L$0;
    /**
     * Supplies the UserAccountService; create copies it into each new instance.
     */
    private ApiHolder $tmp0_outer_$receiver;
    /**
     * The name passed to getAccount; create copies it too, so every run queries the same user.
     */
    private String $userName;

    static {
        encodedSeed = 78;
        slotA = 0;
        slotB = 1;
        slotC = 0;
        slotD = 1;
        encodedKey = 664466680661685472L;
    }

    /**
     * Arity 2 matches Function2, whose arguments are the collector and the continuation.
     */
    public LoadDataJob(ApiHolder $receiver, String $userName2, Continuation<? super LoadDataJob> $completion) {
        super(2, $completion);
        this.$tmp0_outer_$receiver = $receiver;
        this.$userName = $userName2;
    }

    /**
     * Returns a new instance at label 0 instead of reusing this one, so each run has separate
     * state; obj becomes the collector read at the top of invokeSuspend.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        int $i$f$create = 2 % 2;
        LoadDataJob loadDataJob = new LoadDataJob(this.$tmp0_outer_$receiver, this.$userName, (Continuation) $completion);
        loadDataJob.L$0 = obj;
        Continuation<Unit> continuation = loadDataJob;
        int i = slotC + 53;
        slotD = i % 128;
        int i2 = i % 2;
        return continuation;
    }

    /**
     * Function2 entry point: it casts both arguments and delegates to runFetch, which yields
     * either Unit or the suspension marker.
     */
    @Override
    public final Object invoke(Object flowCollector, Object obj) {
        int i = 2 % 2;
        int i3 = slotD + 95;
        slotC = i3 % 128;
        int i4 = i3 % 2;
        Object runFetch = runFetch((FlowCollector) flowCollector, (Continuation) obj);
        int i5 = slotC + 121;
        slotD = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return runFetch;
    }

    /**
     * Creates a fresh instance and starts it with Unit as the first resume value, so invokeSuspend
     * begins at label 0 with no pending failure.
     */
    private final Object runFetch(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> $completion) {
        int i = 2 % 2;
        int i3 = slotC + 71;
        slotD = i3 % 128;
        int i4 = i3 % 2;
        LoadDataJob loadDataJob = (LoadDataJob) create(flowCollector, $completion);
        if (i4 == 0) {
            loadDataJob.invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
            throw null;
        }
        return loadDataJob.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each step saves the collector and the next label before a suspending call. If the call
     * returns COROUTINE_SUSPENDED, the marker is returned, and the method is re-entered later with
     * the call's outcome in $result. The three labeled blocks are jump targets: callService leads
     * to the service call, emitSuccess to the Success emission with $result as its payload, and
     * emitFailure to the Failed emission.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int $i$f$invokeSuspend = 2 % 2;
            Object L$0 = this.L$0;
            FlowCollector $this$flow = (FlowCollector) L$0;
            // The marker a suspending call returns when it will resume this continuation later.
            CoroutineSingletons $i$a$1$collectIndexed = CoroutineSingletons.COROUTINE_SUSPENDED;
            emitFailure:
            {
                emitSuccess:
                {
                    callService:
                    {
                        switch (this.label) {
                            case 0:
                                // A failure at the start is rethrown outside any inner try, so it
                                // leaves through the outer catch and sneakyThrow instead of
                                // producing Failed.
                                if ($result instanceof Result.Failure) {
                                    int i2 = slotC + 41;
                                    slotD = i2 % 128;
                                    int i3 = i2 % 2;
                                    throw ((Result.Failure) $result).exception;
                                }
                                try {
                                    // The null, 1, null arguments follow Kotlin's default-argument
                                    // constructor form, with mask bit 1 picking the default for
                                    // the first parameter.
                                    Response.Loading loading = new Response.Loading<>(null, 1, null);
                                    this.L$0 = $this$flow;
                                    this.label = 1;
                                    // When emit completes without suspending, control breaks
                                    // straight to the service call.
                                    if ($this$flow.emit(loading, (Continuation) this) == $i$a$1$collectIndexed) {
                                        return $i$a$1$collectIndexed;
                                    }
                                } catch (Exception e) {
                                    break emitFailure;
                                }
                                break callService;
                            // Resumed after Loading was emitted: a normal resume moves on to the
                            // service call, and a failure becomes the Failed emission.
                            case 1:
                                if (!($result instanceof Result.Failure)) {
                                    break callService;
                                }
                                int i4 = slotC + 103;
                                slotD = i4 % 128;
                                int i5 = i4 % 2;
                                try {
                                    throw ((Result.Failure) $result).exception;
                                } catch (Exception e2) {
                                    break emitFailure;
                                }
                            // Resumed after getAccount: a normal value in $result is the account
                            // and goes to the Success step, while a failure ends in the Failed
                            // emission.
                            case 2:
                                if (!($result instanceof Result.Failure)) {
                                    break emitSuccess;
                                }
                                int i6 = slotC + 9;
                                slotD = i6 % 128;
                                int i7 = i6 % 2;
                                try {
                                    if (i7 != 0) {
                                        throw ((Result.Failure) $result).exception;
                                    }
                                    Throwable exception = ((Result.Failure) $result).exception;
                                } catch (Exception e3) {
                                    break emitFailure;
                                }
                                try {
                                    throw null;
                                } catch (Exception e4) {
                                    break emitFailure;
                                }
                            // Resumed after Success was emitted: a failure of that emit is turned
                            // into the Failed emission, otherwise the run is done.
                            case 3:
                                try {
                                    if ($result instanceof Result.Failure) {
                                        throw ((Result.Failure) $result).exception;
                                    }
                                    return Unit.INSTANCE;
                                } catch (Exception e5) {
                                    break emitFailure;
                                }
                            // Resumed after Failed was emitted: a failure is rethrown outside any
                            // inner try, so it is passed out rather than emitted again.
                            case 4:
                                if ($result instanceof Result.Failure) {
                                    throw ((Result.Failure) $result).exception;
                                }
                                int i8 = slotC + 53;
                                slotD = i8 % 128;
                                int i9 = i8 % 2;
                                return Unit.INSTANCE;
                            // Builds an exception message with decodeText from an empty array and
                            // an offset from TextUtils.getOffsetAfter, then throws
                            // IllegalStateException.
                            default:
                                char[] cArr = {};
                                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                Object[] objArr = new Object[1];
                                decodeText(cArr, offsetAfter, objArr);
                                throw new IllegalStateException(((String) objArr[0]).intern());
                        }
                    }
                    try {
                        // label becomes 2 before the call, so a suspended getAccount resumes in
                        // case 2. If the call returns directly, $result already holds the account
                        // and control moves into emitSuccess.
                        UserAccountService user = ApiHolder.getClient(this.$tmp0_outer_$receiver);
                        String str = this.$userName;
                        this.L$0 = $this$flow;
                        this.label = 2;
                        $result = user.getAccount(str, (Continuation) this);
                        if ($result == $i$a$1$collectIndexed) {
                            return $i$a$1$collectIndexed;
                        }
                    } catch (Exception e6) {
                        break emitFailure;
                    }
                }
                try {
                    // Wraps whatever value getAccount produced, whether it was returned directly
                    // or delivered through the label 2 resume.
                    Response.Success success = new Response.Success<>($result);
                    this.L$0 = $this$flow;
                    this.L$1 = null;
                    // Setting label 3 first means a failure of this emit comes back through case 3
                    // and is turned into Failed.
                    this.label = 3;
                    if ($this$flow.emit(success, (Continuation) this) == $i$a$1$collectIndexed) {
                        return $i$a$1$collectIndexed;
                    }
                    return Unit.INSTANCE;
                } catch (Exception e7) {
                    break emitFailure;
                }
            }
            // Reached only through break emitFailure, and label 4 keeps a failure of this emit
            // from being converted again.
            Response.Failed failed = new Response.Failed<>(null, 1, null);
            this.L$0 = null;
            this.L$1 = null;
            this.label = 4;
            // A suspended emit returns the marker, and the case 4 resume then ends the run with
            // Unit.
            if ($this$flow.emit(failed, (Continuation) this) == $i$a$1$collectIndexed) {
                return $i$a$1$collectIndexed;
            }
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            // Rethrows any Throwable unchanged, checked or not, through sneakyThrow.
            throw sneakyThrow(th2);
        }
    }

    // Decodes an obfuscated string and stores it in objArr[0]
    private static void decodeText(char[] cArr, int i, Object[] objArr) {
        try {
            int $i$f$decodeText = 2 % 2;
            // The CharPermuter holds readIndex and writeIndex. The loop body never assigns
            // writeIndex itself, so progress depends on the second reflective call, which receives
            // the permuter.
            CharPermuter $this$decodeText_u24lambda_u2d1 = new CharPermuter();
            // permute receives the mixed key, the input chars and the offset i, and returns the
            // array that the loop rewrites in place.
            char[] cArr2 = CharPermuter.permute(LoadDataJob.encodedKey ^ 0x78222a986d35679eL, cArr, i);
            // The first four chars are kept as a mask that repeats across every later position.
            $this$decodeText_u24lambda_u2d1.writeIndex = 4;
            while ($this$decodeText_u24lambda_u2d1.writeIndex < cArr2.length) {
                int i2 = slotB + 93;
                slotA = i2 % 128;
                int i3 = i2 % 2;
                $this$decodeText_u24lambda_u2d1.readIndex = $this$decodeText_u24lambda_u2d1.writeIndex - 4;
                int index$iv = $this$decodeText_u24lambda_u2d1.writeIndex;
                // For writeIndex 6 the char is XORed with mask index 2, and readIndex is 2.
                long mixed = cArr2[$this$decodeText_u24lambda_u2d1.writeIndex] ^ cArr2[$this$decodeText_u24lambda_u2d1.writeIndex % 4];
                long readIndex = $this$decodeText_u24lambda_u2d1.readIndex;
                long encodedKey = LoadDataJob.encodedKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = encodedKey;
                    args[1] = readIndex;
                    args[0] = mixed;
                    // The helper comes from ReflectionCache by a fixed id and is loaded with a
                    // three-long signature only when the cache has none; it is invoked statically
                    // with a null receiver.
                    Object method = ReflectionCache.get(-364534230);
                    if (method == null) {
                        int i5 = 5 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char c = (char) (20268 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int i6 = ExpandableListView.getPackedPositionGroup(0L) + 642;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        method = ReflectionCache.load(i5, c, i6, -2014984525, false, decodeString(b, b1, (byte) (b1 - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The returned Character overwrites the char at the current position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so the helper's own
                    // exception propagates; without a cause, the caught Throwable itself is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr2[index$iv] = charValue;
                try {
                    // A second cached helper, taking the permuter twice, runs after each char is
                    // written.
                    Object[] args = {$this$decodeText_u24lambda_u2d1, $this$decodeText_u24lambda_u2d1};
                    Object method = ReflectionCache.get(-41686649);
                    if (method == null) {
                        int i5 = View.combineMeasuredStates(0, 0) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        char c = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65428);
                        int i6 = KeyEvent.keyCodeFromString("") + 321;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.load(i5, c, i6, -1876719330, false, decodeString(b, b1, (byte) b1),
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
                int i5 = slotA + 27;
                slotB = i5 % 128;
                int i6 = i5 % 2;
            }
            // Skips the four mask chars, so an array of length 12 produces an eight-char string.
            objArr[0] = new String(cArr2, 4, cArr2.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string from a running sum. The first byte is b2 * 54 + 68, and each later byte adds
     * the next encodedBytes entry, truncated to a byte. last is b * 4, so b = 2 produces nine
     * bytes.
     */
    private static String decodeString(byte b, byte b2, byte b3) {
        // pos is advanced after each read, so the first entry read is at index 4 - b3 * 4 itself.
        int pos = 4 - b3 * 4;
        int last = b * 4;
        byte[] bArr = encodedBytes;
        int value = b2 * 54 + 68;
        byte[] out = new byte[last + 1];
        int index;
        if (bArr == null) {
            int start = pos;
            index = 0;
            pos++;
            value = start + last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            // The byte is stored before the end check, so the byte at index last is written before
            // returning.
            if (index == last) {
                // String(byte[], int) takes its second argument as the high byte of every char, so
                // with 0 each byte becomes one char from 0 to 255.
                return new String(out, 0);
            }
            index++;
            byte next = bArr[pos];
            pos++;
            value += next;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause; the RuntimeException
     * return type only allows callers to write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
