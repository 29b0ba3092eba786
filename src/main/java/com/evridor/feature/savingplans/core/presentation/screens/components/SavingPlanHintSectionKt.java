/*
 * Draws a full-width row with the given text, vertically centred, followed by a 16 dp info icon.
 * SavingPlanHintSection compares its arguments against the previous composition and either emits
 * the row node again or skips it. It then registers SavingPlanHintSectionRestart with the restart
 * scope, so the runtime can call it again with the same modifier, text and flags. The changed and
 * defaults ints carry bit flags: bit value 1 of defaults means the modifier was omitted.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources6;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SavingPlanHintSectionKt {
    /**
     * The text must not be null; when bit 1 of defaults is set, Modifier.Companion replaces the
     * passed modifier.
     */
    public static final void SavingPlanHintSection(Modifier modifier, String text, Composer composer, final int changed, final int defaults) {
        Modifier resolvedModifier;
        int dirty;
        // The null check runs before startRestartGroup, so a failure leaves no group open; this
        // group is closed by endRestartGroup further down.
        Intrinsics.checkNotNullParameter(text, "");
        Composer currentComposer = composer.startRestartGroup(999579185);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets both of its flag bits (6) set, so it is never compared
            // with the Composer.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // When the caller gave no flags for the modifier, the Composer decides: 4 if it
            // differs from last time, 2 if it is the same.
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Same rule for text in the next bit pair: 32 if changed, 16 if unchanged.
            dirty |= currentComposer.changed(text) ? 32 : 16;
        }
        // Example: unchanged modifier (2) plus unchanged text (16) with the low bit clear gives
        // dirty & 19 = 18, so false is passed and the body is skipped; a changed text gives 2|32 =
        // 34, dirty & 19 = 2, and the row is emitted again.
        if (currentComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The default is applied only on this branch; on a skip, the passed modifier is
            // captured, and the forwarded defaults bit makes the restart apply Modifier.Companion
            // again.
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
            Modifier rowModifier = SizeKt.fillMaxWidth(resolvedModifier);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, currentComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node steps must keep this order: start the reusable node, create or reuse it,
            // set its properties, then endNode.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                // While inserting, a new layout node is created; otherwise the existing node is
                // reused and only updated.
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(currentComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs,
            // avoiding an update when nothing changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle labelSmall = materialTheme.getTypography(currentComposer, MaterialTheme.$stable).getLabelSmall();
            long primaryText = ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(currentComposer, MaterialTheme.$stable), currentComposer, 0);
            // Weight 1 with fill makes the text take all width the icon leaves, and the 8 dp end
            // padding separates them; (dirty >> 3) & 14 moves the text flags into the
            // first-argument slot, e.g. 32 becomes 4.
            TextKt.Text_Nvy7gAk(text, PaddingKt.padding(rowScope.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, Dp.constructor_impl(8), 0.0f, 11), primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, currentComposer, (dirty >> 3) & 14, 0, 131064);
            // The icon has no content description and a fixed 16 dp size.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_info_orange, currentComposer, 0), null, SizeKt.size(Modifier.Companion, Dp.constructor_impl(16)), null, null, 0.0f, null, currentComposer, 0 | 432, 120);
            currentComposer.endNode();
        } else {
            // Skipping keeps the row emitted by the previous composition.
            currentComposer.skipToGroupEnd();
        }
        final Modifier capturedModifier = resolvedModifier;
        // When a scope is returned, the lambda below lets the runtime rerun just this call with
        // the captured arguments.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override // x.uwb
                public final Object invoke(Object obj, Object obj2) {
                    return SavingPlanHintSectionKt.SavingPlanHintSectionRestart(capturedModifier, text, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The trailing int is not used; the same modifier, text and defaults are passed back in.
     */
    static final /* synthetic */ Unit SavingPlanHintSectionRestart(Modifier modifier, String text, int changed, int defaults, Composer composer, int ignored) {
        // Forces recomposition and re-derives the per-parameter stability bits
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // The low bit of forced survives the masking, so in SavingPlanHintSection dirty & 19 can
        // never equal 18 and the body runs.
        SavingPlanHintSection(modifier, text, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
