/*
 * Runs one fetch of a status as a restartable step sequence for a flow collector: emit Loading,
 * ask the owner repository's account service for the status, emit Success wrapping that status,
 * and emit Failed if a step throws after the run has started. Each emit or fetch that suspends
 * returns early; resumeLabel records the step reached, so the next invokeSuspend call continues
 * there with the resumed value as result. invoke goes through runSuspend, which calls create to
 * get a new job bound to the collector and starts it. Static counters are stepped modulo 128 on
 * most calls. decodeChars builds the message used when the label is out of range.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.TotpGetStatusResponse;

import java.lang.reflect.Method;

public final class StatusFetchJob extends SuspendLambda implements Function2 {
    /**
     * Byte source that decodeString reads from, starting one byte past the requested offset.
     */
    private static final byte[] encodedBytes;
    private static final int unusedCount;
    /**
     * stateCounterA and stateCounterB are used only by decodeChars; each update keeps them in
     * 0..127 by taking the value modulo 128.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * nextSlot and callIndex are stepped by the coroutine methods, always by adding a constant and
     * reducing modulo 128.
     */
    private static int nextSlot;
    private static int callIndex;
    /**
     * Each char is passed through a reflectively loaded method before use, producing the lookup
     * table that decodeChars indexes.
     */
    private static char[] decodeTable;
    /**
     * Passed to a reflectively loaded method whose int result becomes the mask subtracted in
     * decodeChars.
     */
    private static int seedValue;
    /**
     * decodeChars checks useReverseOrderB first, so while both flags are true only the bytes
     * branch runs.
     */
    private static boolean useReverseOrderA;
    private static boolean useReverseOrderB;
    /**
     * Collector handed in by create, re-stored before each emit so it survives a suspension, and
     * cleared before the Failed emit because nothing is emitted after it.
     */
    private Object flowCollector;
    /**
     * Resume point: 0 on a fresh run, 1 after the Loading emit, 2 after the fetch, 3 after the
     * Success emit, 4 after the Failed emit.
     */
    private int resumeLabel;
    private Object pendingResult;
    /**
     * Repository whose account service supplies the status in the fetch step.
     */
    private TotpStatusRepository owner;

    static {
        encodedBytes = new byte[]{};
        unusedCount = 30;
        stateCounterA = 0;
        stateCounterB = 1;
        nextSlot = 0;
        callIndex = 1;
        decodeTable = new char[]{};
        seedValue = 434692019;
        useReverseOrderA = true;
        useReverseOrderB = true;
    }

    // Emits Loading, then Success with the fetched status; any exception on the way emits Failed.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The field is stored as Object, so the collector is cast again on every entry,
            // including resumptions.
            FlowCollector collector = (FlowCollector) flowCollector;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Copied once; the blocks below move forward through the steps by breaking out of
            // labeled blocks.
            int label = resumeLabel;
            done: {
                failed: {
                    fetched: {
                        loaded: {
                            // Any non-zero label means this call is a resumption, and result holds
                            // either the resumed value or a Result.Failure.
                            if (label != 0) {
                                int counter = callIndex;
                                int next = counter + 1;
                                int slot = next % 128;
                                nextSlot = slot;
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            // Failed was already emitted; a failed resume is
                                            // rethrown to the caller, otherwise the run finishes
                                            // with Unit.
                                            if (label == 4) {
                                                slot += 27;
                                                callIndex = slot % 128;
                                                if (slot % 2 == 0) {
                                                    ((Object) null).hashCode();
                                                    throw null;
                                                }
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                break done;
                                            }
                                            byte[] bytes = {};
                                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216
                                            // as an int, so shift becomes 127.
                                            int shift = Color.rgb(0, 0, 0) + 16777343;
                                            Object[] out = new Object[1];
                                            decodeChars(null, bytes, null, shift, out);
                                            // decodeChars returns through the one-element array
                                            // rather than a return value.
                                            String message = ((String) out[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // Label 3: Success was emitted, so a failed resume goes to
                                        // the Failed emit and anything else completes the run.
                                        try {
                                            if (result instanceof Result.Failure) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            break done;
                                        } catch (Exception ex) {
                                            break failed;
                                        }
                                    }
                                    // Label 2: the fetch resumed; a failure goes to the Failed
                                    // emit, otherwise result is the status and the Success step
                                    // runs next.
                                    try {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                    } catch (Exception ex) {
                                        break failed;
                                    }
                                    counter += 103;
                                    nextSlot = counter % 128;
                                    break fetched;
                                }
                                // Label 1: Loading was emitted; a normal resume moves on to the
                                // fetch.
                                try {
                                    if (!(result instanceof Result.Failure)) {
                                        break loaded;
                                    }
                                } catch (Exception ex) {
                                    break failed;
                                }
                                // On a failed Loading resume, both branches below throw inside try
                                // blocks that break to failed, so the run emits Failed either way.
                                counter += 73;
                                nextSlot = counter % 128;
                                try {
                                    if (counter % 2 == 0) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                } catch (Exception ex) {
                                    break failed;
                                }
                                try {
                                    throw null;
                                } catch (Exception ex) {
                                    break failed;
                                }
                            }
                            // On a first run, a Failure passed in is thrown from outside the inner
                            // catch blocks, so it reaches the caller instead of producing a Failed
                            // emit.
                            if (result instanceof Result.Failure) {
                                int counter = callIndex + 27;
                                nextSlot = counter % 128;
                                if (counter % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                // Collector and label are stored before emitting, so an emit that
                                // suspends resumes at label 1.
                                flowCollector = collector;
                                resumeLabel = 1;
                                if (collector.emit(loading, (Continuation) this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception ex) {
                                break failed;
                            }
                        }
                        try {
                            // The source is read through the repository's static accessor on each
                            // run. The label is set before the call, so a suspended fetch resumes
                            // with the status as result.
                            UserAccountService source = TotpStatusRepository.getSource(owner);
                            flowCollector = collector;
                            resumeLabel = 2;
                            result = source.fetchStatus((Continuation) this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception ex) {
                            break failed;
                        }
                    }
                    try {
                        Response.Success success = new Response.Success<>(result);
                        flowCollector = collector;
                        // pendingResult is cleared and the label set to 3 before emitting, so a
                        // suspended Success emit resumes at the finishing check.
                        pendingResult = null;
                        resumeLabel = 3;
                        if (collector.emit(success, (Continuation) this) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception ex) {
                        // falls through to emitting Failed
                    }
                }
                // Reached only through a break to failed, after the Loading, fetch or Success step
                // threw.
                Response.Failed failure = new Response.Failed<>(null, 1, null);
                flowCollector = null;
                pendingResult = null;
                resumeLabel = 4;
                if (collector.emit(failure, (Continuation) this) == suspended) {
                    return suspended;
                }
            }
            // Returning Unit rather than COROUTINE_SUSPENDED tells the caller the run has
            // completed.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked passes any Throwable on unchanged, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeChars(char[] chars, byte[] bytes, int[] ints, int shift, Object[] out) {
        try {
            // holder.first holds the output length and holder.second the current index. The first
            // two branches have no increment in their loops; holder is passed twice to a
            // reflectively loaded method on each pass.
            IntPairHolder holder = new IntPairHolder();
            char[] source = decodeTable;
            // Builds a mapped copy; decodeTable itself is not changed, so every call maps from the
            // same source.
            if (source != null) {
                int len = source.length;
                char[] mapped = new char[len];
                for (int index = 0; index < len; index++) {
                    char c = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Methods are looked up in ReflectionCache by key and loaded only on a
                        // miss, using arguments computed from platform calls.
                        Object method = ReflectionCache.get(-1467978344);
                        if (method == null) {
                            int count = TextUtils.indexOf("", '0') + 6;
                            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = 534 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.load(count, key, offset, -987755263, false,
                                    decodeString(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Unwraps the cause of a reflective failure, so the exception thrown by
                        // the invoked method propagates instead of its wrapper.
                        Throwable cause = ex.getCause();
                        throw cause != null ? cause : ex;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }

            int mask;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.get(-1153117265);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int count = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char key = (char) (19631 - ExpandableListView.getPackedPositionGroup(0L));
                    int offset = 601 - ExpandableListView.getPackedPositionChild(0L);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    method = ReflectionCache.load(count, key, offset, -689654986, false,
                            decodeString(zero, minusOne, (byte) (minusOne + 3)), new Class[]{int.class});
                }
                // Fetched once per call and subtracted from every char looked up below.
                mask = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                throw cause != null ? cause : ex;
            }
            if (useReverseOrderB) {
                holder.first = bytes.length;
                char[] mapped = new char[holder.first];
                for (holder.second = 0; holder.second < holder.first; ) {
                    // Reads bytes back to front. For example, with three bytes and shift 127,
                    // mapped[0] is source[bytes[2] + 127] - mask; each shifted index must fall
                    // inside the mapped table.
                    mapped[holder.second] = (char) (source[bytes[holder.first - 1 - holder.second] + shift] - mask);
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.get(723082331);
                        if (method == null) {
                            int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 306;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.load(count, key, offset, 1186544834, false,
                                    decodeString(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        throw cause != null ? cause : ex;
                    }
                }
                out[0] = new String(mapped);
                return;
            }
            // Runs only when useReverseOrderB is false; stateCounterA's parity picks the formula
            // for each char.
            if (useReverseOrderA) {
                holder.first = chars.length;
                char[] mapped = new char[holder.first];
                for (holder.second = 0; holder.second < holder.first; ) {
                    int counter = stateCounterA + 25;
                    stateCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        mapped[holder.second] = (char) (source[chars[holder.first % 1 - holder.second] / shift] + mask);
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int count = 4 - ExpandableListView.getPackedPositionChild(0L);
                                char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                int offset = 306 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.load(count, key, offset, 1186544834, false,
                                        decodeString(zero, minusOne, (byte) -minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            throw cause != null ? cause : ex;
                        }
                    } else {
                        // Same back-to-front read as the bytes branch, but with shift subtracted
                        // from each entry.
                        mapped[holder.second] = (char) (source[chars[holder.first - 1 - holder.second] - shift] - mask);
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int count = 5 - TextUtils.indexOf("", "");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char key = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                int offset = 306 - View.MeasureSpec.getMode(0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.load(count, key, offset, 1186544834, false,
                                        decodeString(zero, minusOne, (byte) -minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            throw cause != null ? cause : ex;
                        }
                    }
                }
                out[0] = new String(mapped);
                return;
            }
            // Fallback for the ints array: back-to-front, shift subtracted, and the index advanced
            // directly in the loop.
            holder.first = ints.length;
            char[] mapped = new char[holder.first];
            holder.second = 0;
            int counter = stateCounterB + 47;
            stateCounterA = counter % 128;
            while (holder.second < holder.first) {
                int step = stateCounterA + 35;
                stateCounterB = step % 128;
                mapped[holder.second] = (char) (source[ints[holder.first - 1 - holder.second] - shift] - mask);
                holder.second++;
            }
            out[0] = new String(mapped);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public StatusFetchJob(TotpStatusRepository repository, Continuation<? super StatusFetchJob> continuation) {
        // Arity 2 matches invoke taking the collector and the continuation.
        super(2, continuation);
        this.owner = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh job sharing the same owner, so every run starts at label 0 with
        // its own collector.
        StatusFetchJob job = new StatusFetchJob(this.owner, (Continuation) continuation);
        // invokeSuspend reads the collector from this field, so it must be set before the job is
        // started.
        job.flowCollector = obj;
        Continuation created = (Continuation) job;
        int counter = callIndex + 107;
        nextSlot = counter % 128;
        if ((counter % 2) != 0) {
            ((Object) null).hashCode();
        }
        return created;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int counter = nextSlot + 23;
        callIndex = counter % 128;
        // Entry point from Function2: the first argument is the collector and the second the
        // continuation.
        Object result = this.runSuspend((FlowCollector) obj, (Continuation) obj2);
        counter = callIndex + 67;
        nextSlot = counter % 128;
        if ((counter % 2) != 0) {
            int quotient = 11 / 0;
        }
        return result;
    }

    private Object runSuspend(FlowCollector<? super Response<TotpGetStatusResponse>> flowCollector, Continuation<? super Unit> continuation) {
        int counter = nextSlot + 85;
        callIndex = counter % 128;
        int parity = counter % 2;
        // create supplies a new job bound to the collector; Unit as the initial result starts it
        // at label 0.
        StatusFetchJob job = (StatusFetchJob) (Object) this.create(flowCollector, continuation);
        Object result = Unit.INSTANCE;
        if (parity == 0) {
            job.invokeSuspend(result);
            throw null;
        }
        result = job.invokeSuspend(result);
        counter = nextSlot + 77;
        callIndex = counter % 128;
        if ((counter % 2) == 0) {
            throw null;
        }
        return result;
    }

    // Builds a string from encodedBytes starting at the given offset.
    private static String decodeString(short count, short offset, short base) {
        byte[] data = encodedBytes;
        // The output holds count * 2 + 1 bytes; position runs from 0 up to last inclusive.
        int last = count * 2;
        // The first output byte is 100 - base, and reading starts one byte past offset + 4 because
        // index is incremented before each read.
        int value = 100 - base;
        int index = offset + 4;
        byte[] decoded = new byte[last + 1];
        int position;
        if (data == null) {
            position = 0;
            // With no data array, the start value becomes last - index instead.
            value = -index + last;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value minus the next data byte. For example, with
            // count 0 only the start value is written, and the loop returns without reading data.
            decoded[position] = (byte) value;
            if (position == last) {
                // This constructor makes each char from a byte's low 8 bits with a high byte of 0.
                return new String(decoded, 0);
            }
            index++;
            position++;
            value = -data[index] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything and checked exceptions leave methods
        // that do not declare them; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
