/*
 * Shows the saved transfer destinations (cards, SHEBA numbers and deposits) by passing the states
 * of three paging list view models into TransferDestinationsComponent, and passing callbacks back
 * into those view models. The first pages load once on first composition and again whenever the
 * migration view model's state changes. Three deletion view models report results back through
 * their state. On success, the screen drops the item from the matching list, shows a notification
 * and clears that deletion state. The remaining functions navigate out of the home fragment, and
 * the preview feeds mock JSON assets into the same component.
 */
package com.evridor.wepod.ui.screens.transferdestination

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.ShebaBookResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.response.SmartTransferDepositResponse
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationsComponent
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DeleteDestinationDepositViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DeleteDestinationShebaViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationDepositListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationShebaListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationUpdateListViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.RemoveDestinationCardViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectedDestinationViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.transferdestination.TransferDestinationHomeFragmentDirections
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Compose screen for displaying the saved transfer destinations (cards, SHEBA numbers and deposits).
 *
 * @param selectedDestinationViewModel ViewModel that receives the destination chosen in select mode.
 * @param destinationCardListViewModel ViewModel containing the list of card-based destinations.
 * @param destinationShebaListViewModel ViewModel containing the list of SHEBA-based destinations.
 * @param destinationDepositListViewModel ViewModel containing the list of deposit-based destinations.
 * @param migrateDestinationViewModel ViewModel whose state changes trigger reloading of the lists.
 * @param isSelectMode When true, selection callbacks backed by [selectedDestinationViewModel] are passed to the lists.
 * @param title The title of the screen; an empty title is used when null.
 */
