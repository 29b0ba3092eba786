/*
 * Builds the security settings screen, where the user turns two-factor authentication on or off
 * and, while it is on, manages the app password and fingerprint login. SecurityFactorsScreen holds
 * six view models, requests the two-factor status once, and passes their states and callbacks into
 * ContentSection. ContentSection chooses what to show from the loaded two-factor status. When
 * two-factor comes back enabled, it requests fingerprint status and shows the fingerprint section
 * below the disable button. A successful enable or disable call logs the user out and shows a
 * logging-out progress dialog.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.FingerPrintStatusResponse
import com.evridor.wepod.model.TwoFactorResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.authentication.securityfactors.components.FingerprintViewStatus
import com.evridor.wepod.ui.screens.authentication.securityfactors.components.FingerprintWidget
import com.evridor.wepod.ui.screens.authentication.securityfactors.components.TwoFactorCustomButton
import com.evridor.wepod.ui.screens.authentication.securityfactors.enums.TwoFactorAuthenticationStatus
import com.evridor.wepod.ui.screens.authentication.viewmodel.FingerprintEnableDisableViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.FingerprintRemoveViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.FingerprintStatusViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.TwoFactorDisableViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.TwoFactorEnableViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.TwoFactorStatusViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.PasswordIconTint
import com.evridor.wepod.ui.theme.TwoFactorIconTint
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.subtitleText
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.authentication.securityfactors.SecurityFactorsFragmentDirections
import com.google.gson.Gson

/**
 * Each view model defaults to a Hilt-provided instance. The screen reads their public state fields
 * directly, so it recomposes whenever those states change. Each user action maps to exactly one
 * view model call, or to two reset calls.
 */
@Composable
fun SecurityFactorsScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    authManager: AuthManager,
    navigateToChangePassword: () -> Unit,
    fingerprintStatusViewModel: FingerprintStatusViewModel = hiltViewModel(),
    fingerprintRemoveViewModel: FingerprintRemoveViewModel = hiltViewModel(),
    fingerprintEnableDisableViewModel: FingerprintEnableDisableViewModel = hiltViewModel(),
    twoFactorStatusViewModel: TwoFactorStatusViewModel = hiltViewModel(),
    twoFactorEnableViewModel: TwoFactorEnableViewModel = hiltViewModel(),
    twoFactorDisableViewModel: TwoFactorDisableViewModel = hiltViewModel(),
) {

    val context = LocalContext.current
    // rememberSaveable keeps this flag across configuration changes and saved-state restore.
    // Because of that, the two-factor status is fetched only the first time the screen is shown,
    // not after every recreation.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }
    // Loads the two-factor status once when the screen is first shown
    LaunchedEffect(onCreate) {
        // Setting onCreate to false changes the effect key, so the effect launches once more with
        // false and does nothing. The saved false value also stops a recreated screen from calling
        // again.
        if (onCreate) {
            // The first load passes false. The retry path from ContentSection calls the same
            // method with true.
            twoFactorStatusViewModel.call(false)
            onCreate = false
        }
    }
    // The key is the enable call's status, so this block runs each time that status changes. Only
    // SUCCESS acts; LOADING, ERROR and NOTHING pass through without any effect.
    LaunchedEffect(twoFactorEnableViewModel.state.status) {
        if (twoFactorEnableViewModel.state.status == CallStatus.SUCCESS) {
            // Logout runs before the dialog is shown. The activity is looked up from the
            // composition's context, which must lead to an Activity for the helper to find one.
            authManager.logout(
                activity = ActivityUtils.findActivity(context),
                isSessionExpired = false,
                isFromBarNotification = false
            )
            // The dialog shows the logging-out text with a please-wait button label.
            DialogHelper.showProgressDialog(
                secondChance = false,
                hasBackground = true,
                text = context.getString(R.string.logging_out_description_full),
                buttonText = context.getString(R.string.please_wait),
                icon = when (isDarkTheme) {
                    // isDarkTheme defaults to the system setting, so the dark icon is used
                    // whenever the device is in dark mode unless a caller overrides it.
                    true -> R.drawable.ic_reset_password_logout_dark
                    false -> R.drawable.ic_reset_password_logout
                },
            )
        }
    }
    // This block repeats the enable-success logic for the disable call. Any change to the logout
    // or dialog steps has to be made in both effects to keep them the same.
    LaunchedEffect(twoFactorDisableViewModel.state.status) {
        if (twoFactorDisableViewModel.state.status == CallStatus.SUCCESS) {
            authManager.logout(
                activity = ActivityUtils.findActivity(context),
                isSessionExpired = false,
                isFromBarNotification = false
            )
            DialogHelper.showProgressDialog(
                secondChance = false,
                hasBackground = true,
                text = context.getString(R.string.logging_out_description_full),
                buttonText = context.getString(R.string.please_wait),
                icon = when (isDarkTheme) {
                    true -> R.drawable.ic_reset_password_logout_dark
                    false -> R.drawable.ic_reset_password_logout
                },
            )
        }
    }
    // ContentSection is driven only by these state snapshots and lambdas.
    // onTwoFactorEnabledChanged forwards its Boolean to the fingerprint status call.
    // onFingerprintRemoveClick clears both the remove and the enable/disable states before
    // anything else happens.
    ContentSection(
        navigateToChangePassword = navigateToChangePassword,
        twoFactorStatus = twoFactorStatusViewModel.state,
        twoFactorEnableState = twoFactorEnableViewModel.state,
        twoFactorDisableState = twoFactorDisableViewModel.state,
        fingerprintStatus = fingerprintStatusViewModel.state,
        fingerprintRemoveState = fingerprintRemoveViewModel.state,
        fingerprintEnableDisableState = fingerprintEnableDisableViewModel.state,
        onTwoFactorEnabledChanged = {
            fingerprintStatusViewModel.call(it)
        },
        onFingerprintEnrollClick = {
            fingerprintRemoveViewModel.call(true)
        },
        onFingerprintRemoveToggle = {
            fingerprintEnableDisableViewModel.call(true, it)
        },
        onFingerprintRemoveClick = {
            fingerprintRemoveViewModel.reset()
            fingerprintEnableDisableViewModel.reset()
        },
        onTwoFactorStatusRetry = {
            twoFactorStatusViewModel.call(true)
        },
        onTwoFactorEnableClick = {
            twoFactorEnableViewModel.call(true)
        },
        onTwoFactorDisableClick = {
            twoFactorDisableViewModel.call(true)
        },
    )
}

