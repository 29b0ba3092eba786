/*
 * Runs a single coroutine step for the forgot-password video screen. It reads the pending app
 * event from the screen state and, if that event is a finished video recording, passes its hash
 * code to the onConfirm callback. invoke creates a fresh copy through create and runs
 * invokeSuspend with Unit, so every call starts at label 0. Any other label builds a message with
 * decodeString and throws IllegalStateException. decodeString loads helper methods by reflection,
 * caching them in ReflectionCache, and shares the static counters and encodedChars with the rest
 * of the class.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.Event;
import com.evridor.core.presentation.viewmodel.AppViewModel;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.fetch.CountHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ForgotPasswordVideoScreenEffect extends SuspendLambda implements Function2 {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeStep are changed only inside decodeString, each set from the other
     * plus a constant, modulo 128.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * flowCounter and flowStep are updated the same way by invoke, create and invokeSuspend; only
     * their parity is ever tested.
     */
    private static int flowCounter;
    private static int flowStep;
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * Coroutine state; invokeSuspend handles only 0, which is the value every new instance starts
     * with.
     */
    int label;
    /**
     * May be null, in which case invokeSuspend confirms nothing.
     */
    final AppViewModel.ScreenState appState;
    final Function1<String, Unit> onConfirm;

    static {
        nameSeed = 180;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        encodedChars = new char[]{};
        decodeKey = -7761861582321919457L;
    }

    // Decodes an obfuscated string from encodedChars into result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
        // Works in two phases: it fills values with one long per position, then converts them to
        // chars and stores the string in result[0].
        try {
            int mod = 2 % 2;
            CountHolder holder = new CountHolder();
            // One computed value per output character, filled in index order as holder.index moves
            // forward.
            long[] values = new long[length];
            holder.index = 0;
            Throwable error;
            // Any reflective failure stores the Throwable in error and leaves this loop, which
            // ends at the rethrow after it.
            decode: while (true) {
                // Second phase: each long is cast to int and then to char, so only the low 16 bits
                // survive; for example 0x10041 becomes 'A' (0x41).
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            // Nothing else in this loop changes holder.index, so the loop depends
                            // on this two-argument call with the holder to make progress.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.getCached(-795084408);
                            if (method == null) {
                                // On a cache miss the load arguments come from platform calls with
                                // fixed inputs; complexToFloat(0) is 0, so sizeArg is 5, and
                                // Color.red(0) is 0, so charArg is 20267.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int sizeArg = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char charArg = (char) (Color.red(0) + 20267);
                                int offsetArg = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 642;
                                byte first = (byte) (nameBytes[1] + 1);
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.load(sizeArg, charArg, offsetArg, -1120167663, false,
                                        buildName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        int step = decodeStep + 95;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                    // The result is returned through result[0], so callers must pass an array with
                    // at least one slot.
                    result[0] = new String(chars);
                    return;
                }
                // Starting from 0, decodeCounter is always even, because (odd + 95) % 128 is even;
                // step is therefore odd, and in single-threaded use the else branch runs.
                int step = decodeCounter + 75;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    int index = holder.index;
                    // This branch indexes encodedChars with offset >> index, unlike the other
                    // branch, which uses offset + index.
                    char encoded = encodedChars[offset >> index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.getCached(1308631055);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int sizeArg = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            char charArg = (char) ((android.os.Process.myTid() >> 22) + 24834);
                            int offsetArg = View.getDefaultSize(0, 0) + 245;
                            byte first = (byte) (nameBytes[1] + 1);
                            method = ReflectionCache.load(sizeArg, charArg, offsetArg, 597704854, false,
                                    buildName(first, (byte) (first & 6), (byte) 0),
                                    new Class[]{int.class});
                        }
                        // The loaded method must return a boxed Long, or the cast throws and ends
                        // the loop through the catch.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long seed = decodeKey;
                    long mixed;
                    try {
                        // The array is filled from the back, so the call receives (charValue,
                        // position, decodeKey, key) in that order.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.getCached(425837353);
                        if (method == null) {
                            int sizeArg = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                            char charArg = (char) Color.alpha(0);
                            int offsetArg = 551 - AndroidCharacter.getMirror('0');
                            byte first = (byte) (nameBytes[1] + 1);
                            byte second = (byte) -first;
                            method = ReflectionCache.load(sizeArg, charArg, offsetArg, 1958847408, false,
                                    buildName(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // The mixed value for this position is stored before the holder call moves on
                    // to the next index.
                    values[index] = mixed;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.getCached(-795084408);
                        if (method == null) {
                            int sizeArg = 5 - (android.os.Process.myTid() >> 22);
                            char charArg = (char) (20267 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int offsetArg = TextUtils.indexOf("", "", 0) + 642;
                            byte first = (byte) (nameBytes[1] + 1);
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(sizeArg, charArg, offsetArg, -1120167663, false,
                                    buildName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful holder call continues the loop; a failure falls
                        // through to the break below.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int index = holder.index;
                    // offset + index must stay inside encodedChars for every index below length.
                    char encoded = encodedChars[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.getCached(1308631055);
                        if (method == null) {
                            int sizeArg = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char charArg = (char) (24834 - (KeyEvent.getMaxKeyCode() >> 16));
                            int offsetArg = 244 - android.os.Process.getGidForName("");
                            byte first = (byte) (nameBytes[1] + 1);
                            method = ReflectionCache.load(sizeArg, charArg, offsetArg, 597704854, false,
                                    buildName(first, (byte) (first & 6), (byte) 0),
                                    new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = index;
                    long seed = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.getCached(425837353);
                        if (method == null) {
                            int sizeArg = 5 - KeyEvent.keyCodeFromString("");
                            char charArg = (char) View.getDefaultSize(0, 0);
                            int offsetArg = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 503;
                            byte first = (byte) (nameBytes[1] + 1);
                            byte second = (byte) -first;
                            method = ReflectionCache.load(sizeArg, charArg, offsetArg, 1958847408, false,
                                    buildName(first, second, (byte) (second - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.getCached(-795084408);
                        if (method == null) {
                            // ImageFormat.getBitsPerPixel(0) is -1 for an unknown format, which
                            // makes sizeArg 5, the same as the other branch's load.
                            int sizeArg = 4 - ImageFormat.getBitsPerPixel(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char charArg = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 20267);
                            int offsetArg = 642 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte first = (byte) (nameBytes[1] + 1);
                            byte second = (byte) (first + 1);
                            method = ReflectionCache.load(sizeArg, charArg, offsetArg, -1120167663, false,
                                    buildName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the wrapped cause is thrown first if there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    ForgotPasswordVideoScreenEffect(AppViewModel.ScreenState screenState, Function1<? super String, Unit> function1,
            Continuation<? super ForgotPasswordVideoScreenEffect> continuation) {
        // Arity 2 matches Function2: the CoroutineScope and the Continuation.
        super(2, (Continuation) continuation);
        this.appState = screenState;
        // The unchecked cast only narrows the generic type; the same callback object is stored.
        this.onConfirm = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mod = 2 % 2;
            int step = flowStep;
            int next = step + 85;
            flowCounter = next % 128;
            int parity = next % 2;
            if (this.label == 0) {
                // A Result.Failure passed in as the resume value is unwrapped and its exception
                // thrown before any state is read.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                AppViewModel.ScreenState state = this.appState;
                AppEvent event = null;
                int counter;
                if (state != null) {
                    step += 3;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        state.getAppEvent();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // event becomes non-null only when getContentIfNotHandled returns content; a
                    // null Event or null content leaves event null and nothing is confirmed.
                    Event<AppEvent> content = state.getAppEvent();
                    if (content != null) {
                        event = content.getContentIfNotHandled();
                    } else {
                        counter = flowStep + 53;
                        flowCounter = counter % 128;
                        int counterParity = counter % 2;
                    }
                } else {
                    counter = flowStep + 53;
                    flowCounter = counter % 128;
                    int counterParity = counter % 2;
                }
                if (event != null) {
                    // The event is read again through getAppEvent().peekContent() rather than
                    // reusing event, so this relies on the same Event still being held by
                    // appState.
                    AppEvent appEvent = this.appState.getAppEvent().peekContent();
                    if (appEvent instanceof AppEvent.AuthVideoRecordFinished) {
                        // Only AuthVideoRecordFinished triggers the callback; any other event type
                        // is ignored, and the step still returns Unit.
                        this.onConfirm.invoke(((AppEvent.AuthVideoRecordFinished) appEvent).getHashCode());
                    }
                }
                return Unit.INSTANCE;
            }
            // Any nonzero label reaches this point. PointF.length(0, 0) is 0, so the message is
            // decoded with length 47.
            float distance = PointF.length(0.0F, 0.0F);
            int length = 47 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
            int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            // The decoded string is interned before it becomes the exception message.
            String message = ((String) decoded[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int mod = 2 % 2;
        Continuation forgotPasswordVideoScreenEffect = (Continuation) new ForgotPasswordVideoScreenEffect(
                this.appState, this.onConfirm, (Continuation) continuation);
        int next = flowCounter + 95;
        flowStep = next % 128;
        int parity = next % 2;
        return forgotPasswordVideoScreenEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mod = 2 % 2;
        int next = flowStep + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        Object value = invoke((CoroutineScope) obj, (Continuation) obj2);
        int after = flowCounter + 79;
        flowStep = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int mod = 2 % 2;
        int next = flowStep + 5;
        flowCounter = next % 128;
        int parity = next % 2;
        // Each call runs a newly created instance, so invokeSuspend always starts from label 0
        // with Unit as its input.
        Object value = ((ForgotPasswordVideoScreenEffect) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
        if (parity != 0) {
            int trap = 51 / 0;
        }
        return value;
    }

    // Builds a lookup name from nameBytes.
    private static String buildName(byte start, short shift, short count) {
        // Produces count * 4 + 1 bytes. The first byte is 72 - shift, and each later byte adds the
        // next nameBytes entry, starting at index start + 5; with shift 2 and count 1, the first
        // of the 5 bytes is 70.
        int current = 72 - shift;
        int last = count * 4;
        int position = start + 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255, so
                // negative bytes become chars 128 to 255.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            index = nextIndex;
            current += delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method that declares only a
     * generic type; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
