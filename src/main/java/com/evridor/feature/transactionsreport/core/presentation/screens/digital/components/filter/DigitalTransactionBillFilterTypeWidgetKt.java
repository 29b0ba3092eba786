/*
 * Lays out three full-width number fields for a bill id, a payment id and a sequence number in a
 * padded column. Each field shows its current string and passes edits to its own callback. The
 * widget keeps no state of its own: the values come in as parameters and every edit goes out
 * through onBillIdChange, onPaymentIdChange or onSeqNumberChange, so the caller must pass the new
 * strings back for the fields to update. A change bitmask decides whether the body runs or is
 * skipped, and a restart lambda lets the runtime call the widget again with the same captured
 * arguments.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaptionKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalTransactionBillFilterTypeWidgetKt {

    /**
     * $changed and $dirty give each argument three bits, starting at bit 1 in argument order:
     * billId uses bits 1-3, paymentId 4-6 and seqNumber 7-9, and the three callbacks use 10-12,
     * 13-15 and 16-18. Bit 0 asks for a forced run.
     */
    public static final void DigitalTransactionBillFilterTypeWidget(final String billId, final String paymentId, final String seqNumber, final Function1<? super String, Unit> onBillIdChange, final Function1<? super String, Unit> onPaymentIdChange, final Function1<? super String, Unit> onSeqNumberChange, Composer $composer, final int $changed) {
        // Every argument must be non-null, and a null fails here before any composition group is
        // opened.
        Intrinsics.checkNotNullParameter(billId, "");
        Intrinsics.checkNotNullParameter(paymentId, "");
        Intrinsics.checkNotNullParameter(seqNumber, "");
        Intrinsics.checkNotNullParameter(onBillIdChange, "");
        Intrinsics.checkNotNullParameter(onPaymentIdChange, "");
        Intrinsics.checkNotNullParameter(onSeqNumberChange, "");
        Composer composer = $composer.startRestartGroup(263922418);
        // $dirty starts from what the caller already reported and asks the composer only about
        // arguments whose three bits are still all zero.
        int $dirty = $changed;
        // Example: with $changed = 0, a billId equal to the one from the last pass adds 2, and a
        // different one adds 4.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(billId) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(paymentId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(seqNumber) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // Callbacks go through changedInstance, which compares by reference rather than by
            // equals, so a fresh lambda from the caller on each pass counts as changed.
            $dirty |= composer.changedInstance(onBillIdChange) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onPaymentIdChange) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onSeqNumberChange) ? 131072 : 65536;
        }
        // Masking with 74899 keeps bit 0 and the low state bit of each of the six slots. The
        // result equals 74898 only when all six arguments were marked unchanged (2, 16, 128, 1024,
        // 8192, 65536) and no forced run is asked; in that case the body is skipped and the
        // earlier output is kept.
        if (composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            // Column holding the three number fields
            Modifier modifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F)));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Top arrangement with start alignment stacks the fields in call order, starting at
            // the top-left of the padded column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash and the local map are read before the node is opened, so they describe
            // this call site when the setters below write them into the node.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first pass a new layout node is created; on later passes the existing node is
            // reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            Updater.set_impl(columnUpdater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is held in a remembered slot and applied to the node only when
            // inserting or when it differs from the stored hash, which avoids a node write on
            // every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The first field gets no top padding of its own because the column padding already
            // spaces it; the other two add 16 dp above.
            Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            String stringResource = StringResources_androidKt.stringResource(R.string.billId, composer, 0);
            TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            // The light background colour is read twice and passed as two separate colour
            // arguments of the field.
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            long backgroundLight2 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // Shifting $dirty left by 9 moves billId's bits 1-3 into bits 10-12 (mask 0x1c00), the
            // position of the field's fourth argument. The field therefore learns whether the text
            // changed without comparing it again.
            int dirtyShl9 = $dirty << 9;
            // In the third change word, onBillIdChange's bits 10-12 shifted by 12 land in bits
            // 22-24 (0x1c00000), the position of the callback argument.
            TextFieldNumberWithCaptionKt.TextFieldNumberWithCaption_nL1ez4k(fieldModifier, stringResource, null, billId, true, 0, 0, headlineSmall, backgroundLight, 0L, 0L, 0.0F, backgroundLight2, 0L, 0.0F, 0.0F, 0L, null, false, false, false, false, 0.0F, null, null, null, null, onBillIdChange, null, null, composer, dirtyShl9 & 0x1c00 | 0x6006, 0, $dirty << 12 & 0x1c00000, 939519588);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.paymentId, composer, 0);
            TextStyle headlineSmall2 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            long backgroundLight3 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            long backgroundLight4 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // paymentId sits at bits 4-6, so a shift of 6 aligns it with 0x1c00. Its callback at
            // bits 13-15 reuses the shift of 9 to reach 0x1c00000.
            int dirtyShl6 = $dirty << 6;
            TextFieldNumberWithCaptionKt.TextFieldNumberWithCaption_nL1ez4k(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), stringResource2, null, paymentId, true, 0, 0, headlineSmall2, backgroundLight3, 0L, 0L, 0.0F, backgroundLight4, 0L, 0.0F, 0.0F, 0L, null, false, false, false, false, 0.0F, null, null, null, null, onPaymentIdChange, null, null, composer, dirtyShl6 & 0x1c00 | 0x6006, 0, dirtyShl9 & 0x1c00000, 939519588);
            // padding(start, top, end, bottom) with only top set gives 16 dp above the
            // sequence-number field.
            Modifier then = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.seqNumber, composer, 0);
            TextStyle headlineSmall3 = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            // seqNumber at bits 7-9 needs a shift of 3, and onSeqNumberChange at bits 16-18 needs
            // a shift of 6, to reach the same two positions.
            TextFieldNumberWithCaptionKt.TextFieldNumberWithCaption_nL1ez4k(then, stringResource3, null, seqNumber, true, 0, 0, headlineSmall3, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0L, 0.0F, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0.0F, 0.0F, 0L, null, false, false, false, false, 0.0F, null, null, null, null, onSeqNumberChange, null, null, composer, $dirty << 3 & 0x1c00 | 0x6006, 0, dirtyShl6 & 0x1c00000, 939519588);
            // Closes the column node opened by startReusableNode, so the three fields emitted
            // above are its children.
            composer.endNode();
        } else {
            // Nothing changed and no forced run was asked, so the stored content of this group is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures all six arguments and the original $changed, so a rerun started
            // by the runtime uses the same inputs.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return DigitalTransactionBillFilterTypeWidgetKt.DigitalTransactionBillFilterTypeWidget$lambda$1(billId, paymentId, seqNumber, onBillIdChange, onPaymentIdChange, onSeqNumberChange, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    static final Unit DigitalTransactionBillFilterTypeWidget$lambda$1(String billId, String paymentId, String seqNumber, Function1 onBillIdChange, Function1 onPaymentIdChange, Function1 onSeqNumberChange, int $changed, Composer composer, int force) {
        // Forces recomposition and re-derives the changed flags
        int changed = $changed | 1;
        // Within each three-bit slot the two state bits are rewritten. A slot holding 4 (changed)
        // becomes 2 (unchanged), because the captured arguments are the ones last used; 2 stays 2
        // and 6 stays 6. Masking with 0xc9249249 passes bit 0 and every third bit through
        // untouched.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // With bit 0 set, shouldExecute runs the body even though every slot now reads unchanged.
        // Because each slot is non-zero, the composer is not asked about the arguments again.
        DigitalTransactionBillFilterTypeWidget(billId, paymentId, seqNumber, onBillIdChange, onPaymentIdChange, onSeqNumberChange, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
