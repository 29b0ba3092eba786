/*
 * Turns a NextButton tap into one event carrying the client issuer and the user's ip, both read at
 * tap time.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.chat.common.data.model.NextButton

/** Click handler for NextButton actions in the thread detail screen. */
private class NextButtonClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
    private val clientConfiguration: Configuration?,
    private val userProfile: UserProfileModel?,
) : (NextButton) -> Unit {
    override fun invoke(button: NextButton) {
        // Any missing configuration, profile or field makes that value null; the event is still
        // sent.
        val clientIssuer = clientConfiguration?.smartAssistantConfig?.clientIssuer
        val ip = userProfile?.ip
        onEvent(ThreadDetailEvents.OnNextButtonClicked(button, clientIssuer, ip))
    }
}
