/*
 * Holds a composable that feeds ContractOfferMoreDetailsScreen from two bundled JSON fixtures, a
 * contract model and an event info model, each parsed with Gson, plus a hand-built UsageCredit.
 * Both models are wrapped in states marked CallStatus.SUCCESS, and the contract state is also
 * tagged with the credit card type. The trailing callback does nothing.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractDetailEventInfoModel
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractDetailEventInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsContractOfferMoreDetailsScreenKt {
  // Preview content built from the bundled mock contract and event info
  var `lambda-1`: @Composable () -> Unit = {
    val context = LocalContext.current
    var gson = Gson()
    var assets = context.getAssets()
    val model = gson.fromJson(
       if (assets != null) AssetReader.read(assets, "mock/contract_model_864_mock.json") else null,
       ContractModel::class.java)
    gson = Gson()
    assets = context.getAssets()
    val eventInfoModel = gson.fromJson(
       if (assets != null) AssetReader.read(assets, "mock/contract_detail_event_info_model_mock.json") else null,
       ContractDetailEventInfoModel::class.java)
    ContractOfferMoreDetailsScreen(
       credit = UsageCredit(
          0L, 20000000L, 10, 10, 0, 0.0, 0.0, true, "https://expense-credit", null, null, ""
       ),
       eventInfoState = ContractDetailEventInfoViewModel.ContractDetailEventInfoState(eventInfoModel, CallStatus.SUCCESS),
       contractInfoState = ContractInfoViewModel.ContractInfoState(model, CallStatus.SUCCESS, ContractType.CREDIT_CARD.type())
    ) {
    }
  }
    private set
}
