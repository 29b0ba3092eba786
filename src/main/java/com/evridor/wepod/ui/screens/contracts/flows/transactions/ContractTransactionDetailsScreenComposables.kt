/*
 * Holds two composable lambdas for the contract transaction details screen. The preview reads a
 * bundled mock loan JSON asset, parses it with Gson into a LoanModel and renders ContentSection
 * with it. The toolbar shows the transaction report detail title.
 */
package com.evridor.wepod.ui.screens.contracts.flows.transactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.google.gson.Gson

object ContractTransactionDetailsScreenComposables {
    // Preview built from the bundled mock loan.
    val previewContent: @Composable () -> Unit = {
        val context = LocalContext.current
        Gson().fromJson(
            context.assets?.let { assets ->
                AssetReader.readAsset(
                    assets,
                    "mock/loan_mock.json"
                )
            },
            LoanModel::class.java
        )!!.let {
            // Because of the preceding !!, the preview throws if the assets are unavailable or
            // Gson yields null. The trailing callback is left empty.
            ContentSection(
                false,
                "اعتبار",
                it
            ) {

            }


        }
    }


    val toolbarContent: @Composable () -> Unit = {
        Toolbar(text = stringResource(StringRes.transaction_report_detail))
    }
}
