/*
 * Shows a blocking "under construction" screen that asks the view model for the app's status,
 * shows the returned title and message, and locks a retry button behind a countdown.
 * UnderConstructionScreen connects the view model to the stateless ContentSection and leaves the
 * screen when an availability event arrives. ContentSection owns the countdown: a one-second
 * effect keyed on the timer value counts it down and enables retry at zero, a retry tap disables
 * the button again, and a new status event restarts the count from the status's timerSeconds.
 * getTimerText formats the remaining seconds as minutes and seconds.
 */
package com.evridor.feature.splash.core.presentation.underconstruction

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.authentication.common.presentation.support.SupportBottomSheetKt
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * Entry composable for the route. onNavigateToSplash runs when the view model reports that the app
 * is available again, and onNavigateBack runs from the header back icon.
 */
@Composable
fun UnderConstructionScreen(
    isDark: Boolean = isAppDarkTheme(),
    model: UnderConstructionViewModel = hiltViewModel(),
    onNavigateToSplash: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Reading .value here subscribes this composable to the state flow, so each new ScreenState
    // recomposes both this screen and ContentSection.
    val state = model.screenState.collectAsState().value

    // The status check is requested from the OnCreate block, and the retry button in
    // ContentSection calls the same checkAppStatus.
    OnCreate {
        model.checkAppStatus()
    }

    // The effect is keyed on the event object, so each new availability event restarts it.
    // Navigation happens only when getContentIfNotHandled returns non-null content.
    LaunchedEffect(key1 = state.appIsAvailableEvent) {
        if (state.appIsAvailableEvent?.getContentIfNotHandled() != null) {
            onNavigateToSplash()
        }
    }

    // isDark is fixed to false here, so this caller never applies the extra top padding of the
    // main content. The theme choice reaches the illustration through isDarkTheme.
    ContentSection(
        isDark = false,
        isDarkTheme = isDark,
        state = state,
        onRetry = { model.checkAppStatus() },
        onBack = onNavigateBack
    )
}

