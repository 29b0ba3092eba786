/*
 * Shows or hides a piece of content with an animation, driven by a boolean. The composable tracks
 * whether its modifier or visibility changed and, if either did, passes both to AnimatedVisibility
 * along with enter and exit transitions and a content lambda held in a shared singleton; otherwise
 * it skips. It then stores a restart callback that re-invokes it with the same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ContractProgressingPaymentKt {
    /**
     * Here modifier is required and checked for non-null; `changed` holds three bits for modifier
     * followed by three for visible.
     */
    public static final void ContractProgressingPayment(final Modifier modifier, final boolean visible, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "");
        Composer composerStartRestartGroup = composer.startRestartGroup(1708435185);
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(visible) ? 32 : 16;
        }
        // 18 is the pattern for both parameters unchanged (2+16) with force clear; a flip of
        // visible sets 32 instead of 16, so dirty & 19 becomes 2 and the animation is
        // re-evaluated.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            EnterTransition enterTransition = EnterExitTransitionKt.enterTransition(null, 3);
            ExitTransition exitTransition = EnterExitTransitionKt.exitTransition(null, 3);
            ComposableSingletons$ContractProgressingPaymentKt composableSingletons$ContractProgressingPaymentKt = ComposableSingletons$ContractProgressingPaymentKt.INSTANCE;
            // Visible's bits shift right by 3 into AnimatedVisibility's first slot, and modifier's
            // bits shift left by 3 into its second, matching the swapped argument order. The
            // content comes from the shared singleton, so the lambda is not rebuilt on each run.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enterTransition, exitTransition, null, composableSingletons$ContractProgressingPaymentKt.getLambda$1218394905$core(), composerStartRestartGroup, ((dirty >> 3) & 14) | 200064 | ((dirty << 3) & 112), 16);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractProgressingPaymentKt.ContractProgressingPayment$lambda$0(modifier, visible, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry that replays the captured modifier, visibility and flags; the force value
     * supplied by the runtime is ignored.
     */
    static final Unit ContractProgressingPayment$lambda$0(Modifier modifier, boolean visible, int changed, Composer composer, int force) {
        // Forces the restarted call and carries the changed flags over to it
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContractProgressingPayment(modifier, visible, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
