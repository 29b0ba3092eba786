/*
 * Provides a composable lambda that parses the suggested-contracts JSON asset with Gson and
 * renders the contract detail content inside a full-width column. The column arranges its children
 * from the top and aligns them to the start. The content shows a fixed amount with the first
 * repayment of the first suggested contract.
 */
package com.evridor.wepod.ui.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.SuggestedContractsResponse
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

// Preview content for the contract detail bottom sheet, built from bundled mock assets.
object `ComposableSingletons$CreditCardSingleOfferContractDetailBottomSheetKt` {
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val suggestedContracts = gson.fromJson(
            context.assets?.let { AssetReader.readAssetFile(it, "mock/get_suggested_contracts_mock.json") },
            SuggestedContractsResponse::class.java
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The !! and [0] lookups require the asset to hold a non-null suggestedContracts list
            // whose first entry has a non-null, non-empty repayments list; otherwise the lambda
            // throws while composing.
            ContractDetailContentSection(
                amount = 10_000.0,
                repayment = suggestedContracts.suggestedContracts!![0].repayments!![0],
            )
        }
    }
}
