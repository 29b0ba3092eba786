/*
 * Shows the user's saved addresses with the default one pinned above the others, and turns taps
 * into add, edit, delete and set-default actions. MyAddressesScreen reads two states: the list
 * from AddressListViewModel and the results of per-address actions from AddressesViewModel. It
 * passes both to ContentSection, which only draws them and reports user intent through one
 * MyAddressesScreenEvents callback. MyAddressesScreen then maps each event to a view-model call or
 * a navigation lambda. When a delete or set-default succeeds, a toast is shown, the list is
 * fetched again and AddressesViewModel.clear() is called.
 */
package com.evridor.feature.settings.core.presentation.screens.myaddress

import android.content.res.Resources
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showSelectableItemWithIconBottomSheet
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.Address
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.Black001
import com.evridor.core.presentation.theme.Red005
import com.evridor.core.presentation.theme.Red016
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.videoControllerBackground
import com.evridor.feature.address.common.presentation.flows.myaddress.components.AddressComponent
import com.evridor.feature.address.common.presentation.flows.myaddress.components.AddressComponentShimmer
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel
import com.evridor.wepod.presentation.screens.setting.myaddress.MyAddressesScreenEvents
import com.evridor.wepod.R

/**
 * Navigation lambdas run only after the matching view-model call, so any view-model state is set
 * before the caller navigates. appType is only passed down to ContentSection.
 */
@Composable
fun MyAddressesScreen(
    listViewModel: AddressListViewModel = hiltViewModel(),
    viewModel: AddressesViewModel = hiltViewModel(),
    onAddAddress: () -> Unit,
    onEditAddress: (Address) -> Unit,
    appType: String,
    onBackPressed: () -> Unit,
) {
    // Reading .value from collectAsState makes this composable recompose on every emission of
    // either flow. The action state also serves as the LaunchedEffect key below.
    val actionsUiState = viewModel.getState().collectAsState().value
    val listUiState = listViewModel.state.collectAsState().value
    val resources = LocalResources.current

    // The same getAddressList(true) call is reused after a successful delete, after a successful
    // set-default and on retry, so every refresh goes through one path.
    OnCreate {
        listViewModel.getAddressList(true)
    }

    // Refresh the list after a successful delete or set-default action
    LaunchedEffect(actionsUiState) {
        // The two success checks are independent. If a single state has both flags set, both
        // toasts appear and the list is requested twice, with clear() called after each request.
        if (actionsUiState.deleteAddressIsSuccess) {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.address_delete_successful),
                ToastType.SUCCESS,
            )
            listViewModel.getAddressList(true)
            // clear() comes after the reload request. Since the effect is keyed on actionsUiState,
            // the state that clear() produces starts the effect again, and the flag checks run on
            // that new state.
            viewModel.clear()
        }
        if (actionsUiState.setDefaultAddressIsSuccess) {
            NotificationUtil.customMessageToast(
                resources.getString(R.string.set_default_address_successfull),
                ToastType.SUCCESS,
            )
            listViewModel.getAddressList(true)
            viewModel.clear()
        }
    }

    ContentSection(
        uiState = listUiState,
        actionsUiState = actionsUiState,
        appType = appType,
    ) { event ->
        when (event) {
            is MyAddressesScreenEvents.OnAddAddress -> {
                // The two navigation branches differ only in the view-model step: adding calls
                // clearIsEdit(), while editing first hands the chosen address to requestEdit().
                listViewModel.clearIsEdit()
                onAddAddress.invoke()
            }
            is MyAddressesScreenEvents.OnEditAddress -> {
                listViewModel.requestEdit(event.address)
                onEditAddress.invoke(event.address)
            }
            is MyAddressesScreenEvents.OnDeleteAddress -> {
                // Deletion starts only from the dialog's yes button. Dismissing the dialog leaves
                // the view models untouched. The title is passed as an empty string and the red
                // info image sits beside the subtitle.
                showYesOrNoMessageDialog(
                    title = "",
                    subtitle = resources.getString(R.string.address_delete_message),
                    noButtonTitle = resources.getString(R.string.dismiss),
                    yesButtonTitle = resources.getString(R.string.delete),
                    subtitleImage = R.drawable.info_circle_red,
                    yesButtonTitleColor = Red005,
                    titleColor = Color.White,
                    onYesClick = {
                        viewModel.deleteAddress(true, addressId = event.address.id ?: 0)
                    },
                )
            }
            is MyAddressesScreenEvents.OnSetDefaultAddress -> {
                // Set-default runs at once, with no confirmation step, and also maps a null id to
                // 0.
                viewModel.setDefaultAddress(addressId = event.address.id ?: 0)
            }
            is MyAddressesScreenEvents.OnAddressItemClicked -> {}
            is MyAddressesScreenEvents.OnBackPressed -> {
                onBackPressed.invoke()
            }
            is MyAddressesScreenEvents.OnRefreshList -> {
                // Sent both by the overlay's retry and by the shimmer's retry.
                listViewModel.getAddressList(true)
            }
        }
    }
}

