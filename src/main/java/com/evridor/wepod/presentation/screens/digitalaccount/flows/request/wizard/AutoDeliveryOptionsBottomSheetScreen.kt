/*
 * Shows a modal bottom sheet of delivery options for the address held by the address view model,
 * and passes the user's choice on to navigation. The public composable collects state from both
 * optional view models, starts a delivery options fetch once using the address's city, and hands
 * everything to a private section that renders AddressDeliveryComponent. Dismissing the sheet
 * calls onDismiss first and then resets the delivery options state, so the next opening starts
 * fresh.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.common.util.Event
import com.evridor.core.data.model.Address
import com.evridor.wepod.data.model.DeliveryOption
import com.evridor.wepod.presentation.screens.digitalaccount.components.AddressDeliveryComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme

import com.evridor.wepod.presentation.theme.bottomSheetBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoDeliveryOptionsBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    addEditAddressViewModel: AddEditAddressViewModel?,
    deliveryOptionsViewModel: DeliveryOptionsViewModel?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToRequestConfirmScreen: (DeliveryOption) -> Unit,
    popUpToRequestCardWizardScreen: () -> Unit
) {

    // Get delivery options screen state
    val deliveryOptionsScreenState =
        deliveryOptionsViewModel?.screenState?.collectAsState()?.value

    // Either view model may be null; its state is then null, and the sheet still renders with a
    // null address or null option state.
    val addressState = addEditAddressViewModel?.screenState?.collectAsState()?.value
    val address = addressState?.addressResult

    // One-time trigger for fetching the delivery options
    val deliveryOptionsScreenNavigationState = remember {
        // remember keeps this same Event instance across recompositions, so OnCreate is handed one
        // unchanging trigger for the fetch.
        mutableStateOf(Event(Any()))
    }.value

    // The fetch reads the address as it stands in this composition; with no address, or no cityId,
    // it asks for cityId 0.
    OnCreate(
        shouldCall = deliveryOptionsScreenNavigationState,
        doAction = {
            deliveryOptionsViewModel?.fetchDeliveryOptions(true, cityId = address?.cityId ?: 0)
        }
    )

    // Padding by the navigation bar insets keeps the sheet's content clear of the system
    // navigation bar.
    ModalBottomSheet(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.bottomSheetBackground(),
        onDismissRequest = {
            onDismiss()
            deliveryOptionsViewModel?.resetState()
        }
    ) {
        ContentSection(
            isDarkTheme = isDarkTheme,
            address = address,
            deliveryOptionsScreenState = deliveryOptionsScreenState,
            navigateToRequestConfirmScreen = navigateToRequestConfirmScreen,
            popUpToRequestCardWizardScreen = popUpToRequestCardWizardScreen
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    address: Address?,
    deliveryOptionsScreenState: DeliveryOptionsViewModel.DeliveryOptionsScreenState?,
    navigateToRequestConfirmScreen: (DeliveryOption) -> Unit,
    popUpToRequestCardWizardScreen: () -> Unit
) {
    // Back returns to the wizard screen instead of just closing the sheet, and picking an option
    // goes straight to the confirm screen. The cityId falls back to 0 here too, matching the value
    // used for the fetch.
    AddressDeliveryComponent(
        isDarkTheme = isDarkTheme,
        cityId = address?.cityId ?: 0,
        title = stringResource(id = R.string.request_physical_card),
        onBack = {
            popUpToRequestCardWizardScreen()
        },
        onOptionSelected = {
            navigateToRequestConfirmScreen(it)
        },
        deliveryOptionsScreenState = deliveryOptionsScreenState,
        address = address
    )
}
