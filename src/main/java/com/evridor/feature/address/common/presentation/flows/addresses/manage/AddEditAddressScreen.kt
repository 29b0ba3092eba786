package com.evridor.feature.address.common.presentation.flows.addresses.manage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage.AddressField
import com.evridor.wepod.R

/**
 * Add or edit one address (in no V3 file; written from its compiled pieces' captures, the view model, the
 * events class beside it and V2's twin): postal code with its inquiry, province and city pickers, the
 * address text, plaque and unit. An address with a positive id is updated, any other is added; a saved
 * address calls onSaved.
 */
@Composable
fun AddEditAddressScreen(
    model: AddEditAddressViewModel = hiltViewModel(),
    address: Address?,
    navigateToStates: () -> Unit,
    navigateToCities: (Address?) -> Unit,
    showPostalCodeInquiryButton: Boolean = true,
    showSuccessToast: Boolean = true,
    onBack: () -> Unit = {},
    onSaved: () -> Unit,
) {
    val resources = LocalResources.current
    val state = model.state.collectAsState().value

    // The address to edit seeds the form once; coming back from the province or city list keeps it.
    LaunchedEffect(Unit) {
        if (address != null && state.addressResult == null) {
            model.editScreenState(state.copy(isEditMode = true, addressResult = address))
        }
    }
    LaunchedEffect(state.addressAddEditSuccess) {
        if (state.addressAddEditSuccess) {
            if (showSuccessToast) {
                NotificationUtil.customMessageToast(
                    resources.getString(
                        if (state.updateAddressIsSuccess) R.string.address_edit_successful else R.string.address_add_successful
                    ),
                    ToastType.SUCCESS
                )
            }
            onSaved()
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(if (state.isEditMode) R.string.edit_address else R.string.address_add),
                onNavigationClick = onBack,
                onNavigationIconClick = onBack,
                showInfoIcon = false
            )
        }
    ) { _ ->
        AddEditAddressForm(state, showPostalCodeInquiryButton) { event ->
            onAddEditAddressEvent(model, state, event, navigateToStates, navigateToCities)
        }
    }
}

/**
 * Turns the form's events into view model calls; shared by the card request flow's screen.
 */
fun onAddEditAddressEvent(
    model: AddEditAddressViewModel,
    state: AddEditAddressViewModel.ScreenState,
    event: AddEditAddressScreenEvents,
    navigateToStates: () -> Unit,
    navigateToCities: (Address?) -> Unit,
) {
    val current = state.addressResult ?: Address()
    when (event) {
        is AddEditAddressScreenEvents.OnAddressFieldChange -> model.editAddress(
            when (event.field) {
                AddressField.ADDRESS -> current.copy(address = event.value)
                AddressField.POSTAL_CODE -> current.copy(postalcode = event.value)
                AddressField.PLAQUE -> current.copy(plaque = event.value)
                AddressField.UNIT -> current.copy(unit = event.value)
            }
        )
        AddEditAddressScreenEvents.OnNavigateToStates -> navigateToStates()
        AddEditAddressScreenEvents.OnNavigateToCities -> navigateToCities(state.addressResult)
        AddEditAddressScreenEvents.OnPostalCodeInquiry ->
            model.getAddressByPostalCode(true, current.postalcode ?: "", 3000)
        // The arguments follow AddressService's order: text, city id, city, state, state id, postal
        // code, unit, plaque.
        AddEditAddressScreenEvents.OnSubmit -> if ((current.id ?: 0L) > 0L) {
            model.updateAddress(
                true, current.id, current.address, current.cityId, current.city, current.state, current.stateId,
                current.postalcode, current.unit, current.plaque
            )
        } else {
            model.addAddress(
                true, current.address, current.cityId, current.city, current.state, current.stateId,
                current.postalcode, current.unit, current.plaque
            )
        }
    }
}

/**
 * The address form: fields are locked while the postal code inquiry or a save runs.
 */
@Composable
fun AddEditAddressForm(
    state: AddEditAddressViewModel.ScreenState,
    showPostalCodeInquiryButton: Boolean,
    onEvent: (AddEditAddressScreenEvents) -> Unit,
) {
    val address = state.addressResult
    val enabled = !state.postalCodeAddressIsLoading && !state.addressAddEditLoading
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        TextFieldSimpleWithCaption(
            caption = stringResource(R.string.postal_code),
            value = address?.postalcode,
            enabled = enabled,
            keyboardType = KeyboardType.Number,
            maxLength = 10,
            onValueChange = { onEvent(AddEditAddressScreenEvents.OnAddressFieldChange(AddressField.POSTAL_CODE, it)) },
            testTag = "postal_code_input"
        )
        if (showPostalCodeInquiryButton) {
            ButtonOutline(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(48.dp),
                text = stringResource(
                    if (state.postalCodeAddressIsLoading) R.string.please_wait else R.string.postal_code_inquiry
                ),
                enabled = enabled && (address?.postalcode?.length ?: 0) == 10,
                tag = "postal_code_inquiry_button"
            ) { onEvent(AddEditAddressScreenEvents.OnPostalCodeInquiry) }
        }
        PickerRow(stringResource(R.string.address_state), address?.state, enabled, "state_picker") {
            onEvent(AddEditAddressScreenEvents.OnNavigateToStates)
        }
        // A city can only be chosen once a province is.
        PickerRow(stringResource(R.string.address_city), address?.city, enabled && address?.stateId != null, "city_picker") {
            onEvent(AddEditAddressScreenEvents.OnNavigateToCities)
        }
        TextFieldSimpleWithCaption(
            modifier = Modifier.padding(top = 8.dp),
            caption = stringResource(R.string.address_postal_address),
            value = address?.address,
            enabled = enabled,
            onValueChange = { onEvent(AddEditAddressScreenEvents.OnAddressFieldChange(AddressField.ADDRESS, it)) },
            testTag = "address_input"
        )
        TextFieldSimpleWithCaption(
            modifier = Modifier.padding(top = 8.dp),
            caption = stringResource(R.string.address_plaque),
            value = address?.plaque,
            enabled = enabled,
            onValueChange = { onEvent(AddEditAddressScreenEvents.OnAddressFieldChange(AddressField.PLAQUE, it)) },
            testTag = "plaque_input"
        )
        TextFieldSimpleWithCaption(
            modifier = Modifier.padding(top = 8.dp),
            caption = stringResource(R.string.address_unit),
            value = address?.unit,
            enabled = enabled,
            onValueChange = { onEvent(AddEditAddressScreenEvents.OnAddressFieldChange(AddressField.UNIT, it)) },
            testTag = "unit_input"
        )
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(50.dp),
            text = stringResource(if (state.addressAddEditLoading) R.string.please_wait else R.string.save_address),
            enabled = enabled && address?.cityId != null && !address.address.isNullOrBlank() &&
                !address.postalcode.isNullOrBlank(),
            loading = state.addressAddEditLoading,
            contentDescription = "save_address_button"
        ) { onEvent(AddEditAddressScreenEvents.OnSubmit) }
    }
}

@Composable
private fun PickerRow(label: String, value: String?, enabled: Boolean, tag: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .testTag(tag)
            .clickable(enabled = enabled) { onClick() }
            .padding(vertical = 12.dp)
    ) {
        Text(text = label, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.labelMedium)
        Text(text = value ?: "-", style = MaterialTheme.typography.bodyLarge)
    }
}
