/*
 * Draws one installment row of a lazy list. It takes the InstallmentModel at the given index from
 * $items, pads it 16 dp on three sides with a last value that depends on position, and renders
 * ContractLoanInstallmentListItem with the pay handler. The last-row check uses the list read from
 * listDelegate$delegate via ContractLoanInstallmentsScreenKt.ListSection$lambda$1, not $items.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.feature.contracts.common.data.model.InstallmentModel;
import com.evridor.feature.contracts.core.presentation.screens.components.ContractLoanInstallmentListItemKt;

import java.util.List;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListSectionItemLambda extends Lambda implements Function4 {
    final List<InstallmentModel> $items;
    final Function0 $onPayButtonClicked;
    final MutableState listDelegate$delegate;

    public ListSectionItemLambda(List<InstallmentModel> list, Function0 function0, MutableState mutableState) {
        super(4);
        this.$items = list;
        this.$onPayButtonClicked = function0;
        this.listDelegate$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        int i3;
        // When the caller left bits 6 clear, the composer decides: 4 if the scope changed, 2 if it
        // did not.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(items) ? 4 : 2);
        } else {
            i3 = i2;
        }
        // Bits 48 do the same for the index: 32 if it changed, 16 if not.
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // False only when bits 147 equal 146, e.g. i3 = 146; with i3 = 18 the row is drawn.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            InstallmentModel installmentModel = this.$items.get(i);
            // Must be matched by endReplaceGroup before returning.
            composer.startReplaceGroup(997300850);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion);
            float f = 16;
            // The last item also gets bottom padding
            Modifier paddedModifier = PaddingKt.padding_qDBjuR0(modifier, Dp.constructor_impl(f), Dp.constructor_impl(f), Dp.constructor_impl(f), i >= ContractLoanInstallmentsScreenKt.ListSection$lambda$1(this.listDelegate$delegate).size() - 1 ? Dp.constructor_impl(f) : Dp.constructor_impl(0));
            // The only flags given to the list item are $stable shifted left by 3.
            int i5 = InstallmentModel.$stable << 3;
            ContractLoanInstallmentListItemKt.ContractLoanInstallmentListItem(paddedModifier, installmentModel, this.$onPayButtonClicked, composer, i5, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

}
