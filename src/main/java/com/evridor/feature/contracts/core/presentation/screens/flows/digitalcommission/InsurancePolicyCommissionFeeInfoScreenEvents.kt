/*
 * Closed set of commission fee info screen actions; confirming is the only one.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission

sealed class InsurancePolicyCommissionFeeInfoScreenEvents {

    data object OnConfirm : InsurancePolicyCommissionFeeInfoScreenEvents()

}
