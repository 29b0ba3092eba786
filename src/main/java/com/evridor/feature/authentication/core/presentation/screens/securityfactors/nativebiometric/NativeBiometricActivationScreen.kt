/*
 * Shows a biometric activation screen that picks one of two centred bodies: an activation prompt
 * when the device reports biometrics available, or a not-activated notice otherwise. The public
 * composable checks availability once on first composition and again on every ON_RESUME, so
 * returning from system settings updates the view in place. It collects the view model's state to
 * learn whether registration is running; while it is, system back is blocked and the flag is
 * passed to the prompt. Activation is sent to the view model as a RegisterBiometric event, while
 * cancel in either body calls the caller's onBack.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import com.evridor.wepod.presentation.theme.LogoTint
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.toolbarContentColor

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.FingerprintResource
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.R
import com.evridor.core.presentation.components.util.Toolbar
import app.fetch.AuthEvent
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.components.ActivateBiometricScreen
import com.evridor.feature.authentication.core.presentation.screens.components.DeviceBiometricNotActivatedScreenKt
import com.evridor.wepod.presentation.screens.authentication.BiometricHelper.isDeviceBiometricAvailable
import androidx.compose.runtime.currentComposer
import app.fetch.ScreenTags
import com.evridor.core.common.util.isAppDarkTheme

@Composable
fun NativeBiometricActivationScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps this flag across recompositions. Its first value comes from one availability
    // check, and only the resume observer below changes it afterwards.
    var biometricStatus by remember {
        mutableStateOf(isDeviceBiometricAvailable(context))
    }

    // rememberUpdatedState tracks the latest lifecycle owner. Because the DisposableEffect is
    // keyed on it, a new owner removes the old observer and registers a fresh one on the new
    // lifecycle.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // The lookup result wins, and the bundled string is used only when the lookup returns null.
    val sectionTitle = ResourceManager.getResourceValue(
        resourceCategory = ResourceCategories.FINGERPRINT.get(),
        resourceKey = FingerprintResource.BIOMETRIC_ACTIVATION_TITLE.get()
    ) ?: stringResource(id = R.string.enable_fingerprint_title)

    // This lookup has no bundled fallback, so a null result becomes an empty subtitle where
    // ContentSection is called.
    val warningMessage = ResourceManager.getResourceValue(
        resourceCategory = ResourceCategories.FINGERPRINT.get(),
        resourceKey = FingerprintResource.COMPATIBLE_NOT_REGISTERED.get()
    )

    // collectAsState subscribes to the view model's state, so each new state recomposes this
    // screen and re-reads the registration flag.
    val uiState = authenticationViewModel.state.collectAsState().value

    val isRegisteringBiometric = uiState.isRegisteringBiometric

    // While the registration runs, this handler swallows system back with a no-op, so the user
    // can't leave the screen that way. Otherwise back behaves normally.
    BackHandler(isRegisteringBiometric) {}

    // Keyed on uiState.onCancel, this block runs on first composition and again each time that
    // value changes. Each run hands the current state, onBack and resources to
    // enableFingerprintMessage.
    LaunchedEffect(uiState.onCancel) {
        enableFingerprintMessage(uiState, onBack, context.resources)
    }

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // Refresh the biometric status whenever the screen resumes
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Writing the remembered state triggers recomposition. ContentSection then
                // switches between prompt and notice if biometrics were enabled or removed while
                // the screen was in the background.
                biometricStatus = isDeviceBiometricAvailable(context)
            }
        }

        lifecycle.addObserver(lifecycleObserver)
        // Removing the observer on dispose stops the lifecycle from calling into this composable's
        // state after it leaves composition or after the owner changes.
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // isRegisteringBiometric is passed as the prompt's isBiometricEnabled argument. The activate
    // lambda only sends an event, and any outcome reaches this screen back through uiState.
    ContentSection(
        isDarkTheme = isDarkTheme,
        showLoginContent = biometricStatus,
        isBiometricEnabled = isRegisteringBiometric,
        title = sectionTitle,
        subtitle = warningMessage ?: "",
        onActivate = { sendBiometricActivationEvent(model = authenticationViewModel) },
        onCancel = { onBack() }
    )

}

/**
 * Stateless layout that draws the background, header image, toolbar and logo at the top, then one
 * centred body chosen by showLoginContent.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    showLoginContent: Boolean,
    isBiometricEnabled: Boolean,
    title: String,
    subtitle: String,
    onActivate: () -> Unit,
    onCancel: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground)
    ) {
        // The header artwork follows isDarkTheme, so a caller that overrides the default theme
        // gets the matching image.
        Image(
            painter = painterResource(
                if (isDarkTheme) R.drawable.splash_top_white_back_ground_dark
                else R.drawable.splash_top_white_back_ground
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )

        // The navigation icon is hidden, so the user leaves through the body's cancel action or
        // system back, and system back is blocked during registration.
        Toolbar(
            Modifier.align(Alignment.TopCenter),
            Color.Transparent,
            MaterialTheme.colorScheme.toolbarContentColor,
            hideNavigationIcon = true,
            showInfoIcon = true,
            helpTarget = ScreenTags.NativeBiometricActivationScreen.tag
        )

        Image(
            painter = painterResource(R.drawable.ic_pod_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp)
                .align(Alignment.TopCenter)
                .width(30.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(LogoTint)
        )

        // When true, the activation prompt gets both callbacks. When false, the notice receives
        // only onCancel, so it cannot send an activation event.
        if (showLoginContent) {
            ActivateBiometricScreen(
                Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .align(Alignment.Center),
                title,
                subtitle,
                isBiometricEnabled,
                onActivate,
                onCancel
            )
        } else {
            DeviceBiometricNotActivatedScreenKt.DeviceBiometricNotActivatedScreen(
                Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .align(Alignment.Center),
                isDarkTheme,
                null, onCancel, currentComposer, 0, 4
            )
        }
    }
}

/**
 * Asks the session to register this device's biometric credential.
 */
private fun sendBiometricActivationEvent(model: AuthenticationViewModel) {
    // Nothing is returned here, and the screen reacts only to later changes in the view model's
    // collected state.
    model.onEvent(
        event = AuthEvent.RegisterBiometric
    )
}
