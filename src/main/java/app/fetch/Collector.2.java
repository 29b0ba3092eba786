/*
 * Runs one user whitelist check and reports its progress to a flow collector. It emits
 * Response.Loading, then calls isUserOnWhiteList on the UserAccountService taken from the
 * WhiteListFlow owner. It then sets a boolean preference to true under a key built by decodeChars
 * and emits Response.Success with the service's result. Exceptions raised inside the emit, service
 * and preference steps lead to Response.Failed being emitted instead. invoke and runCollect start
 * each run on a fresh instance made by create, and the label and collector fields carry the run
 * across suspensions.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.common.util.Response;
import com.evridor.core.data.model.IsUserOnWhiteListModel;

import java.lang.reflect.Method;

public final class Collector extends SuspendLambda implements Function2 {
    /**
     * Byte source that decodeBytes subtracts from its running value, one entry per output byte
     * after the first.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int encodedLength = 110;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed as the second int argument to the reflective character helper in decodeChars, the
     * same value for every character.
     */
    private static int seed = 1843926326;
    /**
     * FlowCollector this run emits to. create sets it, and it is stored again before each
     * suspension so a resumed invokeSuspend can read it back. It is cleared before the Failed emit
     * because no emit follows that one.
     */
    private Object collector;
    /**
     * Resume point: 0 first entry, 1 after the Loading emit, 2 after isUserOnWhiteList, 3 after
     * the Success emit, 4 after the Failed emit. Any other value throws IllegalStateException.
     */
    private int label;
    private Object result;
    /**
     * Supplies the UserAccountService through WhiteListFlow.getFlow, and create passes it on to
     * each new instance.
     */
    private WhiteListFlow owner;

    /**
     * Resumes at the step recorded in label, with obj being the value the last suspended call
     * resumed with, or Unit on first entry. Labeled blocks pick the exit: leaving start calls the
     * service, leaving fetch runs the preference and Success step, leaving attempt emits Failed,
     * and leaving body returns Unit. Returning COROUTINE_SUSPENDED hands control back until the
     * continuation calls this method again.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Starts as the resume value, so on resuming at label 2 it already holds the service
            // result that Response.Success needs.
            Object obj2 = obj;
            int i = 2 % 2;
            FlowCollector flowCollector = (FlowCollector) this.collector;
            // Marker returned by an emit or service call that suspended; each call is compared
            // with it to decide whether to return at once.
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            body: {
                // leaving this block emits Response.Failed
                attempt: {
                    Exception error;
                    fetch: {
                        start: {
                            // Label 0 falls through to the Loading emit, labels 1 and 2 break out
                            // to the step after their suspension, and labels 3 and 4 finish.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            // The Failed emit has completed. A failure result here
                                            // is thrown out of the method, since this code sits
                                            // outside attempt and no second Failed is emitted.
                                            if (state == 4) {
                                                if (obj instanceof Result.Failure) {
                                                    int i2 = stateA + 51;
                                                    stateB = i2 % 128;
                                                    int i3 = i2 % 2;
                                                    throw ((Result.Failure) obj).exception;
                                                }
                                                break body;
                                            }
                                            // Only a label outside 0 to 4 reaches here; the
                                            // exception message is built by decodeChars.
                                            char[] chars = {};
                                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                            int rotation = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 35;
                                            int length = View.getDefaultSize(0, 0) + 47;
                                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 182;
                                            Object[] out = new Object[1];
                                            decodeChars(true, chars, rotation, length, offset, out);
                                            String message = ((String) out[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // The Success emit has completed. A failure result is
                                        // caught and turned into a Failed emit.
                                        try {
                                            if (obj instanceof Result.Failure) {
                                                throw ((Result.Failure) obj).exception;
                                            }
                                            break body;
                                        } catch (Exception e) {
                                            error = e;
                                            break attempt;
                                        }
                                    }
                                    // Resumed from isUserOnWhiteList. A normal result breaks out
                                    // of fetch so that obj2 feeds the Success step.
                                    try {
                                        if (!(obj instanceof Result.Failure)) {
                                            break fetch;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break attempt;
                                    }
                                    int i2 = stateA + 113;
                                    stateB = i2 % 128;
                                    int i3 = i2 % 2;
                                    try {
                                        throw ((Result.Failure) obj).exception;
                                    } catch (Exception e) {
                                        error = e;
                                        break attempt;
                                    }
                                }
                                // Resumed from the Loading emit. A normal result breaks out of
                                // start to call the service.
                                try {
                                    if (!(obj instanceof Result.Failure)) {
                                        break start;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break attempt;
                                }
                                int i2 = stateB + 105;
                                stateA = i2 % 128;
                                int i3 = i2 % 2;
                                try {
                                    if (i3 == 0) {
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    Throwable exception = ((Result.Failure) obj).exception;
                                } catch (Exception e) {
                                    error = e;
                                    break attempt;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception e) {
                                        error = e;
                                        break attempt;
                                    }
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            // First entry. A failure result here is thrown before any try, so it
                            // escapes without a Failed emit.
                            if (obj instanceof Result.Failure) {
                                int i2 = stateA + 113;
                                stateB = i2 % 128;
                                int i3 = i2 % 2;
                                throw ((Result.Failure) obj).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                // Collector and label are stored before emit so that, if emit
                                // suspends, the resumed call lands at label 1 with the collector
                                // restored.
                                this.collector = flowCollector;
                                this.label = 1;
                                Continuation<Object> continuation = (Continuation) this;
                                // When emit completes without suspending, control falls straight
                                // through to the service call.
                                if (flowCollector.emit(loading, continuation) == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break attempt;
                            }
                        }
                        try {
                            // The service is read from owner on every run. label is set to 2
                            // first, so a suspended call resumes where obj holds its result.
                            UserAccountService userAccountService = WhiteListFlow.getFlow(this.owner);
                            this.collector = flowCollector;
                            this.label = 2;
                            Continuation<Object> continuation2 = (Continuation) this;
                            // Holds the whitelist result directly when the call completes without
                            // suspending.
                            obj2 = userAccountService.isUserOnWhiteList(continuation2);
                            if (obj2 == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break attempt;
                        }
                    }
                    try {
                        // Reached only after the service call succeeds. The flag is written before
                        // the Success emit, so it stays set even if that emit throws and Failed is
                        // emitted.
                        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                        char[] chars = {};
                        int rotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2;
                        int length = 8 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = Color.alpha(0) + 194;
                        Object[] out = new Object[1];
                        decodeChars(false, chars, rotation, length, offset, out);
                        companion.setBooleanValue(((String) out[0]).intern(), true);
                        // Wraps obj2, the value produced by isUserOnWhiteList.
                        Response.Success success = new Response.Success<>(obj2);
                        this.collector = flowCollector;
                        this.result = null;
                        this.label = 3;
                        Continuation<Object> continuation3 = (Continuation) this;
                        // A non-suspended emit ends the run with Unit. Otherwise the method
                        // returns the suspension marker and resumes at label 3.
                        if (flowCollector.emit(success, continuation3) != coroutineSuspended) {
                            break body;
                        }
                    } catch (Exception e) {
                        error = e;
                        break attempt;
                    }
                    int i6 = stateB + 43;
                    stateA = i6 % 128;
                    if (i6 % 2 != 0) {
                        int i7 = 3 / 5;
                    }
                    return coroutineSuspended;
                }
                // Reached from every break attempt; error holds the caught exception.
                Response.Failed failed = new Response.Failed<>(null, 1, null);
                // With label 4, a resumption after this emit only checks for failure and returns
                // Unit.
                this.collector = null;
                this.result = null;
                this.label = 4;
                Continuation<Object> continuation4 = (Continuation) this;
                if (flowCollector.emit(failed, continuation4) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Normal completion after either the Success or the Failed emit.
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            // Rethrows any Throwable unchanged, checked exceptions included.
            throw quitely(th3);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause naming it.
     * The declared RuntimeException return type lets callers write throw quitely(t) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException quitely(Throwable architecture) throws T {
        throw (T) architecture;
    }

    /**
     * The arity of 2 passed to SuspendLambda matches invoke(collector, continuation). Only owner
     * is set here; create attaches the collector later.
     */
    public Collector(WhiteListFlow whiteListFlow, Continuation<? super Collector> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.owner = whiteListFlow;
    }

    /**
     * Builds a new instance that shares owner, is bound to obj as its collector and starts at
     * label 0, so each collection begins with the Loading emit.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = 2 % 2;
        Collector instance = new Collector(this.owner, (Continuation) continuation);
        instance.collector = obj;
        Continuation<Unit> continuation2 = (Continuation) instance;
        int i2 = stateA + 87;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 54 / 0;
        }
        return continuation2;
    }

    /**
     * Function2 entry point: casts both arguments and delegates to runCollect, returning either
     * Unit or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = stateB + 47;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Object objInvoke = runCollect((FlowCollector) obj, (Continuation) obj2);
        int i4 = stateA + 101;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return objInvoke;
    }

    /**
     * Starts a new instance from create instead of running this one, with Unit as the first resume
     * value. The receiver therefore only supplies owner.
     */
    private Object runCollect(FlowCollector<? super Response<IsUserOnWhiteListModel>> flowCollector, Continuation<? super Unit> continuation) {
        int i = 2 % 2;
        int i2 = stateA + 91;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        Collector instance = (Collector) (Object) create(flowCollector, continuation);
        Object objInvokeSuspend = instance.invokeSuspend(Unit.INSTANCE);
        int i4 = stateA + 121;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return objInvokeSuspend;
    }

    /**
     * Builds b*2+1 bytes. The first is s*2+65, and each later one is the previous value minus the
     * source byte at a position that starts at 4-i*2 and rises by one. The String(byte[], 0)
     * constructor turns each byte into a char with a zero high byte.
     */
    private static String decodeBytes(short s, int i, byte b) {
        int lastIndex = b * 2;
        int value = s * 2 + 65;
        byte[] source = encodedBytes;
        int position = 4 - i * 2;
        byte[] output = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int next = index + 1;
            // Returns once index reaches lastIndex, so the source is read only between output
            // bytes. When b is 0, no source byte is read at all.
            if (index == lastIndex) {
                return new String(output, 0);
            }
            value += -source[position];
            position++;
            index = next;
        }
    }

    // Decodes an obfuscated string into combinedIndex[0].
    private static void decodeChars(boolean reset, char[] layerIndex, int inner, int attributes, int inputData, Object[] combinedIndex) {
        // For each of attributes positions, it shifts the source char by inputData and replaces it
        // with the Character returned by a reflective helper given the char and seed. It then
        // calls a second helper with tripleInt twice. It rotates left by inner and reverses when
        // reset is true. The loop never increments third itself; it relies on the second helper to
        // advance it.
        try {
            int i = 2 % 2;
            TripleInt tripleInt = new TripleInt();
            char[] charArray = new char[attributes];
            // third is the position index for both the main loop and the reversal loop.
            tripleInt.third = 0;
            Throwable failure;
            decode: while (true) {
                if (tripleInt.third >= attributes) {
                    // Rotates left by inner. For example, with attributes 5 and inner 2, "abcde"
                    // becomes "cdeab". inner must not exceed attributes, or arraycopy throws.
                    if (inner > 0) {
                        int i4 = counterA + 125;
                        counterB = i4 % 128;
                        int i5 = i4 % 2;
                        tripleInt.second = inner;
                        char[] cArr = new char[attributes];
                        System.arraycopy(charArray, 0, cArr, 0, attributes);
                        System.arraycopy(cArr, 0, charArray, attributes - tripleInt.second, tripleInt.second);
                        System.arraycopy(cArr, tripleInt.second, charArray, 0, attributes - tripleInt.second);
                    }
                    // Reverses the array, so "cdeab" becomes "baedc". third is reset to 0, and the
                    // reversal loop again relies on the helper to advance it.
                    if (reset) {
                        char[] cArr2 = new char[attributes];
                        tripleInt.third = 0;
                        while (tripleInt.third < attributes) {
                            cArr2[tripleInt.third] = charArray[attributes - tripleInt.third - 1];
                            try {
                                Object[] args = {tripleInt, tripleInt};
                                // Each helper is looked up by key in MethodCache. On a miss,
                                // MethodCache.load resolves it from arguments computed partly from
                                // Android calls, and the resulting Method is invoked statically.
                                Object method = MethodCache.get(-92812012);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i4 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 59748);
                                    int i5 = 453 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = MethodCache.load(i4, c, i5, -1747473011, false, decodeBytes(b, b1, (byte) b1),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                        }
                        charArray = cArr2;
                    }
                    // The result is returned through combinedIndex[0] rather than a return value,
                    // and callers intern it.
                    combinedIndex[0] = new String(charArray);
                    return;
                }
                int i2 = counterB + 31;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                // Example: a source char of 3 with inputData 194 gives 197, which is then passed
                // to the helper.
                tripleInt.first = layerIndex[tripleInt.third];
                charArray[tripleInt.third] = (char) (inputData + tripleInt.first);
                int index = tripleInt.third;
                char current = charArray[index];
                int key = seed;
                char characterValues;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = MethodCache.get(-864649705);
                    if (method == null) {
                        int i7 = View.getDefaultSize(0, 0) + 7;
                        char c1 = (char) (11519 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int i8 = TextUtils.indexOf("", '0', 0, 0) + 354;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = MethodCache.load(i7, c1, i8, -1579802994, false, decodeBytes(b, b1, (byte) b1),
                                new Class[]{int.class, int.class});
                    }
                    // The helper's Character result is unboxed and replaces the shifted char at
                    // the same index.
                    characterValues = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                charArray[index] = characterValues;
                try {
                    Object[] args = {tripleInt, tripleInt};
                    Object method = MethodCache.get(-92812012);
                    if (method == null) {
                        int i7 = TextUtils.indexOf("", "", 0) + 5;
                        char c1 = (char) (59748 - Drawable.resolveOpacity(0, 0));
                        int i8 = TextUtils.getOffsetAfter("", 0) + 453;
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        method = MethodCache.load(i7, c1, i8, -1747473011, false, decodeBytes(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Loops back to test third against attributes.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause is
            // rethrown to expose the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves through quitely without being wrapped.
            throw quitely(th);
        }
    }
}
