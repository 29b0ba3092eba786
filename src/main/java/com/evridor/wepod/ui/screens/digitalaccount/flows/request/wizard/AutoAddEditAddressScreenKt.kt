/*
 * Builds the address-entry step of the physical card request wizard: the screen fills the form
 * from the wizard view model, saves it through either the add or the edit address view model, and
 * moves on to the info step once that save succeeds. The wizard view model holds the address being
 * typed, and the add and edit view models only perform the save. A waitForResult flag links a save
 * click to the next SUCCESS state, so navigation follows only a save started from this screen.
 * ContentSection draws the background, toolbar and form, and the two private helpers open the
 * province and city selectors through the host fragment.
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
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.AddressInputComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddAddressViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.EditAddressViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.toolbarContentColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard.AddressIntentFactory
import events.AddressEvents

/**
 * Takes its three view models from the default ViewModel store unless callers pass them in;
 * selectedAddress seeds the form and message is passed on unchanged to the info step.
 */
@Composable
fun AutoAddEditAddressScreen(
    requestAddressViewModel: PhysicalCardRequestWizardViewModel = viewModel(),
    addAddressViewModel: AddAddressViewModel = viewModel(),
    editAddressViewModel: EditAddressViewModel = viewModel(),
    selectedAddress: Address?,
    message: String
) {
    val mContext = LocalContext.current
    val state = requestAddressViewModel.uiState
    val addAddressState = addAddressViewModel.uiState
    val editAddressState = editAddressViewModel.uiState
    // Kept in saved state, so recreating the screen (for example on rotation) does not reset the
    // wizard again and lose what the user typed.
    var shouldInitialize by rememberSaveable { mutableStateOf(true) }
    // Plain remember, not saved: it is true only between a save click here and the matching
    // SUCCESS, so a success state left over from earlier cannot trigger navigation.
    var waitForResult = remember { mutableStateOf(false) }
    // Every successful save leads here, carrying the address that the add or edit view model
    // returned.
    val navigateToPhysicalCardRequestInfo: (Address?) -> Unit = { address ->
        NavigationHelper.navigateTo(
            mContext,
            R.id.autoAddEditAddressFragment,
            AddressIntentFactory.createInfoIntent(message, address)
        )
    }
    // Seeds the wizard with the given address only once per saved state
    LaunchedEffect(key1 = shouldInitialize) {
        // Reset runs before setAddress so stale wizard data cannot mix with the new address; a
        // null selectedAddress becomes an empty Address so the form starts blank.
        if (shouldInitialize) {
            requestAddressViewModel.reset()
            if (selectedAddress != null) {
                requestAddressViewModel.setAddress(selectedAddress)
            } else {
                requestAddressViewModel.setAddress(Address())
            }
            // Changing the key also restarts this effect, which then finds the flag false and does
            // nothing.
            shouldInitialize = false
        }
    }
    // Keyed on the whole state object, so it runs again whenever the add view model publishes a
    // new state; LOADING and other statuses are ignored.
    LaunchedEffect(key1 = addAddressState) {
        if (addAddressState.status == CallStatus.SUCCESS) {
            if (waitForResult.value) {
                requestAddressViewModel.setAddress(address = addAddressState.address)
                navigateToPhysicalCardRequestInfo(addAddressState.address)
                // Cleared after navigating so a later recomposition with the same SUCCESS state
                // does not navigate twice.
                waitForResult.value = false
            }
        }
    }
    // Mirrors the add effect for saves that went through the edit view model.
    LaunchedEffect(key1 = editAddressState) {
        if (editAddressState.status == CallStatus.SUCCESS) {
            if (waitForResult.value) {
                requestAddressViewModel.setAddress(address = editAddressState.address)
                navigateToPhysicalCardRequestInfo(editAddressState.address)
                waitForResult.value = false
            }
        }
    }
    ContentSection(
        uiState = state,
        addAddressUiState = addAddressState,
        editAddressUiState = editAddressState,
        onAddressChange = {
            requestAddressViewModel.setAddress(it)
        },
        onSaveAddressClick = {
            val address = state.address

            if (address?.id != null && address.id > 0) {
                // Only a positive id counts as an existing address: id 12 takes this edit branch,
                // while a null id, 0 or a negative id falls through to add.
                AddressEvents.onEditAddress()
                editAddressViewModel.setAddressFields(
                    true,
                    _id = address.id,
                    _state = address.state,
                    _stateId = address.stateId,
                    _city = address.city,
                    _cityId = address.cityId,
                    _postalcode = address.postalcode,
                    _address = address.address,
                    _plaque = address.plaque,
                    _unit = address.unit
                )
            } else {
                // The add path sends no id, and because the address itself may be null, each field
                // is read null-safely.
                addAddressViewModel.setAddressFields(
                    true,
                    _state = address?.state,
                    _stateId = address?.stateId,
                    _city = address?.city,
                    _cityId = address?.cityId,
                    _postalcode = address?.postalcode,
                    _address = address?.address,
                    _plaque = address?.plaque,
                    _unit = address?.unit
                )
            }
            waitForResult.value = true
        }
    )
}

