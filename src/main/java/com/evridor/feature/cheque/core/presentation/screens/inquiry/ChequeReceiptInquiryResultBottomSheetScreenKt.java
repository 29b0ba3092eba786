/*
 * Renders a modal bottom sheet that reports the result of a cheque inquiry. It shows a receipt
 * icon, a title, labelled rows for the reference number, cheque number, status and amount when the
 * response carries them, and a full-width button that is given the dismiss callback.
 * ChequeReceiptInquiryResultBottomSheetScreen opens the sheet with a remembered dismiss wrapper
 * and a remembered content lambda. ChequeReceiptInquiryResultBottomSheetScreen$lambda$1 is the
 * sheet body and calls ContentSection. Each composable registers a restart lambda in its scope.
 * The $lambda$2 and ContentSection$lambda$1 helpers rerun the two composables with adjusted change
 * flags.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.text.TitleAndValueDashedLineKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.cheque.common.data.model.ChequeResponse;

import com.evridor.wepod.R;
import com.evridor.wepod.R;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeReceiptInquiryResultBottomSheetScreenKt {
    /**
     * response, sheetState and onDismiss must be non-null and are checked first. changed packs a
     * low force bit and then one 3-bit slot per parameter: response in bits 1-3, sheetState in
     * bits 4-6 and onDismiss in bits 7-9. A caller that already knows a slot's state fills it in,
     * and an empty slot means this function compares that argument itself.
     */
    public static final void ChequeReceiptInquiryResultBottomSheetScreen(final ChequeResponse response, final SheetState sheetState, final Function0<Unit> onDismiss, Composer outerComposer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(response, "");
        Intrinsics.checkNotNullParameter(sheetState, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        // Opens a restart group so this call can be rerun on its own; endRestartGroup closes it
        // whether or not the body runs.
        Composer composer = outerComposer.startRestartGroup(-1779338783);
        // When response's slot is empty, response is compared with the value stored last time, by
        // equals through changed or by identity through changedInstance when bit 8 is set. A
        // difference adds 4 and sameness adds 2, so changed 0 with a new response gives i = 4.
        if ((changed & 6) == 0) {
            i = changed | (((changed & 8) == 0 ? composer.changed(response) : composer.changedInstance(response)) ? 4 : 2);
        } else {
            i = changed;
        }
        int dirty = i;
        // sheetState's slot is filled the same way, with 32 for different and 16 for same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(sheetState) ? 32 : 16;
        }
        // onDismiss is compared by identity only, giving 256 for a new instance and 128 for the
        // same one.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 keeps the force bit and the "same" bit of each of the three slots. With dirty = 2 +
        // 16 + 128 = 146 and the force bit clear, the first argument is false and the body may be
        // skipped. Any slot that reports a change, or a set force bit, makes the first argument
        // true.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The sheet's container color comes from the theme background, and ContentSection
            // reads the same value for its own background, so the two match.
            long containerColor = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The stored dismiss wrapper is replaced only when onDismiss's slot is exactly 256
            // (changed) or the stored slot matches Composer.Companion.getEmpty(). Otherwise the previous wrapper is
            // reused, so the sheet sees the same callback instance.
            boolean invalid = (dirty & 896) == 256;
            // The remembered slot is read on every pass that runs the body, so reads and writes
            // stay at the same position in the slot table. The wrapper calls the onDismiss that
            // was captured when it was built.
            Object dismissCallback = composer.rememberedValue();
            if (invalid || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(dismissCallback);
            }
            // sheetState is the callee's third argument. dirty << 3 & 896 moves its slot from bits
            // 4-6 to bits 7-9 (32 becomes 256, for example), so the callee learns whether it
            // changed. The content lambda, which holds response and onDismiss, is wrapped by
            // rememberComposableLambda so that one lambda object is kept across passes.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) dismissCallback, null, sheetState, null, containerColor, 0L, 0.0f, 0L, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(510116965, true, new ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda2(response, onDismiss), composer, 54),
                    composer, dirty << 3 & 896, 6, 1002);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope exists, it is given a lambda that reruns this function with the same
        // arguments and the original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda3(response, sheetState, onDismiss, changed));
        }
    }

    /**
     * This is the body run inside the bottom sheet's ColumnScope. The scope is only null-checked,
     * and response and onDismiss go straight on to ContentSection.
     */
    static final Unit ChequeReceiptInquiryResultBottomSheetScreen$lambda$1(ChequeResponse response, Function0 onDismiss, ColumnScope sheetScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sheetScope, "");
        // The body is skipped only when changed & 17 equals 16, that is, when bit 4 is set and the
        // force bit is clear.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // ContentSection receives ChequeResponse.$stable as its changed value instead of this
            // lambda's flags, so it compares any argument whose slot that value leaves empty.
            ContentSection(response, onDismiss, composer, ChequeResponse.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the sheet content in one centered Column and passes onDismiss to the bottom button.
     * changed uses the same slot layout: response in bits 1-3 and onDismiss in bits 4-6.
     */
    static final void ContentSection(final ChequeResponse response, final Function0<Unit> onDismiss, Composer outerComposer, final int changed) {
        int i;
        // This restart group is closed by endRestartGroup on both the run and the skip path.
        Composer composer = outerComposer.startRestartGroup(-239483272);
        if ((changed & 6) == 0) {
            i = changed | (((changed & 8) == 0 ? composer.changed(response) : composer.changedInstance(response)) ? 4 : 2);
        } else {
            i = changed;
        }
        // onDismiss is compared by identity, giving 32 if it is new and 16 if it is the same.
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 keeps the force bit and both "same" bits. A result of 18 (2 + 16), meaning both
        // arguments are unchanged and not forced, is the only case in which the body can be
        // skipped.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // This single 16 dp value sets the side padding, the gaps below rows and the button's
            // spacing.
            float spacing = 16;
            // The trailing 2 marks the vertical argument as defaulted, so the column gets 16 dp at
            // start and end only, drawn over the theme background.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background((Modifier) Modifier.Companion, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(spacing), 0.0f, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are centered horizontally and grouped at the vertical center of the column.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            // The key hash, composition locals and materialized modifier are taken before the node
            // opens and are written into it below.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The ComposablesKt.invalidApplier() call runs only when composer.getApplier() is not an Applier. The node setup below
            // follows whatever it does.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the Column's layout node is created, and on later passes
            // the existing node is reused. The node stays open until the endNode after the button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged hash costs no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The receipt icon is 70 dp wide and has no content description.
            Modifier iconModifier = SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(70.0f));
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_receipt_check_complete, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 432, 120);
            // The first padding adds 16 dp above and below. The second, whose mask 13 leaves only
            // top, adds another 16 dp above. The title therefore sits 32 dp below the icon and 16
            // dp above whatever follows.
            Modifier titleModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, Dp.constructor_impl(spacing), 1), 0.0f, Dp.constructor_impl(spacing), 0.0f, 0.0f, 13);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.sayadi_cheque_inquiry_result_title, composer, 0), titleModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 48, 0, 131064);
            // Every optional row follows one pattern. A null or empty value leaves an empty
            // replace group, and a present value fills a group with a different key, so the group
            // is replaced when the field appears or disappears between passes.
            String sayadId = response.getSayadId();
            if (sayadId == null || sayadId.length() == 0) {
                composer.startReplaceGroup(661238164);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(660872798);
                // Mask 7 defaults start, top and end, which leaves only 16 dp below the row.
                Modifier bottom = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(spacing), 7);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_reference_number, composer, 0);
                String value = response.getSayadId();
                long transparent = Color.Companion.getTransparent_0d7_KjU();
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                // Each labelled row uses the titleMedium style, the primary text color and a
                // transparent color argument.
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(bottom, null, null, null, null, title, value, null, 0L,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                        primaryText, transparent, 0, false, false, null, null, composer, 6, 48, 127390);
                composer.endReplaceGroup();
            }
            // The cheque number row follows the same rule: it is shown only for a non-null,
            // non-empty value.
            String chequeNumber = response.getChequeNumber();
            if (chequeNumber == null || chequeNumber.length() == 0) {
                composer.startReplaceGroup(661673652);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(661313091);
                Modifier bottom = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(spacing), 7);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_number, composer, 0);
                String value = response.getChequeNumber();
                long transparent = Color.Companion.getTransparent_0d7_KjU();
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(bottom, null, null, null, null, title, value, null, 0L,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                        primaryText, transparent, 0, false, false, null, null, composer, 6, 48, 127390);
                composer.endReplaceGroup();
            }
            // The status row is shown only when the state title is non-null and non-empty.
            String chequeStateTitle = response.getChequeStateTitle();
            if (chequeStateTitle == null || chequeStateTitle.length() == 0) {
                composer.startReplaceGroup(662117076);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(661752671);
                Modifier bottom = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(spacing), 7);
                String title = StringResources_androidKt.stringResource(R.string.sayadi_cheque_status, composer, 0);
                String value = response.getChequeStateTitle();
                long transparent = Color.Companion.getTransparent_0d7_KjU();
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(bottom, null, null, null, null, title, value, null, 0L,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                        primaryText, transparent, 0, false, false, null, null, composer, 6, 48, 127390);
                composer.endReplaceGroup();
            }
            // The amount is tested only for null, not for emptiness, and it is formatted twice,
            // once normally and once inverted.
            if (response.getChequeAmount() == null) {
                composer.startReplaceGroup(663269780);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(662198265);
                // Both helpers return a Pair whose two parts are later joined with one space, so a
                // Pair of "A" and "B" shows as "A B".
                Pair currency = CurrencyUtilKt.formatCurrency(response.getChequeAmount());
                Pair inverted = CurrencyUtilKt.formatInvertedCurrency(response.getChequeAmount());
                // The amount row gets 16 dp below, like the other rows.
                Modifier rowModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(spacing), 7);
                Alignment.Vertical top = Alignment.Companion.getTop();
                Arrangement rowArrangement = Arrangement.INSTANCE;
                // This Row packs its children from the start and aligns them to the top. Its node
                // is opened in the same steps as the outer Column.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer, 48);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                Updater.set_impl(rowUpdater, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                Modifier amountColumnModifier = (Modifier) Modifier.Companion;
                Arrangement columnArrangement = Arrangement.INSTANCE;
                // Inside the row, an unpadded Column stacks the two amount texts, aligned to the
                // top and the start.
                MeasurePolicy amountColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, amountColumnModifier);
                Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.constructor_impl(composer);
                Updater.set_impl(columnUpdater, amountColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(columnUpdater, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                Updater.set_impl(columnUpdater, materializedColumnModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope amountColumnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // Each part is appended through String.valueOf, so a null part prints as "null".
                Object amount = currency.getFirst();
                Object unit = currency.getSecond();
                TextKt.Text_Nvy7gAk(new StringBuilder().append(amount).append(" ").append(unit).toString(), null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 0, 0, 131066);
                // The inverted line sits 4 dp below the main amount, in secondary text color and
                // the smaller labelMedium style.
                Modifier invertedModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, Dp.constructor_impl(4.0f), 0.0f, 0.0f, 13);
                Object invertedAmount = inverted.getFirst();
                Object invertedUnit = inverted.getSecond();
                TextKt.Text_Nvy7gAk(new StringBuilder().append(invertedAmount).append(" ").append(invertedUnit).toString(), invertedModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 48, 0, 131064);
                // Closes the amount column, so the next call becomes the row's second child.
                composer.endNode();
                String amountTitle = StringResources_androidKt.stringResource(R.string.sayadi_cheque_amount, composer, 0);
                long transparent = Color.Companion.getTransparent_0d7_KjU();
                long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                // The label is drawn with an empty value beside the amount column, so the figures
                // come from the column rather than from this row component.
                TitleAndValueDashedLineKt.TitleAndValueDashedLine_M4O6pxg(null, null, null, null, null, amountTitle, "", null, 0L,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(),
                        primaryText, transparent, 0, false, false, null, null, composer, 1572864, 48, 127391);
                // Closes the Row, and the replace group ends after it so that node nesting and
                // group nesting match.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The button gets 16 dp below and 16 dp on each side, then fills the width at a height
            // of 48 dp, and onDismiss is passed as its final argument. i << 6 & 7168 moves
            // onDismiss's slot from bits 4-6 to bits 10-12 of the third flags word, so 32 becomes
            // 2048.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(spacing), 7), Dp.constructor_impl(spacing), 0.0f, 2)), Dp.constructor_impl(48.0f)),
                    StringResources_androidKt.stringResource(R.string.sayadi_cheque_inquiry_result_submit, composer, 0), null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall(),
                    0.0f, 0.0f, false, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0f, null, false, false, null, onDismiss, composer, 6, 0, i << 6 & 7168, 8388596);
            // Closes the Column node that was opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // On invalidation the scope reruns ContentSection with the same response, callback and
        // original changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChequeReceiptInquiryResultBottomSheetScreenKt$$ExternalSyntheticLambda4(response, onDismiss, changed));
        }
    }

    static final Unit ChequeReceiptInquiryResultBottomSheetScreen$lambda$2(ChequeResponse response, SheetState sheetState, Function0 onDismiss, int changed, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call, forcing recomposition.
        int flags = changed | 1;
        // For example, with changed 4 (response different), flags is 5, lowBits is 0 and highBits
        // is 4. The result is 1 | 2 = 3, so the rerun reports response as same and has the force
        // bit set.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ChequeReceiptInquiryResultBottomSheetScreen(response, sheetState, onDismiss, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit ContentSection$lambda$1(ChequeResponse response, Function0 onDismiss, int changed, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call, forcing recomposition.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // This is the same conversion as the screen's helper. A slot reporting different becomes
        // same, a slot holding both low bits keeps them, and the force bit is set.
        ContentSection(response, onDismiss, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
