/*
 * Shows one step of the physical card request wizard: the user picks a state and a city, types a
 * postal address, unit and plaque, then saves the address and moves on to the card request info
 * step. The wizard view model holds the address being edited. Each field edit copies that address
 * with one field changed and stores it back through saveAddress, and the form redraws from the new
 * screen state. On confirm, an address with a positive id goes through the edit view model and any
 * other address goes through the add view model. A pending flag, together with effects keyed on
 * the add and edit states, turns the first SUCCESS after a confirm into a single navigation that
 * carries the saved address. ContentSection works out the loading, has-id and filled flags, and
 * AddressSection only draws the fields and forwards the user's edits.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.components.button.BarButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.AddAddressViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.EditAddressViewModel
import com.evridor.wepod.ui.theme.StayTheme
import com.evridor.wepod.ui.theme.icon
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.stayGrey1
import com.evridor.wepod.ui.theme.text1
import com.evridor.wepod.ui.theme.textFieldBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.card.request.physical.wizard.PhysicalCardWizardNavigation

/**
 * Ties the three view models together: it seeds the wizard address once, sends every edit back to
 * the wizard, and starts an add or edit call on confirm.
 */
@Composable
fun AutoAddEditAddressScreen(
    viewModel: PhysicalCardRequestWizardViewModel = viewModel(),
    viewModelAdd: AddAddressViewModel = viewModel(),
    viewModelEdit: EditAddressViewModel = viewModel(),
    address: Address?,
    message: String
) {
    // Captured here so the local navigation function and the confirm callback can reach
    // FragmentNavigation without reading the composition local again.
    val context = LocalContext.current
    val screenState = viewModel.screenState
    val addScreenState = viewModelAdd.screenState
    val editScreenState = viewModelEdit.screenState
    // rememberSaveable keeps this flag across recreation, so the city fetch and address seeding
    // run once per screen, not on every rotation.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // Plain remember, set true only by onConfirm. The result effects require it, so a SUCCESS
    // status seen without a confirm press in this composition does not navigate.
    val navPending = remember { mutableStateOf(false) }

    // Every route out of this step leaves from autoAddEditAddressFragment and passes on both the
    // incoming message and the address returned by the save call.
    fun navigateToPhysicalCardRequestInfo(savedAddress: Address?) {
        FragmentNavigation.navigateTo(
            context,
            R.id.autoAddEditAddressFragment,
            PhysicalCardWizardNavigation.toPhysicalCardRequestInfo(message, savedAddress)
        )
    }

    // Setting onCreate to false restarts this effect under the new key, but the guard then skips
    // the body, so the work happens only on the first run.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            viewModel.getCities()

            if (address != null) {
                viewModel.saveAddress(address)
            } else {
                // ContentSection draws the form only while screenState.data is non-null, and an
                // empty Address is passed here rather than nothing when the caller gave no
                // address.
                viewModel.saveAddress(Address())
            }
            onCreate.value = false
        }
    }

    // Keyed on the whole ScreenState object, so this reruns each time the add view model publishes
    // a new state instance, including the LOADING to SUCCESS change.
    LaunchedEffect(key1 = addScreenState) {
        if (addScreenState.status == CallStatus.SUCCESS
            && navPending.value
        ) {
            // Store the saved address in the wizard
            viewModel.saveAddress(addScreenState.data)

            // go on to the card request info
            navigateToPhysicalCardRequestInfo(addScreenState.data)

            // reset the pending flag so we only navigate once
            navPending.value = false
        }
    }

    // Mirrors the add effect for the edit call. Both share navPending, and whichever call reaches
    // SUCCESS first clears it.
    LaunchedEffect(key1 = editScreenState) {
        if (editScreenState.status == CallStatus.SUCCESS
            && navPending.value
        ) {
            // Store the saved address in the wizard
            viewModel.saveAddress(editScreenState.data)

            // go on to the card request info
            navigateToPhysicalCardRequestInfo(editScreenState.data)

            // reset the pending flag so we only navigate once
            navPending.value = false
        }
    }

    // Every text edit replaces the wizard address with a modified copy, so screenState.data is the
    // only copy of the form's contents.
    ContentSection(
        screenState = screenState,
        addScreenState = addScreenState,
        editScreenState = editScreenState,
        onAddressChange = { appAddress ->
            viewModel.saveAddress(appAddress)
        },
        onConfirm = {
            val current = screenState.data
            if (current?.id != null && current.id!! > 0L) {
                // Taken only when the current id is non-null and greater than zero. For example,
                // id 12 edits the record, while id 0 or null falls through to the add call below.
                viewModelEdit.editAddress(
                    true,
                    current.id,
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
                // Fields are passed with safe calls, so a null wizard address would send all
                // nulls. navPending is raised only after one of the two calls has been started.
                viewModelAdd.addAddress(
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
            navPending.value = true
        }
    )
}

/**
 * Holds no address data of its own. It derives three display flags from the passed states and
 * sends field changes and the confirm tap back through callbacks.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    screenState: PhysicalCardRequestWizardViewModel.ScreenState,
    addScreenState: AddAddressViewModel.ScreenState,
    editScreenState: EditAddressViewModel.ScreenState,
    onAddressChange: (Address?) -> Unit,
    onConfirm: () -> Unit
) {

    val context = LocalContext.current
    // These flags use plain remember and are recomputed by the effects below whenever the states
    // they depend on change.
    val hasId = remember { mutableStateOf(false) }
    val isAddressPresent = remember { mutableStateOf(false) }
    val isLoadingState = remember { mutableStateOf(false) }

    // Keep `hasId` and `isAddressPresent` in sync with the wizard address.
    LaunchedEffect(screenState) {
        val addr = screenState.data
        // Uses the same id > 0 test as onConfirm, so the button label says edit exactly when
        // confirm would take the edit path.
        hasId.value = addr?.id != null && addr.id!! > 0
        // The button is enabled by this flag, so unit and plaque may stay empty while state, city
        // and address may not.
        isAddressPresent.value = isAddressFilled(addr)
    }

    // keep loading flag in sync with the add/edit calls
    LaunchedEffect(addScreenState, editScreenState) {
        // True while either save call is LOADING. It locks every field through readOnly and
        // disables the button, which prevents a second submit during a call.
        isLoadingState.value =
            addScreenState.status == CallStatus.LOADING || editScreenState.status == CallStatus.LOADING
    }

    // Layers a full-width background image and a transparent toolbar at the top, with the form
    // column pushed 56dp down so it starts below the toolbar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.stayGrey1)
    ) {
        // The background drawable follows isDark, which defaults to the system dark-theme setting.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            painter = painterResource(
                if (isDark) R.drawable.splash_top_white_back_ground_dark
                else R.drawable.splash_top_white_back_ground
            ),
            contentScale = ContentScale.FillWidth,
            contentDescription = null
        )
        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            backGroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.stayGrey1,
            titleColor = MaterialTheme.colors.icon,
            navigationIcon = painterResource(
                id = R.drawable.ic_back_white_svg
            )
        )

        // Collect new input fields
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 56.dp,
                    bottom = MaterialTheme.spacing.xLarge
                )
                .padding(horizontal = MaterialTheme.spacing.xLarge)
        ) {
            // Until the wizard holds an address, a spinner is shown in place of the form, so the
            // fields never draw from a null address.
            if (screenState.data != null) {
                // Show section to add/edit postal address
                AddressSection(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(
                            state = rememberScrollState()
                        )
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.medium)
                        .padding(top = MaterialTheme.spacing.xLarge, bottom = 70.dp),
                    readOnly = isLoadingState.value,
                    state = screenState,
                    onStateClick = {
                        FragmentNavigation.navigateTo(
                            context,
                            R.id.autoAddEditAddressFragment,
                            PhysicalCardWizardNavigation.navigateToAddEditStateOnlyFragment()
                        )
                    },
                    onCityClick = {
                        FragmentNavigation.navigateTo(
                            context,
                            R.id.autoAddEditAddressFragment,
                            PhysicalCardWizardNavigation.navigateToCity(
                                screenState.data?.stateId?.toInt() ?: 0, // if not exist, set to 0.
                                screenState.data?.state ?: "" // if not exist, set empty string.
                            )
                        )
                    },
                    onAddressChange = { addressStr: String ->
                        onAddressChange(screenState.data?.copy(address = addressStr))
                    },
                    onPlaqueChange = { plaque: String ->
                        onAddressChange(screenState.data?.copy(plaque = plaque))
                    },
                    onUnitChange = { unit: String ->
                        onAddressChange(screenState.data?.copy(unit = unit))
                    }
                )
                // Label priority runs loading first, then an existing id, then the confirm text.
                // For example, a saved address with a call in flight shows the wait text, not
                // edit.
                BarButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    text = when {
                        isLoadingState.value -> stringResource(R.string.please_wait)
                        hasId.value -> stringResource(R.string.edit)
                        else -> stringResource(R.string.address_confirm)
                    },
                    textStyle = MaterialTheme.typography.h3,
                    enabled = !isLoadingState.value && isAddressPresent.value,
                    onClick = { onConfirm() }
                )
            } else {
                // Shows a fixed LOADING status with a retry callback that does nothing, so this
                // placeholder cannot trigger a reload.
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        callStatus = CallStatus.LOADING,
                        onRetryClick = {}
                    )
                }
            }
        }
    }
}

/**
 * Stateless. Every value is read from state.data, and every user action is handed to a callback
 * that ContentSection supplies.
 */
@Composable
private fun AddressSection(
    modifier: Modifier,
    readOnly: Boolean,
    state: PhysicalCardRequestWizardViewModel.ScreenState,
    onStateClick: () -> Unit = { },
    onCityClick: () -> Unit = { },
    onAddressChange: (String) -> Unit = { },
    onPlaqueChange: (String) -> Unit = { },
    onUnitChange: (String) -> Unit = { }
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.auto_address_add),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.text1,
        )

        /**
         * add/edit city and state
         */
        // Row for state and city
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = MaterialTheme.spacing.medium)
        ) {
            // City depends on the chosen state: the filter is disabled and its label is blank
            // until state.data.state is non-null, and the city picker is given that state's id and
            // name.
            FilterSimple(
                modifier = Modifier
                    .weight(1F)
                    .padding(end = MaterialTheme.spacing.large),
                hint = stringResource(id = R.string.address_city),
                value = state.data?.city,
                label = if (state.data?.state == null) "" else stringResource(R.string.choose),
                enabled = state.data?.state != null && !readOnly,
                onClick = onCityClick
            )
            // State selection is only turned off while a save call is in progress; choosing a
            // state opens a separate fragment instead of editing here.
            FilterSimple(
                modifier = Modifier
                    .weight(1F)
                    .padding(start = MaterialTheme.spacing.large),
                hint = stringResource(id = R.string.address_state),
                label = stringResource(R.string.choose),
                value = state.data?.state,
                enabled = !readOnly,
                onClick = onStateClick
            )
        }
        /**
         * add/edit postal address
         */
        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.large),
            hint = stringResource(R.string.address_postal_address),
            value = state.data?.address,
            enabled = !readOnly,
            containerColor = MaterialTheme.colors.textFieldBackground,
            onValueChange = onAddressChange
        )
        // Row for unit and plaque
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = MaterialTheme.spacing.large)
        ) {
            // Unit and plaque share the row evenly, and end/start padding makes the gap between
            // them.
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .weight(1F)
                    .padding(end = MaterialTheme.spacing.large),
                hint = stringResource(R.string.address_unit),
                value = state.data?.unit,
                enabled = !readOnly,
                containerColor = MaterialTheme.colors.textFieldBackground,
                onValueChange = onUnitChange
            )
            // An empty plaque does not block confirmation, because isAddressFilled does not check
            // it.
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .weight(1F)
                    .padding(start = MaterialTheme.spacing.large),
                hint = stringResource(R.string.address_plaque),
                value = state.data?.plaque,
                enabled = !readOnly,
                containerColor = MaterialTheme.colors.textFieldBackground,
                onValueChange = onPlaqueChange
            )
        }
    }
}

/**
 * Returns true only when state, city and the postal address text are all non-null and non-empty.
 * For example, state and address filled but city null gives false, and the button stays disabled.
 */
private fun isAddressFilled(address: Address?): Boolean {
    if (address == null) {
        return false
    }
    val hasCore = !address.state.isNullOrEmpty() && !address.city.isNullOrEmpty() && !address.address.isNullOrEmpty()
    return hasCore
}

/**
 * Passes an empty Address and an empty message, with the three view models coming from the
 * viewModel() defaults.
 */
@Preview
@Composable
private fun Preview() {
    StayTheme(false) {
        AutoAddEditAddressScreen(
            address = Address(),
            message = ""
        )
    }
}
