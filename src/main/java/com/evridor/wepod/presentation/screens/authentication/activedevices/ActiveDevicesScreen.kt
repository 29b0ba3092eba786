/*
 * Shows the signed-in device and the other active sessions, and lets the user close one session or
 * all the others after confirming in a dialog. ActiveDevicesScreen reads the view model's state
 * flow, starts the first device fetch once, and turns user actions into dialog events whose
 * positive buttons call the view model. ContentSection picks what to draw from
 * activeDevicesStatus, and ListSection renders the other devices in a lazy list under a header.
 * State flows down from the view model into the composables, and callbacks flow back up to the
 * screen, which is the only part that calls the view model.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import button.BorderedButton

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.presentation.components.progressbar.CallStatusProgress
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.viewmodel.ActiveDevicesViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.LaunchOnce
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEvent
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults

import device.DeviceCard
import device.DeviceCardLoading

import com.evridor.wepod.presentation.theme.buttonBorderColor
import com.evridor.wepod.presentation.theme.buttonTextColor
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * onTerminateAllSuccess is never called directly here; it becomes the positive button of the
 * dialog posted once terminate-all succeeds.
 */
@Composable
fun ActiveDevicesScreen(
    isDark: Boolean = isAppDarkTheme(),
    viewModel: ActiveDevicesViewModel = hiltViewModel(),
    onTerminateAllSuccess: () -> Unit
) {

    // Each new state from the view model recomposes the screen and, because state is the key of
    // the effect below, restarts that effect.
    val state by viewModel.screenState.collectAsState()
    // The context is captured during composition so the dialog lambdas, which run later outside
    // composition, can still resolve string resources.
    val context = LocalContext.current


    // Only this first fetch passes true; the retry and refresh callbacks call getActiveDevices()
    // with its default argument.
    LaunchOnce {
        viewModel.getActiveDevices(true)
    }

    // The effect reruns whenever any field of state changes, but it posts the dialog only while
    // terminateAllStatus is SUCCESS; every other status does nothing.
    LaunchedEffect(state) {
        if (state.terminateAllStatus == CallStatus.SUCCESS) {
            // The dialog's positive button hands control back to the caller through
            // onTerminateAllSuccess.
            postDialogEventWithDefaults(
                localTerminate = false,
                content = context.getString(R.string.request_submitted_and_is_inprogress),
                positiveButtonCallBack = onTerminateAllSuccess
            )
        }

    }

    // Both actions open a confirmation dialog first, and the view model is called only from that
    // dialog's positive button, so dismissing the dialog changes nothing. onTerminateOthers
    // forwards its Boolean as onlineOnly, and onCloseSession puts the device's os into the
    // message.
    ContentSection(
        isDark = isDark,
        state = state,
        onTerminateOthers = { localTerminate ->
            postDialogEvent(
                infoIcon = R.drawable.info_circle_red,
                content = context.getString(R.string.terminateOtherDevicesMessage),
                positiveButtonCallBack = {
                    viewModel.terminateAllSessions(
                        onlineOnly = localTerminate
                    )
                },
            )
        },
        onCloseSession = { item ->
            postDialogEvent(
                infoIcon = R.drawable.info_circle_red,
                content = context.getString(R.string.do_you_want_to_close_session, item.os),
                positiveButtonCallBack = { viewModel.logoutByDeviceId(item) },
            )
        },
        onRefresh = {
            viewModel.getActiveDevices()
        }
    )

}

