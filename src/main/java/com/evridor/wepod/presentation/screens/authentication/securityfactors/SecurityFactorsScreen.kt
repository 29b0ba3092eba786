/*
 * Renders the security settings screen and turns the outcomes of two-factor and fingerprint
 * actions into side effects. SecurityFactorsScreen collects state from three view models and
 * reacts to status changes with a logout, a blocking dialog or a toast. It passes its callbacks
 * down to ContentSection, which shows either the full settings list or a two-factor activation
 * view. Local state records whether back presses are swallowed and whether the change-password
 * bottom sheet is open.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SecuritySettingResource
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.isDarkThemeEnabled
import com.evridor.wepod.presentation.util.navigateToLogin
import com.evridor.wepod.presentation.util.postDialogEvent
import com.evridor.wepod.presentation.util.showAlertDialog
import securitysettings.AutoLogoutSection
import securitysettings.BiometricSection
import securitysettings.ChangePasswordSection
import securitysettings.TwoFactorActivationSection
import securitysettings.TwoFactorSection
import com.evridor.wepod.presentation.theme.screenBackgroundColor

@Composable
fun SecurityFactorsScreen(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    authenticationViewModel: AuthenticationViewModel,
    securityFactorsViewModel: SecurityFactorsViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    navigateToChangePassword: () -> Unit,
    navigateToNativeBiometricActivation: () -> Unit,
    navigateToAutoLogout: () -> Unit,
) {

    val context = LocalContext.current
    // Starts true, so back is blocked on first composition until the effect below recomputes it
    // from the current enable status.
    var isBackHandlerEnabled by remember { mutableStateOf(true) }
    val securityFactorsState by securityFactorsViewModel.getScreenState().collectAsState()
    val authenticationState by authenticationViewModel.getState().collectAsState()
    val clientConfigurationState by clientConfigurationViewModel.getState().collectAsState()
    var isChangePasswordBottomSheetOpen by remember { mutableStateOf(false) }

    // Swallows back presses while two-factor activation is loading or has succeeded
    BackHandler(enabled = isBackHandlerEnabled) {}

    // Keyed on the enable status, so it runs on first composition and on every status change. For
    // example, LOADING sets the flag to true, and a later non-success status sets it to false so
    // back works again. SUCCESS keeps back blocked and starts a logout whose callback navigates to
    // the login screen.
    LaunchedEffect(securityFactorsState.twoFactorEnableStatus) {
        val status = securityFactorsState.twoFactorEnableStatus
        isBackHandlerEnabled =
            status == CallStatus.SUCCESS ||
                status == CallStatus.LOADING
        if (status == CallStatus.SUCCESS) {
            authenticationViewModel.onEvent(AuthenticationEvent.Logout { navigateToLogin(context) })
        }
    }

    // The change-password section only sets this flag, so the sheet sits between the tap and the
    // actual navigation, which happens through navigateToOtp. Dismissing the sheet clears the
    // flag.
    if (isChangePasswordBottomSheetOpen) {
        ChangePasswordNotifyBottomSheetScreen(
            onDismiss = { isChangePasswordBottomSheetOpen = false },
            navigateToOtp = { navigateToChangePassword() },
        )
    }

    // Fires only when the disable status becomes SUCCESS. The logout event is sent first, then a
    // loading dialog is posted with an icon chosen by isDarkTheme.
    LaunchedEffect(securityFactorsState.twoFactorDisableStatus) {
        if (securityFactorsState.twoFactorDisableStatus == CallStatus.SUCCESS) {
            authenticationViewModel.onEvent(AuthenticationEvent.Logout { navigateToLogin(context) })
            val logoutIcon =
                if (isDarkTheme) R.drawable.ic_reset_password_logout_dark else R.drawable.ic_reset_password_logout
            postDialogEvent(
                false,
                loading = true,
                description = context.getString(R.string.logging_out_description_full),
                buttonText = context.getString(R.string.please_wait),
                icon = logoutIcon,
            )
        }
    }

    // The toast appears only when the event is non-null and getContentIfNotHandled returns
    // content. A null event, or a null result from that call, shows nothing.
    LaunchedEffect(authenticationState.biometricDisabledEvent) {
        if (authenticationState.biometricDisabledEvent?.getContentIfNotHandled() != null) {
            ToastHelper.show(context.getString(R.string.disable_fingerprint_message), ToastType.SUCCESS)
        }
    }

    // Falls back to false when the state value, its configuration or the flag is null, which hides
    // the two-factor section in ContentSection.
    val displayTwoFactorSwitchButton =
        clientConfigurationState.value
            ?.configuration
            ?.displayTwoFactorSwitchButton ?: false

    // Only the change-password callback is rewired to open the bottom sheet. Disabling the
    // fingerprint asks for confirmation first, and DisableFingerprint is sent only from the
    // dialog's onConfirm.
    ContentSection(
        securityFactorsState = securityFactorsState,
        authenticationState = authenticationState,
        twoFactorEnabledEvent = displayTwoFactorSwitchButton,
        navigateToChangePassword = {
            isChangePasswordBottomSheetOpen = true
        },
        navigateToAutoLogout = { navigateToAutoLogout() },
        onTwoFactorEnableTrue = {
            securityFactorsViewModel.twoFactorEnable(true)
        },
        onTwoFactorDisable = { securityFactorsViewModel.disableTwoFactor(true) },
        navigateToNativeBiometricActivation = { navigateToNativeBiometricActivation() },
        onDisableFingerprint = {
            showAlertDialog(
                title = context.getString(R.string.remove_fingerprint_title),
                description = context.getString(R.string.remove_fingerprint_description),
                icon = R.drawable.icon_fingerprint,
                onConfirm = {
                    authenticationViewModel.onEvent(AuthenticationEvent.DisableFingerprint(true))
                },
            )
        },
    )
}

/**
 * Chooses the layout once from authenticationState.isSecurityFactorsAvailable. When that flag is
 * true it stacks the two-factor section (only if twoFactorEnabledEvent is true), then the
 * biometric, change-password and auto-logout sections. Otherwise it shows only the activation
 * section. Every callback defaults to a no-op.
 */
