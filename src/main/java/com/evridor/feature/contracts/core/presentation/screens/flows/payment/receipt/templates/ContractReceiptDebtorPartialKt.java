/*
 * Renders a receipt section for a partial debtor settlement with Jetpack Compose. A public
 * composable records which of its eight arguments changed and passes them, with those flags, to a
 * private composable that builds the layout. The layout is an outer centered column with a title
 * and a description. Below them sit a bordered inner column of amount rows (micro settlement, used
 * credit fee, an optional penalty, a divider, then the payment), a remaining-debt row and a
 * confirm/cancel widget. Change flags are packed three bits per parameter in declaration order,
 * and each row call shifts one amount's flags into the slot that the row composable reads.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt.templates;

import app.fetch.DividerKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;

public final class ContractReceiptDebtorPartialKt {
    /**
     * Only the two callbacks are checked for null, and a null one throws before any group is
     * opened; the five amounts and the description may be null.
     */
    public static final void ContractReceiptDebtorPartial(Long microSettlementAmount, Long usedCreditFee, Long penaltyAmount, Long paymentAmount, Long remainingDebt, String description, Function0<Unit> onConfirm, Function0<Unit> onCancel, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        // Every path through the body reaches the matching endRestartGroup below, whether the
        // content runs or is skipped, so the group stays balanced.
        Composer $composer2 = $composer.startRestartGroup(-1660455165);
        int $dirty = $changed;
        // Parameter i owns bits 3i+1 to 3i+3. When the caller leaves both low bits of a slot
        // clear, the value is compared with the one stored at the last composition, and the slot
        // gets 4 if it differs or 2 if not. For example, microSettlementAmount going from 500 to
        // 700 adds 4 to the first slot.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(microSettlementAmount) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(usedCreditFee) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(penaltyAmount) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(paymentAmount) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(remainingDebt) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(description) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            // Callbacks are compared by instance rather than by equals, so a new lambda counts as
            // a change even when its behavior is the same.
            $dirty |= $composer2.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the eight "unchanged" values set above
        // (2+16+128+1024+8192+65536+524288+4194304), and the mask adds bit 0. The body is skipped
        // only when every slot reads unchanged and bit 0 is clear.
        if ($composer2.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            // 33554430 keeps bits 1 to 24, which are all eight slots, and clears bit 0, so
            // ContentSection gets the computed flags without that low bit.
            ContentSection(microSettlementAmount, usedCreditFee, penaltyAmount, paymentAmount, remainingDebt, description, onConfirm, onCancel, $composer2, $dirty & 33554430);
        } else {
            // Skipping keeps the UI emitted at the previous composition for this group.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart is registered for this call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures all eight arguments, so a restart of this scope alone reruns
            // with the values from the last call.
            endRestartGroup.updateScope((composer, changed) -> {
                // Restart with the changed flags forced and normalized for the new invocation
                int forced = $changed | 1;
                int lowBits = 0x12492492 & forced;
                int highBits = 0x24924924 & forced;
                ContractReceiptDebtorPartial(microSettlementAmount, usedCreditFee, penaltyAmount, paymentAmount, remainingDebt, description, onConfirm, onCancel, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Recomputes the same eight flag slots so that it can be restarted or skipped on its own,
     * apart from its caller. It then emits two nested column nodes and fills them in a fixed
     * order.
     */
    private static final void ContentSection(Long microSettlementAmount, Long usedCreditFee, Long penaltyAmount, Long paymentAmount, Long remainingDebt, String description, Function0<Unit> onConfirm, Function0<Unit> onCancel, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-711520534);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(microSettlementAmount) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(usedCreditFee) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(penaltyAmount) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(paymentAmount) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(remainingDebt) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(description) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        // The skip test is the same one the public composable uses: it runs unless all eight slots
        // read unchanged and bit 0 is clear.
        if ($composer2.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // The outer column has 16dp of padding around all its children, including the rows
            // that sit outside the border.
            Modifier padding = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2);
            // The outer column centers its children both horizontally and vertically.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, $composer2, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, padding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is called when the current applier is not an Applier, before any node
            // is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node is created on first insertion and reused on later compositions, so its
            // state survives recomposition.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer2);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is only re-applied when inserting or when it differs from the
            // remembered value, which avoids pushing the same value to the node on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The title uses the secondary text color and the bodyLarge style, which set it apart
            // from the primary-colored description under it.
            String stringResource = StringResources_androidKt.stringResource(R.string.digital_expense_debit_micro_settlement_receipt, $composer2, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
            TextKt.Text_Nvy7gAk(stringResource, null, secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer2, 0, 0, 131066);
            String str = description;
            // A null description is shown as an empty string, so the Text is still emitted with
            // its 16dp insets and the layout below does not shift.
            if (str == null) {
                str = "";
            }
            TextKt.Text_Nvy7gAk(str, PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelSmall(), $composer2, 48, 0, 131064);
            // The inner column is drawn with a 1dp border with 8dp rounded corners in the receipt
            // border color; the rows and the divider inside it all sit within that outline.
            Modifier modifier3 = BorderKt.border((Modifier) Modifier.Companion, Dp.constructor_impl(1.0F), ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Inside the border the children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, modifier3);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater2 = Updater.constructor_impl($composer2);
            Updater.set_impl(columnUpdater2, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater2.getInserting() || !Intrinsics.areEqual(columnUpdater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(columnUpdater2, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The background alternates: the micro settlement and penalty rows get the gray
            // background, while the fee and payment rows stay plain.
            Modifier amountModifier = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0)), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F), 0.0F, 2);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.micro_settlement_amount, $composer2, 0);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle bodyLarge2 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // Shifting left by 18 moves the microSettlementAmount slot (bits 1-3) to bits 19-21,
            // which 3670016 selects. That is the slot of the seventh argument, where the amount is
            // passed.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(amountModifier, null, null, null, null, stringResource2, microSettlementAmount, false, null, false, false, bodyLarge2, primaryText, MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall(), primaryText2, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, $composer2, ($dirty << 18) & 3670016, 12582912, 296862);
            Modifier feeModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F), 0.0F, 2);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.used_credit_fee_dots, $composer2, 0);
            long primaryText3 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle bodyLarge3 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
            long primaryText4 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // Same pattern one slot over: usedCreditFee sits at bits 4-6, so a shift of 15 lands
            // it at bits 19-21.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(feeModifier, null, null, null, null, stringResource3, usedCreditFee, false, null, false, false, bodyLarge3, primaryText3, MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall(), primaryText4, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, $composer2, ($dirty << 15) & 3670016 | 6, 12582912, 296862);
            // The penalty row appears only for a non-null, positive amount. For example, null or 0
            // gives an empty group, while 1500 gives a red row. The two branches use distinct
            // group keys, so Compose replaces the content when the condition flips.
            if (penaltyAmount == null || penaltyAmount.longValue() <= 0) {
                $composer2.startReplaceGroup(754062212);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(753362356);
                Modifier penaltyModifier = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0)), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F), 0.0F, 2);
                String stringResource4 = StringResources_androidKt.stringResource(R.string.penalty_dots, $composer2, 0);
                long generalRed = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
                TextStyle bodyLarge4 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
                long generalRed2 = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
                TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall();
                long generalRed3 = ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
                // All three colors on this row are general red, and the penalty flags come from
                // bits 7-9, shifted left by 12.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(penaltyModifier, null, null, null, null, stringResource4, Long.valueOf(penaltyAmount.longValue()), false, null, false, false, bodyLarge4, generalRed, headlineSmall, generalRed2, null, generalRed3, Color.Companion.getTransparent_0d7_KjU(), null, $composer2, ($dirty << 12) & 3670016, 12582912, 296862);
                $composer2.endReplaceGroup();
            }
            // The 1dp divider sits inside the border and separates the payment row from the
            // charges above it.
            long contractReceiptBorderNormal = ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(1.0F), contractReceiptBorderNormal, $composer2, 48, 1);
            Modifier paymentModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(16.0F), 0.0F, 2);
            String stringResource5 = StringResources_androidKt.stringResource(R.string.paymentAmount2, $composer2, 0);
            long primaryButtonOutlineText = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            TextStyle bodyLarge5 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
            long primaryButtonOutlineText2 = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // The payment row uses the outline-button text color for its title, value and third
            // color argument, and the shift of 9 forwards the paymentAmount slot (bits 10-12).
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paymentModifier, null, null, null, null, stringResource5, paymentAmount, false, null, false, false, bodyLarge5, primaryButtonOutlineText, MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall(), primaryButtonOutlineText2, null, ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, $composer2, ($dirty << 9) & 3670016 | 6, 12582912, 296862);
            // This endNode closes the bordered inner column, so the remaining-debt row and the
            // buttons below are added to the outer column, outside the border.
            $composer2.endNode();
            // This row uses 4dp instead of 16dp in its outer padding and has no background, unlike
            // the rows inside the border.
            Modifier remainingDebtModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(4.0F), 0.0F, 2);
            String stringResource6 = StringResources_androidKt.stringResource(R.string.remaining_debt, $composer2, 0);
            TextStyle bodyLarge6 = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
            long primaryText5 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // Unlike the other rows, this call sets the default bits for argument positions 12 and
            // 17 (432030 versus 296862) and passes 0L there, so the row composable's own defaults
            // apply to those two colors.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(remainingDebtModifier, null, null, null, null, stringResource6, remainingDebt, false, null, false, false, bodyLarge6, 0L, MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall(), primaryText5, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), 0L, null, $composer2, ($dirty << 6) & 3670016 | 6, 0, 432030);
            // Shifting right by 15 moves onConfirm (bits 19-21) and onCancel (bits 22-24) to bits
            // 4-9, which 1008 keeps. Those are the widget's second and third argument slots,
            // matching where the callbacks are passed.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget(null, onConfirm, onCancel, $composer2, ($dirty >> 15) & 1008, 1);
            // Closes the outer column opened at the start of the body, which balances the two
            // startReusableNode calls.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // ContentSection registers its own restart lambda with the same captured arguments, so
            // it can recompose without its caller running again.
            endRestartGroup.updateScope((composer, changed) -> {
                // Restart with the changed flags forced and normalized for the new invocation
                int forced = $changed | 1;
                int lowBits = 0x12492492 & forced;
                int highBits = 0x24924924 & forced;
                ContentSection(microSettlementAmount, usedCreditFee, penaltyAmount, paymentAmount, remainingDebt, description, onConfirm, onCancel, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return Unit.INSTANCE;
            });
        }
    }
}
