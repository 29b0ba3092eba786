/*
 * Shows a blocking screen while the app is unavailable, with a countdown before Retry is allowed
 * and a way back to the splash flow. UnderConstructionScreen collects the view model's
 * screenState, asks it for the app status, and navigates to splash once the view model raises its
 * availability event. ContentSection keeps the countdown, retry flag and dialog visibility
 * locally, and resets the countdown each time a new status event arrives. Retry clicks go back to
 * the view model through checkAppStatus, so the next status event restarts the countdown.
 * getTimerText turns the remaining seconds into the label above the Retry button.
 */
package com.evridor.wepod.presentation.screens.splash.underconstruction

import android.util.Log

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
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.AppToolbar
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.onCreate

import com.evridor.wepod.presentation.components.util.ActionButton
import support.SupportDialog

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.background
import com.evridor.wepod.presentation.theme.icon
import com.evridor.wepod.presentation.theme.text

import kotlinx.coroutines.delay

/**
 * Entry composable that wires the view model to the content. It navigates only through
 * onNavigateToSplash, and passes onBack straight down to both top-row click targets.
 */
@Composable
fun UnderConstructionScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: UnderConstructionViewModel = hiltViewModel(),
    onNavigateToSplash: () -> Unit,
    onBack: () -> Unit
) {
    // Reading value here means the screen recomposes with the newest snapshot on every screenState
    // emission.
    val state = model.screenState.collectAsState().value

    onCreate(
        onCreate = { model.checkAppStatus() }
    )

    // Keyed on the event object, so each new event instance runs this once. A null event, or one
    // whose content comes back null, leaves the user on this screen.
    LaunchedEffect(state.appIsAvailableEvent) {
        if (state.appIsAvailableEvent?.getContentIfNotHandled() != null) {
            Log.d(
                "SplashStarterViewModel",
                "under construction finished! go back to splash"
            )
            onNavigateToSplash()
        }
    }

    // isCompact is always false from this caller, so the scrolling column gets no extra top
    // padding.
    ContentSection(
        isCompact = false,
        isDarkTheme = isDarkTheme,
        state = state,
        onRetry = { model.checkAppStatus() },
        onBack = onBack
    )
}

