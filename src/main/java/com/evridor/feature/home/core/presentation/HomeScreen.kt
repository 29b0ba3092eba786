package com.evridor.feature.home.core.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.fetch.NotifyType
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.presentation.components.servicestore.ServiceStoreList
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.PrimaryTabToolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags

/**
 * The home tab (the bottom bar's Home; the V3 screen stands in no file, so it is written from the home graph's
 * content piece and the view models it hands on): the toolbar with the user's profile, the story ring, the inbox
 * and chat actions with their badges and the settings action, then the service store's HOME categories.
 */
@Composable
fun HomeScreen(
    chatThreadsViewModel: ChatThreadsViewModel,
    storiesViewModel: StoriesViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    userViewModel: UserViewModel,
    onStoryClick: () -> Unit,
    onInboxClick: () -> Unit,
    onChatClick: () -> Unit,
    onSettingClick: () -> Unit,
) {
    val configState = clientConfigurationViewModel.state.collectAsState().value
    val storiesState = storiesViewModel.state.collectAsState().value
    val userState = userViewModel.state.collectAsState().value
    val notifyType = chatThreadsViewModel.state.collectAsState().value.notifyType

    LaunchedEffect(Unit) {
        storiesViewModel.updateState(refresh = false, isForceRefresh = false)
        userViewModel.getProfile()
    }

    AppScaffold(
        topBar = {
            PrimaryTabToolbar(
                userProfile = userState.profileResult ?: UserDataHolder.getInstance().getProfile(),
                storyModel = storiesState,
                onStoryClick = onStoryClick,
                hideBackIcon = true,
                actionPainter = painterResource(id = R.drawable.ic_notification),
                onAction = onInboxClick,
                secondActionPainter = painterResource(id = R.drawable.ic_message),
                isShowSecondActionBadge = notifyType != NotifyType.NOTHING,
                onSecondAction = onChatClick,
                onProfileAction = onSettingClick,
            )
        },
    ) { _ ->
        configState.getServiceStoreByTag(ServiceStoreTags.HOME.get())?.let { categories ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.backgroundDefault)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 64.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ServiceStoreList(modifier = Modifier.fillMaxSize(), categories = categories)
            }
        }
    }
}
