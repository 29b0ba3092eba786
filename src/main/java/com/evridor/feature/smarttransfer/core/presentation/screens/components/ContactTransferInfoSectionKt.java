/*
 * Draws a rounded, tinted card holding an optional reason picker row and a description text field,
 * and reports user input back through two callbacks. ContactTransferInfoSection first builds a bit
 * mask recording which arguments changed since the last composition. It skips all drawing when
 * none did; otherwise it emits a Column node. When showReason is set, the column gets a clickable
 * Row with an icon, the chosen reason or a prompt, and a label, followed by a divider. Before
 * returning it registers ContactTransferInfoSectionKt$$ExternalSyntheticLambda3, which calls back
 * through ContactTransferInfoSection$lambda$1 to rebuild the flags and rerun the whole function.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.components;

import app.fetch.DividerKt;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithTitleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.MainResourceIds;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContactTransferInfoSectionKt {
    /**
     * modifier and both callbacks must be non-null, while description and selectedReason are not
     * checked. disabled turns off both the row click and the text field. changed carries one
     * three-bit slot per argument starting at bit 1, and bit 0 is passed separately to
     * shouldExecute.
     */
    public static final void ContactTransferInfoSection(final Modifier modifier, final boolean disabled, final String description, final String selectedReason, final boolean showReason, final Function1<? super String, Unit> onDescriptionChange, final Function0<Unit> onReasonClick, Composer composer, final int changed) {
        String stringResource = selectedReason;
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(onDescriptionChange, "");
        Intrinsics.checkNotNullParameter(onReasonClick, "");
        // The fixed group key must be closed by endRestartGroup at the end of both the drawing
        // branch and the skip branch.
        Composer startRestartGroup = composer.startRestartGroup(527703151);
        int dirty;
        // When the caller left a slot at zero, the composer compares the argument with the value
        // stored last time. For modifier, an equal value adds 2 and a different one adds 4, so an
        // unchanged modifier with changed = 0 gives dirty = 2. A nonzero slot from the caller is
        // taken as is.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot sits three bits higher: disabled uses 16 or 32, description 128 or 256,
        // and so on up to onReasonClick at 524288 or 1048576.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(disabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(description) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(selectedReason) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(showReason) ? 16384 : 8192;
        }
        // The two callbacks go through changedInstance, so a new lambda object counts as changed
        // even if it behaves the same.
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onDescriptionChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onReasonClick) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's "same" bit (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288). The masked value equals it only when each slot has that bit set and bit 0 is
        // clear, and only then may the body be skipped.
        if (startRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // The caller's modifier is clipped to a 12 dp rounded shape before the background is
            // applied, so the fill follows the rounded corners; swapping the two calls would paint
            // square corners.
            Modifier background = BackgroundKt.background(ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The layout node can only be emitted through a matching applier; otherwise
            // invalidApplier stops composition with an error.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // is reused. endNode further down must close it after all children have been emitted.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered copy, avoiding a redundant update on each pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The reason row sits in its own replaceable group, and the else branch opens an empty
            // group with a different key. This keeps the slot table aligned for the text field
            // below, whichever branch runs.
            if (showReason) {
                startRestartGroup.startReplaceableGroup(-2015107154);
                Modifier contentDesc = ContentDescModifierKt.contentDesc(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), "contact_transfer_info_button", true);
                // The mask 3670016 isolates onReasonClick's slot and 1048576 is its "changed"
                // value. The click wrapper below is rebuilt only when that callback instance
                // changed or nothing is remembered yet; otherwise the stored wrapper is reused.
                boolean onReasonClickChanged = (3670016 & dirty) == 1048576;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (onReasonClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> {
                        onReasonClick.invoke();
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // Clicks are accepted only while disabled is false. The 16 dp horizontal and
                // vertical padding is added after clickable, so the padded area also reacts to
                // taps.
                Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(contentDesc, !disabled, (Function0) rememberedValue, 6), Dp.constructor_impl(16.0F), Dp.constructor_impl(16.0F));
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement rowArrangement = Arrangement.INSTANCE;
                // Row children are laid out from the start edge and centred vertically.
                MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(rowUpdater, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowUpdater, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                Updater.set_impl(rowUpdater, modifier2, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // Mask 11 (binary 1011) marks start, top and bottom as defaulted, so only the 8 dp
                // end padding applies, spacing the icon from the text after it.
                Modifier iconModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11);
                // The icon has no content description and is tinted with the theme's primary text
                // colour.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(MainResourceIds.DrawableIds.ic_down_fill, startRestartGroup, 0), null, iconModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), startRestartGroup, 0 | 0x1b0, 0);
                // Without a chosen reason, a "select" prompt is shown instead
                if (selectedReason == null) {
                    startRestartGroup.startReplaceableGroup(1784448237);
                    stringResource = StringResources_androidKt.stringResource(MainResourceIds.StringIds.smart_transfer_select, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(1784447772);
                    startRestartGroup.endReplaceableGroup();
                }
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyMedium();
                // stringResource now holds either selectedReason or, when that was null, the
                // localised select prompt, drawn in bodyMedium style.
                TextKt.Text_Nvy7gAk(stringResource, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, startRestartGroup, 0, 0, 131066);
                // Weight 1 with fill true lets the label take all width left over after the icon
                // and the reason text.
                Modifier weightModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(MainResourceIds.StringIds.smart_transfer_reason, startRestartGroup, 0), weightModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall(), startRestartGroup, 0, 0, 131064);
                // Closes the row node so the divider below becomes a child of the column, not of
                // the row.
                startRestartGroup.endNode();
                long divider3 = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                // A 0.5 dp divider in the theme's divider colour separates the reason row from the
                // text field.
                DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5F), divider3, startRestartGroup, 48, 1);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-2013974135);
                startRestartGroup.endReplaceableGroup();
            }
            // The text field is always shown at full width. Its title and hint come from string
            // resources, and its current value is description.
            Modifier textFieldModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            String title = StringResources_androidKt.stringResource(MainResourceIds.StringIds.description_note, startRestartGroup, 0);
            String hint = StringResources_androidKt.stringResource(MainResourceIds.StringIds.write, startRestartGroup, 0);
            // Same pattern as the click wrapper: 458752 isolates onDescriptionChange's slot and
            // 131072 is its "changed" value. The text wrapper is rebuilt only for a new callback
            // instance or an empty slot.
            boolean onDescriptionChangeChanged = (458752 & dirty) == 131072;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (onDescriptionChangeChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function1<String, Unit>) text -> {
                    // A null text throws here before it reaches onDescriptionChange.
                    Intrinsics.checkNotNullParameter(text, "");
                    onDescriptionChange.invoke(text);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The field is enabled only while disabled is false. dirty << 3 & 0x1c00 moves
            // description's change bits (128 to 512) up three places into the slot for the field's
            // fourth argument; for example, a changed description at 256 arrives as 2048.
            TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(textFieldModifier, title, hint, description, !disabled, 30, 0, 0, null, 0.0F, backgroundLight, 0L, 0L, 0L, null, false, null, (Function1) rememberedValue2, startRestartGroup, dirty << 3 & 0x1c00 | 0x30006, 0, 129984);
            // Closes the column node opened above, after its last child.
            startRestartGroup.endNode();
        } else {
            // No argument changed and bit 0 was clear, so the content drawn last time is kept.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope receives the stored lambda. This lets the runtime call this function
        // again with the same arguments and the caller's original changed value.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContactTransferInfoSectionKt$$ExternalSyntheticLambda3(modifier, disabled, description, selectedReason, showReason, onDescriptionChange, onReasonClick, changed));
        }
    }

    static final Unit ContactTransferInfoSection$lambda$1(Modifier modifier, boolean disabled, String description, String selectedReason, boolean showReason, Function1 onDescriptionChange, Function0 onReasonClick, int changed, Composer composer, int flags) {
        // Marks the call as forced and moves the change bits into place for the restart
        int changedFlags = changed | 1;
        // Per slot, highBits >> 1 turns a "changed" 4 into a "same" 2, and lowBits keeps an
        // existing 2. lowBits << 1 & highBits restores the 4 only when both bits were set, so 6
        // stays 6. For example, changed = 4 gives changedFlags = 5, lowBits = 0 and highBits = 4,
        // and the result is 1 | 2 = 3. The modifier then reads as unchanged while bit 0 forces the
        // rerun.
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ContactTransferInfoSection(modifier, disabled, description, selectedReason, showReason, onDescriptionChange, onReasonClick, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
