/*
 * Renders a partial-payment receipt for a contract as Compose UI. The layout is a title, then a
 * bordered breakdown of the micro-settlement amount, the used credit fee, an optional penalty and
 * the payment amount, then the remaining debt and a confirm/cancel widget. ContractReceiptPartial
 * is the public entry point: it null-checks the callbacks, computes change flags and forwards
 * every argument to ContentSection, which emits the layout nodes. Both functions open a restart
 * group and skip their body when all parameters are reported unchanged. Each also registers a
 * lambda that calls itself again with the same captured arguments when the group must recompose.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt.templates;

import app.fetch.DividerKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.TitleAndAmountDashedLineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.core.presentation.screens.components.ContractConfirmCancelWidgetKt;

import app.fetch.ResourceIds2;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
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

/**
 * Holds only static composable functions, with no fields or shared state.
 */
public final class ContractReceiptPartialKt {
    /**
     * Public composable for the receipt. The amounts are nullable boxed Longs passed on unchanged,
     * while onConfirm and onCancel must be non-null. The changed argument carries the caller's
     * per-parameter change flags in 3-bit slots starting at bit 1, with bit 0 meaning "force
     * recomposition".
     */
    public static final void ContractReceiptPartial(final Long microSettlementAmount,
                                                    final Long usedCreditFee,
                                                    final Long penalty,
                                                    final Long paymentAmount,
                                                    final Long remainingDebt,
                                                    final Function0<Unit> onConfirm,
                                                    final Function0<Unit> onCancel,
                                                    Composer composer,
                                                    final int changed) {
        // Only the callbacks are checked, and a null callback throws here before any group is
        // opened; null amounts are allowed and handled by ContentSection.
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        // Every path through this method must reach endRestartGroup below so the group stays
        // balanced, whether the body runs or is skipped.
        Composer restartComposer = composer.startRestartGroup(867286908);
        int dirty = changed;
        // If the caller left a parameter's slot at zero (unknown), the composer compares it with
        // the value stored from the last composition. It sets the slot's higher bit when the value
        // differs and the lower bit when it is the same. For microSettlementAmount the slot is
        // bits 1–3, so a change adds 4 and no change adds 2.
        if ((changed & 6) == 0) dirty |= restartComposer.changed(microSettlementAmount) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= restartComposer.changed(usedCreditFee) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= restartComposer.changed(penalty) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= restartComposer.changed(paymentAmount) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= restartComposer.changed(remainingDebt) ? 16384 : 8192;
        // Lambdas are compared with changedInstance rather than changed, so a new lambda object
        // counts as a change even if it behaves the same.
        if ((196608 & changed) == 0) dirty |= restartComposer.changedInstance(onConfirm) ? 131072 : 65536;
        if ((1572864 & changed) == 0) dirty |= restartComposer.changedInstance(onCancel) ? 1048576 : 524288;
        // 599186 is the sum of every parameter's "same" bit (2+16+128+1024+8192+65536+524288), and
        // 599187 adds bit 0. The body is skipped only when all seven slots report "same" and the
        // force bit is clear. A single changed amount sets that slot's higher bit instead, the
        // masked value no longer equals 599186, and the body runs.
        if (restartComposer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // 4194302 keeps bits 1–21, which are exactly the seven 3-bit parameter slots. The
            // force bit is dropped, so ContentSection makes its own skip decision from the same
            // per-parameter flags.
            ContentSection(microSettlementAmount, usedCreditFee, penalty, paymentAmount, remainingDebt, onConfirm, onCancel, restartComposer, dirty & 4194302);
        } else {
            // Skipping leaves the previously emitted nodes in place; nothing is re-read from the
            // arguments.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own, which
        // is why the result is null-checked before a restart lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, nextChanged) -> {
                // Forces recomposition and normalizes the per-parameter change flags
                int flags = changed | 1;
                // Each parameter slot has a lower bit (mask 0x12492492) and a higher bit (mask
                // 0x24924924).
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                // For every slot, the rewritten lower bit is set if either bit was set, and the
                // higher bit is kept only if both were set. A "different" slot of 10 therefore
                // becomes 01, meaning same, because the captured arguments have not changed since
                // the last run; 11 stays 11. Bits under 0xc9249249, including the force bit just
                // set, pass through untouched.
                ContractReceiptPartial(microSettlementAmount, usedCreditFee, penalty, paymentAmount, remainingDebt, onConfirm, onCancel, nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits the receipt layout. It repeats the parent's dirty-flag computation because it can also
     * be restarted independently. The layout is an outer column holding a title and a bordered
     * inner column; the inner column is closed after the payment-amount row, so the remaining debt
     * and the buttons sit below the border.
     */
    private static final void ContentSection(final Long microSettlementAmount,
                                             final Long usedCreditFee,
                                             final Long penalty,
                                             final Long paymentAmount,
                                             final Long remainingDebt,
                                             final Function0<Unit> onConfirm,
                                             final Function0<Unit> onCancel,
                                             Composer composer,
                                             final int changed) {
        Composer restartComposer = composer.startRestartGroup(-522283381);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= restartComposer.changed(microSettlementAmount) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= restartComposer.changed(usedCreditFee) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= restartComposer.changed(penalty) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= restartComposer.changed(paymentAmount) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= restartComposer.changed(remainingDebt) ? 16384 : 8192;
        if ((196608 & changed) == 0) dirty |= restartComposer.changedInstance(onConfirm) ? 131072 : 65536;
        if ((1572864 & changed) == 0) dirty |= restartComposer.changedInstance(onCancel) ? 1048576 : 524288;
        // Same skip rule as the entry point: the body runs unless all seven slots say "same" and
        // bit 0 is clear.
        if (restartComposer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // The outer column centres its children horizontally and arranges them around the
            // vertical centre; its modifier receives a 16dp padding value.
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier modifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0f), 0.0f, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, restartComposer, 54);
            // The key hash, composition locals and materialized modifier are read before the node
            // is started, because the Updater writes below apply them to the node being emitted.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The applier check must happen before the node is started; otherwise invalidApplier
            // is called instead of emitting into an unsupported tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no apply call.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier textModifier = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
            // The title uses the secondary text colour and bodyLarge style; the modifier built
            // just above passes 16dp as its last padding value.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(ResourceIds2.StringIds.digital_expense_debit_micro_settlement_receipt, restartComposer, 0), textModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge(), restartComposer, 48, 0, 131064);
            // This modifier draws a 1dp border in the receipt border colour with 8dp rounded
            // corners around the breakdown rows.
            Modifier borderedModifier = BorderKt.border(Modifier.Companion, Dp.constructor_impl(1.0f), ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0f)));
            Arrangement arrangement1 = Arrangement.INSTANCE;
            // The inner column stacks its rows from the top and aligns them to the start, unlike
            // the centred outer column.
            MeasurePolicy borderColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocalMap1 = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedBorderModifier = ComposedModifierKt.materializeModifier(restartComposer, borderedModifier);
            Function0<ComposeUiNode> nodeFactory1 = ComposeUiNode.Companion.getConstructor();
            // The same node-emission sequence as for the outer column repeats for the bordered
            // column, and it stays open until the first endNode call.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory1);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer1 = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer1, borderColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer1, compositionLocalMap1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer1.getInserting() || !Intrinsics.areEqual(nodeComposer1.rememberedValue(), Integer.valueOf(compositeKeyHash1))) {
                nodeComposer1.updateRememberedValue(Integer.valueOf(compositeKeyHash1));
                nodeComposer1.apply(Integer.valueOf(compositeKeyHash1), setCompositeKeyHash1);
            }
            Updater.set_impl(nodeComposer1, materializedBorderModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope1 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The breakdown rows alternate backgrounds: the micro-settlement and penalty rows get
            // the gray receipt background, while the used-credit-fee row only fills the width.
            Modifier grayBackground = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0));
            float paddingBottom = Dp.constructor_impl(16.0f);
            // The row's modifier is padded twice, first with 16dp in the two middle slots of a
            // four-value padding call, then with a 16dp value in an outer call.
            Modifier microSettlementModifier = PaddingKt.padding(PaddingKt.padding(grayBackground, 0.0f, Dp.constructor_impl(16.0f), 0.0f, paddingBottom, 5), Dp.constructor_impl(16.0f), 0.0f, 2);
            String microSettlementAmountLabel = StringResources_androidKt.stringResource(ResourceIds2.StringIds.micro_settlement_amount, restartComposer, 0);
            long labelColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            TextStyle bodyLargeStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
            long valueColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // microSettlementAmount's flags sit in bits 1–3 of dirty; shifting left by 18 and
            // masking with 3670016 (bits 19–21) moves them into the slot of the callee's seventh
            // parameter, where the amount is passed.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(microSettlementModifier, null, null, null, null, microSettlementAmountLabel, microSettlementAmount, false, null, false, false, bodyLargeStyle, labelColor, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(), valueColor, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, restartComposer, (dirty << 18) & 3670016, 12582912, 296862);
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            float paddingBottom1 = Dp.constructor_impl(16.0f);
            Modifier usedCreditFeeModifier = PaddingKt.padding(PaddingKt.padding(fillWidthModifier, 0.0f, Dp.constructor_impl(16.0f), 0.0f, paddingBottom1, 5), Dp.constructor_impl(16.0f), 0.0f, 2);
            String usedCreditFeeLabel = StringResources_androidKt.stringResource(ResourceIds2.StringIds.used_credit_fee_dots, restartComposer, 0);
            long usedLabelColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            TextStyle usedBodyStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
            long usedValueColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // usedCreditFee's slot is bits 4–6, so a shift of 15 lands it in the same bits 19–21
            // of the callee.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(usedCreditFeeModifier, null, null, null, null, usedCreditFeeLabel, usedCreditFee, false, null, false, false, usedBodyStyle, usedLabelColor, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(), usedValueColor, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, restartComposer, (dirty << 15) & 3670016, 12582912, 296862);
            // The penalty row appears only for a non-null, positive value. For example, null or 0L
            // takes the empty branch, while 250L draws a red row. Both branches open a replace
            // group with its own key, so the slot table changes in a controlled way when the
            // penalty appears or disappears.
            if (penalty != null && penalty.longValue() > 0L) {
                restartComposer.startReplaceGroup(-471713061);
                Modifier penaltyGrayBackground = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0));
                float paddingBottom2 = Dp.constructor_impl(16.0f);
                Modifier penaltyModifier = PaddingKt.padding(PaddingKt.padding(penaltyGrayBackground, 0.0f, Dp.constructor_impl(16.0f), 0.0f, paddingBottom2, 5), Dp.constructor_impl(16.0f), 0.0f, 2);
                String penaltyLabel = StringResources_androidKt.stringResource(ResourceIds2.StringIds.penalty_dots, restartComposer, 0);
                long penaltyLabelColor = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                TextStyle penaltyBodyStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
                long penaltyValueColor = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                TextStyle penaltyHeadlineStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall();
                long penaltyAccentColor = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                // Unboxing here cannot throw, because the condition above already rejected a null
                // penalty.
                long penaltyAmount = penalty.longValue();
                long transparentColor = Color.Companion.getTransparent_0d7_KjU();
                // Label, value and accent colours are all the general red, which sets the penalty
                // apart from the other rows; penalty's slot (bits 7–9) is shifted by 12 into bits
                // 19–21.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(penaltyModifier, null, null, null, null, penaltyLabel, penaltyAmount, false, null, false, false, penaltyBodyStyle, penaltyLabelColor, penaltyHeadlineStyle, penaltyValueColor, null, penaltyAccentColor, transparentColor, null, restartComposer, (dirty << 12) & 3670016, 12582912, 296862);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-471013205);
                restartComposer.endReplaceGroup();
            }
            // The divider uses the same colour as the border and separates the breakdown from the
            // payment amount.
            long dividerColor = ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            DividerKt.HorizontalDivider_9IZ8Weo((Modifier) null, Dp.constructor_impl(1.0f), dividerColor, restartComposer, 48, 1);
            Modifier paymentAmountModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0f), 0.0f, Dp.constructor_impl(16.0f), 5), Dp.constructor_impl(16.0f), 0.0f, 2);
            String paymentAmountLabel = StringResources_androidKt.stringResource(ResourceIds2.StringIds.paymentAmount2, restartComposer, 0);
            long paymentLabelColor = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            TextStyle paymentBodyStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
            long paymentValueColor = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // The payment row uses the primary-button outline text colour for label, value and
            // accent. paymentAmount's slot (bits 10–12) is shifted by 9 into bits 19–21, and the
            // added 6 sets both lower bits of the first (modifier) slot.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paymentAmountModifier, null, null, null, null, paymentAmountLabel, paymentAmount, false, null, false, false, paymentBodyStyle, paymentLabelColor, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(), paymentValueColor, null, ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, restartComposer, (dirty << 9) & 3670016 | 6, 12582912, 296862);
            // Closes the bordered column, so the payment amount is its last row and everything
            // after it belongs to the outer column.
            restartComposer.endNode();
            // Unlike the rows inside the border, this row's outer padding call passes 4dp instead
            // of 16dp.
            Modifier remainingDebtModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0f), 0.0f, Dp.constructor_impl(16.0f), 5), Dp.constructor_impl(4.0f), 0.0f, 2);
            String remainingDebtLabel = StringResources_androidKt.stringResource(ResourceIds2.StringIds.remaining_debt, restartComposer, 0);
            TextStyle remainingBodyStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
            long remainingValueColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // remainingDebt's slot (bits 13–15) is shifted by 6 into bits 19–21. This call passes
            // 0 where the other rows pass a label colour and the transparent colour, and it uses
            // different trailing masks.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(remainingDebtModifier, null, null, null, null, remainingDebtLabel, remainingDebt, false, null, false, false, remainingBodyStyle, 0, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(), remainingValueColor, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), 0, null, restartComposer, (dirty << 6) & 3670016 | 6, 0, 432030);
            // onConfirm's slot (bits 16–18) and onCancel's (bits 19–21) shifted right by 12 become
            // bits 4–9, which the mask 1008 keeps: the callee's second and third parameter slots,
            // where the callbacks are passed.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget((Modifier) null, onConfirm, onCancel, restartComposer, (dirty >> 12) & 1008, 1);
            // Closes the outer column; it must pair with the first startReusableNode, after the
            // inner column's endNode.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in the entry point, the restart lambda is registered only when the composer returns a
        // scope.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, nextChanged) -> {
                // Forces recomposition and normalizes the per-parameter change flags
                int flags = changed | 1;
                // The same slot normalisation as in ContractReceiptPartial: lower bit becomes
                // "either set", higher bit becomes "both set", so a "different" flag is replayed
                // as "same".
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                // Re-invokes ContentSection directly, not the entry point, so a restart here
                // redraws only the receipt content with the captured amounts and callbacks.
                ContentSection(microSettlementAmount, usedCreditFee, penalty, paymentAmount, remainingDebt, onConfirm, onCancel, nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }

    }
}