/**
 * Draws the list from the two states and sends every user action to onEvent without calling a view
 * model itself. isDarkTheme is read as a default parameter and only picks icon tints in the bottom
 * sheet.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    uiState: AddressListViewModel.ScreenState,
    actionsUiState: AddressesViewModel.ScreenState,
    appType: String,
    onEvent: (MyAddressesScreenEvents) -> Unit,
) {
    val resources = LocalResources.current

    // Builds the action sheet for one address. For a non-default address it holds three items with
    // types 0, 1 and 2. For the default address it holds two items, edit (1) and delete (2). The
    // onClick branches use the same numbers as these type fields: 0 sends set-default, 1 sends
    // edit and 2 sends delete.
    fun showSelectableItem(address: Address) {
        val selectableItems = arrayListOf<SelectableItemWithIcon>()
        // A null isDefault counts as not default, so such an address is still offered "set as
        // default".
        if (address.isDefault != true) {
            selectableItems.add(
                SelectableItemWithIcon(
                    title = resources.getString(R.string.set_as_default_address),
                    icon = R.drawable.location_outline,
                    iconTint = if (isDarkTheme) White001 else Black001,
                    type = 0,
                ),
            )
        }
        // Edit and delete are always present. The delete item sets textTint to red and sets no
        // iconTint, unlike the other two items.
        selectableItems.addAll(
            listOf(
                SelectableItemWithIcon(
                    title = resources.getString(R.string.edit_address),
                    icon = R.drawable.ic_edit_full,
                    iconTint = if (isDarkTheme) White001 else Black001,
                    type = 1,
                ),
                SelectableItemWithIcon(
                    title = resources.getString(R.string.delete_address),
                    icon = R.drawable.red_trash,
                    textTint = Red016,
                    type = 2,
                ),
            ),
        )
        showSelectableItemWithIconBottomSheet(
            items = selectableItems,
            onClick = {
                when (it) {
                    0 -> {
                        onEvent.invoke(MyAddressesScreenEvents.OnSetDefaultAddress(address))
                    }
                    1 -> {
                        onEvent.invoke(MyAddressesScreenEvents.OnEditAddress(address))
                    }
                    2 -> {
                        onEvent.invoke(MyAddressesScreenEvents.OnDeleteAddress(address))
                    }
                }
            },
        )
    }

    // Both lists are recomputed only when result changes. If more than one entry has isDefault ==
    // true, only the first is shown as default, and filterNot drops all of them from
    // otherAddresses, so the rest are not shown anywhere.
    val defaultAddress = remember(uiState.result) {
        uiState.result?.firstOrNull { it.isDefault == true }
    }
    val otherAddresses = remember(uiState.result) {
        uiState.result?.filterNot { it.isDefault == true }
    }

    AppScaffold(
        topBar = {},
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault),
        ) {
            // A null result means no list has been received yet, so the shimmer is shown instead.
            // A non-null but empty list shows no sections, only the pinned add button and, where
            // it applies, the confirmation button.
            if (uiState.result != null) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Blur the list while the loading/error overlay is shown
                    val blurRadius by animateDpAsState(
                        targetValue = if (uiState.showLoadingOrErrorList) 4.dp else 0.dp,
                        label = "blurAnimation",
                    )
                    // The 80.dp top and bottom padding keeps the first and last rows clear of the
                    // pinned add button at the top and the confirmation button at the bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .blur(blurRadius)
                            .verticalScroll(rememberScrollState())
                            .padding(top = 80.dp, bottom = 80.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (defaultAddress != null) {
                            Text(
                                text = stringResource(R.string.default_address),
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 8.dp),
                                color = MaterialTheme.colorScheme.secondaryText,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            // The enabled and loading flags are positional and always opposite.
                            // The default card counts as loading while deletedAddressId equals its
                            // id. Only this card gets showPattern.
                            AddressComponent(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                defaultAddress,
                                actionsUiState.deletedAddressId != defaultAddress.id,
                                actionsUiState.deletedAddressId == defaultAddress.id,
                                {},
                                { showSelectableItem(defaultAddress) },
                                showPattern = true,
                            )
                        }
                        if (!otherAddresses.isNullOrEmpty()) {
                            Text(
                                text = stringResource(R.string.other_addresses),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp, bottom = 8.dp),
                                color = MaterialTheme.colorScheme.secondaryText,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            // The index is unused. Each card's loading state comes from
                            // isItemLoading with the address id, where a null id is checked as 0.
                            otherAddresses.forEachIndexed { _, address ->
                                val itemLoading = actionsUiState.isItemLoading(address.id ?: 0)
                                AddressComponent(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    address,
                                    !itemLoading,
                                    itemLoading,
                                    {},
                                    { showSelectableItem(address) },
                                )
                            }
                        }
                    }
                    // Declared after the scrolling Column, so it is drawn on top and stays pinned
                    // while the list scrolls underneath.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopStart),
                    ) {
                        // The background is applied before the padding, so the whole padded strip
                        // is opaque and covers rows that scroll beneath the button.
                        ButtonOutline(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.backgroundDefault)
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp, bottom = 6.dp)
                                .height(48.dp),
                            text = stringResource(R.string.address_add_new),
                            textStyle = MaterialTheme.typography.titleLarge,
                            containerColor = MaterialTheme.colorScheme.backgroundLight,
                            borderColor = MaterialTheme.colorScheme.backgroundLight,
                            contentColor = MaterialTheme.colorScheme.primaryText,
                            icon = painterResource(R.drawable.ic_add_green),
                            iconTint = Color.Unspecified,
                            iconSize = 20.dp,
                            tag = "add_new_address_outline_button",
                        ) {
                            onEvent.invoke(MyAddressesScreenEvents.OnAddAddress)
                        }
                        // The 10.dp gradient fades from the screen background to transparent,
                        // which softens the edge where rows pass under the pinned button.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            MaterialTheme.colorScheme.backgroundDefault,
                                            Color.Transparent,
                                        ),
                                    ),
                                ),
                        )
                    }
                    // Drawn last, so the overlay covers both the list and the add button while
                    // showLoadingOrErrorList is true. CircularProgressBar gets the separate
                    // loading and error flags, and its retry sends OnRefreshList.
                    if (uiState.showLoadingOrErrorList) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.videoControllerBackground),
                        ) {
                            CircularProgressBar(
                                modifier = Modifier.align(Alignment.Center),
                                isLoading = uiState.isLoading,
                                isFailed = uiState.isError,
                                contentDescription = "my_addresses_loading",
                                retryLabel = "my_addresses_retry",
                                onRetry = {
                                    onEvent.invoke(MyAddressesScreenEvents.OnRefreshList)
                                },
                            )
                        }
                    }
                }
                // Only when appType is exactly "chakad_bot" is a bottom confirmation button added.
                // It sends OnBackPressed and is disabled while a delete or set-default is loading.
                if (appType == "chakad_bot") {
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .align(Alignment.BottomCenter),
                        text = stringResource(R.string.address_confirmation),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        elevation = 0.dp,
                        onClick = {
                            onEvent.invoke(MyAddressesScreenEvents.OnBackPressed)
                        },
                        enabled = !actionsUiState.deleteAddressIsLoading && !actionsUiState.setDefaultAddressIsLoading,
                        contentDescription = "address_confirmation_button",
                    )
                }
            } else {
                // Placeholder shown while result is null. It gets the same loading and error
                // flags, and its retry callback requests the list again.
                AddressComponentShimmer(
                    Modifier
                        .padding(top = 24.dp, bottom = 80.dp)
                        .padding(horizontal = 16.dp),
                    uiState.isLoading,
                    uiState.isError,
                ) {
                    onEvent.invoke(MyAddressesScreenEvents.OnRefreshList)
                }
            }
        }
    }
}
