/*
 * Renders a payment-receipt totals panel with Jetpack Compose: a title, then a bordered column of
 * label and amount rows, then a confirm and cancel widget. ContractReceiptTotal is the public
 * entry point. It only does Compose change tracking and skipping, then hands every argument to the
 * private ContentSection, which builds the layout. Which rows appear depends on isSettled,
 * earlyRepaymentDiscount and penalty. Each function registers a restart lambda holding its
 * arguments, so Compose can re-run that function alone with the same values.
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
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Has no fields; all state between compositions lives in the Compose slot table that the Composer
 * manages.
 */
public final class ContractReceiptTotalKt {

    public static final void ContractReceiptTotal(final String title,
                                                  final Long loanAmount,
                                                  final Long installmentRemaining,
                                                  final Long usedCreditFee,
                                                  final Long earlyRepaymentDiscount,
                                                  final Long readyToPayInstallment,
                                                  final Long penalty,
                                                  final Boolean isSettled,
                                                  final Function0<Unit> onConfirm,
                                                  final Function0<Unit> onCancel, Composer $composer,
                                                  final int $changed) {
        // title and both callbacks must be non-null, and a null fails here before any group is
        // opened. The amounts and isSettled may be null, and ContentSection checks them only where
        // a row depends on them.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        // Every path through this method must end with the matching endRestartGroup below,
        // including the skip path, or the group structure breaks.
        Composer composer = $composer.startRestartGroup(-501958105);
        int $dirty = $changed;
        // Each parameter owns a field in $changed and $dirty, three bits apart: title uses mask 6,
        // loanAmount 48, installmentRemaining 384, and so on. A field left at zero by the caller
        // is filled by comparing with the stored value, giving 4 if it differs and 2 if it is the
        // same. For example, title going from "A" to "B" adds 4.
        if ((6 & $changed) == 0) {
            $dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.changed(loanAmount) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= composer.changed(installmentRemaining) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= composer.changed(usedCreditFee) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= composer.changed(earlyRepaymentDiscount) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= composer.changed(readyToPayInstallment) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            $dirty |= composer.changed(penalty) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            $dirty |= composer.changed(isSettled) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            // The callbacks use changedInstance, so they are compared as instances rather than by
            // their behaviour; a fresh lambda object on each recomposition counts as changed.
            $dirty |= composer.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        if ((805306368 & $changed) == 0) {
            $dirty |= composer.changedInstance(onCancel) ? 536870912 : 268435456;
        }
        // Masking with 306783379 keeps bit 0 and the 2-bit of every parameter field. The result
        // equals 306783378 only when all ten fields read "same" and bit 0 is clear; only then may
        // the body be skipped. dirty & 1 is passed as the force flag.
        if (composer.shouldExecute((306783379 & $dirty) != 306783378, $dirty & 1)) {
            // Masking with 2147483646 clears bit 0 so the force flag is not passed down. The
            // parameter fields already computed are forwarded, so ContentSection can skip its own
            // comparisons.
            ContentSection(title, loanAmount, installmentRemaining, usedCreditFee, earlyRepaymentDiscount, readyToPayInstallment, penalty, isSettled, onConfirm, onCancel, composer, $dirty & 2147483646);
        } else {
            // On a skip the children composed last time stay exactly as they were.
            composer.skipToGroupEnd();
        }
        // Returns null when nothing in this group can be invalidated; in that case no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda captures every argument, so a later restart redraws with the values of
            // this call.
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Integer) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // On restart, parameters marked as different are passed on as unchanged
                    int flags = $changed | 1;
                    // Worked example: a title field of 4 gives highBits 4, which is shifted to 2;
                    // flags & 0xc9249249 clears the old field, and lowBits << 1 & highBits adds
                    // nothing, so title arrives as 2. A field of 2 stays 2 and a field of 0 stays
                    // 0. The | 1 above sets bit 0, so the restarted call cannot skip.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    ContractReceiptTotalKt.ContractReceiptTotal(title, loanAmount, installmentRemaining, usedCreditFee, earlyRepaymentDiscount, readyToPayInstallment, penalty, isSettled, onConfirm, onCancel, composer2,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                }
            });
        }
    }

    /**
     * Builds the layout. It keeps the same parameter order and field layout as
     * ContractReceiptTotal and repeats the comparisons for any field passed as zero, because its
     * own restart lambda can call it directly.
     */
    private static final void ContentSection(final String title, final Long loanAmount, final Long installmentRemaining, final Long usedCreditFee, final Long earlyRepaymentDiscount, final Long readyToPayInstallment, final Long penalty, final Boolean isSettled, final Function0<Unit> onConfirm, final Function0<Unit> onCancel, Composer $composer, final int $changed) {
        int dirty;
        Composer composer2 = $composer.startRestartGroup(50595929);
        if ((6 & $changed) == 0) {
            // Assigns instead of using |=; the effect on dirty is the same as in the other checks.
            dirty = (composer2.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            dirty |= composer2.changed(loanAmount) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            dirty |= composer2.changed(installmentRemaining) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            dirty |= composer2.changed(usedCreditFee) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            dirty |= composer2.changed(earlyRepaymentDiscount) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            dirty |= composer2.changed(readyToPayInstallment) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            dirty |= composer2.changed(penalty) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            dirty |= composer2.changed(isSettled) ? 8388608 : 4194304;
        }
        if ((100663296 & $changed) == 0) {
            dirty |= composer2.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= composer2.changedInstance(onCancel) ? 536870912 : 268435456;
        }
        // Same skip rule as the entry point: the body is skipped only if every field says "same"
        // and no force bit is set.
        if (composer2.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // The outer column gets 16dp of horizontal padding with the vertical padding left at
            // its default, and it centres its children both vertically and horizontally.
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) center, centerHorizontally, composer2, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer2, modifierPadding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission needs a compatible applier; if the check fails, invalidApplier reports
            // the error before any node is touched.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (inserting) a new layout node is created; afterwards the
            // existing node is reused. The Updater calls that follow configure whichever node is
            // current, so they must come after this branch.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer2);
            Updater.set_impl(columnUpdater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids re-applying the same hash on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // set_impl applies the modifier only when inserting or when it differs from the
            // remembered one, the same as the measure-policy and composition-locals calls above.
            Updater.set_impl(columnUpdater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The title has only bottom padding of 16dp (mask 7 keeps start, top and end at their
            // defaults) and uses the secondary text colour and bodyLarge style. dirty & 14
            // forwards title's change field into Text's first-parameter slot, so Text can skip
            // when the title is unchanged.
            TextKt.Text_Nvy7gAk(title, PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0F), 7), ThemedColorKt.getSecondaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), composer2, (dirty & 14) | 48, 0, 131064);
            // The inner column has a 1dp border with 8dp rounded corners and stacks its rows from
            // the top, aligned to the start. Every amount row below goes inside it until the first
            // endNode.
            Modifier modifierBorder = BorderKt.border(Modifier.Companion, Dp.constructor_impl(1.0F), ThemedColorKt.getContractReceiptBorderNormal(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            Arrangement arrangement2 = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer2, 0);
            final int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierBorder);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer borderedColumnUpdater = Updater.constructor_impl(composer2);
            Updater.set_impl(borderedColumnUpdater, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(borderedColumnUpdater, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (borderedColumnUpdater.getInserting() || !Intrinsics.areEqual(borderedColumnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                borderedColumnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                borderedColumnUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(borderedColumnUpdater, modifierMaterializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = ColumnScopeInstance.INSTANCE;
            // The loan row is drawn unless isSettled is exactly TRUE, so both null and false show
            // it.
            if (!Intrinsics.areEqual(isSettled, Boolean.TRUE)) {
                // Each branch opens a group with its own key, and the else branch opens an empty
                // one. This keeps the slot table aligned when isSettled flips, so the rows after
                // it keep their own state.
                composer2.startReplaceGroup(1777218383);
                // Rows are full width with 16dp top and bottom padding (mask 5 leaves start and
                // end at their defaults) and then 12dp horizontal padding.
                Modifier loanAmountModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(12.0F), 0.0f, 2);
                String strStringResource = StringResources_androidKt.stringResource(R.string.used_loan_amount_dots, composer2, 0);
                // (dirty << 15) & 3670016 moves loanAmount's field from bits 4 to 6 into bits 19
                // to 21. That is the slot of the seventh argument, where the amount is passed.
                // This row uses the secondary text colour, unlike the rows that follow.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(loanAmountModifier, null, null, null, null, strStringResource, loanAmount, false, null, false, false, materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getSecondaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), materialTheme.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getSecondaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, ThemedColorKt.getSecondaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, composer2, (dirty << 15) & 3670016, 12582912, 296862);
                // A 1dp dashed line separating the loan row from the rest; it appears only
                // together with that row.
                LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getContractReceiptDashedLineColor(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Dp.constructor_impl(1.0F), Dp.constructor_impl(8.0F), Dp.constructor_impl(8.0F), composer2, 28038, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1778154397);
                composer2.endReplaceGroup();
            }
            // The remaining-installment row has no condition and is always drawn.
            Modifier remainingModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(12.0F), 0.0f, 2);
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.installment_remaining_amount, composer2, 0);
            // A shift of 12 moves installmentRemaining's field from bits 7 to 9 into the amount
            // slot, bits 19 to 21.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(remainingModifier, null, null, null, null, strStringResource2, installmentRemaining, false, null, false, false, materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), materialTheme.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, composer2, (dirty << 12) & 3670016, 12582912, 296862);
            // The background is applied before the padding, so the gray fill covers the padded
            // area of the fee row too.
            Modifier feeBackground = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0));
            Modifier feeModifier = PaddingKt.padding(PaddingKt.padding(feeBackground, 0.0f, Dp.constructor_impl(16.0F), 0.0f, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(12.0F), 0.0f, 2);
            String strStringResource3 = StringResources_androidKt.stringResource(R.string.used_credit_fee_dots, composer2, 0);
            // A shift of 9 moves usedCreditFee's field from bits 10 to 12 into bits 19 to 21.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(feeModifier, null, null, null, null, strStringResource3, usedCreditFee, false, null, false, false, materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), materialTheme.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, composer2, (dirty << 9) & 3670016, 12582912, 296862);
            // The discount row appears only when the value is non-null and strictly positive;
            // null, 0 or a negative value hide it, and the empty group keeps the slot structure
            // stable.
            if (earlyRepaymentDiscount != null && earlyRepaymentDiscount.longValue() > 0) {
                composer2.startReplaceGroup(1779649806);
                Modifier discountModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(12.0F), 0.0f, 2);
                String strStringResource4 = StringResources_androidKt.stringResource(R.string.early_repayment_discount_dots, composer2, 0);
                // A shift of 6 moves earlyRepaymentDiscount's field from bits 13 to 15 into bits
                // 19 to 21.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(discountModifier, null, null, null, null, strStringResource4, earlyRepaymentDiscount, false, null, false, false, materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), materialTheme.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, composer2, (dirty << 6) & 3670016, 12582912, 296862);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1780319933);
                composer2.endReplaceGroup();
            }
            // Same visibility rule as the discount: non-null and greater than zero. This row swaps
            // the padding to 12dp vertical and 16dp horizontal.
            if (penalty != null && penalty.longValue() > 0) {
                composer2.startReplaceGroup(1780410825);
                Modifier penaltyModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(12.0F), 0.0f, Dp.constructor_impl(12.0F), 5), Dp.constructor_impl(16.0F), 0.0f, 2);
                String strStringResource5 = StringResources_androidKt.stringResource(R.string.penalty_dots, composer2, 0);
                // The general red colour is read separately for the label, for the amount and for
                // the third colour argument, so all three are drawn in red.
                long generalRed = ThemedColorKt.getGeneralRed(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                long generalRed2 = ThemedColorKt.getGeneralRed(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
                TextStyle bodyLarge = materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge();
                TextStyle headlineSmall = materialTheme.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall();
                // penalty is the seventh parameter of both ContentSection and the row composable,
                // so its field already sits in bits 19 to 21 and needs no shift.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(penaltyModifier, null, null, null, null, strStringResource5, penalty, false, null, false, false, bodyLarge, generalRed, headlineSmall, generalRed2, null, ThemedColorKt.getGeneralRed(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, composer2, dirty & 3670016, 12582912, 296862);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1781055005);
                composer2.endReplaceGroup();
            }
            long contractReceiptBorderNormal = ThemedColorKt.getContractReceiptBorderNormal(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0);
            // A 1dp divider in the border colour, separating the rows above from the ready-to-pay
            // total.
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(1.0F), contractReceiptBorderNormal, composer2, 48, 1);
            Modifier readyToPayModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, Dp.constructor_impl(16.0F), 5), Dp.constructor_impl(12.0F), 0.0f, 2);
            String strStringResource6 = StringResources_androidKt.stringResource(R.string.ready_to_pay_installment_dots, composer2, 0);
            // A shift of 3 moves readyToPayInstallment's field from bits 16 to 18 into bits 19 to
            // 21. This row uses the primary button outline text colour.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(readyToPayModifier, null, null, null, null, strStringResource6, readyToPayInstallment, false, null, false, false, materialTheme.getTypography(composer2, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryButtonOutlineText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), materialTheme.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryButtonOutlineText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, ThemedColorKt.getPrimaryButtonOutlineText(materialTheme.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), Color.Companion.getTransparent_0d7_KjU(), null, composer2, ((dirty << 3) & 3670016) | 6, 12582912, 296862);
            // Closes the bordered column, so the widget below sits outside the border but still
            // inside the outer centred column.
            composer2.endNode();
            // (dirty >> 21) & 1008 moves onConfirm's field from bits 25 to 27 into bits 4 to 6,
            // and onCancel's field from bits 28 to 30 into bits 7 to 9. These are the widget's
            // second and third parameter slots, and the final 1 leaves its first, null argument at
            // the default.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget(null, onConfirm, onCancel, composer2, (dirty >> 21) & 1008, 1);
            // Closes the outer column opened first; endNode calls must match the startReusableNode
            // calls in reverse order.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // Registers a restart lambda for ContentSection in the same way as the entry point, so it
        // can be recomposed on its own.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Integer) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    // On restart, parameters marked as different are passed on as unchanged
                    int flags = $changed | 1;
                    // Same remapping as in ContractReceiptTotal: a field of 4 becomes 2, while
                    // fields of 2 or 0 are unchanged, and bit 0 forces the restarted call to run.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    ContractReceiptTotalKt.ContentSection(title, loanAmount, installmentRemaining, usedCreditFee, earlyRepaymentDiscount, readyToPayInstallment, penalty, isSettled, onConfirm, onCancel, composer3,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                }
            });
        }
    }
}
