/*
 * Draws a simple bottom-sheet body: a full-width column with rounded top corners and a background
 * color, holding a small rounded handle bar followed by the caller's content. The composable
 * records which parameters changed in a dirty bit set and skips its body when nothing relevant
 * changed. When the caller omits the color it fills in the theme background, and it builds the
 * column layout node directly through the composer. When the group ends it registers
 * BottomSheetSimpleKt$$ExternalSyntheticLambda0, so the same call can be replayed on
 * recomposition.
 */
package com.evridor.core.presentation.components.bottomsheet;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class BottomSheetSimpleKt {
    public static final void BottomSheetSimple_3J_VO9M(long backgroundColor, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "");
        Composer composer2 = composer.startRestartGroup(-663228170);
        int dirty;
        // Bits 6 of changed hold backgroundColor's state. If the caller left them empty, the
        // composer is asked, giving 4 for changed and 2 for unchanged; an omitted color (defaults
        // bit 1) is always reported as 2.
        if ((changed & 6) == 0) {
            dirty = changed | ((defaults & 1) == 0 && composer2.changed(backgroundColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The content slot uses bits 48 the same way: 32 when the lambda instance changed and 16
        // when it is the same.
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(content) ? 32 : 16;
        }
        // 19 is 1|2|16, so the composer is asked to skip only when both slots say unchanged (dirty
        // & 19 equals 18) and bit 1 is clear.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer2.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the color passed in is kept as it is.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~14;
                }
            } else if ((defaults & 1) != 0) {
                // Falls back to the theme's light background color
                backgroundColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                // Clearing bits 14 removes the background slot's change information, because the
                // value now comes from the theme.
                dirty &= ~14;
            }
            composer2.endDefaults();
            Alignment.Horizontal alignmentCenterHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // The modifier chain clips to 32dp top-start and top-end corners, fills the width and
            // requires a height of at least 50dp. It then paints backgroundColor inside the
            // clipped shape before passing the result through AnimationModifierKt.l.
            Modifier modifierB = AnimationModifierKt.l(BackgroundKt.background(SizeKt.heightIn(SizeKt.fillMaxWidth(ClipKt.clip(Modifier.Companion, (Shape) RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4$default(Dp.constructor_impl(32), Dp.constructor_impl(32), 0.0f, 0.0f, 12))), Dp.constructor_impl(50), 0.0f, 2), backgroundColor), null, 3);
            // Children are centered horizontally and placed at the column's vertical center.
            MeasurePolicy columnMeasurePolicyL = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, alignmentCenterHorizontally, composer2, 54);
            int iO = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMapC = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifierB);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The layout node needs a UI applier; if there is none, invalidApplier is called
            // before any node is created.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new node is created only while inserting. On later recompositions the existing
            // node is reused, and only its properties are updated below.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer composerL = Updater.constructor_impl(composer2);
            Updater.set_impl(composerL, columnMeasurePolicyL, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerL, compositionLocalMapC, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on first insert or when it
            // differs from the remembered value, which avoids an update on every recomposition.
            if (composerL.getInserting() || !Intrinsics.areEqual(composerL.rememberedValue(), Integer.valueOf(iO))) {
                composerL.updateRememberedValue(Integer.valueOf(iO));
                composerL.apply(Integer.valueOf(iO), setCompositeKeyHash);
            }
            Updater.set_impl(composerL, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Drag handle bar at the top of the sheet
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16), 1), Dp.constructor_impl(30), Dp.constructor_impl(7)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4))), ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0)), composer2, 0);
            // Shifting right by 3 moves content's slot bits into the lowest slot, which the lambda
            // reads. For example, content marked changed (32) becomes 4 after the shift and mask.
            content.invoke(composer2, (dirty >> 3) & 14);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // When the composer returns a scope, the restart lambda captures the original changed and
        // defaults, not dirty, so a replay recomputes the flags from scratch.
        ScopeUpdateScope scopeUpdateScopeLI = composer2.endRestartGroup();
        if (scopeUpdateScopeLI != null) {
            scopeUpdateScopeLI.updateScope(new BottomSheetSimpleKt$$ExternalSyntheticLambda0(backgroundColor, content, changed, defaults));
        }
    }

    /**
     * Called by the restart lambda; recomposeChanged is not used.
     */
    static final Unit BottomSheetSimple_3J_VO9M$lambda$1(long backgroundColor, Function2 content, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Normalizes the changed flags before restarting the group
        int flags = changed | 1;
        // The mask 0xc9249249 includes bit 1, and flags has bit 1 set, so the result passed on
        // still has bit 1 set. That bit is what lets the defaults group be skipped in the replayed
        // call.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        BottomSheetSimple_3J_VO9M(backgroundColor, content, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
