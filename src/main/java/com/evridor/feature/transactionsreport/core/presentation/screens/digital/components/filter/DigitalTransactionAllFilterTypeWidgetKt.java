/*
 * Renders a filter panel for digital transactions with two toggles, cash withdrawal and settle.
 * Each toggle is a tappable label plus a checkbox inside a rounded, weighted box, and the two
 * boxes sit side by side in a full-width row inside a column. The widget keeps no selection state:
 * the checked flags arrive as parameters, and every tap on a label or a checkbox only calls the
 * matching callback, so the caller must flip its own state and recompose. When both flags are
 * false, a second row with an error message and a small round marker is added under the toggles.
 * The code drives the Compose runtime directly, so the order of remembered slots, groups and node
 * start/end calls has to stay exactly as written.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import com.evridor.wepod.R;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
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
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppBillingResourceIds;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import typeadapters.BoxAppBillingKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only the static composable below; there are no fields and no instances.
 */
public final class DigitalTransactionAllFilterTypeWidgetKt {
    /**
     * The changed argument carries three bits per parameter plus bit 0 as a force flag:
     * settleChecked uses bits 1-3, cashWithdrawalChecked bits 4-6, onSettleClick bits 7-9 and
     * onCashWithdrawalClick bits 10-12. The method copies changed into dirty and fills in any slot
     * the caller left undecided by asking the composer.
     */
    public static final void DigitalTransactionAllFilterTypeWidget(boolean settleChecked, boolean cashWithdrawalChecked,
            Function0<Unit> onSettleClick, Function0<Unit> onCashWithdrawalClick, Composer composer, int changed) {
        // Throws at once if either callback is null; the two Booleans are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(onSettleClick, "");
        Intrinsics.checkNotNullParameter(onCashWithdrawalClick, "");
        // Opens a restart group under a fixed key so this call can be recomposed on its own later;
        // endRestartGroup must close it on both the executed path and the skipped path.
        Composer restartComposer = composer.startRestartGroup(-1033408624);
        int dirty = changed;
        // When the caller left the slot's two low bits clear, the composer compares settleChecked
        // with the value from the last composition and records 4 (Different) or 2 (Same).
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(settleChecked) ? 4 : 2;
        }
        // The same test runs for the other three parameters, each slot shifted three bits further:
        // 48/32/16, 384/256/128 and 3072/2048/1024.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(cashWithdrawalChecked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(onSettleClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(onCashWithdrawalClick) ? 2048 : 1024;
        }
        // 1170 is the Same value of all four slots (2+16+128+1024), and 1171 adds the force bit.
        // If nothing changed and nothing is forced, dirty & 1171 equals 1170 and the body is
        // skipped. If settleChecked changed, its slot holds 4 instead of 2, bit 1 drops out, the
        // masked value becomes 1168, and the body runs.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Outer column: it uses the default modifier and stacks its children from the top,
            // aligned to the start.
            Modifier columnModifier = (Modifier) Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), restartComposer, 0);
            // Every layout node here follows the same emit sequence. It captures the measure
            // policy, the composite key hash, the current composition locals and the materialized
            // modifier. It then starts a reusable node, creates it on first insertion or reuses
            // the existing one, and pushes those values into it through the updater.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(restartComposer,
                    columnModifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            // Checks that the composer's applier has the expected type before any node is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode is paired with exactly one endNode further down; the column's
            // partner is the final endNode in the body.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored in the slot table and applied to the node only when the node
            // is new or the hash differs from the remembered one, so an unchanged value is not
            // written again.
            if (columnUpdater.getInserting()
                    || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, materializedColumnModifier, ComposeUiNode.Companion.getSetModifier());

            // Row holding the two toggle boxes; it fills the width and takes the 16dp values given
            // to its two padding calls.
            Modifier filterRowModifier = SizeKt.fillMaxWidth(PaddingKt.padding(
                    PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2),
                    0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13));
            MeasurePolicy filterRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), restartComposer, 6);
            int filterRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap filterRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedFilterRowModifier = ComposedModifierKt.materializeModifier(restartComposer,
                    filterRowModifier);
            Function0<ComposeUiNode> filterRowFactory = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(filterRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer filterRowUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(filterRowUpdater, filterRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(filterRowUpdater, filterRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setFilterRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (filterRowUpdater.getInserting()
                    || !Intrinsics.areEqual(filterRowUpdater.rememberedValue(), Integer.valueOf(filterRowKeyHash))) {
                filterRowUpdater.updateRememberedValue(Integer.valueOf(filterRowKeyHash));
                filterRowUpdater.apply(Integer.valueOf(filterRowKeyHash), setFilterRowKeyHash);
            }
            Updater.set_impl(filterRowUpdater, materializedFilterRowModifier, ComposeUiNode.Companion.getSetModifier());
            // Receiver for weight: both boxes below get weight 1 with fill true, so they split the
            // row's width equally.
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;

            // Cash-withdrawal box, emitted first so it sits at the start of the row. Weight is
            // applied before clip and background, so the 8dp rounded corners and the light themed
            // background cover exactly the weighted area.
            Modifier cashWithdrawalBoxModifier = BackgroundKt.background(ClipKt.clip(
                    rowScope.weight((Modifier) Modifier.Companion, 1.0F, true),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0));
            Alignment.Vertical cashWithdrawalAlignment = Alignment.Companion.getCenterVertically();
            // Label and checkbox are centered vertically inside the box.
            MeasurePolicy cashWithdrawalPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    cashWithdrawalAlignment, restartComposer, 54);
            int cashWithdrawalKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap cashWithdrawalLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedCashWithdrawalModifier = ComposedModifierKt.materializeModifier(restartComposer,
                    cashWithdrawalBoxModifier);
            Function0<ComposeUiNode> cashWithdrawalFactory = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(cashWithdrawalFactory);
            } else {
                restartComposer.useNode();
            }
            Composer cashWithdrawalUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(cashWithdrawalUpdater, cashWithdrawalPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(cashWithdrawalUpdater, cashWithdrawalLocals,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCashWithdrawalKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (cashWithdrawalUpdater.getInserting() || !Intrinsics.areEqual(cashWithdrawalUpdater.rememberedValue(),
                    Integer.valueOf(cashWithdrawalKeyHash))) {
                cashWithdrawalUpdater.updateRememberedValue(Integer.valueOf(cashWithdrawalKeyHash));
                cashWithdrawalUpdater.apply(Integer.valueOf(cashWithdrawalKeyHash), setCashWithdrawalKeyHash);
            }
            Updater.set_impl(cashWithdrawalUpdater, materializedCashWithdrawalModifier,
                    ComposeUiNode.Companion.getSetModifier());
            // The label text is read from the cashWithDrawal string resource through the composer.
            String cashWithdrawalText = StringResources_androidKt.stringResource(
                    R.string.cashWithDrawal, restartComposer, 0);
            // Tags the label's modifier with a fixed identifier through contentDesc, passing true
            // as the third argument.
            Modifier cashWithdrawalDescModifier = ContentDescModifierKt.contentDesc((Modifier) Modifier.Companion,
                    "toggle_cash_withdrawal_filter_button", true);
            // rememberedValue reads the next slot in call order, so this interaction source is
            // created on first composition and reused afterwards. Adding or moving a remember
            // block before it would shift which slot every later read sees.
            Object cashWithdrawalInteraction = restartComposer.rememberedValue();
            if (cashWithdrawalInteraction == Composer.Companion.getEmpty()) {
                cashWithdrawalInteraction = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(cashWithdrawalInteraction);
            }
            MutableInteractionSource cashWithdrawalInteractionSource =
                    (MutableInteractionSource) cashWithdrawalInteraction;
            // Isolates onCashWithdrawalClick's slot (bits 10-12). The click wrapper is rebuilt
            // only when that slot equals exactly 2048, the Different value, or when nothing is
            // remembered yet. A new callback therefore replaces the stored wrapper, and an
            // unchanged one keeps it.
            int cashWithdrawalClickBits = dirty & 0x1c00;
            boolean cashWithdrawalClickChanged = cashWithdrawalClickBits == 2048;
            Object cashWithdrawalClick = restartComposer.rememberedValue();
            if (cashWithdrawalClickChanged || cashWithdrawalClick == Composer.Companion.getEmpty()) {
                // The wrapper only forwards to onCashWithdrawalClick.
                cashWithdrawalClick = (Function0<Unit>) () -> {
                    onCashWithdrawalClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(cashWithdrawalClick);
            }
            // The clickable modifier wraps the tagged modifier, so the label itself is the tap
            // target, using the remembered interaction source and wrapper.
            TextKt.Text_Nvy7gAk(cashWithdrawalText, ClickableKt.clickable(cashWithdrawalDescModifier,
                    cashWithdrawalInteractionSource, null, false, null, (Function0) cashWithdrawalClick, 28), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0,
                    262140);
            Modifier.Companion cashWithdrawalCheckboxModifier = Modifier.Companion;
            CheckboxDefaults checkboxDefaults = CheckboxDefaults.INSTANCE;
            long cashWithdrawalCheckmarkColor = ColorKt.getWhite001();
            // Material3 checkbox colors: Green001 when checked, the themed secondary-text color
            // when unchecked, and White001 for the checkmark. The three disabled colors are left
            // at their defaults.
            CheckboxColors cashWithdrawalColors = checkboxDefaults.colors_5tl4gsc(ColorKt.getGreen001(),
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), cashWithdrawalCheckmarkColor, 0L, 0L, 0L,
                    restartComposer, CheckboxDefaults.$stable << 18, 56);
            // Uses the same slot test as the label, so both remembered lambdas for this box are
            // refreshed together when onCashWithdrawalClick changes.
            boolean cashWithdrawalCheckChanged = cashWithdrawalClickBits == 2048;
            Object cashWithdrawalCheck = restartComposer.rememberedValue();
            if (cashWithdrawalCheckChanged || cashWithdrawalCheck == Composer.Companion.getEmpty()) {
                // The new value Checkbox proposes is ignored. The box flips only if the caller's
                // handler changes cashWithdrawalChecked, which makes the checkbox behave exactly
                // like the label.
                cashWithdrawalCheck = (Function1<Boolean, Unit>) checked -> {
                    onCashWithdrawalClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(cashWithdrawalCheck);
            }
            // dirty >> 3 & 0xe moves cashWithdrawalChecked's slot (bits 4-6) into Checkbox's
            // first-parameter slot (bits 1-3); for example, a slot value of 32 becomes 4. This
            // lets Checkbox skip when the flag is unchanged. 0x180 sets both low bits of the third
            // slot, marking the constant Modifier.Companion as static.
            CheckboxKt.Checkbox(cashWithdrawalChecked, (Function1) cashWithdrawalCheck,
                    (Modifier) cashWithdrawalCheckboxModifier, false, cashWithdrawalColors, null, restartComposer,
                    dirty >> 3 & 0xe | 0x180, 40);
            // Closes the cash-withdrawal box node.
            restartComposer.endNode();

            // Settle box: same weight, shape and background as the first box. The 16dp padding is
            // applied before weight, clip and background, so it stays outside the rounded area and
            // leaves space beside it.
            Modifier settleBoxModifier = BackgroundKt.background(ClipKt.clip(rowScope.weight(
                    PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 0.0F,
                    14), 1.0F, true), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0));
            Alignment.Vertical settleAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy settlePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), settleAlignment,
                    restartComposer, 54);
            int settleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap settleLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedSettleModifier = ComposedModifierKt.materializeModifier(restartComposer,
                    settleBoxModifier);
            Function0<ComposeUiNode> settleFactory = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(settleFactory);
            } else {
                restartComposer.useNode();
            }
            Composer settleUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(settleUpdater, settlePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(settleUpdater, settleLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setSettleKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (settleUpdater.getInserting()
                    || !Intrinsics.areEqual(settleUpdater.rememberedValue(), Integer.valueOf(settleKeyHash))) {
                settleUpdater.updateRememberedValue(Integer.valueOf(settleKeyHash));
                settleUpdater.apply(Integer.valueOf(settleKeyHash), setSettleKeyHash);
            }
            Updater.set_impl(settleUpdater, materializedSettleModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier settleDescModifier = ContentDescModifierKt.contentDesc((Modifier) Modifier.Companion,
                    "toggle_settle_filter_button", true);
            Object settleInteraction = restartComposer.rememberedValue();
            if (settleInteraction == Composer.Companion.getEmpty()) {
                settleInteraction = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(settleInteraction);
            }
            MutableInteractionSource settleInteractionSource = (MutableInteractionSource) settleInteraction;
            // Settle's callback slot is bits 7-9, so 0x380 and the Different value 256 play the
            // role that 0x1c00 and 2048 play for cash withdrawal.
            int settleClickBits = dirty & 0x380;
            boolean settleClickChanged = settleClickBits == 256;
            Object settleClick = restartComposer.rememberedValue();
            if (settleClickChanged || settleClick == Composer.Companion.getEmpty()) {
                settleClick = (Function0<Unit>) () -> {
                    onSettleClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(settleClick);
            }
            // The clickable modifier is built before the text so the settle label is the tap
            // target, with its own remembered interaction source.
            Modifier settleClickModifier = ClickableKt.clickable(settleDescModifier, settleInteractionSource,
                    null, false, null, (Function0) settleClick, 28);
            String settleText = StringResources_androidKt.stringResource(R.string.settle,
                    restartComposer, 0);
            // The settle label is drawn with the theme's bodyLarge style and primary text color.
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                    .getBodyLarge();
            TextKt.Text_Nvy7gAk(settleText, settleClickModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyLarge, restartComposer, 0, 0, 131064);
            Modifier.Companion settleCheckboxModifier = Modifier.Companion;
            CheckboxDefaults settleCheckboxDefaults = CheckboxDefaults.INSTANCE;
            long settleCheckmarkColor = ColorKt.getWhite001();
            CheckboxColors settleColors = settleCheckboxDefaults.colors_5tl4gsc(ColorKt.getGreen001(),
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), settleCheckmarkColor, 0L, 0L, 0L, restartComposer,
                    CheckboxDefaults.$stable << 18, 56);
            // Same refresh rule as the settle click wrapper, keyed on onSettleClick's slot.
            boolean settleCheckChanged = settleClickBits == 256;
            Object settleCheck = restartComposer.rememberedValue();
            if (settleCheckChanged || settleCheck == Composer.Companion.getEmpty()) {
                // Ignores the checkbox's proposed value and forwards to onSettleClick, matching
                // the label.
                settleCheck = (Function1<Boolean, Unit>) checked -> {
                    onSettleClick.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(settleCheck);
            }
            // dirty & 0xe passes settleChecked's slot through unchanged because it already sits in
            // the first-parameter position; 0x180 again marks the modifier static.
            CheckboxKt.Checkbox(settleChecked, (Function1) settleCheck, (Modifier) settleCheckboxModifier, false,
                    settleColors, null, restartComposer, dirty & 0xe | 0x180, 40);
            // The first endNode closes the settle box and the second closes the toggle row; the
            // column stays open for the optional error row.
            restartComposer.endNode();
            restartComposer.endNode();

            // The error row is emitted only when the caller passed false for both flags. If at
            // least one is checked, the else branch emits nothing.
            if (!settleChecked && !cashWithdrawalChecked) {
                // The two branches use different group keys. When the condition flips, the
                // composer sees a different key and replaces the content instead of reusing slots
                // from the other branch.
                restartComposer.startReplaceableGroup(1236305997);
                // Full-width row padded with 8dp and 16dp through two padding calls; the message
                // and marker are centered vertically.
                Modifier errorRowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(PaddingKt.padding(
                        (Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 1)),
                        Dp.constructor_impl(16.0F), 0.0F, 2);
                MeasurePolicy errorRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getCenterVertically(), restartComposer, 54);
                int errorRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap errorRowLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedErrorRowModifier = ComposedModifierKt.materializeModifier(restartComposer,
                        errorRowModifier);
                Function0<ComposeUiNode> errorRowFactory = ComposeUiNode.Companion.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(errorRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer errorRowUpdater = Updater.constructor_impl(restartComposer);
                Updater.set_impl(errorRowUpdater, errorRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(errorRowUpdater, errorRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setErrorRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (errorRowUpdater.getInserting()
                        || !Intrinsics.areEqual(errorRowUpdater.rememberedValue(), Integer.valueOf(errorRowKeyHash))) {
                    errorRowUpdater.updateRememberedValue(Integer.valueOf(errorRowKeyHash));
                    errorRowUpdater.apply(Integer.valueOf(errorRowKeyHash), setErrorRowKeyHash);
                }
                Updater.set_impl(errorRowUpdater, materializedErrorRowModifier, ComposeUiNode.Companion.getSetModifier());
                // The message comes from the with_drawal_check_box_transaction_error resource and
                // is drawn in the themed transaction-report error color with the labelMedium
                // style.
                String errorText = StringResources_androidKt.stringResource(
                        R.string.with_drawal_check_box_transaction_error, restartComposer, 0);
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                        .getLabelMedium();
                TextKt.Text_Nvy7gAk(errorText, null,
                        ThemedColorKt.getTransactionReportError(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelMedium, restartComposer, 0, 0, 131066);
                // Small round error marker next to the message
                BoxAppBillingKt.Box(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                        (Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14),
                        Dp.constructor_impl(4.0F)), (Shape) RoundedCornerShapeKt.getCircleShape()),
                        ThemedColorKt.getTransactionReportError(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0)), restartComposer, 0);
                // Closes the error row node, then its replaceable group.
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
            } else {
                // An empty group keeps the group structure balanced on the branch that shows no
                // error.
                restartComposer.startReplaceableGroup(1236996956);
                restartComposer.endReplaceableGroup();
            }
            // Closes the column opened at the top of the body.
            restartComposer.endNode();
        } else {
            // Skip path: all four parameters are known unchanged and no recomposition is forced,
            // so the composer keeps this group's previous output as it is.
            restartComposer.skipToGroupEnd();
        }
        // Ending the group returns a scope when the composer needs a way to rerun this call; the
        // lambda registered on it captures the four original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignored) -> {
                // Restarts the widget with the changed flags marked as forced
                int flags = changed | 1;
                // 0x12492492 picks each slot's Same bit and 0x24924924 its Different bit. The
                // result keeps bit 0 and the stability bits through 0xc9249249, turns Same or
                // Different into Same, and keeps Static (both bits set) as it is, so the rerun
                // treats its captured arguments as unchanged. Example: changed = 32 gives flags
                // 33, lowBits 0 and highBits 32, so the result is 1 | 16 = 17.
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                DigitalTransactionAllFilterTypeWidget(settleChecked, cashWithdrawalChecked, onSettleClick,
                        onCashWithdrawalClick, nextComposer,
                        flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }
}
