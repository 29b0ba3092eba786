/*
 * Shows the sessions of an account that has reached its active-device limit, lets the user close
 * sessions, and lets them enter the app once fewer devices than the limit remain.
 * ActiveDevicesLimitedScreen reads the screen state from ActiveDevicesLimitedViewModel. It starts
 * the device load, forwards the token result to AuthenticationViewModel, and passes state and
 * view-model callbacks to ContentSection. ContentSection only renders. Its one piece of local
 * state is a flag that locks the screen once exit is confirmed. Which controls are enabled, and
 * the button text, come from three call statuses held in the shared state.
 */
package com.evridor.wepod.presentation.screens.authentication.activedevices

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBarKt
import com.evridor.wepod.presentation.components.util.FeatureInfoToolbar
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.viewmodel.ActiveDevicesLimitedViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialog

import sessions.SessionItems

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Entry composable. The limit value fills the description text and also caps how many listed
 * devices still let the enter button work.
 */
@Composable
fun ActiveDevicesLimitedScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ActiveDevicesLimitedViewModel = hiltViewModel(),
    navigateToSplash: () -> Unit,
    limit: Int
) {
    // collectAsState recomposes this function on every new state emission. The value read through
    // the delegate is the latest snapshot.
    val state by viewModel.state.collectAsState()

    // The key is the constant true, so the device list is requested once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(true) {
        viewModel.getActiveDevices()
    }

    with(state) {
        // This effect is keyed on the state object, so it restarts whenever an unequal state is
        // emitted. The authorization event is sent only when getContentIfNotHandled returns
        // non-null content.
        LaunchedEffect(this) {
            tokenAvailableEvent?.getContentIfNotHandled()?.let {
                // The event carries state.ssoTokenByWepodToken, not the event's own content. Its
                // callback moves to the splash screen once authentication handles the result.
                authenticationViewModel.onEvent(
                    AuthenticationEvent.AuthorizationResultEvent(
                        state.ssoTokenByWepodToken
                    ) {
                        navigateToSplash()
                    }
                )
            }
        }
    }

    // The three view-model references are wrapped in remember(viewModel), so ContentSection
    // receives the same instances across recompositions. onExit is a new lambda on each pass.
    ContentSection(
        hasTopPadding = false,
        isDarkTheme = isDarkTheme,
        state = state,
        limit = limit,
        onRetry = remember(viewModel) { viewModel::getActiveDevices },
        onTerminateSession = remember(viewModel) { viewModel::logoutByDeviceId },
        onRefresh = remember(viewModel) { viewModel::getSsoTokenByWepodToken },
        onExit = { authenticationViewModel.onEvent(AuthenticationEvent.LogoutEvent) }
    )
}

/**
 * Stateless apart from the exit flag. With the default limit of 0 the enter button can never be
 * enabled, because a list size is never below 0. The default onRefresh and onExit do nothing.
 */
