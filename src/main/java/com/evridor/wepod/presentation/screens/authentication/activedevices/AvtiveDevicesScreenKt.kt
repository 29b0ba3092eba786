/*
 * Renders a screen with the current device and a paged list of other devices, with actions to end
 * one session or all other sessions. ActiveDevicesScreen wires four Hilt view models in a chain:
 * it loads the current device first, starts the active-device load once that succeeds, and updates
 * the list when a termination succeeds. ContentSection and ListSection only read the states and
 * raise callbacks. The two termination states together form a busy flag, which disables actions,
 * shows a progress bar and blocks paging requests. Paging is driven from inside the list, which
 * asks for more when the last item of a full page is composed.
 */
package com.evridor.wepod.presentation.screens.authentication.activedevices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ActiveDevicesResponse
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.wepod.presentation.screens.authentication.activedevices.components.ActiveDeviceItem
import com.evridor.wepod.presentation.screens.authentication.activedevices.components.ActiveDeviceItemPlaceholder
import com.evridor.wepod.presentation.screens.authentication.activedevices.components.SingleActiveDeviceItem
import com.evridor.wepod.presentation.screens.authentication.viewmodel.ActiveDevicesViewModel
import com.evridor.wepod.presentation.screens.authentication.viewmodel.ActiveDevicesViewModel.ActiveDevicesState
import com.evridor.wepod.presentation.screens.authentication.viewmodel.CurrentDeviceViewModel
import com.evridor.wepod.presentation.screens.authentication.viewmodel.CurrentDeviceViewModel.CurrentDeviceState
import com.evridor.wepod.presentation.screens.authentication.viewmodel.TerminateAllSessionsViewModel
import com.evridor.wepod.presentation.screens.authentication.viewmodel.TerminateAllSessionsViewModel.TerminateAllSessionsState
import com.evridor.wepod.presentation.screens.authentication.viewmodel.TerminateSessionViewModel
import com.evridor.wepod.presentation.screens.authentication.viewmodel.TerminateSessionViewModel.TerminateSessionState
import com.evridor.wepod.presentation.theme.DialogTextColor
import com.evridor.wepod.presentation.theme.ThemeContent
import com.evridor.wepod.presentation.theme.contentBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showDialog
import com.evridor.wepod.system.util.AssetUtils
import com.google.gson.Gson

/**
 * Each view model defaults to a Hilt instance, so callers can pass their own instead.
 */
@Composable
fun ActiveDevicesScreen(currentDeviceViewModel: CurrentDeviceViewModel = hiltViewModel(),
                        activeDevicesViewModel: ActiveDevicesViewModel = hiltViewModel(),
                        terminateSessionViewModel: TerminateSessionViewModel = hiltViewModel(),
                        terminateAllSessionsViewModel: TerminateAllSessionsViewModel = hiltViewModel()) {

    val context = LocalContext.current
    // rememberSaveable keeps the flag when saved state is restored, for example after a rotation,
    // so the current device is not fetched again.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Load the current device only once per saved state
    LaunchedEffect(onCreate) {
        // The effect restarts when onCreate flips to false, so this check makes that second run do
        // nothing.
        if (onCreate) {
            currentDeviceViewModel.loadCurrentDevice()
            onCreate = false
        }
    }

    // Keyed on the state object, this effect reruns for each new uiState. Every new state whose
    // screenState is SUCCESS triggers a first load with argument true, including after onRetry
    // succeeds.
    LaunchedEffect(currentDeviceViewModel.uiState) {
        if (currentDeviceViewModel.uiState.screenState == CallStatus.SUCCESS) {
            activeDevicesViewModel.loadActiveDevices(true)
        }
    }

    LaunchedEffect(terminateSessionViewModel.uiState) {
        if (terminateSessionViewModel.uiState.callStatus == CallStatus.SUCCESS) {
            // A success without a deviceId leaves the list untouched. With one, that device is
            // dropped from the local list rather than reloading it.
            terminateSessionViewModel.uiState.deviceId?.let {
                activeDevicesViewModel.removeDevice(it)
            }
        }
    }

    LaunchedEffect(terminateAllSessionsViewModel.uiState) {
        if (terminateAllSessionsViewModel.uiState.callStatus == CallStatus.SUCCESS) {
            activeDevicesViewModel.onAllSessionsTerminated()
        }
    }

    // Both terminate actions go through showDialog and call the view model only from onConfirm, so
    // dismissing the dialog sends nothing. onRetry restarts the chain at the current-device load,
    // which reloads the list through the effect above.
    ContentSection(
        activeDevicesState = activeDevicesViewModel.uiState,
        currentDevice = currentDeviceViewModel.uiState,
        terminateSession = terminateSessionViewModel.uiState,
        terminateAll = terminateAllSessionsViewModel.uiState,
        onRequestMore = { isUser ->
            if (terminateSessionViewModel.uiState.callStatus != CallStatus.LOADING
                        && terminateAllSessionsViewModel.uiState.callStatus != CallStatus.LOADING) {
                // Paging requests are ignored while either termination call is LOADING, so no page
                // load starts while a termination is in flight.
                activeDevicesViewModel.loadActiveDevices(isUser)
            }
        },
        onTerminateAll = { isUser ->
            showDialog(
                textContent = context.getString(R.string.terminateOtherDevicesMessage),
                textColor = DialogTextColor,
                onConfirm = { terminateAllSessionsViewModel.terminateAllSessions(isUser = isUser) }
            )
        },
        onTerminateSession = { deviceId ->
            showDialog(
                textContent = context.getString(R.string.removeSession),
                textColor = DialogTextColor,
                onConfirm = { terminateSessionViewModel.terminateSession(sessionId = deviceId) }
            )
        },
        onRetry = { currentDeviceViewModel.loadCurrentDevice() }
    )

}

