/*
 * Lets the user enter a postal code and look up an address for adding a new entry or editing an
 * existing one. AddressListViewModel holds the postal code being entered and the selected address,
 * while AddressPostalCodeViewModel runs the lookup and reports its CallStatus. On submit, the
 * screen either navigates to the address form directly or starts a lookup; a SUCCESS status stores
 * the found address and navigates. Error and timeout events from AppViewModel reset or restore the
 * selected address, then show a warning dialog whose confirm button also navigates to the form.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.MyAddressSetting
import com.evridor.core.data.model.Address
import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.presentation.components.util.AppButton
import com.evridor.wepod.presentation.components.util.HiddenCenterTitle
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents.PostalCodeInputComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressPostalCodeViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showWarningDialog

import com.evridor.wepod.presentation.theme.screenBackground
import util.AppUtils

@Composable
fun AddressPostalCodeScreen(
    listViewModel: AddressListViewModel = hiltViewModel(),
    postalCodeViewModel: AddressPostalCodeViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    navigateToAddEditAddress: () -> Unit
) {
    val context = LocalContext.current
    // Fills the postal code field once, when the screen is first shown.
    var action by rememberSaveable {
        mutableStateOf(true)
    }
    val setting = listViewModel.state.collectAsState().value
    val state = postalCodeViewModel.state.collectAsState().value
    val rootAppState = appViewModel.state.collectAsState().value
    val isEditMode = setting.isEditMode
    // Despite the name, this is whatever postal code the list state holds now, which onSearchClick
    // overwrites with the entered value.
    val previousPostalCode = setting.postalCode
    val settingCategory = ResourceCategories.MY_ADDRESS_SETTING.get()
    // Uses the configured resource title when ResourceManager returns one, otherwise falls back to
    // the localized string.
    val autoEnterPostalCodeTitle = ResourceManager.getResource(
        settingCategory,
        MyAddressSetting.POSTAL_CODE_TITLE.get()
    ) ?: stringResource(StringResources.auto_enter_postal_code)

    // Edit mode seeds the field with the saved address's postal code and add mode clears it;
    // because action is saveable and set to false here, recreation does not overwrite what the
    // user has entered.
    LaunchedEffect(action) {
        if (action) {
            if (setting.isEditMode) {
                listViewModel.updatePostalCode(setting.address?.postalcode)
            } else {
                listViewModel.updatePostalCode("")
            }
            action = false
        }
    }

    // AppViewModel callback
    LaunchedEffect(rootAppState) {
        // The branch runs only when getContentIfNotHandled returns non-null; the event is then
        // read again with peekContent to pick the case.
        if (rootAppState.event.getContentIfNotHandled() != null) {
            when (val event = rootAppState.event.peekContent()) {
                is AppViewModelEvent.ShowErrorMessage -> {
                    // Reads the view model's current state rather than the captured setting; add
                    // mode drops any partly filled address by selecting an empty Address(), while
                    // edit mode calls restoreAddress.
                    if (listViewModel.state.value.isEditMode.not()) listViewModel.setSelectedAddress(Address())
                    else listViewModel.restoreAddress()
                    val errorMessage = event.message
                        ?: (context as Context).getString(StringResources.postal_code_time_out_error)
                    errorMessage.showPostalCodeError(context = context) {
                        navigateToAddEditAddress()
                    }
                }
                is AppViewModelEvent.Timeout -> {
                    if (listViewModel.state.value.isEditMode.not()) listViewModel.setSelectedAddress(Address())
                    else listViewModel.restoreAddress()
                    val errorMessage =
                        (context as Context).getString(StringResources.postal_code_time_out_error)
                    errorMessage.showPostalCodeError(context = context) {
                        navigateToAddEditAddress()
                    }
                }
                else -> {}
            }
        }
    }

    // Postal code response handler
    LaunchedEffect(state) {
        // Only SUCCESS is acted on here; every status is still passed to ContentSection for
        // display.
        when (state.status) {
            CallStatus.SUCCESS -> {
                // In edit mode the found address takes the id of the address being edited, so the
                // form updates that record; if the lookup returned no address, null is selected.
                if (isEditMode) listViewModel.setSelectedAddress(state.address?.copy(id = setting.address?.id))
                else listViewModel.setSelectedAddress(state.address?.copy())
                postalCodeViewModel.reset()
                navigateToAddEditAddress()
            }
            else -> {}
        }
    }

    ContentSection(
        status = state.status,
        isEditMode = isEditMode,
        postalCode = previousPostalCode,
        onSearchClick = {
            listViewModel.updatePostalCode(it)
        },
        onSubmitPostalCode = {
            AppUtils.hideKeyboard()
            if (isEditMode) {
                // In edit mode an unchanged code skips the lookup: with a saved code of 12345,
                // submitting 12345 navigates at once, while 54321 starts a fetch. A null code is
                // sent as an empty string.
                if (previousPostalCode == setting.address?.postalcode) navigateToAddEditAddress()
                else postalCodeViewModel.getAddressByPostalCode(
                    shouldFetchFromPerson = true,
                    postalCode = previousPostalCode.orEmpty()
                )
            } else {
                // Add mode always performs the lookup.
                postalCodeViewModel.getAddressByPostalCode(
                    shouldFetchFromPerson = true,
                    postalCode = previousPostalCode.orEmpty()
                )
            }
        },
        screenTitle = autoEnterPostalCodeTitle
    )
}

/**
 * Stateless layout; the title button reads edit_address or save_address depending on the mode.
 */
@Composable
private fun ContentSection(
    status: CallStatus,
    isEditMode: Boolean,
    postalCode: String?,
    onSearchClick: (String) -> Unit,
    onSubmitPostalCode: () -> Unit,
    screenTitle: String,
) {
    HiddenCenterTitle(
        title = {
            AppButton(
                title = stringResource(if (isEditMode) StringResources.edit_address else StringResources.save_address),
            )
        }
    ) {
        // Fills the width on the theme's screen background, with 16dp padding on the sides and
        // bottom only.
        PostalCodeInputComponent(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.screenBackground())
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            status = status,
            initialPostalCode = postalCode,
            onSearchClick = onSearchClick,
            onSubmitPostalCode = onSubmitPostalCode,
            screenTitle = screenTitle,
        )
    }
}

/**
 * Shows the receiver string as a warning dialog with no title; only the positive button calls
 * onConfirm, and the negative button has no handler here.
 */
private fun String.showPostalCodeError(
    context: Context,
    onConfirm: () -> Unit
) {
    showWarningDialog(
        title = null,
        description = this,
        icon = DrawableResources.ic_warning_circle,
        positiveButtonText = context.getString(StringResources.continueStr),
        negativeButtonText = context.getString(StringResources.dismiss),
        positiveButtonClick = {
            onConfirm()
        }
    )
}
