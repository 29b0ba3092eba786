/*
 * Shows the user's saved addresses, with the default one in its own section above the rest, and
 * sends edit, delete and set-default actions to two view models. MyAddressesScreen collects the
 * list state from AddressListViewModel and the delete/set-default state from AddressesViewModel,
 * requests the list on creation, and passes both states plus callbacks to ContentSection for
 * drawing. Each card's options button opens a dialog built by showAddressOptions. The chosen entry
 * goes through onOptionSelected to edit, to a delete confirmation dialog, or straight to a
 * set-default request. After a delete or set-default succeeds, a LaunchedEffect shows a toast,
 * reloads the list and resets the addresses state.
 */
package com.evridor.wepod.presentation.screens.setting.myaddress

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
import com.evridor.wepod.presentation.components.util.ActionButton
import button.ActionButtonWithIcon
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.SelectableItemWithIcon
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.AddressComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.components.AddressComponentShimmer
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressesViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.showAlertDialog
import com.evridor.wepod.presentation.util.showSelectableItemsDialog
import com.evridor.wepod.presentation.theme.buttonBackground
import com.evridor.wepod.presentation.theme.deleteButtonColor
import com.evridor.wepod.presentation.theme.deleteTextColor
import com.evridor.wepod.presentation.theme.iconColorDark
import com.evridor.wepod.presentation.theme.iconColorLight
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.progressBackground
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * Entry composable that wires both view models to the content and owns the side effects of
 * finishing an operation; navigation is left to the caller through the lambdas.
 */
@Composable
fun MyAddressesScreen(
    addressListViewModel: AddressListViewModel = hiltViewModel(),
    addressesViewModel: AddressesViewModel = hiltViewModel(),
    navigateToAddAddress: () -> Unit,
    navigateToEditAddress: (Address) -> Unit,
    source: String?,
    onBackPressed: () -> Unit
) {

    // Both states are read as plain values, so any new emission from either flow recomposes this
    // function and, through it, ContentSection.
    val addressesState = addressesViewModel.state.collectAsState().value
    val addressListState = addressListViewModel.state.collectAsState().value
    val context = LocalContext.current
    // Requests the initial list through the onCreate helper rather than in composition itself, so
    // ordinary recompositions do not trigger it.
    onCreate { addressListViewModel.getAddressList(true) }

    // Keyed on the whole addresses state object, so the effect restarts whenever any field of that
    // state changes, not only the two success flags.
    LaunchedEffect(addressesState) {
        // Each success is handled in the same order: toast, reload the list with true (the same
        // argument used for refresh), then resetState. If both flags were true at once, both
        // blocks run, giving two reloads and two resets.
        if (addressesState.isDeleteAddressSuccessful) {
            ToastHelper.showToast(
                context.getString(StringRes.address_delete_successful),
                type = ToastType.SUCCESS
            )
            addressListViewModel.getAddressList(true)
            addressesViewModel.resetState()
        }
        if (addressesState.isSetDefaultAddressSuccessful) {
            ToastHelper.showToast(
                context.getString(StringRes.set_default_address_successfull),
                type = ToastType.SUCCESS
            )
            addressListViewModel.getAddressList(true)
            addressesViewModel.resetState()
        }
    }

    // Add and edit update AddressListViewModel before navigating, so that view model has been told
    // about the pending action before the next screen opens. Delete goes through a confirmation
    // dialog, while set-default calls the view model directly.
    ContentSection(
        addressListState = addressListState,
        addressesState = addressesState,
        onRefresh = {
            addressListViewModel.getAddressList(true)
        },
        onAddAddress = {
            addressListViewModel.setEditMode()
            navigateToAddAddress()
        },
        onEditAddress = {
            addressListViewModel.editAddress(it)
            navigateToEditAddress(it)
        },
        onDeleteAddress = { showDeleteDialog(context, addressesViewModel, it) },
        onSetDefaultAddress = { setDefaultAddress(addressesViewModel, it) },
        source = source,
        onBackPressed = onBackPressed
    )
}

