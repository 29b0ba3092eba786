/*
 * Runs a suspendable job that sends a page request through the repository's data source and then
 * reports to the flow collector it was started with. invokeSuspend is a state machine keyed on
 * label: state 0 calls request and may suspend, state 1 resumes, collects the source's observed
 * flow through a MatchingCollector and may suspend again as state 2, and an Exception caught while
 * in the inner try emits a Failed response as state 3. The collector is kept in receiver between
 * suspensions. decode turns a char array into a string through a lookup grid, using methods looked
 * up by reflection whose names come from buildName.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class FetchPageJob extends SuspendLambda implements Function2 {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCount;
    private static int decodeIndex;
    private static int callCount;
    private static int callIndex;
    private static char[] grid;
    private static char gridWidth;
    /**
     * Request arguments given to the constructor and copied unchanged by create into each new
     * instance.
     */
    private int count;
    private String key;
    private int seed;
    private int start;
    /**
     * The FlowCollector this run emits to; it is stored before each suspension because
     * invokeSuspend reads it back from here when resumed.
     */
    private Object receiver;
    /**
     * The resume point of the state machine: 0 starts, 1 is after request, 2 is after flow
     * collection, 3 is after the failure emit.
     */
    private int label;
    private Object savedValue;
    private PageRepository repository;

    static {
        nameSeed = 14;
        decodeCount = 0;
        decodeIndex = 1;
        callCount = 0;
        callIndex = 1;
        grid = new char[]{};
        gridWidth = '\u59e4';
    }

    public FetchPageJob(PageRepository pageRepository, String key, int seed, int count, int start, Continuation<? super FetchPageJob> continuation) {
        super(2, (Continuation) continuation);
        this.repository = pageRepository;
        this.key = key;
        this.seed = seed;
        this.count = count;
        this.start = start;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int unused = 2 % 2;
        // A fresh instance with the same arguments is built for each start, so separate
        // collections never share label or receiver.
        FetchPageJob fetchPageJob = new FetchPageJob(this.repository, this.key, this.seed, this.count, this.start, (Continuation) continuation);
        // The collector argument becomes the receiver that invokeSuspend casts back to a
        // FlowCollector.
        fetchPageJob.receiver = obj;
        Continuation<Unit> created = (Continuation) fetchPageJob;
        int next = callCount + 17;
        callIndex = next % 128;
        if (next % 2 == 0) {
            int quotient = 33 / 0;
        }
        return created;
    }

    private Object invoke(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int unused = 2 % 2;
        int next = callCount + 83;
        callIndex = next % 128;
        int parity = next % 2;
        FetchPageJob fetchPageJob = (FetchPageJob) (Object) create(flowCollector, continuation);
        Unit unit = Unit.INSTANCE;
        if (parity == 0) {
            fetchPageJob.invokeSuspend(unit);
            throw null;
        }
        return fetchPageJob.invokeSuspend(unit);
    }

    /**
     * Untyped entry point called by the coroutine runtime; it casts both arguments and delegates
     * to the typed overload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int unused = 2 % 2;
        int next = callCount + 57;
        callIndex = next % 128;
        int parity = next % 2;
        Object result = invoke((FlowCollector) obj, (Continuation) obj2);
        int after = callCount + 71;
        callIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int unused = 2 % 2;
            // Read before the label switch so every state, including the catch path, emits to the
            // same collector.
            FlowCollector flowCollector = (FlowCollector) this.receiver;
            CoroutineSingletons failure = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // Only labels 0 to 3 are valid; state 3 finishes after the failure emit, and any other
            // label means a corrupt resume and ends in an IllegalStateException whose message
            // comes from decode.
            if (i != 0 && i != 1 && i != 2) {
                int next = callCount + 47;
                callIndex = next % 128;
                int parity = next % 2;
                if (i == 3) {
                    // On resumption the incoming value is the result of the suspended call, so a
                    // Result.Failure carries the exception that call ended with.
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                    return Unit.INSTANCE;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte offset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9);
                int length = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decode(offset, length, encoded, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
            // A failed result on the first call is thrown before the error handling below.
            if (i == 0 && obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            // Exceptions thrown inside this block, including those rethrown from a failed resume
            // at label 1 or 2, are turned into a Failed response instead of escaping; Errors and
            // other non-Exception throwables still pass through.
            try {
                if (i == 0) {
                    UserDataDao userDataDao = PageRepository.getSource(this.repository);
                    String key = this.key;
                    int seed = this.seed;
                    int count = this.count;
                    // Both bounds are derived from start and passed alongside start itself to the
                    // request.
                    long lowerBound = RegistrationUtils.lowerBound(this.start);
                    long upperBound = RegistrationUtils.upperBound(this.start);
                    int start = this.start;
                    this.receiver = flowCollector;
                    // The label must be set before calling request, since a suspended call resumes
                    // this same object and the switch then goes to the label 1 branch.
                    this.label = 1;
                    // Returning the suspension marker hands control back to the runtime; a direct
                    // result falls through to the flow collection below.
                    if (userDataDao.request(key, seed, count, lowerBound, upperBound, start, this) == failure) {
                        return failure;
                    }
                } else if (i == 1) {
                    if (obj instanceof Result.Failure) {
                        int next = callIndex + 7;
                        callCount = next % 128;
                        int parity = next % 2;
                        throw ((Result.Failure) obj).exception;
                    }
                } else {
                    if (obj instanceof Result.Failure) {
                        int next = callCount + 29;
                        callIndex = next % 128;
                        int parity = next % 2;
                        throw ((Result.Failure) obj).exception;
                    }
                    return Unit.INSTANCE;
                }
                // Reached either straight after a non-suspending request or after resuming at
                // label 1; the observed flow is adapted and then filtered by the key through
                // MatchingCollector.
                Flow flow = FlowOperators.adapt(PageRepository.getSource(this.repository).observe());
                FlowCollector matchingCollector = new MatchingCollector<>(this.key, flowCollector);
                this.receiver = flowCollector;
                this.label = 2;
                // The flow collection may suspend; when it completes, resumption arrives at label
                // 2, which returns Unit.
                if (flow.collect(matchingCollector, this) == failure) {
                    return failure;
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                // The failure response is built with null arguments and a flag value of 1, and the
                // caught exception itself is not passed on.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                // References are cleared before the last suspension so the finished job holds no
                // collector, and label 3 makes any resume simply return.
                this.receiver = null;
                this.savedValue = null;
                this.label = 3;
                if (flowCollector.emit(failed, this) != failure) {
                    return Unit.INSTANCE;
                }
                return failure;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none, without
            // wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string and stores it in {@code output[0]}.
     */
    private static void decode(byte offset, int length, char[] input, Object[] output) {
        // Works in four stages: map every grid character through a reflective call, obtain the
        // grid width the same way, decode the input two characters at a time, then XOR every
        // character with a fixed mask before building the string.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] table = grid;
            Throwable error;
            decoding: {
                // A null grid is used as it is; otherwise each entry is replaced by the character
                // the reflective call returns for it.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.find(938060806);
                            // The method is looked up once in ReflectionCache and loaded only if
                            // missing, so later calls reuse the cached Method.
                            if (method == null) {
                                int loaderIndex = 5 - KeyEvent.normalizeMetaState(0);
                                float minVolume = AudioTrack.getMinVolume();
                                char loaderKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27917);
                                int loaderOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 210;
                                byte nameStart = (byte) -1;
                                byte nameLength = (byte) (nameStart + 1);
                                method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 1514785951, false,
                                        buildName(nameStart, nameLength, (byte) (nameLength + 3)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure ends all decoding; the labelled break jumps to the
                            // rethrow that unwraps the cause.
                            error = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The width is the number of columns in the grid and is used below as the divisor
                // of every row and column calculation.
                char widthKey = gridWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionCache.find(938060806);
                    if (method == null) {
                        int loaderIndex = TextUtils.indexOf("", "", 0) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char loaderKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27916);
                        int loaderOffset = Color.argb(0, 0, 0, 0) + 210;
                        byte nameStart = (byte) -1;
                        byte nameLength = (byte) (nameStart + 1);
                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 1514785951, false,
                                buildName(nameStart, nameLength, (byte) (nameLength + 3)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves one unpaired last character that is only shifted by offset;
                // for example length 7 gives pairEnd 6, and result[6] is input[6] minus offset.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Characters are decoded in pairs through the lookup table.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal characters cannot be placed as a pair in the grid, so both are
                        // just shifted by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int position;
                            try {
                                // The reflective call reads and fills the row and column fields of
                                // state for the current pair and returns a grid position that
                                // selects the case below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.find(959196144);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int loaderIndex = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    char loaderKey = (char) (10807 - View.MeasureSpec.getSize(0));
                                    int loaderOffset = TextUtils.indexOf("", '0', 0) + 581;
                                    byte nameStart = (byte) -1;
                                    byte nameLength = (byte) (nameStart + 1);
                                    method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 1418480489, false,
                                            buildName(nameStart, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            // When the returned position equals the second column, a second
                            // reflective call supplies the grid index of the first output
                            // character, and the second comes from the second row and column.
                            if (position == state.secondColumn) {
                                int sourceIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.find(2083500381);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int loaderIndex = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        char loaderKey = (char) (45980 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        int loaderOffset = 230 - Color.alpha(0);
                                        byte nameStart = (byte) -1;
                                        method = ReflectionCache.load(loaderIndex, loaderKey, loaderOffset, 294638020, false,
                                                buildName(nameStart, (byte) (nameStart + 1), (byte) nameBytes.length),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    sourceIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[sourceIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs are processed in steps of two, so the loop stops at pairEnd and
                        // never reads past the even part of the input.
                        state.index += 2;
                    }
                }
                int next = decodeIndex + 91;
                decodeCount = next % 128;
                if (next % 2 != 0) {
                    int remainder = 5 % 3;
                }
                for (int index = 0; index < length; index++) {
                    int step = decodeIndex + 85;
                    decodeCount = step % 128;
                    int stepParity = step % 2;
                    // Applied to every character, including the unpaired last one, after the pair
                    // stage.
                    result[index] ^= 0x359a;
                }
                // The result goes into output[0] because the method returns void; callers read and
                // intern it from there.
                output[0] = new String(result);
                int last = decodeCount + 89;
                decodeIndex = last % 128;
                int parity = last % 2;
                return;
            }
            // Reflective invoke wraps exceptions from the target, so the cause is rethrown when
            // present and the original error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the name of a reflectively loaded method from {@link #nameBytes}.
     */
    private static String buildName(int start, short count, int base) {
        // Produces count * 2 + 1 bytes: the first is base + 117, and each later byte is the
        // previous one minus the next nameBytes entry read forward from start + 5.
        int position = start + 4;
        int value = base + 117;
        // With count 0, as in every call from decode, last is 0, so the loop writes one byte and
        // returns without reading nameBytes.
        int last = count * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[last + 1];
        int index;
        // With a null source the first byte is position - last instead of base + 117.
        if (source == null) {
            index = 0;
            value = position + -last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The two-argument byte constructor uses 0 as the high byte, so each char is the
                // byte value read as 0 to 255.
                return new String(result, 0);
            }
            index++;
            value += -source[position];
        }
    }

    /**
     * Erasure makes the cast unchecked, so the throwable is rethrown as it is; the
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
