/*
 * Defines the two onboarding screen actions; only the primary-button press carries data, a Service
 * that may be null.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding

import com.evridor.core.data.model.Service

sealed class AssistantOnboardingScreenEvents {
    data object OnConversationButtonClicked : AssistantOnboardingScreenEvents()
    data class OnPrimaryButtonClicked(val service: Service?) : AssistantOnboardingScreenEvents()
}
