/*
 * Events for the profit dialog screen, where dismissal is the only one defined.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

sealed class SavingPlanProfitDialogScreenEvents {
    data object OnDismiss : SavingPlanProfitDialogScreenEvents()
}
