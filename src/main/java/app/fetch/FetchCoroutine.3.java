/*
 * Runs a suspending lambda that takes a FlowCollector, emits a Loading response, calls the
 * repository's service fetch with the query and user id, and then emits Success wrapping the
 * fetched value. Any Exception raised in the main steps is caught and turned into a Failed
 * emission instead. The label field records which suspension point the coroutine resumes from, and
 * collector carries the FlowCollector across resumptions. invoke goes through create, which copies
 * repository, query and id into a fresh instance, and then starts invokeSuspend. A label outside
 * the known states ends in an IllegalStateException whose message decode builds at runtime.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchCoroutine extends SuspendLambda implements Function2 {

    private static final byte[] DECODE_TABLE = {};
    private static final int NAME_SEED = 174;
    private static final char[] ENCODED_CHARS = {};
    private static final long DECODE_KEY = 1018188451609461992L;

    /**
     * User id passed to the service fetch alongside the query; create copies it into each new
     * instance.
     */
    private String id;
    /**
     * Resumption state. 0 is the start, 1 follows the Loading emit, 2 follows the fetch, 3 follows
     * the Success emit and 4 follows the Failed emit.
     */
    private int label;

    private DataRepository repository;

    private String query;

    /**
     * FlowCollector kept between suspensions. create sets it, each step stores it again before it
     * can suspend, and the failure path clears it.
     */
    private Object collector;
    private Object result;

    public FetchCoroutine(DataRepository data, String query, String userID, Continuation<? super FetchCoroutine> completion) {
        // Arity 2 matches the Function2 shape, which takes a collector and a continuation.
        super(2, (Continuation) completion);

        this.repository = data;
        this.query = query;
        this.id = userID;
    }

    @Override public final Object invokeSuspend(Object obj) {
        try {
            FlowCollector collector = (FlowCollector) this.collector;
            // A call that returns this sentinel has suspended; passing it up tells the caller that
            // the coroutine will be resumed later.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            // Failures resumed into the first and the last state are rethrown, not reported
            switch (this.label) {
                case 0: {
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                    break;
                }
                // These states go on to the second switch, which checks the resumed value itself.
                case 1:
                case 2:
                case 3:
                    break;
                // The Failed response has already been emitted, so a normal resume simply
                // finishes.
                case 4: {
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
                default: {
                    // The message is decoded at runtime
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // Signum of the float plus 47 gives the character count for decode;
                    // complexToFloat(0) is 0.0F, so the term is 0 and the count is 47.
                    int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // One minus the signum of the timeout, so a positive timeout gives a key of 0.
                    char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1));
                    int offset = View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decode(length, key, offset, out);
                    throw new IllegalStateException(((String) out[0]).intern());
                }
            }

            // Starts as the resumed value, so resuming into state 2 treats the value delivered by
            // the continuation as the fetch result.
            Object obj1 = obj;
            try {
                // Cases 0 and 1 fall through when emit or fetch finishes without suspending, so a
                // single call can run every step.
                switch (this.label) {
                    case 0: {
                        Object obj2 = new com.evridor.core.common.util.Response.Loading(null, 1, null);

                        this.collector = collector;
                        // The label is advanced before emit, so a resume after suspension
                        // re-enters at the following step rather than emitting Loading again.
                        this.label = 1;
                        if (collector.emit(obj2, this) == suspended) {
                            return suspended;
                        }
                    }
                    // fall through
                    case 1: {
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }

                        UserAccountService service = DataRepository.getService(this.repository);
                        this.collector = collector;
                        this.label = 2;

                        // This coroutine is passed as the continuation; if fetch suspends, its
                        // result later arrives as obj with label 2 and becomes obj1 above.
                        obj1 = service.fetch(this.query, this.id, this);

                        if (obj1 == suspended) {
                            return suspended;
                        }
                    }
                    // fall through
                    case 2: {
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }

                        Object obj3 = new com.evridor.core.common.util.Response.Success(obj1);
                        this.collector = collector;
                        this.result = null;
                        this.label = 3;
                        if (collector.emit(obj3, this) == suspended) {
                            return suspended;
                        }

                        // Emit finished without suspending, so the flow body is complete.
                        return Unit.INSTANCE;
                    }
                    // Label 3 lands here after the Success emit resumes: a failure is rethrown,
                    // and otherwise the coroutine finishes.
                    default: {
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }
                        return Unit.INSTANCE;
                    }
                }
            } catch (Exception e) {
                // Exceptions from emit, fetch or a rethrown resume failure in the states above
                // become a Failed response. Label 4 makes the next resume rethrow or finish, and
                // that state never reads collector or result, so both are cleared.
                Object obj4 = new com.evridor.core.common.util.Response.Failed(null, 1, null);
                this.collector = null;
                this.result = null;
                this.label = 4;
                if (collector.emit(obj4, this) == suspended) {
                    return suspended;
                }
            }

            // Reached when the Failed emit completes without suspending.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, without wrapping it, even though invokeSuspend
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length chars in two passes. The first pass maps ENCODED_CHARS[offset +
     * position] to a long, then combines it with the position, DECODE_KEY and key, using methods
     * taken from ReflectionCache by id and resolved only when the lookup misses. The second pass
     * narrows each long to a char and writes the string into out[0].
     */
    private static void decode(int length, char key, int offset, Object[] out) {
        try {
            // Shared with the reflective step method invoked after each character; both loops
            // depend on that call changing holder.position, because nothing else here advances it.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.position = 0;
            Throwable error;
            while (true) {
                if (holder.position >= length) {
                    char[] chars = new char[length];
                    holder.position = 0;
                    while (true) {
                        if (holder.position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each computed value.
                        chars[holder.position] = (char) (int) values[holder.position];
                        try {
                            Object[] args = {holder, holder};
                            // Cached method lookup by id; on a miss, resolve is given arguments
                            // built from platform calls.
                            Object method = ReflectionCache.lookup(-795084408);
                            if (method == null) {
                                int kind = Drawable.resolveOpacity(0, 0) + 5;
                                char tag = (char) (20267 - TextUtils.getOffsetBefore("", 0));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int index = 642 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                byte start = (byte) (NAME_SEED & 0x17);
                                byte tableOffset = (byte) -1;
                                method = ReflectionCache.resolve(kind, tag, index, -1120167663, false,
                                        decodeName(start, tableOffset, (byte) (tableOffset + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The inner break leaves the second pass, and the break below then
                            // leaves the outer loop, so every failure reaches the cause handling.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int position = holder.position;
                char encoded = ENCODED_CHARS[offset + position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.lookup(1308631055);
                    if (method == null) {
                        int kind = Color.red(0) + 5;
                        char tag = (char) (Drawable.resolveOpacity(0, 0) + 24834);
                        int index = ExpandableListView.getPackedPositionChild(0L) + 246;
                        byte start = (byte) 0;
                        byte tableOffset = (byte) (start - 1);
                        method = ReflectionCache.resolve(kind, tag, index, 597704854, false,
                                decodeName(start, tableOffset, (byte) (tableOffset + 1)), new Class[]{int.class});
                    }
                    // The resolved method returns a boxed Long, which is unboxed here as the
                    // intermediate value for this character.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                long positionValue = position;
                long decodeKey = DECODE_KEY;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    // Arguments are filled in the order of the resolved signature: long, long,
                    // long, int.
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = positionValue;
                    args[0] = charValue;
                    Object method = ReflectionCache.lookup(425837353);
                    if (method == null) {
                        int kind = 5 - View.combineMeasuredStates(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char tag = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int index = 502 - MotionEvent.axisFromString("");
                        byte tableOffset = (byte) -1;
                        method = ReflectionCache.resolve(kind, tag, index, 1958847408, false,
                                decodeName((byte) 5, tableOffset, (byte) (tableOffset + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.lookup(-795084408);
                    if (method == null) {
                        int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                        char tag = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 20267);
                        int index = Color.green(0) + 642;
                        byte start = (byte) (NAME_SEED & 0x17);
                        byte tableOffset = (byte) -1;
                        method = ReflectionCache.resolve(kind, tag, index, -1120167663, false,
                                decodeName(start, tableOffset, (byte) (tableOffset + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Moves on to the next character only when the step call succeeds; any failure
                    // drops to the break below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is the exception the target itself raised.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a fresh instance with the same repository, query and id, and stores the FlowCollector
     * argument as collector so that state 0 can emit to it.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FetchCoroutine coroutine = new FetchCoroutine(this.repository, this.query, this.id, (Continuation<? super FetchCoroutine>) completion);
        coroutine.collector = value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return runCollection((FlowCollector) obj, (Continuation) obj2);
    }


    /**
     * Each call creates a new coroutine and starts it with Unit as the resumed value, which is not
     * a Result.Failure, so state 0 passes its check.
     */
    private java.lang.Object runCollection(
            FlowCollector<? super Response<Object>> paramFlowCollector,
            Continuation<? super Unit> paramContinuation) {
        return ((FetchCoroutine) create(paramFlowCollector, paramContinuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Produces count * 2 + 1 bytes. The first byte is start plus 66, and each later byte adds the
     * table entry at tableIndex to the running value. tableIndex starts at tableOffset + 4 and is
     * incremented before each read. With a count of 0, last is 0 and the loop returns after
     * writing a single byte.
     */
    private static String decodeName(short start, short tableOffset, int count) {
        byte[] table = DECODE_TABLE;
        int value = start + 66;
        int last = count * 2;
        int tableIndex = tableOffset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value += tableIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            tableIndex++;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into a char whose upper eight bits
                // are zero.
                return new String(bytes, 0);
            }
            index++;
            value += table[tableIndex];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without being declared; returning
     * RuntimeException lets call sites use it in a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
