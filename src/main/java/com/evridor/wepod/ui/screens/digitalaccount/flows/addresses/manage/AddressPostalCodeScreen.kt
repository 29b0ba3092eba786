/*
 * Runs the postal code step of adding or editing an address, where AddressListViewModel holds the
 * entered code and AddressByPostalCodeViewModel runs the lookup. On first display the code is set
 * from the edited address, or to empty for a new one, and every input change is written back
 * through updatePostalCode. The button renews the request id and then either navigates on at once
 * (an edit with an unchanged code) or starts a lookup. A successful lookup is copied into
 * AddressListViewModel and the lookup state is cleared before navigating.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.manage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.PostalCodeInputComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddressByPostalCodeViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.manage.AddressPostalCodeFragmentFactory
import requestid.RequestIdStore

/**
 * Both view model defaults come from viewModel(), so they are scoped to the composition's
 * LocalViewModelStoreOwner unless the caller passes its own instances.
 */
@Composable
fun AddressPostalCodeScreen(
    addressListViewModel: AddressListViewModel =
        viewModel(),
    addressByPostalCodeViewModel: AddressByPostalCodeViewModel = viewModel(),
) {
    val context = LocalContext.current

    // when the screen is opened for the first time, the postal code in
    // AddressListViewModel is initialized from the address being edited
    var isForStartNewFlow by rememberSaveable { mutableStateOf(true) }

    // Holds the code currently stored in AddressListViewModel, which onCodeChange updates on every
    // edit, so it is the typed value that the button sends.
    val originalAddress = addressListViewModel.addressState.postalCode
    val isForEdit = addressListViewModel.addressState.isEdit

    // Keyed on the flag, this runs with true on first composition, flips the flag, then reruns
    // with false and does nothing; because the flag is saved with rememberSaveable, recreating the
    // screen keeps a code the user already typed.
    LaunchedEffect(isForStartNewFlow) {
        if (isForStartNewFlow) {
            // use the postal code of the edited address, or an empty one for a new address
            val postalCode = if (addressListViewModel.addressState.isEdit) {
                addressListViewModel.addressState.address?.postalcode
            } else {
                ""
            }
            // For an edit whose address has a null postalcode, null is stored here, and the button
            // later sends it as an empty string.
            addressListViewModel.updatePostalCode(postalCode)

            // initialize only once
            isForStartNewFlow = false
        }
    }

    // The effect below is keyed on this state value, so it reruns each time that value changes,
    // and it acts only when the status is SUCCESS.
    val addressValue = addressByPostalCodeViewModel.addressState

    // after a successful lookup by postal code the fetched address is stored
    // in AddressListViewModel and the flow moves on
    LaunchedEffect(addressValue) {
        when (addressByPostalCodeViewModel.addressState.status) {
            CallStatus.SUCCESS -> {
                // when editing, the fetched address keeps the id of the edited address
                if (isForEdit) {
                    addressListViewModel.updateAddress(
                        address = addressByPostalCodeViewModel.addressState.address
                            ?.copy(id = addressListViewModel.addressState.address?.id)
                    )
                } else {
                    addressListViewModel.updateAddress(
                        address = addressByPostalCodeViewModel.addressState.address?.copy()
                    )
                }
                // Clearing before navigating drops the SUCCESS status, so a later run of this
                // effect does not store the address and navigate a second time.
                addressByPostalCodeViewModel.clearState()

                navigateToAddressPostalCode(context)
            }
            else -> {
            }
        }
    }

    ContentSection(
        status = addressByPostalCodeViewModel.addressState.status,
        isEdit = isForEdit,
        postalCode = originalAddress,
        onCodeChange = {
            addressListViewModel.updatePostalCode(it)
        }
    ) {
        //make requestId new for every request
        RequestIdStore.renewRequestId()
        if (isForEdit) {
            // Compares the typed code with the saved code of the edited address: saved "12345" and
            // typed "12345" navigates with no request, while typed "54321" starts a lookup.
            if (originalAddress == addressListViewModel.addressState.address?.postalcode) {
                navigateToAddressPostalCode(context)
            } else {
                addressByPostalCodeViewModel.fetchAddressByPostalCode(
                    refresh = true,
                    postalCode = originalAddress ?: ""
                )
            }
        } else {
            // request the address; on success the flow moves on
            addressByPostalCodeViewModel.fetchAddressByPostalCode(
                refresh = true,
                postalCode = originalAddress ?: ""
            )
        }
    }
}

/**
 * Holds no state: it shows the edit or save title by isEdit and passes the status, code and both
 * callbacks straight to the input component.
 */
@Composable
private fun ContentSection(
    status: CallStatus,
    isEdit: Boolean,
    postalCode: String?,
    onCodeChange: (String) -> Unit,
    onButtonClick: () -> Unit
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(
                    id = if (isEdit) StringRes.edit_address
                    else StringRes.save_address
                )
            )
        },
        content = {
            PostalCodeInputComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor(MaterialTheme.colors))
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                status = status,
                postalCode = postalCode,
                onCodeChange = onCodeChange,
                onButtonClick = onButtonClick,
                title = stringResource(id = StringRes.enter_postal_code)
            )
        }
    )
}

/**
 * Shared by the unchanged-code shortcut and the success branch, and gives NavigationHelper the
 * destination id and whatever AddressPostalCodeFragmentFactory.create() returns.
 */
private fun navigateToAddressPostalCode(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.addressPostalCodeFragment,
        AddressPostalCodeFragmentFactory.create()
    )
}

@Preview
@Composable
private fun Preview() {
    // Only an empty theme is rendered, so the preview shows no screen content.
    WepodTheme(false) {}
}
