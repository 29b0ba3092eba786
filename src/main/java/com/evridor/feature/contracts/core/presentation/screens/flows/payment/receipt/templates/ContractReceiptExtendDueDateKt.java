/*
 * Renders a confirmation receipt for extending a credit due date as Compose UI: a centered column
 * with a title, a summary sentence, a bordered card of five amount rows and a confirm/cancel
 * widget. The public ContractReceiptExtendDueDate only works out which of its nine arguments
 * changed and passes the same values and flag bits on to the private ContentSection, which builds
 * the layout nodes. Each of the two opens a restart group, may skip its body when every argument
 * is reported unchanged, and registers a lambda that calls it again with the captured arguments.
 * The onConfirm and onCancel callbacks are never called here; they are handed to
 * ContractConfirmCancelWidget.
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
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.Dp;

import com.evridor.core.presentation.components.text.TitleAndAmountDashedLineKt;
import com.evridor.core.presentation.components.util.LineHorizontalDashedKt;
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
 * The class has no fields; everything the receipt shows arrives through the arguments of each
 * call.
 */
public final class ContractReceiptExtendDueDateKt {

    /**
     * The amounts, day count and date are nullable boxed values. Only onConfirm and onCancel are
     * passed to Intrinsics.checkNotNullParameter before use.
     */
    public static final void ContractReceiptExtendDueDate(
            final Long paymentAmount,
            final Long fullCreditAmount,
            final Long usedCreditAmount,
            final Long usedCreditFee,
            final Long usedCreditServicesFee,
            final Integer extensionDays,
            final String newDueDate,
            final Function0<Unit> onConfirm,
            final Function0<Unit> onCancel,
            Composer composer,
            final int changed) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        // Opens a restart group keyed by a fixed integer; endRestartGroup below closes it on both
        // the execute and the skip path, keeping the composer's groups balanced.
        Composer groupComposer = composer.startRestartGroup(886233184);
        int dirty = changed;
        // Each argument owns a 3-bit field in changed, starting at bit 1, with bit 0 as the force
        // flag. A zero field means the caller gave no answer, so the composer compares the value
        // itself and writes 4 for different or 2 for same. For example, fullCreditAmount's field
        // is bits 4 to 6, so its mask is 48 and its answers are 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= groupComposer.changed(paymentAmount) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.changed(fullCreditAmount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= groupComposer.changed(usedCreditAmount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= groupComposer.changed(usedCreditFee) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= groupComposer.changed(usedCreditServicesFee) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= groupComposer.changed(extensionDays) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= groupComposer.changed(newDueDate) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // The callbacks go through changedInstance, which compares by identity, so a new
            // lambda object on each composition counts as a change.
            dirty |= groupComposer.changedInstance(onConfirm) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= groupComposer.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        // The mask 38347923 selects bit 0 plus the lower (same) bit of all nine fields. When all
        // nine report same and bit 0 is clear, the masked value is
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, the first argument becomes
        // false and the composer may skip the body.
        if (groupComposer.shouldExecute((38347923 & dirty) != 38347922, 1 & dirty)) {
            composer2 = groupComposer;
            // Masking with 268435454 clears bit 0 and every bit above the nine fields, so
            // ContentSection receives the resolved per-argument flags without the force bit.
            ContentSection(paymentAmount, fullCreditAmount, usedCreditAmount, usedCreditFee, usedCreditServicesFee, extensionDays, newDueDate, onConfirm, onCancel, groupComposer, dirty & 268435454);
        } else {
            composer2 = groupComposer;
            // Skipping still has to call skipToGroupEnd, so the content this group emitted earlier
            // is kept and not dropped.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // The stored lambda lets the composer re-run only this call with the captured
            // arguments and the original changed bits, not the bits resolved into dirty.
            restartScope.updateScope((nextComposer, forceFlags) -> ContractReceiptExtendDueDateKt.ContractReceiptExtendDueDate$lambda$0(paymentAmount, fullCreditAmount, usedCreditAmount, usedCreditFee, usedCreditServicesFee, extensionDays, newDueDate, onConfirm, onCancel, changed, (Composer) nextComposer, ((Integer) forceFlags).intValue()));
        }
    }

    static final Unit ContractReceiptExtendDueDate$lambda$0(Long paymentAmount, Long fullCreditAmount, Long usedCreditAmount, Long usedCreditFee, Long usedCreditServicesFee, Integer extensionDays, String newDueDate, Function0 onConfirm, Function0 onCancel, int changed, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call
        int flags = changed | 1;
        // lowBits holds the lower (same) bit of every field and highBits the upper (different)
        // bit.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The expression keeps bit 0 and the third bit of each field, turns a field holding only
        // the upper bit into the lower bit, and keeps both bits where both were set. Example:
        // changed = 4 for paymentAmount gives flags 5, highBits 4 and lowBits 0. The field becomes
        // 4 >> 1 = 2 and bit 0 stays, so the call gets 3, meaning same plus force.
        ContractReceiptExtendDueDate(paymentAmount, fullCreditAmount, usedCreditAmount, usedCreditFee, usedCreditServicesFee, extensionDays, newDueDate, onConfirm, onCancel, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Does the drawing, taking the same nine arguments and the same flag layout as
     * ContractReceiptExtendDueDate. It repeats the change checks because a restart can enter it
     * directly through its own lambda.
     */
    private static final void ContentSection(final Long paymentAmount, final Long fullCreditAmount, final Long usedCreditAmount, final Long usedCreditFee, final Long usedCreditServicesFee, final Integer extensionDays, final String newDueDate, final Function0<Unit> onConfirm, final Function0<Unit> onCancel, Composer composer, final int changed) {
        Composer composer2;
        // Uses a restart group key different from the public composable's, so the composer can
        // tell the two groups apart.
        Composer groupComposer = composer.startRestartGroup(-878164502);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= groupComposer.changed(paymentAmount) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= groupComposer.changed(fullCreditAmount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= groupComposer.changed(usedCreditAmount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= groupComposer.changed(usedCreditFee) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= groupComposer.changed(usedCreditServicesFee) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= groupComposer.changed(extensionDays) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= groupComposer.changed(newDueDate) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= groupComposer.changedInstance(onConfirm) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= groupComposer.changedInstance(onCancel) ? 67108864 : 33554432;
        }
        // Same skip rule as the public composable: all nine fields reporting same and bit 0 clear
        // let the body be skipped.
        if (groupComposer.shouldExecute((dirty & 38347923) != 38347922, dirty & 1)) {
            // Both summary fragments are resolved before the column opens because the annotated
            // string built inside it needs them.
            final String prefix = StringResources_androidKt.stringResource(ResourceIds2.Strings.credit_extension_prefix, groupComposer, 0);
            final String suffix = StringResources_androidKt.stringResource(ResourceIds2.Strings.credit_extension_suffix, groupComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // One 16 dp value sets the column's side padding and the bottom gaps under the title
            // and the summary.
            float padding = 16;
            // Outer column: title, extension summary, amounts card and the action buttons
            Modifier columnModifier = PaddingKt.padding(companion, Dp.constructor_impl(padding), 0.0f, 2);
            // Children are centered horizontally and packed at the vertical center; the 54 passed
            // with it flags both arguments as static.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, groupComposer, 54);
            // The key hash and the composition locals are read before the node is emitted, so the
            // node receives the values of this call site.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(groupComposer, 0);
            CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(groupComposer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(groupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            groupComposer.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition useNode reuses the node already at this position.
            if (groupComposer.getInserting()) {
                groupComposer.createNode(constructor);
            } else {
                groupComposer.useNode();
            }
            // Each set_impl through the updater applies its value to the node only when the node
            // is new or the value differs from the one stored.
            Composer columnUpdater = Updater.constructor_impl(groupComposer);
            Updater.set_impl(columnUpdater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or its remembered hash differs, so
            // an unchanged hash costs no apply call.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Title in bodyLarge with the secondary text color; the padding mask 7 leaves start,
            // top and end at their defaults, so only a 16 dp bottom gap is added.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(ResourceIds2.Strings.digital_expense_extension_extend_receipt, groupComposer, 0), PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(padding), 7), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyLarge(), groupComposer, 48, 0, 131064);
            // Full width, so the summary wraps across the whole column rather than only its own
            // text width.
            Modifier summaryModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(padding), 7);
            // The replace group wraps the builder and its theme reads; nothing here is remembered,
            // so the AnnotatedString is rebuilt every time the body runs.
            groupComposer.startReplaceGroup(-154018803);
            // Prefix, then the bold day count and due date, then suffix
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // Example: prefix P, 30 days, date D and suffix S give "P 30 D S" with "30 D" bold.
            // With both values null the bold run holds a single space, and the text reads prefix,
            // three spaces, suffix.
            builder.append(prefix);
            builder.append(" ");
            // The mask 65529 supplies only fontSize and fontWeight, so the bold run uses
            // headlineSmall's size and leaves color and every other attribute unset.
            builder.pushStyle(new SpanStyle(0L, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getHeadlineSmall().getFontSize_XSAIIZE(), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
            // A null extensionDays or newDueDate is left out of the bold run.
            builder.append(extensionDays == null ? "" : String.valueOf(extensionDays));
            builder.append(" ");
            builder.append(newDueDate == null ? "" : newDueDate);
            // pop closes the bold style, so the trailing space and the suffix render in the base
            // labelSmall style given to Text below.
            builder.pop();
            builder.append(" ");
            builder.append(suffix);
            AnnotatedString summaryText = builder.toAnnotatedString();
            groupComposer.endReplaceGroup();
            // The summary uses labelSmall as its base style and the primary text color; only the
            // bold span is larger.
            TextKt.Text_Z58ophY(summaryText, summaryModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getLabelSmall(), groupComposer, 48, 0, 262136);
            // Amounts card with a rounded border
            Modifier cardModifier = BorderKt.border(Modifier.Companion, Dp.constructor_impl(1), ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8)));
            MeasurePolicy cardMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), groupComposer, 0);
            int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(groupComposer, 0);
            CompositionLocalMap cardLocalMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(groupComposer, cardModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(groupComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(constructor2);
            } else {
                groupComposer.useNode();
            }
            // Same node setup as the outer column, here for the card with its own key hash, locals
            // and bordered modifier.
            Composer cardUpdater = Updater.constructor_impl(groupComposer);
            Updater.set_impl(cardUpdater, cardMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(cardUpdater, cardLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
                cardUpdater.apply(Integer.valueOf(cardKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(cardUpdater, cardMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope cardScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion);
            float rowPadding = 16;
            // Each row gets 16 dp above and below (mask 5 leaves start and end at their defaults),
            // then 16 dp on both sides from the outer padding call.
            Modifier fullCreditModifier = PaddingKt.padding(PaddingKt.padding(fullWidth, 0.0f, Dp.constructor_impl(rowPadding), 0.0f, Dp.constructor_impl(rowPadding), 5), Dp.constructor_impl(rowPadding), 0.0f, 2);
            String fullCreditTitle = StringResources_androidKt.stringResource(ResourceIds2.Strings.full_credit_amount, groupComposer, 0);
            long secondaryText = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            long secondaryText2 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            // (dirty << 15) & 3670016 moves fullCreditAmount's field from bits 4 to 6 into bits 19
            // to 21, the slot of the callee's seventh argument, which is this amount. The row can
            // then skip when the amount is unchanged.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(fullCreditModifier, null, null, null, null, fullCreditTitle, fullCreditAmount, false, null, false, false, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyLarge(), secondaryText, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getHeadlineSmall(), secondaryText2, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, groupComposer, (dirty << 15) & 3670016, 12582912, 296862);
            Modifier usedCreditModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(rowPadding), 0.0f, Dp.constructor_impl(rowPadding), 5), Dp.constructor_impl(rowPadding), 0.0f, 2);
            String usedCreditTitle = StringResources_androidKt.stringResource(ResourceIds2.Strings.used_credit_amount_dots, groupComposer, 0);
            long secondaryText3 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            long secondaryText4 = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            // Shift 12 carries usedCreditAmount's field from bits 7 to 9 into the same amount
            // slot.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(usedCreditModifier, null, null, null, null, usedCreditTitle, usedCreditAmount, false, null, false, false, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyLarge(), secondaryText3, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getHeadlineSmall(), secondaryText4, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, groupComposer, (dirty << 12) & 3670016, 12582912, 296862);
            // Dashed separator between the two credit rows and the two fee rows, full width, drawn
            // with 1, 8 and 8 dp in the receipt's dashed-line color.
            LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getContractReceiptDashedLineColor(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), Dp.constructor_impl(1), Dp.constructor_impl(8), Dp.constructor_impl(8), groupComposer, 28038, 0);
            // background comes before both paddings in the chain, so the gray fill covers the
            // whole padded fee row and not only its text.
            Modifier feeModifier = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0)), 0.0f, Dp.constructor_impl(rowPadding), 0.0f, Dp.constructor_impl(rowPadding), 5), Dp.constructor_impl(rowPadding), 0.0f, 2);
            String feeTitle = StringResources_androidKt.stringResource(ResourceIds2.Strings.used_credit_fee_dots, groupComposer, 0);
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyLarge();
            long primaryText3 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            // Shift 9 moves usedCreditFee's field from bits 10 to 12 into the amount slot; the fee
            // rows use the primary text color where the credit rows use the secondary one.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(feeModifier, null, null, null, null, feeTitle, usedCreditFee, false, null, false, false, bodyLarge, primaryText2, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getHeadlineSmall(), primaryText3, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, groupComposer, (dirty << 9) & 3670016, 12582912, 296862);
            Modifier servicesFeeModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(rowPadding), 0.0f, Dp.constructor_impl(rowPadding), 5), Dp.constructor_impl(rowPadding), 0.0f, 2);
            String servicesFeeTitle = StringResources_androidKt.stringResource(ResourceIds2.Strings.used_credit_services_fee_dots, groupComposer, 0);
            long primaryText4 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            TextStyle bodyLarge2 = MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyLarge();
            long primaryText5 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            // Shift 6 moves usedCreditServicesFee's field from bits 13 to 15 into the amount slot.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(servicesFeeModifier, null, null, null, null, servicesFeeTitle, usedCreditServicesFee, false, null, false, false, bodyLarge2, primaryText4, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getHeadlineSmall(), primaryText5, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, groupComposer, (dirty << 6) & 3670016, 12582912, 296862);
            long contractReceiptBorderNormal = ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            // Solid 1 dp divider in the border color that sets the payment total apart; its
            // modifier is passed as null with mask 1.
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(1), contractReceiptBorderNormal, groupComposer, 48, 1);
            Modifier paymentModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(rowPadding), 0.0f, Dp.constructor_impl(rowPadding), 5), Dp.constructor_impl(rowPadding), 0.0f, 2);
            String paymentTitle = StringResources_androidKt.stringResource(ResourceIds2.Strings.paymentAmount2, groupComposer, 0);
            long primaryButtonOutlineText = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            long primaryButtonOutlineText2 = ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0);
            // paymentAmount's field sits in bits 1 to 3, so shift 18 reaches bits 19 to 21. The
            // extra 6 flags this row's modifier, the callee's first argument, as static; the other
            // rows pass 0 there and leave that comparison to the callee.
            TitleAndAmountDashedLineKt.TitleAndAmountDashedLine_tqo1Asg(paymentModifier, null, null, null, null, paymentTitle, paymentAmount, false, null, false, false, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getBodyLarge(), primaryButtonOutlineText, MaterialTheme.INSTANCE.getTypography(groupComposer, MaterialTheme.$stable).getHeadlineSmall(), primaryButtonOutlineText2, null, ThemedColorKt.getPrimaryButtonOutlineText(MaterialTheme.INSTANCE.getColorScheme(groupComposer, MaterialTheme.$stable), groupComposer, 0), Color.Companion.getTransparent_0d7_KjU(), null, groupComposer, ((dirty << 18) & 3670016) | 6, 12582912, 296862);
            // Closes the card node. It has to come before the widget call so the buttons become
            // children of the outer column, below the card, and not of the card.
            groupComposer.endNode();
            composer2 = groupComposer;
            // (dirty >> 18) & 1008 moves onConfirm's field from bits 22 to 24 into 4 to 6, and
            // onCancel's from 25 to 27 into 7 to 9, their slots as the widget's second and third
            // arguments.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget(null, onConfirm, onCancel, composer2, (dirty >> 18) & 1008, 1);
            // Closes the outer column; the two endNode calls balance the two startReusableNode
            // calls, inner card first.
            composer2.endNode();
        } else {
            composer2 = groupComposer;
            composer2.skipToGroupEnd();
        }
        // Reached on both paths to balance startRestartGroup; the stored lambda re-enters
        // ContentSection directly, without going through ContractReceiptExtendDueDate.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, forceFlags) -> ContractReceiptExtendDueDateKt.ContentSection$lambda$1(paymentAmount, fullCreditAmount, usedCreditAmount, usedCreditFee, usedCreditServicesFee, extensionDays, newDueDate, onConfirm, onCancel, changed, (Composer) nextComposer, ((Integer) forceFlags).intValue()));
        }
    }

    static final Unit ContentSection$lambda$1(Long paymentAmount, Long fullCreditAmount, Long usedCreditAmount, Long usedCreditFee, Long usedCreditServicesFee, Integer extensionDays, String newDueDate, Function0 onConfirm, Function0 onCancel, int changed, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Example: a usedCreditAmount field reported as different (256) is passed on restart as
        // same (128), while the third bit of a field, such as bit 9, passes through unchanged.
        ContentSection(paymentAmount, fullCreditAmount, usedCreditAmount, usedCreditFee, usedCreditServicesFee, extensionDays, newDueDate, onConfirm, onCancel, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
