/*
 * Deletes the device's push token as a suspendable step and yields true or false. invokeSuspend
 * starts the deletion through FirebaseMessaging and suspends on a CancellableContinuationImpl.
 * MessagingCompleteListener resumes that continuation when the resulting Task completes. The label
 * field carries the state between the first call and the resumed call. invoke and create are the
 * Function2 entry points, so a caller such as withTimeoutOrNull can start a fresh instance.
 * decodeInts and decodeLiteral only build exception messages and reflection lookup arguments.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlinx.coroutines.CancellableContinuation;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * A coroutine body with arity 2, taking a CoroutineScope and a continuation. Its result is the
 * Boolean with which MessagingCompleteListener resumes it.
 */
final class DeleteTokenCoroutine extends SuspendLambda implements Function2 {
    private static final byte[] emptyBytes = {};
    private static final int literalSeed;
    private static int cursorA;
    private static int cursorB;
    private static int counterA;
    private static int counterB;
    /**
     * Key table that decodeInts reads twice: once for the key pass and once as the source of the
     * round keys. Each entry goes through the same reflected int-to-int method before use.
     */
    private static int[] tokenKey;
    /**
     * State machine position. It is 0 before the first run and 1 once the deletion Task has been
     * started. Any other value makes invokeSuspend throw IllegalStateException.
     */
    private int label;
    private int spilledInt;

    static {
        literalSeed = 180;
        cursorA = 0;
        cursorB = 1;
        counterA = 0;
        counterB = 1;
        tokenKey = new int[]{};
    }