@Composable
private fun ContentSection(
    isCompact: Boolean = false,
    isDarkTheme: Boolean,
    state: UnderConstructionViewModel.UnderConstructionScreenState,
    timerSecondsOverride: Int? = null,
    isRetryingInitially: Boolean = false,
    onRetry: () -> Unit,
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    // Precedence is override, then the status's timerSeconds, then 0. For example, with no
    // override and timerSeconds 90 this is 90; with no status loaded yet it is 0.
    val initialSeconds = timerSecondsOverride
        ?: state.appStatus?.timerSeconds ?: 0
    // The saved value is seeded only on the first composition, so a later change in initialSeconds
    // does not reach it. Only the appStatusEvent effect below resets it.
    var remainingSeconds by rememberSaveable { mutableIntStateOf(initialSeconds) }
    var isRetrying by rememberSaveable { mutableStateOf(isRetryingInitially) }
    // Uses plain remember rather than rememberSaveable, so the dialog does not survive a
    // configuration change.
    var isSupportDialogVisible by remember { mutableStateOf(false) }

    // Counts down once per second; reaching zero enables the Retry button.
    LaunchedEffect(remainingSeconds) {
        // The effect is keyed on remainingSeconds, so each decrement relaunches it, forming a
        // one-second loop. Once isRetrying is true nothing changes and the loop stops.
        delay(1000)
        if (!isRetrying) {
            // Starting from 3, the values go 3, 2, 1, 0, and at 0 Retry is enabled. With an
            // initial value of 0, one tick gives -1, which also enables it.
            remainingSeconds--
            if (remainingSeconds <= 0) {
                isRetrying = true
            }
        }
    }

    // A fresh status event restarts the countdown from the latest initialSeconds. Because that
    // changes remainingSeconds, it also relaunches the tick loop above.
    LaunchedEffect(state.appStatusEvent) {
        if (state.appStatusEvent?.getContentIfNotHandled() != null) {
            remainingSeconds = initialSeconds
        }
    }

    if (isSupportDialogVisible) {
        SupportDialog(
            onDismiss = {
                isSupportDialogVisible = false
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background())
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // Zero height, so the toolbar takes no visible space; the row below draws its own back
        // icon.
        AppToolbar(
            modifier = Modifier.height(0.dp),
            showBackButton = false,
            onBackClick = null
        )

        Row {
            // Outer 16dp padding and a 40dp size make the tap target. The inner end padding of
            // 26dp then shrinks the drawn icon inside it, and indication null removes the ripple.
            Image(
                painter = painterResource(id = DrawableRes.ic_back_white_svg),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBack() }
                    )
                    .padding(end = 26.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.icon())
            )

            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = DrawableRes.ic_pod_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .size(38.dp),
                colorFilter = ColorFilter.tint(AppColors.primary()),
                contentScale = ContentScale.FillWidth
            )

            Spacer(modifier = Modifier.weight(1f))

            // Same size and click target as the back icon, keeping the logo centred
            Spacer(
                modifier = Modifier
                    .padding(16.dp)
                    .size(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBack() }
                    )
                    .padding(end = 26.dp)
            )
        }

        // weight(1f) gives this column the leftover height, keeping the timer and buttons pinned
        // at the bottom. Its content scrolls when it overflows.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = if (isCompact) 16.dp else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration follows isDarkTheme rather than the system setting, so the caller
            // decides which variant to show.
            Image(
                modifier = Modifier
                    .heightIn(max = 200.dp)
                    .padding(horizontal = 80.dp)
                    .padding(top = 24.dp),
                painter = painterResource(
                    id = if (isDarkTheme) {
                        DrawableRes.ic_under_construction_dark
                    } else {
                        DrawableRes.ic_under_construction
                    }
                ),
                contentDescription = "under construction",
                contentScale = ContentScale.FillHeight
            )
            // orEmpty keeps the layout in place with blank text while appStatus is still null.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                text = state.appStatus?.title.orEmpty(),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.text(),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = state.appStatus?.message.orEmpty(),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.text(),
                textAlign = TextAlign.Center
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Alpha 0 hides the label during retry but keeps its space, so the button does not
            // jump. The label shows the timer only after a successful status call and "please
            // wait" otherwise.
            Text(
                modifier = Modifier
                    .alpha(if (isRetrying.not()) 1f else 0f)
                    .padding(vertical = 16.dp),
                text = if (state.appStatusStatus == CallStatus.SUCCESS) {
                    getTimerText(remainingSeconds)
                } else {
                    stringResource(StringRes.please_wait)
                },
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.text(),
                textAlign = TextAlign.Center
            )

            // Enabled only after the countdown ends. The click clears isRetrying, which shows the
            // label again, but the countdown restarts only when the next status event resets
            // remainingSeconds.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(52.dp),
                text = stringResource(StringRes.retry),
                style = MaterialTheme.typography.titleLarge,
                enabled = isRetrying,
                onClick = {
                    isRetrying = false
                    onRetry()
                }
            )
            // Shown only when showSupportButton is explicitly true; a null status or flag hides
            // it.
            if (state.appStatus?.showSupportButton == true) {
                Text(
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Only shows SupportDialog, which is drawn before the column in the
                            // same composable and closes through its onDismiss.
                            isSupportDialogVisible = true
                        }
                        .padding(top = 8.dp)
                        .padding(16.dp),
                    text = stringResource(StringRes.call_support_faq),
                    style = MaterialTheme.typography.titleLarge,
                    color = AppColors.primary()
                )
            }
        }
    }
}

/**
 * Formats seconds as zero-padded minutes and seconds. For example, 125 gives 2 and 5, so "02:05",
 * and 600 gives "10:00". Minutes are not capped, so 6000 gives "100:00", and zero or negative
 * values show the "please wait" string.
 */
@Composable
@Suppress("MagicNumber")
private fun getTimerText(timerValue: Int): String {
    return if (timerValue > 0) {
        val minutes = timerValue / 60
        val remainingSeconds = timerValue % 60
        "${if (minutes < 10) "0" else ""}$minutes:${if (remainingSeconds < 10) "0" else ""}$remainingSeconds"
    } else {
        stringResource(StringRes.please_wait)
    }
}
