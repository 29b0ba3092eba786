/*
 * Draws a row that summarises a date range: an optional closing parenthesis, the to date, a padded
 * separator string, the from date, a from label and an optional formatted day count.
 * FilterFromAndToDateSmall first compares each argument with the previous composition to build
 * dirty flags. The runtime may then skip the body; otherwise the function emits a Row node whose
 * Text children take typography and colors from MaterialTheme. On exit it registers
 * FilterFromAndToDateSmallKt$$ExternalSyntheticLambda0, so a restart goes through
 * FilterFromAndToDateSmallWrapper, which adjusts the flags before re-entering.
 */
package com.evridor.core.presentation.components.filter;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import app.fetch.AppResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFromAndToDateSmallKt {
    /**
     * Restart entry used by the captured lambda. unusedChanged is ignored because the flags are
     * rebuilt from the captured changed value.
     */
    static final Unit FilterFromAndToDateSmallWrapper(String fromDate, String toDate, Integer dayCount, boolean showDays, int changed, int defaults, Composer composer, int unusedChanged) {
        // Recomputes the changed flags for the restarted call
        int changedFlags = changed | 1;
        // Each argument owns a two-bit slot: bits 1-2 for fromDate, 4-5 for toDate, 7-8 for
        // dayCount and 10-11 for showDays. lowBits picks the lower bit of every slot and highBits
        // the upper one. Setting bit 0 carries into dirty, so (dirty & 0x493) can never equal 1170
        // and the restarted body always runs.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        // A lone upper bit moves down to the lower bit, and a slot with both bits set is kept.
        // Example: changed = 4 gives changedFlags 5, lowBits 0 and highBits 4, so the result is 1
        // | 2 = 3 and fromDate's slot reads 2 instead of 4. With changed = 6 the slot stays 6.
        FilterFromAndToDateSmall(fromDate, toDate, dayCount, showDays, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed carries per-argument hints from the caller, where a zero slot means no hint, so the
     * argument is compared against the value stored in the composer. In defaults, bit 8 means
     * showDays was omitted.
     */
    public static final void FilterFromAndToDateSmall(String fromDate, String toDate, Integer dayCount, boolean showDays, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1355321045);
        int dirty;
        // With no hint for fromDate, the composer is asked: 4 marks a changed value and 2 an equal
        // one. The same pattern, shifted by 3 bits per argument, follows for the other arguments.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(fromDate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(toDate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(dayCount) ? 256 : 128;
        }
        int showDaysDefault = defaults & 8;
        if (showDaysDefault != 0) {
            // An omitted showDays gets both slot bits set, because it always resolves to the fixed
            // true below and so cannot differ between calls.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(showDays) ? 2048 : 1024;
        }
        // A skip is allowed only when bit 0 is clear and every slot has its lower bit set, as in 2
        // | 16 | 128 | 1024 = 1170. A single argument reported as changed, such as 32 for toDate,
        // clears that bit and forces the body to run.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (showDaysDefault != 0) {
                // The restart lambda later captures this true value, but defaults still carries
                // bit 8, so the next run resolves it the same way.
                showDays = true;
            }
            Modifier companion = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are laid out from the start edge and aligned to the top. Start follows the
            // layout direction, so in a right-to-left layout the first emitted child sits at the
            // right.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is called when the composer's applier is not an Applier, and this
            // check comes before any node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is created only while new content is being inserted. On recomposition the
            // existing node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, so an unchanged hash is not reapplied on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The parenthesis uses the same test as the day-count text below, so the two appear
            // together or not at all. For example, dayCount 7 shows both, while null or -1 shows
            // neither.
            if (showDays && dayCount != null && dayCount.intValue() != -1) {
                // Each branch, including the empty else branch, opens a replace group with its own
                // key. Switching between showing and hiding then swaps one group for the other
                // instead of shifting the slots of the Text calls that follow.
                startRestartGroup.startReplaceGroup(475095471);
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium();
                TextKt.Text_Nvy7gAk(")", null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                        startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                        startRestartGroup, 6, 0, 131066);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(475205211);
                startRestartGroup.endReplaceGroup();
            }
            // String.valueOf renders a null toDate as the text "null" instead of throwing.
            String toDateText = String.valueOf(toDate);
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium();
            TextKt.Text_Nvy7gAk(toDateText, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                    startRestartGroup, 0, 0, 131066);
            String stringResource = StringResources_androidKt.stringResource(R.string.transaction_filter_middle, startRestartGroup, 0);
            // The separator resource gets two spaces on each side and the secondary text color,
            // which sets it off from the two dates around it.
            TextKt.Text_Nvy7gAk("  " + stringResource + "  ", null,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium(), startRestartGroup, 0, 0,
                    131066);
            String fromDateText = String.valueOf(fromDate);
            TextStyle bodyMedium1 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium();
            TextKt.Text_Nvy7gAk(fromDateText, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium1,
                    startRestartGroup, 0, 0, 131066);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.from, startRestartGroup, 0);
            // Only trailing padding is added, since the optional day count follows this label.
            TextKt.Text_Nvy7gAk(stringResource2 + "  ", null,
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                    startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium(), startRestartGroup, 0, 0,
                    131066);
            if (showDays && dayCount != null && dayCount.intValue() != -1) {
                startRestartGroup.startReplaceGroup(475840091);
                // dayCount is passed as the format argument of R.string.report_days.
                String daysText = StringResources_androidKt.stringResource(R.string.report_days, new Object[]{dayCount}, startRestartGroup, 0);
                TextStyle bodyMedium2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                        .getBodyMedium();
                TextKt.Text_Nvy7gAk(daysText, null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable),
                        startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium2,
                        startRestartGroup, 0, 0, 131066);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(475999803);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the Row node that startReusableNode opened.
            startRestartGroup.endNode();
        } else {
            // Nothing changed, so the previously emitted content is kept as it is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The lambda is registered only when endRestartGroup returns a scope. It captures the raw
        // changed and defaults values, and the wrapper remaps the flags at restart.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FilterFromAndToDateSmallKt$$ExternalSyntheticLambda0(fromDate, toDate, dayCount, showDays, changed, defaults));
        }
    }
}
