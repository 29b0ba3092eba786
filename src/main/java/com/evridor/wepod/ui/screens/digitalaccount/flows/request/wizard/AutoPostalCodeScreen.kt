/*
 * Shows a wizard step where the user confirms a postal code before moving on to address details.
 * Once the profile call succeeds, it fills the code in from the profile. Until then it shows a
 * loader or a retry, and after that it shows the input form. On confirm, a code that matches the
 * profile goes to the next step with the profile address. Otherwise it uses the address looked up
 * by postal code, starts a lookup when there is none, and goes on when that lookup succeeds.
 * Lookup failures and wizard warnings open a dialog whose continue button runs the same confirm
 * step again.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.wizard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.PostalCodeInputComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddressByPostalCodeViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.UserInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.toolbarContent
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard.WizardDirections
import events.UiEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AutoPostalCodeScreen(
    model: PhysicalCardRequestWizardViewModel = viewModel(),
    userInfoViewModel: UserInfoViewModel = viewModel(),
    addressViewModel: AddressByPostalCodeViewModel = viewModel(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val wizardUiState = model.uiState
    val userInfoUiState = userInfoViewModel.uiState
    val addressUiState = addressViewModel.uiState

    // Set on confirm; navigation continues once the address lookup finishes
    var shouldNavigate by remember { mutableStateOf(false) }

    // Saveable, so initialize runs once for this screen entry and not again after the composable
    // is recreated from saved state.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Recomputed on every wizard state change by comparing the current code with the profile's
    // code.
    var isPostalCodeSameAsProfile by remember { mutableStateOf(false) }

    LaunchedEffect(onCreate) {
        if (onCreate) {
            model.initialize()
            onCreate = false
        }
    }

    // Runs each time the profile state changes. It fills the code only while it is still null, so
    // later profile updates never overwrite what the user typed. A null code keeps the loader
    // showing, so an empty string is set even when the profile has no address, which lets the form
    // appear.
    LaunchedEffect(userInfoUiState) {
        if (userInfoUiState.status == CallStatus.SUCCESS &&
            wizardUiState.postalCode == null
        ) {
            val address = userInfoUiState.response?.address
            if (address != null) {
                isPostalCodeSameAsProfile = true
                model.setPostalCode(address.postalcode ?: "")
            } else {
                model.setPostalCode("")
            }
        }
    }

    LaunchedEffect(wizardUiState) {
        isPostalCodeSameAsProfile = (wizardUiState.postalCode ==
                userInfoUiState.response?.address?.postalcode)

        // Any non-empty warning, including the lookup timeout set below, opens this dialog.
        // Continue reruns the confirm step with the typed code, which starts a lookup when the
        // code differs from the profile.
        if (!wizardUiState.warningMessage.isNullOrEmpty()) {
            DialogHelper.showDialog(
                title = null,
                message = wizardUiState.warningMessage,
                btnIcon = R.drawable.ic_warning_circle,
                positiveButtonText = context.getString(R.string.continueStr),
                negativeButtonText = context.getString(R.string.cancel),
                onPositiveButtonClick = {
                    onPostalCodeConfirm(
                        context = context,
                        isPostalCodeSameAsProfile = isPostalCodeSameAsProfile,
                        fetchedAddress = userInfoUiState.response?.address,
                        inputAddress = Address(postalcode = wizardUiState.postalCode),
                        userInfoMessage = userInfoUiState.response?.message ?: "",
                        onAddressNotFound = {
                            addressViewModel.fetchAddress(
                                true,
                                wizardUiState.postalCode ?: "",
                            )
                        },
                    )
                },
            )
            // The clear is launched on the composition scope, not the effect's own coroutine.
            // Because of that, it is not cancelled when the state change it causes restarts this
            // effect. The restarted effect then sees an empty message and shows nothing.
            scope.launch {
                delay(500)
                model.clearWarningMessage()
            }
        }
    }

    // Acts only after a confirm has set shouldNavigate, so lookups alone never cause navigation.
    LaunchedEffect(addressUiState) {
        if (shouldNavigate) {
            when (addressUiState.status) {
                CallStatus.SUCCESS -> {
                    // The lookup has produced an address, so confirm runs again with it in place
                    // of the missing one.
                    onPostalCodeConfirm(
                        context = context,
                        isPostalCodeSameAsProfile = isPostalCodeSameAsProfile,
                        fetchedAddress = userInfoUiState.response?.address,
                        inputAddress = addressUiState.address,
                        userInfoMessage = userInfoUiState.response?.message ?: "",
                        onAddressNotFound = {
                            addressViewModel.fetchAddress(
                                true,
                                wizardUiState.postalCode ?: "",
                            )
                        },
                    )
                    // Resetting the lookup and clearing the flag stops a later state change from
                    // navigating a second time.
                    addressViewModel.reset()
                    shouldNavigate = false
                }

                CallStatus.FAILURE -> {
                    shouldNavigate = false
                    // Sets the timeout text only when no warning is already pending, so a second
                    // dialog is not queued on top of an open one.
                    if (wizardUiState.warningMessage.isNullOrEmpty()) {
                        model.setWarningMessage(context.getString(R.string.postal_code_time_out_error))
                    }
                }

                else -> {}
            }
        }
    }

    // In onConfirm the confirm step runs before the flag is set. If an address is already known it
    // navigates at once; otherwise the lookup it starts finishes in the effect above.
    ContentSection(
        userInfoUiState = userInfoUiState,
        addressUiState = addressUiState,
        postalCode = wizardUiState.postalCode,
        onPostalCodeChange = {
            model.setPostalCode(it)
        },
        onConfirm = {
            onPostalCodeConfirm(
                context = context,
                isPostalCodeSameAsProfile = isPostalCodeSameAsProfile,
                fetchedAddress = userInfoUiState.response?.address,
                inputAddress = addressUiState.address,
                userInfoMessage = userInfoUiState.response?.message ?: "",
                onAddressNotFound = {
                    addressViewModel.fetchAddress(
                        true,
                        wizardUiState.postalCode ?: "",
                    )
                },
            )
            shouldNavigate = true
        },
        onRetry = {
            userInfoViewModel.fetchUserInfo(true)
        },
    )
}

/**
 * Draws the background, toolbar and either the postal code form or a loader with retry, driven
 * only by the states and callbacks passed in.
 */
