/*
 * Reacts to an authentication Response for an AuthenticationViewModel. On Success it decodes a
 * string, calls AuthenticationViewModel.dispatchAction, and launches a collector in the view model
 * scope. That collector reads a flow built from the view model's navigation handler and
 * transformed by AuthenticationViewModelEventCoroutine. On Loading and Failed it writes a new
 * AuthState made with AuthState.copy, and Failed also removes one preference entry first.
 * decodeString builds each string, taking its per-round step and index step from ReflectionCache;
 * decodeText builds the names passed to ReflectionCache.load. As in the sibling coroutine, invoke
 * runs a copy made by create directly with Unit.
 */
package com.evridor.feature.authentication.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.common.util.Response;
import com.evridor.feature.smarttransfer.core.presentation.screens.paya.SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22;

import java.lang.reflect.Method;

import app.fetch.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.fetch.CollectLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.fetch.FlowTransform;
import kotlin.jvm.functions.Function2;
import app.fetch.IntHolder;
import lib.NavigationHandler;
import lib.NavigationHandlerLambda;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.ReflectionCache;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

final class AuthenticationViewModelResponseCoroutine extends SuspendLambda implements Function2 {
    /**
     * Byte table read by decodeText. decodeString also reads its first byte to seed decodeText
     * whenever ReflectionCache.find returns null.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 237;
    /**
     * Static counters advanced modulo 128 by decodeString and by the coroutine methods. Because
     * they are static, all instances share them.
     */
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int rotationIndex = 0;
    private static int cycleIndex = 1;
    /**
     * These chars feed decodeString's rounds. rotationCounter and cipherCharA are mixed into the
     * first and second half of each round; cipherCharC and cipherCharB are passed as the fourth
     * argument to the loaded step.
     */
    private static char cipherCharA = '\u84d7';
    private static char cipherCharB = '\u5e3a';
    private static char rotationCounter = '\u0790';
    private static char cipherCharC = '\u6bf5';
    /**
     * The Response given to create, cast back in invokeSuspend. A value that is not Success,
     * Failed or Loading, including null, ends in NoWhenBranchMatchedException.
     */
    private Object responseValue;
    private int spareIndex;
    /**
     * Supplies the state, navigation handler and coroutine scope used by the three branches.
     * create copies it, with shouldNotify, into each new instance.
     */
    private AuthenticationViewModel viewModel;
    /**
     * Forwarded unchanged to AuthenticationViewModelEventCoroutine on the Success path.
     */
    private boolean shouldNotify;

