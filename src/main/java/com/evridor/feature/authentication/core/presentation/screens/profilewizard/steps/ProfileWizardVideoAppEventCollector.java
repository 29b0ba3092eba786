/*
 * Checks the app screen state for an app event not yet handled and, when it is
 * AuthVideoRecordFinished, passes its hash code to onConfirm. create builds a fresh instance from
 * the captured state and callback, invoke(CoroutineScope, Continuation) creates one and runs
 * invokeSuspend at once, and invokeSuspend does all its work in state 0 without suspending. Any
 * other label builds an exception message through decode, which turns a char array into text in
 * two-char blocks of 16 rounds each, with every half-round delegated to a Method taken from
 * ReflectionCache. The static counters and round constants are shared by all instances.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.steps;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.Event;
import com.evridor.core.presentation.viewmodel.AppViewModel;

import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class ProfileWizardVideoAppEventCollector extends SuspendLambda implements Function2 {
    /**
     * These bytes are added one by one to the running value in buildName; they are read only when
     * buildName produces more than one character.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeMirror;
    private static int flowCounter;
    private static int flowMirror;
    /**
     * Round constants for decode: the first pair feeds the half-round that updates block[1], and
     * the second pair feeds the half-round that updates block[0].
     */
    private static char secondRoundKey;
    private static char secondRoundMix;
    private static char firstRoundKey;
    private static char firstRoundMix;
    /**
     * Coroutine state; a new instance starts at 0, the only state invokeSuspend handles without
     * throwing.
     */
    int label;
    final /* synthetic */ AppViewModel.ScreenState $appState;
    final /* synthetic */ Function1<String, Unit> $onConfirm;

    static {
        nameSeed = 234;
        decodeCounter = 0;
        decodeMirror = 1;
        flowCounter = 0;
        flowMirror = 1;
        secondRoundKey = '\u651b';
        secondRoundMix = '\u431d';
        firstRoundKey = '\u2afe';
        firstRoundMix = '\u89ec';
    }

    // Decrypts a block-ciphered string into out[0]
    private static void decode(char[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            IntHolder position = new IntHolder();
            char[] plain = new char[encoded.length - 2];
            position.value = 2;
            char[] block = new char[2];
            while (position.value < encoded.length) {
                block[0] = encoded[position.value];
                block[1] = encoded[position.value + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // block starts from the same value and ends at 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (round < 16) {
                            int step = decodeCounter + 87;
                            decodeMirror = step % 128;
                            int stepParity = step % 2;
                            char second = block[1];
                            char first = block[0];
                            // Because + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + key); the char cast keeps only the low 16 bits of the long XOR.
                            int mixed = first + sum ^ (first << 4)
                                    + (char) (int) (firstRoundKey ^ 0xb2c353a80003e5edL);
                            int shifted = first >>> 5;
                            char mix = firstRoundMix;
                            char updatedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mix;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The helper Method is cached under a numeric key. On a miss,
                                // ReflectionCache.resolve is asked for it with a name from
                                // buildName and a four-int parameter list, and its Character
                                // result becomes the new block[1].
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int kind = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char tag = (char) (TextUtils.getOffsetAfter("", 0) + 45070);
                                    int slot = 647 - TextUtils.indexOf("", "");
                                    byte nameStart = (byte) 0;
                                    byte nameStep = (byte) (nameStart + 1);
                                    method = ReflectionCache.resolve(kind, tag, slot, -1971982186, false,
                                            buildName(nameStart, nameStep, (byte) (nameStep - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                updatedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundFailed;
                            }
                            block[1] = updatedSecond;
                            char current = block[0];
                            // The second half-round mirrors the first with the halves swapped: it
                            // mixes the new block[1] and writes the helper's result into block[0].
                            int mixedSecond = updatedSecond + sum ^ (updatedSecond << 4)
                                    + (char) (int) (secondRoundKey ^ 0xb2c353a80003e5edL);
                            int shiftedSecond = updatedSecond >>> 5;
                            char mixSecond = secondRoundMix;
                            char updatedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixSecond;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int kind = KeyEvent.normalizeMetaState(0) + 5;
                                    char tag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 45070);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int slot = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 646;
                                    byte nameStart = (byte) 0;
                                    byte nameStep = (byte) (nameStart + 1);
                                    method = ReflectionCache.resolve(kind, tag, slot, -1971982186, false,
                                            buildName(nameStart, nameStep, (byte) (nameStep - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                updatedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break roundFailed;
                            }
                            block[0] = updatedFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        int index = position.value - 2;
                        char firstKey = block[0];
                        // After the 16 rounds, each half is XORed with the encoded pair just
                        // before the current one. The first two encoded chars therefore seed the
                        // first block, and every later block depends on the preceding encoded
                        // pair.
                        plain[index] = (char) (encoded[position.value - 2] ^ firstKey);
                        plain[position.value - 1] = (char) (block[1] ^ encoded[position.value - 1]);
                        try {
                            // position.value is not changed anywhere else in this method, so this
                            // helper, which receives the IntHolder twice, must advance it for the
                            // outer loop to end.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.lookup(-538537672);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int kind = (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 5;
                                char tag = (char) (42153 - View.combineMeasuredStates(0, 0));
                                int slot = 657 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte nameStart = (byte) 0;
                                byte nameStep = (byte) nameStart;
                                method = ReflectionCache.resolve(kind, tag, slot, -1303973471, false,
                                        buildName(nameStart, nameStep, (byte) nameStep),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break roundFailed;
                        }
                        int step = decodeMirror + 55;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        break;
                    }
                    // Failures from any reflective call are unwrapped to their cause before
                    // rethrow, so the helper's own exception surfaces rather than the invocation
                    // wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(plain, 0, length);
            int step = decodeCounter + 121;
            decodeMirror = step % 128;
            int stepParity = step % 2;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int zero = 2 % 2;
            int step = flowCounter + 107;
            flowMirror = step % 128;
            int stepParity = step % 2;
            // Label 0 is the only state with work to do; a result delivered as Result.Failure is
            // rethrown first.
            if (this.label == 0) {
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                AppViewModel.ScreenState screenState = this.$appState;
                AppEvent contentIfNotHandled;
                // A null state or a null event yields null content, so onConfirm is not called.
                if (screenState != null) {
                    Event<AppEvent> appEvent = screenState.getAppEvent();
                    if (appEvent != null) {
                        int check = flowCounter + 77;
                        flowMirror = check % 128;
                        if (check % 2 == 0) {
                            contentIfNotHandled = appEvent.getContentIfNotHandled();
                            int quotient = 15 / 0;
                        } else {
                            contentIfNotHandled = appEvent.getContentIfNotHandled();
                        }
                    } else {
                        contentIfNotHandled = null;
                    }
                } else {
                    contentIfNotHandled = null;
                }
                // getContentIfNotHandled gates the callback, and the event is then read again with
                // peekContent; non-null content here implies that $appState and its event are
                // non-null.
                if (contentIfNotHandled != null) {
                    AppEvent peekContent = this.$appState.getAppEvent().peekContent();
                    // Other event types are ignored, and the coroutine completes with Unit in
                    // either case.
                    if (peekContent instanceof AppEvent.AuthVideoRecordFinished) {
                        this.$onConfirm.invoke(((AppEvent.AuthVideoRecordFinished) peekContent).getHashCode());
                    }
                }
                return Unit.INSTANCE;
            }
            // Any other label ends here: decode fills decoded[0], and the interned text becomes
            // the IllegalStateException message.
            char[] encoded = {};
            int length = ExpandableListView.getPackedPositionChild(0L) + 48;
            Object[] decoded = new Object[1];
            decode(encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new IllegalStateException(message);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    ProfileWizardVideoAppEventCollector(AppViewModel.ScreenState screenState,
            Function1<? super String, Unit> onConfirm,
            Continuation<? super ProfileWizardVideoAppEventCollector> continuation) {
        // Arity 2 matches the Function2 this lambda implements.
        super(2, (Continuation) continuation);
        this.$appState = screenState;
        this.$onConfirm = (Function1<String, Unit>) onConfirm;
    }

    /**
     * The value argument is ignored; the new instance shares only the captured state and callback,
     * so each run starts at label 0.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int zero = 2 % 2;
        Continuation collector = (Continuation) new ProfileWizardVideoAppEventCollector(this.$appState,
                this.$onConfirm, (Continuation) continuation);
        int step = flowCounter + 117;
        flowMirror = step % 128;
        int stepParity = step % 2;
        return collector;
    }

    /**
     * Raw Function2 entry point; it casts its arguments and delegates to the typed invoke.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int zero = 2 % 2;
        int step = flowMirror + 13;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Object invokeResult = invoke((CoroutineScope) scope, (Continuation) continuation);
        int next = flowCounter + 121;
        flowMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return invokeResult;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int zero = 2 % 2;
        int step = flowCounter + 37;
        flowMirror = step % 128;
        int stepParity = step % 2;
        // Builds a fresh instance through create and runs its body at once, with Unit as the
        // resume value.
        ProfileWizardVideoAppEventCollector collector = (ProfileWizardVideoAppEventCollector) (Object) create(
                coroutineScope, continuation);
        if (stepParity == 0) {
            collector.invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
            throw null;
        }
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Every call here passes half 0, so bytes has length 1; the loop writes offset + 118 once and
     * returns without reading source. The String constructor with hibyte 0 maps each byte to the
     * char with that low byte.
     */
    private static String buildName(byte start, int offset, byte half) {
        int value = offset + 118;
        byte[] source = nameBytes;
        int index = 3 - start * 2;
        int doubled = half * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            index++;
            if (position == last) {
                return new String(bytes, 0);
            }
            value += source[index];
            position = next;
        }
    }

    /**
     * rethrow$ lets checked throwables escape unchanged through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
