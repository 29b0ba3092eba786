/*
 * Builds three composable lambdas for the security-factors screen, each created once during class
 * initialization by ComposableLambdaKt.composableLambdaInstance under a fixed key. Two of them
 * render SecurityFactorsScreenKt.access$ContentSection with a ScreenState built from NOTHING
 * statuses and a FALSE TOTP response, and with an event handler remembered in the composer. These
 * two differ in the AuthState user and in the fifth argument. The third draws a Toolbar titled
 * from R.string.security_factors and tagged with the SecurityFactorsScreen tag. Each body checks
 * shouldExecute and otherwise calls skipToGroupEnd, while the static counters are rewritten modulo
 * 128 as the code runs.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors;

import com.evridor.wepod.R;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.data.model.TotpGetStatusResponse;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel;

import app.fetch.AppResources3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import kotlin.Unit;
import app.fetch.UserData;

public final class ComposableSingletons$SecurityFactorsScreenKt {
    /**
     * Filled by initStringChars during class initialization, together with stringKey.
     */
    private static char[] stringChars;
    private static char stringKey;
    // Counters stepped on entry and exit of the generated lambdas
    private static int sequence = 1;
    /**
     * Lambda bodies, handlers and the getter rewrite sequence or sequenceOne as the other counter
     * plus a constant, taken modulo 128. Starting from non-negative values, each written value
     * stays within 0 to 127.
     */
    private static int sequenceOne = 0;
    private static int sequenceBase = 1;
    private static int sequenceNext = 0;
    /**
     * getLambda$428527358$core, the class's only instance method, is reached through this
     * instance.
     */
    public static final ComposableSingletons$SecurityFactorsScreenKt INSTANCE = new ComposableSingletons$SecurityFactorsScreenKt();

    /**
     * The delegate is wrapped under key 1103977857 with tracking off. The wrapper casts its
     * arguments and hands them to lambda_1103977857$lambda$0.
     */
    private static Function2<Composer, Integer, Unit> lambda$1103977857 = (Function2) ComposableLambdaKt.composableLambdaInstance(1103977857, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$SecurityFactorsScreenKt.lambda_1103977857$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Same wrapping with key -621068956, delegating to lambda__621068956$lambda$0.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_621068956 = (Function2) ComposableLambdaKt.composableLambdaInstance(-621068956, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$SecurityFactorsScreenKt.lambda__621068956$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Same wrapping with key 428527358 for the toolbar body, read through
     * getLambda$428527358$core.
     */
    private static Function2<Composer, Integer, Unit> lambda$428527358 = (Function2) ComposableLambdaKt.composableLambdaInstance(428527358, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$SecurityFactorsScreenKt.lambda_428527358$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    static {
        // Static initializers run in source order, so the three lambda fields above already exist
        // when this block runs.
        initStringChars();
        // With sequenceBase still at its initial 1, next is 56 and sequenceNext becomes 56.
        int next = sequenceBase + 55;
        sequenceNext = next % 128;
        int parity = next % 2;
    }

    /**
     * Body of the first lambda. When allowed to run, it renders ContentSection with an AuthState
     * whose user is null and with true for both boolean arguments.
     */
    static final Unit lambda_1103977857$lambda$0(Composer $composer, int it) {
        int i = 2 % 2;
        int entry = sequenceOne + 83;
        sequence = entry % 128;
        int entryParity = entry % 2;
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getPressedStateDuration();
        // (it & 3) != 2 is false only when the two low bits are exactly 2 (it = 2, 6, 10 ...).
        // That lets shouldExecute skip the body, in which case skipToGroupEnd runs instead.
        if ($composer.shouldExecute((it & 3) != 2, it & 1)) {
            CallStatus requestStatus = CallStatus.NOTHING;
            Object requestPayload = new Object();
            CallStatus passwordStatus = CallStatus.NOTHING;
            Object passwordPayload = new Object();
            TotpGetStatusResponse totpStatus = new TotpGetStatusResponse(Boolean.FALSE);
            // 7728 is binary 1111000110000, so parameters 4, 5 and 9 to 12 (counting from 0) take
            // their defaults. That is why null and false are passed in exactly those positions.
            SecurityFactorsViewModel.ScreenState state = new SecurityFactorsViewModel.ScreenState(requestPayload, requestStatus, passwordPayload, passwordStatus, null, null, totpStatus, false, false, null, null, false, false, 7728, null);
            String profileDescription = StringResources_androidKt.stringResource(R.string.profile_setting_description, $composer, 0);
            String twoFactorDescription = StringResources_androidKt.stringResource(R.string.enable_two_factor_landing_description, $composer, 0);
            // 67108863 is 2^26 - 1, with all 26 low bits set. The second body passes 67108861,
            // which clears only bit 1, alongside a UserData instead of null.
            AuthenticationViewModel.AuthState authState = new AuthenticationViewModel.AuthState(null, 67108863);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            MotionEvent.axisFromString("");
            // The handler is built and stored only when the slot is empty, so recompositions reuse
            // the same Function1 instance.
            Object onEvent = $composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<SecurityFactorsScreenEvents, Unit>) events -> {
                    int base = 2 % 2;
                    int before = sequenceOne + 49;
                    sequence = before % 128;
                    if (before % 2 == 0) {
                        lambda_1103977857$lambda$0$0$0(events);
                        throw null;
                    }
                    Unit result = lambda_1103977857$lambda$0$0$0(events);
                    int after = sequenceOne + 77;
                    sequence = after % 128;
                    int afterParity = after % 2;
                    return result;
                };
                $composer.updateRememberedValue(onEvent);
            }
            // The last argument ORs ALL_FLAGS_MASK shifted left by 3 with 0x1b6000. 0x1b6000 sets
            // bits 13-14, 16-17 and 19-20, the low two bits of three consecutive three-bit groups.
            SecurityFactorsScreenKt.access$ContentSection(state, authState, twoFactorDescription, profileDescription, true, true, (Function1) onEvent, $composer, AuthenticationViewModel.AuthState.ALL_FLAGS_MASK << 3 | 0x1b6000);
            int exit = sequence + 31;
            sequenceOne = exit % 128;
            if (exit % 2 != 0) {
                int ignored = 5 / 4;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler behind the remembered Function1. It rejects a null event through
     * checkNotNullParameter and makes no other use of it.
     */
    private static final Unit lambda_1103977857$lambda$0$0$0(SecurityFactorsScreenEvents event) {
        int i = 2 % 2;
        int entry = sequenceOne + 55;
        sequence = entry % 128;
        int entryParity = entry % 2;
        Intrinsics.checkNotNullParameter(event, "");
        Unit unit = Unit.INSTANCE;
        int exit = sequence + 69;
        sequenceOne = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Body of the second lambda. It renders the same ContentSection as the first, but with a user
     * from UserData.withTwoFactorAuthEnabled and false as the fifth argument.
     */
    static final Unit lambda__621068956$lambda$0(Composer $composer, int it) {
        int i = 2 % 2;
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        boolean parametersChanged;
        // This is the same (it & 3) != 2 test the other bodies pass straight to shouldExecute. The
        // counter updates inside it do not change the outcome.
        if ((it & 3) != 2) {
            int current = sequenceOne;
            int first = current + 1;
            sequence = first % 128;
            int firstParity = first % 2;
            int second = current + 39;
            sequence = second % 128;
            if (second % 2 == 0) {
                int ignored = 5 % 4;
            }
            parametersChanged = true;
        } else {
            parametersChanged = false;
        }
        if ($composer.shouldExecute(parametersChanged, it & 1)) {
            CallStatus requestStatus = CallStatus.NOTHING;
            Object requestPayload = new Object();
            CallStatus passwordStatus = CallStatus.NOTHING;
            Object passwordPayload = new Object();
            TotpGetStatusResponse totpStatus = new TotpGetStatusResponse(Boolean.FALSE);
            SecurityFactorsViewModel.ScreenState state = new SecurityFactorsViewModel.ScreenState(requestPayload, requestStatus, passwordPayload, passwordStatus, null, null, totpStatus, false, false, null, null, false, false, 7728, null);
            String profileDescription = StringResources_androidKt.stringResource(R.string.profile_setting_description, $composer, 0);
            String twoFactorDescription = StringResources_androidKt.stringResource(R.string.enable_two_factor_landing_description, $composer, 0);
            UserData.Companion companion = UserData.Companion;
            // Every constructor argument is zero, false or null, and the object returned by
            // withTwoFactorAuthEnabled becomes the AuthState user.
            UserData user = UserData.withTwoFactorAuthEnabled(new UserData(0L, false, null, 0L, null, null, null, 0, null, false, false, 0L, 0, false, 0L, 0));
            AuthenticationViewModel.AuthState authState = new AuthenticationViewModel.AuthState(user, 67108861);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getGlobalActionKeyTimeout();
            Object onEvent = $composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<SecurityFactorsScreenEvents, Unit>) events -> {
                    int base = 2 % 2;
                    int before = sequence + 31;
                    sequenceOne = before % 128;
                    int beforeParity = before % 2;
                    Unit result = lambda__621068956$lambda$0$0$0(events);
                    if (beforeParity != 0) {
                        int ignored = 40 / 0;
                    }
                    int after = sequence + 57;
                    sequenceOne = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return result;
                };
                $composer.updateRememberedValue(onEvent);
            }
            // Apart from authState, this call differs from the first body's only in the fifth
            // argument, which is false here and true there.
            SecurityFactorsScreenKt.access$ContentSection(state, authState, twoFactorDescription, profileDescription, false, true, (Function1) onEvent, $composer, AuthenticationViewModel.AuthState.ALL_FLAGS_MASK << 3 | 0x1b6000);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the event for the second body's handler.
     */
    private static final Unit lambda__621068956$lambda$0$0$0(SecurityFactorsScreenEvents event) {
        int i = 2 % 2;
        int entry = sequenceOne + 3;
        sequence = entry % 128;
        if (entry % 2 == 0) {
            Intrinsics.checkNotNullParameter(event, "");
            Unit unit = Unit.INSTANCE;
            throw null;
        }
        Intrinsics.checkNotNullParameter(event, "");
        return Unit.INSTANCE;
    }

    /**
     * Body of the third lambda: it draws the toolbar, or skips the body when shouldExecute returns
     * false.
     */
    static final Unit lambda_428527358$lambda$0(Composer $composer, int it) {
        int i = 2 % 2;
        int entry = sequence + 35;
        sequenceOne = entry % 128;
        int entryParity = entry % 2;
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        if ($composer.shouldExecute((it & 3) != 2, it & 1)) {
            int step = sequenceOne + 47;
            sequence = step % 128;
            int stepParity = step % 2;
            // In 2113929087 (0x7DFFFF7F), bits 7 and 25 are clear, matching the title at argument
            // 7 and the tag at argument 25. The trailing mask 1 covers argument 31, which lies
            // past the first int.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.security_factors, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.SecurityFactorsScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        int exit = sequenceOne + 93;
        sequence = exit % 128;
        int exitParity = exit % 2;
        return unit;
    }

    /**
     * Returns the lambda$428527358 field built during class initialization.
     */
    public final Function2<Composer, Integer, Unit> getLambda$428527358$core() {
        int i = 2 % 2;
        int current = sequence;
        int entry = current + 27;
        sequenceOne = entry % 128;
        int entryParity = entry % 2;
        Function2<Composer, Integer, Unit> lambda = lambda$428527358;
        int exit = current + 11;
        sequenceOne = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * Called from the static block; it sets the 49-entry stringChars table and stringKey.
     */
    static void initStringChars() {
        stringChars = new char[]{'\u6c45', '\u6c42', '\u6c14', '\u6c57', '\u6c0f', '\u6c19', '\u6c37', '\u6c12', '\u6c0b',
                '\u6c30', '\u6c49', '\u6c4d', '\u6c1e', '\u6c56', '\u6c1c', '\u6c53', '\u6c5f', '\u6c4c', '\u6c38',
                '\u6c55', '\u6c4a', '\u6c11', '\u6c4f', '\u6c17', '\u6c09', '\u6c48', '\u6c4b', '\u6c52', '\u6c16',
                '\u6c13', '\u6c41', '\u6c58', '\u6c28', '\u6c15', '\u6c4e', '\u6c0e', '\u6c1f', '\u6c43', '\u6c1a',
                '\u6c08', '\u6c1d', '\u6c18', '\u6c47', '\u6c44', '\u6c3b', '\u6c02', '\u6c3d', '\u6c10', '\u6c5b'};
        stringKey = '\u59e6';
    }
}
