/*
 * Closed set of calculator screen events; a when over them needs no else branch.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic

sealed class LandingDynamicCalculatorScreenEvents {
    /**
     * Both score and amount may be null, which handlers must cover.
     */
    internal data class OnCalculate(val type: Int, val score: Long?, val amount: Double?) : LandingDynamicCalculatorScreenEvents()
    internal data object OnDismissResultDialog : LandingDynamicCalculatorScreenEvents()
    internal data object OnCreditCardContractInfoRetry : LandingDynamicCalculatorScreenEvents()
    internal data object OnRetry : LandingDynamicCalculatorScreenEvents()
}
