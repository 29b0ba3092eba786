/*
 * Keeps two stored composables. One parses a bundled contract fixture from assets with Gson and
 * passes it to ShowContentSection as a successful credit-card ContractInfoState with an empty
 * callback. The other draws a Toolbar titled with the select_credit string.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

internal object ComposableSingletonsContractOfferListScreenKt {
  // Preview content built from the bundled mock contract
  var `lambda-1`: @Composable () -> Unit = {
    val context = LocalContext.current
    val gson = Gson()
    val assets = context.getAssets()
    val model = gson.fromJson(
       if (assets != null) AssetReader.read(assets, "mock/contract_model_mock.json") else null,
       ContractModel::class.java)
    ShowContentSection(
       ContractInfoViewModel.ContractInfoState(model, CallStatus.SUCCESS, ContractType.CREDIT_CARD.type())
    ) {
    }
  }
    private set

  /**
   * The title comes from stringResource, so this lambda must run inside a composition where app
   * resources are available.
   */
  var `lambda-2`: @Composable () -> Unit = {
    Toolbar(title = stringResource(StringRes.select_credit))
  }
    private set
}
