/*
 * Wraps a fixed content lambda in a fade-in/fade-out animation driven by a boolean. Like the other
 * composables, it computes change bits, skips when nothing changed, calls AnimatedVisibility
 * otherwise, and then registers a lambda that replays the call.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpecKt;

public final class ContractNoRemainingAmountKt {
    /**
     * Shows or hides its content through AnimatedVisibilityKt.l, keyed on visible; the content lambda comes from
     * ComposableSingletons$ContractNoRemainingAmountKt.
     */
    public static final void ContractNoRemainingAmount(Modifier modifier, final boolean visible, Composer composer, final int changed, final int defaults) {
        Composer composer2;
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(-722054013);
        int modifierDefault = defaults & 1;
        // A defaulted modifier is marked with 6 so it is never change-checked. Otherwise the
        // composer is asked, and 4 or 2 is recorded.
        int changedInstance = modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // visible is autoboxed to one of the two cached Boolean objects, so the instance
            // comparison still detects a change of value.
            changedInstance |= startRestartGroup.changedInstance(visible) ? 32 : 16;
        }
        // 19 is 1+2+16 and 18 is 2+16, so the body is skipped only when both parameters are
        // unchanged and the forced bit is clear.
        if (!startRestartGroup.shouldExecute((changedInstance & 19) != 18, changedInstance & 1)) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            composer2 = startRestartGroup;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            composer2 = startRestartGroup;
            // AnimatedVisibilityKt.l takes visible first and modifier second, so the two slots are swapped.
            // visible's bits 16/32/64 shift down to 2/4/8, and modifier's bits 2/4/8 shift up to
            // 16/32/64.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier2, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null, ComposableSingletons$ContractNoRemainingAmountKt.INSTANCE.getLambda$1042797227$core(), composer2, ((changedInstance >> 3) & 14) | 200064 | ((changedInstance << 3) & 112), 16);
        }
        final Modifier modifier3 = modifier2;
        // composer2 holds the same composer as startRestartGroup in both branches, so the group
        // opened above is the one closed here.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object scopeComposer, Object scopeChanged) {
                Unit result = ContractNoRemainingAmountKt.ContractNoRemainingAmount$lambda$0(modifier3, visible, changed, defaults, (Composer) scopeComposer, ((Integer) scopeChanged).intValue());
                return result;
            }
        });
    }

    /**
     * Restart entry that replays the saved modifier, visible flag and defaults; recomposeChanged
     * is not used.
     */
    static final Unit ContractNoRemainingAmount$lambda$0(Modifier modifier, boolean visible, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Forces the restarted call and carries the stability bits over
        int forcedChanged = changed | 1;
        int lowBits = 0x12492492 & forcedChanged;
        int highBits = 0x24924924 & forcedChanged;
        ContractNoRemainingAmount(modifier, visible, composer, forcedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
