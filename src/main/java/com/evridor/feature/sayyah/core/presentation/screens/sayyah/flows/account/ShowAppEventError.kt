/*
 * Shows an alert toast for a pending app event that reports a postal-code inquiry error or a
 * timeout; any other event type is taken and ignored.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import android.content.Context
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.viewmodel.AppViewModel
import app.fetch.AppResources7

internal suspend fun showAppEventError(
    appState: AppViewModel.ScreenState,
    context: Context,
) {
    // A null result from getContentIfNotHandled means nothing is shown; otherwise the event is
    // matched by its type.
    appState.appEvent.getContentIfNotHandled()?.let { appEvent ->
        when (appEvent) {
            is AppEvent.ErrorPostalCodeInquiryEvent -> {
                // Prefers the event's own error message and falls back to the localized timeout
                // string when it is null.
                NotificationUtil.customMessageToast(
                    message = appEvent.errorMessage
                        ?: context.getString(AppResources7.StringIds.postal_code_time_out_error),
                    toastType = ToastType.ALERT,
                )
            }

            is AppEvent.TimeOutEvent -> {
                NotificationUtil.customMessageToast(
                    message = context.getString(AppResources7.StringIds.postal_code_time_out_error),
                    toastType = ToastType.ALERT,
                )    }

            else -> {
            }
        }
    }
}
