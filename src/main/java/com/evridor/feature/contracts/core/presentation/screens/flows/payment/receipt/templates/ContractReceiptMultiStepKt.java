/*
 * Renders a payment summary with Jetpack Compose. It shows a title, then a bordered, rounded
 * column of title-and-amount rows, a divider, a total row, and a confirm/cancel widget beneath.
 * The public ContractReceiptMultiStep only tracks changes and delegates to the private
 * ContentSection with the same eight inputs. Each function registers a restart lambda that calls
 * back into it through a helper that rewrites the change flags. The inputs decide which rows
 * appear: the used loan amount row appears only when showUsedLoanAmount is not TRUE, and each fee
 * row is dropped only when its amount is exactly zero.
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
import com.evridor.core.presentation.components.util.LineHorizontalDashedKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.core.presentation.screens.components.ContractConfirmCancelWidgetKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds only static composables and their restart helpers, with no state of its own.
 */
public final class ContractReceiptMultiStepKt {
    /**
     * Entry composable. It builds a dirty mask from $changed, asking the composer whether each of
     * the eight inputs differs from the last composition, but only where the caller left that
     * input's slot undecided. It then either renders ContentSection or skips. Each input owns a
     * three-bit slot above bit 0: usedLoanAmount uses mask 6 and writes 4 for changed or 2 for
     * same, repaymentAmount uses mask 48 and writes 32 or 16, and so on up to onCancel at mask
     * 12582912. Callbacks are compared with changedInstance, by identity rather than equality.
     */
    public static final void ContractReceiptMultiStep(final Long usedLoanAmount, final Long repaymentAmount, final Long bankCreditFee, final Long usedCreditServicesFee, final Long totalAmount, final Boolean showUsedLoanAmount, final Function0<Unit> onConfirm, final Function0<Unit> onCancel, Composer $composer, final int $changed) {
        // Only the two callbacks are null-checked; all five amounts and the flag are nullable and
        // flow through as they are.
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        Composer startRestartGroup = $composer.startRestartGroup(-595687152);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= startRestartGroup.changed(usedLoanAmount) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= startRestartGroup.changed(repaymentAmount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= startRestartGroup.changed(bankCreditFee) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= startRestartGroup.changed(usedCreditServicesFee) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= startRestartGroup.changed(totalAmount) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= startRestartGroup.changed(showUsedLoanAmount) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= startRestartGroup.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= startRestartGroup.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        // Mask 4793491 keeps bit 0 (forced recomposition) and the low bit of each slot. It equals
        // 4793490 only when bit 0 is clear and every slot reports same or static, so the body is
        // skipped only when all eight inputs are unchanged and nothing forces it. Example: a
        // changed usedLoanAmount gives slot value 4, whose low bit is clear, so the masked value
        // falls short of 4793490 and the body runs.
        if (startRestartGroup.shouldExecute((4793491 & $dirty) != 4793490, $dirty & 1)) {
            // 33554430 clears bit 0 and keeps bits 1 to 24, so the child receives the eight slots
            // already resolved here and re-checks none of them, but does not receive the force
            // flag.
            ContentSection(usedLoanAmount, repaymentAmount, bankCreditFee, usedCreditServicesFee, totalAmount, showUsedLoanAmount, onConfirm, onCancel, startRestartGroup, $dirty & 33554430);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be recomposed on its own. The
        // lambda registered there re-enters through ContractReceiptMultiStep$lambda$0 with the
        // captured arguments and the original $changed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractReceiptMultiStepKt.ContractReceiptMultiStep$lambda$0(usedLoanAmount, repaymentAmount, bankCreditFee, usedCreditServicesFee, totalAmount, showUsedLoanAmount, onConfirm, onCancel, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Lays out the receipt. It repeats its caller's dirty-mask resolution, which costs little here
     * because slots the caller resolved are nonzero and skip the changed() calls. The body expands
     * two nested Column layouts by hand: an outer centered column holding the title, the bordered
     * box and the action widget, and an inner top-start column holding the rows. Each of the two
     * startReusableNode calls is paired with an endNode further down, so any added or moved
     * content must keep that nesting.
     */
    private static final void ContentSection(final Long usedLoanAmount, final Long repaymentAmount, final Long bankCreditFee, final Long usedCreditServicesFee, final Long totalAmount, final Boolean showUsedLoanAmount, final Function0<Unit> onConfirm, final Function0<Unit> onCancel, Composer $composer, final int $changed) {
        Composer startRestartGroup = $composer.startRestartGroup(1042959107);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= startRestartGroup.changed(usedLoanAmount) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= startRestartGroup.changed(repaymentAmount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= startRestartGroup.changed(bankCreditFee) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= startRestartGroup.changed(usedCreditServicesFee) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= startRestartGroup.changed(totalAmount) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= startRestartGroup.changed(showUsedLoanAmount) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= startRestartGroup.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= startRestartGroup.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        if (startRestartGroup.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            // The outer column centers its children both horizontally and vertically and is padded
            // 16dp at the sides.
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.getCenter();
            Modifier columnModifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) vertical, horizontal, startRestartGroup, 54);
            // Collects the key hash, composition locals and materialized modifier that the outer
            // layout node is configured with below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Fails through invalidApplier when the composer is not driving a UI node tree, before
            // any node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a fresh ComposeUiNode is created; on recomposition the existing
            // node is reused and only updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids a node write on every recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            // The title uses the secondary text color and bodyLarge, with 16dp of space below it
            // before the bordered box.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(ResourceIds2.StringIds.multi_step_repayment_receipt, startRestartGroup, 0), titleModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), startRestartGroup, 48, 0, 131064);
            // The inner column gets a 1dp border in the receipt border color with 8dp rounded
            // corners. It has no padding of its own, so each row supplies its own spacing.
            Modifier borderModifier = BorderKt.border((Modifier) Modifier.Companion, Dp.constructor_impl(1.0F), ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // The inner column stacks rows from the top and aligns them to the start.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, borderModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(columnUpdater2, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater2.getInserting() || !Intrinsics.areEqual(columnUpdater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(columnUpdater2, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The used loan amount row is drawn when showUsedLoanAmount is null or false and left
            // out when it is TRUE; areEqual lets a null flag through without throwing. The two
            // branches use distinct replace-group keys, and the empty group in the else branch
            // keeps the slot table aligned when the flag flips.
            if (!Intrinsics.areEqual(showUsedLoanAmount, Boolean.TRUE)) {
                startRestartGroup.startReplaceGroup(97961652);
                Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                float bottomPadding = Dp.constructor_impl(16.0F);
                // The row is full width with 16dp above and below and 16dp at each side.
                Modifier paddedRowModifier = PaddingKt.padding(PaddingKt.padding(rowModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, bottomPadding, 5), Dp.constructor_impl(16.0F), 0.0F, 2);
                String stringResource2 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.used_loan_amount_dots, startRestartGroup, 0);
                long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                long secondaryText2 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                // $dirty << 18 & 3670016 moves usedLoanAmount's slot (bits 1 to 3) to bits 19 to
                // 21, the seventh-parameter slot, which is where usedLoanAmount is passed, so the
                // row can skip when the amount is unchanged. Title, amount and line all use the
                // secondary text color, and the row background is transparent.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paddedRowModifier, null, null, null, null, stringResource2, usedLoanAmount, false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), secondaryText2, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, $dirty << 18 & 3670016, 12582912, 296862);
                Modifier dashedLineModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                float lineThickness = Dp.constructor_impl(1.0F);
                float dashLength = Dp.constructor_impl(8.0F);
                float gapLength = Dp.constructor_impl(8.0F);
                // A full-width 1dp dashed separator with 8dp dashes and 8dp gaps follows the loan
                // row. It sits inside the same group, so it disappears together with that row.
                LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(dashedLineModifier, ThemedColorKt.getContractReceiptDashedLineColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), lineThickness, dashLength, gapLength, startRestartGroup, 28038, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(98852499);
                startRestartGroup.endReplaceGroup();
            }
            // The repayment row is always present and always gray. The background is applied
            // before the padding, so the gray also fills the padded area.
            Modifier repaymentRowModifier = BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0));
            float repaymentBottomPadding = Dp.constructor_impl(16.0F);
            Modifier paddedRepaymentRowModifier = PaddingKt.padding(PaddingKt.padding(repaymentRowModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, repaymentBottomPadding, 5), Dp.constructor_impl(16.0F), 0.0F, 2);
            String stringResource3 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.repayment_amount, startRestartGroup, 0);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge();
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // Shift 15 carries repaymentAmount's slot (bits 4 to 6) to bits 19 to 21, the same
            // amount slot as the loan row.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paddedRepaymentRowModifier, null, null, null, null, stringResource3, repaymentAmount, false, null, false, false, bodyLarge, primaryText, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), primaryText2, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, $dirty << 15 & 3670016, 12582912, 296862);
            // Only an exact zero hides the bank fee row. A null fee fails the null check, so the
            // row is still drawn and null is passed as the amount. Example: 0L hides the row,
            // while 250L or null shows it.
            if (bankCreditFee != null && bankCreditFee.longValue() == 0L) {
                startRestartGroup.startReplaceGroup(100238323);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(99611503);
                Modifier feeRowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                float feeBottomPadding = Dp.constructor_impl(16.0F);
                Modifier paddedFeeRowModifier = PaddingKt.padding(PaddingKt.padding(feeRowModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, feeBottomPadding, 5), Dp.constructor_impl(16.0F), 0.0F, 2);
                String stringResource4 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.bank_credit_fee_dots, startRestartGroup, 0);
                long primaryText4 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                TextStyle bodyLarge2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge();
                long primaryText5 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                // Shift 12 carries bankCreditFee's slot (bits 7 to 9) to the amount slot at bits
                // 19 to 21.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paddedFeeRowModifier, null, null, null, null, stringResource4, bankCreditFee, false, null, false, false, bodyLarge2, primaryText4, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), primaryText5, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, $dirty << 12 & 3670016, 12582912, 296862);
                startRestartGroup.endReplaceGroup();
            }
            // The services fee row follows the same rule as the bank fee: it is hidden only when
            // the value is exactly 0L, so null still shows it.
            if (usedCreditServicesFee != null && usedCreditServicesFee.longValue() == 0L) {
                startRestartGroup.startReplaceGroup(101083507);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(100312537);
                Modifier servicesFeeRowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                long backgroundColor;
                // Rows alternate background: gray only when the bank fee row above is shown
                if (bankCreditFee != null && bankCreditFee.longValue() == 0L) {
                    // Each color branch gets its own replace group because the gray branch reads
                    // the theme during composition and the transparent branch does not.
                    startRestartGroup.startReplaceGroup(834525626);
                    startRestartGroup.endReplaceGroup();
                    backgroundColor = Color.Companion.getTransparent_0d7_KjU();
                } else {
                    startRestartGroup.startReplaceGroup(834524177);
                    backgroundColor = ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                    startRestartGroup.endReplaceGroup();
                }
                // Example: a bank fee of 0L with a services fee of 90L gives a transparent
                // services row, while a bank fee of 150L or null gives a gray one.
                Modifier coloredRowModifier = BackgroundKt.background(servicesFeeRowModifier, backgroundColor);
                float servicesFeeBottomPadding = Dp.constructor_impl(16.0F);
                Modifier paddedServicesFeeRowModifier = PaddingKt.padding(PaddingKt.padding(coloredRowModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, servicesFeeBottomPadding, 5), Dp.constructor_impl(16.0F), 0.0F, 2);
                String stringResource5 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.used_credit_services_fee_dots, startRestartGroup, 0);
                long primaryText7 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                TextStyle bodyLarge3 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge();
                long primaryText8 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                // Shift 9 carries usedCreditServicesFee's slot (bits 10 to 12) to bits 19 to 21.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paddedServicesFeeRowModifier, null, null, null, null, stringResource5, usedCreditServicesFee, false, null, false, false, bodyLarge3, primaryText7, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), primaryText8, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, $dirty << 9 & 3670016, 12582912, 296862);
                startRestartGroup.endReplaceGroup();
            }
            long contractReceiptBorderNormal = ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // A 1dp divider in the border color separates the itemized rows from the total.
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(1.0F), contractReceiptBorderNormal, startRestartGroup, 48, 1);
            Modifier totalRowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            float totalBottomPadding = Dp.constructor_impl(16.0F);
            Modifier paddedTotalRowModifier = PaddingKt.padding(PaddingKt.padding(totalRowModifier, 0.0F, Dp.constructor_impl(16.0F), 0.0F, totalBottomPadding, 5), Dp.constructor_impl(16.0F), 0.0F, 2);
            String stringResource6 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.paymentAmount2, startRestartGroup, 0);
            long primaryButtonOutlineText = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            long primaryButtonOutlineText2 = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // The total row uses the primary-button outline text color for title, amount and line.
            // Shift 6 carries totalAmount's slot (bits 13 to 15) to the amount slot.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paddedTotalRowModifier, null, null, null, null, stringResource6, totalAmount, false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), primaryButtonOutlineText, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), primaryButtonOutlineText2, null, ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, $dirty << 6 & 3670016, 12582912, 296862);
            // Closes the inner bordered column, so the action widget below is laid out in the
            // outer column, under the box.
            startRestartGroup.endNode();
            // $dirty >> 15 & 1008 moves onConfirm's slot (bits 19 to 21) to bits 4 to 6 and
            // onCancel's slot (bits 22 to 24) to bits 7 to 9. These are the second and third
            // parameter slots, matching where the callbacks are passed.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget(null, onConfirm, onCancel, startRestartGroup, $dirty >> 15 & 1008, 1);
            // Closes the outer column node, the first node opened in this body.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When a restart scope exists, it re-enters through ContentSection$lambda$1 with the
        // captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractReceiptMultiStepKt.ContentSection$lambda$1(usedLoanAmount, repaymentAmount, bankCreditFee, usedCreditServicesFee, totalAmount, showUsedLoanAmount, onConfirm, onCancel, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart entry for ContentSection. Setting bit 0 forces the body to run instead of skipping.
     * The slot rewrite turns each different slot into same and keeps same and static slots,
     * because the captured arguments are the ones last composed. Example: slot value 4 (different)
     * has lowBits 0 and highBits 4; 4 >> 1 gives 2 and 2 << 1 & 4 gives 0, so the slot becomes 2
     * (same). A static value of 6 stays 6.
     */
    static final Unit ContentSection$lambda$1(Long usedLoanAmount, Long repaymentAmount, Long bankCreditFee, Long usedCreditServicesFee, Long totalAmount, Boolean showUsedLoanAmount, Function0 onConfirm, Function0 onCancel, int $changed, Composer $composer, int $force) {
        // Recomputes the changed flags before recomposing
        int flags = $changed | 1;
        // 0x12492492 picks the low bit of each three-bit slot and 0x24924924 picks the middle bit.
        // In the final expression, 0xc9249249 keeps bit 0 and the top bit of each slot unchanged.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(usedLoanAmount, repaymentAmount, bankCreditFee, usedCreditServicesFee, totalAmount, showUsedLoanAmount, onConfirm, onCancel, $composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContractReceiptMultiStep. It rewrites the flags exactly as
     * ContentSection$lambda$1 does, so a slot marked different becomes same, and re-runs with bit
     * 0 set.
     */
    static final Unit ContractReceiptMultiStep$lambda$0(Long usedLoanAmount, Long repaymentAmount, Long bankCreditFee, Long usedCreditServicesFee, Long totalAmount, Boolean showUsedLoanAmount, Function0 onConfirm, Function0 onCancel, int $changed, Composer $composer, int $force) {
        // Recomputes the changed flags before recomposing
        int flags = $changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractReceiptMultiStep(usedLoanAmount, repaymentAmount, bankCreditFee, usedCreditServicesFee, totalAmount, showUsedLoanAmount, onConfirm, onCancel, $composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