/**
 * status defaults to NOTHING, and SecurityFactorsScreen never passes it. So outside the preview,
 * FingerprintWidget always receives FingerprintViewStatus.NOTHING here.
 */
@Composable
private fun ContentSection(
    navigateToChangePassword: () -> Unit,
    status: FingerprintViewStatus = FingerprintViewStatus.NOTHING,
    twoFactorStatus: TwoFactorStatusViewModel.ScreenState,
    twoFactorEnableState: TwoFactorEnableViewModel.ScreenState,
    twoFactorDisableState: TwoFactorDisableViewModel.ScreenState,
    fingerprintStatus: FingerprintStatusViewModel.StatusScreenState,
    fingerprintRemoveState: FingerprintRemoveViewModel.RemoveScreenState,
    fingerprintEnableDisableState: FingerprintEnableDisableViewModel.ScreenState,
    onTwoFactorEnabledChanged: (Boolean) -> Unit,
    onFingerprintEnrollClick: () -> Unit,
    onFingerprintRemoveToggle: (Boolean) -> Unit,
    onFingerprintRemoveClick: () -> Unit,
    onTwoFactorStatusRetry: () -> Unit,
    onTwoFactorEnableClick: () -> Unit,
    onTwoFactorDisableClick: () -> Unit,
) {
    val context = LocalContext.current
    // This flag selects which section is shown. It starts false, so EnableTwoFactorComponent, with
    // its progress indicator, is visible until the status call succeeds. It is saveable, so the
    // chosen section survives recreation.
    var twoFactorEnabled by rememberSaveable {
        mutableStateOf(false)
    }
    // Non-success states leave twoFactorEnabled at its last value. Example: if the result status
    // equals ENABLED.value, the flag becomes true and fingerprint status is requested with false.
    // If the result is null or holds any other value, the flag becomes false and no fingerprint
    // call is made.
    LaunchedEffect(key1 = twoFactorStatus) {
        if (twoFactorStatus.status == CallStatus.SUCCESS) {
            twoFactorEnabled =
                twoFactorStatus.result?.status == TwoFactorAuthenticationStatus.ENABLED.value
            if (twoFactorEnabled) {
                onTwoFactorEnabledChanged(false)
            }
        }
    }

    Scaffold(
        topBar = {
            getSecurityFactorsToolbar()
        },
    ) {
        // True shows the disable button plus the password and fingerprint rows. False shows only
        // the enable button, so fingerprint settings can't be reached without two-factor.
        when (twoFactorEnabled) {
            true -> {
                Column {
                    DisableTwoFactorComponent(
                        status = twoFactorStatus,
                        onRetry = onTwoFactorStatusRetry,
                        state = twoFactorDisableState,
                        onClick = onTwoFactorDisableClick,
                    )
                    // Fingerprint settings are hidden while two-factor is being disabled
                    if (twoFactorDisableState.status != CallStatus.LOADING &&
                        twoFactorDisableState.status != CallStatus.SUCCESS
                    ) {
                        // The composition context is passed down so the enrollment and removal
                        // navigation lambdas can reach NavigationHelper.
                        FingerprintManagementComponent(
                            onPasswordClick = navigateToChangePassword,
                            status = status,
                            fingerprintStatus = fingerprintStatus,
                            fingerprintRemoveState = fingerprintRemoveState,
                            fingerprintEnableDisableState = fingerprintEnableDisableState,
                            onTwoFactorEnabledChanged = onTwoFactorEnabledChanged,
                            onFingerprintEnrollClick = onFingerprintEnrollClick,
                            onFingerprintRemoveToggle = onFingerprintRemoveToggle,
                            context = context,
                            onRemoveClick = onFingerprintRemoveClick
                        )
                    }
                }
            }

            // This branch also covers the loading and error phases of the status call, because
            // twoFactorEnabled stays false until a successful result says ENABLED.
            false -> EnableTwoFactorComponent(
                status = twoFactorStatus,
                onRetry = onTwoFactorStatusRetry,
                state = twoFactorEnableState,
                onClick = onTwoFactorEnableClick,
            )
        }
    }
}

