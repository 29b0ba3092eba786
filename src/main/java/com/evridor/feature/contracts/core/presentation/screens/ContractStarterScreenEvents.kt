/*
 * Lists the events a contract starter screen can emit: requests to go to particular flows, to go
 * back, or to refresh contract info; each is a data object without payload, so a `when` over this
 * sealed type can be exhaustive.
 */
package com.evridor.feature.contracts.core.presentation.screens

sealed class ContractStarterScreenEvents {

    data object OnNavigateToStatusFlow : ContractStarterScreenEvents()
    data object OnNavigateToIncomeReceivedFlow : ContractStarterScreenEvents()
    data object OnNavigateToDeterminedAmountFlow : ContractStarterScreenEvents()
    data object OnNavigateToOffersFlow : ContractStarterScreenEvents()
    data object OnNavigateToSingleOfferFlow : ContractStarterScreenEvents()
    data object OnNavigateBack : ContractStarterScreenEvents()

    data object OnNavigateToPayDigitalCommissionInvoiceFlow : ContractStarterScreenEvents()

    data object OnNavigateToLandingDynamicFlow : ContractStarterScreenEvents()
    data object OnNavigateAssuranceLandingDynamic : ContractStarterScreenEvents()

    data object OnNavigateToAssuranceContractOffersList : ContractStarterScreenEvents()

    /**
     * The only case that asks for no navigation.
     */
    data object OnRefreshContractInfo : ContractStarterScreenEvents()
}
