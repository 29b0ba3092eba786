/*
 * Compose screen that adds a new address or edits an existing one, with its state held in
 * AddEditAddressViewModel. On first composition it seeds the view model state from the passed
 * address. After that it renders AddressForm, whose callbacks go through private helpers that copy
 * the current uiState and hand it back to the model. Three effects react to state flags: a
 * finished add or update shows an optional success toast and navigates back, postal code inquiry
 * results show a toast and then clear their flags, and app-level events show alert toasts.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.AddressForm
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.LaunchedOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.theme.screenBackground
import tracking.EventTracker

/**
 * Entry point that collects view model and app state, then wires navigation and form callbacks
 * into AddEditAddressContent.
 */
@Composable
fun AddEditAddressScreen(
    model: AddEditAddressViewModel = hiltViewModel(),
    address: Address?,
    appViewModel: AppViewModel,
    navigateToStates: () -> Unit,
    navigateToCities: (Address?) -> Unit,
    cityName: String?,
    stateName: String = "",
    isLabelHidden: Boolean = false,
    showSuccessToast: Boolean = true,
    navigateToAddressList: () -> Unit
) {
    // The effects below call context.getString because stringResource is composable and cannot be
    // called inside a LaunchedEffect coroutine.
    val context = LocalContext.current

    // Every new state triggers a recomposition, so the callback lambdas built below capture the
    // latest uiState.
    val uiState by model.screenState.collectAsState()
    val appUiState by appViewModel.appUiState().collectAsState()

    // Initialize the screen state from the given address
    LaunchedOnce {
        // A non-null address starts edit mode with address editing enabled. A null address starts
        // from a blank Address() with address editing disabled.
        if (address != null) {
            model.setScreenState(
                uiState.copy(
                    isEditMode = true,
                    addressResult = address,
                    enableAddressEdit = true
                )
            )
        } else {
          model.setScreenState(
              uiState.copy(
                  isEditMode = false,
                  addressResult = Address(),
                  enableAddressEdit = false
              )
          )
        }
    }

    // Show the success toast and return to the address list
    LaunchedEffect(uiState.isAddOrUpdateSuccess, uiState.isAddOrUpdateFinished) {
        val showSuccess = uiState.isAddOrUpdateSuccess
        // Navigation happens when either flag is true. The toast text depends on isEditMode: edit
        // mode picks address_edit_successful, otherwise address_add_successful.
        if (showSuccess || uiState.isAddOrUpdateFinished) {
            if (showSuccessToast) {
                val message = if (uiState.isEditMode) {
                    context.getString(R.string.address_edit_successful)
                } else {
                    context.getString(R.string.address_add_successful)
                }
                ToastHelper.show(message = message, type = ToastType.SUCCESS)
            }
            // Runs whether or not showSuccessToast suppressed the toast.
            navigateToAddressList()
        }
    }

    LaunchedEffect(
        key1 = uiState.postalCodeAddressIsSuccess,
        key2 = uiState.postalCodeAddressIsError,
        key3 = uiState.serverInternalError
    ) {
      // The effect restarts whenever any of the three keys changes, including when the resets
      // below change them back.
      if (uiState.postalCodeAddressIsSuccess) {
        ToastHelper.show(
          message = context.getString(R.string.successful_postal_code_inquiry),
          type = ToastType.SUCCESS
        )
        // Clearing the flag changes key1 and restarts the effect, but both branches are then
        // false, so the toast is not shown again.
        model.setScreenState(uiState.copy(postalCodeAddressIsSuccess = false))
      } else if (uiState.postalCodeAddressIsError && uiState.serverInternalError != null) {
        ToastHelper.show(
          message = uiState.serverInternalError?.e?.message ?: context
            .getString(R.string.postal_code_time_out_error),
          type = ToastType.ALERT
        )
        // Clears both values together so the restarted effect finds nothing to show.
        model.setScreenState(uiState.copy(serverInternalError = null, postalCodeAddressIsError = false))
      }
    }

    // Show a toast for app-level UI events
    LaunchedEffect(appUiState.event) {
        // When no event content is returned, nothing happens.
        appUiState.event.getContentIfNotHandled()?.let { uiEvent ->
            when (uiEvent) {
                is UiEvent.ShowToast-> {
                    // ShowToast uses its own message when present and falls back to the postal
                    // code timeout string otherwise.
                    ToastHelper.show(
                        message = uiEvent.message ?: context
                            .getString(R.string.postal_code_time_out_error), type = ToastType.ALERT
                    )
                }

                is UiEvent.ErrorState -> {
                    // ErrorState always shows the postal code timeout string, whatever it carries.
                    ToastHelper.show(
                        message = context.getString(R.string.postal_code_time_out_error),
                        type = ToastType.ALERT
                    )
                }

                else -> Unit
            }
        }
    }

    // The callbacks pass the uiState captured in this composition to the helpers, so each action
    // works on the state as last collected.
    AddEditAddressContent(
        isEditMode = uiState.isEditMode,
        address = uiState.addressResult,
        isLoading = uiState.isAddOrUpdateLoading,
        cityName = cityName,

        onStateClick = navigateToStates,
        onCityClick = { notifyAddressSelected(navigateToCities, uiState) },

        onFieldChange = { field, value -> updateAddressField(model, uiState, field, value) },
        onSubmit = { onSubmitClicked(model, uiState) },

        onPostalCodeInquiry = { requestPostalCodeInquiry(model, uiState) },
        stateName = stateName,
        isLabelHidden = isLabelHidden,
        isPostalCodeLoading = uiState.postalCodeAddressIsLoading,
        enableAddressEdit = uiState.enableAddressEdit
    )
}


