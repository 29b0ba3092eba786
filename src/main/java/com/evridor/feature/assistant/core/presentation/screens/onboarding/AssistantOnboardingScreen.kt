/*
 * Renders the smart assistant onboarding screen from the client configuration held by the view
 * model. It looks up the service store categories tagged for onboarding and passes the first
 * category's services, along with the configured hash icon, to a slider. The slider's callbacks
 * become screen events, and one lambda handles them all. A primary-button click with a service
 * launches onServiceClick in a composition-bound coroutine scope. A conversation-button click may
 * navigate to a new conversation using the configured default starter service id.
 */
package com.evridor.feature.assistant.core.presentation.screens.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.servicestore.onServiceClick
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.assistant.core.presentation.screens.onboarding.slider.SliderComponent
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags

@Composable
fun AssistantOnboardingScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: ClientConfigurationViewModel,
    navigateToNewConversation: (Long) -> Unit,
    navigateOnConversation: Boolean,
    onEventHandled: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // collectAsState makes the screen recompose on each state change, and later reads of .value
    // inside launched coroutines see the newest configuration.
    val clientConfiguration = viewModel.state.collectAsState()

    val categories =
        clientConfiguration.value.getServiceStoreByTag(ServiceStoreTags.SMART_ASSISTANT_ONBOARDING.get())
    val hashIcon = clientConfiguration.value.configuration?.smartAssistantConfig?.hashIcon
    // Only the first matching category supplies services; when no categories are found, services
    // stays null.
    val services = categories?.get(0)?.services

    val onEvent: (AssistantOnboardingScreenEvents) -> Unit = { event: AssistantOnboardingScreenEvents ->
        when (event) {
            is AssistantOnboardingScreenEvents.OnPrimaryButtonClicked -> {
                // A click that carries no service is ignored completely, so onEventHandled is not
                // called either.
                event.service?.let { service ->
                    onEventHandled()
                    scope.launch {
                        onServiceClick(service)
                    }
                }
            }

            is AssistantOnboardingScreenEvents.OnConversationButtonClicked -> {
                // The event is acknowledged before the flag check, so it counts as handled even
                // when navigateOnConversation is false and nothing navigates.
                onEventHandled()
                if (navigateOnConversation) {
                    scope.launch {
                        // Read the latest configuration at launch time
                        val defaultStarterServiceId =
                            clientConfiguration.value.configuration?.smartAssistantConfig?.defaultStarterServiceId

                        // Without a configured default starter id, the click ends with no
                        // navigation.
                        if (defaultStarterServiceId != null) {
                            navigateToNewConversation(defaultStarterServiceId)
                        }
                    }
                }
            }
        }
    }

    ContentSection(isDarkTheme, hashIcon, services, onEvent)
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    hashIcon: String?,
    services: List<Service?>?,
    onEvent: (AssistantOnboardingScreenEvents) -> Unit
) {
    AppScaffold(topBar = {}) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // A null hash icon reaches the slider as an empty string, and null entries are dropped
            // from services, while a null list stays null.
            SliderComponent(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme,
                hashIcon.orEmpty(),
                services?.filterNotNull(),
                { service -> onEvent(AssistantOnboardingScreenEvents.OnPrimaryButtonClicked(service)) },
                { onEvent(AssistantOnboardingScreenEvents.OnConversationButtonClicked) }
            )
        }
    }
}
