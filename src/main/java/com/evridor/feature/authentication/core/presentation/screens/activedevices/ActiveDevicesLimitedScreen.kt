package com.evridor.feature.authentication.core.presentation.screens.activedevices

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AuthEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesLimitedViewModel
import com.evridor.wepod.R

/**
 * The devices-limited screen of the splash graph (written from V2's
 * `presentation/screens/authentication/activedevices/ActiveDevicesLimitedScreen` over the current
 * view models): the user's sessions, each closable; once fewer than [limit] remain, "enter" asks
 * for a new token, which is stored through [authenticationViewModel] before [navigateToSplash].
 */
@Composable
fun ActiveDevicesLimitedScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ActiveDevicesLimitedViewModel = hiltViewModel(),
    navigateToSplash: () -> Unit,
    limit: Int,
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    var isExiting by remember { mutableStateOf(false) }

    LaunchedEffect(true) { viewModel.getActiveDevices() }
    LaunchedEffect(state.tokenAvailableEvent) {
        state.tokenAvailableEvent?.getContentIfNotHandled()?.let {
            authenticationViewModel.onEvent(AuthEvent.AuthorizationReceived(state.getSsoTokenByWepodToken) { navigateToSplash() })
        }
    }

    val busy = isExiting || state.activeDevicesStatus == CallStatus.LOADING ||
        state.logoutByDeviceIdStatus == CallStatus.LOADING ||
        state.getSsoTokenByWepodTokenStatus == CallStatus.LOADING ||
        state.getSsoTokenByWepodTokenStatus == CallStatus.SUCCESS
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight)) {
        Column(
            modifier = Modifier.padding(top = 64.dp, bottom = 66.dp).fillMaxSize()
                .verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(if (isDarkTheme) R.drawable.limited_active_devices_vector_dark else R.drawable.limited_active_devices_vector),
                contentDescription = null,
                modifier = Modifier.width(200.dp),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(R.string.devices_limited_description, limit.toString()),
                modifier = Modifier.fillMaxWidth().padding(top = 30.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.devices_limited_hint),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelLarge,
            )
            when (state.activeDevicesStatus) {
                CallStatus.LOADING, CallStatus.FAILURE -> CircularProgressBar(
                    modifier = Modifier.padding(top = 16.dp),
                    status = state.activeDevicesStatus,
                    onRetry = { viewModel.getActiveDevices() },
                )
                else -> {
                    val devices = state.activeDevices.orEmpty()
                    if (devices.isEmpty()) {
                        Text(
                            text = stringResource(R.string.no_active_sessions),
                            modifier = Modifier.padding(top = 16.dp),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    devices.forEach { device ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = listOfNotNull(device.deviceName, device.os, device.osVersion, device.lastAccessDateTime).joinToString(" "),
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.primaryText,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Image(
                                painter = painterResource(R.drawable.info_circle_red),
                                contentDescription = "close session",
                                modifier = Modifier.size(22.dp).clickable(enabled = !busy) {
                                    showYesOrNoMessageDialog(
                                        subtitle = context.getString(R.string.do_you_want_to_close_session, device.os),
                                        subtitleImage = R.drawable.info_circle_red,
                                        onYesClick = { viewModel.logoutByDeviceId(device) },
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
        Image(
            painter = painterResource(R.drawable.ic_back_white_svg),
            contentDescription = "exit",
            modifier = Modifier.padding(16.dp).width(40.dp).align(Alignment.TopStart).clickable(enabled = !isExiting) {
                showYesOrNoMessageDialog(
                    title = context.getString(R.string.quit_app_title),
                    subtitle = context.getString(R.string.do_you_want_to_exit),
                    subtitleImage = R.drawable.ic_logout,
                    yesButtonTitle = context.getString(R.string.quit_app_title),
                    onYesClick = {
                        isExiting = true
                        authenticationViewModel.onEvent(AuthEvent.Logout)
                    },
                )
            },
        )
        ButtonSimple(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp).height(50.dp),
            text = stringResource(if (busy) R.string.please_wait else R.string.enter_app),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = !busy && (state.activeDevices?.size ?: 0) < limit,
            onClick = { viewModel.getSsoTokenByWepodToken() },
        )
    }
}
