/*
 * Holds the bottom sheet's arguments for its content slot. Each time the sheet composes its
 * content, it forwards them, along with the sheet's hide callback, composer and flags, to
 * CreditCardSingleOfferContractDetailBottomSheet$lambda$1. The entry function wraps it in a
 * remembered composable lambda.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.Repayment;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ModalContentLambda implements Function3 {
    public final Double amount;
    public final Repayment repayment;
    public final Function4 onMoreDetailsClick;
    public final Function3 onCreditRequestClick;
    public final Function0 onDismiss;

    public ModalContentLambda(Double amount, Repayment repayment, Function4 onMoreDetailsClick,
            Function3 onCreditRequestClick, Function0 onDismiss) {
        this.amount = amount;
        this.repayment = repayment;
        this.onMoreDetailsClick = onMoreDetailsClick;
        this.onCreditRequestClick = onCreditRequestClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object hideSheet, Object composer, Object changed) {
        return CreditCardSingleOfferContractDetailBottomSheetKt.CreditCardSingleOfferContractDetailBottomSheet$lambda$1(this.amount,
                this.repayment, this.onMoreDetailsClick, this.onCreditRequestClick, this.onDismiss,
                (Function0) hideSheet, (Composer) composer, ((Integer) changed).intValue());
    }
}