/**
 * Stateless layout: when the list result exists it draws the address cards, a pinned add button
 * and an optional loading/error overlay; otherwise it shows the shimmer placeholder. isDarkTheme
 * is read here because showAddressOptions is not composable and cannot read the theme itself.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    addressListState: AddressListViewModel.AddressListScreenState,
    onDeleteAddress: (Address) -> Unit,
    onSetDefaultAddress: (Address) -> Unit,
    addressesState: AddressesViewModel.AddressesScreenState,
    onRefresh: () -> Unit,
    onAddAddress: () -> Unit,
    onEditAddress: (Address) -> Unit,
    source: String?,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    // Recomputed only when the result changes. The first address whose isDefault is exactly true
    // becomes the default, and others keeps every address not flagged true, including those with a
    // null flag. For example, [A true, B null, C false] gives default A and others [B, C]. A
    // second address flagged true appears in neither section.
    val defaultAddress = remember(addressListState.result) {
        addressListState.result?.firstOrNull { it.isDefault == true }
    }
    val otherAddresses = remember(addressListState.result) {
        addressListState.result?.filter { it.isDefault != true }
    }
    ScreenScaffold(
        topBar = {}
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // A null result means no list has arrived yet, so the shimmer branch below shows
            // loading or error with retry. A non-null result, even an empty one, shows the real
            // layout.
            if (addressListState.result != null) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The scrolling content is blurred from 0 to 4 dp, with animation, while the
                    // list reloads or has failed, so old cards stay visible behind the overlay.
                    // The 80 dp top and bottom padding leaves room for the pinned add button and
                    // the optional bottom button, which are drawn over it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .blur(
                                animateDpAsState(
                                    targetValue = if (addressListState.isLoadingOrError)
                                        4.dp else 0.dp,
                                    label = "blurAnimation"
                                ).value
                            )
                            .verticalScroll(rememberScrollState())
                            .padding(top = 80.dp, bottom = 80.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The default-address label is aligned to the end of the column, while the
                        // "other addresses" label below fills the width.
                        if (defaultAddress != null) {
                            Text(
                                text = stringResource(StringRes.default_address),
                                color = MaterialTheme.colorScheme.secondaryText,
                                style = MaterialTheme.typography.labelMedium,
                                modifier = Modifier.align(Alignment.End)
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 8.dp),
                                textAlign = TextAlign.Start
                            )
                            AddressComponent(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                address = defaultAddress,
                                isSelected = addressesState.selectedAddressId != defaultAddress.id,
                                isDefault = addressesState.selectedAddressId == defaultAddress.id,
                                showDefault = true,
                                onOptionClick = {
                                    showAddressOptions(
                                        context,
                                        isDarkTheme,
                                        onEditAddress,
                                        onDeleteAddress,
                                        onSetDefaultAddress,
                                        defaultAddress
                                    )
                                },
                                onClick = {}
                            )
                        }
                        if (!otherAddresses.isNullOrEmpty()) {
                            Text(
                                text = stringResource(StringRes.other_addresses),
                                color = MaterialTheme.colorScheme.secondaryText,
                                style = MaterialTheme.typography.labelMedium,
                                modifier = Modifier.fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp, bottom = 8.dp),
                                textAlign = TextAlign.Start
                            )
                            // A null id is passed as 0 to matchesAddressId.
                            otherAddresses.forEach { address ->
                                val isMatching = addressesState.matchesAddressId(
                                    address.id ?: 0
                                )
                                AddressComponent(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    address = address,
                                    isSelected = !isMatching,
                                    isDefault = isMatching,
                                    onOptionClick = {
                                        showAddressOptions(
                                            context, isDarkTheme, onEditAddress,
                                            onDeleteAddress, onSetDefaultAddress, address
                                        )
                                    },
                                    onClick = {}
                                )
                            }
                        }
                    }
                    // Declared after the scrolling column so it draws on top and stays pinned
                    // while the cards scroll beneath it. Its background matches the screen so
                    // cards do not show through.
                    Column(
                        modifier = Modifier.fillMaxWidth().align(Alignment.TopStart)
                    ) {
                        ActionButtonWithIcon(
                            modifier = Modifier.fillMaxWidth()
                                .background(MaterialTheme.colorScheme.screenBackground)
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp, bottom = 6.dp)
                                .height(48.dp),
                            text = stringResource(StringRes.address_add_new),
                            style = MaterialTheme.typography.titleLarge,
                            backgroundColor = MaterialTheme.colorScheme.buttonBackground,
                            borderColor = MaterialTheme.colorScheme.buttonBackground,
                            textColor = MaterialTheme.colorScheme.primaryText,
                            icon = painterResource(DrawableRes.ic_add_green),
                            iconTint = Color.Unspecified,
                            iconSize = 20.dp,
                            onClick = onAddAddress
                        )
                        // A 10 dp gradient from screen background to transparent softens the edge
                        // where scrolled cards pass under the pinned button.
                        Spacer(
                            modifier = Modifier.fillMaxWidth().height(10.dp).background(
                                Brush.verticalGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.screenBackground,
                                        Color.Transparent
                                    )
                                )
                            )
                        )
                    }
                    // Drawn last inside the inner Box, so this overlay covers the cards and the
                    // add button and blocks taps on them while loading or after an error. Retry
                    // reuses onRefresh.
                    if (addressListState.isLoadingOrError) {
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .background(MaterialTheme.colorScheme.progressBackground)
                        ) {
                            ProgressBar(
                                isLoading = addressListState.isLoading,
                                isError = addressListState.isError,
                                onRetry = onRefresh,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                }
                // The confirmation button sits in the outer Box, after the inner Box, so it stays
                // above the loading overlay. It only appears when source equals this exact string.
                // It is disabled while a delete or set-default is in progress, and clicking it
                // only calls onBackPressed.
                if (source == "chakad_bot") {
                    ActionButton(
                        modifier = Modifier.fillMaxWidth()
                            .height(50.dp)
                            .align(Alignment.BottomCenter),
                        text = stringResource(StringRes.address_confirmation),
                        style = MaterialTheme.typography.headlineSmall,
                        cornerRadius = 0.dp,
                        enabled = !addressesState.deleteAddressIsLoading && !addressesState.setDefaultAddressIsLoading,
                        onClick = onBackPressed
                    )
                }
            } else {
                AddressComponentShimmer(
                    modifier = Modifier.padding(top = 24.dp, bottom = 80.dp)
                        .padding(horizontal = 16.dp),
                    isLoading = addressListState.isLoading,
                    isError = addressListState.isError,
                    onRetry = onRefresh
                )
            }
        }
    }
}

/**
 * Builds the option list for one address and opens the dialog. Each entry carries an id that
 * onOptionSelected branches on. The set-default entry is added only when the address is not
 * flagged default, so a default address gets two entries instead of three.
 */
