package com.evridor.feature.assistant.core.presentation.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.presentation.components.servicestore.ServiceStoreList
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.PrimaryTabToolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.assistant.core.presentation.screens.home.components.ButtonNewConversation
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags

/**
 * The assistant tab (the bottom bar's AssistantHome; the V3 screen stands in no file, so it is written from its
 * events, its pieces and the graph's call): the toolbar (onboarding, the history when the configuration shows it,
 * the profile opening the settings), the "how can I help you" headline, the SMART_ASSISTANT services and the new
 * conversation button.
 */
@Composable
fun AssistantHomeScreen(
    viewModel: ClientConfigurationViewModel,
    onEvent: (AssistantHomeScreenEvents) -> Unit,
) {
    val configuration = viewModel.state.collectAsState().value
    val showHistory = configuration.configuration?.smartAssistantConfig?.showHistory == true

    AppScaffold(
        topBar = {
            PrimaryTabToolbar(
                userProfile = UserDataHolder.getInstance().getProfile(),
                titleText = stringResource(id = R.string.smart_assistant),
                hideBackIcon = true,
                actionPainter = painterResource(id = R.drawable.ic_info),
                onAction = { onEvent(AssistantHomeScreenEvents.OnOnboardingClicked) },
                secondActionPainter = if (showHistory) painterResource(id = R.drawable.assistant_history) else null,
                onSecondAction = { onEvent(AssistantHomeScreenEvents.OnHistoryClicked) },
                onProfileAction = { onEvent(AssistantHomeScreenEvents.OnSettingClicked) },
            )
        },
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.how_can_i_help_you),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineLarge,
            )
            configuration.getServiceStoreByTag(ServiceStoreTags.SMART_ASSISTANT.get())?.let {
                ServiceStoreList(modifier = Modifier.padding(vertical = 16.dp), categories = it)
            }
            ButtonNewConversation(
                modifier = Modifier.height(48.dp),
                cornerRadius = 24.dp,
                style = MaterialTheme.typography.labelLarge,
                text = stringResource(id = R.string.start_conversation),
                onClick = { onEvent(AssistantHomeScreenEvents.OnNewConversationClicked) },
            )
        }
    }
}
