/*
 * Holds composable lambdas as static fields so callers share one instance of each. lambda1 reads
 * three JSON files from the app assets, parses them with Gson, and shows them through
 * ContentSection with every state marked SUCCESS; lambda2 draws the toolbar titled with the
 * loan_table string.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.InstallmentsDetailsViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object ComposableSingletonsContractInstallmentsListScreen {
  @JvmField
  val lambda1: @Composable () -> Unit = @Composable {
    // The context's assets hold the mock files; context.assets?.let skips AssetReader when assets
    // is null.
    val context = LocalContext.current

    // Each mock is parsed with its own Gson instance from the bundled assets
    val contractDetailsMock = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") }, ContractModel::class.java)
    val financialInfoMock = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/loan_financial_info_844_mock.json") }, LoanFinancialInfoModel::class.java)
    // The anonymous TypeToken subclass keeps the type ArrayList<LoanInstallmentModel> available at
    // runtime; a plain class token would leave Gson without the element type.
    val itemsMock: ArrayList<LoanInstallmentModel> = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/installment_details_mock.json") }, object : TypeToken<ArrayList<LoanInstallmentModel>>() {}.type)

    // Money formatting is on and the installment detail flow is off; onLoadMore does nothing, so
    // no further pages are requested from here.
    ContentSection(
      isMoneyFormat = true,
      isInstallmentDetailFlow = false,
      ContractInfoViewModel.ContractInfoState(contractDetailsMock, CallStatus.SUCCESS, type = ContractType.CREDIT_CARD.type()),
      FinancialInfoViewModel.FinancialInfoState(financialInfoMock, CallStatus.SUCCESS),
      InstallmentsDetailsViewModel.InstallmentsDetailsState(
        CallStatus.SUCCESS,
        items = itemsMock
      ),
      onLoadMore = {}
    )
  }

  @JvmField
  val lambda2: @Composable () -> Unit = @Composable {
    Toolbar(title = stringResource(R.string.loan_table))
  }
}
