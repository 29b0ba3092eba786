/*
 * Runs as a suspending flow body that calls setTwoFactorEnabled with flag on the owner's
 * UserDataDao and reports the outcome to the collector as a Response. invoke hands the collector
 * to runSuspend, which uses create to make a fresh copy holding that collector and then starts
 * invokeSuspend. invokeSuspend is a resumable state machine whose label records which suspension
 * point it resumes from: a completed call emits Response.Success, and a failed one emits
 * Response.Failed. decryptString and decodeString produce the text of the invalid-state error and
 * the names of the methods resolved by reflection. Static counters are stepped along several of
 * these paths.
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
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class ResponseEmitter extends SuspendLambda implements Function2 {
    /**
     * Step table read by decodeString; each output byte after the first is the previous one minus
     * the next step taken from here.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Only its low two bits are used, as the start and offset handed to decodeString when the
     * id-resolving method is looked up.
     */
    private static final int keyMask = 189;
    /**
     * counterA and counterB are stepped inside decryptString; each update stores a sum modulo 128,
     * so they stay in 0 to 127 while they start non-negative.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB are shared by every instance and stepped in invokeSuspend, create, invoke
     * and runSuspend, each update again taken modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Key ids that decryptString resolves through a reflected static method; the resolved values
     * become the round keys.
     */
    private static int[] fallbackIds;
    /**
     * Resume point of invokeSuspend: 0 before the DAO call, 1 after it, 2 after the success emit,
     * 3 after the failure emit.
     */
    private int label;
    /**
     * Collector kept on the instance so it survives a suspension; create sets it and the failure
     * path clears it.
     */
    private Object flowCollector;
    /**
     * Only ever assigned null, on the failure path.
     */
    private Object pending;
    /**
     * Gives access to the UserDataDao through ResponseFlowHolder.getSource.
     */
    private ResponseFlowHolder owner;
    /**
     * Value passed on to setTwoFactorEnabled.
     */
    private boolean flag;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        fallbackIds = new int[]{};
    }

    /**
     * Each call runs from the point stored in label until the next suspension or the end. It
     * returns COROUTINE_SUSPENDED when a call it made suspends, and Unit.INSTANCE once an emit has
     * completed. The result argument carries the value, or a Result.Failure, that resumed it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int unused = 2 % 2;
            FlowCollector collector = (FlowCollector) flowCollector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = label;
            // A break out of failing runs the failure emit, a break out of suspending returns
            // COROUTINE_SUSPENDED, and a break out of finished returns Unit; a failure emit that
            // suspends falls through to the suspended return.
            finished: {
                suspending: {
                    failing: {
                        Exception error;
                        // Labels 1, 2 and 3 resume after the DAO call, the success emit and the
                        // failure emit; any other non-zero label is an invalid resume.
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    // Resuming after the failure emit: a failed emit rethrows its
                                    // exception, otherwise the body is done.
                                    if (currentLabel == 3) {
                                        int next = stateA + 25;
                                        stateB = next % 128;
                                        if (next % 2 == 0) {
                                            boolean isFailure = result instanceof Result.Failure;
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break finished;
                                    }
                                    // A label outside 0 to 3 ends in an IllegalStateException
                                    // whose message text comes from decryptString.
                                    int[] encoded = {};
                                    int length = 47 - Color.red(0);
                                    Object[] out = new Object[1];
                                    decryptString(encoded, length, out);
                                    String message = ((String) out[0]).intern();
                                    throw new IllegalStateException(message);
                                }
                                // Resuming after the success emit: a failure from the collector
                                // propagates, since the catch rethrows it unchanged.
                                try {
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    break finished;
                                } catch (Exception e) {
                                    throw e;
                                }
                            }
                            // Resuming after the DAO call: a failure delivered by the DAO is
                            // caught and becomes a Failed emit, while a normal result falls
                            // through to the success emit.
                            try {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failing;
                            }
                        } else {
                            // First entry: a failure here skips the failure emit and reaches the
                            // outer catch.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                UserDataDao source = ResponseFlowHolder.getSource(this.owner);
                                boolean enabled = this.flag;
                                Continuation<Object> continuation = (Continuation) this;
                                this.flowCollector = collector;
                                // Label and collector are stored before the call, so a suspended
                                // DAO call resumes at label 1 with the collector in place.
                                this.label = 1;
                                // If the DAO call returns without suspending, control goes
                                // straight to the success emit; if it throws, the exception leads
                                // to the failure emit.
                                if (source.setTwoFactorEnabled(enabled, continuation) == suspended) {
                                    break suspending;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failing;
                            }
                        }
                        // Reached right after a DAO call that did not suspend, or on resume at
                        // label 1.
                        try {
                            // The success payload is a plain new Object; the DAO's return value is
                            // not used.
                            Response.Success success = new Response.Success<>(new Object());
                            Continuation<Object> continuation = (Continuation) this;
                            this.flowCollector = collector;
                            this.label = 2;
                            // An emit that does not suspend ends the body at once; one that
                            // suspends resumes at label 2.
                            if (collector.emit(success, continuation) == suspended) {
                                break suspending;
                            }
                            break finished;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // The caught exception is not carried into the response; Failed is built from
                    // null, 1 and null.
                    Response.Failed failed = new Response.Failed<>(null, 1, null);
                    Continuation<Object> continuation = (Continuation) this;
                    // The saved fields are cleared before the emit, so a resume at label 3 needs
                    // neither; this emit still uses the local collector.
                    this.flowCollector = null;
                    this.pending = null;
                    this.label = 3;
                    if (collector.emit(failed, continuation) != suspended) {
                        break finished;
                    }
                }
                int next = stateA + 91;
                stateB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // Tells the coroutine machinery that this call suspended and will be resumed later
                // with a new result.
                return suspended;
            }
            Unit unit = Unit.INSTANCE;
            int next = stateB + 21;
            stateA = next % 128;
            if (next % 2 != 0) {
                int dummy = 70 / 0;
            }
            // Unit marks the body as completed.
            return unit;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the encoded blocks with the key table resolved through reflection and stores the first length chars in out[0].
    private static void decryptString(int[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherState carries the left and right halves and the current position through the
            // block loop and into the reflected calls.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] decodedChars = new char[encoded.length * 2];
            int[] ids = fallbackIds;
            Throwable error;
            failed: {
                // Every key id goes through the same reflected static int-to-int method; a failure
                // anywhere stops decoding and is rethrown after unwrapping.
                if (ids != null) {
                    int idCount = ids.length;
                    int[] resolvedIds = new int[idCount];
                    int i = 0;
                    while (i < idCount) {
                        int next = counterB + 55;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            int id = ids[i];
                            int resolved;
                            try {
                                Object[] args = {id};
                                // Method objects are fetched from a cache under an int key; on a
                                // miss the method is looked up from a decoded name, three numeric
                                // arguments, a second int key and the parameter types.
                                Object lookup = ReflectionCache.lookup(-1353223412);
                                if (lookup == null) {
                                    int first = TextUtils.lastIndexOf("", '0', 0) + 6;
                                    char second = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int third = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 569;
                                    byte start = (byte) (keyMask & 3);
                                    byte offset = (byte) (start - 1);
                                    lookup = ReflectionCache.lookup(first, second, third, -1023994987, false,
                                            decodeString(start, offset, (byte) offset), new Class[]{int.class});
                                }
                                // The receiver is null, so the looked-up method has to be static.
                                resolved = (Integer) ((Method) lookup).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            resolvedIds[i] = resolved;
                            continue;
                        }
                        int id = ids[i];
                        int resolved;
                        try {
                            Object[] args = {id};
                            Object lookup = ReflectionCache.lookup(-1353223412);
                            if (lookup == null) {
                                int first = 5 - Drawable.resolveOpacity(0, 0);
                                char second = (char) KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int third = 571 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte start = (byte) (keyMask & 3);
                                byte offset = (byte) (start - 1);
                                lookup = ReflectionCache.lookup(first, second, third, -1023994987, false,
                                        decodeString(start, offset, (byte) offset), new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) lookup).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        resolvedIds[i] = resolved;
                        i++;
                    }
                    ids = resolvedIds;
                }
                int keyCount = ids.length;
                int[] subkeys = new int[keyCount];
                int[] sourceIds = fallbackIds;
                if (sourceIds != null) {
                    int sourceCount = sourceIds.length;
                    int[] resolvedSource = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int id = sourceIds[i];
                        int resolved;
                        try {
                            Object[] args = {id};
                            Object lookup = ReflectionCache.lookup(-1353223412);
                            if (lookup == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int first = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                char second = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                int third = 570 - Color.blue(0);
                                byte start = (byte) (keyMask & 3);
                                byte offset = (byte) (start - 1);
                                lookup = ReflectionCache.lookup(first, second, third, -1023994987, false,
                                        decodeString(start, offset, (byte) offset), new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) lookup).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        resolvedSource[i] = resolved;
                    }
                    sourceIds = resolvedSource;
                }
                // fallbackIds is resolved a second time, and keyCount entries from its start are
                // copied into subkeys.
                System.arraycopy(sourceIds, 0, subkeys, 0, keyCount);
                // Decoding starts at index 2; the first two ints are not decoded themselves but
                // are XORed into the first block.
                state.position = 2;
                decode: while (true) {
                    // Each pass consumes two ints; once position passes the last pair, the first
                    // length chars become the result.
                    if (state.position >= encoded.length) {
                        out[0] = new String(decodedChars, 0, length);
                        return;
                    }
                    // Each int is split into a high and a low 16-bit char and rebuilt, so left and
                    // right equal encoded[position] and encoded[position + 1].
                    block[0] = (char) (encoded[state.position] >> 16);
                    block[1] = (char) encoded[state.position];
                    block[2] = (char) (encoded[state.position + 1] >> 16);
                    block[3] = (char) encoded[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Rounds count down from 17 to 2, sixteen in all, using subkeys[17] to
                    // subkeys[2]; subkeys[1] and subkeys[0] are applied after the loop.
                    int round = 17;
                    while (round > 1) {
                        // Each round XORs the left half with its round key, mixes it, and passes
                        // the mixed value with the state to a reflected static method; that int
                        // becomes the new right half while the old right half moves left.
                        state.left ^= subkeys[round];
                        int mixed = CipherState.mix(state.left);
                        int roundValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object lookup = ReflectionCache.lookup(1476600118);
                            if (lookup == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int first = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                                char second = (char) (TextUtils.getOffsetAfter("", 0) + 24834);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int third = 246 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte start = (byte) 0;
                                byte offset = (byte) start;
                                lookup = ReflectionCache.lookup(first, second, third, 899891631, false,
                                        decodeString(start, offset, (byte) offset),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            roundValue = (Integer) ((Method) lookup).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = roundValue;
                        round--;
                        int next = counterB + 91;
                        counterA = next % 128;
                        int parity = next % 2;
                    }
                    // The halves are swapped back after the rounds and then XORed with the first
                    // two keys.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= subkeys[1];
                    state.left ^= subkeys[0];
                    // Chains the block with the encoded int two places earlier: encoded[0] for
                    // position 2, encoded[2] for position 4.
                    state.left ^= encoded[state.position - 2];
                    int right = state.right;
                    int index;
                    try {
                        Object[] args = {state};
                        // A reflected method, given the state, picks which encoded int the right
                        // half is XORed with.
                        Object lookup = ReflectionCache.lookup(1208913800);
                        if (lookup == null) {
                            int first = (android.os.Process.myTid() >> 22) + 5;
                            char second = (char) (AndroidCharacter.getMirror('0') - 48);
                            int third = 397 - TextUtils.indexOf("", '0', 0);
                            byte offset = (byte) 0;
                            lookup = ReflectionCache.lookup(first, second, third, 632221457, false,
                                    decodeString((byte) 7, offset, (byte) offset), new Class[]{Object.class});
                        }
                        index = (Integer) ((Method) lookup).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    state.right = right ^ encoded[index];
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    // The block at position p fills chars (p - 2) * 2 to (p - 2) * 2 + 3: position
                    // 2 writes chars 0 to 3, and position 4 writes chars 4 to 7.
                    decodedChars[(state.position - 2) * 2] = block[0];
                    decodedChars[(state.position - 2) * 2 + 1] = block[1];
                    decodedChars[(state.position - 2) * 2 + 2] = block[2];
                    decodedChars[(state.position - 2) * 2 + 3] = block[3];
                    state.position += 2;
                }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown instead of the wrapper when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Arity 2 tells SuspendLambda that invoke takes the collector and the completion; owner and
     * flag are the inputs that create copies into each new run.
     */
    public ResponseEmitter(ResponseFlowHolder owner, boolean flag, Continuation<? super ResponseEmitter> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.flag = flag;
    }

    /**
     * Every run gets a fresh instance starting at label 0 with the given collector in
     * flowCollector, so runs never share resume state, only owner and flag.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int dummy = 2 % 2;
        ResponseEmitter that = new ResponseEmitter(this.owner, this.flag, (Continuation) completion);
        that.flowCollector = value;
        Continuation result = (Continuation) that;
        int updatedB = stateB + 51;
        stateA = updatedB % 128;
        if (updatedB % 2 != 0) {
            int invalidDiv = 2 / 0;
        }
        return result;
    }

    /**
     * Entry point for Function2: casts the arguments to a collector and a continuation and
     * delegates to runSuspend.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        int dummy = 2 % 2;
        int next = stateA + 25;
        stateB = next % 128;
        int parity = next % 2;
        Object result = this.runSuspend((FlowCollector) collector, (Continuation) completion);
        int updated = stateA + 57;
        stateB = updated % 128;
        if (updated % 2 == 0) {
            int invalidDiv = 78 / 0;
        }
        return result;
    }

    /**
     * Makes the fresh instance and starts it with Unit as the first result, returning whatever
     * invokeSuspend returns: COROUTINE_SUSPENDED or Unit.INSTANCE.
     */
    private Object runSuspend(FlowCollector<? super Response<Object>> collector, Continuation<? super Unit> completion) {
        int dummy = 2 % 2;
        int next = stateA + 125;
        stateB = next % 128;
        int parity = next % 2;
        Object result = ((ResponseEmitter) (Object) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
        int updated = stateA + 61;
        stateB = updated % 128;
        if (updated % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Builds a lookup name from encodedBytes, starting at the given offset.
    private static String decodeString(short start, int count, short offset) {
        // The first output byte is start + 107, and each later byte is the previous one minus the
        // next step.
        int current = start + 107;
        byte[] source = encodedBytes;
        // The output has count * 3 + 1 bytes, and steps are read from index offset * 3 + 4 on;
        // count 2 with offset 1 gives 7 bytes built from the steps at indexes 7 to 12.
        int size = count * 3 + 1;
        int position = offset * 3 + 4;
        byte[] bytes = new byte[size];
        done: {
            int step;
            int written;
            // With no table, every byte, the first included, drops by size from the previous
            // value.
            if (source == null) {
                step = size;
                written = 0;
            } else {
                int index = 0;
                written = index + 1;
                bytes[index] = (byte) current;
                if (written == size) {
                    break done;
                }
                step = source[position];
            }
            while (true) {
                position++;
                current += -step;
                int index = written;
                written = index + 1;
                bytes[index] = (byte) current;
                if (written == size) {
                    break;
                }
                step = source[position];
            }
        }
        // The hibyte constructor maps each byte to a char with a zero high byte, so the bytes act
        // as values from 0 to 255.
        return new String(bytes, 0);
    }

    /**
     * The generic cast is erased, so any throwable, checked or not, leaves without being declared;
     * the RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
