package com.evridor.feature.deposit.core.presentation.flows.wallet

/**
 * Default confirm callback; forwards its arguments to the screen's confirm handler.
 */
internal class DepositCardToWalletConfirmScreenLambda7() : Function8<Long, String, String, String, String, String, String, Long, Unit> {
    override fun invoke(p1: Long, p2: String, p3: String, p4: String, p5: String, p6: String, p7: String, p8: Long) {
        // Holds no state; the eight arguments reach handleConfirm in the order received.
        handleConfirm(p1, p2, p3, p4, p5, p6, p7, p8)
    }
}