@Composable
private fun ContentSection(
    isInNightUiMode: Boolean = isSystemInDarkTheme(),
    uiState: PhysicalCardRequestWizardViewModel.UiState,
    addAddressUiState: AddAddressViewModel.UiState,
    editAddressUiState: EditAddressViewModel.UiState,
    onAddressChange: (address: Address?) -> Unit,
    onSaveAddressClick: () -> Unit,
) {
    val mContext = LocalContext.current
    // Both flags are derived in effects from the states passed in, not from their own user input.
    var hasId by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    LaunchedEffect(key1 = uiState) {
        // A null address or id counts as 0, so the form stays out of edit mode until an address
        // with a positive id arrives.
        hasId = (uiState.address?.id ?: 0) > 0
    }
    // The form shows loading while either save call is in flight, whichever branch started it.
    LaunchedEffect(key1 = addAddressUiState, editAddressUiState) {
        loading = addAddressUiState.status == CallStatus.LOADING
                || editAddressUiState.status == CallStatus.LOADING
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.backgroundColor,
            ), contentAlignment = Alignment.TopStart
    ) {
        // Picks the dark or light header artwork from the system theme; isInNightUiMode can be
        // overridden by the caller.
        Image(
            painter = painterResource(
                id = if (isInNightUiMode) {
                    R.drawable.splash_top_white_back_ground_dark
                } else {
                    R.drawable.splash_top_white_back_ground
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth,
        )
        Toolbar(
            Modifier
                .align(Alignment.TopCenter),
            Color.Transparent,
            MaterialTheme.colors.backgroundColor,
            MaterialTheme.colors.toolbarContentColor,
            navigationIcon = painterResource(id = R.drawable.ic_back_white_svg),
        )
        // The form starts 56dp below the top of the Box, beneath the toolbar drawn over the same
        // corner.
        AddressInputComponent(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 56.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            isEditMode = hasId,
            selectedAddress = uiState.address,
            onAddressChange = onAddressChange,
            isLoading = loading,
            onSaveAddressClick = onSaveAddressClick,
            onCitySelectorClick = {
                navigateToCitySelector(mContext)
            },
            onProvinceSelectorClick = {
                navigateToProvinceSelector(mContext, uiState.address)
            })
    }
}

/**
 * Renders the screen in light theme with no preselected address, so the wizard starts from an
 * empty Address.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun Preview() {
    WepodTheme(false) {
        AutoAddEditAddressScreen(
            selectedAddress = null,
            message = ""
        )
    }
}

/**
 * Opens the province selector with the current state id and name; a missing address or field falls
 * back to 0 and an empty name, and stateId is converted to Int.
 */
private fun navigateToProvinceSelector(
    context: Context,
    address: Address?,
) {
    NavigationHelper.navigateTo(
        context,
        R.id.autoAddEditAddressFragment,
        AddressIntentFactory.createProvinceIntent(
            address?.stateId?.toInt()
                ?: 0, address?.state ?: ""
        )
    )
}

/**
 * The city selector is opened without any details from the current address.
 */
private fun navigateToCitySelector(
    context: Context,
) {
    NavigationHelper.navigateTo(
        context,
        R.id.autoAddEditAddressFragment,
        AddressIntentFactory.createCityIntent()
    )
}
