/*
 * Address step of the profile wizard. It waits for user info, then on the first result fills the
 * address view model's state once: with the saved address in edit mode, or a blank Address with
 * editing off. Form edits write back into that state, and submit either adds or updates the
 * address. A success that follows this screen's own submit navigates on to the physical card
 * request info screen. Postal code lookups and app-level events report through toasts, and each
 * toast-driving flag is cleared after it is shown so the message does not repeat.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.MyAddressSetting
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.response.Address
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.AddressForm
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.AddressField
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserInfoViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.getColor

/**
 * Either view model may be null; every call on it is then skipped by a safe call, and a remembered
 * default state stands in so the form can still render.
 */
@Composable
fun ProfileWizardAddressScreen(
    modifier: Modifier = Modifier,
    viewModel: AddEditAddressViewModel?,
    userInfoViewModel: UserInfoViewModel = hiltViewModel(),
    appViewModel: AppViewModel?,
    navigateToStates: () -> Unit,
    navigateToCities: (Address?) -> Unit,
    navigateToPhysicalCardRequestInfoScreen: (Address?, String) -> Unit,
) {
    val context = LocalContext.current
    // The fallback is a plain remembered state that nothing here writes to, so without a view
    // model the form keeps showing the default AddressUiState.
    val addressState = viewModel?.screenState?.collectAsState() ?: remember {
        mutableStateOf(AddEditAddressViewModel.AddressUiState())
    }
    val appUiState = appViewModel?.uiState?.collectAsState() ?: remember {
        mutableStateOf(AppViewModel.AppUiState())
    }
    // Saveable so seeding runs once per saved screen, not on each recreation; otherwise a
    // configuration change would seed again and replace the user's unsaved edits with the server
    // address.
    val isInitialLoad = rememberSaveable { mutableStateOf(true) }
    val userInfoState by userInfoViewModel.state.collectAsState()
    // Set once a submit starts here, so navigation only follows this screen's own save
    val isAddressFetchPending = remember { mutableStateOf(false) }
    // Falls back to an empty title when the resource lookup returns null.
    val postalResource = ResourceManager.getResourceValue(
        ResourceCategories.MY_ADDRESS_SETTING.get(),
        MyAddressSetting.POSTAL_CODE_TITLE.get(),
    ) ?: ""

    // Keyed on the whole user info state, so it reruns on every new state, but the isInitialLoad
    // guard lets only the first state with a result seed the form.
    LaunchedEffect(userInfoState) {
        if (isInitialLoad.value && userInfoState.hasResult) {
            userInfoState.result?.address?.let { address ->
                viewModel?.setScreenState(
                    addressState.value.copy(
                        isEditMode = true,
                        enableAddressEdit = true,
                        addressResult = address,
                    ),
                )
            } ?: viewModel?.setScreenState(
                addressState.value.copy(
                    isEditMode = false,
                    enableAddressEdit = false,
                    addressResult = Address(),
                ),
            )
            // Closes the gate after seeding; only the retry handler below reopens it.
            isInitialLoad.value = false
        }
    }

    // Reruns whenever either success flag changes, but navigates only if a submit from this screen
    // is pending. A success already present in the state when the screen opens is therefore
    // ignored. The user info message is passed along, or an empty string when it is absent.
    LaunchedEffect(addressState.value.addAddressIsSuccess, addressState.value.updateAddressIsSuccess) {
        if (addressState.value.isAddOrUpdateSuccess) {
            if (isAddressFetchPending.value) {
                val updatedAddress = addressState.value.addressResult
                navigateToPhysicalCardRequestInfoScreen(
                    updatedAddress,
                    userInfoState.result?.message ?: "",
                )
                // Cleared right after navigating so a later rerun of this effect cannot navigate a
                // second time.
                isAddressFetchPending.value = false
            }
        }
    }

    // Each branch clears the flags it handled, which changes the keys and reruns this effect once
    // more. By then no branch matches, so each toast appears once.
    LaunchedEffect(
        addressState.value.postalCodeAddressIsSuccess,
        addressState.value.postalCodeAddressIsError,
        addressState.value.serverInternalError,
    ) {
        when {
            addressState.value.postalCodeAddressIsSuccess -> {
                ToastHelper.show(
                    message = context.getString(StringRes.successful_postal_code_inquiry),
                    type = ToastType.SUCCESS,
                )
                viewModel?.setScreenState(addressState.value.copy(postalCodeAddressIsSuccess = false))
            }

            addressState.value.postalCodeAddressIsError -> {
                // An error flag with no serverInternalError attached shows nothing and stays set
                // until a new state replaces it.
                if (addressState.value.serverInternalError != null) {
                    // Uses the exception's message when there is one, and otherwise the postal
                    // code timeout text.
                    val msg = addressState.value.serverInternalError?.e?.message
                        ?: context.getString(StringRes.postal_code_time_out_error)
                    ToastHelper.show(
                        message = msg,
                        type = ToastType.ALERT,
                    )
                    viewModel?.setScreenState(
                        addressState.value.copy(
                            serverInternalError = null,
                            postalCodeAddressIsError = false,
                        ),
                    )
                }
            }
        }
    }

    // Content is read through getContentIfNotHandled and a null result is skipped. A Message shows
    // its own text, or the timeout text when that text is null. An ErrorState always shows the
    // timeout text, and any other event is ignored.
    LaunchedEffect(appUiState.value.uiEvent) {
        appUiState.value.uiEvent.getContentIfNotHandled()?.let { uiEvent ->
            when (uiEvent) {
                is UiEvent.Message -> {
                    ToastHelper.show(
                        message = uiEvent.message ?: context.getString(StringRes.postal_code_time_out_error),
                        type = ToastType.ALERT,
                    )
                }

                is UiEvent.ErrorState -> {
                    ToastHelper.show(
                        context.getString(StringRes.postal_code_time_out_error),
                        type = ToastType.ALERT,
                    )
                }

                else -> Unit
            }
        }
    }

    // Until user info has a result, only the progress bar is shown, so the form never renders
    // before seeding has had its chance.
    if (userInfoState.hasResult) {
        // In the submit lambda the pending flag is set after submitAddress is called. It still
        // takes effect before the success effect runs, because that effect only fires on a later
        // state change. The postal code search sends the current postal code, or an empty string
        // when there is none, with 3000L as delayValue.
        AddressContent(
            modifier = modifier,
            isEditMode = addressState.value.isEditMode,
            addressResult = addressState.value.addressResult,
            isAddressLoading = addressState.value.isAddOrUpdateLoading,
            onStateTextClick = navigateToStates,
            onCityTextClick = {
                navigateToCities(addressState.value.addressResult)
            },
            onAddressValueChange = { key, value ->
                when (key) {
                    // Address, plaque and unit edits go through setAddressResult. If addressResult
                    // is null, copy is skipped and null is passed.
                    AddressField.ADDRESS -> {
                        viewModel?.setAddressResult(
                            addressState.value.addressResult?.copy(
                                address = value,
                            ),
                        )
                    }

                    // The postal code edit instead writes the whole screen state, copying the
                    // current state with a new addressResult.
                    AddressField.POSTAL_CODE -> {
                        viewModel?.setScreenState(
                            addressState.value.copy(
                                addressResult = addressState.value.addressResult?.copy(
                                    postalcode = value,
                                ),
                            ),
                        )
                    }

                    AddressField.PLAQUE -> {
                        viewModel?.setAddressResult(
                            addressState.value.addressResult?.copy(
                                plaque = value,
                            ),
                        )
                    }

                    AddressField.UNIT -> {
                        viewModel?.setAddressResult(
                            addressState.value.addressResult?.copy(
                                unit = value,
                            ),
                        )
                    }
                }
            },
            onSubmitAddress = {
                submitAddress(
                    viewModel = viewModel,
                    address = addressState.value.addressResult,
                    postalCode = addressState.value.addressResult?.postalcode,
                    shouldTrack = addressState.value.isEditMode,
                )
                isAddressFetchPending.value = true
            },
            onPostalCodeSearchClicked = {
                viewModel?.getAddressByPostalCode(
                    enableServerError = true,
                    postalCode = addressState.value.addressResult?.postalcode ?: "",
                    delayValue = 3000L,
                )
            },
            postalCodeTitle = postalResource,
            isPostalCodeLoading = addressState.value.postalCodeAddressIsLoading,
            enableAddressEdit = addressState.value.enableAddressEdit,
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Retry reloads user info with loading shown and reopens the seeding gate, so the
            // fresh result fills the form again.
            ProgressBar(
                modifier = Modifier.align(Alignment.Center),
                isLoading = userInfoState.isLoading,
                isError = userInfoState.isError,
                onRetry = {
                    userInfoViewModel.getUserInitInfo(enableLoading = true)
                    isInitialLoad.value = true
                },
            )
        }
    }
}