/**
 * Renders ContentSection with sample data. Two-factor is enabled and succeeded, the enable and
 * disable calls are idle, and the fingerprint is registered, deletable and disabled. That
 * fingerprint data is parsed with Gson from a bundled mock JSON asset.
 */
@Composable
private fun Preview() {
    val context = (LocalContext.current)
    val fingerprintStatusResponse =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/finger_print_status_mock.json") },
            FingerPrintStatusResponse::class.java,
        )
    // The sample content is wrapped in AppTheme, called with true.
    AppTheme(true) {
        ContentSection(
            navigateToChangePassword = {},
            status = FingerprintViewStatus.REGISTERED_ENABLED,
            twoFactorStatus = TwoFactorStatusViewModel.ScreenState(
                result = TwoFactorResponse(TwoFactorAuthenticationStatus.ENABLED.value),
                status = CallStatus.SUCCESS,
            ),
            twoFactorEnableState = TwoFactorEnableViewModel.ScreenState(
                result = Any(),
                status = CallStatus.NOTHING,
            ),
            twoFactorDisableState = TwoFactorDisableViewModel.ScreenState(
                result = Any(),
                status = CallStatus.NOTHING,
            ),
            fingerprintStatus = FingerprintStatusViewModel.StatusScreenState(
                result = fingerprintStatusResponse.copy(
                    isDeletable = true,
                    isRegistered = true,
                    isEnabled = false
                ),
                status = CallStatus.SUCCESS,
            ),
            fingerprintRemoveState = FingerprintRemoveViewModel.RemoveScreenState(),
            fingerprintEnableDisableState = FingerprintEnableDisableViewModel.ScreenState(),
            onTwoFactorEnabledChanged = {},
            onFingerprintEnrollClick = {},
            onFingerprintRemoveToggle = {},
            onFingerprintRemoveClick = {},
            onTwoFactorStatusRetry = {},
            onTwoFactorEnableClick = {},
            onTwoFactorDisableClick = {},
        )
    }
}

/**
 * Shows the caption and the deactivate button only when the status call has succeeded. For any
 * other status it shows a full-size centred CircularProgressBar, which gets the status and the
 * retry callback.
 */
@Composable
private fun DisableTwoFactorComponent(
    status: TwoFactorStatusViewModel.ScreenState,
    onRetry: () -> Unit,
    state: TwoFactorDisableViewModel.ScreenState,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (status.status) {
            CallStatus.SUCCESS -> {
                Text(
                    text = stringResource(id = R.string.two_factor_caption),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = 16.dp, bottom = 6.dp),
                    color = MaterialTheme.colors.subtitleText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1,
                )
                // Tapping the button only opens a confirmation dialog. onClick, and so the disable
                // request, runs only from the dialog's confirm action. The button is disabled
                // while the request is LOADING and after it reaches SUCCESS, so the request can't
                // be sent twice.
                TwoFactorCustomButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.colors.cardBackground),
                    text = stringResource(id = R.string.deactivate_two_factor),
                    iconRes = R.drawable.ic_guard_tick,
                    iconTint = TwoFactorIconTint,
                    onClick = {
                        DialogHelper.showConfirmDialog(
                            false,
                            title = context.getString(R.string.deactivate_two_factor_title),
                            message = context.getString(R.string.deactivate_two_factor_description),
                            topIcon = R.drawable.ic_alert_orange,
                            buttonText = context.getString(R.string.deactivate_two_factor),
                            confirmAction = {
                                onClick()
                            },
                        )
                    },
                    enabled = state.status != CallStatus.LOADING &&
                            state.status != CallStatus.SUCCESS,
                    isActive = true,
                )
            }

            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // onRetry leads to twoFactorStatusViewModel.call(true), so an error shown here
                // lets the user re-request the status.
                CircularProgressBar(callStatus = status.status, onError = onRetry)
            }
        }
    }
}

