/*
 * Shows the fingerprint security-factor controls by turning three view-model screen states into
 * one local FingerprintViewStatus and a loading flag, which ContentSection then renders. A status
 * result decides which buttons appear. Taps open confirmation dialogs, and their positive buttons
 * call onCallEnableDisable or onCallRemove. The remove and enable/disable states that come back
 * are handled by LaunchedEffect blocks, which update the view status, show a message or go back,
 * and then call onResetStates. After a successful removal, onCallStatus(true) runs before
 * onResetStates, so a fresh status result decides the next view.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.authentication.viewmodel.FingerprintEnableDisableViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.FingerprintRemoveViewModel
import com.evridor.wepod.ui.screens.authentication.viewmodel.FingerprintStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.separatorColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.getActivity
import com.evridor.wepod.ui.util.showConfirmDialog
import com.evridor.wepod.ui.util.showMessage

/**
 * Each LaunchedEffect is keyed on its whole state object, so it re-runs only when that object
 * changes by equality. It then maps the state onto the local fingerprintStatus and isLoading
 * values.
 */
@Composable
fun FingerprintWidget(
    modifier: Modifier = Modifier,
    status: FingerprintViewStatus = FingerprintViewStatus.NOTHING,
    // ViewModels states
    statusState: FingerprintStatusViewModel.StatusScreenState,
    removeState: FingerprintRemoveViewModel.RemoveScreenState,
    enableDisableState: FingerprintEnableDisableViewModel.EnableDisableScreenState,
    onResetStates: () -> Unit,
    onCallStatus: (Boolean) -> Unit,
    onCallRemove: () -> Unit,
    onCallEnableDisable: (Boolean) -> Unit,
    navigateToActivationScreen: () -> Unit,
    navigateToIncompatibleScreen: () -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so the status parameter only seeds the first value. Later changes to
    // the parameter are ignored, and from then on only the effects below change this value.
    var fingerprintStatus by remember { mutableStateOf(status) }
    // Only the enable/disable effect sets this flag. While it is true, ContentSection dims the
    // content and ignores taps on the registered-state buttons.
    var isLoading by remember { mutableStateOf(false) }

    LaunchedEffect(statusState) {
        // NOTHING is treated like LOADING, so a spinner shows before the first status call has
        // answered.
        when (statusState.status) {
            CallStatus.NOTHING,
            CallStatus.LOADING -> {
                fingerprintStatus = FingerprintViewStatus.LOADING
            }
            CallStatus.SUCCESS -> {
                // If the call succeeds with a null result, run is skipped and the previous view
                // status stays as it was.
                statusState.result?.run {

                    // The checks run in order: compatibility, then registration, then enabled. For
                    // example, isCompatible=true, isRegistered=true and isEnabled=false gives
                    // REGISTERED_DISABLED. A device that is not compatible gives NOT_COMPATIBLE
                    // whatever the other two flags are.
                    fingerprintStatus = if(!isCompatible){
                        FingerprintViewStatus.NOT_COMPATIBLE
                    } else if(!isRegistered){
                        FingerprintViewStatus.READY_TO_ACTIVATE
                    } else if(!isEnabled){
                        FingerprintViewStatus.REGISTERED_DISABLED
                    } else {
                        FingerprintViewStatus.REGISTERED_ENABLED
                    }

                }

            }
            CallStatus.FAILURE -> {
                fingerprintStatus = FingerprintViewStatus.FAILED
            }
            else -> {

            }
        }
    }

    LaunchedEffect(removeState) {
        when (removeState.status) {
            CallStatus.SUCCESS -> {
                showMessage(
                    message = removeState.result?.message,
                    iconRes = R.drawable.ic_success_solid
                )

                // The removal success branch never sets fingerprintStatus itself. The LOADING
                // branch below has already shown the spinner, and this new status call decides
                // what replaces it.
                onCallStatus(true)
                onResetStates()
            }
            CallStatus.LOADING -> {

                fingerprintStatus = FingerprintViewStatus.LOADING
            }
            CallStatus.FAILURE -> {
                // On failure the widget leaves the screen through the back dispatcher. If
                // getActivity returns null, the safe calls do nothing.
                getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {

            }
        }
    }

    LaunchedEffect(enableDisableState) {
        when (enableDisableState.status) {
            CallStatus.SUCCESS -> {

                // The result is a nullable Boolean giving the new enabled state. true moves to
                // REGISTERED_ENABLED and false to REGISTERED_DISABLED, each with its own success
                // message.
                enableDisableState.result?.run {

                    if (this) {

                        fingerprintStatus = FingerprintViewStatus.REGISTERED_ENABLED
                        showMessage(
                            message = context.getString(R.string.enable_fingerprint_message),
                            iconRes = R.drawable.ic_success_solid
                        )
                    } else {

                        fingerprintStatus = FingerprintViewStatus.REGISTERED_DISABLED
                        showMessage(
                            message = context.getString(R.string.disable_fingerprint_message),
                            iconRes = R.drawable.ic_success_solid
                        )
                    }

                } ?: run {
                    // A success with a null result is handled the same way as a failure, by going
                    // back.
                    getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                }

                // The dimming is cleared after either branch, before the states are reset.
                isLoading = false
                onResetStates()
            }
            CallStatus.LOADING -> {
                // The current fingerprintStatus is kept while loading, so the buttons stay visible
                // but dimmed, instead of being swapped for a spinner.
                isLoading = true
            }
            CallStatus.FAILURE -> {
                getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                isLoading = false
            }
            else -> {

            }
        }
    }

    ContentSection(
        modifier = modifier,
        status = fingerprintStatus,
        loading = isLoading,
        onRetry = {
            when(statusState.status){
                CallStatus.FAILURE -> {
                    onCallStatus(true)
                }
                else -> {

                }
            }
        },
        onActivate = navigateToActivationScreen,
        onNotCompatible = navigateToIncompatibleScreen,
        onShowDisableDialog = {
            showConfirmDialog(
                title = context.getString(R.string.disable_fingerprint_title),
                desc = context.getString(R.string.disable_fingerprint_description),
                iconRes = R.drawable.icon_fingerprint,
                positiveButtonCallBack = { onCallEnableDisable(false) }
            )
        },
        onShowEnableDialog = {
            showConfirmDialog(
                title = context.getString(R.string.enable_fingerprint_title),
                desc = context.getString(R.string.enable_fingerprint_description),
                iconRes = R.drawable.icon_fingerprint,
                positiveButtonCallBack = { onCallEnableDisable(true) }
            )
        },
        onShowRemoveDialog = {
            showConfirmDialog(
                title = context.getString(R.string.remove_fingerprint_title),
                desc = context.getString(R.string.remove_fingerprint_description),
                iconRes = R.drawable.icon_fingerprint,
                positiveButtonCallBack = { onCallRemove() }
            )
        }
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    status: FingerprintViewStatus,
    loading: Boolean,
    onRetry: () -> Unit,
    onActivate: () -> Unit,
    onNotCompatible: () -> Unit,
    onShowDisableDialog: () -> Unit,
    onShowEnableDialog: () -> Unit,
    onShowRemoveDialog: () -> Unit
) {
    // Loading only lowers the alpha to 0.3. Taps are blocked separately, by the !loading checks in
    // the registered-state buttons.
    Column(
        modifier = modifier.alpha(if (loading) 0.3f else 1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        when (status) {
            FingerprintViewStatus.NOTHING -> {

            }

            FingerprintViewStatus.LOADING -> {

                // Passing CallStatus.LOADING with an empty click handler makes this a plain
                // spinner.
                CircularProgressBar(
                    modifier = Modifier.padding(vertical = 14.dp),
                    status = CallStatus.LOADING,
                    onButtonClicked = {}
                )
            }

            FingerprintViewStatus.FAILED -> {

                // The same progress component in its FAILURE state uses its button as the retry
                // control, wired to onRetry.
                CircularProgressBar(
                    modifier = Modifier.padding(vertical = 14.dp),
                    status = CallStatus.FAILURE,
                    onButtonClicked = onRetry
                )
            }

            FingerprintViewStatus.NOT_COMPATIBLE -> {
                // A device that is not compatible still gets a button, and tapping it navigates to
                // the incompatible screen.
                TwoFactorCustomButton(
                    text = stringResource(id = R.string.set_finger_print),
                    onButtonClicked = { onNotCompatible() }
                )
            }

            FingerprintViewStatus.READY_TO_ACTIVATE -> {
                TwoFactorCustomButton(
                    text = stringResource(id = R.string.enable_fingerprint_title),
                    onButtonClicked = { onActivate() }
                )
            }

            // Both registered states share the separator and the delete button. Only the toggle
            // button above them differs.
            FingerprintViewStatus.REGISTERED_ENABLED, FingerprintViewStatus.REGISTERED_DISABLED -> {

                if (status == FingerprintViewStatus.REGISTERED_ENABLED) {
                    // When enabled, the toggle shows the deactivate text with isEnabled=true.
                    // Tapping it opens the disable dialog.
                    TwoFactorCustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.deactivate_fingerprint),
                        isEnabled = true,
                        onButtonClicked = { if (!loading) onShowDisableDialog() }
                    )
                } else {
                    // When disabled, the toggle shows the activate text with isEnabled=false.
                    // Tapping it opens the enable dialog.
                    TwoFactorCustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.activate_fingerprint),
                        isEnabled = false,
                        onButtonClicked = { if (!loading) onShowEnableDialog() }
                    )
                }

                // Separator line between the toggle and the delete button
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(end = 62.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.separatorColor)
                )

                // The delete button uses the error colour and no icon, and tapping it opens the
                // removal confirmation dialog.
                TwoFactorCustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.delete_fingerprint),
                    textColor = MaterialTheme.colors.errorColor,
                    showIcon = false,
                    onButtonClicked = { if (!loading) onShowRemoveDialog() }
                )
            }

            else -> {

            }
        }
    }
}

/**
 * Previews the enabled, not-loading layout with no-op callbacks, so no view models are needed.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContentSection(
            status = FingerprintViewStatus.REGISTERED_ENABLED,
            loading = false,
            onRetry = {},
            onActivate = {},
            onNotCompatible = {},
            onShowDisableDialog = {},
            onShowEnableDialog = {},
            onShowRemoveDialog = {}
        )
    }
}
