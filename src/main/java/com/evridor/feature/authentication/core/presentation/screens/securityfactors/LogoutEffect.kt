/*
 * Handles the resume step after a security-factors call: a failed result is rethrown, and once
 * two-factor disabling has succeeded it starts a logout and shows a "please wait" dialog. The
 * logout event carries an activity restart as its callback, and the dialog icon follows the
 * dark-theme flag.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import android.content.Context
import android.content.res.Resources
import app.fetch.AppResources3
import app.fetch.AuthEvent
import kotlin.Result
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.restartActivity
import com.evridor.core.common.util.showMessageDialog
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel

internal class LogoutEffect(
    private val state: SecurityFactorsViewModel.ScreenState,
    private val authenticationViewModel: AuthenticationViewModel,
    private val isDarkTheme: Boolean,
    private val resources: Resources,
    private val context: Context
) {
    /**
     * Any result other than a failure, null included, is ignored, and only the screen state
     * decides what happens next.
     */
    suspend fun invokeSuspend(result: Any?) {
        // A failed resume value is rethrown as is
        if (result is Result.Failure) {
            throw result.exception
        }
        // Any other status leaves the screen unchanged.
        if (state.twoFactorDisableStatus == CallStatus.SUCCESS) {
            // The restart is handed over as a callback, so it runs whenever the view model invokes
            // it, not at this point.
            authenticationViewModel.onEvent(AuthEvent.Logout {
                context.restartActivity()
            })

            val icon = if (isDarkTheme) {
                AppResources3.Drawable2.ic_reset_password_logout_dark
            } else {
                AppResources3.Drawable2.ic_reset_password_logout
            }
            // The dialog is shown right after the event is sent, without waiting for the callback,
            // and has no close button.
            showMessageDialog(
                showCloseButton = false,
                hasCheckMarkIcon = true,
                firstMessage = resources.getString(AppResources3.Strings.logging_out_description_full),
                topic = resources.getString(AppResources3.Strings.please_wait),
                icon = icon
            )
        }
    }
}
