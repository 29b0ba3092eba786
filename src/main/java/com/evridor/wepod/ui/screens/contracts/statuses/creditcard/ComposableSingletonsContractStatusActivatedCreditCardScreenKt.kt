/*
 * Builds a preview of the activated credit card contract screen from bundled JSON assets. The two
 * loaders read a contract model and a loan financial info model through AssetReader and parse them
 * with Gson. lambda1 takes the Context from LocalContext, calls both loaders, and wraps the
 * results in view-model state objects marked SUCCESS before handing them to showContentSection.
 * Because the Context comes in as a parameter, the loaders are plain functions that can also run
 * outside composition.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.creditcard

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.response.RequestNextContractResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

object ComposableSingletonsContractStatusActivatedCreditCardScreenKt {

    /**
     * Returns null when no JSON text is obtained, since Gson parses a null string to null; a new
     * Gson instance is made on each call.
     */
    fun loadContractModel(context: Context): ContractModel? {
        val gson = Gson()
        // Without an asset manager nothing is read and null is parsed
        val json = context.assets?.let { AssetReader.read(it, "mock/contract_model_563_mock.json") }
        return gson.fromJson(json, ContractModel::class.java)
    }

    /**
     * Same steps as loadContractModel, reading the loan financial info mock asset into
     * LoanFinancialInfoModel.
     */
    fun loadLoanFinancialInfo(context: Context): LoanFinancialInfoModel? {
        val gson = Gson()
        val json = context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_563_mock.json") }
        return gson.fromJson(json, LoanFinancialInfoModel::class.java)
    }

    // Preview content of the activated credit card screen, filled from mock assets
    @JvmField
    var lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            543752309,
            false,
            @Composable {
                val context = LocalContext.current

                // Nothing is wrapped in remember, so each run of this lambda reads and parses both
                // assets again.
                val loanContractModel = loadContractModel(context)
                val loanFinancialInfoModel = loadLoanFinancialInfo(context)

                // All callbacks are empty, so clicks in the preview do nothing, and isUserOwner
                // set to false renders the non-owner case.
                showContentSection(
                    modifier = Modifier.fillMaxSize(),
                    isUserOwner = false,
                    contractInfoState = ContractInfoViewModel.ContractInfoState(
                        contractModel = loanContractModel,
                        callStatus = CallStatus.SUCCESS,
                        planId = ContractType.CREDIT_CARD.type()
                    ),
                    financialInfoState = FinancialInfoViewModel.FinancialInfoState(
                        loanFinancialInfo = loanFinancialInfoModel,
                        editStatus = CallStatus.SUCCESS
                    ),
                    requestNextContractState = RequestNextContractViewModel.RequestNextContractState(
                        requestNextContractResponse = RequestNextContractResponse(110L)
                    ),
                    removeUserFromContractState = RemoveUserFromContractViewModel.RemoveUserFromContractState(
                        removeUserFromContractResponse = Any(),
                        CallStatus.SUCCESS
                    ),
                    onAssetReportClick = {},
                    goDiscountTab = {},
                    onSuggestNewContractClick = {})
            })
}
