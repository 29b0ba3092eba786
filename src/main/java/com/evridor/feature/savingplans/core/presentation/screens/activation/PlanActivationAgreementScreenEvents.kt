/*
 * Closed set of agreement screen actions; being sealed, a when over these three cases needs no
 * else branch.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

internal sealed class PlanActivationAgreementScreenEvents {
    data object OnConfirmClicked : PlanActivationAgreementScreenEvents()
    data object OnCancelClicked : PlanActivationAgreementScreenEvents()
    data object OnAgreementRetryClicked : PlanActivationAgreementScreenEvents()
}
