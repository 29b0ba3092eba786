package com.evridor.feature.address.core.presentation.flows.addresses.manage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.data.model.Address
import com.evridor.core.data.model.DeliveryOption
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.address.common.presentation.flows.addresses.manage.AddEditAddressForm
import com.evridor.feature.address.common.presentation.flows.addresses.manage.onAddEditAddressEvent
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel
import com.evridor.feature.address.core.presentation.flows.addresses.AddressDeliveryOptionBottomSheetScreenEvents
import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel
import typeadapters.FlowType
import com.evridor.wepod.R

/**
 * The card request flow's add/edit address screen (in no file; written from the graph's call, its compiled
 * lambda's captures, the list view model's hand-over and V2's twin with its delivery option sheet). The
 * address chosen or edited on the list seeds the form; once an address is saved, or when one was chosen for
 * the card, the delivery options for its city are offered, and the chosen option goes on to the card
 * request's confirmation (the digital account's flow) or to the automatic physical card's.
 */
@Composable
fun CardReqFlowAddEditAddressScreen(
    addEditAddressViewModel: AddEditAddressViewModel,
    addressListViewModel: AddressListViewModel,
    appViewModel: AppViewModel,
    flowType: Int,
    navigateToProvinces: () -> Unit,
    navigateToCities: (Address?) -> Unit,
    restartFlow: () -> Unit,
    navigateToCardRequestConfirm: (DeliveryOption, Address) -> Unit,
    navigateToAutoPhysicalCardRequestConfirm: (DeliveryOption) -> Unit,
    showPostalCodeInquiryButton: Boolean = false,
) {
    val resources = LocalResources.current
    val state = addEditAddressViewModel.state.collectAsState().value
    val listState = addressListViewModel.state.collectAsState().value
    var deliveryFor by remember { mutableStateOf<Address?>(null) }

    LaunchedEffect(Unit) {
        val selected = listState.selectedAddress
        if (state.addressResult == null && selected != null) {
            addEditAddressViewModel.editScreenState(state.copy(isEditMode = listState.isEditMode, addressResult = selected))
            if (listState.showDeliveryOptionAfterSaveAddress) deliveryFor = selected
        }
    }
    LaunchedEffect(state.addressAddEditSuccess) {
        if (state.addressAddEditSuccess) {
            NotificationUtil.customMessageToast(
                resources.getString(
                    if (state.updateAddressIsSuccess) R.string.address_edit_successful else R.string.address_add_successful
                ),
                ToastType.SUCCESS
            )
            if (listState.showDeliveryOptionAfterSaveAddress) deliveryFor = state.addressResult else restartFlow()
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(if (state.isEditMode) R.string.edit_address else R.string.address_add),
                onNavigationClick = restartFlow,
                onNavigationIconClick = restartFlow,
                showInfoIcon = false
            )
        }
    ) { _ ->
        AddEditAddressForm(state, showPostalCodeInquiryButton) { event ->
            onAddEditAddressEvent(addEditAddressViewModel, state, event, navigateToProvinces, navigateToCities)
        }
    }

    deliveryFor?.let { address ->
        DeliveryOptionsSheet(address, onDismiss = { deliveryFor = null }) { event ->
            when (event) {
                AddressDeliveryOptionBottomSheetScreenEvents.OnEditClicked -> deliveryFor = null
                is AddressDeliveryOptionBottomSheetScreenEvents.OnConfirmClicked -> {
                    deliveryFor = null
                    if (flowType == FlowType.DigitalAccountCardRequest.get()) {
                        navigateToCardRequestConfirm(event.deliveryOption, address)
                    } else {
                        navigateToAutoPhysicalCardRequestConfirm(event.deliveryOption)
                    }
                }
            }
        }
    }
}

/**
 * The delivery options for the address's city: one is chosen, then confirmed; "edit" goes back to the form.
 */
@Composable
private fun DeliveryOptionsSheet(
    address: Address,
    model: DeliveryOptionsViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onEvent: (AddressDeliveryOptionBottomSheetScreenEvents) -> Unit,
) {
    val state = model.getState().collectAsState().value
    var chosen by remember { mutableStateOf<DeliveryOption?>(null) }
    LaunchedEffect(address.cityId) { model.getDeliveryOptions(true, address.cityId ?: 0L) }

    AppModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.delivery_option_send_title), style = MaterialTheme.typography.titleMedium)
            Text(
                text = listOfNotNull(address.state, address.city, address.address).joinToString(" - "),
                color = MaterialTheme.colorScheme.secondaryText,
                modifier = Modifier.padding(vertical = 8.dp)
            )
            CircularProgressBar(
                isLoading = state.isLoading,
                isFailed = state.isError,
                onRetry = { model.getDeliveryOptions(true, address.cityId ?: 0L) }
            )
            state.result?.forEach { option ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { chosen = option }.padding(vertical = 8.dp)
                ) {
                    RadioButton(selected = chosen == option, onClick = { chosen = option })
                    Column {
                        Text(text = option.providerName ?: option.serviceTypeLabel ?: "")
                        Text(
                            text = listOfNotNull(option.message, option.payableAmount?.toString()).joinToString(" "),
                            color = MaterialTheme.colorScheme.secondaryText
                        )
                    }
                }
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.confirm),
                enabled = chosen != null,
                contentDescription = "delivery_option_confirm_button"
            ) { chosen?.let { onEvent(AddressDeliveryOptionBottomSheetScreenEvents.OnConfirmClicked(it)) } }
            ButtonOutline(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                text = stringResource(R.string.edit),
                tag = "delivery_option_edit_button"
            ) { onEvent(AddressDeliveryOptionBottomSheetScreenEvents.OnEditClicked) }
        }
    }
}