/**
 * Submits the current address together with its own postal code field.
 */
private fun onSubmitClicked(
    model: AddEditAddressViewModel,
    uiState: AddEditAddressViewModel.AddressUiState,
) {
    val address = uiState.addressResult
    val addressPostalCode = address?.postalcode
    submitAddress(
        model = model,
        address = address,
        postalCode = addressPostalCode,
        isEditMode = uiState.isEditMode
    )
}

private fun requestPostalCodeInquiry(
    model: AddEditAddressViewModel,
    uiState: AddEditAddressViewModel.AddressUiState,
) {
    val address = uiState.addressResult
    // A null address or null postal code becomes an empty string. The request is given a 3000 ms
    // timeout.
    val addressPostalCode = address?.postalcode ?: ""
    model.getAddressByPostalCode(
        canMakeRequest = true,
        postalCode = addressPostalCode,
        timeOutMillis = 3000
    )
}

/**
 * Passes the in-progress address so the city screen receives the values already entered.
 */
private fun notifyAddressSelected(
    navigateToCities: (Address?) -> Unit,
    uiState: AddEditAddressViewModel.AddressUiState,
) {
    navigateToCities(uiState.addressResult)
}

private fun submitAddress(
    model: AddEditAddressViewModel,
    address: Address?,
    postalCode: String?,
    isEditMode: Boolean
) {
    // Only a non-null id above zero counts as an update. For example, id 0 or a null id falls
    // through to addAddress.
    if (address?.id != null && address.id > 0) {
        // The edit event is tracked only in edit mode, yet the update still runs outside it
        // whenever the id is positive.
        if (isEditMode) EventTracker.onEditAddressSubmitted()
        model.updateAddress(
            canMakeRequest = true,
            id = address.id,
            address = address.address,
            cityId = address.cityId,
            cityName = address.city,
            state = address.state,
            stateId = address.stateId,
            postalCode = postalCode,
            unit =address.unit,
            plaque =address.plaque
        )
    } else {
        // If the address itself is null, every field is passed as null.
        model.addAddress(
            canMakeRequest = true,
            address = address?.address,
            cityId = address?.cityId,
            cityName = address?.city,
            state =address?.state,
            stateId = address?.stateId,
            postalCode = postalCode,
            unit =address?.unit,
            plaque =address?.plaque
        )
    }
}

/**
 * Maps a single form field edit onto a copy of the current address. When addressResult is null,
 * copy yields null and that null is passed on.
 */
private fun updateAddressField(
    model: AddEditAddressViewModel,
    uiState: AddEditAddressViewModel.AddressUiState,
    field: AddressField,
    value: String,
) {
    when (field) {
        AddressField.ADDRESS -> {
            val address =  uiState.addressResult
            model.setAddressResult(
               address?.copy(address = value)
            )
        }
        // Unlike the other fields, a postal code change rewrites the whole screen state and sets
        // enableAddressEdit to false in the same update.
        AddressField.POSTAL_CODE ->  {
            val address = uiState.addressResult
           model.setScreenState(
               uiState.copy(
                   addressResult = address?.copy(postalcode = value),
                   enableAddressEdit = false
               )
           )
        }
        // Plaque and unit follow the same path as ADDRESS, replacing only the address through
        // setAddressResult.
        AddressField.PLAQUE ->  {
            val address =  uiState.addressResult
            model.setAddressResult(
               address?.copy(plaque = value)
            )
        }

        AddressField.UNIT -> {
            val address =  uiState.addressResult
            model.setAddressResult(
                address?.copy(unit = value)
            )
        }
    }
}

/**
 * Layout only: it holds no state and forwards every value and callback into ScreenScaffold and
 * AddressForm.
 */
@Composable
private fun AddEditAddressContent(
    isEditMode: Boolean,
    address: Address?,
    isLoading: Boolean,
    cityName: String?,
    onStateClick: () -> Unit,
    onCityClick: () -> Unit,
    onFieldChange: (AddressField, String) -> Unit,
    onSubmit: () -> Unit,
    onPostalCodeInquiry: () -> Unit,
    stateName: String,
    isLabelHidden: Boolean,
    isPostalCodeLoading: Boolean,
    enableAddressEdit: Boolean,
    ) {
    // The top bar text is empty when isLabelHidden is set. Otherwise it reads edit_address in edit
    // mode and save_address when adding, with cityName as the title.
    ScreenScaffold(
        topBar = {
            ActionButton(
                text = if (isLabelHidden) "" else
                    stringResource(if (isEditMode) R.string.edit_address else R.string.save_address),
                title = cityName
            )
        },
    ) { innerPadding ->
        AddressForm(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.screenBackground())
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            isEditMode = isEditMode,
            stateName = stateName,
            address = address,
            onFieldChange = onFieldChange,
            onPostalCodeInquiry = onPostalCodeInquiry,
            isPostalCodeLoading = isPostalCodeLoading,
            isLoading = isLoading,
            onSubmit = onSubmit,
            onStateClick = onStateClick,
            onCityClick = onCityClick,
            enableAddressEdit = enableAddressEdit
        )
    }
}
