/*
 * Shows a modal bottom sheet of delivery options for one address and hands the chosen option, with
 * that address, to the caller. On first composition it asks the view model to fetch options for
 * the address's city. It collects the view model's screen state and passes it through
 * ContentSection to AddressDeliveryComponent. Closing the sheet resets the view model. Confirming
 * posts a SelectAddress event to appViewModel. Picking an option closes the sheet, resets the view
 * model and then navigates.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.AnalyticsTracker
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.Event
import com.evridor.core.data.model.Address
import com.evridor.wepod.data.model.DeliveryOption
import com.evridor.wepod.presentation.screens.digitalaccount.components.AddressDeliveryComponent
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.containerColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressDeliveryOptionBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: DeliveryOptionsViewModel? = hiltViewModel(),
    appViewModel: AppViewModel?,
    sheetState: SheetState,
    address: Address?,
    onDismiss: () -> Unit,
    goToPhysicalCardRequestConfirmFragment: (deliveryOptions: DeliveryOption, address: Address) -> Unit
) {
    // With a null model this stays null and the component gets no state; otherwise the screen
    // recomposes on each new state the view model emits.
    val screenState: DeliveryOptionsViewModel.DeliveryOptionsScreenState? =
        model?.getScreenState()?.collectAsState()?.value

    // remember keeps one Event instance across recompositions, so onCreate gets the same event
    // each time rather than a new one.
    val onCreateEvent by remember { mutableStateOf(Event(Any())) }

    onCreate(event = onCreateEvent) {
        // A missing address or cityId becomes city 0, so the fetch still runs.
        model?.fetchDeliveryOptions(
            tracker = true,
            cityId = address?.cityId ?: 0
        )
    }

    // A swipe or outside tap calls onDismiss and then resetState, so the next opening starts from
    // a reset view model.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
            model?.resetState()
        },
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.containerColor()
    ) {
        // The confirm path closes the sheet and posts the address, which may be null, without
        // resetting the view model. The selection path resets before navigating.
        ContentSection(
            isDarkTheme = isDarkTheme,
            address = address,
            screenState = screenState,
            onDismiss = {
                AnalyticsTracker.trackSheetDismiss()
                onDismiss()
                appViewModel?.postEvent(UiEvent.SelectAddress(address = address))
            },
            goToPhysicalCardRequestConfirmFragment = { deliveryOptions, address ->
                onDismiss()
                model?.resetState()
                goToPhysicalCardRequestConfirmFragment(deliveryOptions, address)
            }
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    address: Address?,
    screenState: DeliveryOptionsViewModel.DeliveryOptionsScreenState?,
    onDismiss: () -> Unit,
    goToPhysicalCardRequestConfirmFragment: (deliveryOptions: DeliveryOption, address: Address) -> Unit
) {
    // The confirm button is passed as disabled. A selection is forwarded only when both the
    // address and the selected option are non-null; otherwise it is silently ignored.
    AddressDeliveryComponent(
        isDarkTheme = isDarkTheme,
        cityId = address?.cityId ?: 0,
        address = address,
        isConfirmEnable = false,
        onConfirmClick = onDismiss,
        confirmButtonText = stringResource(StringRes.confirm),
        deliveryOptionSelected = {
            address?.let { address ->
                it?.let { it1 ->
                    goToPhysicalCardRequestConfirmFragment(it1, address)
                }
            }
        },
        deliveryOptionState = screenState
    )
}
