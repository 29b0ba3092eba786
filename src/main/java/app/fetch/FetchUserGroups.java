/*
 * Runs the body of a flow that emits a loading response, asks the repository's account service to
 * prepare the group for groupId, and then emits a success wrapping the service's result, or a
 * failed response if any of those steps throws an Exception. invokeSuspend is a resumable state
 * machine: label records the last suspension point reached, collector keeps the FlowCollector
 * across suspensions, and each resume continues from that point. create and the private invoke
 * build a fresh instance per collection so every run starts at label 0. decodeString, with
 * decodeAscii, builds the message for the unknown-label error. sneakyThrow rethrows throwables
 * unwrapped.
 */
package app.fetch;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.PrepareUserGroupResponse;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchUserGroups extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Static counters reduced modulo 128 on entry to most methods; some branches test the parity
     * of these sums.
     */
    private static int counterB;
    private static int counterA;
    /**
     * keySeed, charTable, keyBytes and charKey are fixed in the static initializer and read only
     * by the decoding helpers.
     */
    private static final int keySeed;
    private static char[] charTable;
    private static final byte[] keyBytes;
    private static int stateB;
    private static char charKey;
    private static int stateA;


    /**
     * Repository whose account service is called at the prepare step.
     */
    private UserGroupRepository repository;
    /**
     * Group identifier passed unchanged to prepareUserGroup.
     */
    private int groupId;
    /**
     * Resume point: 0 before anything runs, 1 after the loading emit, 2 after the prepare call, 3
     * after the success emit, 4 after the failed emit.
     */
    private int label;
    /**
     * The FlowCollector handed to create; it is stored again before each suspension so a resumed
     * call can cast it back from this field.
     */
    private Object collector;
    /**
     * Cleared before the last two suspensions; nothing in this class reads it.
     */
    private Object result;

    public FetchUserGroups(UserGroupRepository userGroupRepository, int n, Continuation<? super FetchUserGroups> continuation) {
        // Arity 2 matches Function2: the collector plus the continuation.
        super(2, (Continuation) continuation);
        repository = userGroupRepository;
        groupId = n;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps label and collector separate for every collection of the
        // flow.
        FetchUserGroups userGroups = new FetchUserGroups(repository, groupId, (Continuation<? super FetchUserGroups>) continuation);
        userGroups.collector = obj;
        Continuation continuation3 = (Continuation) userGroups;
        counterB = (counterA + 9) % 128;
        return continuation3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        counterA = (counterB + 119) % 128;
        // Casts the erased arguments and hands off to the typed private invoke, which builds and
        // starts the coroutine.
        Object object = invoke((FlowCollector<? super Response<PrepareUserGroupResponse>>) p1, (Continuation<? super Unit>) p2);
        counterB = (counterA + 113) % 128;
        return object;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            counterB = (counterA + 105) % 128;
            FlowCollector flowCollector = (FlowCollector) collector;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            // break fetched jumps to the success emit with obj holding the service response, break
            // failed jumps to the failed emit, and break finished skips to returning Unit.
            finished: {
                failed: {
                    fetched: {
                        if (state != 0) {
                            int n = counterB + 7;
                            counterA = n % 128;
                            if (n % 2 != 0 ? state != 0 : state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        // State 4 means the failed response was already delivered,
                                        // so there is nothing left but to finish.
                                        if (state == 4) {
                                            if (obj instanceof Result.Failure) {
                                                throw ((Result.Failure) obj).exception;
                                            }
                                            break finished;
                                        }
                                        // Any label outside 0 to 4 is an illegal resume; the
                                        // exception message is produced by decodeString.
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        byte messageKey = (byte) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 48);
                                        int messageLength = MotionEvent.axisFromString("") + 48;
                                        char[] encoded = {};
                                        Object[] out = new Object[1];
                                        decodeString(messageKey, messageLength, encoded, out);
                                        String message = ((String) out[0]).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    // State 3: the success emit resumed. A failure of that emit is
                                    // caught and turned into the failed response.
                                    try {
                                        if (obj instanceof Result.Failure) {
                                            throw ((Result.Failure) obj).exception;
                                        }
                                        break finished;
                                    } catch (Exception e) {
                                        break failed;
                                    }
                                }
                                // State 2: prepareUserGroup resumed, so obj now holds its response
                                // and control jumps to the success emit.
                                try {
                                    if (obj instanceof Result.Failure) {
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    break fetched;
                                } catch (Exception e) {
                                    break failed;
                                }
                            }
                            // State 1: the loading emit resumed; if it did not fail, control falls
                            // through to the prepare step.
                            try {
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                        } else {
                            // State 0 is a fresh start; a Result.Failure here escapes to the outer
                            // catch rather than producing a failed response.
                            if (obj instanceof Result.Failure) {
                                int n = counterA + 71;
                                counterB = n % 128;
                                if (n % 2 == 0) {
                                    Throwable exception = ((Result.Failure) obj).exception;
                                    throw null;
                                }
                                throw ((Result.Failure) obj).exception;
                            }
                            try {
                                // Loading carries no data and is always emitted before the service
                                // is called.
                                Response.Loading loading = new Response.Loading<>(null);
                                this.collector = flowCollector;
                                label = 1;
                                // label is set before emit so that, if emit suspends, the resume
                                // lands in state 1.
                                if (flowCollector.emit(loading, this) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            // The service is read through the repository's static accessor.
                            UserAccountService source = UserGroupRepository.getSource(repository);
                            int groupId = this.groupId;
                            this.collector = flowCollector;
                            label = 2;
                            // If the call completes without suspending, obj already holds the
                            // response and control falls straight into the success emit.
                            obj = source.prepareUserGroup(groupId, this);
                            if (obj == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            break failed;
                        }
                    }
                    try {
                        // Success wraps the raw service response without inspecting it.
                        Response.Success success = new Response.Success<>(obj);
                        this.collector = flowCollector;
                        this.result = null;
                        label = 3;
                        if (flowCollector.emit(success, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        // Reached when the success emit completes without suspending.
                        break finished;
                    } catch (Exception e) {
                        // falls through to the failure emission below
                    }
                }
                // Failed carries null, so the caught exception's details are not passed to the
                // collector; an exception thrown by this emit itself is not caught here.
                Response.Failed failed = new Response.Failed<>(null);
                // Cleared because no later state needs the collector.
                this.collector = null;
                this.result = null;
                label = 4;
                if (flowCollector.emit(failed, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything not turned into a failed response, such as a state 0 or 4 Result.Failure or
            // the unknown-label error, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a fresh instance through create and runs its first step straight away, returning
     * either COROUTINE_SUSPENDED or Unit.
     */
    private Object invoke(FlowCollector<? super Response<PrepareUserGroupResponse>> flowCollector, Continuation<? super Unit> continuation) {
        int n = counterA + 1;
        counterB = n % 128;
        FetchUserGroups lambda = (FetchUserGroups) (Object) create((Object) flowCollector, (Continuation<?>) continuation);
        if (n % 2 == 0) {
            lambda.invokeSuspend(Unit.INSTANCE);
            throw null;
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    static {
        keySeed = 158;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyBytes = new byte[]{};
        charKey = '\u59e4';
        charTable = new char[]{};
    }

    // Decodes an encoded char sequence into out[0] using the character table and key.
    private static void decodeString(byte key, int length, char[] chars, Object[] out) {
        try {
            // Working state for one character pair: the reflected helpers receive this object, and
            // its fields are then read to pick table indices.
            RangeState range = new RangeState();
            char[] tblCopy = charTable;
            Throwable failure;
            decode: {
                // A null table skips the per-character mapping.
                if (tblCopy != null) {
                    int n = stateA + 81;
                    stateB = n % 128;
                    int tblLen = tblCopy.length;
                    char[] newTbl = new char[tblLen];
                    int idx = 0;
                    while (idx < tblLen) {
                        int m = stateB + 29;
                        stateA = m % 128;
                        if (m % 2 != 0) {
                            char mapped;
                            try {
                                Object[] args = {(int) tblCopy[idx]};
                                // Each reflected helper is first requested from ReflectionCache by
                                // id and is loaded only when that lookup returns null.
                                Object method = ReflectionCache.find(938060806);
                                if (method == null) {
                                    method = ReflectionCache.load(5 - TextUtils.indexOf("", "", 0, 0),
                                            (char) (27917 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            209 - TextUtils.indexOf("", '0'), 1514785951, false,
                                            decodeAscii(0, (byte) -1, (byte) -(byte) -1), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            newTbl[idx] = mapped;
                            idx /= 0;
                            continue;
                        }
                        char mapped;
                        try {
                            Object[] args = {(int) tblCopy[idx]};
                            Object method = ReflectionCache.find(938060806);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ReflectionCache.load(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (27918 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        MotionEvent.axisFromString("") + 211, 1514785951, false,
                                        decodeAscii(0, (byte) -1, (byte) -(byte) -1), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        newTbl[idx] = mapped;
                        idx++;
                    }
                    // The mapped copy replaces only the local reference; charTable itself is left
                    // unchanged.
                    tblCopy = newTbl;
                }
                char keyChar;
                try {
                    Object[] args = {(int) charKey};
                    Object method = ReflectionCache.find(938060806);
                    if (method == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ReflectionCache.load(5 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                (char) (27917 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                TextUtils.lastIndexOf("", '0', 0) + 211, 1514785951, false,
                                decodeAscii(0, (byte) -1, (byte) -(byte) -1), new Class[]{int.class});
                    }
                    // keyChar, mapped from charKey, serves as the row width of the table in every
                    // index computation below.
                    keyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];

                int limit;
                // An odd length leaves one trailing char, which is decoded alone by subtracting
                // key so that the pair loop sees an even count; for length 5, limit is 4,
                // result[4] is chars[4] - key, and the pairs are (0,1) and (2,3).
                if (length % 2 != 0) {
                    limit = length - 1;
                    result[limit] = (char) (chars[limit] - key);
                } else {
                    limit = length;
                }

                if (limit > 1) {
                    range.minValue = 0;
                    stateB = (stateA + 11) % 128;
                    // Decodes two chars per pass; minValue is the index of the first char of the
                    // pair.
                    while (range.minValue < limit) {
                        range.startChar = chars[range.minValue];
                        range.endChar = chars[range.minValue + 1];

                        // An identical pair is not looked up in the table; both chars are simply
                        // shifted down by key.
                        if (range.startChar == range.endChar) {
                            result[range.minValue] = (char) (range.startChar - key);
                            result[range.minValue + 1] = (char) (range.endChar - key);
                        } else {
                            int indexA;
                            try {
                                Object[] args = {range, range, (int) keyChar, range, range, (int) keyChar, range,
                                        range, (int) keyChar, range, range, (int) keyChar, range};
                                Object method = ReflectionCache.find(959196144);
                                if (method == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.load(View.resolveSizeAndState(0, 0, 0) + 5,
                                            (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 10807),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 579,
                                            1418480489, false, decodeAscii(0, (byte) -1, (byte) keyBytes.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                indexA = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Three cases pick table cells as row * keyChar + column: a special
                            // case when the helper result equals maxValue, a shared row when
                            // midValue equals lowIndex, and otherwise the two columns are swapped
                            // between the rows.
                            if (indexA == range.maxValue) {
                                int rowBase;
                                try {
                                    Object[] args = {range, range, (int) keyChar, (int) keyChar, range, range,
                                            (int) keyChar, (int) keyChar, range, (int) keyChar, range};
                                    Object method = ReflectionCache.find(2083500381);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ReflectionCache.load(
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                                (char) (45980 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                230 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                294638020, false, decodeAscii(0, (byte) -1, (byte) 0),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class});
                                    }
                                    rowBase = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int targetIdx = range.lowIndex * keyChar + range.maxValue;
                                result[range.minValue] = tblCopy[rowBase];
                                result[range.minValue + 1] = tblCopy[targetIdx];
                            } else if (range.midValue == range.lowIndex) {
                                // Both columns move one step left with wrap-around; with keyChar
                                // 5, a column of 0 becomes (0 + 5 - 1) % 5 = 4.
                                range.highIndex = (range.highIndex + keyChar - 1) % keyChar;
                                range.maxValue = (range.maxValue + keyChar - 1) % keyChar;
                                int base = range.midValue * keyChar + range.highIndex;
                                int targetIdx = range.lowIndex * keyChar + range.maxValue;
                                result[range.minValue] = tblCopy[base];
                                result[range.minValue + 1] = tblCopy[targetIdx];
                            } else {
                                int base = range.midValue * keyChar + range.maxValue;
                                int targetIdx = range.lowIndex * keyChar + range.highIndex;
                                result[range.minValue] = tblCopy[base];
                                result[range.minValue + 1] = tblCopy[targetIdx];
                            }
                        }
                        range.minValue += 2;
                    }
                }

                // The step expression always evaluates to 1, so every char is visited.
                for (int t = 0; t < length; t += 1 + (1 % 1)) {
                    // A final XOR with a fixed mask is applied to every decoded char, including
                    // the odd trailing one.
                    result[t] = (char) (result[t] ^ 0x359a);
                }
                out[0] = new String(result);
                return;
            }
            // A reflective invoke wraps a thrown exception, so the underlying cause is rethrown
            // when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte array of length 1 - 2n whose first byte is 121 - n2 and whose later bytes add
     * successive keyBytes entries starting at index b + 5; with n of 0 the array holds one byte
     * and the loop returns before reading keyBytes.
     */
    private static String decodeAscii(int n, byte b, int n2) {
        int i = b + 4;
        int n3 = 1 - (n * 2);
        byte[] keyBytes2 = keyBytes;
        int n5 = 121 - n2;
        byte[] array = new byte[n3];
        int n4;
        if (keyBytes2 == null) {
            // With no keyBytes, the starting byte is also offset by the array length.
            n5 = n3 + n5;
            n4 = 0;
        } else {
            n4 = 0;
        }
        while (true) {
            i++;
            int n8 = n4 + 1;
            array[n4] = (byte) n5;
            if (n8 == n3) {
                // The high-byte String constructor with 0 turns each byte into a char in the range
                // 0 to 255.
                return new String(array, 0);
            }
            n5 += keyBytes2[i];
            n4 = n8;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged even when it is checked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
