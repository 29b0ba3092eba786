package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import app.fetch.eck
import app.fetch.uvi
import app.fetch.uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda12(
    @JvmField val onConfirm: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Only onConfirm and changed are captured; composer and flags come from each caller.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardInstallmentLambda1(onConfirm, changed, composer as eck, flags as Int)
}
