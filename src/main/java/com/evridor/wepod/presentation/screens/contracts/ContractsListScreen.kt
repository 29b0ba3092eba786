/*
 * Shows the user's contracts as a scrollable list of cards and routes a tap either to the
 * contract's own screen or, for contracts flagged as expired assurance, to a bottom sheet first.
 * The screen composable gathers the view model and app-wide state and owns the sheet's visibility
 * and the tapped contract. It passes a click callback down through ContentSection and ListSection
 * to each ContractItem. When the sheet's confirmation ends, an effect hides the sheet, reloads the
 * list and navigates to the remembered contract's route.
 */
package com.evridor.wepod.presentation.screens.contracts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.data.model.ContractMinimalModel
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.image.NetworkImage
import com.evridor.wepod.presentation.components.progressbar.NetworkStatusView
import com.evridor.wepod.presentation.components.util.BulletPoint
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.flows.assurance.AssuranceBottomSheet
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractsListViewModel.ContractsUiState
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.AppEvent
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DeeplinkEvent
import events.onContractsListScreenOpened
import navigation.navigateToRoute
import com.evridor.wepod.presentation.theme.ActiveBadgeColor
import com.evridor.wepod.presentation.theme.ExpiredBadgeColor
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.sectionBackground
import com.evridor.wepod.presentation.theme.text
import com.evridor.wepod.presentation.theme.text1

/**
 * The view model comes from Hilt unless the caller passes one. The app view model is read only for
 * its one-shot events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContractsListScreen(
    appViewModel: AppViewModel,
    viewModel: ContractsListViewModel = hiltViewModel()
) {
    // Both flows are read as plain values, so each new emission recomposes this screen and re-keys
    // the effects that depend on them.
    val state = viewModel.uiState.collectAsState().value
    val appUiState = appViewModel.uiState.collectAsState().value
    // The sheet never accepts value changes coming from gestures
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )
    // Sheet visibility and the tapped contract are kept with rememberSaveable, so both are
    // restored together after recreation.
    var isAssuranceBottomSheetVisible by rememberSaveable { mutableStateOf(false) }
    // Set only for contracts that open the sheet. It keeps the contract number for confirmation
    // and the route for the later navigation.
    var selectedContract by rememberSaveable { mutableStateOf<ContractMinimalModel?>(null) }

    // Read once from ResourceManager for the life of this composition and not re-read on
    // recomposition. A null result is shown as an empty string further down.
    val assuranceContractText by remember {
        mutableStateOf(
            ResourceManager.getString(
                category = ResourceCategories.BARAYAND.get(),
                item = TransferResource.CANCEL_BOTTOM_SHEET_SERVICE.get()
            )
        )
    }

    // Records that the screen was opened and reloads the list with no delay.
    DeeplinkEvent {
        onContractsListScreenOpened()
        viewModel.getContracts(delayMillis = 0L)
    }

    // The effect restarts each time the app state value changes, so it checks whether the current
    // event is a contracts change before reloading.
    LaunchedEffect(appUiState) {
        // The type is read with peekContent first, so an event of another type is left for its
        // own handler; getContentIfNotHandled then skips an event that was already handled.
        if (appUiState.event.peekContent() is AppEvent.ContractsChanged &&
            appUiState.event.getContentIfNotHandled() != null
        ) {
            viewModel.getContracts(true)
        }
    }

    LaunchedEffect(state) {
        // The effect is keyed on the whole state, so this check runs after every state change and
        // acts only when stopLoading() reports true.
        if (state.stopLoading()) {
            // The result is cleared and the sheet hidden before the reload and the navigation.
            viewModel.clearAssuranceResult()
            isAssuranceBottomSheetVisible = false
            viewModel.refreshContracts(true, 0L)
            // The route is read before the selection is cleared, so navigation goes to the
            // contract that opened the sheet. Without a selection nothing is navigated.
            selectedContract?.route?.let { route ->
                navigateToRoute(route)
            }
            // Cleared so that a later run of this block does not navigate to the same contract
            // again.
            selectedContract = null
        }
    }

    ContentSection(
        state = state,
        onContractClick = { contractModel ->
            if (contractModel.isShowAssuranceExpiredBottomSheet == true) {
                selectedContract = ContractMinimalModel(
                    id = contractModel.contractNo,
                    route = contractModel.route
                )
                isAssuranceBottomSheetVisible = true
            } else {
                navigateToRoute(contractModel.route)
            }
        },
        onRetry = {
            viewModel.getContracts(delayMillis = 0L)
        }
    )

    // Its visibility follows the saved flag. Confirming sends the selected contract's number to
    // the view model, and does nothing if no contract is selected or its number is null.
    // Dismissing only hides the sheet and keeps the selection.
    AssuranceBottomSheet(
        assuranceContract = isAssuranceBottomSheetVisible,
        sheetState = sheetState,
        screenTitle = stringResource(id = R.string.get_facility),
        submitButtonText = stringResource(id = R.string.later),
        contractTypeName = assuranceContractText ?: "",
        isLoading = state.isAssuranceLoading,
        onConfirmEligibility = { selectedContract?.id?.let { viewModel.confirmAssurance(contractId = it) } },
        onDismiss = { isAssuranceBottomSheetVisible = false }
    )
}

/**
 * Wraps the list in the shared scaffold with an empty top bar and passes the callbacks through
 * unchanged.
 */
