/*
 * Shows the user's saved addresses, with the default one listed apart from the rest, and handles
 * adding, picking, editing, deleting and setting the default. AddressesScreen collects the state
 * of three view models and requests the list inside LaunchOnce. It reacts to app events and to
 * delete or set-default results, then passes the wiring down to ContentSection as callbacks.
 * ContentSection draws the list under a pinned add button, with a loading overlay on top, or a
 * loading or error state, and it jumps to the postal code flow when the loaded list is empty.
 * showAddressOptions builds the per-address bottom sheet and maps each picked id back to a
 * callback.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.IconTextButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.SelectableItemWithIcon
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.progressbar.ProgressView
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.AddressItem
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.AddressesLoadingState
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressesViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchOnce
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isInDarkMode
import com.evridor.wepod.presentation.util.showConfirmDialog
import com.evridor.wepod.presentation.util.showOptionsBottomSheet
import com.evridor.wepod.presentation.theme.DeleteButtonRed
import com.evridor.wepod.presentation.theme.DeleteTextRed
import com.evridor.wepod.presentation.theme.IconColorDark
import com.evridor.wepod.presentation.theme.IconColorLight
import com.evridor.wepod.presentation.theme.buttonBackground
import com.evridor.wepod.presentation.theme.buttonText
import com.evridor.wepod.presentation.theme.labelColor
import com.evridor.wepod.presentation.theme.loadingOverlay
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Entry composable for the screen. The two address view models default to hiltViewModel(), and
 * appViewModel has no default, so the caller must pass it. The three navigation lambdas are only
 * invoked here, and each call sets view-model state first so the next screen knows whether it is
 * adding, editing or selecting.
 */
@Composable
fun AddressesScreen(
    addressListViewModel: AddressListViewModel = hiltViewModel(),
    addressesViewModel: AddressesViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    navigateToPostalCode: () -> Unit,
    navigateToPostalCodeInclusive: () -> Unit,
    navigateToPostalCodeScreen: () -> Unit
) {
    // Reading .value from collectAsState() recomposes this function on every emission, so the
    // effects and ContentSection below always see the latest snapshot of each state.
    val addressesState = addressesViewModel.uiState.collectAsState().value
    val appState = appViewModel.uiState.collectAsState().value
    val addressListState = addressListViewModel.uiState.collectAsState().value
    val context = LocalContext.current

    // Starts the first list load and logs the screen view, with the same getAddresses(true) call
    // that retry and the post-action refreshes use.
    LaunchOnce {
        addressListViewModel.getAddresses(true)
        AnalyticsTracker.logAddressesScreenView()
    }

    // Keyed on the whole appState, so it restarts whenever that state changes. peekContent()
    // checks for a pending event without taking it, and getContentIfNotHandled() then takes it.
    // Only UiEvent.AddressSelected is acted on: it stores the address as the one being edited
    // before navigating, so the postal code screen opens with it.
    LaunchedEffect(appState) {
        if (appState.uiEvent.peekContent() != null) {
            val event = appState.uiEvent.getContentIfNotHandled()
            if (event is UiEvent.AddressSelected) {
                addressListViewModel.setEditingAddress(event.address)
                navigateToPostalCodeScreen()
            }
        }
    }

    // Keyed on both result flags, so it runs when either one flips. Each flag that is true shows
    // its own success toast, reloads the list and calls clearResult(). If both are true in the
    // same run, the reload and the clear each happen twice.
    LaunchedEffect(addressesState.isDeleted, addressesState.isDefaultSet) {
        if (addressesState.isDeleted) {
            ToastHelper.show(context.getString(StringRes.address_delete_successful), ToastType.SUCCESS)
            addressListViewModel.getAddresses(true)
            addressesViewModel.clearResult()
        }
        if (addressesState.isDefaultSet) {
            ToastHelper.show(context.getString(StringRes.set_default_address_successfull), ToastType.SUCCESS)
            addressListViewModel.getAddresses(true)
            addressesViewModel.clearResult()
        }
    }

    // Wires the UI callbacks to the view models. Delete goes through a confirmation dialog and
    // only calls deleteAddress from its positive button. Delete and set-default both send 0L when
    // the address id is null. Add and add-inclusive both call setAddNewAddress(true) but use
    // different navigation routes, while select and edit differ in which view-model call comes
    // before navigateToPostalCode().
    ContentSection(
        addressListState = addressListState,
        onDeleteAddress = { item ->
            showConfirmDialog(
                title = "",
                description = context.getString(StringRes.address_delete_message),
                icon = DrawableRes.info_circle_red,
                positiveButtonText = context.getString(StringRes.delete),
                positiveButtonColor = DeleteButtonRed,
                negativeButtonText = context.getString(StringRes.dismiss),
                onPositiveClick = {
                    addressesViewModel.deleteAddress(true, addressId = item.id ?: 0L)
                },
                positiveButtonTextColor = Color.White
            )
        },
        onSetDefaultAddress = { address ->
            addressesViewModel.setDefaultAddress(addressId = address.id ?: 0L)
        },
        addressesState = addressesState,
        onRetry = { addressListViewModel.getAddresses(true) },
        onSelectAddress = { address ->
            addressListViewModel.selectAddress(address, true)
            navigateToPostalCode()
        },
        openPostalCode = {
            addressListViewModel.setAddNewAddress(true)
            navigateToPostalCode()
        },
        openPostalCodeInclusive = {
            addressListViewModel.setAddNewAddress(true)
            navigateToPostalCodeInclusive()
        },
        onEditAddress = { address ->
            addressListViewModel.setEditingAddress(address)
            navigateToPostalCode()
        }
    )
}