@Composable
private fun ContentSection(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    userInfoUiState: UserInfoViewModel.UiState,
    addressUiState: AddressByPostalCodeViewModel.UiState,
    postalCode: String?,
    onPostalCodeChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.screenBackground),
    ) {
        Image(
            painter = painterResource(
                id = if (isDarkMode) {
                    R.drawable.splash_top_white_back_ground_dark
                } else {
                    R.drawable.splash_top_white_back_ground
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth,
        )

        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            MaterialTheme.colors.screenBackground,
            MaterialTheme.colors.toolbarContent,
            navigationIcon = painterResource(id = R.drawable.ic_back_white_svg),
        )

        // The form needs both a successful profile call and a filled-in code. A SUCCESS status
        // with a null code, before the fill effect has run, still falls through to the loader.
        if (userInfoUiState.status == CallStatus.SUCCESS &&
            postalCode != null
        ) {
            PostalCodeInputComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        top = 56.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                status = addressUiState.status,
                postalCode = postalCode,
                onPostalCodeChange = onPostalCodeChange,
                onConfirm = {
                    UiEvents.postalCodeConfirmClicked()
                    onConfirm()
                },
            )
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = if (postalCode == null && userInfoUiState.status != CallStatus.FAILURE) {
                        CallStatus.LOADING
                    } else {
                        userInfoUiState.status
                    },
                    onRetry = onRetry,
                )
            }
        }
    }
}

/**
 * Renders the screen in the light theme with the default view model instances.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        AutoPostalCodeScreen()
    }
}

/**
 * Chooses the address to pass on, then navigates from autoPostalCodeFragment to address details
 * with the profile message and that address. When the code matches the profile, the profile
 * address is used, and if that is null nothing happens and no lookup starts. Otherwise the
 * looked-up address is used; if it is null, onAddressNotFound is called and the result is null, so
 * there is no navigation in that call. For example, with a profile code different from the typed
 * one and no looked-up address yet, the only effect is the lookup request.
 */
private fun onPostalCodeConfirm(
    context: Context,
    isPostalCodeSameAsProfile: Boolean,
    fetchedAddress: Address?,
    inputAddress: Address?,
    userInfoMessage: String,
    onAddressNotFound: () -> Unit = {},
) {
    (
        if (isPostalCodeSameAsProfile) {
            fetchedAddress
        } else {
            inputAddress ?: run {
                onAddressNotFound()
                null
            }
        }
        )?.let {
        NavigationHelper.navigate(
            context,
            R.id.autoPostalCodeFragment,
            WizardDirections.actionToAddressDetails(userInfoMessage, it),
        )
    }
}
