/*
 * Provides preview and toolbar composables for the contract transaction list screen. The preview
 * reads two mock JSON assets, a financial info object and a loan list, and parses both with Gson.
 * It wraps them in FinancialInfoState and LoanListState, both marked SUCCESS, so ContentSection
 * draws as if both loads had succeeded. The toolbar shows the transactions report title.
 */
package com.evridor.wepod.ui.screens.contracts.flows.transactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.LoanListViewModel
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ContractTransactionListScreenComposables {
    // Preview built from the bundled mock financial info and loan list.
    val previewContent: @Composable () -> Unit = {
        val context = LocalContext.current
        Gson().fromJson(
            context.assets?.let { assets ->
                AssetReader.readAsset(
                    assets,
                    "mock/loan_financial_info_844_mock.json"
                )
            }, LoanFinancialInfoModel::class.java
        ).let {
            // There is no !! here, so a null parse result is passed on instead of failing at this
            // point. The anonymous TypeToken keeps the full ArrayList<LoanModel> type for Gson,
            // which a plain class literal would lose to erasure. Both callbacks are empty.
            ContentSection(
                false,
                FinancialInfoViewModel.FinancialInfoState(
                    data = it,
                    callStatus = CallStatus.SUCCESS
                ),
                LoanListViewModel.LoanListState(
                    CallStatus.SUCCESS,
                    Gson().fromJson<ArrayList<LoanModel>>(
                        context.assets?.let { assets ->
                            AssetReader.readAsset(
                                assets,
                                "mock/loan_list_mock.json"
                            )
                        },
                        object : TypeToken<ArrayList<LoanModel>>() {

                        }.type
                    )
                ),
                {

                },
                {

                }
            )
        }
    }

    val toolbarContent: @Composable () -> Unit = {
        Toolbar(text = stringResource(StringRes.transactions_report_title))
    }
}
