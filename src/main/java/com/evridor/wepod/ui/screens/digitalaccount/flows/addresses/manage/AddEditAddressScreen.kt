/*
 * Builds a screen for adding or editing an address, using three view models. The address list view
 * model supplies the edit flag, the selected address and the postal code. The add or edit view
 * model sends the request when the form is submitted. A launched effect watches the status of both
 * requests to drive the loading flag, and when either succeeds it shows a notification and
 * navigates to the address flow. The private helpers route the form's add and edit callbacks back
 * to the add/edit fragment with the matching arguments.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.AddressInputComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddAddressViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.EditAddressViewModel
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.manage.AddEditAddressArgs
import store.RequestIdStore

/**
 * Stateful entry point that connects the three view models to the stateless ContentSection; by
 * default each view model comes from viewModel() in the current owner.
 */
@Composable
fun AddEditAddressScreen(
    addressListViewModel: AddressListViewModel = viewModel(),
    addAddressViewModel: AddAddressViewModel = viewModel(),
    editAddressViewModel: EditAddressViewModel = viewModel()
) {
    val context = LocalContext.current
    // Read once per composition and used for the toolbar title and the input component; the effect
    // below reads the flag again when it runs.
    val isEdit = addressListViewModel.uiState.isEdit
    val addAddressUiState = addAddressViewModel.uiState
    val editAddressUiState = editAddressViewModel.uiState
    // Local flag rather than a view model field, so it is rebuilt from both request statuses each
    // time the effect runs.
    var loading = remember { mutableStateOf(false) }

    // Keyed on both state objects, so the block runs again whenever either view model publishes a
    // new uiState that is not equal to the last one.
    LaunchedEffect(addAddressUiState, editAddressUiState) {
        // The form stays busy while a request runs and after it has succeeded
        loading.value = addAddressUiState.status == CallStatus.LOADING ||
            editAddressUiState.status == CallStatus.LOADING ||
            addAddressUiState.status == CallStatus.SUCCESS ||
            editAddressUiState.status == CallStatus.SUCCESS
        // Success from either request is enough; because loading stays true for SUCCESS, the form
        // cannot be submitted again before the navigation below.
        if (addAddressUiState.status == CallStatus.SUCCESS ||
            editAddressUiState.status == CallStatus.SUCCESS
        ) {
            // The message depends on the list view model's edit flag, not on which request
            // succeeded.
            if (addressListViewModel.uiState.isEdit) {
                NotificationUtil.show(
                    context.getString(StringRes.address_edit_successful),
                    DrawableRes.green_circle
                )
            } else {
                NotificationUtil.show(
                    context.getString(StringRes.address_add_successful),
                    DrawableRes.green_circle
                )
            }
            // Runs after the notification, inside the same effect pass as the success status.
            navigateToAddressFlow(context)
        }
    }
    ContentSection(
        isEdit = isEdit,
        address = addressListViewModel.uiState.address,
        isLoading = loading.value,
        onAddAddress = { navigateToAddAddress(context) },
        onEditAddress = { navigateToEditAddress(context, addressListViewModel.uiState.address) },
        onAddressSelected = { addressListViewModel.selectAddress(it) },
        onSubmit = {
            val addressData = addressListViewModel.uiState.address
            val addressPostalCode=addressListViewModel.uiState.postalCode
            if (addressData?.id != null && addressData.id > 0L) {
                // RequestIdStore is reset only on this update path; the add path below calls its
                // view model without resetting it.
                RequestIdStore.reset()
                // Chosen only for a saved address, meaning a non-null id greater than zero; for
                // example, id 7 updates, while id 0 or null falls through to add. In both branches
                // isDefault is always true, and the postal code comes from the list state, not
                // from the address object.
                editAddressViewModel.updateAddress(
                    isDefault = true,
                    addressId = addressData.id,
                    address = addressData.address,
                    cityId = addressData.cityId,
                    city = addressData.city,
                    state = addressData.state,
                    stateId = addressData.stateId,
                    postalCode = addressPostalCode,
                    unit = addressData.unit,
                    plaque = addressData.plaque
                )
            } else {
                // When no address is selected, every field except the postal code is passed as
                // null.
                addAddressViewModel.addAddress(
                    isDefault = true,
                    address = addressData?.address,
                    cityId = addressData?.cityId,
                    city = addressData?.city,
                    state = addressData?.state,
                    stateId = addressData?.stateId,
                    postalCode =  addressPostalCode,
                    unit = addressData?.unit,
                    plaque = addressData?.plaque
                )
            }
        }
    )
}

/**
 * Stateless layout whose callbacks only forward to the lambdas it is given, so every state change
 * goes through the caller.
 */
@Composable
private fun ContentSection(
    isEdit: Boolean,
    address: Address?,
    isLoading: Boolean,
    onAddAddress: () -> Unit,
    onEditAddress: () -> Unit,
    onAddressSelected: (Address) -> Unit,
    onSubmit: () -> Unit
) {
    // The toolbar title and the input component both follow isEdit, so one screen serves both
    // modes.
    Scaffold(
        topBar = {
            Toolbar(
                title = if (isEdit) {
                    stringResource(StringRes.edit_address)
                } else {
                    stringResource(StringRes.save_address)
                }
            )
        },
        content = { innerPadding ->
            AddressInputComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor(MaterialTheme.colors))
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                isEdit = isEdit,
                addAddressTitle = stringResource(StringRes.address_add),
                address = address,
                onAddressSelected = { onAddressSelected(it) },
                isLoading = isLoading,
                onSubmit = { onSubmit() },
                onAddAddress = { onAddAddress() },
                onEditAddress = { onEditAddress() })
        }
    )
}

/**
 * Calls the screen with its default view models, so the preview depends on those view models being
 * buildable without arguments.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        AddEditAddressScreen()
    }
}


/**
 * Opens the add/edit fragment again with only the state fields. A null address or stateId becomes
 * 0, and a null state becomes an empty string.
 */
private fun navigateToEditAddress(context: Context,address: Address?){
    NavigationHelper.navigateWithArgs(
        context=context,
        navigateTo = IdRes.addEditAddressFragment,
        args = AddEditAddressArgs.create(
            stateId = address?.stateId?.toInt() ?: 0,
            state = address?.state ?: ""
        )
    )
}

/**
 * Opens the same fragment with empty arguments, for starting a new address.
 */
private fun navigateToAddAddress(context: Context){
    NavigationHelper.navigateWithArgs(
        context=context,
        navigateTo = IdRes.addEditAddressFragment,
        args = AddEditAddressArgs.empty()
    )
}

/**
 * Public so the effect above can call it. It passes the add/edit fragment as the origin and
 * addressFlow as both the destination and the inclusive target, with isFinish set to true.
 */
fun navigateToAddressFlow(context: Context){
    NavigationHelper.navigate(
        context = context,
        navigateFrom = IdRes.addEditAddressFragment,
        navigateTo = IdRes.addressFlow,
        isFinish = true,
        inclusive = IdRes.addressFlow,
        null
    )
}
