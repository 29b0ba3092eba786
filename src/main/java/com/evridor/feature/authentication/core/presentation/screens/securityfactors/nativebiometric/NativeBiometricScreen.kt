/*
 * Shows a biometric unlock screen that opens the device's biometric prompt shortly after it enters
 * composition, or an exit button when the device reports no usable biometrics.
 * NativeBiometricScreen holds the state (pending flag, availability, exit-confirmed flag),
 * registers the lifecycle observer and the back handler, and passes plain values and callbacks to
 * ContentSection, which only renders. When the prompt succeeds, the screen turns in-app
 * notifications back on, sends a true BiometricResult to the view model and then calls
 * onBackPressed. When it fails, the shown code only shows a toast. Confirming the exit dialog
 * sends Logout and swaps the fingerprint target for a progress bar.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import app.fetch.AuthEvent
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.BiometricHelper
import com.evridor.wepod.presentation.screens.authentication.components.ExitButton
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.splash.SplashLoading
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.showYesOrNoMessageDialog
import kotlinx.coroutines.delay
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.progressColor

@Composable
fun NativeBiometricScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    chatNotificationViewModel: ChatNotificationViewModel,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    // Reading the owner through rememberUpdatedState lets the DisposableEffect below use it as its
    // key, so the observer moves to a new owner if the current one changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Despite its name, this flag turns true only after the user confirms the exit dialog, and
    // ContentSection receives it as isError.
    val isExitDialogVisible = remember { mutableStateOf(false) }
    // The shown code sets this true only in OnCreate and false on ON_PAUSE. It decides whether the
    // back handler below is composed.
    val isBiometricPending = remember { mutableStateOf(false) }
    // Availability is read once when the screen is first composed and read again on every
    // ON_RESUME. If biometrics are turned on outside the app, returning to the screen switches the
    // exit button to the fingerprint view.
    val isBiometricAvailable = remember {
        mutableStateOf(BiometricHelper.isDeviceBiometricAvailable(context))
    }

    OnCreate {
        isBiometricPending.value = true
    }

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // In-app notifications are turned off each time the screen resumes and turned back
                // on only in the success callback of launchBiometricAuth.
                isBiometricAvailable.value = BiometricHelper.isDeviceBiometricAvailable(context)
                chatNotificationViewModel.disableInAppNotification()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                isBiometricPending.value = false
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the key changes, keeps a stale observer from
        // writing into this screen's state.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // The handler exists only while the pending flag is true. While it exists, pressing back sends
    // a failed BiometricResult and finishes the hosting activity. After ON_PAUSE clears the flag,
    // back presses get the default handling.
    if (isBiometricPending.value) {
        BackHandler {
            authenticationViewModel.onEvent(AuthEvent.BiometricResult(false))
            ActivityUtils.findActivity(context)?.finish()
        }
    }

    // Both the automatic launch and a tap on the fingerprint area call this local function. Each
    // call starts a new prompt through BiometricHelper.
    fun launchBiometricAuth() {
        BiometricHelper.authenticate(
            context = context,
            onSuccess = {
                chatNotificationViewModel.enableInAppNotification()
                authenticationViewModel.onEvent(
                    AuthEvent.BiometricResult(
                        true,
                    ),
                )
                onBackPressed()
            },
            onFail = {
                ToastHelper.showToast(
                    context.getString(R.string.biometric_not_entered_correct),
                    ToastType.ALERT,
                )
            },
        )
    }

    // The constant key makes this run once per entry into composition. Availability is checked
    // only at that moment, so if it was false then and later becomes true on resume, the prompt
    // opens only when the user taps. The prompt starts after a 500 ms delay.
    LaunchedEffect(true) {
        if (isBiometricAvailable.value) {
            delay(500)
            launchBiometricAuth()
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        isBiometricAvailable = isBiometricAvailable.value,
        isError = isExitDialogVisible.value,
        onTryClicked = {
            launchBiometricAuth()
        },
        onExitDialogClicked = {
            showYesOrNoMessageDialog(
                title = context.getString(R.string.quit_app_title),
                subtitle = context.getString(R.string.do_you_want_to_exit),
                subtitleImage = R.drawable.ic_logout,
                yesButtonTitle = context.getString(R.string.quit_app_title),
                onYesClick = {
                    isExitDialogVisible.value = true
                    authenticationViewModel.onEvent(AuthEvent.Logout)
                },
            )
        },
    )
}

@Composable
@Suppress("detekt:LongParameterList")
private fun ContentSection(
    isDarkTheme: Boolean,
    isBiometricAvailable: Boolean,
    isError: Boolean,
    onTryClicked: () -> Unit,
    onExitDialogClicked: () -> Unit,
) {
    // With biometrics available, the fingerprint UI sits inside SplashLoading, and its retry
    // listener opens the exit dialog. Without them, the only control is the exit button.
    if (isBiometricAvailable) {
        SplashLoading(
            isDarkTheme = isDarkTheme,
            addSpace = true,
            onRetryListener = onExitDialogClicked,
            height = 0.6f,
            content = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When the exit flag is true, a loading indicator replaces the tap target
                    // while Logout runs, so the user cannot start another prompt.
                    if (!isError) {
                        // The remembered interaction source and null indication make the whole
                        // icon-and-label column one tap target with no ripple.
                        Column(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onTryClicked() },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_fingerprint),
                                contentDescription = null,
                                modifier = Modifier.size(50.dp),
                                contentScale = ContentScale.FillWidth,
                                colorFilter = ColorFilter.tint(AppColors.textColor()),
                            )
                            Text(
                                text = stringResource(id = R.string.enter_with_fingerprint),
                                modifier = Modifier.padding(top = 20.dp),
                                color = AppColors.textColor(),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    } else {
                        // The loading state takes a no-op retry, so tapping the indicator does
                        // nothing.
                        ProgressBar(
                            callStatus = CallStatus.LOADING,
                            color = MaterialTheme.colorScheme.progressColor(),
                            onRetry = {},
                        )
                    }
                }
            },
        )
    } else {
        // This button gets the same exit-dialog callback that SplashLoading uses for retry in the
        // available branch.
        ExitButton(modifier = Modifier.fillMaxWidth().animateContentSize(),
            isDarkTheme,
            title = stringResource(id = R.string.exit),
            onClick = onExitDialogClicked,
        )
    }
}