    // Decodes the encoded characters pair by pair, running 16 rounds of reflectively loaded cipher steps per pair.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int guard = 2 % 2;
            IntHolder indexHolder = new IntHolder();
            // The output is two chars shorter than the input. Reading starts at index 2, and each
            // decoded pair is written two positions back, so the pair at indices 2 and 3 fills
            // result[0] and result[1].
            char[] result = new char[encoded.length - 2];
            indexHolder.counter = 2;
            char[] pair = new char[2];
            // indexHolder.counter is advanced only by the reflectively loaded index step at the
            // end of each pair; nothing else in this loop changes it.
            while (indexHolder.counter < encoded.length) {
                int next = stateCounterA + 3;
                stateCounterB = next % 128;
                int guard2 = next % 2;
                pair[0] = encoded[indexHolder.counter];
                pair[1] = encoded[indexHolder.counter + 1];
                // key starts at 58224 and drops by 40503 each round. After the 16 rounds it is
                // 58224 - 16 * 40503 = -589824, and it restarts at 58224 for the next pair.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    attempt: {
                        if (round < 16) {
                            char c = pair[1];
                            char c1 = pair[0];
                            // Because + binds tighter than ^, this is (c1 + key) ^ ((c1 << 4) +
                            // low16), where low16 is the low 16 bits of rotationCounter XOR the
                            // long constant, kept by the char cast.
                            int mixed = c1 + key ^ (c1 << 4) + (char) (int) (rotationCounter ^ 0xb2c353a80003e5edL);
                            int shifted = c1 >>> 5;
                            char roundKey = cipherCharC;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) c;
                                // Both halves of a round use method id -405434353. When find
                                // returns null, the method is obtained from ReflectionCache.load
                                // with four int parameters.
                                Object method = ReflectionCache.find(-405434353);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int width = 4
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    char code = (char) (45070 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    int offset = 646 - MotionEvent.axisFromString("");
                                    byte keyByte = keyBytes[0];
                                    byte keyByteCopy = (byte) keyByte;
                                    method = ReflectionCache.load(width, code, offset, -1971982186, false,
                                            decodeText((byte) -keyByte, keyByteCopy, (byte) (keyByteCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The loaded method's result is cast to Character. Any failure in
                                // the lookup, the call or the cast is caught below and handled the
                                // same way.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                // Leaving the labeled block jumps to the code that throws e's
                                // cause when it has one. That unwraps the
                                // InvocationTargetException from Method.invoke, so the step's own
                                // error surfaces.
                                break attempt;
                            }
                            // The new second char is fed at once into the mixing for the first
                            // char, so the two halves of a round must stay in this order.
                            pair[1] = charValue;
                            char c2 = pair[0];
                            int mixed2 = charValue + key ^ (charValue << 4) + (char) (int) (cipherCharA ^ 0xb2c353a80003e5edL);
                            int shifted2 = charValue >>> 5;
                            char roundKey2 = cipherCharB;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) c2;
                                Object method = ReflectionCache.find(-405434353);
                                if (method == null) {
                                    int width2 = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char code2 = (char) (45070 - View.MeasureSpec.getSize(0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int offset2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 646;
                                    byte keyByte = keyBytes[0];
                                    byte keyByteCopy = (byte) keyByte;
                                    method = ReflectionCache.load(width2, code2, offset2, -1971982186, false,
                                            decodeText((byte) -keyByte, keyByteCopy, (byte) (keyByteCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break attempt;
                            }
                            pair[0] = charValue1;
                            key -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, each half is XORed with the encoded char two positions
                        // earlier. For example, pair[0] is combined with encoded[counter - 2].
                        result[indexHolder.counter - 2] = (char) (pair[0] ^ encoded[indexHolder.counter - 2]);
                        result[indexHolder.counter - 1] = (char) (pair[1] ^ encoded[indexHolder.counter - 1]);
                        try {
                            // The same IntHolder is passed as both arguments; the step loaded
                            // under id -538537672 is what moves the loop to the next pair.
                            Object[] args = {indexHolder, indexHolder};
                            Object method = ReflectionCache.find(-538537672);
                            if (method == null) {
                                int width3 = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char code3 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42153);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset3 = 658 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte seedByte = (byte) -keyBytes[0];
                                byte nextByte = (byte) (seedByte + 1);
                                method = ReflectionCache.load(width3, code3, offset3, -1303973471, false,
                                        decodeText(seedByte, nextByte, (byte) nextByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            e = error;
                            break attempt;
                        }
                        int nextState = stateCounterB + 113;
                        stateCounterA = nextState % 128;
                        int stateParity = nextState % 2;
                        // The inner loop is left only after the index step succeeds; a failure of
                        // that step also goes to the throw below.
                        break;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars become the string, so length must not exceed
            // encoded.length - 2, or the String constructor throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int guard = 2 % 2;
            int cycle = cycleIndex;
            int next = cycle + 91;
            int nextIndex = next % 128;
            rotationIndex = nextIndex;
            int parity = next % 2;
            Response response = (Response) this.responseValue;
            String s;
            // A resumed Result.Failure is thrown unchanged, before the Response is looked at.
            if ($result instanceof Result.Failure) {
                cycle += 35;
                rotationIndex = cycle % 128;
                int failureParity = cycle % 2;
                throw ((Result.Failure) $result).exception;
            }
            if (response instanceof Response.Success) {
                char[] encoded = {};
                // The string length is 26 plus the double-tap timeout shifted right by 16.
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                s = (String) decoded[0];
                Object[] actionArgs = new Object[0];
                int firstPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                int secondPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                AuthenticationViewModel.dispatchAction(789236464, firstPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid(), actionArgs, -789236457, secondPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid());
                // The source flow comes from a NavigationHandlerLambda over the view model's
                // navigation handler. Its events go through AuthenticationViewModelEventCoroutine
                // with shouldNotify, and collection is wrapped in a CollectLambda.
                NavigationHandler navigationHandler = AuthenticationViewModel.getNavigationHandler(viewModel);
                Flow sourceFlow = FlowKt.flow((Function2) new NavigationHandlerLambda(navigationHandler, true, null));
                Function2 eventHandler = (Function2) new AuthenticationViewModelEventCoroutine(viewModel, shouldNotify, null);
                Flow transformedFlow = (Flow) new FlowTransform(sourceFlow, eventHandler);
                // launch starts collection as a separate coroutine in the view model scope and
                // does not wait for it, so this branch returns Unit right away.
                BuildersKt.launch(ViewModelKt.getViewModelScope((BaseViewModel) viewModel), null, null,
                        (Function2) new CollectLambda(transformedFlow, null), 3);
            } else if (!(response instanceof Response.Failed)) {
                if (!(response instanceof Response.Loading)) {
                    throw new NoWhenBranchMatchedException();
                }
                // This copy differs from the one in the Failed branch only in the twelfth value
                // after the state, true here and false there. Both calls use the mask 67106815.
                viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy((AuthenticationViewModel.AuthState) viewModel.getState().getValue(), false, null, null, null, false, false, false, false, false, false, false, true, false, false, false, false, null, null, null, null, null, null, null, null, null, null, 67106815));
            } else {
                nextIndex += 107;
                cycleIndex = nextIndex % 128;
                int failedParity = nextIndex % 2;
                char[] encoded = {};
                int length = TextUtils.getCapsMode("", 0, 0) + 25;
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                s = (String) decoded[0];
                Object[] actionArgs = new Object[0];
                int firstPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                int secondPid = SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid();
                AuthenticationViewModel.dispatchAction(789236464, firstPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid(), actionArgs, -789236457, secondPid,
                        SmartTransferPayaConfirmScreenKt$$ExternalSyntheticLambda22.currentPid());
                PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                char[] keyEncoded = {};
                // Color.argb(0, 0, 0, 0) is 0, so the preference key name is decoded with length
                // 7.
                int keyNameLength = 7 - Color.argb(0, 0, 0, 0);
                Object[] keyDecoded = new Object[1];
                decodeString(keyEncoded, keyNameLength, keyDecoded);
                // The decoded key is interned before being passed to PreferenceUtil.removeValue.
                // The entry is removed before the state is rewritten.
                companion.removeValue(((String) keyDecoded[0]).intern());
                viewModel.getState().setValue(AuthenticationViewModel.AuthState.copy((AuthenticationViewModel.AuthState) viewModel.getState().getValue(), false, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null, 67106815));
                int last = cycleIndex + 49;
                rotationIndex = last % 128;
                int lastParity = last % 2;
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    AuthenticationViewModelResponseCoroutine(AuthenticationViewModel authenticationViewModel, boolean shouldNotify, Continuation<? super AuthenticationViewModelResponseCoroutine> continuation) {
        super(2, continuation);
        this.viewModel = authenticationViewModel;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int guard = 2 % 2;
        // The copy keeps viewModel and shouldNotify but takes the new continuation; responseValue
        // is set on it only after construction.
        AuthenticationViewModelResponseCoroutine coroutine = new AuthenticationViewModelResponseCoroutine(this.viewModel, this.shouldNotify, (Continuation) continuation);
        coroutine.responseValue = value;
        Continuation created = (Continuation) coroutine;
        int next = cycleIndex + 103;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return created;
    }

    private Object execute(Response<Object> response, Continuation<? super Unit> continuation) {
        int guard = 2 % 2;
        int next = rotationIndex + 99;
        cycleIndex = next % 128;
        int parity = next % 2;
        // invokeSuspend runs at once with Unit on the copy, so the branch logic for the Response
        // completes inside this call.
        Object result = ((AuthenticationViewModelResponseCoroutine) (Object) create(response, continuation)).invokeSuspend(Unit.INSTANCE);
        if (parity == 0) {
            int trap = 0 / 0;
        }
        int last = rotationIndex + 19;
        cycleIndex = last % 128;
        int lastParity = last % 2;
        return result;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        int guard = 2 % 2;
        int next = rotationIndex + 19;
        cycleIndex = next % 128;
        int parity = next % 2;
        // invoke only unpacks its two arguments and hands them to execute, which returns the
        // result of invokeSuspend.
        Object result = execute((Response) value, (Continuation) obj);
        int last = cycleIndex + 85;
        rotationIndex = last % 128;
        int lastParity = last % 2;
        return result;
    }

    // Builds a lookup name from the key table.
    private static String decodeText(byte indexSeed, byte valueSeed, int count) {
        // value starts at valueSeed + 118 and index at indexSeed + 4. out holds count * 3 + 1
        // bytes, so count 1 gives 4 bytes.
        int value = valueSeed + 118;
        byte[] table = keyBytes;
        int index = indexSeed + 4;
        int end = count * 3;
        byte[] out = new byte[end + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -end;
        } else {
            pos = 0;
        }
        // Each pass writes value, then subtracts the next table byte from it. The loop stops right
        // after writing position end, so every slot of out is filled once.
        while (true) {
            out[pos] = (byte) value;
            if (pos == end) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte's low eight
                // bits into one char from 0 to 255.
                return new String(out, 0);
            }
            index++;
            pos++;
            value += -table[index];
        }
    }

    /**
     * Lets decodeString and invokeSuspend rethrow any caught Throwable, checked or not, without
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
