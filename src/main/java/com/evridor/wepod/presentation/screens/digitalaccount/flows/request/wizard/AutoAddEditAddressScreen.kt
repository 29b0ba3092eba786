/*
 * Drives an address form inside a wizard: on first composition it seeds WizardViewModel with the
 * given address, or a blank Address, and ContentSection renders the form from the wizard state.
 * Submitting sends an edit request to AddEditAddressViewModel when the wizard address has a
 * positive id, and an add request otherwise. It then marks a submit as pending. When the matching
 * call reports SUCCESS while that flag is set, the returned address is written back into the
 * wizard and the screen navigates on with the returned address and the given message.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.util.TopBar
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents.AddressInputComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.util.CallStatus
import events.onEditExistingAddress
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.toolbarColor

@Suppress("FunctionName")
@Composable
fun AutoAddEditAddressScreen(
    viewModel: WizardViewModel = hiltViewModel(),
    model: AddEditAddressViewModel = hiltViewModel(),
    address: Address?,
    message: String,
    navigateToStates: () -> Unit,
    navigateToCities: (Address?) -> Unit,
    navigateToPhysicalCardRequestInfoScreen: (Address?, String) -> Unit
) {
    // Read straight from the view model on each composition rather than collected; saveCallback
    // below is keyed on this value, so it is rebuilt whenever the state changes.
    val wizardState: WizardViewModel.WizardUiState = viewModel.uiState
    val addressUiState by model.uiState.collectAsState()

    // rememberSaveable keeps this flag false across configuration changes, so the wizard is not
    // reset and reseeded after rotation.
    var initialLoading by rememberSaveable { mutableStateOf(true) }
    // Plain remember, so the flag starts false after recreation, and a SUCCESS status already in
    // addressUiState cannot trigger navigation until this screen has submitted.
    var isSubmitPending by remember { mutableStateOf(false) }
    val navigateWithMessage = remember(message, navigateToPhysicalCardRequestInfoScreen) {
        { address: Address? ->
            navigateToPhysicalCardRequestInfoScreen(address, message)
        }
    }

    // Setting initialLoading to false restarts this effect, but the if guard makes that second run
    // do nothing.
    LaunchedEffect(initialLoading) {
        if (initialLoading) {
            // Reset comes before setAddress so that nothing from an earlier wizard run survives
            // alongside the new address.
            viewModel.reset()
            if (address != null) {
                viewModel.setAddress(address)
            } else {
                viewModel.setAddress(Address())
            }
            initialLoading = false
        }
    }

    // After add/update success, set wizard address and navigate
    LaunchedEffect(addressUiState) {
        // The flag is cleared after the first navigation, so a later emission that still reports
        // SUCCESS does not navigate again. If both statuses were SUCCESS, only the add branch
        // would run.
        if (addressUiState.addAddressStatus == CallStatus.SUCCESS && isSubmitPending) {
            viewModel.setAddress(addressUiState.addedAddress)
            navigateWithMessage(addressUiState.addedAddress)
            isSubmitPending = false
        }
        if (addressUiState.editAddressStatus == CallStatus.SUCCESS && isSubmitPending) {
            viewModel.setAddress(addressUiState.editedAddress)
            navigateWithMessage(addressUiState.editedAddress)
            isSubmitPending = false
        }
    }

    val setNewAddress = remember(viewModel) {
        { newAddress: Address? ->
            viewModel.setAddress(newAddress)
        }
    }

    // The choice between edit and add follows the id: null or 0 goes to addAddress, while 5 goes
    // to editAddress with id 5.
    val saveCallback = remember(wizardState, model) {
        {
            val current = wizardState.address
            val id = current?.id
            if (current != null && id != null && id > 0L) {
                onEditExistingAddress()
                model.editAddress(
                    true,
                    id,
                    current.address,
                    current.cityId,
                    current.city,
                    current.state,
                    current.stateId,
                    current.postalcode,
                    current.unit,
                    current.plaque
                )
            } else {
                // The wizard address may be null here, so every field is passed through a safe
                // call and may reach addAddress as null.
                model.addAddress(
                    true,
                    current?.address,
                    current?.cityId,
                    current?.city,
                    current?.state,
                    current?.stateId,
                    current?.postalcode,
                    current?.unit,
                    current?.plaque
                )
            }
            // Set for both branches so the success effect above knows a response belongs to this
            // submit.
            isSubmitPending = true
        }
    }

    ContentSection(
        wizardState = wizardState,
        addressUiState = addressUiState,
        setNewAddress = setNewAddress,
        saveAddress = saveCallback,
        onNavigateToStates = navigateToStates,
        onNavigateToCities = { address: Address? -> navigateToCities(address) }
    )
}

/**
 * Keeps its own edit and loading flags, derived in effects from the two states it receives, and
 * lays out a themed background, a transparent top bar and the input form.
 */
@Suppress("FunctionName")
@Composable
private fun ContentSection(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    wizardState: WizardViewModel.WizardUiState,
    addressUiState: AddEditAddressViewModel.AddEditAddressUiState,
    setNewAddress: (Address?) -> Unit,
    saveAddress: () -> Unit,
    onNavigateToStates: () -> Unit,
    onNavigateToCities: (Address?) -> Unit
) {
    var loading by remember { mutableStateOf(false) }
    var isEditMode by remember { mutableStateOf(false) }

    LaunchedEffect(wizardState) {
        val address = wizardState.address
        // Uses the same positive-id rule as saveCallback, so the form's edit mode matches the
        // request that submit will send.
        isEditMode = address?.id != null && address.id!! > 0L
    }

    LaunchedEffect(addressUiState) {
        // The form shows loading while either request is in progress, for example addAddressStatus
        // LOADING with editAddressStatus SUCCESS still gives true.
        loading = addressUiState.addAddressStatus == CallStatus.LOADING ||
                addressUiState.editAddressStatus == CallStatus.LOADING
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.screenBackground()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The header image follows isDarkMode, which defaults to the system theme but can be
        // overridden by the caller.
        val imgRes =
            if (isDarkMode)
                R.drawable.splash_top_white_back_ground_dark
            else
                R.drawable.splash_top_white_back_ground

        Image(
            painter = painterResource(id = imgRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        val toolbarColor = MaterialTheme.colorScheme.toolbarColor()
        TopBar(
            Modifier
                .align(Alignment.TopCenter),
            Color.Transparent,
            MaterialTheme.colorScheme.screenBackground(),
            toolbarColor,
            backIcon = painterResource(id = R.drawable.ic_back_white_svg)
        )


        // The form starts 56.dp below the top of the Box, the area where TopBar is drawn, and
        // fills the rest.
        AddressInputComponent(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 56.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            isEditItem = isEditMode,
            address = wizardState.address,
            loading = loading,
            navigateToStates = onNavigateToStates,
            navigateToCities = {
                onNavigateToCities(wizardState.address ?: Address())
            },
            submit = saveAddress,
            setNewAddress = setNewAddress
        )
    }
}
