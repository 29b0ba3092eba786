package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.wepod.data.model.ShaparakTransferResponse

/**
 * Default submit callback; forwards its arguments to the screen's submit handler.
 */
internal class DepositCardToWalletConfirmScreenLambda6() : Function7<ShaparakTransferResponse, Int, String, Long, String, String, Long, Unit> {
    override fun invoke(p1: ShaparakTransferResponse, p2: Int, p3: String, p4: Long, p5: String, p6: String, p7: Long) {
        // With nothing captured, one instance can serve every call; all seven arguments keep their
        // order.
        handleSubmit(p1, p2, p3, p4, p5, p6, p7)
    }
}
