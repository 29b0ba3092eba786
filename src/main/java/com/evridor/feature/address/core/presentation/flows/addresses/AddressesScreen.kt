package com.evridor.feature.address.core.presentation.flows.addresses

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.showSelectableItemWithIconBottomSheet
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.Address
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.components.AddressComponent
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel
import com.evridor.wepod.R

/**
 * The card request flow's address list (in no V3 file; written from the graph's call, its events class, the
 * two view models and V2's twin): choosing an address or editing one hands it to the shared list view model
 * and opens add/edit (a chosen one goes on to the delivery options); an empty list goes straight to adding.
 */
@Composable
fun AddressesScreen(
    addressListViewModel: AddressListViewModel,
    addressesViewModel: AddressesViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    navigateToAddItem: () -> Unit,
    navigateToAddItemInclusive: () -> Unit,
    navigateToEditItem: () -> Unit,
    isDigitalAccountCardRequest: Boolean,
) {
    val resources = LocalResources.current
    val listState = addressListViewModel.state.collectAsState().value
    val actionsState = addressesViewModel.getState().collectAsState().value

    OnCreate { addressListViewModel.getAddressList(true) }

    LaunchedEffect(listState.result) {
        if (listState.result?.isEmpty() == true) onEvent(AddressesScreenEvents.OnNavigateToAddItemInclusive, addressListViewModel, addressesViewModel, navigateToAddItem, navigateToAddItemInclusive, navigateToEditItem)
    }
    LaunchedEffect(actionsState) {
        if (actionsState.deleteAddressIsSuccess || actionsState.setDefaultAddressIsSuccess) {
            NotificationUtil.customMessageToast(
                resources.getString(
                    if (actionsState.deleteAddressIsSuccess) R.string.address_delete_successful else R.string.set_default_address_successfull
                ),
                ToastType.SUCCESS
            )
            addressesViewModel.clear()
            addressListViewModel.getAddressList(true)
        }
    }

    val handle: (AddressesScreenEvents) -> Unit = {
        onEvent(it, addressListViewModel, addressesViewModel, navigateToAddItem, navigateToAddItemInclusive, navigateToEditItem)
    }
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(if (isDigitalAccountCardRequest) R.string.request_physical_card else R.string.my_addresses),
                showInfoIcon = false
            )
        }
    ) { _ ->
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                ButtonOutline(
                    modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
                    text = stringResource(R.string.address_add_new),
                    tag = "add_new_address_outline_button"
                ) { handle(AddressesScreenEvents.OnNavigateToAddItem) }
                listState.result?.forEach { address ->
                    AddressComponent(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                        address = address,
                        isEditEnabled = !actionsState.isItemLoading(address.id ?: 0),
                        showLoading = actionsState.isItemLoading(address.id ?: 0),
                        onClick = { handle(AddressesScreenEvents.OnAddressSelected(address)) },
                        onEditClick = { showOptions(resources, address, handle) },
                        showPattern = address.isDefault == true,
                        clickEnabled = true,
                    )
                }
            }
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                isLoading = listState.isLoading,
                isFailed = listState.isError,
                onRetry = { handle(AddressesScreenEvents.OnRefreshList) }
            )
        }
    }
}

private fun onEvent(
    event: AddressesScreenEvents,
    addressListViewModel: AddressListViewModel,
    addressesViewModel: AddressesViewModel,
    navigateToAddItem: () -> Unit,
    navigateToAddItemInclusive: () -> Unit,
    navigateToEditItem: () -> Unit,
) {
    when (event) {
        AddressesScreenEvents.OnNavigateToAddItem -> {
            addressListViewModel.clearIsEdit(showDeliveryOptionAfterSaveAddress = true)
            navigateToAddItem()
        }
        AddressesScreenEvents.OnNavigateToAddItemInclusive -> {
            addressListViewModel.clearIsEdit(showDeliveryOptionAfterSaveAddress = true)
            navigateToAddItemInclusive()
        }
        is AddressesScreenEvents.OnAddressSelected -> {
            addressListViewModel.requestEdit(event.address, showDeliveryOptionAfterSaveAddress = true)
            navigateToEditItem()
        }
        is AddressesScreenEvents.OnNavigateToEditItem -> {
            addressListViewModel.requestEdit(event.address)
            navigateToEditItem()
        }
        is AddressesScreenEvents.OnSetDefault -> addressesViewModel.setDefaultAddress(addressId = event.address.id ?: 0L)
        is AddressesScreenEvents.OnDelete -> addressesViewModel.deleteAddress(true, addressId = event.address.id ?: 0L)
        AddressesScreenEvents.OnRefreshList -> addressListViewModel.getAddressList(true)
    }
}

/** The item's options: set as default (when it is not), edit, delete (after a confirmation). */
private fun showOptions(resources: android.content.res.Resources, address: Address, handle: (AddressesScreenEvents) -> Unit) {
    val items = arrayListOf<SelectableItemWithIcon>()
    if (address.isDefault != true) {
        items.add(SelectableItemWithIcon(title = resources.getString(R.string.set_as_default_address), icon = R.drawable.location_outline, type = 0))
    }
    items.add(SelectableItemWithIcon(title = resources.getString(R.string.edit_address), icon = R.drawable.ic_edit_full, type = 1))
    items.add(SelectableItemWithIcon(title = resources.getString(R.string.delete_address), icon = R.drawable.red_trash, type = 2))
    showSelectableItemWithIconBottomSheet(items = items, onClick = {
        when (it) {
            0 -> handle(AddressesScreenEvents.OnSetDefault(address))
            1 -> handle(AddressesScreenEvents.OnNavigateToEditItem(address))
            2 -> showYesOrNoMessageDialog(
                subtitle = resources.getString(R.string.address_delete_message),
                yesButtonTitle = resources.getString(R.string.delete),
                noButtonTitle = resources.getString(R.string.dismiss),
                onYesClick = { handle(AddressesScreenEvents.OnDelete(address)) }
            )
        }
    })
}
