/*
 * Runs the sharing step once a bitmap has been captured: it passes the bitmap, activity, title and
 * text to ShareContentUtils.shareBitmap as a JPEG at quality 100, then recycles the bitmap. The
 * Kotlin coroutine machinery calls invoke, which casts its arguments and calls create to build a
 * fresh instance carrying the same four captured values; invokeSuspend then runs a two-state
 * machine keyed on label. The bitmap is recycled when the share completes, when shareBitmap throws
 * synchronously and when it resumes with a failure. The static counters are shared by every
 * instance and rewritten on each call. decode and methodName resolve the helper methods that build
 * the message for an unexpected label.
 */
package com.evridor.core.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.fetch.CharPermuter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ShareContentUtils$shareComposableView$1$1$1 extends SuspendLambda implements Function2 {
    // Data and counters used by the string and control-flow obfuscation.
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeStep;
    private static int decodeState;
    private static int flowStep;
    private static int flowState;
    /**
     * XORed with a fixed constant to form the unpack key for decode, and also passed unchanged to
     * every per-character call.
     */
    private static long decodeKey;
    final Bitmap $bitmap;
    final Activity $activity;
    final String $shareText;
    final String $shareTitle;
    /**
     * Coroutine state: 0 before shareBitmap is called, 1 after it suspended and the coroutine was
     * resumed with its result.
     */
    int label;

    static {
        NAME_SEED = 158;
        decodeStep = 0;
        decodeState = 1;
        flowStep = 0;
        flowState = 1;
        decodeKey = -7178231885210993507L;
    }

    /**
     * Arity 2 matches Function2. The first string becomes $shareTitle and the second $shareText,
     * and create passes them back in that same order.
     */
    ShareContentUtils$shareComposableView$1$1$1(Bitmap bitmap, Activity activity, String str, String str2, Continuation<? super ShareContentUtils$shareComposableView$1$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.$bitmap = bitmap;
        this.$activity = activity;
        this.$shareTitle = str;
        this.$shareText = str2;
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] data, int offset, Object[] result) {
        // Unpacks data with the derived key, then decodes every character from position 4 onward.
        // Each one is XORed with one of the first four characters (chars[p % 4]) and sent, with
        // index p - 4 and decodeKey, to a reflectively resolved method that returns the decoded
        // char. For example, seven unpacked chars give three decoded ones at positions 4, 5 and 6,
        // mixed with chars[0], chars[1] and chars[2].
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.unpack(decodeKey ^ 0x78222a986d35679eL, data, offset);
            permuter.position = 4;
            while (permuter.position < chars.length) {
                int loopStep = decodeStep + 57;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                permuter.index = permuter.position - 4;
                int position = permuter.position;
                long mixed = chars[permuter.position] ^ chars[permuter.position % 4];
                long index = permuter.index;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        // The method is looked up by numeric id and resolved only when that lookup
                        // yields null. It takes three longs and returns a boxed Character.
                        Object method = ReflectionCache.cached(-364534230);
                        if (method == null) {
                            int count = 5 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char tag = (char) (20268
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int span = (android.os.Process.myPid() >> 22) + 642;
                            byte shift = (byte) 0;
                            byte seed = (byte) shift;
                            method = ReflectionCache.resolve(count, tag, span, -2014984525, false, methodName(shift, seed, (byte) (seed + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The decoded char overwrites its own slot, so later positions still mix with
                    // the untouched first four chars.
                    chars[position] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        // This second call receives the permuter twice. It must advance
                        // permuter.position, because nothing else in the loop changes it and the
                        // loop would otherwise never end.
                        Object method = ReflectionCache.cached(-41686649);
                        if (method == null) {
                            int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                            char tag = (char) (ImageFormat.getBitsPerPixel(0) + 65429);
                            int span = 321 - KeyEvent.getDeadChar(0, 0);
                            byte shift = (byte) 0;
                            byte seed = (byte) shift;
                            method = ReflectionCache.resolve(count, tag, span, -1876719330, false, methodName(shift, seed, (byte) seed),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int nextStep = decodeState + 1;
                    decodeStep = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Method.invoke wraps a thrown exception in one carrying it as the cause.
                // Rethrowing the cause surfaces the original exception, and errors with no cause
                // are rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four-char key block, so the result has chars.length - 4 characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // Passes every throwable, checked or not, up to the caller unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int zero = 2 % 2;
            int step = flowState + 109;
            flowStep = step % 128;
            int parity = step % 2;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // label selects where to resume: 0 on first entry, 1 after shareBitmap suspended, and
            // any other value is invalid.
            switch (this.label) {
                case 0:
                    // The standard first-entry check: a failed result at label 0 is thrown before
                    // any work is done.
                    if ($result instanceof Result.Failure) {
                        int failStep = flowState + 45;
                        flowStep = failStep % 128;
                        int failParity = failStep % 2;
                        throw ((Result.Failure) $result).exception;
                    }
                    Object outcome;
                    try {
                        ShareContentUtils shareContentUtils = ShareContentUtils.INSTANCE;
                        Bitmap bitmap = this.$bitmap;
                        Activity it = this.$activity;
                        ShareContentUtils.ImageType imageType = ShareContentUtils.ImageType.JPEG;
                        String str = this.$shareTitle;
                        String str2 = this.$shareText;
                        // label is set before the call so that, if shareBitmap suspends, the later
                        // resume enters case 1 rather than calling it again.
                        this.label = 1;
                        outcome = shareContentUtils.shareBitmap(bitmap, it, 100, imageType, str, str2, this);
                    } catch (Throwable e) {
                        this.$bitmap.recycle();
                        throw e;
                    }
                    // When suspended, the bitmap is still in use by shareBitmap. It is recycled
                    // later, in case 1 or after the break, once the coroutine resumes.
                    if (outcome == coroutineSingletons) {
                        int suspendStep = flowState + 83;
                        flowStep = suspendStep % 128;
                        if (suspendStep % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    try {
                        // A resume with a failure means shareBitmap failed after suspending. The
                        // bitmap is recycled and the exception rethrown.
                        if ($result instanceof Result.Failure) throw ((Result.Failure) $result).exception;
                    } catch (Throwable e) {
                        this.$bitmap.recycle();
                        throw e;
                    }
                    break;
                // Any label other than 0 or 1 ends in an IllegalStateException whose message is
                // produced by decode.
                default:
                    char[] data = {};
                    int offset = -TextUtils.indexOf("", '0', 0);
                    Object[] decoded = new Object[1];
                    decode(data, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
            }
            // Reached after shareBitmap returned directly or resumed successfully. This is the
            // only place a successful run recycles the bitmap.
            this.$bitmap.recycle();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int zero = 2 % 2;
        Continuation created = (Continuation) new ShareContentUtils$shareComposableView$1$1$1(this.$bitmap, this.$activity, this.$shareTitle, this.$shareText, (Continuation) continuation);
        int step = flowState + 35;
        flowStep = step % 128;
        int parity = step % 2;
        return created;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int zero = 2 % 2;
        int step = flowState + 101;
        flowStep = step % 128;
        int parity = step % 2;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        if (parity != 0) {
            invoke(scope, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        Object result = invoke(scope, continuation);
        int resultStep = flowState + 101;
        flowStep = resultStep % 128;
        if (resultStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Builds a fresh instance through create and starts it with Unit, so each invocation begins at
     * label 0 with its own state.
     */
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int zero = 2 % 2;
        int step = flowState + 85;
        flowStep = step % 128;
        int parity = step % 2;
        Object result = ((ShareContentUtils$shareComposableView$1$1$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        int resultStep = flowStep + 11;
        flowState = resultStep % 128;
        if (resultStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Builds a reflective method name from NAME_DATA.
    private static String methodName(int shift, int start, short seed) {
        // The output holds 1 - 3 * shift bytes. The first byte comes from seed * 54 + 68, and each
        // later byte subtracts the next NAME_DATA entry, starting at index 4 - 3 * start. With
        // shift 0, as in both calls here, last is 0, so the loop writes one byte and returns
        // without reading NAME_DATA.
        byte[] data = NAME_DATA;
        int value = seed * 54 + 68;
        int scaled = shift * 3;
        int cursor = 4 - start * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (data == null) {
            int nextCursor = cursor;
            pos = 0;
            nextCursor++;
            value = cursor + -last;
            cursor = nextCursor;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The deprecated hibyte constructor with 0 maps each byte b to the char (b &
                // 0xff).
                return new String(out, 0);
            }
            pos++;
            byte delta = data[cursor];
            cursor++;
            value += -delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through methods that do not
        // declare it. The RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
