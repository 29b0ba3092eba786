/*
 * Builds a preview of the expired credit card contract screen from the same bundled JSON assets as
 * the activated preview. Here the loaders are composable and read the Context from LocalContext
 * themselves, so they can only be called during composition, as lambda1 does. Their results go
 * into state objects marked SUCCESS and on to showContentSection.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.creditcard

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
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

object ComposableSingletonsContractStatusExpiredCreditCardScreenKt {

    /**
     * Must run inside a composition because it reads LocalContext.current; returns null when no
     * JSON text is obtained, as Gson parses a null string to null.
     */
    @Composable
    fun loadContractModel(): ContractModel? {
        val context = LocalContext.current
        val gson = Gson()
        // Without an asset manager nothing is read and null is parsed
        val json = context.assets?.let { AssetReader.read(it, "mock/contract_model_563_mock.json") }
        return gson.fromJson(json, ContractModel::class.java)
    }

    /**
     * Mirrors loadContractModel for the loan financial info asset, parsed into
     * LoanFinancialInfoModel.
     */
    @Composable
    fun loadLoanFinancialInfo(): LoanFinancialInfoModel? {
        val context = LocalContext.current
        val gson = Gson()
        val json = context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_563_mock.json") }
        return gson.fromJson(json, LoanFinancialInfoModel::class.java)
    }

    // Preview content of the expired credit card screen, filled from mock assets
    @JvmField
    var lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1169986655,
            false,
            @Composable {
                // Without remember, each recomposition of this lambda re-reads and re-parses both
                // assets.
                val loanContractModel = loadContractModel()
                val loanFinancialInfoModel = loadLoanFinancialInfo()
                // Unlike the activated preview, no remove-user state and no discount-tab callback
                // are passed, and the remaining callbacks do nothing.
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
                    onAssetReportClick = {},
                    onSuggestNewContractClick = {})
            })
}