/**
 * timerOverride and initialButtonEnabled let a caller start from a fixed countdown or an enabled
 * button. The screen above passes neither, so the countdown length comes from the status.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = false,
    isDarkTheme: Boolean,
    state: UnderConstructionViewModel.ScreenState,
    timerOverride: Int? = null,
    initialButtonEnabled: Boolean = false,
    onRetry: () -> Unit,
    onBack: () -> Unit = { }
) {
    val context = LocalContext.current
    // The countdown length falls back in order: the override, then appStatus.timerSeconds, then 0.
    // For example, with no override and timerSeconds 90 it is 90, and while appStatus is still
    // null it is 0.
    val maxTimer = timerOverride ?: run {
        state.appStatus?.timerSeconds
    } ?: 0

    // The timer is seeded from maxTimer only on first composition and is kept across configuration
    // changes. Later changes to maxTimer reach it only through the status-event effect below.
    var timer by rememberSaveable { mutableIntStateOf(maxTimer) }
    // The button starts disabled by default, so retry stays locked until the first countdown ends.
    var buttonEnabled by rememberSaveable { mutableStateOf(initialButtonEnabled) }

    // This uses plain remember, so unlike timer and buttonEnabled, an open support sheet is not
    // restored after recreation.
    var showSupport by remember { mutableStateOf(false) }

    // Each decrement changes the key, which cancels and restarts this effect and gives one tick
    // per second. Once buttonEnabled is true, the timer stops changing and the ticking stops. With
    // timer 3, the button is enabled after about three seconds, at 0. With a starting value of 0,
    // it is enabled after one tick, at -1.
    LaunchedEffect(timer) {
        delay(1_000)
        if (!buttonEnabled) {
            timer--
            if (timer <= 0) {
                buttonEnabled = true
            }
        }
    }

    // A new status event resets timer to the current maxTimer. Because timer is the key of the
    // effect above, this change starts a fresh countdown after a retry has disabled the button.
    LaunchedEffect(key1 = state.appStatusEvent) {
        if (state.appStatusEvent?.getContentIfNotHandled() != null) {
            timer = maxTimer
        }
    }

    // The sheet stays visible while showSupport is true, and its dismiss lambda clears the flag.
    if (showSupport) {
        SupportBottomSheetKt.SupportBottomSheet(null, { showSupport = false }, currentComposer, 0, 1)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundLight)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars),
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(modifier = Modifier.height(0.dp))

        // Header row with back button and logo
        Row {
            // Back button
            Image(
                modifier = Modifier
                    .padding(16.dp)
                    .size(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onBack() }
                    .padding(end = 26.dp),
                painter = painterResource(id = R.drawable.ic_back_white_svg),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
            )
            // The two equal-weight spacers split the free width, placing the logo between the back
            // icon and its invisible counterpart.
            Spacer(modifier = Modifier.weight(1f))
            // Logo
            Image(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .size(38.dp),
                painter = painterResource(id = R.drawable.ic_pod_logo),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(Green000)
            )
            Spacer(modifier = Modifier.weight(1f))

            // Invisible counterpart of the back button that keeps the logo centered
            Spacer(
                modifier = Modifier
                    .padding(16.dp)
                    .size(40.dp)
                    .padding(end = 26.dp)
            )
        }

        // Main content area
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = if (isDark) 16.dp else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Under construction illustration
            Image(
                modifier = Modifier
                    .heightIn(max = 200.dp)
                    .padding(horizontal = 80.dp)
                    .padding(top = 24.dp),
                painter = painterResource(
                    id =
                        if (isDarkTheme) {
                            // The illustration follows isDarkTheme, not isDark, which only
                            // controls top padding.
                            R.drawable.ic_under_construction_dark
                        } else R.drawable.ic_under_construction
                ),
                contentDescription = "under construction",
                contentScale = ContentScale.FillHeight
            )

            // The title and message fall back to empty text while appStatus is null, so the layout
            // keeps its shape before the status arrives.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                text = state.appStatus?.title ?: "",
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )

            // Main message
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = state.appStatus?.message ?: "",
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Footer with timer, retry and support
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Countdown timer
            Text(
                modifier = Modifier
                    .alpha(
                        if (buttonEnabled) {
                            // The timer is hidden with alpha rather than removed, so the footer
                            // keeps its height and the retry button stays in place when the
                            // countdown ends.
                            0f
                        } else {
                            1f
                        }
                    )
                    .padding(vertical = 16.dp),
                text = if (state.appStatusStatus == CallStatus.SUCCESS) {
                    // The timer text appears only after a successful status call. While loading,
                    // or after a failed call, the please-wait string shows instead.
                    timer.getTimerText()
                } else {
                    stringResource(R.string.please_wait)
                },
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            // Tapping disables the button before calling onRetry, so further taps are ignored
            // until a new status event resets the timer and it counts down again.
            ButtonOutline(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(52.dp),
                text = stringResource(R.string.retry),
                textStyle = MaterialTheme.typography.titleLarge,
                enabled = buttonEnabled,
                onClick = {
                    buttonEnabled = false
                    onRetry()
                }
            )
            // Support link
            if (state.appStatus?.showSupportButton == true) {
                // The link shows only when showSupportButton is exactly true, so a null appStatus
                // or a null flag hides it.
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            showSupport = true
                        }
                        .padding(top = 8.dp)
                        .padding(16.dp),
                    text = stringResource(R.string.call_support_faq),
                    color = Green000,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}

/**
 * Formats seconds as zero-padded minutes and seconds. It is composable because the non-positive
 * case reads a string resource.
 */
@Composable
private fun Int.getTimerText(): String =
    if (this > 0) {
        buildString {
            // Integer division and remainder split the total. For example, 125 gives minute 2 and
            // second 5, shown as "02:05", and 600 gives "10:00".
            val minute = (this@getTimerText / 60)
            val second = this@getTimerText % 60

            // Only values under 10 are padded, so minutes of 100 or more print in full: 6000 gives
            // "100:00".
            if (minute < 10) {
                append("0".plus(minute))
            } else {
                append("$minute")
            }

            append(":")

            if (second < 10) {
                append("0".plus(second))
            } else {
                append("$second")
            }
        }
    } else {
        // Zero or negative counts, such as the -1 left after a countdown starting at 0, show the
        // please-wait text instead of a time.
        stringResource(R.string.please_wait)
    }
