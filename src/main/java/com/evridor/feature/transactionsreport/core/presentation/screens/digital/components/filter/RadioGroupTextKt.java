/*
 * Renders one filter option as a rounded, bordered row with a text label followed by a radio
 * button, colored from the theme according to selected. The composable works out background,
 * border and text colors, builds a modifier chain that accepts clicks only while unselected, then
 * emits a Row node with its two children. Per-parameter change bits decide whether the body runs
 * or is skipped, and the restart lambda re-runs the same function with adjusted bits when its
 * scope is invalidated.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.Updater;

public final class RadioGroupTextKt {
    /**
     * i carries change bits: bit 0 forces execution, then three bits per parameter from bit 1 for
     * modifier, text, selected and onClick; bit 0 of i2 means modifier was omitted.
     */
    public static final void RadioGroupText(Modifier modifier, String text, boolean selected, Function0<Unit> onClick, Composer composer, int i, int i2) {
        Modifier modifier2;
        // Throws before any composition work if text or onClick is null.
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // The restart group opened here must be closed by endRestartGroup on both the run and the
        // skip path.
        Composer composerStartRestartGroup = composer.startRestartGroup(1281936110);
        int dirty;
        // An omitted modifier is marked static (6); otherwise unknown modifier bits become 4 if
        // the stored value changed and 2 if not.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        // Same scheme for text (32/16), selected (256/128) and onClick (2048/1024), checked only
        // when the caller left that slot unknown.
        if ((i & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(selected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 1171 takes each slot's low bit plus the force bit, and skipping is allowed only on
        // exactly 1170. Example: all unchanged gives 2|16|128|1024 = 1170, while a changed
        // selected gives 2|16|256|1024, which masks to 1042, so the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The resolved modifier is also what the restart lambda receives after a run.
            Modifier modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier2;
            long backgroundColor;
            if (selected) {
                // Each branch reads colors through composable getters inside its own replace
                // group, keeping slot positions consistent when selected flips.
                composerStartRestartGroup.startReplaceGroup(-690394003);
                backgroundColor = ThemedColorKt.getTransactionReportSelectedBackground(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-690317650);
                backgroundColor = ThemedColorKt.getTransactionReportDefaultBackground(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            long borderColor;
            if (selected) {
                composerStartRestartGroup.startReplaceGroup(-690210607);
                borderColor = ThemedColorKt.getTransactionReportSelectedBorder(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-690138098);
                borderColor = ThemedColorKt.getTransactionReportDefaultBackground(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            long textColor;
            if (selected) {
                composerStartRestartGroup.startReplaceGroup(-690035550);
                composerStartRestartGroup.endReplaceGroup();
                textColor = ColorKt.getGreen000();
            } else {
                composerStartRestartGroup.startReplaceGroup(-690010843);
                textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            // The selected option ignores clicks, so tapping the current choice does not call
            // onClick again.
            final boolean clickEnabled = !selected;
            // Clipping to the 12 dp rounded shape precedes the background so the fill follows the
            // corners; the 1 dp border uses the same shape.
            Modifier modifierContentDesc = ContentDescModifierKt.contentDesc(BorderKt.border(BackgroundKt.background(ClipKt.clip(modifier3, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), backgroundColor), Dp.constructor_impl(1.0F), borderColor, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), "radio_group_button", true);
            // Mask 7168 covers onClick's bits; the value 2048 means it was reported changed, which
            // forces a new wrapper.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // Caching the wrapper lets clickable receive the same instance across recompositions
            // until onClick changes or on first composition.
            if (onClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Padding comes after background and clickable, so the 8 dp inset lies inside the
            // colored, clickable area.
            Modifier modifierPadding = PaddingKt.padding(ClickableKt.clickable(modifierContentDesc, clickEnabled, (Function0) objRememberedValue, 6), Dp.constructor_impl(8.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerStartRestartGroup, 54);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposerKt.composeRuntimeError();
            }
            composerStartRestartGroup.startNode();
            // A node is created only on first insertion; later passes reuse it and just update its
            // properties.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updaterComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only when inserting or when it differs from the remembered
            // one.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Padding mask 10 (bits 1 and 3) leaves top and bottom at their defaults. The flags
            // shift text's bits down by 3 into the first slot and add 48 to mark the padding
            // modifier static.
            TextKt.Text_Nvy7gAk(text, PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, Dp.constructor_impl(8.0F), 0.0F, 10), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodyMedium(), composerStartRestartGroup, ((dirty >> 3) & 14) | 48, 0, 131064);
            // With no click handler the radio only shows state, and taps reach the row's
            // clickable. Selected's bits shift down by 6 into the first slot; 432 marks the null
            // handler and the empty modifier static.
            RadioButtonKt.RadioButton(selected, null, Modifier.Companion, false, RadioButtonDefaults.INSTANCE.colors_ro_MJ88(ThemedColorKt.getTransactionReportSelectedBorder(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), 0L, 0L, composerStartRestartGroup, RadioButtonDefaults.$stable << 12, 12), null, composerStartRestartGroup, ((dirty >> 6) & 14) | 432, 40);
            composerStartRestartGroup.endNode();
            modifier2 = modifier3;
        } else {
            // On skip nothing is emitted and the earlier row stays.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> RadioGroupText$lambda$2(restartModifier, text, selected, onClick, i, i2, (Composer) composer2, ((Integer) changed).intValue()));
        }
    }

    // Restarts the composable on recomposition, spreading the "changed" bits to their "same" counterparts.
    static final Unit RadioGroupText$lambda$2(Modifier modifier, String text, boolean selected, Function0 onClick, int i, int i2, Composer composer, int changed) {
        // Setting bit 0 forces the re-run to execute instead of skipping.
        int flags = i | 1;
        // Mask 0x12492492 takes each slot's lower bit and 0x24924924 its upper bit: upper only
        // (changed) turns into lower only (same), and both set (static) stays. Example: selected
        // at 256 becomes 128, while 384 stays 384.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        RadioGroupText(modifier, text, selected, onClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, i2);
        return Unit.INSTANCE;
    }
}
