/*
 * Builds preview data by reading a mock JSON asset, parsing it with Gson into a ContractModel and
 * passing one nested list to ContractOfferDetailList. It is the content that
 * ComposableSingletonsContractOfferDetailList.`lambda-1` calls, and the JSON in the asset must
 * match the shape of ContractModel.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel

import com.google.gson.Gson

/**
 * Shows [ContractOfferDetailList] filled from the bundled mock contract.
 */
@Composable
internal fun ContractOfferDetailListLambda1() {
    val context: Context = LocalContext.current
    // The asset is read and parsed again on each composition of this function, because nothing
    // here is remembered.
    val model = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/contract_model_mock.json") },
            ContractModel::class.java)
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // Items come from usageCreditsV3 of the first usageCredits entry. A missing or empty
        // usageCredits, or a null usageCreditsV3, throws here instead of showing an empty list.
        // Clicks are ignored.
        ContractOfferDetailList(
                modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                items = model.usageCredits?.get(0)!!.usageCreditsV3!!,
                onItemClick = {
            }
        )
    }
}