@Composable
private fun ContentSection(
    hasTopPadding: Boolean = false,
    isDarkTheme: Boolean,
    state: ActiveDevicesLimitedViewModel.ScreenState,
    limit: Int = 0,
    onRetry: () -> Unit,
    onTerminateSession: (ActiveSessionDeviceModel) -> Unit,
    onRefresh: () -> Unit = {},
    onExit: () -> Unit = {}
) {
    val context = LocalContext.current
    // Set to true only after the user confirms exit, and never reset here. From then on the
    // session items and the enter button are disabled and the exit dialog cannot reopen. As
    // remembered state, it is lost if this composable leaves composition.
    var isExitDialogShown by remember { mutableStateOf(false) }

    // Children are stacked in order: hidden toolbar, scrolling content, logo, exit icon, then the
    // bottom button on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.backgroundColor(MaterialTheme.colorScheme))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Zero height keeps the toolbar invisible. It is present only to carry the screen tag.
        FeatureInfoToolbar(
            modifier = Modifier.height(0.dp),
            featureInfoTag = FeatureInfoTags.ActiveDevicesLimitedScreen.tag
        )

        // The outer padding is applied before verticalScroll, so the scroll area itself is inset.
        // The top 64dp clears the top icons. The bottom 66dp equals the 50dp button plus its 16dp
        // padding. The later horizontal and optional top padding apply to the scrolled content.
        Column(
            modifier = Modifier
                .padding(top = 64.dp, bottom = 66.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = if (hasTopPadding) 16.dp else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration drawable is picked by isDarkTheme alone.
            Image(
                painter = painterResource(id = if (isDarkTheme) R.drawable.limited_active_devices_vector_dark else R.drawable.limited_active_devices_vector),
                contentDescription = null,
                modifier = Modifier.width(200.dp),
                contentScale = ContentScale.FillWidth
            )

            // The limit is passed as a string format argument, for example 3 becomes "3".
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 30.dp
                    ),
                text = stringResource(id = R.string.devices_limited_description, limit.toString()),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.headlineSmall
            )

            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 8.dp
                    ),
                    text = stringResource(id = R.string.devices_limited_hint),
                    color = ThemeColors.textColor(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelLarge
                )
                Image(
                    painter = painterResource(id = R.drawable.info_circle_red),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    colorFilter = ColorFilter.tint(ThemeColors.errorColor(MaterialTheme.colorScheme))
                )
            }

            // LOADING shows three placeholders and FAILURE shows a retry control. Every other
            // status, including any besides these two, falls through to the list or the empty
            // message.
            when (state.activeDevicesStatus) {
                CallStatus.LOADING -> {
                    repeat(3) {
                        SessionItems.placeholder(
                            modifier = Modifier
                                .padding(
                                    top = 16.dp
                                )
                        )
                    }
                }

                CallStatus.FAILURE -> {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Retry calls onRetry, which ActiveDevicesLimitedScreen binds to
                        // getActiveDevices, the same call that does the first load.
                        ProgressBarKt.retry(
                            callStatus = CallStatus.FAILURE,
                            onRetry = onRetry
                        )
                    }
                }

                else -> {
                    // A null list and an empty list are treated alike and both show the
                    // no-sessions text.
                    if ((state.activeDevices?.size ?: 0) > 0) {
                        state.activeDevices?.let {
                            // Only the last item gets 16dp bottom padding. With 3 devices, index 2
                            // gets it and indexes 0 and 1 get 0dp.
                            it.forEachIndexed { index, model ->
                                SessionItems.item(
                                    modifier = Modifier
                                        .padding(
                                            top = 16.dp,
                                            bottom = if (index == it.size - 1) 16.dp else 0.dp
                                        ),
                                    isDarkTheme = isDarkTheme,
                                    model = model,
                                    isEnabled = !isExitDialogShown
                                            && state.logoutByDeviceIdStatus != CallStatus.LOADING
                                            && state.ssoTokenByWepodTokenStatus != CallStatus.LOADING
                                            && state.ssoTokenByWepodTokenStatus != CallStatus.SUCCESS,
                                    onClose = {
                                        showAlertDialog(
                                            message = context.getString(
                                                R.string.do_you_want_to_close_session,
                                                model.os
                                            ),
                                            icon = R.drawable.info_circle_red,
                                            onConfirm = {
                                                onTerminateSession(model)
                                            }
                                        )
                                    }
                                )
                            }
                        }
                    } else {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(id = R.string.no_active_sessions),
                                color = ThemeColors.secondaryContentColor(MaterialTheme.colorScheme),
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
        }

        // The tinted logo is pinned to the top-end corner, over the scrolling content.
        Image(
            modifier = Modifier
                .padding(
                    all = 16.dp
                )
                .width(32.dp)
                .align(Alignment.TopEnd),
            painter = painterResource(id = R.drawable.ic_pod_logo),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(
                color = AppColors.podLogoColor()
            )
        )

        // This icon works as the exit control, and no ripple is drawn. Because padding(end =
        // 26.dp) comes after clickable, the touch area spans the full 40dp width while the icon is
        // drawn in the remaining 14dp.
        Image(
            modifier = Modifier
                .padding(
                    all = 16.dp
                )
                .width(40.dp)
                .align(Alignment.TopStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Once exit is confirmed, further taps open no new dialog.
                    if (!isExitDialogShown) {
                        showAlertDialog(
                            title = context.getString(R.string.quit_app_title),
                            message = context.getString(R.string.do_you_want_to_exit),
                            icon = R.drawable.ic_logout,
                            confirmText = context.getString(R.string.quit_app_title),
                            onConfirm = {
                                isExitDialogShown = true
                                onExit()
                            }
                        )
                    }
                }
                .padding(end = 26.dp)
                .align(Alignment.TopStart),
            painter = painterResource(id = R.drawable.ic_back_white_svg),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = ThemeColors.secondaryContentColor(MaterialTheme.colorScheme)
            )
        )

        // The button's onRefresh is bound to viewModel.getSsoTokenByWepodToken. It is enabled only
        // when the listed devices are fewer than limit, no call is loading, the token call has not
        // already succeeded, and exit was not confirmed. For example, with limit 3, three devices
        // keep it disabled and two devices enable it. A null list counts as 0.
        ActionButton(
            isEnabled = !isExitDialogShown
                    && (state.activeDevices?.size ?: 0) < limit
                    && state.activeDevicesStatus != CallStatus.LOADING
                    && state.logoutByDeviceIdStatus != CallStatus.LOADING
                    && state.ssoTokenByWepodTokenStatus != CallStatus.LOADING
                    && state.ssoTokenByWepodTokenStatus != CallStatus.SUCCESS,
            text = when {
                // The button shows "please wait" during any loading state or after token success.
                // When it is disabled only by the device count or by a confirmed exit, it still
                // shows the enter text.
                state.activeDevicesStatus == CallStatus.LOADING
                        || state.logoutByDeviceIdStatus == CallStatus.LOADING
                        || state.ssoTokenByWepodTokenStatus == CallStatus.LOADING
                        || state.ssoTokenByWepodTokenStatus == CallStatus.SUCCESS -> stringResource(R.string.please_wait)

                else -> stringResource(R.string.enter_app)
            },
            textStyle = MaterialTheme.typography.headlineSmall,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp)
                .height(50.dp),
            onClick = onRefresh,
        )
    }
}
