/*
 * Delays contentSectionLambda11 with its title and supplies the Composer and flags only when
 * invoked.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.runtime.Composer

internal class ContractTransactionListScreenLambda18(
    private val title: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        contentSectionLambda11(title, composer, flags)
    }
}