/**
 * Stateless layout that reads the four states and forwards callbacks, which lets the preview drive
 * it with fixed states.
 */
@Composable
private fun ContentSection(
    activeDevicesState: ActiveDevicesState,
    currentDevice: CurrentDeviceState,
    terminateSession: TerminateSessionState,
    terminateAll: TerminateAllSessionsState,
    onRequestMore: (Boolean) -> Unit,
    onTerminateAll: (Boolean) -> Unit,
    onTerminateSession: (String) -> Unit,
    onRetry: () -> Unit
) {

    Scaffold(
        topBar = {
            TopAppBar(title = {})
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Either termination running counts as busy. For example, terminateAll LOADING with
            // terminateSession SUCCESS still gives loading = true.
            val loading = terminateSession.callStatus == CallStatus.LOADING ||
                    terminateAll.callStatus == CallStatus.LOADING

            // The terminate-all control is enabled only when nothing is busy and at least one
            // other device is listed. An empty list disables it even when idle.
            val isEnabled = !loading && activeDevicesState.activeDevices.isNotEmpty()

            SingleActiveDeviceItem(
                currentDevice,
                isEnabled,
                onTerminateAll,
                onRetry
            )

            // weight(1f) gives the list the height left after the current-device item and the
            // optional bar. The loading argument is the negation of the busy flag, so ListSection
            // and each ActiveDeviceItem receive true while no termination runs and false while one
            // does.
            ListSection(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.contentBackground),
                state = activeDevicesState,
                loading = !loading,
                onRequestMore = onRequestMore,
                onTerminateSession = onTerminateSession
            )

            // A 4 dp bar below the list appears only while a termination call runs.
            if (loading) {
                LinearProgressBar(
                    modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth(),
                    callStatus = CallStatus.LOADING,
                    onClicked = onRetry
                )
            }
        }
    }
}



/**
 * Emits a header Text and a LazyColumn directly into the caller's Column, so they stack
 * vertically. The modifier, including the weight, applies only to the LazyColumn, not to the
 * header.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ActiveDevicesState,
    loading: Boolean = false,
    onRequestMore: (Boolean) -> Unit,
    onTerminateSession: (String) -> Unit
) {

    Text(
        text = stringResource(id = R.string.other_devices),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )


    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.contentBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (state.activeDevices.isNotEmpty()) {
            // With pageSize 10 and 10 devices, composing index 9 calls onRequestMore(false) while
            // isLastPage is false. With 7 devices no request is made, because the list is shorter
            // than one page. The call happens during composition, so it can fire again whenever
            // the last item recomposes; only the screen-level busy gate filters it here.
            itemsIndexed(state.activeDevices) { index, item ->
                // Request the next page when the last item of a full page is shown
                if (state.activeDevices.size >= state.pageSize
                    && index >= state.activeDevices.size - 1
                    && !state.isLastPage
                ) {
                    onRequestMore(false)
                }
                // Only the last item gets bottom padding, so the gap between cards comes from each
                // card's 16 dp top padding alone.
                ActiveDeviceItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = if (index >= state.activeDevices.size - 1) 16.dp else 0.dp
                        ),
                    item,
                    loading
                ) {
                    // Passes the item's id string up, which the screen turns into a confirmation
                    // dialog.
                    onTerminateSession(it)
                }
            }
        }

        // This slot is always present. During a load it shows a linear bar under existing items,
        // or two placeholders when nothing is listed yet; in any other state it is empty.
        item {
            if (state.callStatus == CallStatus.LOADING && state.activeDevices.isNotEmpty()) {
                LinearProgressBar(
                    callStatus = state.callStatus,
                    onClicked = { onRequestMore(false) }
                )
            } else if (state.callStatus == CallStatus.LOADING && state.activeDevices.isEmpty()) {
                repeat(2) {
                    ActiveDeviceItemPlaceholder(
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }
            }
        }

        // A successful load with no devices shows one placeholder as the empty state. FAILURE,
        // whether or not the list has items, appends a retry indicator whose click requests more
        // with false.
        if (state.callStatus == CallStatus.SUCCESS && state.activeDevices.isEmpty()) {
            item {
                ActiveDeviceItemPlaceholder(Modifier.padding(16.dp))
            }
        } else if (state.callStatus == CallStatus.FAILURE) {
            item {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressBar(
                        callStatus = state.callStatus,
                        onClicked = { onRequestMore(false) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads a mock device list from the app assets with Gson.
    val raw: ActiveDevicesResponse = Gson().fromJson(
            context.assets?.let {
                AssetUtils.readAsset(
                    it,
                    "mock/active_devices_mock.json"
                )
            }, ActiveDevicesResponse::class.java
        )


    ThemeContent(darkTheme = true) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The first mock device doubles as the current device. Both termination states are
            // LOADING, so the preview shows the busy layout: disabled actions, the bottom bar and
            // items given false.
            ContentSection(
                activeDevicesState = ActiveDevicesState(
                    callStatus = CallStatus.SUCCESS,
                    activeDevices = raw.devices
                ),
                currentDevice = CurrentDeviceState(
                    activeSessionDeviceModel = raw.devices.first(),
                    screenState = CallStatus.SUCCESS
                ),
                terminateSession = TerminateSessionState(
                    callStatus = CallStatus.LOADING
                ),
                terminateAll = TerminateAllSessionsState(callStatus = CallStatus.LOADING),
                onRequestMore = {},
                onTerminateAll = {},
                onTerminateSession = {},
                onRetry = {}
            )
        }
    }

}
