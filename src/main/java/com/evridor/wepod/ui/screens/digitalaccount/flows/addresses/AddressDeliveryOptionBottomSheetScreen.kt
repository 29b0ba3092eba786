/*
 * Shows a bottom sheet of card delivery options for an address and handles what happens when the
 * user confirms or dismisses it. The public composable connects a DeliveryOptionsViewModel's state
 * and loading to ContentSection, which passes everything to the shared
 * CardDeliveryOptionsBottomSheetScreen. Dismissing runs the caller's callback and then posts an
 * AddressSelectedEvent on the default EventBus. Confirming with both an address and an option
 * generates a request id and then navigates with arguments built from the two. A preview renders
 * ContentSection from mock JSON assets.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses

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
import com.evridor.wepod.ui.screens.digitalaccount.components.CardDeliveryOptionsBottomSheetScreen
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DeliveryOptionsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.AddressNavigation
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import events.AddressSelectedEvent
import store.RequestIdStore
import org.greenrobot.eventbus.EventBus

@Composable
fun AddressDeliveryOptionBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    address: Address?,
    model: DeliveryOptionsViewModel = viewModel(),
    onDismiss: () -> Unit,
) {
    // Loading requests options with isSoon set to true and sends city id 0 when the address or its
    // cityId is null. On dismiss, the caller's onDismiss runs before the event is posted, and the
    // event carries the address even when it is null.
    ContentSection(
        isDarkTheme = isDarkTheme,
        address = address,
        state = model.deliveryOptionsState(),
        onLoad = {
            model.loadDeliveryOptions(
                isSoon = true,
                cityId = address?.cityId ?: 0L,
            )
        },
        onDismiss = {
            onDismiss()
            EventBus.getDefault()
                .post(
                    AddressSelectedEvent(
                        address = address,
                    )
                )
        }
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    address: Address?,
    state: DeliveryOptionsViewModel.UiState,
    onLoad: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The context is read during composition because the confirm callback runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    CardDeliveryOptionsBottomSheetScreen(
        isDarkTheme = isDarkTheme,
        cityId = address?.cityId ?: 0L,
        address = address,
        onDismiss = onDismiss,
        positiveActionText = stringResource(R.string.confirm),
        onPositiveAction = { option ->
            if (address != null && option != null) {
                // Each confirmation generates a new request id before navigating. A null address
                // or null option skips both steps, so confirming has no effect.
                RequestIdStore.generate()
                startAddressDeliveryOptionSheet(
                    context = context,
                    option = option,
                    address = address,
                )
            }
        },
        state = state,
        onLoad = onLoad,
    )
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson gets the generic list type from the anonymous TypeToken subclass, because a plain class
    // literal would lose the element type.
    val list: java.util.ArrayList<DeliveryOption> = Gson().fromJson(
        context.assets?.let {
            com.evridor.wepod.system.util.AssetReader.read(it, "mock/physical_card_delivery_options_mock.json")
        },
        object : TypeToken<java.util.ArrayList<DeliveryOption?>?>() {
        }.type
    )

    val address: Address = Gson().fromJson<Address>(
        context.assets?.let {
            com.evridor.wepod.system.util.AssetReader.read(it, "mock/get_address_by_postal_code_mock.json")
        },
        object : TypeToken<Address?>() {
        }.type
    )
    WepodTheme(darkTheme = true) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Because the state is built directly with SUCCESS and a no-op onLoad, the sheet shows
            // the mock list without a view model.
            ContentSection(
                isDarkTheme = false,
                address = address,
                state = DeliveryOptionsViewModel.UiState(
                    deliveryOptions = list,
                    apiCallStatus = CallStatus.SUCCESS,
                ),
                onLoad = {},
                onDismiss = {}
            )
        }


    }
}

/**
 * Null values fall back to 0. For example, an address with a null id sends addressId 0, and an
 * option with a null payableAmount sends debitAmount 0. totalAmount is passed as increaseAmount.
 */
private fun startAddressDeliveryOptionSheet(
    context: Context,
    option: DeliveryOption,
    address: Address,
) = NavigationHelper
    .navigate(
        context = context,
        destination = R.id.addressDeliveryOptionBottomSheet,
        options = AddressNavigation.buildArgs(
            addressId = address.id ?: 0L,
            providerCode = option.providerCode,
            debitAmount = option.payableAmount ?: 0L,
            increaseAmount = option.totalAmount ?: 0L,
        )
    )
