/*
 * Shows the login home screen: a full-screen column on the theme's light background that holds a
 * loading spinner, while a startup action picks where to navigate. LoginHomeScreen collects the
 * view model's state flow as Compose state. It remembers a suspend lambda keyed on flowType,
 * resetPasswordType, the auth state and both callbacks, and hands it to ComposeUtilKt.OnCreate.
 * The lambda sends the user either to mobile login or to the OTP screen. When the restart scope is
 * invalidated, LoginHomeScreenAction re-enters through invokeLoginHomeScreen with adjusted change
 * flags.
 */
package com.evridor.feature.authentication.core.presentation.screens.login;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.contracts.core.presentation.screens.ContractStatusScreenKt$$ExternalSyntheticLambda39;

import java.lang.reflect.Method;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import app.fetch.ReflectionCache;
import lib.FlowType;
import lib.BlockState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LoginHomeScreenKt {
    /**
     * Shared counters, each write reduced modulo 128, whose parity chooses between alternate
     * branches in several methods. They are static, so every screen instance and every
     * recomposition advances the same pair.
     */
    private static int stepCounterA = 0;
    private static int stepCounterB = 1;
    private static int[] keyWords = new int[0];
    private static char shiftMaskHigh = 0xDA02;
    private static char shiftMaskLow = 0xB351;
    private static char padCharHigh = 0x3400;
    private static char padCharLow = 0x543F;

    /**
     * $changed has force bit 0 and then three bits per parameter: flowType at 0x0E,
     * resetPasswordType at 0x70, the model at 0x380, navigateToOtp at 0x1C00 and
     * navigateToLoginMobile at 0xE000. Within a slot the lower value means Same and the next means
     * Different, for example 2 and 4 for flowType. In $default, bit 4 defaults the model and bit 8
     * defaults navigateToOtp, both to null.
     */
    public static final void LoginHomeScreen(int flowType, int resetPasswordType, AuthenticationViewModel authenticationViewModel,
            Function5<? super String, ? super Integer, ? super Integer, ? super String, ? super Boolean, Unit> navigateToOtp,
            Function0<Unit> navigateToLoginMobile, Composer $composer, int $changed, int $default) {
        AuthenticationViewModel authenticationViewModel2 = authenticationViewModel;
        Function5 navigateToOtp2 = navigateToOtp;
        int zero = 2 % 2;
        // A null navigateToLoginMobile fails here, before any group is opened, because it has no
        // default.
        Intrinsics.checkNotNullParameter(navigateToLoginMobile, "");
        // The fixed key lets the runtime match this restart group across compositions;
        // endRestartGroup at the end closes it.
        Composer $composer2 = $composer.startRestartGroup(-1126724543);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        int dirty;
        // The composer compares the value only when the caller left the slot uncertain (0). A
        // nonzero slot is taken as given.
        if (($changed & 6) == 0) {
            dirty = ($composer2.changed(flowType) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            int flag;
            if ($composer2.changed(resetPasswordType)) {
                int step = stepCounterA + 53;
                stepCounterB = step % 128;
                flag = step % 2 == 0 ? 21 : 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
            int step = stepCounterA + 75;
            stepCounterB = step % 128;
            if (step % 2 == 0) {
                int remainder = 5 % 5;
            }
        }
        // A defaulted model is marked Static (0x180) so it never counts as changed. The null
        // default itself is applied only inside the execute branch.
        int defaultModel = $default & 4;
        if (defaultModel != 0) {
            int step = stepCounterA + 75;
            stepCounterB = step % 128;
            int parity = step % 2;
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            // Bit 0x200 of the model slot switches the comparison from equals, through changed, to
            // identity, through changedInstance. A differing model gives 256 (Different) and a
            // matching one gives 128 (Same).
            dirty |= (($changed & 0x200) == 0 ? $composer2.changed(authenticationViewModel)
                    : $composer2.changedInstance(authenticationViewModel)) ? 256 : 128;
        }
        int defaultNavigateToOtp = $default & 8;
        if (defaultNavigateToOtp != 0) {
            // A defaulted navigateToOtp is marked Static, by the same rule as the model.
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            int step = stepCounterB + 5;
            stepCounterA = step % 128;
            if (step % 2 != 0) {
                $composer2.changedInstance(navigateToOtp);
                ((Object) null).hashCode();
                throw null;
            }
            // navigateToOtp is compared by identity: 2048 marks it Different and 1024 marks it
            // Same.
            dirty |= $composer2.changedInstance(navigateToOtp) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            int flag;
            // The lambda is compared by identity, so a new lambda object counts as a change even
            // when its body is the same.
            if ($composer2.changedInstance(navigateToLoginMobile)) {
                int step = stepCounterB + 125;
                stepCounterA = step % 128;
                int parity = step % 2;
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        boolean invalidate;
        // 0x2493 selects the force bit plus the low bit of each of the five slots. A result of
        // 9362 (0x2492) means every slot is Same or Static and force is off, which is the only
        // case where the body may be skipped. For example, flowType marked Different sets bit 4
        // instead of bit 2, so the test fails and invalidate is true.
        if ((dirty & 0x2493) != 9362) {
            int step = stepCounterB + 39;
            stepCounterA = step % 128;
            int parity = step % 2;
            invalidate = true;
        } else {
            invalidate = false;
        }
        // shouldExecute can still run the body when skipping is allowed but the group was
        // invalidated. Otherwise skipToGroupEnd keeps the previous output.
        if ($composer2.shouldExecute(invalidate, dirty & 1)) {
            // Defaults are applied only here, so the flags computed above describe the arguments
            // as they were passed.
            if (defaultModel != 0) {
                authenticationViewModel2 = null;
            }
            if (defaultNavigateToOtp != 0) {
                navigateToOtp2 = null;
            }
            MutableStateFlow<AuthenticationViewModel.AuthState> stateFlow;
            if (authenticationViewModel2 != null) {
                int step = stepCounterA + 49;
                stepCounterB = step % 128;
                int parity = step % 2;
                stateFlow = authenticationViewModel2.getState();
            } else {
                stateFlow = null;
            }
            State state;
            // The two branches use distinct replace-group keys. Switching between having a flow
            // and having none therefore drops the old collectAsState slot instead of reusing it
            // under the wrong call.
            if (stateFlow == null) {
                $composer2.startReplaceGroup(-1081058864);
                $composer2.endReplaceGroup();
                state = null;
            } else {
                $composer2.startReplaceGroup(-450514863);
                ViewConfiguration.getGlobalActionKeyTimeout();
                // collectAsState starts from the flow's current value and recomposes this scope on
                // each new emission. The null is the coroutine context, left at its default by
                // mask 1.
                state = SnapshotStateKt.collectAsState((StateFlow) stateFlow, null, $composer2, 0, 1);
                $composer2.endReplaceGroup();
            }
            AuthenticationViewModel.AuthState authenticationState;
            // A missing model and a null state value both fall back to a newly built AuthState.
            // That object is new on each composition, so changedInstance below reports a change
            // every time.
            if (state == null || (authenticationState = (AuthenticationViewModel.AuthState) state.getValue()) == null) {
                authenticationState = new AuthenticationViewModel.AuthState(null, 67108863);
            }
            TextUtils.indexOf("", "", 0, 0);
            // These tests read the Different value of each slot: 4 for flowType, 2048 for
            // navigateToOtp and 16384 for navigateToLoginMobile. An uncertain slot was already
            // resolved above by comparing the value.
            boolean flowTypeChanged = (dirty & 0xe) == 4;
            boolean stateChanged = $composer2.changedInstance(authenticationState);
            boolean navigateToOtpChanged = (dirty & 0x1c00) == 2048;
            boolean resetPasswordTypeChanged;
            // 32 is resetPasswordType's Different value. Whether it counts also depends on the
            // parity of the shared step counter.
            if ((dirty & 0x70) == 32) {
                int step = stepCounterB + 73;
                stepCounterA = step % 128;
                if (step % 2 == 0) {
                    resetPasswordTypeChanged = true;
                } else {
                    resetPasswordTypeChanged = false;
                }
            } else {
                resetPasswordTypeChanged = false;
            }
            boolean navigateToLoginMobileChanged = (dirty & 0xe000) == 16384;
            // On first composition rememberedValue is the empty marker, so the lambda is always
            // built then. Afterwards it is rebuilt only when one of its inputs is flagged as
            // changed.
            Object onCreate = $composer2.rememberedValue();
            if (flowTypeChanged | stateChanged | navigateToOtpChanged | resetPasswordTypeChanged | navigateToLoginMobileChanged
                    || onCreate == Composer.Companion.getEmpty()) {
                // Routes to OTP or to mobile login once the screen is created
                final class LoginHomeScreenKt$LoginHomeScreen$1 extends SuspendLambda implements Function1 {
                    private static final byte[] encodedBytes = {};
                    private static final int decodeSeed;
                    private static int counterC;
                    private static int counterD;
                    private static int counterA;
                    private static int counterB;
                    private static int[] keyTable;
                    /**
                     * Coroutine state: 0 on a fresh run, and invokeSuspend acts only on that
                     * value.
                     */
                    int label;
                    /**
                     * Values captured at composition time. A remembered instance keeps them until
                     * the lambda is rebuilt.
                     */
                    final int $flowType;
                    final AuthenticationViewModel.AuthState $authenticationState;
                    final Function5<String, Integer, Integer, String, Boolean, Unit> $navigateToOtp;
                    final int $resetPasswordType;
                    final Function0<Unit> $navigateToLoginMobile;

                    static {
                        decodeSeed = 103;
                        counterC = 0;
                        counterD = 1;
                        counterA = 0;
                        counterB = 1;
                        keyTable = new int[]{};
                    }

                    /**
                     * Makes the whole startup decision in a single step and never suspends. A
                     * failed Result passed in is rethrown. Reset-password and duplicated-mobile
                     * flows go straight to OTP. Any other flow asks AuthState.dispatch about the
                     * captured state and, on false, calls navigateToLoginMobile instead. Any other
                     * label builds a message with decrypt and throws IllegalStateException, and
                     * every throwable leaves through rethrow unchanged.
                     */
                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            int zero = 2 % 2;
                            if (label == 0) {
                                int step = counterA + 93;
                                counterB = step % 128;
                                if (step % 2 == 0) {
                                    boolean failed = result instanceof Result.Failure;
                                    int quotient = 88 / 0;
                                    if (failed) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                } else if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                // Example: a flowType equal to FlowType.RESET_PASSWORD.get() skips
                                // both checks and falls through to the OTP call below.
                                if ($flowType != FlowType.RESET_PASSWORD.get()) {
                                    int step2 = counterA + 29;
                                    counterB = step2 % 128;
                                    int parity = step2 % 2;
                                    if ($flowType != FlowType.CHANGE_MOBILE_DUPLICATED.get()) {
                                        Object[] args = {$authenticationState};
                                        int first = ContractStatusScreenKt$$ExternalSyntheticLambda39.nextValue();
                                        int second = ContractStatusScreenKt$$ExternalSyntheticLambda39.nextValue();
                                        int third = ContractStatusScreenKt$$ExternalSyntheticLambda39.nextValue();
                                        // dispatch receives the captured state as its only array
                                        // argument, and its result is unboxed as a Boolean. False
                                        // ends the run at mobile login without calling
                                        // navigateToOtp.
                                        if (!(Boolean) AuthenticationViewModel.AuthState.dispatch(first, 1047022385, args,
                                                ContractStatusScreenKt$$ExternalSyntheticLambda39.nextValue(), second, third,
                                                -1047022381)) {
                                            int step3 = counterB + 109;
                                            counterA = step3 % 128;
                                            int parity2 = step3 % 2;
                                            $navigateToLoginMobile.invoke();
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                                Function5<String, Integer, Integer, String, Boolean, Unit> navigateToOtp = $navigateToOtp;
                                // navigateToOtp is null when it was defaulted, and then the run
                                // ends with no navigation.
                                if (navigateToOtp != null) {
                                    // A null mobile number is passed as an empty string. The
                                    // fourth argument is always null and the fifth is false.
                                    String mobile = $authenticationState.getLoginData().mobile;
                                    navigateToOtp.invoke(mobile == null ? "" : mobile, $flowType, $resetPasswordType, null,
                                            Boolean.FALSE);
                                }
                                return Unit.INSTANCE;
                            }
                            int[] encoded = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The length is 46 plus the sign of the zoom controls timeout, so a
                            // positive timeout gives 47 characters.
                            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46;
                            Object[] decoded = new Object[1];
                            decrypt(encoded, length, decoded);
                            // intern returns the pooled canonical copy of the message.
                            String message = ((String) decoded[0]).intern();
                            throw new IllegalStateException(message);
                        } catch (Throwable thrown) {
                            // rethrow lets checked throwables, including those from decrypt, leave
                            // invokeSuspend without being wrapped.
                            throw rethrow(thrown);
                        }
                    }

                    // Block decryption of an encoded message, with key tables resolved through reflection
                    private static void decrypt(int[] data, int count, Object[] result) throws Throwable {
                        int zero = 2 % 2;
                        // state carries the block position and both halves between rounds, and it
                        // is the object the reflected helpers receive.
                        BlockState state = new BlockState();
                        char[] block = new char[4];
                        char[] chars = new char[data.length * 2];
                        int[] table = keyTable;
                        Throwable error;
                        failure: {
                            // Each keyTable entry is passed through a reflected int-to-int method
                            // cached under id -1353223412. The mapped array replaces table only if
                            // every call succeeds.
                            if (table != null) {
                                int tableLength = table.length;
                                int[] mapped = new int[tableLength];
                                int index = 0;
                                while (index < tableLength) {
                                    int step = counterC + 63;
                                    counterD = step % 128;
                                    if (step % 2 == 0) {
                                        int entry = table[index];
                                        int value;
                                        try {
                                            Object[] args = {entry};
                                            // On a cache miss the method is resolved with a name
                                            // built by decodeName and a single int parameter.
                                            // Later calls take it from ReflectionCache.
                                            Object method = ReflectionCache.get(-1353223412);
                                            if (method == null) {
                                                int first = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                                char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                                int third = AndroidCharacter.getMirror('0') + 522;
                                                byte b = encodedBytes[1];
                                                byte b1 = (byte) b;
                                                method = ReflectionCache.resolve(first, c, third, -1023994987, false,
                                                        decodeName((byte) -b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                            }
                                            // invoke with a null receiver calls a static method.
                                            // Any failure, including one wrapped by reflection,
                                            // leaves every loop through the failure label.
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failure;
                                        }
                                        mapped[index] = value;
                                        index--;
                                        continue;
                                    }
                                    int entry = table[index];
                                    int value;
                                    try {
                                        Object[] args = {entry};
                                        Object method = ReflectionCache.get(-1353223412);
                                        if (method == null) {
                                            int first = 5 - TextUtils.getCapsMode("", 0, 0);
                                            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                            int third = 570 - KeyEvent.normalizeMetaState(0);
                                            byte b = encodedBytes[1];
                                            byte b1 = (byte) b;
                                            method = ReflectionCache.resolve(first, c, third, -1023994987, false,
                                                    decodeName((byte) -b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                    mapped[index] = value;
                                    index++;
                                }
                                table = mapped;
                            }
                            // keys is sized from the mapped table and then filled from a second
                            // mapping of keyTable. Both come from the same source, so their
                            // lengths agree.
                            int length = table.length;
                            int[] keys = new int[length];
                            int[] source = keyTable;
                            if (source != null) {
                                int sourceLength = source.length;
                                int[] mapped = new int[sourceLength];
                                int step = counterD + 107;
                                counterC = step % 128;
                                int parity = step % 2;
                                for (int index = 0; index < sourceLength; index++) {
                                    int entry = source[index];
                                    int value;
                                    try {
                                        Object[] args = {entry};
                                        Object method = ReflectionCache.get(-1353223412);
                                        if (method == null) {
                                            int first = 5 - View.resolveSizeAndState(0, 0, 0);
                                            char c = (char) Color.red(0);
                                            int third = -16776646 - Color.rgb(0, 0, 0);
                                            byte b = encodedBytes[1];
                                            byte b1 = (byte) b;
                                            method = ReflectionCache.resolve(first, c, third, -1023994987, false,
                                                    decodeName((byte) -b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                    mapped[index] = value;
                                }
                                source = mapped;
                            }
                            // The rounds read keys[0] through keys[17], so keys needs at least 18
                            // entries.
                            System.arraycopy(source, 0, keys, 0, length);
                            // Blocks start at index 2 because each block is chained with the words
                            // before it. The first two words therefore produce no text of their
                            // own.
                            state.index = 2;
                            rounds: while (true) {
                                // Each pass consumes two ints and writes four chars. With 6 ints,
                                // the blocks at indexes 2 and 4 fill chars 0 to 7. The result
                                // keeps the first count chars, so count must not exceed
                                // data.length * 2.
                                if (state.index >= data.length) {
                                    result[0] = new String(chars, 0, count);
                                    return;
                                }
                                int step = counterD + 85;
                                counterC = step % 128;
                                int parity = step % 2;
                                // Each int is split into its high and low 16-bit chars and then
                                // rejoined. Because char is unsigned, the sum rebuilds the
                                // original int exactly.
                                block[0] = (char) (data[state.index] >> 16);
                                block[1] = (char) data[state.index];
                                block[2] = (char) (data[state.index + 1] >> 16);
                                block[3] = (char) data[state.index + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                // Sixteen rounds use keys 17 down to 2. The left half is keyed,
                                // mixed and passed with state to the reflected round method. Its
                                // result becomes the new right half, while the old right half
                                // moves left.
                                for (int round = 17; round > 1; round--) {
                                    state.left ^= keys[round];
                                    int mixed = BlockState.mix(state.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionCache.get(1476600118);
                                        if (method == null) {
                                            int first = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            char c = (char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 24835);
                                            int third = 245 - View.resolveSizeAndState(0, 0, 0);
                                            byte b = encodedBytes[1];
                                            byte b1 = (byte) b;
                                            method = ReflectionCache.resolve(first, c, third, 899891631, false,
                                                    decodeName((byte) (b + 1), b1, (byte) (b1 + 1)),
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        // A failed round also leaves the outer loop, so no partial
                                        // string is returned.
                                        break rounds;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                }
                                // The halves are swapped back after the last round, and keys 1 and
                                // 0 are applied before chaining.
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= keys[1];
                                state.left ^= keys[0];
                                // The left half is chained with the first word of the previous
                                // pair, which for the first block is data[0].
                                state.left ^= data[state.index - 2];
                                int right = state.right;
                                int value;
                                try {
                                    Object[] args = {state};
                                    // The reflected method returns an index computed from state,
                                    // and the right half is chained with the data word at that
                                    // index.
                                    Object method = ReflectionCache.get(1208913800);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char c = (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1);
                                        int third = 398 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        byte b = (byte) (decodeSeed & 0x1f);
                                        byte b1 = (byte) encodedBytes[1];
                                        method = ReflectionCache.resolve(first, c, third, 632221457, false,
                                                decodeName(b, b1, (byte) (b1 + 1)), new Class[]{Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                state.right = right ^ data[value];
                                // >>> keeps the shifts logical before the char casts. The four
                                // chars are written from position (index - 2) * 2 onward.
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.right >>> 16);
                                block[3] = (char) state.right;
                                chars[(state.index - 2) * 2] = block[0];
                                chars[(state.index - 2) * 2 + 1] = block[1];
                                chars[(state.index - 2) * 2 + 2] = block[2];
                                chars[(state.index - 2) * 2 + 3] = block[3];
                                state.index += 2;
                            }
                        }
                        // Reflection wraps an exception thrown by the target method, so the cause
                        // is thrown when present. Otherwise the lookup or call error itself is
                        // thrown.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }

                    /**
                     * Arity 1 matches Function1. completion is null for the instance that is built
                     * only to be remembered.
                     */
                    LoginHomeScreenKt$LoginHomeScreen$1(int flowType, AuthenticationViewModel.AuthState authenticationState,
                            Function5<? super String, ? super Integer, ? super Integer, ? super String, ? super Boolean, Unit> navigateToOtp,
                            int resetPasswordType, Function0<Unit> navigateToLoginMobile,
                            Continuation<? super LoginHomeScreenKt$LoginHomeScreen$1> completion) {
                        super(1, (Continuation) completion);
                        $flowType = flowType;
                        $authenticationState = authenticationState;
                        $navigateToOtp = (Function5<String, Integer, Integer, String, Boolean, Unit>) navigateToOtp;
                        $resetPasswordType = resetPasswordType;
                        $navigateToLoginMobile = navigateToLoginMobile;
                    }

                    /**
                     * Each call returns a fresh copy with label 0 and the same captured values, so
                     * the remembered instance can be run more than once.
                     */
                    @Override
                    public final Continuation<Unit> create(Continuation<?> completion) {
                        int zero = 2 % 2;
                        Continuation continuation = (Continuation) new LoginHomeScreenKt$LoginHomeScreen$1($flowType,
                                $authenticationState, $navigateToOtp, $resetPasswordType, $navigateToLoginMobile,
                                (Continuation) completion);
                        int step = counterA + 7;
                        counterB = step % 128;
                        int parity = step % 2;
                        return continuation;
                    }

                    /**
                     * Bridges the erased Function1 entry point to the typed invoke.
                     */
                    @Override
                    public final Object invoke(Object completion) {
                        int zero = 2 % 2;
                        int step = counterA + 87;
                        counterB = step % 128;
                        int parity = step % 2;
                        Object result = invoke((Continuation) completion);
                        int step2 = counterA + 27;
                        counterB = step2 % 128;
                        if (step2 % 2 == 0) {
                            int quotient = 32 / 0;
                        }
                        return result;
                    }

                    /**
                     * Creates a fresh copy and runs it at once with Unit. With label 0 the result
                     * is Unit, or an exception is thrown.
                     */
                    public final Object invoke(Continuation<? super Unit> completion) {
                        int zero = 2 % 2;
                        int step = counterB + 45;
                        counterA = step % 128;
                        int parity = step % 2;
                        Object result = ((LoginHomeScreenKt$LoginHomeScreen$1) (Object) create(completion))
                                .invokeSuspend(Unit.INSTANCE);
                        int step2 = counterB + 109;
                        counterA = step2 % 128;
                        int parity2 = step2 % 2;
                        return result;
                    }

                    /**
                     * Builds 1 - 2 * lengthByte bytes. The first byte is offset + 107, and each
                     * later byte subtracts the next source byte, starting at start + 5. The String
                     * constructor with a high byte of 0 turns each byte into its unsigned char
                     * value.
                     */
                    private static String decodeName(int offset, int start, byte lengthByte) {
                        int doubled = lengthByte * 2;
                        byte[] source = encodedBytes;
                        int current = offset + 107;
                        int position = start + 4;
                        byte[] out = new byte[1 - doubled];
                        int last = 0 - doubled;
                        int index;
                        if (source == null) {
                            current += -last;
                            index = 0;
                        } else {
                            index = 0;
                        }
                        while (true) {
                            out[index] = (byte) current;
                            int next = index + 1;
                            if (index == last) {
                                return new String(out, 0);
                            }
                            position++;
                            current += -source[position];
                            index = next;
                        }
                    }

                    // Rethrows a checked throwable without declaring it
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The unchecked cast to T lets the compiler accept throwing any Throwable,
                        // and at run time the original object is thrown.
                        throw (T) thrown;
                    }
                }
                // Built with a null completion because it serves only as a factory; create makes
                // the copies that run.
                onCreate = (Function1) new LoginHomeScreenKt$LoginHomeScreen$1(flowType, authenticationState, navigateToOtp2,
                        resetPasswordType, navigateToLoginMobile, null);
                // Stored in the slot table so later compositions reuse it while its inputs are
                // unchanged.
                $composer2.updateRememberedValue(onCreate);
            }
            // The trailing 3 marks OnCreate's first two parameters as defaulted, matching the two
            // nulls.
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, $composer2, 0, 3);
            // Fills all available space and paints the color scheme's light background.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
                    $composer2, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = (Arrangement.Vertical) Arrangement.INSTANCE.getTop();
            ViewConfiguration.getTouchSlop();
            // Column children stack from the top and are centred horizontally. The code that
            // follows expands the Column layout step by step.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, $composer2, 54);
            View.MeasureSpec.getMode(0);
            // The key hash, composition locals and materialized modifier describe this position in
            // the composition, so they are read before the node starts.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            TextUtils.lastIndexOf("", '0', 0, 0);
            // A composer whose applier is not an Applier is rejected before any node is emitted.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // During insertion a node is created from the factory. On recomposition the existing
            // node is reused.
            if (!$composer2.getInserting()) {
                $composer2.useNode();
                int step = stepCounterA + 119;
                stepCounterB = step % 128;
                int parity = step % 2;
            } else {
                $composer2.createNode(factory);
            }
            Composer updater = Updater.constructor_impl($composer2);
            // The measure policy and the resolved locals are set on the node on each pass.
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, and on recomposition only when the remembered
            // hash differs.
            if (!updater.getInserting()) {
                int step = stepCounterB + 21;
                stepCounterA = step % 128;
                if (step % 2 != 0) {
                    boolean sameHash = Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash));
                    int quotient = 42 / 0;
                    if (!sameHash) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                } else if (!Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
            } else {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ExpandableListView.getPackedPositionGroup(0L);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            TypedValue.complexToFloat(0);
            // The spinner shows CallStatus.LOADING. Mask 61 (binary 111101) defaults every
            // parameter except the status.
            CircularProgressBarKt.CircularProgressBar_FU0evQE(null, CallStatus.LOADING, 0L, null, null, null, $composer2, 48,
                    61);
            // Closes the node opened by startReusableNode.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside needs a restart. Otherwise the
        // arguments are stored for a rerun, together with the original $changed and $default, so
        // defaults are applied again.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginHomeScreenAction(flowType, resetPasswordType, authenticationViewModel2, navigateToOtp2,
                    navigateToLoginMobile, $changed, $default));
        }
    }

    /**
     * Reruns the screen with the arguments stored in LoginHomeScreenAction.
     */
    static final Unit invokeLoginHomeScreen(int flowType, int resetPasswordType, AuthenticationViewModel authenticationViewModel,
            Function5 navigateToOtp, Function0 navigateToLoginMobile, int changed, int defaults, Composer composer, int force) {
        int zero = 2 % 2;
        int step = stepCounterA + 17;
        stepCounterB = step % 128;
        int parity = step % 2;
        // Rebuilds the changed flags for the recomposition call
        int flags = changed | 1;
        // Each three-bit slot keeps its stability bit through 0xC9249249, while 0x12492492 picks
        // the Same bits and 0x24924924 picks the Different bits.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Different is shifted down into Same, and the Different bit survives only where Same was
        // also set, so Static stays Static. Example: flowType Different (4) plus the force bit
        // becomes 1 | 2 = 3, while the model slot 0x180 stays 0x180.
        LoginHomeScreen(flowType, resetPasswordType, authenticationViewModel, navigateToOtp, navigateToLoginMobile, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        Unit unit = Unit.INSTANCE;
        int step2 = stepCounterA + 73;
        stepCounterB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }
}
