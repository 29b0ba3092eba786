/*
 * Builds preview content for the contract status screen from three mock JSON assets. Each asset is
 * read into a string, parsed by Gson into its model, and placed in a view-model state. The
 * contract info, financial info and credit timeline states are set to SUCCESS. ContentSection
 * receives these states, a fixed next-contract response, a placeholder removal result and no-op
 * callbacks.
 */
package com.evridor.wepod.ui.screens.contracts

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.model.response.RequestNextContractResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

// Preview content filled from the bundled mock JSON assets
@Suppress("ktlint:standard:property-naming")
@JvmField
internal val contractStatusPreviewContent: @Composable () -> Unit =
    {
        val context = LocalContext.current
        val contractModel1 = Gson().fromJson(
            context.assets?.let {
                // The asset is read only when the context returns a non-null AssetManager.
                // Otherwise the let yields null, and Gson's fromJson returns null for a null
                // string, so contractModel1 would be null.
                AssetReader.readAsset(
                    it,
                    "mock/contract_model_864_mock.json"
                )
            },
            ContractModel::class.java
        )
        val financialInfoModel1 = Gson().fromJson(
            context.assets?.let {
                // The loan mock is parsed into a LoanFinancialInfoModel. It is passed as
                // contractFinancialModel with a SUCCESS veilStatus, so the financial section gets
                // finished data.
                AssetReader.readAsset(
                    it,
                    "mock/loan_financial_info_743_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )
        val creditTimeLine = Gson().fromJson(
            context.assets?.let {
                // The timeline mock fills a UsageCreditTimeLineModel. The state takes it under the
                // name contractLimitationModel, with a SUCCESS veilStatus.
                AssetReader.readAsset(
                    it,
                    "mock/usage_credit_time_line_mock.json"
                )
            },
            UsageCreditTimeLineModel::class.java
        )

        ContentSection(
            contractModelState = ContractInfoViewModel.ContractInfoState(
                contractModel = contractModel1,
                contractType = ContractType.CREDIT_CARD.type(),
                veilStatus = CallStatus.SUCCESS
            ),
            onRetryContractInfo = {},
            contractLoanModelState = FinancialInfoViewModel.FinancialInfoState(
                contractFinancialModel = financialInfoModel1,
                veilStatus = CallStatus.SUCCESS
            ),
            usageCreditTimeLineState = UsageCreditTimeLineViewModel.UsageCreditTimeLineState(
                contractLimitationModel = creditTimeLine,
                veilStatus = CallStatus.SUCCESS
            ),
            requestNextContractState = RequestNextContractViewModel.RequestNextContractState(
                sms = RequestNextContractResponse(110)
            ),
            removeUserFromContractState = RemoveUserFromContractViewModel.RemoveUserFromContractState(
                result = Any()
            ),
            onRequestNextContract = {},
            onRemoveUserFromContract = {},
            onRetryFinancialInfo = {},
            onRetryUsageCreditTimeLine = {}
        )
    }
