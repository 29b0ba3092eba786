/*
 * Shows a full-screen holding page with a title and message taken from the app status config, plus
 * a countdown that enables a retry button when it reaches zero. The countdown is local saved
 * state: one effect ticks it down each second, and another resets it whenever the screen state
 * delivers a new app status event. Pressing retry disables the button and calls onRestart, so the
 * countdown only runs again after such an event. A back icon sends a back press to the host
 * activity, and a support link can open a support bottom sheet. The previews build the state from
 * a mock JSON asset parsed with Gson.
 */
package com.evridor.wepod.presentation.screens.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.AppStatusConfigResponse
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.authentication.support.SupportBottomSheetFragment
import com.evridor.wepod.view.fragments.splash.viewmodel.SplashViewModel
import com.google.gson.Gson
import kotlinx.coroutines.delay

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val configJson = context.assets?.let { AssetReader.read(it, "mock/app_status_mock.json") }
    val mock = Gson().fromJson(configJson, AppStatusConfigResponse::class.java)
    AppTheme(darkTheme = false) {
        // The explicit timerSeconds of 10 overrides the mock config's timer, and the button starts
        // enabled, so the countdown text is hidden from the first frame.
        UnderConstructionScreen(
            onRestart = {},
            state = SplashViewModel.ScreenState(
                appStatus = mock,
            ),
            timerSeconds = 10,
            buttonInitiallyEnabled = true,
            darkIcon = false,
            topSpacing = true,
        )
    }
}

@Preview
@Composable
private fun Preview1() {
    val context = LocalContext.current
    val configJson = context.assets?.let { AssetReader.read(it, "mock/app_status_mock.json") }
    val mock = Gson().fromJson(configJson, AppStatusConfigResponse::class.java)
    AppTheme(darkTheme = true) {
        // No timer override is given and the button starts disabled, so the countdown starts from
        // the mock's own timerSeconds, and the support link is hidden.
        UnderConstructionScreen(
            onRestart = {},
            state = SplashViewModel.ScreenState(
                appStatus = mock.copy(showSupportButton = false),
            ),
            buttonInitiallyEnabled = false,
            darkIcon = true,
            topSpacing = true,
        )
    }
}

@Preview
@Composable
private fun Preview3() {
    val context = LocalContext.current
    val configJson = context.assets?.let { AssetReader.read(it, "mock/app_status_mock.json") }
    val mock = Gson().fromJson(configJson, AppStatusConfigResponse::class.java)
    AppTheme(darkTheme = false) {
        // Because appStatusStatus is SUCCESS, the countdown shows as minutes and seconds; 120
        // seconds renders as "02:00".
        UnderConstructionScreen(
            onRestart = {},
            state = SplashViewModel.ScreenState(
                appStatusStatus = CallStatus.SUCCESS,
                appStatus = mock.copy(
                    showSupportButton = false,
                    timerSeconds = 120,
                ),
            ),
            darkIcon = false,
            topSpacing = false,
        )
    }
}

/**
 * The caller passes the whole splash screen state, and onRestart runs each time retry is pressed.
 */
