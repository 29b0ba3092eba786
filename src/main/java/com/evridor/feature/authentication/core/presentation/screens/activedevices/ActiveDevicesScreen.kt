package com.evridor.feature.authentication.core.presentation.screens.activedevices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.ActiveSessionDeviceModel

/**
 * The user's signed-in devices (written from V2's `presentation/screens/authentication/
 * activedevices/ActiveDevicesScreen` over the current [ActiveDevicesViewModel]): the current
 * device, the others each closable, and ending every other session; once the server takes that
 * request, [onTerminateAllSuccess] runs.
 */
@Composable
fun ActiveDevicesScreen(
    isDark: Boolean = isAppDarkTheme(),
    viewModel: ActiveDevicesViewModel = hiltViewModel(),
    onTerminateAllSuccess: () -> Unit,
) {
    val state by viewModel.getState().collectAsState()
    val context = LocalContext.current

    LaunchedEffect(true) { viewModel.getActiveDevices(true) }
    LaunchedEffect(state.terminateAllStatus) {
        if (state.terminateAllStatus == CallStatus.SUCCESS) {
            showYesOrNoMessageDialog(
                subtitle = context.getString(R.string.request_submitted_and_is_inprogress),
                onYesClick = onTerminateAllSuccess,
            )
        }
    }

    val busy = state.logoutByDeviceStatus == CallStatus.LOADING || state.terminateAllStatus == CallStatus.LOADING
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight)
            .verticalScroll(rememberScrollState()).padding(16.dp),
    ) {
        if (state.activeDevicesStatus != CallStatus.SUCCESS) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 48.dp),
                status = state.activeDevicesStatus,
                onRetry = { viewModel.getActiveDevices() },
            )
            return@Column
        }
        state.currentDevice?.let { current ->
            SectionTitle(stringResource(R.string.your_current_device))
            DeviceRow(current, closable = false) {}
        }
        val others = state.activeDevices.orEmpty().filter { it.uid != state.currentDevice?.uid }
        if (others.isNotEmpty()) {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(48.dp),
                text = stringResource(R.string.terminateOtherDevices),
                enabled = !busy,
                loading = state.terminateAllStatus == CallStatus.LOADING,
                onClick = {
                    showYesOrNoMessageDialog(
                        subtitle = context.getString(R.string.terminateOtherDevicesMessage),
                        subtitleImage = R.drawable.info_circle_red,
                        onYesClick = { viewModel.terminateAllSessions(navigateTo = false) },
                    )
                },
            )
            SectionTitle(stringResource(R.string.other_devices))
            others.forEach { device ->
                DeviceRow(device, closable = !busy) {
                    showYesOrNoMessageDialog(
                        subtitle = context.getString(R.string.do_you_want_to_close_session, device.os),
                        subtitleImage = R.drawable.info_circle_red,
                        onYesClick = { viewModel.logoutByDeviceId(device) },
                    )
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.secondaryText,
    )
}

@Composable
private fun DeviceRow(device: ActiveSessionDeviceModel, closable: Boolean, onClose: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = listOfNotNull(device.deviceName, device.appName).joinToString(" - "),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryText,
            )
            Text(
                text = listOfNotNull(device.os, device.osVersion, device.clientIp, device.lastAccessDateTime).joinToString(" "),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryText,
            )
        }
        if (closable && device.current != true) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
    }
}
