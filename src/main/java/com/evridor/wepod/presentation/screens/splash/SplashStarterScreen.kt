/*
 * Drives the splash screen. It connects chat, pushes each authentication state into
 * SplashStarterViewModel and, once authentication is initiated, either closes the activity for a
 * pending auto update or sends the Login event. Each one-shot event in the view model's screen
 * state has its own LaunchedEffect, which turns it into a navigation callback, a call on the
 * authentication view model or a flag that opens the auto-update sheet. The token events loop
 * back: refresh results return to the splash view model as TokenRefreshed, and a new token resets
 * the navigation flag. ContentSection draws the progress dialog and any error text, with retry and
 * dismiss handlers.
 */
package com.evridor.wepod.presentation.screens.splash

import android.app.Activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.AppProgressBarDialog
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.autoupdate.AutoUpdateBottomSheetScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.SuspendEffect
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialog

import com.evridor.wepod.presentation.theme.j2
import com.evridor.wepod.presentation.theme.l2

@Composable
fun SplashStarterScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    appViewModel: AppViewModel,
    viewModel: SplashStarterViewModel = hiltViewModel(),
    chatViewModel : ChatViewModel,
    navigateToUnderConstruction: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToActiveDevicesLimited: (Int) -> Unit,
    navigateToProfileWizard: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToSplash: () -> Unit,
) {

    val context = LocalContext.current
    // Kept with rememberSaveable so it survives recomposition and configuration changes, which
    // stops Login being sent again until the new-token effect resets it.
    var navigated by rememberSaveable { mutableStateOf(false) }
    // Each event field read below is a wrapper, and its effect is keyed on that wrapper, so a
    // changed wrapper reruns the effect; only a non-null content acts.
    val splashStarterState by viewModel.screenState.collectAsState()
    val authState by authenticationViewModel.state.collectAsState()
    // Set to true by the clientVersionStatus effect and back to false by the sheet's dismiss
    // lambda; saveable state keeps the sheet open across rotation.
    var autoUpdateBottomSheetState by rememberSaveable { mutableStateOf(false) }
    val updateAppState by appViewModel.state.collectAsState()
    if (autoUpdateBottomSheetState)
        AutoUpdateBottomSheetScreen(isDarkTheme, splashStarterState.clientVersionStatus?.data) {
            autoUpdateBottomSheetState = false
        }

    // Chat connection is started here whatever the authentication outcome turns out to be.
    SuspendEffect {
        chatViewModel.connect()
    }

    // Runs on every new authState, and the state is handed to the view model before the navigation
    // decision so Login works on the current state.
    LaunchedEffect(authState) {
        viewModel.setAuthenticationState(authState)
        // updateAppState is read as captured in this composition and is not a key, so a change to
        // update state alone does not rerun this block.
        if (!navigated && authState.isInitiated) {
            // A pending auto update closes the app instead of continuing to log in
            if (updateAppState.isAutoUpdate()){
                // App values are cleared before finishing; if findActivity returns null nothing is
                // finished and the screen stays.
                appViewModel.clearAppValues()
                val activity: Activity? = findActivity(context)
                activity?.finish()
            }else {
                viewModel.handleEvent(context, SplashEvent.Login)
                // Set only after Login is dispatched, so later auth states with isInitiated still
                // true do not dispatch it twice.
                navigated = true
            }
        }
    }

    LaunchedEffect(splashStarterState.underConstructionEvent) {
        if (splashStarterState.underConstructionEvent?.content != null) {
            return@LaunchedEffect navigateToUnderConstruction.invoke()
        }
    }
    LaunchedEffect(splashStarterState.onboardingEvent) {
        if (splashStarterState.onboardingEvent?.content != null) {
            return@LaunchedEffect navigateToOnboarding.invoke()
        }
    }

    LaunchedEffect(splashStarterState.loginEvent) {
        if (splashStarterState.loginEvent?.content != null) {
            return@LaunchedEffect navigateToLogin.invoke()
        }
    }
    LaunchedEffect(splashStarterState.activeDevicesLimitedEvent) {
        if (splashStarterState.activeDevicesLimitedEvent?.content != null) {
            // The event's data is passed on as the argument, e.g. data 3 calls
            // navigateToActiveDevicesLimited(3).
            return@LaunchedEffect navigateToActiveDevicesLimited.invoke(splashStarterState.activeDevicesLimitedEvent!!.data)
        }
    }
    LaunchedEffect(splashStarterState.clientVersionAvailableEvent) {
        val clientVersion = splashStarterState.clientVersionAvailableEvent?.content
        if (clientVersion != null) {
            // A forced update goes through the app view model, while clientVersionStatus below
            // only opens the dismissible sheet.
            return@LaunchedEffect appViewModel.showForceUpdate(clientVersion)
        }
    }
    LaunchedEffect(splashStarterState.clientVersionStatus) {
        if (splashStarterState.clientVersionStatus?.content != null) {
            autoUpdateBottomSheetState = true
        }
    }
    LaunchedEffect(splashStarterState.profileStatus) {
        if (splashStarterState.profileStatus?.content != null) {
            return@LaunchedEffect navigateToProfileWizard.invoke()
        }
    }
    LaunchedEffect(splashStarterState.homeEvent) {
        if (splashStarterState.homeEvent?.content != null) {
            return@LaunchedEffect navigateToHome.invoke()
        }
    }
    LaunchedEffect(splashStarterState.newTokenAvailableEvent) {
        if (splashStarterState.newTokenAvailableEvent?.content != null) {
            // Clearing the flag lets the next initiated auth state dispatch Login again; the
            // callback sends the user back to the splash route.
            navigated = false
            authenticationViewModel.onEvent(AuthenticationEvent.NewTokenAvailable { navigateToSplash.invoke() })
        }
    }
    LaunchedEffect(splashStarterState.tokenRefreshEvent) {
        if (splashStarterState.tokenRefreshEvent?.content != null) {
            // The refresh callback reports back as TokenRefreshed, so the splash view model
            // resumes its flow after the token is renewed.
            authenticationViewModel.onEvent(AuthenticationEvent.RefreshToken {
                viewModel.handleEvent(context, SplashEvent.TokenRefreshed)
            })
        }
    }
    LaunchedEffect(splashStarterState.logoutEvent) {
        if (splashStarterState.logoutEvent?.content != null) {
            authenticationViewModel.onEvent(AuthenticationEvent.Logout)
        }
    }
    // Completion of authentication is forwarded to the splash view model, which emits the next
    // event handled above.
    LaunchedEffect(authState.completedEvent) {
        if (authState.completedEvent?.content != null) {
            viewModel.handleEvent(context, SplashEvent.AuthenticationCompleted)
        }
    }
    // The lambda runs when the error container is tapped, after ContentSection has already cleared
    // its local message.
    ContentSection(isDarkTheme, splashStarterState) {
        // Asks for confirmation before logging out
        showAlertDialog(
            message = context.getString(StringRes.do_you_want_to_exit),
            title = context.getString(StringRes.quit_app_title),
            icon = DrawableRes.ic_logout,
            confirmText = context.getString(StringRes.quit_app_title),
            onConfirm = { authenticationViewModel.onEvent(AuthenticationEvent.Logout) },
        )
    }


}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: SplashStarterViewModel.ScreenState,
    onMessageDismissed: () -> Unit = {},
) {
    // Error text on display: set by errorEvent, cleared by clearErrorEvent, a container tap or a
    // dialog dismissal.
    var message: String? by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(state.errorEvent) {
        val errorMessage = state.errorEvent?.content
        if (errorMessage != null) {
            message = errorMessage
        }
    }
    LaunchedEffect(state.clearErrorEvent) {
        if (state.clearErrorEvent?.content != null) {
            message = null
        }
    }
    // The tappable container shows only when a message exists and the settings enable the
    // whitelist check.
    AppProgressBar(
        isDarkTheme = isDarkTheme,
        shouldShowMessageContainer = message != null && state.settings.isWhiteListCheckEnabled(),
        onContainerClicked = {
            message = null
            onMessageDismissed()
        },
        alpha = 0.6f,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // An empty string counts as no message here but still as non-null for the container
            // flag above. For example, a message of "" shows no text and a LOADING dialog, yet the
            // container can still appear.
            if (message != null && message?.isNotEmpty() == true) {
                Text(
                    text = message ?: "",
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.l2(),
                    textAlign = TextAlign.Center,
                )
            }
            // FAILURE is shown only for a non-empty message. Dismissing clears the message before
            // calling onRetry, so the retry starts from LOADING.
            AppProgressBarDialog(
                callStatus = if (message != null && message?.isNotEmpty() == true) CallStatus.FAILURE else CallStatus.LOADING,
                containerColor = MaterialTheme.colorScheme.j2(),
                onDismissRequest = {
                    message = null
                    state.onRetry()
                },
            )
        }
    }
}
