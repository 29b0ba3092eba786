/*
 * Shows a success toast with the disable-fingerprint message text from resources when the shared
 * authentication state holds an unhandled event.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import android.content.res.Resources
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import kotlinx.coroutines.CoroutineScope
import com.evridor.wepod.R

internal class DisableFingerprintEffect(
    private val authenticationState: AuthenticationViewModel.AuthState,
    private val resources: Resources
) {

    // Shows a success toast once, when a not yet handled event is pending.
    suspend operator fun invoke(scope: CoroutineScope) {
        // If the state or its unhandled content is null, nothing is shown; the content value
        // itself is never read, only its presence.
        authenticationState.getState()?.getContentIfNotHandled()?.let {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.disable_fingerprint_message),
                ToastType.SUCCESS
            )
        }
    }
}