@Composable
fun UnderConstructionScreen(
    topSpacing: Boolean = false,
    darkIcon: Boolean,
    state: SplashViewModel.ScreenState,
    // When set, overrides the timer from the app status config.
    timerSeconds: Int? = null,
    buttonInitiallyEnabled: Boolean = false,
    onRestart: () -> Unit,
) {
    val context = LocalContext.current
    // The explicit parameter wins, then the config value, then 0; with 0 the first tick takes the
    // timer to -1 and enables the button after about one second.
    val timerInitialValue = timerSeconds ?: state.appStatus?.timerSeconds ?: 0
    // rememberSaveable uses timerInitialValue only on first composition, and it survives
    // configuration changes; later changes to the config only take effect through the event reset
    // below.
    var timerRemaining by rememberSaveable { mutableIntStateOf(timerInitialValue) }
    var buttonEnabled by rememberSaveable { mutableStateOf(buttonInitiallyEnabled) }
    // Keying on timerRemaining relaunches this effect after every decrement, which gives one tick
    // per second; starting from 3 it goes 2, 1, 0 and enables the button about three seconds in.
    LaunchedEffect(timerRemaining) {
        delay(1000L)
        // Once the button is enabled the timer no longer changes, so the key stays the same and
        // the loop stops until something else changes timerRemaining.
        if (!buttonEnabled) {
            timerRemaining -= 1
            if (timerRemaining <= 0) {
                buttonEnabled = true
            }
        }
    }
    // A new event resets the timer, which changes the key of the countdown effect and restarts
    // ticking; if the timer already equals the initial value, the state does not change and no new
    // tick starts.
    LaunchedEffect(state.appStatusEvent) {
        state.appStatusEvent?.getContent()?.let {
            timerRemaining = timerInitialValue
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = ThemeColors.background(MaterialTheme.colorScheme))){
        // The top row holds a back icon, the logo centred by two equal weights, and a matching
        // invisible box on the right.
        Row(verticalAlignment = Alignment.Top) {
            Image(
                modifier = Modifier
                    .padding(16.dp)
                    .size(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // If no activity can be found from the context, the tap does nothing.
                        ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                    }
                    .padding(end = 26.dp),
                painter = painterResource(id = R.drawable.ic_back_white_svg),
                colorFilter = ColorFilter.tint(ThemeColors.iconTint(MaterialTheme.colorScheme)),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .size(38.dp),
                painter = painterResource(id = R.drawable.ic_pod_logo),
                colorFilter = ColorFilter.tint(ThemeAccents.link()),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.weight(1f))
            // This box has the same padding and size as the back icon, so the space on both sides
            // of the logo is equal and the logo stays centred; tapping it also triggers back.
            Spacer(
                modifier = Modifier
                    .padding(16.dp)
                    .size(40.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                    }
                    .padding(end = 26.dp),
            )
        }
        // This middle area takes all the leftover height and scrolls, so a long message cannot
        // push the retry area off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = if (topSpacing) 16.dp else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image variant follows the darkIcon parameter, not the current theme.
            Image(
                modifier = Modifier
                    .heightIn(max = 200.dp)
                    .padding(horizontal = 80.dp)
                    .padding(top = 24.dp),
                painter = painterResource(
                    id = if (darkIcon) {
                        R.drawable.ic_under_construction_dark
                    } else {
                        R.drawable.ic_under_construction
                    },
                ),
                contentScale = ContentScale.FillHeight,
                contentDescription = "under construction",
            )
            // If there is no app status, the title and message render as empty text.
            Text(
                text = state.appStatus?.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
            Text(
                text = state.appStatus?.message ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Before the status call succeeds this shows the please-wait string instead of the
            // countdown.
            Text(
                text = if (state.appStatusStatus == CallStatus.SUCCESS) {
                    getTimerText(timerRemaining)
                } else {
                    stringResource(id = R.string.please_wait)
                },
                modifier = Modifier
                    .alpha(if (buttonEnabled) 0f else 1f)
                    .padding(vertical = 16.dp),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            // The click first disables the button, which makes the countdown text visible again
            // and blocks repeated taps while the restart runs.
            ButtonOutline(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(52.dp),
                textStyle = MaterialTheme.typography.titleLarge,
                text = stringResource(id = R.string.retry),
                enabled = buttonEnabled,
                onClick = {
                    buttonEnabled = false
                    onRestart.invoke()
                },
            )
            // A null app status or a null flag hides the support link.
            if (state.appStatus?.showSupportButton == true) {
                Text(
                    text = stringResource(id = R.string.call_support_faq),
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // The bottom sheet is shown on the hosting activity, cast to
                            // AppCompatActivity.
                            SupportBottomSheetFragment
                                .show(ActivityUtils.getActivity(context) as AppCompatActivity, true)
                        }
                        .padding(top = 8.dp)
                        .padding(16.dp),
                    color = ThemeAccents.link(),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
    }
}

/**
 * Formats the seconds as zero-padded minutes and seconds: 125 gives "02:05" and 600 gives "10:00",
 * while more than 99 minutes prints the full count, so 6000 gives "100:00". Zero or negative
 * values give the please-wait string, and this needs a composable context because it reads a
 * string resource.
 */
@Composable
private fun getTimerText(timer: Int): String {
    return if (timer > 0) {
        val minutes = timer / 60
        val seconds = timer % 60
        "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
    } else {
        stringResource(id = R.string.please_wait)
    }
}
