/*
 * Two singleton events the cancel-plan screen can raise: confirming, and dismissing the cancel
 * confirmation dialog.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan

sealed class CancelPlanScreenEvents {
    data object OnConfirm : CancelPlanScreenEvents()
    data object OnCancelConfirmDialogDismiss : CancelPlanScreenEvents()
}
