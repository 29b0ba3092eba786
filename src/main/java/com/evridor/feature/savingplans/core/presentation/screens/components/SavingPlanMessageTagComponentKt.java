/*
 * Draws a message tag for a saving plan with Jetpack Compose: when the subtitle is non-empty, a
 * padded column on the light themed background holds a row with the centered title and a clock
 * icon, then the subtitle below it. SavingPlanMessageTagComponent records which arguments changed
 * in a dirty bit set, skips its body when none did, and fills in an omitted modifier and theme
 * flag. When the composer hands back a restart scope, it stores a
 * SavingPlanMessageTagComponentAction, whose invoke goes through
 * invokeSavingPlanMessageTagComponent to call the component again with the same arguments.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.ComposablesKt;

public final class SavingPlanMessageTagComponentKt {
    /**
     * The changed argument packs two bits per parameter above a low force bit: modifier at 2 and
     * 4, isAppDarkTheme at 16 and 32, title at 128 and 256, subTitle at 1024 and 2048; bit 0 of
     * defaults means the modifier was omitted and bit 1 the theme flag.
     */
    public static final void SavingPlanMessageTagComponent(
            Modifier modifier,
            boolean isAppDarkTheme,
            String title,
            String subTitle,
            Composer composer,
            int changed,
            int defaults) {
        int dirty;
        // Opens the group under a fixed key that the composer uses to match this call with the
        // previous composition; the endRestartGroup at the end must pair with it.
        Composer composerStartRestartGroup = composer.startRestartGroup(310345756);
        int modifierDefault = defaults & 1;
        // An omitted modifier gets 6 in its slot with no comparison, since its value is replaced
        // below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller left the slot empty, the composer compares the modifier with the
            // last one it saw: 4 means it differs, 2 means equal.
            dirty = changed | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A defaulted theme flag is recorded as 16, unchanged, without asking the composer.
            dirty |= ((defaults & 2) == 0 && composerStartRestartGroup.changed(isAppDarkTheme)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(subTitle) ? 2048 : 1024;
        }
        // 1171 picks the force bit and the low bit of every parameter slot; the body is skipped
        // only when that equals 1170, every slot reading equal and no force, e.g. dirty 1170 skips
        // while 1171 or 1172 runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // Defaults are worked out on a normal call or when the composer marks them invalid; on
            // a restart with bit 0 set, the else branch skips that group and keeps the values
            // passed in.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // -113 clears bits 16, 32 and 64, the theme flag's slot, since its value now
                    // comes from the app theme and not from the caller; e.g. 1170 becomes 1154.
                    dirty &= -113;
                    isAppDarkTheme = ComposeUtilKt.isAppDarkTheme(composerStartRestartGroup, 0);
                }
            } else {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            composerStartRestartGroup.endDefaults();
            // Nothing is shown without a subtitle.
            if (subTitle == null || subTitle.length() == 0) {
                // Each branch uses its own group key, so switching between an empty and a
                // non-empty subtitle replaces the content instead of reusing it.
                composerStartRestartGroup.startReplaceGroup(-1552901530);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1553955871);
                // The background is applied before the padding below, so it also fills the 16dp
                // margin.
                Modifier modifierBackground = BackgroundKt.background(modifier, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0));
                Alignment.Horizontal end = Alignment.Companion.getEnd();
                // Children are centered vertically and aligned to the end edge.
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), end, composerStartRestartGroup, 54);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, PaddingKt.padding(modifierBackground, Dp.constructor_impl(16)));
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion.getConstructor();
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startNode();
                // The first composition creates a new layout node; later ones reuse the node
                // already in place.
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composerStartRestartGroup);
                Updater.set_impl(nodeComposer, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
                Updater.set_impl(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
                // The key hash is written to the node only on insert or when it differs from the
                // remembered one, so unchanged recompositions skip that update.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(nodeComposer, modifierMaterializeModifier, companion.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // The subtitle is only shown together with the title row.
                if (title == null || title.length() == 0) {
                    composerStartRestartGroup.startReplaceGroup(1415887639);
                    composerStartRestartGroup.endReplaceGroup();
                } else {
                    composerStartRestartGroup.startReplaceGroup(1415086165);
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The title row lays children out from the start edge, aligned to the top,
                    // inside the column.
                    MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerStartRestartGroup, 0);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion2);
                    Function0<ComposeUiNode> constructor2 = companion.getConstructor();
                    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(constructor2);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    Composer nodeComposer2 = Updater.constructor_impl(composerStartRestartGroup);
                    Updater.set_impl(nodeComposer2, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.set_impl(nodeComposer2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
                    if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        nodeComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        nodeComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    Updater.set_impl(nodeComposer2, modifierMaterializeModifier2, companion.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // For the title text, dirty >> 6 & 14 moves the title's slot (128, 256) down
                    // to 2 and 4 for Text's first parameter, e.g. 256 gives 4; 48 fills the slot
                    // of the constant Modifier.Companion.
                    TextKt.Text_Nvy7gAk(title, Modifier.Companion, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getTitleLarge(), composerStartRestartGroup, ((dirty >> 6) & 14) | 48, 0, 130040);
                    // The clock icon uses its dark drawable in the dark theme and is an 18dp
                    // square padded 8dp away from the title.
                    ImageKt.Image(PainterResources_androidKt.painterResource(isAppDarkTheme ? R.drawable.ic_clock_tick_dark : R.drawable.ic_clock_tick, composerStartRestartGroup, 0), null, SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8), 0.0f, 0.0f, 0.0f, 14), Dp.constructor_impl(18)), null, null, 0.0f, null, composerStartRestartGroup, 0 | 432, 120);
                    // Closes the row, so the subtitle below becomes the column's second child.
                    composerStartRestartGroup.endNode();
                    // For the subtitle text, 12dp below the row, dirty >> 9 & 14 moves its slot
                    // (1024, 2048) to 2 and 4, e.g. 2048 gives 4.
                    TextKt.Text_Nvy7gAk(subTitle, PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(12), 0.0f, 0.0f, 13), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable), composerStartRestartGroup, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).getBodySmall(), composerStartRestartGroup, ((dirty >> 9) & 14) | 48, 0, 130040);
                    composerStartRestartGroup.endReplaceGroup();
                }
                // Closes the column node started above, in both title branches.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceGroup();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the composer may rerun this function on its own; the stored
        // Action keeps the resolved modifier and theme flag but the caller's original changed and
        // defaults.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SavingPlanMessageTagComponentAction(modifier, isAppDarkTheme, title, subTitle, changed, defaults));
        }
    }

    /**
     * Entry point used by SavingPlanMessageTagComponentAction on a restart; it returns
     * Unit.INSTANCE after the call.
     */
    static final Unit invokeSavingPlanMessageTagComponent(Modifier modifier, boolean isAppDarkTheme, String title, String subTitle, int changed, int defaults, Composer composer, int recomposeChanged) {
        // Forces recomposition and carries over the stable/unstable parameter bits.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        // In each slot the new low bit is low OR high and the new high bit is low AND high, so a
        // "differs" code (high only) turns into "equal" (low only); e.g. changed 256 becomes 1 |
        // 128 = 129.
        SavingPlanMessageTagComponent(modifier, isAppDarkTheme, title, subTitle, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
