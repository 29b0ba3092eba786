/*
 * Draws one support ticket as a row: a rounded status chip, then a full-width column holding a
 * fixed service-type label and the ticket subject. The ticket state picks the chip's background
 * color, label and text color through three parallel checks: Close first, then InProgress. Any
 * other state, including a null model, gets the open styling. The function computes dirty flags
 * from the caller's change bits and skips its body when nothing changed. It also registers
 * TicketItemLambda so the same call can be replayed on recomposition.
 */
package app.fetch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.Updater;

import com.evridor.wepod.R;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.wepod.data.model.TicketListItemModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class TicketItemViews {
    /**
     * Bit 0 of defaults means the caller left out the modifier, so Modifier.Companion is used;
     * changed carries what the caller already knows about each argument.
     */
    public static final void TicketItem(Modifier modifier, TicketListItemModel ticketListItemModel, Composer composer, int changed, int defaults) {
        Composer composer2 = composer.startRestartGroup(-1147323594);
        int useDefaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        // When the modifier is defaulted, its slot is marked as known, so the composer never
        // compares it.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // The model is handled the same way when the caller gave no information. With bit 64 set
        // the comparison uses changedInstance, otherwise changed; the result is 32 for changed and
        // 16 for unchanged.
        if ((changed & 48) == 0) {
            int modelFlag;
            if ((changed & 64) == 0) {
                if (composer2.changed(ticketListItemModel)) {
                    modelFlag = 32;
                } else {
                    modelFlag = 16;
                }
            } else {
                modelFlag = composer2.changedInstance(ticketListItemModel) ? 32 : 16;
            }
            dirty |= modelFlag;
        }
        // The body runs unless both arguments were found unchanged and bit 0 is clear. For
        // example, dirty 2|16=18 gives 18&19=18, so the body may be skipped; a changed model gives
        // 2|32=34 and 34&19=2, so the body runs.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (useDefaultModifier != 0) {
                // The default is applied only inside the executing branch, so a skipped call keeps
                // the passed value.
                modifier2 = Modifier.Companion;
            }
            // The background fills the whole item, then 16dp of horizontal padding insets the
            // content.
            Modifier paddedBackground = PaddingKt.padding(BackgroundKt.background(modifier2, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0)), Dp.constructor_impl(16.0f), 0.0f, 2);
            float constructor_impl = Dp.constructor_impl(16.0f);
            // Adds 16dp at top and bottom on top of the horizontal padding.
            Modifier rowModifier = PaddingKt.padding(paddedBackground, 0.0f, Dp.constructor_impl(16.0f), 0.0f, constructor_impl, 5);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row places children from the start edge and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Same node setup as for the column below: a new node on insert, the existing one
            // otherwise, with the key hash written only when it changed.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer2);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                rowUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The chip is clipped to 4dp rounded corners before its background is drawn.
            Modifier clip = ClipKt.clip(Modifier.Companion, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(4.0f)));
            // A null model gives a null state, which matches neither Close nor InProgress and so
            // falls through to the open styling.
            Integer ticketState = ticketListItemModel != null ? Integer.valueOf(ticketListItemModel.getTicketState()) : null;
            int closeState = TicketState.Close.get();
            long statusBackgroundColor;
            // Each branch opens a replace group with its own key, so switching states recomposes
            // the chip without misaligning slots.
            if (ticketState != null && ticketState.intValue() == closeState) {
                composer2.startReplaceGroup(1747536528);
                statusBackgroundColor = ThemedColorKt.getTicketCloseStatusBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                int inProgressState = TicketState.InProgress.get();
                if (ticketState != null && ticketState.intValue() == inProgressState) {
                    composer2.startReplaceGroup(1747670603);
                    statusBackgroundColor = ThemedColorKt.getTicketInProgressStatusBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1747784497);
                    statusBackgroundColor = ThemedColorKt.getTicketOpenStatusBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                    composer2.endReplaceGroup();
                }
            }
            Modifier statusBackground = BackgroundKt.background(clip, statusBackgroundColor);
            // Adds 12dp horizontal and 4dp vertical padding around the label, inside the colored
            // background.
            Modifier statusModifier = PaddingKt.padding(statusBackground, Dp.constructor_impl(12.0f), Dp.constructor_impl(4.0f));
            // The label uses the same three-way choice: the ticket_close, under_progress or
            // ticket_open string.
            Integer ticketStateForLabel = ticketListItemModel != null ? Integer.valueOf(ticketListItemModel.getTicketState()) : null;
            int closeStateForLabel = TicketState.Close.get();
            String stringResource;
            if (ticketStateForLabel != null && ticketStateForLabel.intValue() == closeStateForLabel) {
                composer2.startReplaceGroup(1748024840);
                stringResource = StringResources_androidKt.stringResource(R.string.ticket_close, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                int inProgressStateForLabel = TicketState.InProgress.get();
                if (ticketStateForLabel != null && ticketStateForLabel.intValue() == inProgressStateForLabel) {
                    composer2.startReplaceGroup(1748131046);
                    stringResource = StringResources_androidKt.stringResource(R.string.under_progress, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1748214281);
                    stringResource = StringResources_androidKt.stringResource(R.string.ticket_open, composer2, 0);
                    composer2.endReplaceGroup();
                }
            }
            TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelMedium();
            // The text color follows the same order of checks, so color, background and label
            // always agree for a given state.
            Integer ticketStateForText = ticketListItemModel != null ? Integer.valueOf(ticketListItemModel.getTicketState()) : null;
            int closeStateForText = TicketState.Close.get();
            long statusTextColor;
            if (ticketStateForText != null && ticketStateForText.intValue() == closeStateForText) {
                composer2.startReplaceGroup(1748416990);
                statusTextColor = ThemedColorKt.getTicketCloseStatusTextColor(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                int inProgressStateForText = TicketState.InProgress.get();
                if (ticketStateForText != null && ticketStateForText.intValue() == inProgressStateForText) {
                    composer2.startReplaceGroup(1748533209);
                    statusTextColor = ThemedColorKt.getTicketInProgressStatusTextColor(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1748629247);
                    statusTextColor = ThemedColorKt.getTicketOpenStatusTextColor(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                    composer2.endReplaceGroup();
                }
            }
            // The chip label is drawn in the labelMedium style.
            TextKt.Text_Nvy7gAk(stringResource, statusModifier, statusTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer2, 0, 0, 131064);
            // The column asks for the full width left after the chip.
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer2);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(columnUpdater, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // First line: the service-type label in the secondary color and labelLarge style, the
            // same for every ticket.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.support_service_type, composer2, 0), SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelLarge(), composer2, 48, 0, 131064);
            // The subject sits 4dp below the label.
            Modifier subjectModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(4.0f), 0.0f, 0.0f, 13);
            String subject = ticketListItemModel != null ? ticketListItemModel.getSubject() : null;
            // A null model or subject shows an empty string. The subject is kept to one line and
            // ends with an ellipsis when it is too long.
            TextKt.Text_Nvy7gAk(subject == null ? "" : subject, subjectModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleSmall(), composer2, 48, 24960, 110584);
            // The first endNode closes the column and the second closes the row, in the reverse of
            // the order they were opened.
            composer2.endNode();
            composer2.endNode();
        } else {
            // When skipped, the composer jumps past the body and keeps the previous output.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed. The lambda
        // captures the arguments together with the original changed and defaults values.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TicketItemLambda(modifier2, ticketListItemModel, changed, defaults));
        }
    }
}