    /**
     * Runs on the first call with label 0 and again on resume with label 1. The result argument is
     * Unit on the first call and the listener's Boolean on resume. A Result.Failure is rethrown in
     * either state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int ignored = 2 % 2;
            int step = counterB + 29;
            counterA = step % 128;
            if (step % 2 != 0) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ((Object) null).hashCode();
                throw null;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The branch order matters. Label 1 returns the resumed value directly. Labels other
            // than 0 and 1 build a message and throw. Only label 0 falls through to start the
            // deletion.
            int current = label;
            if (current != 0) {
                if (current == 1) {
                    // A failed resume arrives as a Result.Failure wrapper, and its exception is
                    // rethrown here rather than returned as a value.
                    if (result instanceof Result.Failure) {
                        int next = counterB + 3;
                        counterA = next % 128;
                        int parity = next % 2;
                        throw ((Result.Failure) result).exception;
                    }
                    // The listener resumes with Boolean.TRUE or Boolean.FALSE, so this is the
                    // boxed Boolean that the coroutine completes with.
                    return result;
                }
                int[] encoded = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The length is 48 minus the sign of the boot clock. A positive clock gives 47, a
                // zero clock gives 48, and a negative clock gives 49. decodeInts trims its output
                // to this length.
                int length = 48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeInts(encoded, length, out);
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
            }
            // Even on the first call, a failure handed in as the result must surface before any
            // work starts.
            if (result instanceof Result.Failure) {
                int next = counterB + 61;
                counterA = next % 128;
                int parity = next % 2;
                throw ((Result.Failure) result).exception;
            }
            this.spilledInt = 0;
            // The label is advanced before the Task is started. If the coroutine is resumed, even
            // synchronously, invokeSuspend then takes the label 1 branch instead of starting a
            // second deletion.
            label = 1;
            Continuation continuation = (Continuation) this;
            // Resume mode 1 makes the continuation cancellable. initCancellability must run before
            // the continuation is handed out, so that cancelling the parent, for example on a
            // timeout, cancels this wait.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            CancellableContinuation cancellableContinuation = (CancellableContinuation) cancellable;
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            Task task;
            // The deletion takes one of three paths. When messaging.o0 is set, TokenDeleteRunnable
            // runs through messaging.Il.execute. Otherwise the local token store is checked first.
            // Each path ends with a Task for the listener.
            if (messaging.o0 != null) {
                TaskCompletionSource source = new TaskCompletionSource<>();
                messaging.Il.execute(new TokenDeleteRunnable(messaging, source));
                task = source.O;
            } else {
                // The store comes from FirebaseMessaging.I(messaging.O_3). The app must not be
                // deleted before the store is queried, or the IllegalStateException below is
                // thrown.
                TokenStore store = FirebaseMessaging.I(messaging.O_3);
                FirebaseApp app = messaging.l;
                if (app.Il.get()) {
                    throw new IllegalStateException("FirebaseApp was deleted");
                }
                // The first lookup argument is an empty string when app.o0 equals "[DEFAULT]", and
                // messaging.l.l() for any other app. The second is the sender id from
                // SenderIdResolver. A null token means there is nothing to delete.
                if (store.getToken("[DEFAULT]".equals(app.o0) ? "" : messaging.l.l(), SenderIdResolver.resolve(messaging.l)) == null) {
                    // With no stored token, an already completed task with a null result is used.
                    // isSuccessful is then true, so the listener resumes with TRUE and no network
                    // work is done.
                    CompletableTask completed = new CompletableTask<>();
                    completed.setResult((Object) null);
                    task = completed;
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // With a stored token, the network deletion runs on a new single-thread
                    // executor whose threads come from a NamedThreadFactory. The task is the
                    // TaskCompletionSource's task, which NetworkTokenDeleteRunnable is given so it
                    // can complete it.
                    Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"))
                            .execute(new NetworkTokenDeleteRunnable(messaging, source));
                    task = source.O;
                }
            }
            // The listener must be attached before getResult is read. If the task is already
            // complete, the Task API calls the listener as soon as it is added.
            task.addOnCompleteListener((OnCompleteListener) new MessagingCompleteListener(cancellableContinuation));
            // getResult returns COROUTINE_SUSPENDED while the listener has not resumed yet.
            // Otherwise it returns the Boolean that the listener passed in.
            Object outcome = cancellable.getResult();
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                Intrinsics.checkNotNullParameter(continuation, "");
            }
            // Returning the suspended marker hands control back to the dispatcher. Any other value
            // is the finished result, returned without suspending.
            if (outcome == suspended) {
                return suspended;
            }
            return outcome;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions, such as the unwrapped causes thrown inside
            // decodeInts, leave without being declared or wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds an obfuscated string into out[0].
    private static void decodeInts(int[] encoded, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            // BlockState holds the running block index and the two 32-bit halves, left and right.
            // Its index field is also the value that the reflected round and index methods
            // receive.
            BlockState state = new BlockState();
            char[] chars = new char[4];
            // Each encoded int yields two chars. The array is sized for every int, but writing
            // starts at char 0 for int 2, and the final String is cut to length.
            char[] result = new char[encoded.length * 2];
            int[] keys = tokenKey;
            Throwable e;
            failed: {
                // Each key passes through the same reflected int-to-int method, which
                // ReflectionCache.find looks up by id. When find returns null,
                // ReflectionCache.load supplies it.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int raw = keys[index];
                        int intValue;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectionCache.find(-1353223412);
                            if (method == null) {
                                int kind = View.combineMeasuredStates(0, 0) + 5;
                                char keyChar = (char) KeyEvent.keyCodeFromString("");
                                int slot = (ViewConfiguration.getFadingEdgeLength() >> 16) + 570;
                                byte seedByte = (byte) 0;
                                byte offsetByte = (byte) (seedByte + 1);
                                method = ReflectionCache.load(kind, keyChar, slot, -1023994987, false,
                                        decodeLiteral(seedByte, offsetByte, (byte) (offsetByte - 1)),
                                        new Class[]{int.class});
                            }
                            // A Method.invoke failure arrives wrapped in
                            // InvocationTargetException. Breaking to failed lets the code after
                            // the block rethrow the underlying cause.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decodedKeys[index] = intValue;
                    }
                    keys = decodedKeys;
                }
                // The key count from the first pass sets how many round keys are copied. The
                // rounds read indexes 17 down to 0, so at least 18 keys are needed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The round keys come from a second, independent pass over tokenKey rather than
                // from the array decoded above. Only that array's length is used.
                int[] source = tokenKey;
                if (source != null) {
                    int step = cursorA + 95;
                    cursorB = step % 128;
                    int parity = step % 2;
                    int sourceCount = source.length;
                    int[] decoded = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int raw = source[index];
                        int intValue;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectionCache.find(-1353223412);
                            if (method == null) {
                                int kind = 5 - (android.os.Process.myPid() >> 22);
                                char keyChar = (char) Color.red(0);
                                int slot = Drawable.resolveOpacity(0, 0) + 570;
                                byte seedByte = (byte) 0;
                                byte offsetByte = (byte) (seedByte + 1);
                                method = ReflectionCache.load(kind, keyChar, slot, -1023994987, false,
                                        decodeLiteral(seedByte, offsetByte, (byte) (offsetByte - 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decoded[index] = intValue;
                    }
                    source = decoded;
                }
                // Copies exactly keyCount decoded entries. If the second pass yielded fewer
                // entries, arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Blocks are read as pairs of ints starting at index 2. Ints 0 and 1 are never
                // output, but each block XORs its left half with the int two positions earlier, so
                // int 0 feeds the first block.
                state.index = 2;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Each int is split into a high char and a low char and then reassembled.
                        // A pair gives two 32-bit halves: encoded[i] becomes left and encoded[i +
                        // 1] becomes right.
                        chars[0] = (char) (encoded[state.index] >> 16);
                        chars[1] = (char) encoded[state.index];
                        chars[2] = (char) (encoded[state.index + 1] >> 16);
                        chars[3] = (char) encoded[state.index + 1];
                        state.left = (chars[0] << 16) + chars[1];
                        state.right = (chars[2] << 16) + chars[3];
                        // There are 16 rounds, using round keys 17 down to 2. Each round XORs a
                        // key into left and mixes it. The reflected four-argument method then
                        // produces the new right half while the old right half becomes left.
                        for (int round = 17; round > 1; round--) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.find(1476600118);
                                if (method == null) {
                                    int kind = 53 - AndroidCharacter.getMirror('0');
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char keyChar = (char) (24834
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    int slot = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 245;
                                    byte seedByte = (byte) 0;
                                    byte offsetByte = (byte) seedByte;
                                    method = ReflectionCache.load(kind, keyChar, slot, 899891631, false,
                                            decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the rounds, the halves are swapped back. Keys 1 and 0 are XORed
                        // in, and left is also XORed with the int two positions earlier, which
                        // chains each block to the previous input.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[1];
                        state.left ^= roundKeys[0];
                        state.left ^= encoded[state.index - 2];
                        // Right is finished by XOR with encoded at an index returned by the
                        // reflected one-argument method, which receives the block state.
                        int right = state.right;
                        int intValue;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.find(1208913800);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char keyChar = (char) TextUtils.indexOf("", "", 0);
                                int slot = TextUtils.getTrimmedLength("") + 398;
                                byte seedByte = (byte) 0;
                                method = ReflectionCache.load(kind, keyChar, slot, 632221457, false,
                                        decodeLiteral(seedByte, (byte) (seedByte | 7), seedByte),
                                        new Class[]{Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        state.right = right ^ encoded[intValue];
                        chars[0] = (char) (state.left >>> 16);
                        chars[1] = (char) state.left;
                        chars[2] = (char) (state.right >>> 16);
                        chars[3] = (char) state.right;
                        // The four output chars go to char offset (index - 2) * 2. For example,
                        // the pair at index 4 fills chars 4 through 7.
                        result[(state.index - 2) * 2] = chars[0];
                        result[(state.index - 2) * 2 + 1] = chars[1];
                        result[(state.index - 2) * 2 + 2] = chars[2];
                        result[(state.index - 2) * 2 + 3] = chars[3];
                        state.index += 2;
                        int step = cursorA + 111;
                        cursorB = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // The String uses only the first length chars of the buffer. Trailing chars
                    // that were never filled are dropped when length is small enough.
                    out[0] = new String(result, 0, length);
                    int step = cursorA + 121;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
            }
            // Every failed reflective call ends here. The cause of an InvocationTargetException is
            // thrown when present, and any other throwable is thrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The arity of 2 matches the Function2 shape that invoke is called with. The completion is the
     * continuation that receives the final result.
     */
    DeleteTokenCoroutine(Continuation<? super DeleteTokenCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    /**
     * Builds a fresh instance for each start, so label always begins at 0. The scope argument is
     * not kept.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int ignored = 2 % 2;
        Continuation continuation = (Continuation) new DeleteTokenCoroutine((Continuation) completion);
        int step = counterA + 21;
        counterB = step % 128;
        if (step % 2 == 0) {
            int crash = 58 / 0;
        }
        return continuation;
    }

    /**
     * This is the entry point used through Function2. It creates a new instance and runs it at
     * once with Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int ignored = 2 % 2;
        int step = counterB + 69;
        counterA = step % 128;
        int parity = step % 2;
        Object outcome = runSuspend((CoroutineScope) value, (Continuation) completion);
        int next = counterA + 107;
        counterB = next % 128;
        int nextParity = next % 2;
        return outcome;
    }

    /**
     * Runs a new instance, not this one, so a reused lambda object never starts in a stale state.
     */
    private Object runSuspend(CoroutineScope scope, Continuation<? super Boolean> completion) {
        int ignored = 2 % 2;
        int step = counterB + 119;
        counterA = step % 128;
        int parity = step % 2;
        Object outcome = ((DeleteTokenCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        if (parity != 0) {
            int crash = 63 / 0;
        }
        return outcome;
    }

    /**
     * Every caller here passes a sizeKey of 0. That makes limit and last 0, so the buffer has one
     * byte and the loop stores valueKey + 107 and returns before it reads the table.
     */
    private static String decodeLiteral(byte sizeKey, byte valueKey, short indexKey) {
        int value = valueKey + 107;
        byte[] table = emptyBytes;
        int limit = sizeKey * 3;
        int index = indexKey * 3 + 4;
        // The buffer holds 1 - 3 * sizeKey bytes. A positive sizeKey would give a negative size
        // and a NegativeArraySizeException.
        byte[] buffer = new byte[1 - limit];
        int last = 0 - limit;
        int position;
        // emptyBytes is a non-null array, so the else branch is the one taken.
        if (table == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses the second argument as the high byte of
                // each char. With 0, each byte maps to the char of the same unsigned value.
                return new String(buffer, 0);
            }
            byte current = table[index];
            position++;
            value += current;
            index++;
        }
    }

    /**
     * This works because generic type parameters are erased at runtime. The cast to T is unchecked
     * and the throw is not declared, so any throwable leaves as if unchecked. The declared
     * RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
