/*
 * Shows the Smart Transfer destination home, where TransferDestinationsComponent draws saved
 * cards, sheba numbers, deposits and contacts, and each callback is wired to a view model, the
 * ContactManager, a confirmation dialog or a navigation call. List state comes from three list
 * view models, and contacts come from ContactManager LiveData turned into Compose state. Side
 * effects run in LaunchedEffect blocks. These are a first load while onCreate is true, a full
 * reload when the update-list view model reports success, and deletion handling for each kind.
 * That handling drops the item from its list, shows a notification and resets the delete view
 * model. Every navigation call starts from smartTransferDestinationHomeFragment and uses
 * SmartTransferDestinationDirections. A preview renders the same component from mock JSON assets
 * with no-op callbacks.
 */
package com.evridor.wepod.ui.screens.smarttransfer.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationsComponent
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DeleteDestinationDepositViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DeleteDestinationShebaViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationUpdateListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.RemoveDestinationCardViewModel
import com.evridor.wepod.ui.theme.DialogIconColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.fragments.contacts.ContactManager
import com.evridor.wepod.view.fragments.smarttransfer.destination.SmartTransferDestinationDirections
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Compose screen for Smart Transfer destination home.
 * Launches the Compose TransferDestinationsComponent as the main UI.
 */
