/*
 * Lists the user's saved addresses, lets them pick one, add, edit or delete entries, and passes
 * the picked address to the next step of the flow. AddressesScreen holds the selected index and a
 * first-load flag, turns the list and delete view models into callbacks, and hands them all to
 * ContentSection, which draws the list and decides what to show from the list's call status. A
 * successful delete shows a notification, moves the selection back to the first item, reloads the
 * list and clears the delete state. When a load succeeds with an empty list, ContentSection moves
 * straight to the postal-code step. The private navigate functions all start from the addresses
 * fragment through NavigationHelper.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.button.ButtonWithIconSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents.AddressComponent
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel.DeleteAddressViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.Green
import com.evridor.wepod.ui.theme.backgroundPrimary
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.dialogs.SimpleSelectableItemWithIconBottomSheet
import com.evridor.wepod.view.fragments.digitalaccount.flows.addresses.AddressesFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.RequestIdStore

/**
 * Both view models default to viewModel(), so they come from the current owner unless the caller
 * passes them in. The saveable state here keeps the selection and the first-load flag across
 * configuration changes.
 */
@Composable
fun AddressesScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    addressListViewModel: AddressListViewModel = viewModel(),
    deleteAddressViewModel: DeleteAddressViewModel = viewModel(),
) {
    val context = LocalContext.current
    // The selection starts at the first item. It is nullable but is never set to null here, and
    // readers fall back to 0 with ?: 0.
    var selectedIndex by rememberSaveable {
        mutableStateOf<Int?>(0)
    }

    // Because this flag is saveable and flips to false after the first load, recreating the
    // composable, for example on rotation, does not fetch the list again.
    var isOnCreated by rememberSaveable {
        mutableStateOf(true)
    }

    // Setting the flag to false restarts this effect, since the flag is its key, but the if guard
    // makes that second run do nothing. So the fetch and the list-opened event run once per saved
    // screen state.
    LaunchedEffect(key1 = isOnCreated, block = {
        if (isOnCreated) {
            addressListViewModel.fetchAddresses(true)
            RequestIdStore.onAddressListOpened()
            isOnCreated = false
        }
    })

    // Keyed on the delete state object, so this runs each time that state changes. The selection
    // is reset before the list is reloaded, so it cannot point past the end of a shorter list. The
    // delete state is reset last, so the same SUCCESS cannot set off a second notification and
    // reload.
    LaunchedEffect(key1 = deleteAddressViewModel.state, block = {
        if (deleteAddressViewModel.state.callStatus == CallStatus.SUCCESS) {
            NotificationUtil.show(
                context.getString(R.string.address_delete_successful),
                R.drawable.green_circle
            )
            selectedIndex = 0
            addressListViewModel.fetchAddresses(true)
            deleteAddressViewModel.resetState()
        }
    }
    )

    val state = addressListViewModel.state
    val deleteAddressStatus = deleteAddressViewModel.state.callStatus
    // A default address (isDefault == true) only gets a message saying it cannot be deleted. Any
    // other address gets a confirm dialog, and its delete call uses 0L when the id is null.
    val itemClickCallback: (Address) -> Unit = {
        if (it.isDefault == true) DialogHelper.showMessageDialog(
            message = context.getString(R.string.default_address_not_deletable),
            drawable = if (isDarkTheme) R.drawable.ic_warning_dark else R.drawable.ic_warning
        )
        else DialogHelper.showConfirmDialog(
            onSuccessClicked = { deleteAddressViewModel.deleteAddress(true, addressId = it.id ?: 0L) },
            drawable = if (isDarkTheme) R.drawable.ic_address_dark else R.drawable.ic_address,
            description = context.getString(R.string.address_delete_message),
            successButtonText = context.getString(R.string.yes),
            failButtonText = context.getString(R.string.cancel_request_option)
        )
    }

    // Content Section Parameters
    val contentSectionState = state
    val contentItemClickCallback = itemClickCallback
    val contentDeleteAddressStatus = deleteAddressStatus
    val contentGetAddressListHandler = {
        addressListViewModel.fetchAddresses(true)
    }
    val contentSelectedIndex = selectedIndex
    val contentOnIndexSelected: (Int, Address) -> Unit = { index, _ ->
        selectedIndex = index
    }
    // Adding clears the view model's selected address before it opens the new-address destination.
    // Editing, further down, opens the same destination after setting the selected address
    // instead.
    val contentAddNewAddressHandler = {
        addressListViewModel.clearSelectedAddress()
        navigateToNewAddress(context)
    }

    val contentPostalCodeClickHandler = {
        addressListViewModel.clearSelectedAddress()
        navigateToPostalCode(context)
    }
    val contentEditClick: (Address) -> Unit = {
        addressListViewModel.setSelectedAddress(it)
        navigateToNewAddress(context)
    }
    // Takes the address at the selected index, or at 0 when the index is null, from the current
    // list. It falls back to an empty Address() only when the list itself is null. For example,
    // with three addresses and index 1, the second address is sent. The Continue button's enabled
    // check keeps the index below the list size.
    val onContinueClick =
        {
            RequestIdStore.onAddressConfirmed()
            navigateToAddress(
                context,
                addressListViewModel.state.data?.get(selectedIndex ?: 0) ?: Address()
            )
        }

    ContentSection(
        isDarkTheme = isDarkTheme,
        state = contentSectionState,
        itemClickCallback = contentItemClickCallback,
        deleteAddressStatus = contentDeleteAddressStatus,
        getAddressListHandler = contentGetAddressListHandler,
        selectedItem = contentSelectedIndex,
        onIndexSelected = contentOnIndexSelected,
        addNewAddressHandler = contentAddNewAddressHandler,
        onPostalCodeClickHandler = contentPostalCodeClickHandler,
        onEditClick = contentEditClick,
        onContinueClick = onContinueClick
    )
}

