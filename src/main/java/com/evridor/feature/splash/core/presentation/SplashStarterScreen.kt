package com.evridor.feature.splash.core.presentation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AuthEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.ClientVersionResponse
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.R

/**
 * The first screen (written from V2's `presentation/screens/splash/SplashStarterScreen` over the
 * current [SplashStarterViewModel]): it runs the splash sequence (app status, client version,
 * service store and response components); an app under construction opens that screen, a client
 * version the server requires to update shows its dialog, and at the end the stored session
 * decides between home and login. The other destinations the graph hands in (onboarding, the
 * devices limit, profile wizard, Sayyah account, a fresh splash) are steps the current view
 * models announce nowhere; they stay in the signature the graph calls.
 */
@Composable
fun SplashStarterScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    appViewModel: AppViewModel,
    viewModel: SplashStarterViewModel = hiltViewModel(),
    chatViewModel: ChatViewModel,
    navigateToUnderConstruction: () -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateToLogin: () -> Unit,
    navigateToActiveDevicesLimited: (Int) -> Unit,
    navigateToProfileWizard: () -> Unit,
    navigateToSayyahAccount: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToSplash: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val authState by authenticationViewModel.state.collectAsState()
    var forceUpdate by remember { mutableStateOf<ClientVersionResponse?>(null) }
    var message: String? by rememberSaveable { mutableStateOf<String?>(null) }

    LaunchedEffect(true) { viewModel.checkAppStatus(context) }
    LaunchedEffect(state.underConstructionEvent) {
        if (state.underConstructionEvent?.getContentIfNotHandled() != null) navigateToUnderConstruction()
    }
    LaunchedEffect(state.forceUpdateEvent) {
        state.forceUpdateEvent?.getContentIfNotHandled()?.let { forceUpdate = it }
    }
    LaunchedEffect(state.errorMessageEvent) {
        state.errorMessageEvent?.getContentIfNotHandled()?.let { message = it }
    }
    LaunchedEffect(state.splashFinishedEvent) {
        if (state.splashFinishedEvent?.getContentIfNotHandled() != null) authenticationViewModel.onEvent(AuthEvent.SignIn)
    }
    LaunchedEffect(authState.navigateToMainEvent) {
        if (authState.navigateToMainEvent?.getContentIfNotHandled() != null) navigateToHome()
    }
    LaunchedEffect(authState.navigateToLoginEvent) {
        if (authState.navigateToLoginEvent?.getContentIfNotHandled() != null) navigateToLogin()
    }

    forceUpdate?.let { ForceUpdateDialog(it) }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_pod_logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size(96.dp),
        )
        message?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = it,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Center,
            )
        }
        CircularProgressBar(
            modifier = Modifier.padding(top = 24.dp),
            status = if (message.isNullOrEmpty()) CallStatus.LOADING else CallStatus.FAILURE,
            onRetry = {
                message = null
                state.onRetry()
            },
        )
    }
}

/** The update the server requires: its description, and a button that opens its address. */
@Composable
private fun ForceUpdateDialog(response: ClientVersionResponse) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.update)) },
        text = { Text(listOfNotNull(response.version, response.description).joinToString("\n")) },
        confirmButton = {
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.url)))
            }) { Text(stringResource(R.string.update)) }
        },
    )
}