private fun showAddressOptions(
    context: Context,
    isDarkTheme: Boolean,
    onEdit: (Address) -> Unit,
    onDelete: (Address) -> Unit,
    onSetDefault: (Address) -> Unit,
    address: Address,
) {
    val items = arrayListOf<SelectableItemWithIcon>()
    if (address.isDefault != true) {
        items.add(
            SelectableItemWithIcon(
                title = context.getString(StringRes.set_as_default_address),
                icon = DrawableRes.location_outline,
                iconColorFilter = if (isDarkTheme) iconColorDark else iconColorLight,
                id = 0
            )
        )
    }
    // Edit and delete are always offered. Delete gets the delete text color and no icon color
    // filter, while the other entries tint their icon by theme.
    items.addAll(
        listOf(
            SelectableItemWithIcon(
                title = context.getString(StringRes.edit_address),
                icon = DrawableRes.ic_edit_full,
                iconColorFilter = if (isDarkTheme) iconColorDark else iconColorLight,
                id = 1
            ),
            SelectableItemWithIcon(
                title = context.getString(StringRes.delete_address),
                icon = DrawableRes.red_trash,
                titleColor = deleteTextColor,
                id = 2
            )
        )
    )
    // The selected value from the dialog is passed unchanged to onOptionSelected.
    showSelectableItemsDialog(
        items = items,
        onItemSelected = { index -> onOptionSelected(onEdit, address, onDelete, onSetDefault, index) }
    )
}

/**
 * Maps the selected value to an action using the same numbers as the ids set in
 * showAddressOptions: 0 set default, 1 edit, 2 delete. Any other value does nothing.
 */
private fun onOptionSelected(
    onEdit: (Address) -> Unit,
    address: Address,
    onDelete: (Address) -> Unit,
    onSetDefault: (Address) -> Unit,
    index: Int,
) {
    when (index) {
        0 -> onSetDefault(address)
        1 -> onEdit(address)
        2 -> onDelete(address)
    }
}

/**
 * Asks for confirmation before deleting. Nothing is sent to the view model unless the confirm
 * button is pressed, and dismissing leaves the list unchanged.
 */
private fun showDeleteDialog(
    context: Context, model: AddressesViewModel, item: Address
) {
    val icon = DrawableRes.info_circle_red
    val confirmText = context.getString(StringRes.delete)
    val dismissText = context.getString(StringRes.dismiss)
    val text = context.getString(StringRes.address_delete_message)

    showAlertDialog(
        title = "",
        text = text,
        icon = icon,
        confirmText = confirmText,
        confirmTextBackground = deleteButtonColor,
        dismissText = dismissText,
        onConfirm = { deleteAddress(model, item) },
        confirmTextColor = Color.White
    )
}

/**
 * Requests deletion with the progress flag on. A null id is sent as 0. On success, the
 * LaunchedEffect in MyAddressesScreen shows the toast and reloads the list.
 */
private fun deleteAddress(model: AddressesViewModel, item: Address) {
    model.deleteAddress(
        isShowProgress = true,
        addressId = item.id ?: 0
    )
}

/**
 * Sends the set-default request without a confirmation step. A null id is sent as 0, and the list
 * refreshes through the LaunchedEffect once the success flag is set.
 */
private fun setDefaultAddress(addressesViewModel: AddressesViewModel, address: Address) {
    addressesViewModel.setDefaultAddress(
        addressId = address.id ?: 0
    )
}
