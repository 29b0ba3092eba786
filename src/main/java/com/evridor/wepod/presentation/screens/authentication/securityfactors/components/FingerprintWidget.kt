/*
 * Shows the fingerprint security-factor controls, driven by three view-model states: the status
 * check, removal, and enable/disable. Each state feeds its own LaunchedEffect, which turns call
 * results into a local FingerprintViewStatus, a loading flag, dialogs or a back press.
 * ContentSection draws only from that local status and flag, and sends user taps through confirm
 * dialogs to the caller's callbacks. After a removal or enable/disable succeeds, onResetStates is
 * called; a removal also asks for a fresh status through onCallStatus(true), which the status
 * effect then maps again.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.authentication.viewmodel.FingerprintEnableDisableViewModel
import com.evridor.wepod.presentation.screens.authentication.viewmodel.FingerprintRemoveViewModel
import com.evridor.wepod.presentation.screens.authentication.viewmodel.FingerprintStatusViewModel
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DialogUtils

/**
 * Keeps a local view status rather than reading the states directly, because the removal and
 * enable/disable results must override what the last status check said.
 */
@Composable
fun FingerprintWidget(
    modifier: Modifier = Modifier,
    status: FingerprintViewStatus = FingerprintViewStatus.NOTHING,
    statusState: FingerprintStatusViewModel.State,
    removeState: FingerprintRemoveViewModel.State,
    enableDisableState: FingerprintEnableDisableViewModel.State,
    onResetStates: () -> Unit,
    onCallStatus: (Boolean) -> Unit,
    onCallRemove: () -> Unit,
    onCallEnableDisable: (Boolean) -> Unit,
    navigateToActivationScreen: () -> Unit,
    navigateToIncompatibleScreen: () -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so the status argument only seeds the first composition; later changes
    // to it are ignored and the effects below drive the value.
    var fStatus by remember { mutableStateOf(status) }
    // True while an enable/disable call is in flight; it dims the content and makes the
    // registered-state buttons ignore clicks.
    var isEnableLoading by remember { mutableStateOf(false) }
    // Keyed on the whole state object, so the effect reruns each time the status view model emits
    // a state that is not equal to the previous one.
    LaunchedEffect(statusState) {
        when (statusState.callStatus) {
            CallStatus.FAILURE -> {
                fStatus = FingerprintViewStatus.FAILED
            }

            // NOTHING is treated as loading, so a spinner shows before the first status call has
            // even started.
            CallStatus.LOADING, CallStatus.NOTHING -> fStatus = FingerprintViewStatus.LOADING

            CallStatus.SUCCESS -> {
                // A success without a response leaves the current view status untouched.
                val response = statusState.response ?: return@LaunchedEffect
                // Checks run in order: compatibility, then registration, then enabled. For
                // example, compatible true, registered true and enabled false gives
                // REGISTERED_DISABLED.
                fStatus =
                    if (!response.isCompatible) FingerprintViewStatus.NOT_COMPATIBLE
                    else if (!response.isRegistered) FingerprintViewStatus.READY_TO_ACTIVATE
                    else if (!response.isEnabled) FingerprintViewStatus.REGISTERED_DISABLED
                    else FingerprintViewStatus.REGISTERED_ENABLED
            }

        }
    }
    // Removal results come in separately from the status check; a success hands control back to
    // the status flow instead of setting a final view status itself.
    LaunchedEffect(removeState) {
        when (removeState.callStatus) {
            CallStatus.FAILURE -> {
                // The safe calls mean nothing happens when no activity or dispatcher is found from
                // the context.
                ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            }

            CallStatus.LOADING -> fStatus = FingerprintViewStatus.LOADING

            CallStatus.SUCCESS -> {
                DialogUtils.showDialog(
                    message = removeState.response?.message,
                    icon = DrawableRes.ic_success_solid
                )
                // Re-requesting the status rebuilds fStatus from the status effect. Resetting
                // afterwards keeps this SUCCESS branch from firing again for the same result.
                onCallStatus(true)
                onResetStates()
            }
            else -> {}

        }
    }
    // While this call runs, fStatus keeps its value, so the toggle and delete buttons stay on
    // screen, dimmed by isEnableLoading.
    LaunchedEffect(enableDisableState) {
        when (enableDisableState.callStatus) {
            CallStatus.FAILURE -> {
                ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                isEnableLoading = false
            }

            CallStatus.LOADING -> {
                isEnableLoading = true
            }

            CallStatus.SUCCESS -> {
                // The result is matched against true, false and anything else. A value that is
                // neither true nor false leads to a back press instead of a status change.
                when (enableDisableState.result) {
                    true -> {
                        fStatus = FingerprintViewStatus.REGISTERED_ENABLED
                        DialogUtils.showDialog(
                            message = context.getString(StringRes.enable_fingerprint_message),
                            icon = DrawableRes.ic_success_solid
                        )
                    }

                    false -> {
                        fStatus = FingerprintViewStatus.REGISTERED_DISABLED
                        DialogUtils.showDialog(
                            message = context.getString(StringRes.disable_fingerprint_message),
                            icon = DrawableRes.ic_success_solid
                        )
                    }
                    else ->
                        ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()


                }
                // Cleared after every success branch, including the back-press one, so the content
                // is never left dimmed once the call has finished.
                isEnableLoading = false
                onResetStates()
            }

            else -> {}
        }
    }

    // Each destructive or toggling action opens a confirm dialog first, and the matching callback
    // runs only from onConfirm.
    ContentSection(
        status = fStatus,
        modifier = modifier,
        disabled = isEnableLoading,
        onRetry = {
            if (statusState.callStatus == CallStatus.FAILURE) {
                // Retry applies only when the status call itself failed; a failed removal or
                // toggle already went back a screen instead.
                onCallStatus(true)
            }
        },
        onEnable = navigateToActivationScreen,
        onNotCompatible = navigateToIncompatibleScreen,
        onDeactivate = {
            DialogUtils.showConfirmDialog(
                title = context.getString(StringRes.disable_fingerprint_title),
                description = context.getString(StringRes.disable_fingerprint_description),
                icon = DrawableRes.icon_fingerprint,
                onConfirm = { onCallEnableDisable(false) }
            )
        },
        onActivate = {
            DialogUtils.showConfirmDialog(
                title = context.getString(StringRes.enable_fingerprint_title),
                description = context.getString(StringRes.enable_fingerprint_description),
                icon = DrawableRes.icon_fingerprint,
                onConfirm = { onCallEnableDisable(true) }
            )
        },
        onDelete = {
            DialogUtils.showConfirmDialog(
                title = context.getString(StringRes.remove_fingerprint_title),
                description = context.getString(StringRes.remove_fingerprint_description),
                icon = DrawableRes.icon_fingerprint,
                onConfirm = { onCallRemove() }
            )
        }
    )
}

