/*
 * Shows the nearest payable installment of a contract as a secondary-coloured caption above one
 * installment list item, stacked in a column. ClosestInstallmentSection takes title, amount, due
 * date and penalty from a nullable ClosestInstallmentInfo and substitutes empty text or zero where
 * data is missing. It hands these, with the contract progress list, two flags and the click
 * callback, to ContractLoanInstallmentListItem. Per-argument change bits are folded into dirty so
 * the body can be skipped, and a ClosestInstallmentSectionRecomposer replays the call on restart.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.ClosestInstallmentInfo;
import com.evridor.feature.contracts.common.data.model.ContractProgressModel;

import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ClosestInstallmentSectionKt {
    /**
     * Change slots are three bits each above bit 0, in parameter order: modifier 1-3, info 4-6,
     * list 7-9, primaryFlag 10-12, secondaryFlag 13-15 and onClick 16-18. In the defaults word,
     * bit 0 omits modifier, bit 3 (8) omits primaryFlag and bit 4 (16) omits secondaryFlag.
     */
    public static final void ClosestInstallmentSection(Modifier modifier, ClosestInstallmentInfo info,
            ArrayList<ContractProgressModel> list, boolean primaryFlag, boolean secondaryFlag, Function0<Unit> onClick,
            Composer composer, int changed, int defaults) {
        // Only onClick is null-checked; a null info is handled further down.
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartComposer = composer.startRestartGroup(945256332);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's word selects instance comparison for info; without it, the
            // composer's equality check is used.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(info) : restartComposer.changedInstance(info)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The list is compared by instance, so changing the same ArrayList in place does not
            // count as a change here.
            dirty |= restartComposer.changedInstance(list) ? 256 : 128;
        }
        int primaryFlagDefault = defaults & 8;
        if (primaryFlagDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(primaryFlag) ? 2048 : 1024;
        }
        int secondaryFlagDefault = defaults & 0x10;
        if (secondaryFlagDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(secondaryFlag) ? 16384 : 8192;
        }
        // onClick is compared by instance, so passing a new lambda object marks slot 5 as changed
        // with 131072.
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 and the low bit of each of the six slots. When all six read
        // "same" the result is 0x12492 (74898) and the body is skipped. A changed primaryFlag puts
        // 2048 instead of 1024 into dirty, so the masked value loses 0x400 and the body runs.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Omitted flags become false, applied only once the body is known to run.
            if (primaryFlagDefault != 0) {
                primaryFlag = false;
            }
            if (secondaryFlagDefault != 0) {
                secondaryFlag = false;
            }
            // A missing info or title becomes an empty string, so the list item always receives
            // text; a missing due date is handled the same way.
            String title = info != null ? info.getTitle() : null;
            if (title == null) {
                title = "";
            }
            Number amount = info != null ? info.getAmount() : null;
            String dueDate = info != null ? info.getDueDate() : null;
            if (dueDate == null) {
                dueDate = "";
            }
            // The penalty is passed on unchanged and may be null.
            Long penaltyAmount = info != null ? info.getPenaltyAmount() : null;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, materializedColumnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The caption comes from the contract_last_payable_installment string, full width with
            // 16 dp side padding and 8 dp below it, in the theme's secondary text colour and
            // bodySmall style.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.contract_last_payable_installment,
                    restartComposer, 0),
                    PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F,
                    0.0F, 0.0F, Dp.constructor_impl(8.0F), 7),
                    ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                    MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall(), restartComposer,
                    48, 0, 131064);
            // The list item spans the full width with 16 dp side padding and 16 dp of bottom
            // padding.
            Modifier itemModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(16.0F),
                    0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7);
            // A missing amount becomes 0L; otherwise the Number is narrowed with longValue().
            long amountValue = amount != null ? amount.longValue() : 0L;
            int shiftedDirty = dirty << 6;
            // In the item's flags word, the modifier slot is fixed at 6. primaryFlag moves from
            // bits 10-12 to 16-18 and secondaryFlag from 13-15 to 19-21, both through dirty << 6.
            // The list moves from 7-9 to 22-24 (<< 15) and onClick from 16-18 to 25-27 (<< 9).
            // Title, amount, due date and penalty are derived here, so their slots stay 0.
            ContractLoanInstallmentListItemKt.ContractLoanInstallmentListItem(itemModifier, title, amountValue, dueDate,
                    penaltyAmount, primaryFlag, secondaryFlag, list, onClick, restartComposer,
                    shiftedDirty & 0x70000 | 6 | 0x380000 & shiftedDirty | dirty << 15 & 0x1c00000 | dirty << 9 & 0xe000000, 0);
            // Closes the column opened above.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Stores currentModifier, the resolved flags (false where omitted) and the original
            // changed and defaults, so a replay applies the same defaults again.
            scope.updateScope(new ClosestInstallmentSectionRecomposer(currentModifier, info, list, primaryFlag, secondaryFlag,
                    onClick, changed, defaults));
        }
    }

    /**
     * Rewrites changed the same way as the shimmer helper. For changed 0x800 (primaryFlag reading
     * 4): updatedChanged is 0x801, lowBits 0 and highBits 0x800. The kept bits are 1, and highBits
     * >> 1 gives 0x400, so the result is 0x401, with primaryFlag now reading 2.
     */
    static final Unit recomposeClosestInstallmentSection(Modifier modifier, ClosestInstallmentInfo info, ArrayList list,
            boolean primaryFlag, boolean secondaryFlag, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // Marks the call as forced and shifts the changed flags for recomposition
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ClosestInstallmentSection(modifier, info, list, primaryFlag, secondaryFlag, onClick, composer,
                updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
