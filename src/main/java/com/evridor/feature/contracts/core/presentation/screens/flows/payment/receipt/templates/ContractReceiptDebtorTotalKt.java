/*
 * Renders a debtor settlement receipt summary inside a centred column: a heading, a bordered box
 * of labelled amount rows, and a confirm/cancel widget below the box. The public entry point only
 * works out per-parameter change flags and passes everything on to the private ContentSection,
 * which builds the nested columns. Both functions register a restart lambda that calls the same
 * function again with the captured arguments. The six nullable Long amounts map onto rows in fixed
 * order, with the fifth shown only when it is positive, and the two callbacks go straight to the
 * confirm/cancel widget.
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
 * Holds the public receipt composable, its private content builder, and the restart helpers that
 * re-enter each of them.
 */
public final class ContractReceiptDebtorTotalKt {
    /**
     * Amounts l through l6 may be null and are forwarded unchanged, apart from the l5 check in
     * ContentSection. Bits of i are 3-bit slots in argument order, starting at bit 1, and bit 0
     * forces execution.
     */
    public static final void ContractReceiptDebtorTotal(final Long l, final Long l2, final Long l3, final Long l4, final Long l5, final Long l6, final Function0<Unit> onConfirmClick, final Function0<Unit> onCancelClick, Composer composer, final int i) {
        int i2;
        // Only the two callbacks are non-null parameters, so a null callback is rejected with an
        // exception before any composition work starts.
        Intrinsics.checkNotNullParameter(onConfirmClick, "");
        Intrinsics.checkNotNullParameter(onCancelClick, "");
        // The matching endRestartGroup further down closes this group whether the body runs or is
        // skipped.
        Composer startRestartGroup = composer.startRestartGroup(1883507534);
        // A slot the caller left at 0 is filled in here: 4 if the value differs from the one
        // stored last time, otherwise 2. For example, a changed l gives slot 0 the value 4, while
        // a changed l2 gives slot 1 the value 32, which is 4 shifted by 3.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(l) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(l2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(l3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(l4) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(l5) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(l6) ? 131072 : 65536;
        }
        // Callbacks are compared with changedInstance, so a new lambda instance counts as a change
        // even if it behaves the same.
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onConfirmClick) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onCancelClick) ? 8388608 : 4194304;
        }
        // The body is skipped only when all eight slots read 2 (the sum is 4793490) and bit 0 is
        // clear. Any changed slot or a forced call makes the masked value differ, and
        // ContentSection runs.
        if (!startRestartGroup.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The mask 0x1fffffe keeps bits 1 to 24, which are the eight parameter slots, and
            // clears bit 0. ContentSection therefore repeats the same skip test on the same slot
            // layout.
            ContentSection(l, l2, l3, l4, l5, l6, onConfirmClick, onCancelClick, startRestartGroup, i2 & 0x1fffffe);
        }
        // A restart lambda is registered only when a scope is returned. It captures the caller's i
        // rather than i2, so the change flags are recomputed from the stored values each time it
        // restarts.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit ContractReceiptDebtorTotal$lambda$0;
                    ContractReceiptDebtorTotal$lambda$0 = ContractReceiptDebtorTotalKt.ContractReceiptDebtorTotal$lambda$0(l, l2, l3, l4, l5, l6, onConfirmClick, onCancelClick, i, (Composer) obj, ((Integer) obj2).intValue());
                    return ContractReceiptDebtorTotal$lambda$0;
                }
            });
        }
    }

    static final Unit ContractReceiptDebtorTotal$lambda$0(Long l, Long l2, Long l3, Long l4, Long l5, Long l6, Function0 onConfirmClick, Function0 onCancelClick, int i, Composer composer, int i2) {
        // Forces recomposition and normalizes the changed-parameter flags
        int flags = i | 1;
        // For each 3-bit slot, the value 4 becomes 2 and the values 2 and 6 stay as they are. For
        // example, a slot holding 4 has highBits 4 and lowBits 0, which yields 4>>1 = 2. Bits in
        // 0xc9249249, including bit 0, pass through.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractReceiptDebtorTotal(l, l2, l3, l4, l5, l6, onConfirmClick, onCancelClick, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Lays out an outer column, then a bordered inner column of amount rows, then the
     * confirm/cancel widget. Arguments and flag layout are the same as the public function's, and
     * it repeats its own change check.
     */
    private static final void ContentSection(final Long l, final Long l2, final Long l3, final Long l4, final Long l5, final Long l6, final Function0<Unit> function0, final Function0<Unit> function02, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(728564722);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(l) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(l2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(l3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(l4) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(l5) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(l6) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function02) ? 8388608 : 4194304;
        }
        // The condition is the same as the entry point's. When everything matches and nothing
        // forces a run, the group is skipped.
        if (startRestartGroup.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Adds 16 dp of padding on the left and right only; the vertical amount stays 0.
            Modifier horizontalPadding = PaddingKt.padding((Modifier) companion, Dp.constructor_impl(16), 0.0f, 2);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, horizontalPadding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Nodes can be emitted only through an Applier. Any other applier is reported through
            // invalidApplier before a node is started.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused, and the setters below update it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructorImpl = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructorImpl, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl(constructorImpl, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged node is not updated again.
            if (constructorImpl.getInserting() || !Intrinsics.areEqual(constructorImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructorImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructorImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set last, after measure policy, locals and key hash, in the same
            // order used for the inner column below.
            Updater.set_impl(constructorImpl, materializeModifier, companion2.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Heading text above the box, in body-large style and secondary text colour, with 16
            // dp of space only below it.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(ResourceIds2.StringIds.digital_expense_debit_settlement_receipt, startRestartGroup, 0), PaddingKt.padding((Modifier) companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16), 7), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), startRestartGroup, 48, 0, 131064);
            // A 1 dp border with 8 dp rounded corners marks out the box that holds the amount
            // rows.
            Modifier border = BorderKt.border((Modifier) companion, Dp.constructor_impl(1), ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8)));
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Unlike the outer column, rows here stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, border);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer constructorImpl2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructorImpl2, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl(constructorImpl2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (constructorImpl2.getInserting() || !Intrinsics.areEqual(constructorImpl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                constructorImpl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                constructorImpl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(constructorImpl2, materializeModifier2, companion2.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.StringIds.full_credit_amount, startRestartGroup, 0);
            // Row padding: full width, then 16 dp top and bottom (the other two sides stay 0),
            // then 16 dp on the left and right. Every later row builds this same chain inline.
            Modifier rowModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) companion), 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), Dp.constructor_impl(16), 0.0f, 2);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge();
            long secondaryText2 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // The l slot is at bits 1 to 3. Shifting by 18 and masking with 3670016 (bits 19 to
            // 21) moves it to the row's seventh-argument slot, where the amount is passed, so the
            // row can skip when l is unchanged.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(rowModifier, null, null, null, null, stringResource, l, false, null, false, false, bodyLarge, secondaryText, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), secondaryText2, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, (i2 << 18) & 3670016, 12582912, 296862);
            // l2 sits in slot 1 (bits 4 to 6), so a shift of 15 puts it in the same bits 19 to 21
            // as the previous row.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) companion), 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), Dp.constructor_impl(16), 0.0f, 2), null, null, null, null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.used_credit_amount_dots, startRestartGroup, 0), l2, false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, (i2 << 15) & 3670016, 12582912, 296862);
            // A full-width dashed line separates the two credit rows above from the remaining,
            // fee, penalty and payment rows below.
            LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(SizeKt.fillMaxWidth((Modifier) companion), ThemedColorKt.getContractReceiptDashedLineColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Dp.constructor_impl(1), Dp.constructor_impl(8), Dp.constructor_impl(8), startRestartGroup, 28038, 0);
            // The gray background is applied before the padding, so the tint also fills the 16 dp
            // padded area. This row and the fee row switch to primary text colour. The shift of 12
            // moves slot 2 (l3) into bits 19 to 21.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), Dp.constructor_impl(16), 0.0f, 2), null, null, null, null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.installment_remaining_amount, startRestartGroup, 0), l3, false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, (i2 << 12) & 3670016, 12582912, 296862);
            // l4 is slot 3, so a shift of 9 lines it up with the row's amount slot.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) companion), 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), Dp.constructor_impl(16), 0.0f, 2), null, null, null, null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.used_credit_fee_dots, startRestartGroup, 0), l4, false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, (i2 << 9) & 3670016, 12582912, 296862);
            // The penalty row appears only when l5 is non-null and above zero. For example, null
            // or 0 shows nothing, while 1500 adds a red row. Each branch opens its own group, so
            // switching between them replaces one group with the other.
            if (l5 == null || l5.longValue() <= 0) {
                startRestartGroup.startReplaceableGroup(1483626140);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1482926284);
                // l5 is known to be non-null in this branch, so it is unboxed. The red general
                // colour is used for the title, the amount and the trailing colour argument.
                TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0)), 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), Dp.constructor_impl(16), 0.0f, 2), null, null, null, null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.penalty_dots, startRestartGroup, 0), l5.longValue(), false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, (i2 << 6) & 3670016, 12582912, 296862);
                startRestartGroup.endReplaceableGroup();
            }
            long contractReceiptBorderNormal = ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            // A solid 1 dp divider in the border colour separates the payment total from the
            // breakdown above it.
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(1), contractReceiptBorderNormal, startRestartGroup, 48, 1);
            // The payment amount row is coloured with the primary button outline text colour. The
            // shift of 3 moves l6's slot 5 into bits 19 to 21.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) companion), 0.0f, Dp.constructor_impl(16), 0.0f, Dp.constructor_impl(16), 5), Dp.constructor_impl(16), 0.0f, 2), null, null, null, null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.paymentAmount2, startRestartGroup, 0), l6, false, null, false, false, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodyLarge(), ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), Color.Companion.getTransparent_0d7_KjU(), null, startRestartGroup, ((i2 << 3) & 3670016) | 6, 12582912, 296862);
            // This closes the bordered inner column, so the confirm/cancel widget below sits
            // outside the box but inside the outer column.
            startRestartGroup.endNode();
            // Shifting by 15 and masking with 1008 (bits 4 to 9) moves the callback slots 6 and 7
            // to the widget's second and third argument slots, where function0 and function02 are
            // passed.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget(null, function0, function02, startRestartGroup, (i2 >> 15) & 1008, 1);
            // This closes the outer column node started at the top of this branch.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // As with the entry point, the restart lambda captures the incoming i, so skipping or
        // running is decided again from the stored values.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit ContentSection$lambda$1;
                    ContentSection$lambda$1 = ContractReceiptDebtorTotalKt.ContentSection$lambda$1(l, l2, l3, l4, l5, l6, function0, function02, i, (Composer) obj, ((Integer) obj2).intValue());
                    return ContentSection$lambda$1;
                }
            });
        }
    }

    static final Unit ContentSection$lambda$1(Long l, Long l2, Long l3, Long l4, Long l5, Long l6, Function0 function0, Function0 function02, int i, Composer composer, int i2) {
        // Forces recomposition and normalizes the changed-parameter flags
        int flags = i | 1;
        // This is the same per-slot mapping as the public restart helper: 4 becomes 2, while 2 and
        // 6 are kept. Setting bit 0 makes the restarted call run its body.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(l, l2, l3, l4, l5, l6, function0, function02, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
