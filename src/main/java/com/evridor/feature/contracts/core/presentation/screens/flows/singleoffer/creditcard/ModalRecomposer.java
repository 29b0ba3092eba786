/*
 * Restart target for the entry composable. It keeps the five arguments and the caller's original
 * changed flags. When Compose invokes it, it re-enters
 * CreditCardSingleOfferContractDetailBottomSheet through $lambda$2, which forces the run and turns
 * different flags into same. The entry function registers a fresh instance at the end of its
 * restart group.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.Repayment;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ModalRecomposer implements Function2 {
    public final Double amount;
    public final Repayment repayment;
    public final Function4 onMoreDetailsClick;
    public final Function3 onCreditRequestClick;
    public final Function0 onDismiss;
    /**
     * These are the raw flags the caller passed, not the dirty flags computed inside. The rewrite
     * therefore starts from what the caller knew.
     */
    public final int changed;

    public ModalRecomposer(Double amount, Repayment repayment, Function4 onMoreDetailsClick,
            Function3 onCreditRequestClick, Function0 onDismiss, int changed) {
        this.amount = amount;
        this.repayment = repayment;
        this.onMoreDetailsClick = onMoreDetailsClick;
        this.onCreditRequestClick = onCreditRequestClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return CreditCardSingleOfferContractDetailBottomSheetKt.CreditCardSingleOfferContractDetailBottomSheet$lambda$2(this.amount,
                this.repayment, this.onMoreDetailsClick, this.onCreditRequestClick, this.onDismiss, this.changed,
                (Composer) composer, ((Integer) force).intValue());
    }
}