/**
 * Renders one of three states from addressListState.addresses: a non-empty list, an empty list
 * that sends the user to add a first address, or a null list that shows the loading or error view.
 * isDarkTheme only picks the icon tint in the options sheet.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isInDarkMode(),
    addressListState: AddressListViewModel.AddressListScreenState,
    onDeleteAddress: (Address) -> Unit,
    onSetDefaultAddress: (Address) -> Unit,
    addressesState: AddressesViewModel.AddressesScreenState,
    onRetry: () -> Unit,
    onSelectAddress: (Address) -> Unit,
    openPostalCode: () -> Unit,
    openPostalCodeInclusive: () -> Unit,
    onEditAddress: (Address) -> Unit
) {
    val context = LocalContext.current
    // The first address whose isDefault is exactly true; a null isDefault counts as not default.
    // Both lists are remembered against the list reference, so they are recomputed only when a new
    // list arrives.
    val defaultAddress = remember(addressListState.addresses) {
        addressListState.addresses?.firstOrNull { it.isDefault == true }
    }
    // Every address whose isDefault is not true, including null, so a null flag lands in this
    // section.
    val otherAddresses = remember(addressListState.addresses) {
        addressListState.addresses?.filter { it.isDefault != true }
    }

    ScreenScaffold(toolbar = {}) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // isNullOrEmpty() sends both null and empty lists to the else branch, which tells the
            // two apart.
            if (!addressListState.addresses.isNullOrEmpty()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Animates the list's blur from 0 dp to 4 dp while a reload is running and
                    // back when it ends, so stale content stays visible but muted under the
                    // overlay.
                    val blurRadius by animateDpAsState(
                        targetValue = if (addressListState.isLoading) 4.dp else 0.dp,
                        label = "blurAnimation"
                    )
                    // The 80 dp top padding matches the pinned header: 16 dp top padding plus the
                    // 48 dp button plus 6 dp bottom padding plus the 10 dp fade spacer comes to 80
                    // dp. Without it, the first item would sit under the add button.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .blur(blurRadius)
                            .verticalScroll(rememberScrollState())
                            .padding(top = 80.dp, bottom = 80.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The default section and its label appear only when some address has
                        // isDefault true.
                        if (defaultAddress != null) {
                            Text(
                                text = stringResource(StringRes.default_address),
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 8.dp),
                                color = MaterialTheme.colorScheme.labelColor,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.labelMedium
                            )
                            // The default card is disabled and shows a spinner only while
                            // defaultAddressInProgressId equals its id. For example, with id 7 in
                            // progress, the card with id 7 is disabled and loading, while any
                            // other default card stays enabled.
                            AddressItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                address = defaultAddress,
                                enabled = addressesState.defaultAddressInProgressId != defaultAddress.id,
                                isLoading = addressesState.defaultAddressInProgressId == defaultAddress.id,
                                onClick = { onSelectAddress(defaultAddress) },
                                onMoreClick = {
                                    showAddressOptions(
                                        context,
                                        isDarkTheme,
                                        onEditAddress,
                                        onDeleteAddress,
                                        onSetDefaultAddress,
                                        defaultAddress
                                    )
                                },
                                isDefault = true,
                                showMoreButton = true
                            )
                        }

                        // The "other addresses" header is shown only when at least one non-default
                        // address exists.
                        if (!otherAddresses.isNullOrEmpty()) {
                            Text(
                                text = stringResource(StringRes.other_addresses),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp, bottom = 8.dp),
                                color = MaterialTheme.colorScheme.labelColor,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.labelMedium
                            )
                            // Each card asks addressesState.isAddressInProgress for its id, with a
                            // null id mapped to 0L, and uses the one result for both enabled and
                            // isLoading, so a card never spins while still clickable.
                            otherAddresses.forEach { address ->
                                val isLoading = addressesState.isAddressInProgress(address.id ?: 0L)
                                AddressItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    address = address,
                                    enabled = !isLoading,
                                    isLoading = isLoading,
                                    onClick = { onSelectAddress(address) },
                                    onMoreClick = {
                                        showAddressOptions(
                                            context,
                                            isDarkTheme,
                                            onEditAddress,
                                            onDeleteAddress,
                                            onSetDefaultAddress,
                                            address
                                        )
                                    },
                                    showMoreButton = true
                                )
                            }
                        }
                    }

                    // Declared after the scrolling column inside the same Box, so it is drawn
                    // above the list and stays pinned at the top while the list scrolls beneath
                    // it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopStart)
                    ) {
                        // Takes openPostalCode, the non-inclusive route. The empty-list case uses
                        // openPostalCodeInclusive instead.
                        IconTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.screenBackground)
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp, bottom = 6.dp)
                                .height(48.dp),
                            text = stringResource(StringRes.address_add_new),
                            textStyle = MaterialTheme.typography.titleLarge,
                            backgroundColor = MaterialTheme.colorScheme.buttonBackground,
                            borderColor = MaterialTheme.colorScheme.buttonBackground,
                            textColor = MaterialTheme.colorScheme.buttonText,
                            icon = painterResource(DrawableRes.ic_add_green),
                            iconTint = Color.Unspecified,
                            iconSize = 20.dp,
                            onClick = openPostalCode
                        )
                        // Fades the scrolling list out below the add button
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            MaterialTheme.colorScheme.screenBackground,
                                            Color.Transparent
                                        )
                                    )
                                )
                        )
                    }

                    // Declared last, so the overlay covers both the list and the add button and
                    // blocks their taps during a reload. ProgressView takes the status and message
                    // and calls onRetry to reload.
                    if (addressListState.isLoading) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.loadingOverlay)
                        ) {
                            ProgressView(
                                modifier = Modifier.align(Alignment.Center),
                                status = addressListState.status,
                                message = addressListState.message,
                                onRetry = onRetry
                            )
                        }
                    }
                }
            } else {
                // Reached when the list is null or empty. A non-null empty list means loading
                // finished with no addresses, while null is treated as not loaded yet or failed.
                val addresses = addressListState.addresses
                if (addresses != null && addresses.isEmpty()) {
                    // LaunchedEffect(Unit) runs once each time this branch enters composition, so
                    // the user is sent to add a first address without rerunning on every
                    // recomposition.
                    LaunchedEffect(Unit) {
                        openPostalCodeInclusive()
                    }
                } else {
                    // Shown while addresses is still null. It shows progress or an error with the
                    // same retry callback that the overlay uses.
                    AddressesLoadingState(
                        modifier = Modifier
                            .padding(top = 24.dp, bottom = 80.dp)
                            .padding(horizontal = 16.dp),
                        status = addressListState.status,
                        message = addressListState.message,
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}

/**
 * Builds the per-address options sheet. Each item's id is matched back to the callback that gets
 * the same address, so the sheet needs no knowledge of the view models.
 */
