/*
 * Holds a composable preview lambda that renders ContractStatusExpiredDigitalExpenseScreen
 * full-size from the same three mock JSON assets. Each asset is read with AssetReader and parsed
 * by a fresh Gson instance into its model. Each model is wrapped in its state class with
 * CallStatus.SUCCESS, and the contract state also carries the DIGITAL_EXPENSE type. The
 * LocalInspectionMode flag is passed straight through, so the screen can tell when a preview tool
 * is drawing it. A null context.assets gives Gson a null string and therefore a null model.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.digitalexpense

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.UsageCreditTimeLineModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.UsageCreditTimeLineViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

object ComposableSingletonsContractStatusExpiredDigitalExpenseScreen {

    // Preview content filled from the bundled mock JSON assets.
    @JvmField
    var lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val isInspectionMode = LocalInspectionMode.current
        val gson = Gson()
        val assets = context.assets
        val contractModel = gson.fromJson(if (assets != null) AssetReader.read(assets, "mock/contract_model_563_mock.json") else null, ContractModel::class.java)
        val gson2 = Gson()
        val assets2 = context.assets
        val loanFinancialInfoModel = gson2.fromJson(if (assets2 != null) AssetReader.read(assets2, "mock/loan_financial_info_563_mock.json") else null, LoanFinancialInfoModel::class.java)
        val gson3 = Gson()
        val assets3 = context.assets
        val usageCreditTimeLineModel = gson3.fromJson(if (assets3 != null) AssetReader.read(assets3, "mock/usage_credit_time_line_mock.json") else null, UsageCreditTimeLineModel::class.java)
        val modifier = Modifier.fillMaxSize()
        val callStatus = CallStatus.SUCCESS
        ContractStatusExpiredDigitalExpenseScreen(
            modifier,
            isInspectionMode,
            false,
            ContractInfoViewModel.ContractInfoState(contractModel, callStatus, ContractType.DIGITAL_EXPENSE.type()),
            FinancialInfoViewModel.FinancialInfoState(loanFinancialInfoModel, callStatus),
            UsageCreditTimeLineViewModel.UsageCreditTimeLineState(usageCreditTimeLineModel, callStatus),
            {},
            {}
        )
    }
}