/**
 * Takes only state and callbacks and never touches the view model itself.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    state: ActiveDevicesViewModel.ScreenState,
    onTerminateOthers: (Boolean) -> Unit,
    onCloseSession: (ActiveSessionDeviceModel) -> Unit,
    onRefresh: () -> Unit
) {
    ScreenScaffold(
        topBar = {},
    ) {
        // This is true while either the device list or a terminate-all request is loading. Its
        // negation is passed as showTerminate, so list cards get false during either load.
        val isAnyLoading =
            state.screenState == CallStatus.LOADING || state.terminateAllStatus == CallStatus.LOADING

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The layout branches on activeDevicesStatus alone; screenState only feeds
            // isAnyLoading above.
            when (state.activeDevicesStatus) {
                CallStatus.SUCCESS -> {
                    // With a null currentDevice, a successful response draws nothing, not even the
                    // other-devices list.
                    if (state.currentDevice != null) {
                        // Current Device Section
                        Text(
                            text = stringResource(id = R.string.your_current_device),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.labelTextColor
                        )

                        // current  Device
                        DeviceCard(
                            isDark = isDark,
                            isCurrentDevice = true,
                            device = state.currentDevice,
                            showTerminate = false,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                            onSelect = {}
                        )

                        // A null list counts as size 0, so both a null and an empty list hide the
                        // terminate button and the list; one other device gives 1 > 0, and both
                        // appear. The button's onRefresh calls onTerminateOthers(false), which
                        // after confirmation reaches terminateAllSessions(onlineOnly = false).
                        if ((state.activeDevices?.size ?: 0) > 0) {

                            // terminate all
                            BorderedButton(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp)
                                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                                    .height(52.dp)
                                    .fillMaxWidth(),
                                title = stringResource(R.string.terminateOtherDevices),
                                textStyle = MaterialTheme.typography.titleMedium,
                                borderColor = MaterialTheme.colorScheme.buttonBorderColor,
                                pressedBorderColor = MaterialTheme.colorScheme.buttonBorderColor,
                                textColor = MaterialTheme.colorScheme.buttonTextColor,
                                pressedTextColor = MaterialTheme.colorScheme.buttonTextColor,
                                cornerRadius = 12.dp,
                                hasAnimation = true,
                                onRefresh = {
                                    onTerminateOthers.invoke(false)
                                }
                            )

                            // weight(1f) gives the lazy list the Column's height left below the
                            // header, card and button, so it scrolls within that space.
                            ListSection(
                                isDark = isDark,
                                state = state,
                                showTerminate = !isAnyLoading,
                                onCloseSession = onCloseSession,
                                onRefresh = onRefresh,
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.screenBackground),
                            )

                        }

                    }
                }

                // While loading, the screen shows the same current-device header over a
                // placeholder card, with no other-devices section.
                CallStatus.LOADING -> {
                    Text(
                        text = stringResource(id = R.string.your_current_device),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.labelTextColor,
                    )

                    DeviceCardLoading(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                    )
                }

                // On failure, the whole column content becomes a centered status view whose
                // onRefresh reloads through getActiveDevices().
                CallStatus.FAILURE -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CallStatusProgress(
                            callStatus = CallStatus.FAILURE,
                            onRefresh = onRefresh
                        )
                    }
                }

                // No header or card is drawn, leaving only the column's background.
                CallStatus.NOTHING -> {
                    // Empty state - nothing displayed
                }
            }
        }
    }


}

/**
 * The header Text and the LazyColumn are emitted straight into the caller's Column. Only the
 * LazyColumn gets the passed modifier, so the weight from ContentSection sizes the list and not
 * the header.
 */
@Composable
private fun ListSection(
    isDark: Boolean,
    modifier: Modifier = Modifier,
    state: ActiveDevicesViewModel.ScreenState,
    showTerminate: Boolean = false,
    onRefresh: () -> Unit,
    onCloseSession: (ActiveSessionDeviceModel) -> Unit
) {
    // Other Devices Section
    Text(
        text = stringResource(id = R.string.other_devices),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.labelTextColor,
    )

    // Other Devices List
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.screenBackground)
    ) {
        // The check guards itemsIndexed, which needs a non-null list; a null or empty list
        // produces no device rows.
        if (!state.activeDevices.isNullOrEmpty()) {
            // The padding depends on the index. With three devices, index 0 gets top 8 and bottom
            // 0, index 1 gets top 16 and bottom 0, and index 2 gets top 16 and bottom 16, so only
            // the last card has bottom space. Whatever DeviceCard hands to onSelect goes to
            // onCloseSession, which opens the close-session dialog.
            itemsIndexed(state.activeDevices) { index, device ->
                DeviceCard(
                    isDark = isDark,
                    isCurrentDevice = false,
                    device = device,
                    showTerminate = showTerminate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = if (index == 0) 8.dp else 16.dp,
                            end = 16.dp,
                            bottom = if (index < state.activeDevices!!.size - 1) 0.dp else 16.dp
                        ),
                    onSelect = { onCloseSession(it) },
                )
            }
        }

        // These trailing rows depend on the status passed in. An empty list after SUCCESS adds one
        // blank item, FAILURE adds a 100 dp retry row, and any other case adds nothing.
        if (state.activeDevicesStatus == CallStatus.SUCCESS && state.activeDevices?.isEmpty() == true) {
            item { }
        } else if (state.activeDevicesStatus == CallStatus.FAILURE) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The retry wraps onRefresh in a lambda, so it uses the same
                    // getActiveDevices() path as the full-screen failure view.
                    CallStatusProgress(
                        callStatus = state.activeDevicesStatus,
                        onRefresh = { onRefresh() }
                    )
                }
            }
        }
    }
}
