/*
 * Builds a composable that reads a JSON asset during composition, turns it into a ContractModel
 * with Gson, and passes the first usage credit's usageCreditsV3 to ContractOfferDetailList. Data
 * moves from the asset to a string, then to the model, then into the list. The list's onDetail
 * callback does nothing, so tapping an entry has no effect.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.ui.theme.spacing
import com.google.gson.Gson

// Sample content that fills the detail list from the bundled mock contract JSON.
internal object ComposableSingletonsContractOfferDetailListKt {
    /**
     * Nothing is remembered between recompositions, so each run creates a new Gson and reads and
     * parses the asset again. The asset must parse into a model whose usageCredits has an element
     * at index 0 with a non-null usageCreditsV3; otherwise the get call or the non-null assertions
     * throw. The list takes the full height, and two chained padding calls give it medium spacing
     * on both sides and at the bottom.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val gson = Gson()
        val json =
            context.assets?.let { assetManager ->
                AssetReader.read(
                    asset = assetManager,
                    fileName = "mock/contract_model_mock.json",
                )
            }
        val mock = gson.fromJson(json, ContractModel::class.java)
        Column(
            modifier =
                Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                ContractOfferDetailList(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(horizontal = MaterialTheme.spacing.medium)
                            .padding(
                                bottom = MaterialTheme.spacing.medium,
                            ),
                    usageCreditDetails = mock.usageCredits?.get(0)!!.usageCreditsV3!!,
                    onDetail = {},
                )
            },
        )
    }
}
