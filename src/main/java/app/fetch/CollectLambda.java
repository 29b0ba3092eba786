/*
 * Suspendable flow body that stores an auto-logout time and reports the outcome to a
 * FlowCollector. invoke builds a fresh instance through create, which keeps the collector in L$0,
 * and then runs invokeSuspend from label 0. That state machine calls setAutoLogoutTime on the DAO
 * from FlowHolder3, using $hours converted by TimeUtils. It then emits Response.Success, or
 * Response.Failed when that call throws an Exception. label and L$0 carry the resume point and the
 * collector across suspensions, while the static counters and decryptString are shared by every
 * instance.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;

public final class CollectLambda extends SuspendLambda implements Function2 {
    private static final byte[] nameData = {};
    private static final int nameSeed;
    private static int charLoopMark;
    private static int charLoopSeed;
    /**
     * branchMark and branchSeed are passed back and forth between methods. Each step adds a
     * constant to one and stores the sum mod 128 in the other, so their values depend on the call
     * history of all instances.
     */
    private static int branchMark;
    private static int branchSeed;
    /**
     * Source characters that decryptString reads starting at its offset argument; with charKey
     * they feed its per-character combining call.
     */
    private static char[] encryptedChars;
    private static long charKey;

    static {
        nameSeed = 59;
        charLoopMark = 0;
        charLoopSeed = 1;
        branchMark = 0;
        branchSeed = 1;
        encryptedChars = new char[]{};
        charKey = -6690500656576224781L;
    }

    /**
     * Holds the FlowCollector from create onward. It is stored again before every suspending call
     * so the resumed run can still emit to it.
     */
    private Object L$0;
    private Object L$1;
    /**
     * Resume point: 0 before the DAO call, 1 after it, 2 after the success emit, 3 after the
     * failure emit; any other value ends in IllegalStateException.
     */
    private int label;
    /**
     * Supplies the UserDataDao and is copied into every instance that create builds.
     */
    private FlowHolder3 this$0;

    public CollectLambda(FlowHolder3 flowHolder3, int i, Continuation<? super CollectLambda> continuation) {
        // Arity 2 matches invoke's (collector, continuation) pair.
        super(2, (Continuation) continuation);
        this.this$0 = flowHolder3;
        this.$hours = i;
    }

    /**
     * Hour count captured at construction; it is converted to milliseconds only when the DAO call
     * runs.
     */
    private int $hours;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int zero = 2 % 2;
        // Each collection needs its own state machine starting at label 0, so the captured holder
        // and hours are copied into a new instance. The collector obj becomes its L$0.
        CollectLambda collectLambda = new CollectLambda(this.this$0, this.$hours, (Continuation) continuation);
        collectLambda.L$0 = obj;
        Continuation result = (Continuation) collectLambda;
        int step = branchSeed + 43;
        branchMark = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int zero = 2 % 2;
        int step = branchSeed + 81;
        branchMark = step % 128;
        int parity = step % 2;
        // The first argument must be the collector and the second the caller's continuation; any
        // other type gives a ClassCastException.
        FlowCollector flowCollector = (FlowCollector) first;
        Continuation continuation = (Continuation) second;
        if (parity != 0) {
            createAndRun(flowCollector, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        // The result is Unit or COROUTINE_SUSPENDED and is passed straight back to the caller.
        Object result = createAndRun(flowCollector, continuation);
        int next = branchMark + 125;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    // Creates a fresh instance for the collector and runs it from its first state.
    private Object createAndRun(FlowCollector<? super Response<Object>> flowCollector, Continuation<? super Unit> continuation) {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchMark = step % 128;
        int parity = step % 2;
        CollectLambda collectLambda = (CollectLambda) create(flowCollector, continuation);
        // Unit is the initial resume value; at label 0 invokeSuspend only checks that it is not a
        // Result.Failure.
        Unit unit = Unit.INSTANCE;
        if (parity != 0) {
            collectLambda.invokeSuspend(unit);
            ((Object) null).hashCode();
            throw null;
        }
        return collectLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int zero = 2 % 2;
            int entry = branchMark + 23;
            branchSeed = entry % 128;
            if (entry % 2 == 0) {
                FlowCollector flowCollector = (FlowCollector) this.L$0;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ((Object) null).hashCode();
                throw null;
            }
            // L$0 is read on every entry, because create set it and each suspending step stores it
            // again before returning.
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            done: {
                failed: {
                    Exception e;
                    emitSuccess: {
                        // A nonzero label means this is a resumption, and obj is the result of the
                        // call that suspended.
                        if (state != 0) {
                            int seed = branchSeed;
                            int step = seed + 21;
                            int mark = step % 128;
                            branchMark = mark;
                            int parity = step % 2;
                            if (state != 1) {
                                if (state != 2) {
                                    // State 3 follows the failure emit. Only a failed resumption
                                    // is rethrown; otherwise the body ends with Unit.
                                    if (state == 3) {
                                        if (obj instanceof Result.Failure) {
                                            mark += 87;
                                            branchSeed = mark % 128;
                                            int nextParity = mark % 2;
                                            throw ((Result.Failure) obj).exception;
                                        }
                                        break done;
                                    }
                                    // Reached only for a label outside 0 to 3; the exception
                                    // message is built by decryptString.
                                    int length = TextUtils.indexOf("", '0') + 48;
                                    char key = (char) View.combineMeasuredStates(0, 0);
                                    int offset = Color.green(0);
                                    Object[] out = new Object[1];
                                    decryptString(length, key, offset, out);
                                    String message = ((String) out[0]).intern();
                                    throw new IllegalStateException(message);
                                }
                                // State 2 follows the success emit. A failure from the collector
                                // is rethrown here rather than turned into Response.Failed.
                                try {
                                    if (obj instanceof Result.Failure) {
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    break done;
                                } catch (Exception e1) {
                                    throw e1;
                                }
                            }
                            // State 1 resumes after setAutoLogoutTime. A success result goes on to
                            // the success emit, and a failure carrying an Exception is routed to
                            // the failed block and emitted as Response.Failed.
                            try {
                                if (!(obj instanceof Result.Failure)) {
                                    break emitSuccess;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            seed += 121;
                            branchMark = seed % 128;
                            int nextParity = seed % 2;
                            try {
                                if (nextParity == 0) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                Throwable failure = ((Result.Failure) obj).exception;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        // On the first run a Result.Failure input is thrown outright, outside the
                        // try blocks that map errors to Response.Failed.
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }
                        try {
                            UserDataDao flow = FlowHolder3.getFlow(this.this$0);
                            long hours = TimeUtils.toTimeMillis(this.$hours);
                            Continuation<Object> continuation = (Continuation) this;
                            this.L$0 = flowCollector;
                            // The label is set before the call so that, if the call suspends, the
                            // resumption continues in state 1. An Exception thrown synchronously
                            // jumps to the failed block.
                            this.label = 1;
                            // When the DAO call completes without suspending, control leaves
                            // emitSuccess and emits at once, in the same run.
                            if (flow.setAutoLogoutTime(hours, continuation) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                    }
                    try {
                        // The success payload is a new plain Object. The catch below rethrows, so
                        // a failing emit propagates instead of producing Response.Failed.
                        Response.Success success = new Response.Success<>(new Object());
                        Continuation<Object> continuation = (Continuation) this;
                        this.L$0 = flowCollector;
                        this.label = 2;
                        if (flowCollector.emit(success, continuation) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break done;
                    } catch (Exception e1) {
                        throw e1;
                    }
                }
                // Only Exceptions from the DAO step reach here; other Throwables propagate
                // unchanged.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                // Both slots are cleared because the state-3 resumption reads neither, so the
                // collector is not kept after the last emit.
                this.L$0 = null;
                this.L$1 = null;
                this.label = 3;
                if (flowCollector.emit(failed, continuation) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Anything thrown, including checked exceptions rethrown from resumed results, leaves
            // unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decryptString(int length, char key, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // Works in two passes: the first fills one long per character, and the second narrows
            // each long to a char. holder.index is never incremented here, so both loops advance
            // only through the method invoked with the holder.
            long[] values = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = charLoopSeed + 75;
                        charLoopMark = step % 128;
                        int parity = step % 2;
                        // Narrowing keeps only the low 16 bits, so 0x10041 becomes 0x41.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // Methods are looked up by id in MethodCache and resolved, with a name
                            // from decodeName, only on a cache miss.
                            Object method = MethodCache.cached(-795084408);
                            if (method == null) {
                                int group = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 20268);
                                float minVolume = AudioTrack.getMinVolume();
                                int slot = 642 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte nameIndex = (byte) 0;
                                method = MethodCache.resolve(group, tag, slot, -1120167663, false, decodeName((byte) 6, nameIndex, (byte) nameIndex),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                int step = charLoopSeed + 117;
                charLoopMark = step % 128;
                int parity = step % 2;
                int index = holder.index;
                // Reads encryptedChars at offset + index, so offset + length must not exceed the
                // array size.
                char encryptedChar = encryptedChars[offset + index];
                long longValue;
                try {
                    // The first reflective call maps the raw char to a long.
                    Object[] args = {(int) encryptedChar};
                    Object method = MethodCache.cached(1308631055);
                    if (method == null) {
                        int group = TextUtils.getCapsMode("", 0, 0) + 5;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char tag = (char) (24834 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int slot = 246 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte nameOffset = (byte) 0;
                        byte nameIndex = (byte) nameOffset;
                        method = MethodCache.resolve(group, tag, slot, 597704854, false, decodeName(nameOffset, nameIndex, (byte) nameIndex), new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                long position = index;
                long charKeyValue = charKey;
                long decoded;
                try {
                    // The second call combines that long with the position, charKey and key. The
                    // args are filled in reverse order but land in the order of the long, long,
                    // long, int parameter types.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = charKeyValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = MethodCache.cached(425837353);
                    if (method == null) {
                        int group = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char tag = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int slot = 503 - TextUtils.getOffsetBefore("", 0);
                        byte nameOffset = (byte) 5;
                        byte nameIndex = (byte) (nameOffset - 5);
                        method = MethodCache.resolve(group, tag, slot, 1958847408, false, decodeName(nameOffset, nameIndex, (byte) nameIndex),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.cached(-795084408);
                    if (method == null) {
                        int group = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                        char tag = (char) (20267 - (KeyEvent.getMaxKeyCode() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int slot = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 641;
                        byte nameIndex = (byte) 0;
                        method = MethodCache.resolve(group, tag, slot, -1120167663, false, decodeName((byte) 6, nameIndex, (byte) nameIndex),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Reflective failures arrive wrapped, so the underlying cause is thrown when present
            // and the caught error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a reflective method name from nameData.
    private static String decodeName(byte offset, short count, short start) {
        // Each output byte is a running sum. value starts at offset + 66 and each later byte adds
        // the next signed delta from nameData, read from index start * 2 + 4 on. Count c gives 2c
        // + 1 bytes, so count 1 with start 0 reads data[4] and data[5].
        int value = offset + 66;
        byte[] data = nameData;
        int position = start * 2 + 4;
        int last = count * 2;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // one char in the range 0 to 255.
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
