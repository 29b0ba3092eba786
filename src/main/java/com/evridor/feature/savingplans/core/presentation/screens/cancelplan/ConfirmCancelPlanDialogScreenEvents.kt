/*
 * Two singleton events for the cancel confirmation dialog: confirm or dismiss.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan

sealed class ConfirmCancelPlanDialogScreenEvents {
    data object OnConfirm : ConfirmCancelPlanDialogScreenEvents()

    data object OnDismiss : ConfirmCancelPlanDialogScreenEvents()
}
