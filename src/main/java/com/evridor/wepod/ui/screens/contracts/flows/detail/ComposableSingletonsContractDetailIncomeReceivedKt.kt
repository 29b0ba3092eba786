/*
 * Holds one composable lambda that draws ContractDetailIncomeReceived from two JSON assets. It
 * uses the current context to read a contract asset into ContractModel and a financial-info asset
 * into LoanFinancialInfoModel, each through a separate Gson instance. Both results are wrapped in
 * states already set to CallStatus.SUCCESS, so the screen skips any loading or error branch. It
 * reads LocalContext, so it only works inside a composition.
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

internal object ComposableSingletonsContractDetailIncomeReceivedKt {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        // Each recomposition reads and parses both assets again, because no value here is
        // remembered.
        val context = LocalContext.current
        // A null AssetManager skips the let and hands null to Gson, which yields a null
        // ContractModel instead of throwing.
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

        // isRtl is always true here, and the credit-card type is passed to this income-received
        // screen.
        ContractDetailIncomeReceived(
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
