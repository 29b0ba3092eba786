package com.evridor.feature.contracts.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import app.fetch.ScreenTags
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.contractItemFooterBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.contracts.common.data.model.ContractMinimalModel
import com.evridor.feature.contracts.common.data.model.ContractModel
import com.evridor.feature.contracts.core.presentation.screens.flows.assurance.AssuranceContractExpirationWarningBottomSheetKt
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.TotalDebtViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.theme.ActiveBadgeColor
import com.evridor.wepod.presentation.theme.ExpiredBadgeColor
import org.greenrobot.eventbus.EventBus

/**
 * The user's contracts with the total debt above them. Written from the screen's compiled pieces
 * (its restart lambdas, ContractsListScreenEvents and the load, refresh and expiration effects
 * beside it) and V2's ContractsListScreen: a contract opens its route; one whose assurance has
 * expired first shows the expiration warning sheet; the total debt opens the installment list.
 */
@Composable
fun ContractsListScreen(
    appViewModel: AppViewModel,
    totalDebtViewModel: TotalDebtViewModel,
    contractsListViewModel: ContractsListViewModel = hiltViewModel()
) {
    val appState = appViewModel.state.collectAsState().value
    val state = totalDebtViewModel.state.collectAsState().value
    val contractsState = contractsListViewModel.state.collectAsState().value
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showExpirationWarningBottomSheet = rememberSaveable { mutableStateOf(false) }
    val selectedContract = rememberSaveable { mutableStateOf<ContractMinimalModel?>(null) }
    // The sheet's text comes from the server's resource categories, as in V2.
    val assuranceContractText = remember {
        ResourceManager.getResourceValue(
            ResourceCategories.BARAYAND.get(),
            TransferResource.CANCEL_BOTTOM_SHEET_SERVICE.get()
        )
    }

    LaunchedEffect(Unit) {
        totalDebtViewModel.getLoanPayableAmount(false)
        loadContractsOnStart(contractsListViewModel)
    }
    LaunchedEffect(appState) {
        refreshContractsOnAppEvent(appState, contractsListViewModel)
    }
    LaunchedEffect(contractsState) {
        handleExpirationWarning(contractsState, contractsListViewModel, showExpirationWarningBottomSheet, selectedContract)
    }

    val onEvent: (ContractsListScreenEvents) -> Unit = { event ->
        when (event) {
            is ContractsListScreenEvents.OnItemClicked -> {
                if (event.contract.isShowAssuranceExpiredBottomSheet == true) {
                    selectedContract.value = ContractMinimalModel(route = event.contract.route, id = event.contract.contractNo)
                    showExpirationWarningBottomSheet.value = true
                } else {
                    openRoute(event.contract.route)
                }
            }

            is ContractsListScreenEvents.OnConfirmAssuranceExpired ->
                contractsListViewModel.confirmedAssuranceExpiredBottomSheet(true, event.contractId)

            ContractsListScreenEvents.OnCloseAssuranceExpired -> showExpirationWarningBottomSheet.value = false
            ContractsListScreenEvents.OnSeeTotalDebtAmountClicked -> openRoute(TOTAL_DEBT_LINK)
            ContractsListScreenEvents.OnRetry -> {
                totalDebtViewModel.getLoanPayableAmount(true)
                contractsListViewModel.getContracts(true, 0L)
            }
        }
    }

    ContentSection(state = state, contractsState = contractsState, onClick = onEvent)

    AssuranceContractExpirationWarningBottomSheetKt.AssuranceContractExpirationWarningBottomSheet(
        showExpirationWarningBottomSheet.value,
        sheetState,
        stringResource(id = R.string.get_facility),
        stringResource(id = R.string.later),
        assuranceContractText ?: "",
        contractsState.isLoadingConfirmedAssuranceExpired,
        { selectedContract.value?.id?.let { onEvent(ContractsListScreenEvents.OnConfirmAssuranceExpired(it)) } },
        { onEvent(ContractsListScreenEvents.OnCloseAssuranceExpired) },
        currentComposer, 0, 0
    )
}

