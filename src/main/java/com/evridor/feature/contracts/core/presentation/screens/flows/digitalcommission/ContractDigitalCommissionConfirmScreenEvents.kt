/*
 * Defines the closed set of user actions the digital commission confirm screen emits: confirming,
 * opening commission info for a given title, and closing the information sheet.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission

internal sealed class ContractDigitalCommissionConfirmScreenEvents {
    data object OnConfirm : ContractDigitalCommissionConfirmScreenEvents()
    data class OnInsurancePolicyCommissionInfoClick(val title: String) :
        ContractDigitalCommissionConfirmScreenEvents()

    data object OnCloseInformationBottomSheet : ContractDigitalCommissionConfirmScreenEvents()
}