@Composable
fun SmartTransferDestinationHomeScreen(
    cardListViewModel: DestinationCardListViewModel = viewModel(),
    shebaListViewModel: DestinationShebaListViewModel = viewModel(),
    depositListViewModel: DestinationDepositListViewModel = viewModel(),
    removeCardViewModel: RemoveDestinationCardViewModel = viewModel(),
    deleteShebaViewModel: DeleteDestinationShebaViewModel = viewModel(),
    deleteDepositViewModel: DeleteDestinationDepositViewModel = viewModel(),
    destinationUpdateListViewModel: DestinationUpdateListViewModel = viewModel(),
    contactManager: ContactManager,
    onSyncContacts: () -> Unit
) {
    // The context is captured once and used for string lookups in notifications and dialogs and as
    // the first argument of every NavigationHelper.navigateTo call.
    val context = LocalContext.current
    // The scope belongs to this composable, not to any LaunchedEffect. Jobs launched into it from
    // the effects below are therefore not cancelled when an effect's key changes and the effect
    // restarts. They are cancelled only when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Kept with remember so the first load below runs once while the screen is composed, and
    // runs again when the screen is restored; only view models that have not loaded yet load.
    var onCreate by remember { mutableStateOf(true) }

    // These three state values are read during composition. They are handed to the component as
    // is, and the first-load effect checks them for CallStatus.NOTHING.
    val cardListState = cardListViewModel.state
    val shebaListState = shebaListViewModel.state
    val depositListState = depositListViewModel.state
    // observeAsState turns the ContactManager LiveData into Compose state, so the component
    // recomposes when contacts, the loading flag or search results change. Each may be null before
    // its LiveData holds a value.
    val contacts by contactManager.contacts.observeAsState()
    val contactsLoading by contactManager.contactsLoading.observeAsState()
    val searchedContacts by contactManager.searchedContacts.observeAsState()
    // This value is the key of the reload effect below. The effect restarts whenever it stops
    // being equal to the previous value.
    val updateListState = destinationUpdateListViewModel.state

    // Reloads the destination lists whenever the update state changes
    LaunchedEffect(updateListState) {
        // The status is read again from the view model inside the job rather than from the
        // captured key. Only a SUCCESS status triggers the reload, and any other update state does
        // nothing.
        coroutineScope.launch {
            if (destinationUpdateListViewModel.state.status == CallStatus.SUCCESS) {
                // All three lists are asked for items with the argument true, in the order sheba,
                // deposit, card. Each call goes through the same loadNextItems used for paging.
                shebaListViewModel.loadNextItems(true)
                depositListViewModel.loadNextItems(true)
                cardListViewModel.loadNextItems(true)
            }
        }
    }

    // First load of the lists, done once per composition of the screen
    LaunchedEffect(onCreate) {
        // Setting onCreate to false changes this effect's key, so the effect runs a second time.
        // This guard makes that second run do nothing.
        if (onCreate) {
            coroutineScope.launch {
                // Only a list whose status is still NOTHING is loaded, so a list that already
                // holds data or is loading is not requested again when this runs.
                if (cardListState.status == CallStatus.NOTHING) cardListViewModel.loadNextItems()
                if (shebaListState.status == CallStatus.NOTHING) shebaListViewModel.loadNextItems()
                if (depositListState.status == CallStatus.NOTHING) depositListViewModel.loadNextItems()
            }
            // The flag is cleared right after the loads are launched, not after they finish.
            onCreate = false
        }
    }

    // This effect restarts on every new remove-card state. Only SUCCESS leads to the list update
    // and notification, and other statuses pass through.
    LaunchedEffect(removeCardViewModel.state) {
        if (removeCardViewModel.state.status == CallStatus.SUCCESS) {
            // The card is dropped locally by its number from the delete state, so the card list is
            // not fetched again after a delete.
            cardListViewModel.removeCard(removeCardViewModel.state.cardNumber)
            NotificationUtil.show(context.getString(R.string.delete_card_message), R.drawable.circle_green)
            // reset runs after the list change and the notification, so it comes last in handling
            // each successful delete.
            removeCardViewModel.reset()
        }
    }

    LaunchedEffect(deleteDepositViewModel.state) {
        if (deleteDepositViewModel.state.status == CallStatus.SUCCESS) {
            // The deposit is removed using the delete state's field named cardNumber, the same
            // field name the card and sheba delete states use.
            depositListViewModel.removeItem(deleteDepositViewModel.state.cardNumber)
            NotificationUtil.show(context.getString(R.string.delete_deposit_message), R.drawable.circle_green)
            deleteDepositViewModel.reset()
        }
    }

    LaunchedEffect(deleteShebaViewModel.state) {
        if (deleteShebaViewModel.state.status == CallStatus.SUCCESS) {
            // As with cards and deposits, the sheba entry is removed by the cardNumber value from
            // the delete state, then a notification is shown and the view model is reset.
            shebaListViewModel.removeItem(deleteShebaViewModel.state.cardNumber)
            NotificationUtil.show(context.getString(R.string.delete_sheba_message), R.drawable.circle_green)
            deleteShebaViewModel.reset()
        }
    }

    // Positional arguments are mixed with named ones. contactsLoading and the five boolean flags
    // are passed by position, and the contact lists go in through the parameters named cardList
    // and depositList.
    TransferDestinationsComponent(
        cardListViewModel = cardListState,
        shebaListViewModel = shebaListState,
        depositListViewModel = depositListState,
        cardList = contacts,
        depositList = searchedContacts,
        contactsLoading,
        title = stringResource(R.string.moneyTransfer),
        false,
        true,
        true,
        true,
        true,
        onLoadMoreCards = { cardListViewModel.loadNextItems() },
        onLoadMoreSheba = { shebaListViewModel.loadNextItems() },
        onLoadMoreDeposits = { depositListViewModel.loadNextItems() },
        onSearchCardChanged = { text ->
            if (text.isEmpty()) {
                // An empty search text clears the search in ContactManager rather than searching
                // for an empty string. Any other text searches contacts of the POD_CONTACT type.
                contactManager.clear()
            } else {
                // Search results come back through searchedContacts, which is observed above and
                // passed to the component as depositList.
                contactManager.search(text, ContactManager.ContactType.POD_CONTACT.get())
            }
        },
        onSyncContactsClick = {
            DialogHelper.show(
                message = context.getString(R.string.sync_contacts_request),
                icon = R.drawable.ic_sync_contact,
                iconTint = DialogIconColor,
                onConfirm = onSyncContacts
            )
        },
        onRefreshContacts = {
            DialogHelper.show(
                message = context.getString(R.string.refresh_contacts_request),
                icon = R.drawable.ic_refresh_sync,
                iconTint = DialogIconColor,
                onConfirm = contactManager::refresh
            )
        },
        onDeleteCard = { card ->
            removeCardViewModel.remove(card.id ?: 0L, true)
        },
        onDeleteSheba = { sheba ->
            deleteShebaViewModel.remove(sheba.id, true)
        },
        onDeleteDeposit = { deposit ->
            deleteDepositViewModel.remove(deposit.id ?: 0L, true)
        },
        onEditCard = { card ->
            val model = SmartTransferDestinationModel(
                name = card.number,
                type = SmartTransferInputType.CARD.get(),
                title = card.name,
                card = card
            )
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.transfer(false, model)
            )
        },
        onEditDeposit = { deposit ->
            BankInfoHandler.getBankInfo(deposit.bankCode ?: "")?.let { bank ->
                NavigationHelper.navigateTo(
                    context,
                    R.id.smartTransferDestinationHomeFragment,
                    SmartTransferDestinationDirections.depositTransfer(deposit.depositNo ?: "", bank)
                )
            }
        },
        onEditSheba = { sheba ->
            val model = SmartTransferDestinationModel(
                name = sheba.shebaNumber,
                type = SmartTransferInputType.SHEBA.get(),
                title = sheba.name,
                sheba = sheba
            )
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.transfer(false, model)
            )
        },
        onEditContact = { contact ->
            val user = SmartTransferUtils.toLinkedUser(contact)
            val model = SmartTransferDestinationModel(
                contact.cellphoneNumber,
                SmartTransferInputType.MOBILE.get(),
                contact.fullName,
                user
            )
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.transfer(false, model)
            )
        },
        onCardClick = { card ->
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.cardDetail(card.id ?: 0L, card.name, card.number)
            )
        },
        onDepositClick = { deposit ->
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.depositDetail(
                    deposit.id ?: 0L,
                    true,
                    deposit.depositNo,
                    deposit.bankCode,
                    deposit.title
                )
            )
        },
        onShebaClick = { sheba ->
            val shebaResponse = ShebaBookResponse().apply {
                // The sheba detail screen takes a ShebaBookResponse, so the list item is copied
                // into one. A null name becomes an empty string.
                id = sheba.id
                number = sheba.shebaNumber
                name = sheba.name ?: ""
            }
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.shebaDetail(shebaResponse)
            )
        },
        onContactClick = { contact ->
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.contactDetail(
                    contact.cellphoneNumber,
                    contact.firstName,
                    contact.userId,
                    contact.lastName
                )
            )
        },
        onAddClick = {
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.add()
            )
        },
        onSearchClick = {
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.search()
            )
        },
        onCardFormClick = {
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.cardForm(null, null, null, null)
            )
        },
        onListClick = {
            NavigationHelper.navigateTo(
                context,
                R.id.smartTransferDestinationHomeFragment,
                SmartTransferDestinationDirections.list()
            )
        }
    )
}

