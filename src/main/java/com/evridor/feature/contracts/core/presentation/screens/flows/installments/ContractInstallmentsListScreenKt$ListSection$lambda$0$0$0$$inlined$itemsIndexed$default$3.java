/*
 * Renders one row of the installments list: it takes the installment at the given index, may
 * request the next page, and draws it with InstallmentItem. The captured screen state decides
 * paging, and the captured contract type, id, theme flag and pay callback are passed straight
 * through to each item. Paging is triggered from inside composition, so the status checks are what
 * stop a second request while one is loading or after one has failed.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.wepod.data.model.LoanInstallmentModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;

import java.util.List;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ContractInstallmentsListScreenKt$ListSection$lambda$0$0$0$$inlined$itemsIndexed$default$3 extends Lambda implements Function4 {
    final /* synthetic */ List $items;
    final /* synthetic */ ContractInstallmentsListScreenViewModel.ScreenState $state$inlined;
    final /* synthetic */ Function0 $loadNextItems$inlined;
    final /* synthetic */ int $contractType$inlined;
    final /* synthetic */ long $contractId$inlined;
    final /* synthetic */ boolean $isDarkTheme$inlined;
    final /* synthetic */ Function3 $navigateToPayInstallment$inlined;

    /**
     * The int i2 carries the caller's change flags, and i3 gathers them plus this lambda's own
     * checks for the scope and the index.
     */
    public final void invoke(LazyItemScope itemScope, int i, Composer composer, int i2) {
        int i3;
        // When the two low bits are clear, the scope's change state is unknown, so it is checked
        // and recorded as 4 if changed or 2 if not.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        // The same is done for the index, which is recorded as 32 if changed or 16 if not.
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The mask test lets the composer skip the whole body when the recorded flags show nothing
        // changed. The else branch then calls skipToGroupEnd.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // The row's model comes from $items at index i, while the paging and last-row checks
            // below use the size of the state's item list.
            LoanInstallmentModel loanInstallmentModel = (LoanInstallmentModel) this.$items.get(i);
            composer.startReplaceGroup(-1793648719);
            // Request the next page once the last loaded item is shown and no load is running or failed
            if (this.$state$inlined.getItems().size() >= this.$state$inlined.getPageSize() && i >= this.$state$inlined.getItems().size() - 1 && !this.$state$inlined.getEndReached() && this.$state$inlined.getStatus() != CallStatus.LOADING && this.$state$inlined.getStatus() != CallStatus.FAILURE) {
                // Reaching this needs at least one full page loaded: with a page size of 20 and 20
                // items, index 19 passes, since 19 >= 19. With only 5 items, the first check fails
                // and no load is requested.
                this.$loadNextItems$inlined.invoke();
            }
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion);
            // One 16 dp value is used for the start, top and end padding, and for the bottom
            // padding of the last row.
            float f = 16;
            // The bottom padding is 16 dp only when i is at or past the last index of the state's
            // items, and 0 otherwise. For example, with 10 items, only row 9 gets the extra space.
            ContractInstallmentsListScreenKt.InstallmentItem(PaddingKt.padding_qDBjuR0(modifier, Dp.constructor_impl(f), Dp.constructor_impl(f), Dp.constructor_impl(f), i >= this.$state$inlined.getItems().size() - 1 ? Dp.constructor_impl(f) : Dp.constructor_impl(0)), this.$contractType$inlined, this.$contractId$inlined, this.$isDarkTheme$inlined, loanInstallmentModel, this.$navigateToPayInstallment$inlined, composer, LoanInstallmentModel.$stable << 12, 0);
            composer.endReplaceGroup();
            return;
        }
        // Skipping keeps what was drawn before, and no paging check runs on a skipped pass.
        composer.skipToGroupEnd();
    }

    /**
     * The constructor stores the list and the captured values once, and super(4) declares the
     * four-argument arity.
     */
    public ContractInstallmentsListScreenKt$ListSection$lambda$0$0$0$$inlined$itemsIndexed$default$3(List list, ContractInstallmentsListScreenViewModel.ScreenState screenState, Function0 loadNextItems, int i, long j, boolean z, Function3 navigateToPayInstallment) {
        super(4);
        this.$items = list;
        this.$state$inlined = screenState;
        this.$loadNextItems$inlined = loadNextItems;
        this.$contractType$inlined = i;
        this.$contractId$inlined = j;
        this.$isDarkTheme$inlined = z;
        this.$navigateToPayInstallment$inlined = navigateToPayInstallment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Index and flags come in boxed as Number, and the result is always Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