@Composable
private fun ContentSection(
    securityFactorsState: SecurityFactorsViewModel.ScreenState,
    authenticationState: AuthenticationViewModel.ScreenState,
    twoFactorEnabledEvent: Boolean,
    navigateToChangePassword: () -> Unit = {},
    navigateToAutoLogout: () -> Unit = {},
    onTwoFactorEnableTrue: () -> Unit = {},
    onTwoFactorDisable: () -> Unit = {},
    navigateToNativeBiometricActivation: () -> Unit = {},
    onDisableFingerprint: () -> Unit = {},
) {
    // rememberSaveable has no keys, so the flag is captured at first composition and kept across
    // recreation. A later change in the authentication state does not switch between the two
    // layouts while this composable stays in the composition.
    val showSecurityFactors by rememberSaveable {
        mutableStateOf(authenticationState.isSecurityFactorsAvailable)
    }
    // Prefers the text from ResourceManager and uses the bundled string only when that lookup
    // returns null.
    val twoFactorInformationText =
        ResourceManager.getSecuritySettingText(
            ResourceCategories.SECURITY_SETTING.get(),
            SecuritySettingResource.TWO_FACTOR_BUTTON_INFORMATION.get(),
        ) ?: stringResource(R.string.two_factor_button_information_text)
    ScreenScaffold(
        topBar = {},
        content = {
            if (showSecurityFactors) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(
                            MaterialTheme.colorScheme.screenBackgroundColor(),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Reflects the client configuration flag computed by the caller, not the
                    // current two-factor status.
                    if (twoFactorEnabledEvent) {
                        TwoFactorSection(Modifier, securityFactorsState, twoFactorInformationText, onTwoFactorDisable)
                    }
                    // The fingerprint is reported as enabled when either the biometric flag or the
                    // native biometric flag is true. Device availability is passed separately.
                    BiometricSection(
                        Modifier,
                        authenticationState.isBiometricEnabled || authenticationState.isNativeBiometricEnabled,
                        authenticationState.isDeviceBiometricAvailable,
                        navigateToNativeBiometricActivation,
                        onDisableFingerprint,
                    )
                    ChangePasswordSection(Modifier, navigateToChangePassword)
                    AutoLogoutSection(Modifier, navigateToAutoLogout)
                }
            } else {
                // Here the only action is onTwoFactorEnableTrue, which the caller wires to
                // twoFactorEnable(true). Its SUCCESS then triggers the logout effect in
                // SecurityFactorsScreen.
                TwoFactorActivationSection(Modifier.fillMaxSize(), securityFactorsState, onTwoFactorEnableTrue)
            }
        },
    )
}