/**
 * Mirrors DisableTwoFactorComponent for the enable path. It uses the activate strings and isActive
 * false, and confirming calls onClick, which leads to twoFactorEnableViewModel.call(true).
 */
@Composable
private fun EnableTwoFactorComponent(
    status: TwoFactorStatusViewModel.ScreenState,
    onRetry: () -> Unit,
    state: TwoFactorEnableViewModel.ScreenState,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (status.status) {
            CallStatus.SUCCESS -> {
                Text(
                    text = stringResource(id = R.string.two_factor_caption),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .padding(top = 16.dp, bottom = 6.dp),
                    color = MaterialTheme.colors.subtitleText,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1,
                )
                // Like the deactivate button, this is disabled while the enable request is LOADING
                // or has reached SUCCESS. A success triggers logout in SecurityFactorsScreen, so
                // the button is not offered again.
                TwoFactorCustomButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.colors.cardBackground),
                    text = stringResource(id = R.string.activate),
                    iconRes = R.drawable.ic_guard_tick,
                    iconTint = TwoFactorIconTint,
                    onClick = {
                        DialogHelper.showConfirmDialog(
                            false,
                            title = context.getString(R.string.activate_two_factor_title),
                            message = context.getString(R.string.activate_two_factor_description),
                            topIcon = R.drawable.ic_alert_orange,
                            buttonText = context.getString(R.string.activate),
                            confirmAction = {
                                onClick()
                            },
                        )
                    },
                    enabled = state.status != CallStatus.LOADING &&
                            state.status != CallStatus.SUCCESS,
                    isActive = false,
                )
            }

            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Every status other than SUCCESS, including NOTHING before the first call, is
                // handed to the progress bar, which decides what to draw and when to offer retry.
                CircularProgressBar(callStatus = status.status, onError = onRetry)
            }
        }
    }
}

/**
 * Lays out two rows under their own captions: the app password row and the fingerprint widget. The
 * password row just calls onPasswordClick. All fingerprint state and actions are passed on to
 * FingerprintWidget.
 */
@Composable
private fun FingerprintManagementComponent(
    onPasswordClick: () -> Unit,
    status: FingerprintViewStatus,
    fingerprintStatus: FingerprintStatusViewModel.StatusScreenState,
    fingerprintRemoveState: FingerprintRemoveViewModel.RemoveScreenState,
    fingerprintEnableDisableState: FingerprintEnableDisableViewModel.ScreenState,
    onTwoFactorEnabledChanged: (Boolean) -> Unit,
    onFingerprintEnrollClick: () -> Unit,
    onFingerprintRemoveToggle: (Boolean) -> Unit,
    context: Context,
    onRemoveClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.security_password_management),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            color = MaterialTheme.colors.subtitleText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1,
        )
        // This button passes neither enabled nor isActive, so it relies on TwoFactorCustomButton's
        // defaults for both.
        TwoFactorCustomButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground),
            text = stringResource(id = R.string.appPassword),
            iconRes = R.drawable.ic_setting_security_factors,
            iconTint = PasswordIconTint,
            onClick = { onPasswordClick() },
        )
        Text(
            text = stringResource(id = R.string.security_fingerprint_management),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            color = MaterialTheme.colors.subtitleText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1,
        )
        Column {
            // Arguments are passed by position, so their order must match FingerprintWidget's
            // parameter list exactly. Swapping two lambdas of the same type, such as the last two
            // navigation callbacks, would still compile.
            FingerprintWidget(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colors.cardBackground),
                status,
                fingerprintStatus,
                fingerprintRemoveState,
                fingerprintEnableDisableState,
                onRemoveClick,
                onTwoFactorEnabledChanged,
                onFingerprintEnrollClick,
                onFingerprintRemoveToggle,
                {
                    // The second-to-last lambda opens fingerprint enrollment.
                    navigateToFingerprintEnrollment(context)
                },
                {
                    // The last lambda opens fingerprint removal.
                    navigateToFingerprintRemoval(context)
                },
            )
        }
    }
}

/**
 * Passes the security factors fragment id together with the toPrimary direction to
 * NavigationHelper, using the context captured from the composition.
 */
private fun navigateToFingerprintEnrollment(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.securityFactorsFragment,
        SecurityFactorsFragmentDirections.toPrimary()
    )
}

/**
 * Same as the enrollment helper, but with the toSecondary direction.
 */
private fun navigateToFingerprintRemoval(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.securityFactorsFragment,
        SecurityFactorsFragmentDirections.toSecondary()
    )
}