/**
 * Thin wrapper around AddressForm that adds full size, the theme-derived background and 16dp
 * padding on the start, end and bottom edges only, then forwards every other argument unchanged.
 */
@Composable
private fun AddressContent(
    modifier: Modifier = Modifier,
    isEditMode: Boolean,
    addressResult: Address?,
    isAddressLoading: Boolean,
    onStateTextClick: () -> Unit,
    onCityTextClick: () -> Unit,
    onAddressValueChange: (AddressField, String) -> Unit,
    onSubmitAddress: () -> Unit,
    onPostalCodeSearchClicked: () -> Unit,
    postalCodeTitle: String,
    isPostalCodeLoading: Boolean,
    enableAddressEdit: Boolean,
) {
    AddressForm(
        modifier = modifier
            .fillMaxSize()
            .background(getColor(MaterialTheme.colorScheme))
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        isEditMode = isEditMode,
        postalCodeTitle = postalCodeTitle,
        addressResult = addressResult,
        onAddressValueChange = onAddressValueChange,
        onPostalCodeSearchClicked = onPostalCodeSearchClicked,
        isPostalCodeLoading = isPostalCodeLoading,
        isAddressLoading = isAddressLoading,
        onSubmitAddress = onSubmitAddress,
        onStateTextClick = onStateTextClick,
        onCityTextClick = onCityTextClick,
        enableAddressEdit = enableAddressEdit,
    )
}

