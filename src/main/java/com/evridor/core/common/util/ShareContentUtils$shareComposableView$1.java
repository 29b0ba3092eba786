/*
 * Captures the pixels of a rectangle of the activity window and hands them to a nested coroutine
 * that shares them. At label 0, invokeSuspend checks that the root view is attached and the bounds
 * have positive size. It then rounds the Compose Rect to an integer android.graphics.Rect,
 * allocates a matching ARGB_8888 bitmap and calls PixelCopy.request with a callback on the main
 * looper. invokeSuspend$lambda$0 takes the bitmap, activity, title, text and the copy result code.
 * On success it launches ShareContentUtils$shareComposableView$1$1$1 on a Main-dispatcher scope,
 * and otherwise it recycles the bitmap. invokeSuspend never suspends and returns Unit right after
 * the request, so sharing happens later, and exceptions during capture are printed and swallowed.
 */
package com.evridor.core.common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ExpandableListView;

import androidx.compose.ui.geometry.Rect;

import java.lang.reflect.Method;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.fetch.CharPermuter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Reflection;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ShareContentUtils$shareComposableView$1 extends SuspendLambda implements Function2 {
    // Data and counters used by the string and control-flow obfuscation.
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    private static int decodeStep;
    private static int decodeState;
    private static int flowStep;
    private static int flowState;
    private static long decodeKey;
    /**
     * Bounds in Compose float coordinates, used as the PixelCopy source rectangle in the window's
     * coordinate space after rounding.
     */
    final Rect $bounds;
    final Activity $activity;
    final String $shareText;
    final String $shareTitle;
    final View $rootView;
    /**
     * Only 0 is a valid state here, because invokeSuspend never sets label to another value.
     */
    int label;

    static {
        NAME_SEED = 156;
        decodeStep = 0;
        decodeState = 1;
        flowStep = 0;
        flowState = 1;
        decodeKey = -1207013059299805161L;
    }

    /**
     * The constructor's parameter order (view, rect, activity, title, text) differs from the field
     * order, and create relies on this order.
     */
    ShareContentUtils$shareComposableView$1(View view, Rect rect, Activity activity, String str, String str2, Continuation<? super ShareContentUtils$shareComposableView$1> continuation) {
        super(2, (Continuation) continuation);
        this.$rootView = view;
        this.$bounds = rect;
        this.$activity = activity;
        this.$shareTitle = str;
        this.$shareText = str2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int zero = 2 % 2;
            switch (this.label) {
                case 0:
                    if ($result instanceof Result.Failure) {
                        int failStep = flowStep + 95;
                        flowState = failStep % 128;
                        if (failStep % 2 == 0) {
                            Throwable exception = ((Result.Failure) $result).exception;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        throw ((Result.Failure) $result).exception;
                    }
                    try {
                        // A detached view yields no capture: control skips everything and returns
                        // Unit.
                        if (this.$rootView.isAttachedToWindow()) {
                            int attachedStep = flowStep + 57;
                            flowState = attachedStep % 128;
                            int attachedParity = attachedStep % 2;
                            // A width or height of zero or less skips the capture, so nothing is
                            // shared and no bitmap is allocated.
                            if (!(this.$bounds.getWidth() <= 0.0f)) {
                                if (!(this.$bounds.getHeight() <= 0.0f)) {
                                    Window window = this.$activity.getWindow();
                                    // roundToInt rounds each edge independently. For example, left
                                    // 10.4 and right 110.6 become 10 and 111, giving a width of
                                    // 101.
                                    android.graphics.Rect rect = new android.graphics.Rect(MathKt.roundToInt(this.$bounds.getLeft()), MathKt.roundToInt(this.$bounds.getTop()), MathKt.roundToInt(this.$bounds.getRight()), MathKt.roundToInt(this.$bounds.getBottom()));
                                    // Rounding can collapse a positive-size rect: left 10.2 and
                                    // right 10.4 both become 10, so the rect is empty and the
                                    // method returns before createBitmap.
                                    if (rect.isEmpty()) return Unit.INSTANCE;
                                    // A non-empty rect guarantees that width and height are at
                                    // least 1, which createBitmap requires.
                                    Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                    Intrinsics.checkNotNullExpressionValue(bitmap, "");
                                    // The callback runs on the main thread through the Handler.
                                    // From here the bitmap belongs to the callback, which either
                                    // recycles it or passes it to the nested coroutine that
                                    // recycles it after sharing.
                                    PixelCopy.request(window, rect, bitmap, new ShareContentUtils$shareComposableView$1$$ExternalSyntheticLambda0(bitmap, this.$activity, this.$shareTitle, this.$shareText), new Handler(Looper.getMainLooper()));
                                } else {
                                    int emptyStep = flowStep + 29;
                                    flowState = emptyStep % 128;
                                    int emptyParity = emptyStep % 2;
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Reflection.getOrCreateKotlinClass(ShareContentUtils.class).getSimpleName();
                        char[] tagData = {};
                        int tagOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                        Object[] tagDecoded = new Object[1];
                        decode(tagData, tagOffset, tagDecoded);
                        ((String) tagDecoded[0]).intern();
                        Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName();
                        e.getMessage();
                        char[] messageData = {};
                        int messageOffset = View.MeasureSpec.getMode(0) + 1;
                        Object[] messageDecoded = new Object[1];
                        decode(messageData, messageOffset, messageDecoded);
                        ((String) messageDecoded[0]).intern();
                        return Unit.INSTANCE;
                    }
                // Reached for any label other than 0 and throws an IllegalStateException with a
                // decoded message.
                default:
                    char[] data = {};
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                    Object[] decoded = new Object[1];
                    decode(data, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int zero = 2 % 2;
        Continuation created = (Continuation) new ShareContentUtils$shareComposableView$1(this.$rootView, this.$bounds, this.$activity, this.$shareTitle, this.$shareText, (Continuation) continuation);
        int step = flowState + 119;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int crash = 30 / 0;
        }
        return created;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int zero = 2 % 2;
        int step = flowStep + 57;
        flowState = step % 128;
        int parity = step % 2;
        Object result = invoke((CoroutineScope) p1, (Continuation) p2);
        int resultStep = flowState + 65;
        flowStep = resultStep % 128;
        if (resultStep % 2 != 0) {
            int crash = 14 / 0;
        }
        return result;
    }

    /**
     * Each invocation runs a new instance from label 0, so no state carries over between calls.
     */
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int zero = 2 % 2;
        int step = flowStep + 57;
        flowState = step % 128;
        int parity = step % 2;
        Object result = ((ShareContentUtils$shareComposableView$1) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        int resultStep = flowStep + 79;
        flowState = resultStep % 128;
        int resultParity = resultStep % 2;
        return result;
    }

    /**
     * copyResult is the PixelCopy result code, and 0 is PixelCopy.SUCCESS.
     */
    static final void invokeSuspend$lambda$0(Bitmap $bitmap, Activity $activity, String $shareTitle, String $shareText, int copyResult) {
        int zero = 2 % 2;
        int step = flowStep + 121;
        flowState = step % 128;
        int parity = step % 2;
        if (copyResult == 0) {
            // The new CoroutineScope has its own Job, so the share is not cancelled together with
            // the coroutine that requested the copy. The null continuation is fine because launch
            // builds the running instance through create with its own completion.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ShareContentUtils$shareComposableView$1$1$1($bitmap, $activity, $shareTitle, $shareText, null));
            int launchStep = flowStep + 73;
            flowState = launchStep % 128;
            if (launchStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            // On a failed copy the bitmap holds no usable image and nothing else will use it, so
            // it is released here.
            $bitmap.recycle();
            Reflection.getOrCreateKotlinClass(ShareContentUtils.class).getSimpleName();
            char[] tagData = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int tagOffset = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] tagDecoded = new Object[1];
            decode(tagData, tagOffset, tagDecoded);
            ((String) tagDecoded[0]).intern();
            char[] messageData = {};
            int messageOffset = 1 - ExpandableListView.getPackedPositionType(0L);
            Object[] messageDecoded = new Object[1];
            decode(messageData, messageOffset, messageDecoded);
            String message = ((String) messageDecoded[0]).intern();
            new StringBuilder(message);
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] data, int offset, Object[] result) {
        // Same scheme as the sibling decode. It unpacks with the derived key, decodes each char
        // from position 4 by mixing it with chars[p % 4], and returns the text after the four-char
        // prefix.
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.unpack(decodeKey ^ 0x78222a986d35679eL, data, offset);
            permuter.position = 4;
            int startStep = decodeStep + 5;
            decodeState = startStep % 128;
            int startParity = startStep % 2;
            while (permuter.position < chars.length) {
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
                        Object method = ReflectionCache.cached(-364534230);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int count = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                            char tag = (char) (20267 - KeyEvent.normalizeMetaState(0));
                            int span = 641 - android.os.Process.getGidForName("");
                            byte shift = (byte) 0;
                            byte seed = (byte) (shift + 1);
                            method = ReflectionCache.resolve(count, tag, span, -2014984525, false, methodName(shift, seed, (byte) (seed - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        // The second reflective call must advance permuter.position, since the
                        // loop changes it nowhere else. The continue after it starts the next
                        // character, and only a thrown exception falls through to the rethrow
                        // below.
                        Object method = ReflectionCache.cached(-41686649);
                        if (method == null) {
                            int count = 4 - android.os.Process.getGidForName("");
                            char tag = (char) (65427 - ExpandableListView.getPackedPositionChild(0L));
                            int span = (KeyEvent.getMaxKeyCode() >> 16) + 321;
                            byte shift = (byte) 0;
                            byte seed = (byte) shift;
                            method = ReflectionCache.resolve(count, tag, span, -1876719330, false, methodName(shift, seed, (byte) seed),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps the exception carried as the cause by Method.invoke so callers see the
                // original. A cause-less error is rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(chars, 4, chars.length - 4);
            int endStep = decodeState + 93;
            decodeStep = endStep % 128;
            if (endStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflective method name from NAME_DATA.
    private static String methodName(byte shift, short seed, int length) {
        // The output holds length * 3 + 1 bytes. The first byte is seed * 54 + 68, and each later
        // byte adds the next NAME_DATA entry, starting at index 4 - 2 * shift. With length 0, as
        // in both calls here, the loop writes one byte and returns before reading NAME_DATA.
        int value = seed * 54 + 68;
        byte[] data = NAME_DATA;
        int last = length * 3;
        int cursor = 4 - shift * 2;
        byte[] out = new byte[last + 1];
        int pos;
        if (data == null) {
            value += last;
            cursor++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            value += data[cursor];
            cursor++;
            pos = next;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws any throwable unchanged past the compiler's checked-exception rules. The return
        // type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
