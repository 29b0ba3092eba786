/*
 * Shows a bottom sheet of card delivery options for the address chosen in the physical card
 * wizard. The public composable reads UI state from two view models and passes it, with a retry
 * callback, to a private section that takes only plain state, so that section can be previewed
 * without view models. That section forwards everything to the shared delivery options sheet,
 * adding a close navigation and a handler that opens a dialog for the picked option.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.wizard

import android.content.Context

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.digitalaccount.components.CardDeliveryOptionsBottomSheetScreen
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard.DeliveryOptionArgs
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * Bottom sheet that lists the delivery options for a physical card request.
 */
@Composable
fun AutoDeliveryOptionsBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    physicalCardWizardViewModel: PhysicalCardRequestWizardViewModel = viewModel(),
    deliveryOptionsViewModel: DeliveryOptionsViewModel = viewModel()
) {
    // The retry lambda reads the wizard's address when it runs, not when it is composed, so a
    // retry uses whatever address is current at that moment.
    ContentSection(
        isDarkTheme,
        physicalCardWizardViewModel.uiState,
        deliveryOptionsViewModel.uiState,
        {
            // Without an address the city id falls back to 0L, so options are still requested, for
            // city 0, rather than skipped.
            deliveryOptionsViewModel.loadDeliveryOptions(true, physicalCardWizardViewModel.uiState.address?.cityId ?: 0L)
        }
    )
}

/**
 * Shows the delivery options for the selected address and opens the chosen option.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    uiState: PhysicalCardRequestWizardViewModel.UiState,
    deliveryOptionsUiState: DeliveryOptionsViewModel.UiState,
    onRetry: () -> Unit
) {
    // Read during composition because the callbacks below run later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The sheet gets the same 0L city fallback as the retry path, so both agree when no address is
    // set.
    CardDeliveryOptionsBottomSheetScreen(
        isDarkTheme,
        uiState.address?.cityId ?: 0L,
        uiState.address,
        {
            NavigationHelper.navigate(
                context,
                R.id.autoDeliveryOptionsBottomSheet,
                R.id.graph_physical_card_request_wizard,
                true,
                R.id.graph_physical_card_request_wizard
            )
        },
        stringResource(R.string.request_physical_card),
        { item ->
            item?.let { deliveryOption ->
                if (uiState.address != null) {
                    // A null item or a missing address leaves the tap without effect; otherwise
                    // the option is turned into dialog arguments and the dialog opens.
                    NavigationHelper.openDialog(
                        context = context,
                        dialogDestinationId = R.id.autoDeliveryOptionsBottomSheet,
                        arguments = DeliveryOptionArgs.from(deliveryOption)
                    )
                }
            }
        },
        deliveryOptionsUiState,
        onRetry
    )
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the ArrayList<DeliveryOption> element type, which
    // erasure would drop from a class literal, so Gson builds DeliveryOption objects rather than
    // maps.
    val deliveryOptionSample = object : TypeToken<ArrayList<DeliveryOption>>() {}.type
    val deliveryOptionListMock: ArrayList<DeliveryOption> =
        Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(it, "mock/physical_card_delivery_options_mock.json")
            },
            deliveryOptionSample
        )
    val addressSample = object : TypeToken<Address>() {}.type
    val addressMock: Address =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/get_address_by_postal_code_mock.json") },
            addressSample
        )
    WepodTheme(darkTheme = true) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drives the section with mock state marked SUCCESS and a no-op retry, so the list
            // renders without view models or network calls.
            ContentSection(
                false,
                PhysicalCardRequestWizardViewModel.UiState(addressMock, ""),
                DeliveryOptionsViewModel.UiState(
                    deliveryOptions = deliveryOptionListMock,
                    callStatus = CallStatus.SUCCESS
                ),
                {}
            )
        }
    }
}
