/*
 * Turns a finished postal-code inquiry in the address state into a success or alert toast. It then
 * resets the flags that triggered the toast through editScreenState, so the same result does not
 * show again.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import android.content.Context
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import app.fetch.AppResources7

internal suspend fun showPostalCodeResult(
    addressState: AddEditAddressViewModel.ScreenState,
    context: Context,
    addressViewModel: AddEditAddressViewModel,
) {
    if (addressState.postalCodeAddressIsSuccess) {
        NotificationUtil.customMessageToast(
            message = context.getString(AppResources7.StringIds.successful_postal_code_inquiry),
            toastType = ToastType.SUCCESS,
        )
        addressViewModel.editScreenState(
            addressState.copy(postalCodeAddressIsSuccess = false),
        )
    } else if (addressState.postalCodeAddressIsError &&
        addressState.serverInternalError != null
    ) {
        // Uses the message of the exception inside serverInternalError, falling back to the
        // timeout string when there is no exception or message.
        NotificationUtil.customMessageToast(
            message = addressState.serverInternalError
                ?.e
                ?.message
                ?: context.getString(AppResources7.StringIds.postal_code_time_out_error),
            toastType = ToastType.ALERT,
        )
        // Resets the error flag and the stored error together, because this branch needs both.
        addressViewModel.editScreenState(
            addressState.copy(
                postalCodeAddressIsError = false,
                serverInternalError = null,
            ),
        )
    }
}
