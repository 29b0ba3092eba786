/*
 * Lists the four user actions the assistant home screen can emit; each is a singleton because none
 * carries data.
 */
package com.evridor.feature.assistant.core.presentation.screens.home

sealed class AssistantHomeScreenEvents {
    data object OnOnboardingClicked : AssistantHomeScreenEvents()
    data object OnSettingClicked : AssistantHomeScreenEvents()
    data object OnNewConversationClicked : AssistantHomeScreenEvents()
    data object OnHistoryClicked : AssistantHomeScreenEvents()
}
