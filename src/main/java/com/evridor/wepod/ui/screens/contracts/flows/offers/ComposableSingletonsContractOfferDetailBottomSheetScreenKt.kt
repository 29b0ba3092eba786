/*
 * Supplies a stored composable that reads a contract JSON fixture from the app assets, parses it
 * with Gson into a ContractModel, and shows ContractOfferDetailBottomSheetScreen for its first
 * usage credit inside a full-width, top-aligned Column.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.util.AssetReader
import com.google.gson.Gson

internal object ComposableSingletonsContractOfferDetailBottomSheetScreenKt {
  // Preview content built from the bundled mock contract
  var `lambda-1`: @Composable () -> Unit = {
    val context = LocalContext.current
    val gson = Gson()
    val assets = context.getAssets()
    val model = gson.fromJson(
       if (assets != null) AssetReader.read(assets, "mock/contract_model_mock.json") else null,
       ContractModel::class.java)
    Column(
       Modifier.fillMaxWidth(),
       Arrangement.Top,
       Alignment.Start
    ) {
       // Takes index 0 of usageCredits, so the fixture must hold at least one credit, and the !!
       // throws if that lookup yields null.
       ContractOfferDetailBottomSheetScreen(model.usageCredits?.get(0)!!)
    }
  }
    private set
}
