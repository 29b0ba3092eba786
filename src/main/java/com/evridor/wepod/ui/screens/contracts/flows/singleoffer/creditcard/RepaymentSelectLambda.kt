/*
 * Adapts a nullable suggested contract and a repayment callback into an (Int) -> Unit function, so
 * a chosen month can become a repayment selection.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import com.evridor.wepod.model.Repayment
import com.evridor.wepod.model.SuggestedContract

internal class RepaymentSelectLambda(
    private val contract: SuggestedContract?,
    private val onRepaymentSelected: (Repayment) -> Unit,
) : (Int) -> Unit {
    // Reports the first repayment whose period matches the chosen month.
    override fun invoke(month: Int) {
        // A null contract returns at once, and a month matching no repayment period skips the
        // callback.
        val repayments = contract?.repayments ?: return
        repayments.find {
            it.repaymentPeriodMonth == month
        }?.let {
            onRepaymentSelected.invoke(it)
        }
    }
}