/**
 * Picks one layout per view status. It holds no state of its own, and only the registered branch
 * reads disabled for its clicks.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    status: FingerprintViewStatus,
    disabled: Boolean,
    onRetry: () -> Unit,
    onEnable: () -> Unit,
    onNotCompatible: () -> Unit,
    onDeactivate: () -> Unit,
    onActivate: () -> Unit,
    onDelete: () -> Unit
) {
    // Dimming to 0.3 alpha is only visual. Clicks are blocked separately by the !disabled checks
    // in the registered branch.
    Column(
        modifier = modifier.alpha(if (disabled) 0.3f else 1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (status) {
            FingerprintViewStatus.NOT_COMPATIBLE -> {
                TwoFactorCustomButton(
                    text = stringResource(id = StringRes.set_finger_print),
                    onClick = onNotCompatible
                )
            }

            FingerprintViewStatus.READY_TO_ACTIVATE -> {
                TwoFactorCustomButton(
                    text = stringResource(id = StringRes.enable_fingerprint_title),
                    onClick = onEnable
                )
            }

            FingerprintViewStatus.LOADING -> {
                CircularProgressBar(
                    modifier = Modifier.padding(vertical = 14.dp),
                    status = CallStatus.LOADING,
                    onRefresh = {}
                )
            }

            FingerprintViewStatus.FAILED -> {
                CircularProgressBar(
                    modifier = Modifier.padding(vertical = 14.dp),
                    status = CallStatus.FAILURE,
                    onRefresh = onRetry
                )
            }

            FingerprintViewStatus.REGISTERED_ENABLED,
            FingerprintViewStatus.REGISTERED_DISABLED -> {
                // An enabled fingerprint offers the deactivate action; a disabled one offers
                // activate.
                if (status == FingerprintViewStatus.REGISTERED_ENABLED) {
                    TwoFactorCustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = true,
                        text = stringResource(id = StringRes.deactivate_fingerprint),
                        onClick = { if (!disabled) onDeactivate() }
                    )
                } else {
                    TwoFactorCustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        text = stringResource(id = StringRes.activate_fingerprint),
                        onClick = { if (!disabled) onActivate() }
                    )
                }
                // divider line between the toggle and delete buttons
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(end = 62.dp)
                        .fillMaxWidth()
                        .background(ThemeColors.surface(MaterialTheme.colorScheme))
                )
                // Delete is shown for both registered states and is blocked while an
                // enable/disable call is in flight.
                TwoFactorCustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = StringRes.delete_fingerprint),
                    color = ThemeColors.error(MaterialTheme.colorScheme),
                    showArrow = false,
                    onClick = { if (!disabled) onDelete() }
                )
            }

            // Shown only until the first status effect runs, which replaces NOTHING with another
            // value.
            FingerprintViewStatus.NOTHING -> {}
        }
    }
}

/**
 * The Theme block is empty, so this preview draws no widget content.
 */
@Preview
@Composable
private fun Preview() {
    Theme(false) {

    }
}
