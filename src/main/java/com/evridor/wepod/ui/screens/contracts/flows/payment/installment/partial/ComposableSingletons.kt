/*
 * Two composable lambdas each read a bundled mock JSON asset, parse it with Gson into a
 * LoanFinancialInfoModel and render its unpaid-installment data inside a full-width Column. They
 * differ only in which section composable receives that data. No remember is used, so the asset is
 * read and parsed again each time a lambda recomposes.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.util.AssetFileReader
import com.google.gson.Gson

internal object ComposableSingletons {
    object ContractPayInstallmentPartialWithInputKt {
        // Content built from the bundled mock loan data
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val loanFinancialInfo: LoanFinancialInfoModel = Gson().fromJson(
                context.assets?.let {
                    // The safe call on context.assets reads the file only when an AssetManager is
                    // present.
                    AssetFileReader.readAssetFile(
                        it,
                        "mock/loan_financial_info_561_mock.json"
                    )
                },
                LoanFinancialInfoModel::class.java
            )
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The installments info is null when creditCardFinancialInfo is null, and an empty
                // lambda is passed as the callback.
                displayContentSection(
                    loanFinancialInfo.creditCardFinancialInfo?.unpayedInstallmentsInfo,
                    {}
                )
            }
        }
    }

    /**
     * Loads the same asset as the first lambda but hands the result to showContentSection.
     */
    object ContractPayInstallmentPartialWithInstallmentAsReceiptKt {
        // Content built from the bundled mock loan data
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val loadFinancialInfo: LoanFinancialInfoModel = Gson().fromJson(
                context.assets?.let {
                    AssetFileReader.readAssetFile(
                        it,
                        "mock/loan_financial_info_561_mock.json"
                    )
                },
                LoanFinancialInfoModel::class.java
            )
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Receives the same possibly-null installments info and an empty callback.
                showContentSection(
                    loadFinancialInfo.creditCardFinancialInfo?.unpayedInstallmentsInfo,
                    {}
                )
            }
        }
    }
}
