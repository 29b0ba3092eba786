package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractDigitalCommissionConfirmScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource

/**
 * Paying an applied contract's digital commission: the fee (with its discount) and the contract,
 * then the payment; its result opens the receipt. Written in its plain form (the first-commit
 * ContractDigitalCommissionConfirmScreen.kt calls the confirm template under names no file holds).
 */
@Composable
fun ContractDigitalCommissionConfirmScreen(
    contractId: Long,
    model: ContractViewModel,
    viewModel: ContractDigitalCommissionConfirmScreenViewModel = hiltViewModel(),
    navigateToSuccessScreen: (Long, String) -> Unit,
    onInsurancePolicyCommissionInfoClick: (String) -> Unit,
    onBack: () -> Unit,
) {
    val contract by model.state.collectAsState()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { model.getContractInfo(false, contractId) }
    LaunchedEffect(state.status) {
        state.result?.takeIf { state.isSuccessPayInvoiceByContractNo }?.let { navigateToSuccessScreen(it.payAmount, it.payDate) }
    }
    val info = contract.contractInfoResult
    val commissionTitle = stringResource(R.string.commission)
    ContractPlainScreen(
        title = stringResource(R.string.contract_confirm_title),
        onBack = onBack,
        status = if (state.status == CallStatus.FAILURE) CallStatus.FAILURE else contract.contractInfoStatus,
        onRetry = { viewModel.payInvoiceByContractNo(true, contractId) },
        buttonText = stringResource(R.string.confirm),
        buttonEnabled = info != null,
        buttonLoading = state.status == CallStatus.LOADING,
        onButtonClick = { viewModel.payInvoiceByContractNo(true, contractId) },
    ) {
        if (info != null) {
            ContractPlainRow(stringResource(R.string.title), info.contractName)
            ContractPlainRow(commissionTitle, info.digitalCommissionFeeWithDiscount ?: info.digitalCommissionFee)
            ContractPlainItem(commissionTitle) { onInsurancePolicyCommissionInfoClick(info.contractName ?: commissionTitle) }
        }
    }
}

/**
 * The insurance policy's commission fee, explained under the title the confirmation passes: the
 * text is the usage-credit resource INSURANCE_POLICY_COMMISSION (V2's InsurancePolicyCommissionFeeInfoScreen),
 * and its one button closes the screen.
 */
@Composable
fun InsurancePolicyCommissionFeeInfoScreen(
    title: String,
    onBack: () -> Unit,
) {
    val content = remember {
        ResourceManager.getString(ResourceCategories.USAGE_CREDIT.get(), UsageCreditResource.INSURANCE_POLICY_COMMISSION.get()).orEmpty()
    }
    val onEvent: (InsurancePolicyCommissionFeeInfoScreenEvents) -> Unit = { event ->
        when (event) {
            InsurancePolicyCommissionFeeInfoScreenEvents.OnConfirm -> onBack()
        }
    }
    ContractPlainScreen(
        title = title,
        onBack = onBack,
        buttonText = stringResource(R.string.close),
        onButtonClick = { onEvent(InsurancePolicyCommissionFeeInfoScreenEvents.OnConfirm) },
    ) {
        ContractPlainText(content)
    }
}