@Composable
fun TransferDestinationHomeScreen(
	selectedDestinationViewModel: SelectedDestinationViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	destinationCardListViewModel: DestinationCardListViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	destinationShebaListViewModel: DestinationShebaListViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	destinationDepositListViewModel: DestinationDepositListViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	removeDestinationCardViewModel: RemoveDestinationCardViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	deleteDestinationShebaViewModel: DeleteDestinationShebaViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	deleteDestinationDepositViewModel: DeleteDestinationDepositViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	migrateDestinationViewModel: DestinationUpdateListViewModel =
		androidx.lifecycle.viewmodel.compose.viewModel(),
	isSelectMode: Boolean = false,
	title: String? = null,
	isMigrationRunning: Boolean = false,
	reorderEnable: Boolean = false,
	divide: Boolean = false,
	showSubTitle: Boolean = false,
	showDeposit: Boolean = false,
) {
	// The context is captured once and reused for string lookup, for the selection callbacks and
	// for every navigation helper.
	val context = LocalContext.current
	// Loads launched in this composition-bound scope are not cancelled when a LaunchedEffect
	// restarts with a new key; they stop only when the screen leaves composition.
	val coroutineScope = rememberCoroutineScope()
	// Because rememberSaveable is used, this flag survives recreation, such as rotation, so the
	// initial load is not repeated afterwards.
	var onCreate by rememberSaveable { mutableStateOf(true) }

	// The effect restarts whenever the migration state changes by equality, and it also runs on
	// first composition; each run asks all three lists for their next page.
	LaunchedEffect(migrateDestinationViewModel.state) {
		// Inside one coroutine the three requests are issued in a fixed order: cards, then SHEBA,
		// then deposits.
		coroutineScope.launch {
			destinationCardListViewModel.loadNextItems()
			destinationShebaListViewModel.loadNextItems()
			destinationDepositListViewModel.loadNextItems()
		}
	}

	// Initial load, done only once per saved state
	LaunchedEffect(key1 = onCreate) {
		// Setting onCreate to false below changes the key and restarts this effect, and this guard
		// turns that second run into a no-op.
		if (onCreate) {
			coroutineScope.launch {
				destinationCardListViewModel.loadNextItems()
				destinationShebaListViewModel.loadNextItems()
				destinationDepositListViewModel.loadNextItems()
			}
			// Flipping the flag restarts the effect, which cancels the effect's own coroutine. The
			// loads above keep running only because they were launched in coroutineScope rather
			// than directly in the effect.
			onCreate = false
		}
	}

	// After a successful removal, the card is dropped from the already-loaded list instead of
	// reloading it. clearState comes last, so the card number is read before the state is reset
	// and the same success is not handled on a later restart.
	LaunchedEffect(removeDestinationCardViewModel.state) {
		if (removeDestinationCardViewModel.state.status == CallStatus.SUCCESS) {
			destinationCardListViewModel.removeCard(
				cardNumber = removeDestinationCardViewModel.state.cardNumber,
			)
			NotificationUtil.show(
				message = context.getString(StringRes.delete_card_message),
				imageResource = DrawableRes.circle_green,
			)
			removeDestinationCardViewModel.clearState()
		}
	}

	// This follows the same pattern as card removal, but for deposits. The deleted deposit's
	// identifier is read from the state's cardNumber field before clearState resets it.
	LaunchedEffect(deleteDestinationDepositViewModel.state) {
		if (deleteDestinationDepositViewModel.state.status == CallStatus.SUCCESS) {
			destinationDepositListViewModel.removeItem(
				cardNumber = deleteDestinationDepositViewModel.state.cardNumber,
			)
			NotificationUtil.show(
				message = context.getString(StringRes.delete_deposit_message),
				imageResource = DrawableRes.circle_green,
			)
			deleteDestinationDepositViewModel.clearState()
		}
	}

	// This is the same success handling for SHEBA entries, which ends with a SHEBA-specific
	// message.
	LaunchedEffect(deleteDestinationShebaViewModel.state) {
		if (deleteDestinationShebaViewModel.state.status == CallStatus.SUCCESS) {
			destinationShebaListViewModel.removeItem(
				cardNumber = deleteDestinationShebaViewModel.state.cardNumber,
			)
			NotificationUtil.show(
				message = context.getString(StringRes.delete_sheba_message),
				imageResource = DrawableRes.circle_green,
			)
			deleteDestinationShebaViewModel.clearState()
		}
	}

	// Every argument is positional, so this order must match the component's parameter list
	// exactly. The order is: the three backend states, two null local lists, flags and the title,
	// three load-more callbacks, three no-op pair callbacks, three delete requests, three
	// selection callbacks, and then navigation callbacks.
	TransferDestinationsComponent(
		// Backend lists
		destinationCardListViewModel.state,
		destinationShebaListViewModel.state,
		destinationDepositListViewModel.state,
		// Local lists
		null,
		null,
		false,
		title ?: "",
		isMigrationRunning,
		reorderEnable,
		divide,
		showSubTitle,
		showDeposit,
		// Functions
		{
			// The component calls this when the card list needs another page.
			destinationCardListViewModel.loadNextItems()
		},
		{
			destinationShebaListViewModel.loadNextItems()
		},
		{
			destinationDepositListViewModel.loadNextItems()
		},
		{ first, second -> },
		{ first, second -> },
		{ first, second -> },
		{ item ->
			removeDestinationCardViewModel.removeCard(
				cardId = item.id ?: 0,
				needConfirm = true,
			)
		},
		{
			// The second argument is true, matching the needConfirm = true that the card removal
			// passes by name.
			deleteDestinationShebaViewModel.removeSheba(it.id, true)
		},
		{
			// A deposit with a null id is sent as 0.
			deleteDestinationDepositViewModel.removeCard(it.id ?: 0, true)
		},
		// Selection callbacks, only in select mode
		if (isSelectMode) {
			{ card -> selectedDestinationViewModel.selectCard(context, card) }
		} else {
			// Outside select mode the lists receive null, so choosing an item does nothing on
			// selectedDestinationViewModel.
			null
		},
		if (isSelectMode) {
			{ sheba -> selectedDestinationViewModel.selectSheba(context, sheba) }
		} else {
			null
		},
		if (isSelectMode) {
			{ deposit -> selectedDestinationViewModel.selectDeposit(context, deposit) }
		} else {
			null
		},
		null,
		{ openEditCardDestination(context, it) },
		{ openEditDepositDestination(context, it) },
		{ openEditShebaDestination(context, it) },
		{},
		{ openHomeScreen(context) },
		{ openNewDestinationScreen(context) },
		{ openDestinationList(context) },
		{},
	)
}

// Navigation helpers
private fun openHomeScreen(context: Context) {
	// Every helper here navigates relative to the home fragment's id, using a Directions action
	// generated from that fragment.
	NavigationHelper.navigate(
		context = context,
		fragmentResId = IdRes.transferDestinationHomeFragment,
		directions = TransferDestinationHomeFragmentDirections.home(),
	)
}

private fun openNewDestinationScreen(context: Context) {
	NavigationHelper.navigate(
		context = context,
		fragmentResId = IdRes.transferDestinationHomeFragment,
		directions =
		TransferDestinationHomeFragmentDirections
			.newDestination(),
	)
}

