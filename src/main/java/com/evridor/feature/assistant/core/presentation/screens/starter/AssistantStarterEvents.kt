/*
 * Defines the one-off retry actions the assistant starter screen can send.
 */
package com.evridor.feature.assistant.core.presentation.screens.starter

sealed class AssistantStarterEvents {
    data object OnRetryServiceInfoClicked : AssistantStarterEvents()
    data object OnRetryJoinServiceClicked : AssistantStarterEvents()
}
