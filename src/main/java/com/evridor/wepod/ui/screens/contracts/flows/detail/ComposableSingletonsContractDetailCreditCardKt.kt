/*
 * Holds one composable lambda that draws ContractDetailCreditCard from two JSON assets. It reads
 * the current context, parses the contract asset into ContractModel and the financial-info asset
 * into LoanFinancialInfoModel with a new Gson each, and wraps both in states already set to
 * CallStatus.SUCCESS. The screen therefore shows its loaded form with no view model or network
 * call. Since it reads LocalContext, it can only run inside a composition.
 */
package com.evridor.wepod.ui.screens.contracts.flows.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsContractDetailCreditCardKt {
    /**
     * Nothing here is remembered, so both assets are read and parsed again each time this lambda
     * recomposes.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        val context = LocalContext.current
        val contractModel = Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(it, "mock/contract_model_mock.json")
            },
            ContractModel::class.java
        )

        val financialInfoModel = Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(
                    it, "mock/loan_financial_info_561_mock.json"
                )
            },
            LoanFinancialInfoModel::class.java
        )

        // isRtl is fixed to true, and the credit-card contract type is passed whatever the parsed
        // model holds.
        ContractDetailCreditCard(
            modifier = Modifier.fillMaxSize(),
            isRtl = true,
            contractState = ContractInfoViewModel.ContractInfoState(
                contractModel,
                CallStatus.SUCCESS,
                ContractType.CREDIT_CARD.type()
            ),
            financialState = FinancialInfoViewModel.FinancialInfoState(
                financialInfoModel,
                CallStatus.SUCCESS
            )
        )
    }
}