/**
 * Passes the chosen address as a navigation argument of the action from the addresses fragment.
 */
private fun navigateToAddress(context: Context, address: Address) {
    NavigationHelper.navigate(
        context,
        R.id.addressesFragment,
        AddressesFragmentDirections.actionToAddress(address = address)
    )
}

private fun navigateToNewAddress(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.addressesFragment,
        AddressesFragmentDirections.actionToNewAddress()
    )
}

/**
 * Goes to the postal-code fragment inside the flow and pops the back stack up to the address flow.
 * popUpToInclusive is passed as null, so that choice is left to NavigationHelper.
 */
private fun navigateToPostalCode(context: Context) {
    NavigationHelper.navigateWithFlow(
        context = context,
        viewID = R.id.addressesFragment,
        destinationID = R.id.addressPostalCodeFragment,
        popUp = true,
        popUpToId = R.id.addressFlow,
        popUpToInclusive = null
    )
}

/**
 * Draws the screen from the values passed in. The toolbar title is the select-address string only
 * when the load succeeded with at least one address; otherwise it uses the empty-string resource.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: AddressListViewModel.AppState,
    itemClickCallback: (Address) -> Unit,
    deleteAddressStatus: CallStatus?,
    getAddressListHandler: () -> Unit,
    selectedItem: Int?,
    onIndexSelected: (Int, Address) -> Unit,
    addNewAddressHandler: () -> Unit,
    onPostalCodeClickHandler: () -> Unit,
    onEditClick: (Address) -> Unit,
    onContinueClick: () -> Unit,
) = Scaffold(
    topBar = {
        Toolbar(
            title = stringResource(id = if (state.callStatus == CallStatus.SUCCESS && (state.data?.size
                    ?: 0) > 0
            ) R.string.address_select_toolbar else R.string.empty),
        )
    },
) {
    // Taken inside the Scaffold content so the bottom-sheet option labels can be read with
    // getString when the more button is tapped.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        // This is the same condition as the toolbar title, so the title and the list appear
        // together.
        if (state.callStatus == CallStatus.SUCCESS && (state.data?.size ?: 0) > 0) {
            // The 50 dp bottom padding matches the height of the Continue button, which sits over
            // this column at the bottom of the Box. Without it the last address would be hidden
            // behind the button.
            Column(
                modifier = Modifier
                    .padding(bottom = 50.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = if (isDarkTheme) R.drawable.ic_address_dark else R.drawable.ic_address),
                    contentDescription = null,
                    modifier = Modifier
                        .width(70.dp)
                        .padding(top = 24.dp),
                    contentScale = ContentScale.FillWidth,
                )
                Text(
                    text = stringResource(R.string.address_select_title),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ButtonWithIconSimple(
                        modifier = Modifier,
                        text = stringResource(id = R.string.address_add_new),
                        iconRes = painterResource(id = R.drawable.ic_green_add),
                        iconSize = 28.dp,
                        textStyle = MaterialTheme.typography.h3,
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent,
                        onClickHandler = addNewAddressHandler,
                        textColor = Green,
                        borderColor = Green
                    )

                    Text(
                        text = stringResource(id = R.string.address_all_addresses),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.caption
                    )

                }
                // Only the last index gets a 16 dp bottom padding. For example, with three
                // addresses, index 2 gets 16 dp and indexes 0 and 1 get 0. The items are disabled
                // while a delete is loading, so the list cannot be changed during the call.
                state.data?.forEachIndexed { index, address ->
                    AddressComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = (if (index == ((state.data?.size)?.minus(
                                    1
                                ) ?: 0)) 16 else 0).dp),
                        address = address,
                        selected = selectedItem == index,
                        isEnabled = deleteAddressStatus != CallStatus.LOADING,
                        onClickHandler = {
                            onIndexSelected(index, address)
                        },
                        onMoreClickHandler = {
                            // Option ids: 1 edits the address, 2 deletes it
                            DialogHelper.showSelectableBottomSheet(
                                arrayListOf(
                                    SimpleSelectableItemWithIconBottomSheet.Item(
                                        context.getString(R.string.edit),
                                        R.drawable.ic_edit_card,
                                        1
                                    ),
                                    SimpleSelectableItemWithIconBottomSheet.Item(
                                        context.getString(R.string.delete),
                                        R.drawable.red_trash,
                                        2
                                    )
                                )
                            ) { value ->
                                when (value) {
                                    // Option id 1 opens the address for editing through the
                                    // callback that sets the selected address.
                                    1 -> onEditClick(address)
                                    // Option id 2 goes through the delete callback, so the
                                    // default-address check and the confirm dialog still apply.
                                    2 -> itemClickCallback(address)
                                }
                            }
                        }
                    )
                }
            }
            // The button is aligned to the bottom of the Box, not placed in the scrolling column,
            // so it stays visible. It is enabled only when the selected index (or 0) is below the
            // list size and no delete is loading. For example, a selection of 0 with two addresses
            // is enabled. While a delete is loading, its label also changes to please-wait.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(if (deleteAddressStatus == CallStatus.LOADING) R.string.please_wait else R.string.continueStr),
                textStyle = MaterialTheme.typography.h3,
                cornerRadius = 0.dp,
                isEnabled = (selectedItem ?: 0) < (state.data?.size ?: 0) && deleteAddressStatus != CallStatus.LOADING,
                onClickHandler = onContinueClick
            )
        } else {
            // An empty list from a successful load calls the postal-code handler during
            // composition, so navigation happens while composing, and any recomposition in this
            // state calls it again. Any other case shows the progress bar, including loading,
            // failure, or success with null data. Its retry reloads the list.
            if (state.callStatus == CallStatus.SUCCESS && state.data?.size == 0) onPostalCodeClickHandler()
            else CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                callStatus = state.callStatus,
                tryAgainHandler = getAddressListHandler
            )
        }
    }

}

/**
 * Preview of the filled list in light theme. It uses mock addresses, marks both states as SUCCESS,
 * selects the first item and gives no-op callbacks.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock JSON from the app assets and parses it with Gson into an ArrayList of
    // Address. The TypeToken supplies the generic element type that a plain class literal would
    // lose.
    val addresses = Gson().fromJson<ArrayList<Address>>(
        context.assets?.let { AssetReader.read(it, "mock/addresses_mock.json") },
        object : TypeToken<ArrayList<Address>>() {}.type
    )
    // The light theme is set here to match isDarkTheme = false, so the colours and the drawables
    // chosen by ContentSection agree.
    AppTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContentSection(
                isDarkTheme = false,
                state = AddressListViewModel.AppState(
                    data = addresses,
                    callStatus = CallStatus.SUCCESS
                ),
                itemClickCallback = {},
                deleteAddressStatus = CallStatus.SUCCESS,
                getAddressListHandler = {},
                selectedItem = 0,
                onIndexSelected = { _, _ -> },
                addNewAddressHandler = {},
                onPostalCodeClickHandler = {},
                onEditClick = {},
                onContinueClick = {},
            )
        }
    }
}
