@file:JvmName("ChangeMobileNumberDuplicatedHomeScreenKt")

package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AuthEvent
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.restartActivity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus

/**
 * The duplicated-mobile home, the readable form of ChangeMobileNumberDuplicatedHomeScreen.kt (left out: hidden
 * strings, and its serial, video and inquiry sub-screens stand in no readable file). The user whose number is
 * registered twice proves who they are: the national card serial first, then a video ([navigateToMain] opens the
 * recorder, whose hash comes back as AppEvent.AuthVideoRecordFinished and requests the change); while a check
 * waits the inquiry can be refreshed; once accepted the session ends and the app restarts. Back and the
 * navigation icon offer to log out.
 */
@Composable
fun ChangeMobileNumberDuplicatedHomeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ChangeMobileNumberDuplicatedViewModel = hiltViewModel(),
    navigateToMain: () -> Unit,
    navigateToSupport: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val appState by appViewModel.state.collectAsState()
    var serial by remember { mutableStateOf("") }
    val quitTitle = stringResource(R.string.quit_app_title)
    val quitDescription = stringResource(R.string.quit_change_mobile_description)
    val askLogout = {
        showYesOrNoMessageDialog(
            title = quitTitle,
            subtitle = quitDescription,
            subtitleImage = R.drawable.ic_logout,
            yesButtonTitle = quitTitle,
            onYesClick = { authenticationViewModel.onEvent(AuthEvent.Logout) },
        )
    }
    BackHandler { askLogout() }

    LaunchedEffect(appState.appEvent) {
        val event = appState.appEvent.peekContent()
        if (event is AppEvent.AuthVideoRecordFinished && appState.appEvent.getContentIfNotHandled() != null) {
            viewModel.setVideoHash(event.hashCode)
            viewModel.requestChangeMobile(authenticationViewModel.storedMobileNumber())
        }
    }

    Column(Modifier.fillMaxSize()) {
        Toolbar(
            title = stringResource(R.string.change_mobile_number_duplicated),
            onNavigationClick = askLogout,
            showInfoIcon = false,
        )
        val data = state.data
        when {
            state.isInitiating -> CircularProgressBar(status = state.initStatus, onRetry = viewModel::getConfiguration)
            state.requestChangeMobileDuplicatedStatus == CallStatus.LOADING -> CircularProgressBar(status = CallStatus.LOADING)
            state.isInquiryMode -> {
                Text(
                    text = data?.nationalCardSerialMessage ?: stringResource(R.string.inquiry),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(16.dp),
                )
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.inquiry),
                    loading = state.inquiryChangeMobileStatus == CallStatus.LOADING,
                    onClick = {
                        when {
                            data == null || state.isInquirySerialMode || data.videoStatus == LevelStatus.WAITING.get() ->
                                viewModel.inquiryChangeMobile()
                            data.videoStatus == LevelStatus.ACCEPTED.get() ->
                                authenticationViewModel.onEvent(AuthEvent.Action { restartActivity(context) })
                            else -> viewModel.bypassInquiry()
                        }
                    },
                )
            }
            data?.serialMode() == true -> {
                TextFieldSimpleWithCaption(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    caption = stringResource(R.string.national_card_serial),
                    value = serial,
                    maxLength = 10,
                    onValueChange = { serial = it },
                )
                data.nationalCardSerialMessage?.let {
                    Text(text = it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = 16.dp))
                }
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.confirm),
                    enabled = serial.isNotBlank(),
                    loading = state.updateProfileStatus == CallStatus.LOADING,
                    onClick = { viewModel.updateProfile(serial) },
                )
            }
            else -> ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = stringResource(R.string.start_record),
                onClick = navigateToMain,
            )
        }
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.support),
            onClick = navigateToSupport,
        )
    }
}