/**
 * Renders the component with mock data from assets instead of view models. The card list is shown
 * as loaded, and every callback does nothing.
 */
@Preview
@Composable
private fun Preview() {
    // The preview reads its mock JSON through this context's assets.
    val context = LocalContext.current
    // Load large mock card list from assets for preview
    val cardsType = object : TypeToken<ArrayList<BankCardResponse>>() {}.type
    // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to build
    // an ArrayList of BankCardResponse rather than a list of untyped maps.
    val cards: ArrayList<BankCardResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_destination_cards_long_mock.json") },
        cardsType
    )

    // The contacts mock is parsed the same way, and the one list fills both contact slots of the
    // component.
    val contactsType = object : TypeToken<ArrayList<ContactCache>>() {}.type
    val contacts: ArrayList<ContactCache> = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/contacts_list_mock.json") },
        contactsType
    )

    // The preview fixes the light theme.
    WepodTheme(darkTheme = false) {
        // The Box fills the preview and paints the screen background colour behind the component.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // Only the card state is filled, with status SUCCESS and the mock cards. The sheba and
            // deposit states use their default ScreenState, and contactsLoading is passed as
            // false.
            TransferDestinationsComponent(
                cardListViewModel = DestinationCardListViewModel.ScreenState(
                    status = CallStatus.SUCCESS,
                    cards = cards
                ),
                shebaListViewModel = DestinationShebaListViewModel.ScreenState(),
                depositListViewModel = DestinationDepositListViewModel.ScreenState(),
                cardList = contacts,
                depositList = contacts,
                false,
                title = stringResource(R.string.moneyTransfer),
                false,
                true,
                true,
                true,
                true,
                onLoadMoreCards = {},
                onLoadMoreSheba = {},
                onLoadMoreDeposits = {},
                onSearchCardChanged = {},
                onSyncContactsClick = {},
                onRefreshContacts = {},
                onDeleteCard = {},
                onDeleteSheba = {},
                onDeleteDeposit = {},
                onEditCard = {},
                onEditDeposit = {},
                onEditSheba = {},
                onEditContact = {},
                onCardClick = {},
                onDepositClick = {},
                onShebaClick = {},
                onContactClick = {},
                onAddClick = {},
                onSearchClick = {},
                onCardFormClick = {},
                onListClick = {}
            )
        }
    }
}