/**
 * Chooses update or add from the address id. The postal code arrives as a separate argument, and
 * the caller passes the address's own postalcode.
 */
private fun submitAddress(
    viewModel: AddEditAddressViewModel?,
    address: Address?,
    postalCode: String?,
    shouldTrack: Boolean,
) {
    // Only a positive id counts as an existing address: an id of 7 takes the update path, while an
    // id of 0, a negative id or null takes the add path. Tracking fires only on the update path,
    // and only when the caller passes shouldTrack, which here is edit mode.
    if (address?.id != null && address.id > 0) {
        if (shouldTrack) {
            AnalyticsTracker.trackAddressSave()
        }
        viewModel?.updateAddress(
            enableServerError = true,
            id = address.id,
            addressInfo = address.address,
            cityId = address.cityId,
            cityName = address.city,
            stateName = address.state,
            stateId = address.stateId,
            postalCode = postalCode,
            unit = address.unit,
            plaque = address.plaque,
        )
    } else {
        // With a null address every field sent to addAddress is null, apart from the postal code
        // passed in separately.
        viewModel?.addAddress(
            enableServerError = true,
            addressInfo = address?.address,
            cityId = address?.cityId,
            cityName = address?.city,
            stateName = address?.state,
            stateId = address?.stateId,
            postalCode = postalCode,
            unit = address?.unit,
            plaque = address?.plaque,
        )
    }
}