// The installment list's deep link (GraphInstallmentListKt), where the total debt is itemised.
private const val TOTAL_DEBT_LINK = "https://web.bank.example/debts"

private fun openRoute(route: String?) {
    if (!route.isNullOrEmpty()) {
        EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(route, false))
    }
}

@Composable
internal fun ContentSection(
    state: TotalDebtViewModel.ScreenState,
    contractsState: ContractsListViewModel.ScreenState,
    onClick: (ContractsListScreenEvents) -> Unit
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.contracts_list_title),
                helpTarget = ScreenTags.ContractsListScreen.tag
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
        ) {
            ContentColumn(state, contractsState, onClick)
        }
    }
}

@Composable
private fun ColumnScope.ContentColumn(
    state: TotalDebtViewModel.ScreenState,
    contractsState: ContractsListViewModel.ScreenState,
    onClick: (ContractsListScreenEvents) -> Unit
) {
    TotalDebtAmountSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        status = state.loanPayableAmountStatus,
        amount = state.loanPayableAmountResult?.let {
            (it.totalInstallmentAmount ?: 0.0) + (it.totalPenaltyAmount ?: 0.0)
        },
        onClick = { onClick(ContractsListScreenEvents.OnSeeTotalDebtAmountClicked) }
    )
    ListSection(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = contractsState,
        onClick = onClick
    )
}

@Composable
private fun TotalDebtAmountSection(
    modifier: Modifier,
    status: CallStatus,
    amount: Double?,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        TitleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth(),
            status = status,
            title = stringResource(id = R.string.total_debitor_item),
            amount = amount,
            titleColor = MaterialTheme.colorScheme.primaryText,
            amountColor = MaterialTheme.colorScheme.primaryText
        )
    }
}

@Composable
private fun ListSection(
    modifier: Modifier,
    state: ContractsListViewModel.ScreenState,
    onClick: (ContractsListScreenEvents) -> Unit
) {
    Box(modifier = modifier) {
        if (state.isSuccessContracts) {
            val contracts = state.result
            if (!contracts.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    contracts.forEachIndexed { index, contract ->
                        ContractItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            model = contract,
                            onClick = { onClick(ContractsListScreenEvents.OnItemClicked(contract)) }
                        )
                        // Cards carry only top padding; the last one gets the same gap below it.
                        if (index == contracts.size - 1) {
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            } else {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.no_result),
                    color = MaterialTheme.colorScheme.secondaryText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        CircularProgressBar(
            modifier = Modifier.align(Alignment.Center),
            status = state.status,
            onRetry = { onClick(ContractsListScreenEvents.OnRetry) }
        )
    }
}

@Composable
private fun ContractItem(
    modifier: Modifier,
    model: ContractModel,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .height(IntrinsicSize.Min)
            .clickable { onClick() }
    ) {
        Column {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.contractTitle ?: "",
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.headlineSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.width(12.dp))
                ImageLoader(
                    modifier = Modifier.size(34.dp),
                    identifier = model.hashIcon,
                    contentDescription = model.contractName,
                    shape = ImageShape.SQUARE,
                    contentScale = ContentScale.Fit
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.contractItemFooterBackground)
                    .padding(16.dp)
            ) {
                Text(
                    text = model.rangeAmountTitle ?: "",
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.shortDescription ?: "",
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Drawn after the column, so the status strip overlays the card's end edge.
        BadgeColor(modifier = Modifier.align(Alignment.CenterEnd), badgeValue = model.contractStatus)
    }
}

@Composable
private fun BadgeColor(
    modifier: Modifier,
    badgeValue: Int?
) {
    val color = when (badgeValue) {
        GeneralContractStatus.ACTIVATED.get() -> ActiveBadgeColor
        GeneralContractStatus.EXPIRED.get() -> ExpiredBadgeColor
        GeneralContractStatus.BANK_DEBTOR.get() -> MaterialTheme.colorScheme.primaryText
        else -> Color.Transparent
    }
    Spacer(
        modifier = modifier
            .fillMaxHeight()
            .width(6.dp)
            .background(color = color)
    )
}
