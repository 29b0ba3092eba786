/*
 * Renders a small rounded tag that shows a precondition title, colored according to an integer
 * status. The composable records which of its three arguments changed and skips drawing when none
 * did. Otherwise it picks a text and background color pair and draws the title in the small body
 * text style. Afterwards it registers a restart callback so the runtime can re-run it with the
 * same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.wepod.presentation.screens.contracts.enums.ContractPreConditionItemStatus;

import app.fetch.BackgroundKt;
import androidx.compose.runtime.Composer;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ContractPreConditionTagKt {
    /**
     * `changed` packs three bits per parameter in argument order (modifier, title, status); bit 1
     * of `defaults` means the caller omitted modifier.
     */
    public static final void ContractPreConditionTag(Modifier modifier, final String title, final Integer status, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "");
        Composer composerStartRestartGroup = composer.startRestartGroup(910174691);
        // An omitted modifier is marked known-unchanged (6) because it is replaced by the empty
        // modifier below. Otherwise, when the caller supplied no info, the composer's comparison
        // sets 4 for changed or 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(status) ? 256 : 128;
        }
        // 146 is the "all three same" pattern (2+16+128) with the force bit clear, and only then
        // may the body be skipped; e.g. a new title gives 2+32+128 = 162, so dirty & 147 is 130
        // and the tag redraws.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            long textColor;
            long backgroundColor;
            int notPassed = ContractPreConditionItemStatus.NOT_PASSED.get();
            // A null status, or any value other than the two known ones, falls through to primary
            // text on the default background.
            if (status != null && status.intValue() == notPassed) {
                // Each branch opens its own replaceable group with a distinct key, so a status
                // that switches between calls does not mix up the remembered color lookups of
                // different branches.
                composerStartRestartGroup.startReplaceableGroup(885909831);
                textColor = ThemedColorKt.getContractReConditionNotPassedTextColor(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                backgroundColor = ThemedColorKt.getContractPreConditionNotPassedBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                int passed = ContractPreConditionItemStatus.PASSED.get();
                if (status != null && status.intValue() == passed) {
                    composerStartRestartGroup.startReplaceableGroup(886144780);
                    textColor = ThemedColorKt.getContractPreConditionPassedTextColor(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    backgroundColor = ThemedColorKt.getContractPreConditionPassedBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    composerStartRestartGroup.startReplaceableGroup(886334748);
                    textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    backgroundColor = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                }
            }
            // Modifier order matters: clipping to the 8dp rounded shape first makes the background
            // rounded, and padding after the background (16dp horizontal, 8dp vertical) keeps the
            // colored area around the text. Shifting dirty right by 3 and masking with 14 moves
            // the title's change bits into Text's first-argument slot.
            TextKt.Text_Nvy7gAk(title, PaddingKt.padding(BackgroundKt.background(ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), backgroundColor), Dp.constructor_impl(16.0F), Dp.constructor_impl(8.0F)), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall(), composerStartRestartGroup, (dirty >> 3) & 14, 0, 131064);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means no restart is needed, so no callback is stored.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier2 = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractPreConditionTagKt.ContractPreConditionTag$lambda$0(modifier2, title, status, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Re-enters ContractPreConditionTag with the captured arguments and the original defaults; the
     * force value supplied by the runtime is not used.
     */
    static final Unit ContractPreConditionTag$lambda$0(Modifier modifier, String title, Integer status, int changed, int defaults, Composer composer, int force) {
        // Forces the restarted call and carries the changed flags over to it
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContractPreConditionTag(modifier, title, status, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
