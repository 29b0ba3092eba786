package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import app.fetch.eck
import app.fetch.uvi
import app.fetch.uwb

class ContractPaymentBottomSheetScreenKtExternalSyntheticLambda3(
    @JvmField val onConfirm: uvi<*>,
    @JvmField val changed: Int
) : uwb<Any?, Any?, Any?> {

    /**
     * Captures only onConfirm and changed; the casts throw if composer or flags have the wrong
     * type.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        creditCardInstallmentTotalLambda1(onConfirm, changed, composer as eck, flags as Int)
}
