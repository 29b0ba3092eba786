package com.evridor.feature.contracts.core.presentation.screens.flows.offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.common.data.model.UsageCredit
import com.evridor.feature.contracts.common.data.model.UsageCreditDetail
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractOfferListScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R

/**
 * The contract's offers (its usage credits): choosing one checks that it can be used, then applies
 * for it; an offer's conditions open its details. Written in its plain form (the first-commit
 * ContractOfferListScreen.kt calls offer list components under names no file holds).
 */
@Composable
fun ContractOfferListScreen(
    contractId: Long,
    offerListViewModel: ContractOfferListScreenViewModel = hiltViewModel(),
    contractViewModel: ContractViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    navigateToContractApplyFlow: (creditSettingId: Long, route: String?) -> Unit,
    onMoreDetails: (usageCredit: UsageCredit?, usageCreditDetail: UsageCreditDetail) -> Unit,
    navigateBack: () -> Unit,
) {
    val contract by contractViewModel.state.collectAsState()
    val state by offerListViewModel.state.collectAsState()
    var selected by remember { mutableStateOf<UsageCredit?>(null) }
    LaunchedEffect(contractId) { contractViewModel.getContractInfo(false, contractId) }
    LaunchedEffect(state.checkUsageSuccessEvent) {
        val offer = selected
        if (state.checkUsageSuccessEvent?.getContentIfNotHandled() != null && offer != null) {
            offerListViewModel.resetCheckUsageCreditValidationState()
            navigateToContractApplyFlow(offer.creditSettingId ?: 0L, offer.route)
        }
    }
    ContractPlainScreen(
        title = contract.contractInfoResult?.contractName ?: stringResource(R.string.offers_available_for_you),
        onBack = navigateBack,
        status = contract.contractInfoStatus,
        onRetry = { contractViewModel.getContractInfo(true, contractId) },
    ) {
        contract.contractInfoResult?.usageCredits.orEmpty().filter { it.isEnabled != false }.forEach { offer ->
            ContractPlainItem(offer.title ?: "${offer.creditAmount ?: ""}", offer.description) {
                selected = offer
                offerListViewModel.checkUsageCreditValidation(true, offer.creditSettingId ?: 0L)
            }
            offer.usageCreditsV3?.firstOrNull()?.let { detail ->
                ContractPlainItem(stringResource(R.string.more_offers_conditions)) { onMoreDetails(offer, detail) }
            }
        }
    }
}

/** One offer's conditions: its figures and its details' texts. */
@Composable
fun ContractOfferMoreDetailsScreen(
    usageCredit: UsageCredit,
    usageCreditDetail: UsageCreditDetail,
    onBack: () -> Unit,
) {
    ContractPlainScreen(title = usageCredit.title ?: usageCreditDetail.title, onBack = onBack) {
        ContractPlainRow(stringResource(R.string.contract_credit_amount), usageCredit.creditAmount)
        ContractPlainRow(stringResource(R.string.contract_duration), usageCredit.creditUsingDuration)
        ContractPlainText(usageCredit.description)
        usageCredit.usageCreditsV3.orEmpty().ifEmpty { listOf(usageCreditDetail) }.forEach {
            ContractPlainRow(it.title ?: "-", it.info)
            ContractPlainText(it.descriptionV2 ?: it.description)
        }
    }
}