private fun showAddressOptions(
    context: Context,
    isDarkTheme: Boolean,
    onEditAddress: (Address) -> Unit,
    onDeleteAddress: (Address) -> Unit,
    onSetDefaultAddress: (Address) -> Unit,
    address: Address
) {
    val items = arrayListOf<SelectableItemWithIcon>()
    // Set as default is offered only for addresses not already default, so the sheet has 3 items
    // for other addresses and 2 for the default one.
    if (address.isDefault != true) {
        items.add(
            SelectableItemWithIcon(
                context.getString(StringRes.set_as_default_address),
                DrawableRes.location_outline,
                if (isDarkTheme) IconColorDark else IconColorLight,
                id = 0
            )
        )
    }
    // Edit and delete are always added, after the optional default option, so delete stays last.
    // Delete gets a red text colour and passes no icon tint.
    items.addAll(
        listOf(
            SelectableItemWithIcon(
                context.getString(StringRes.edit_address),
                DrawableRes.ic_edit_full,
                if (isDarkTheme) IconColorDark else IconColorLight,
                id = 1
            ),
            SelectableItemWithIcon(
                context.getString(StringRes.delete_address),
                DrawableRes.red_trash,
                textColor = DeleteTextRed,
                id = 2
            )
        )
    )
    // Option ids: 0 sets as default, 1 edits, 2 deletes
    showOptionsBottomSheet(items, { id ->
        when (id) {
            0 -> onSetDefaultAddress(address)
            1 -> onEditAddress(address)
            2 -> onDeleteAddress(address)
        }
    })
}