@Composable
private fun ContentSection(
    state: ContractsUiState,
    onContractClick: (ContractModel) -> Unit,
    onRetry: () -> Unit
) {
    ScreenScaffold(
        topBar = {}
    ) {
        ListSection(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.screenBackground()
                ),
            state = state,
            onContractClick = onContractClick,
            onRetry = onRetry
        )
    }
}

/**
 * Picks between the list and the empty message once loading is done. Before that only the network
 * status view is drawn.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ContractsUiState,
    onContractClick: (ContractModel) -> Unit,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground())
    ) {

        if (state.isLoaded) {
            val contractList = state.contracts
            // A null list and an empty list are treated the same and both show the no-result text.
            if (!contractList.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Items are laid out eagerly in a scrolling Column, so every contract is
                    // composed at once.
                    contractList.forEachIndexed { index, contract ->
                        ContractItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            contractItem = contract,
                            onItemClick = {
                                onContractClick(contract)
                            }
                        )

                        // Each card has only top padding, so a 16dp spacer after the last one
                        // gives matching space at the bottom. With 3 contracts it is added only at
                        // index 2.
                        if (index == contractList.size - 1) {
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
            else {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.no_result),
                    color = MaterialTheme.colorScheme.text(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Drawn last inside the Box, so it sits centered above the list or the empty text.
        NetworkStatusView(
            modifier = Modifier.align(Alignment.Center),
            loadingNetworkState = state.status,
            longRunningError = state.error,
            onRetry = onRetry
        )
    }
}

/**
 * One contract card: a title row with a bullet and an icon, a shaded row with the amount and a
 * short description, and a status strip on the right edge.
 */
@Composable
private fun ContractItem(
    modifier: Modifier,
    contractItem: ContractModel,
    onItemClick: () -> Unit
) {
    // Keyed on the title, so the amount is formatted again whenever it changes. A missing title is
    // passed as an empty string.
    val rangeAmountTitle by remember(contractItem.rangeAmountTitle) {
        mutableStateOf(
            AmountFormatter.format(
                contractItem.rangeAmountTitle ?: ""
            )
        )
    }

    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground())
            .height(IntrinsicSize.Min)
            .clickable { onItemClick() }
    ) {
        Column {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BulletPoint()

                // Weight 1 gives the title the width left after the bullet, the 12dp spacer and
                // the 34dp icon. A long title is cut to one line with an ellipsis.
                Text(
                    modifier = Modifier.weight(1f),
                    text = (contractItem.contractTitle ?: ""),
                    style = MaterialTheme.typography.headlineSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(Modifier.width(12.dp))

                // The contract name is used as the icon's accessibility description.
                NetworkImage(
                    modifier = Modifier
                        .size(34.dp),
                    url = contractItem.hashIcon,
                    contentDescription = contractItem.contractName,
                    shape = ImageShape.SQUARE,
                    contentScale = ContentScale.Fit
                )
            }
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.sectionBackground())
                    .padding(16.dp)
            ) {
                // The amount keeps its natural width, and the description after the 16dp spacer
                // takes the rest of the row.
                Text(
                    text = rangeAmountTitle,
                    color = MaterialTheme.colorScheme.text(),
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(Modifier.width(16.dp))

                Text(
                    modifier = Modifier.weight(1f),
                    text = (contractItem.shortDescription ?: ""),
                    color = MaterialTheme.colorScheme.text(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Aligned to the card's end over the Column, so it overlays the right edge of both rows.
        BadgeColor(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            status = contractItem.contractStatus
        )
    }
}

/**
 * Draws a 6dp vertical strip whose color comes from the contract's status code.
 */
@Composable
private fun BadgeColor(
    modifier: Modifier = Modifier,
    status: Int?
) {
    // Determine the color based on the status
    val color = when (status) {
        // The branches compare the status against each enum's get() value in order, and the first
        // match decides the color.
        GeneralContractStatus.ACTIVATED.get() -> ActiveBadgeColor
        GeneralContractStatus.EXPIRED.get() -> ExpiredBadgeColor
        // Debtor contracts take the theme's text1 color instead of a fixed badge color.
        GeneralContractStatus.BANK_DEBTOR.get() -> MaterialTheme.colorScheme.text1()
        else -> Color.Transparent
    }

    // For a null or unknown status the strip is transparent but still takes its 6dp width.
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .width(6.dp)
            .background(color = color)
    )
}