private fun openDestinationList(context: Context) {
	NavigationHelper.navigate(
		context = context,
		fragmentResId = IdRes.transferDestinationHomeFragment,
		directions = TransferDestinationHomeFragmentDirections.destinationList(),
	)
}

/**
 * A null card id is passed as 0, and the name and number are forwarded unchanged.
 */
fun openEditCardDestination(
	context: Context,
	item: BankCardResponse,
) {
	NavigationHelper.navigate(
		context = context,
		fragmentResId = IdRes.transferDestinationHomeFragment,
		directions =
		TransferDestinationHomeFragmentDirections.editCard(
			id = item.id ?: 0,
			ownerName = item.name,
			cardNumber = item.number,
		),
	)
}

/**
 * isEditMode is always true here, so the deposit form opens on the existing entry and not as a new
 * one.
 */
fun openEditDepositDestination(
	context: Context,
	item: SmartTransferDepositResponse,
) {
	NavigationHelper.navigate(
		context = context,
		fragmentResId = IdRes.transferDestinationHomeFragment,
		directions =
		TransferDestinationHomeFragmentDirections.editDeposit(
			id = item.id ?: 0,
			isEditMode = true,
			depositNumber = item.depositNo,
			bankCode = item.bankCode,
			title = item.title,
		),
	)
}

fun openEditShebaDestination(
	context: Context,
	item: ShebaListResponse,
) {
	// The editSheba action takes a ShebaBookResponse, so the list item is copied field by field. A
	// null name becomes an empty string.
	val shebaData =
		ShebaBookResponse().apply {
			id = item.id
			number = item.shebaNumber
			name = item.name ?: ""
		}

	NavigationHelper.navigate(
		context = context,
		fragmentResId = IdRes.transferDestinationHomeFragment,
		directions =
		TransferDestinationHomeFragmentDirections.editSheba(
			shebaBook = shebaData,
		),
	)
}

@Suppress("ktlint:standard:function-naming")
@Preview(showBackground = true)
@Preview(
	showBackground = true,
	showSystemUi = true,
	uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
	// readAsset is reached only through context.assets?.let, so the JSON string is null when the
	// context has no AssetManager.
	val context = LocalContext.current

	// Read & deserialize the mock destination cards
	val jsonString: String? =
		context.assets?.let { assetManager ->
			AssetReader.readAsset(
				assetManager = assetManager,
				fileName = "mock/get_destination_cards_long_mock.json",
			)
		}
	// The TypeToken carries the ArrayList<BankCardResponse> element type into Gson, which generic
	// erasure would otherwise lose.
	val typeToken = object : TypeToken<ArrayList<BankCardResponse>>() {}.type
	val cards: ArrayList<BankCardResponse> = Gson().fromJson(jsonString, typeToken)

	// Read & deserialize the mock contacts
	val contactsJsonString: String? =
		context.assets?.let { assetManager ->
			AssetReader.readAsset(
				assetManager = assetManager,
				fileName = "mock/contacts_list_mock.json",
			)
		}
	// The same approach deserialises the contact list, which fills both local-list slots below.
	val typeTokenList = object : TypeToken<ArrayList<ContactCache>>() {}.type
	val allContacts: ArrayList<ContactCache> = Gson().fromJson(contactsJsonString, typeTokenList)

	WepodTheme(false) {
		// A default ShebaListSource stands in for the SHEBA state, so the preview shows no SHEBA
		// entries.
		val shebaSourceStates = DestinationShebaListViewModel.ShebaListSource()
		Box(
			modifier =
			Modifier
				.fillMaxSize()
				.background(MaterialTheme.colors.screenBackground),
			contentAlignment = Alignment.TopStart,
		) {
			// Only the card state is pre-filled with status SUCCESS and the mock cards. Every
			// callback is an empty lambda, so interactions in the preview have no effect.
			TransferDestinationsComponent(
				DestinationCardListViewModel.ScreenState(
					isLoading = CallStatus.SUCCESS,
					paginatedCardList = cards,
				),
				shebaSourceStates,
				DestinationDepositListViewModel.ScreenState(),
				allContacts,
				allContacts,
				false,
				"دفترچه مقصد",
				false,
				true,
				false,
				true,
				true,
				{},
				{},
				{},
				{ first, second -> },
				{ first, second -> },
				{ first, second -> },
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
				{},
			)
		}
	}
}
