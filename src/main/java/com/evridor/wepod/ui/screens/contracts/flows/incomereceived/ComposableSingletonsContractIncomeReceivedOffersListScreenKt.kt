/*
 * Supplies two independent composables for the income-received offers list. The first parses the
 * contract-info JSON from the assets with Gson and renders showContentSection in a SUCCESS state.
 * It passes no selected offer, an empty validation state marked NOTHING, and no-op click, retry
 * and navigate callbacks. The second draws a Toolbar whose title comes from the select_amount
 * string resource.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.viewmodel.CheckValidationViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Both lambdas are var properties set when the object is first used, so reassigning one changes
 * what every later reader gets.
 */
object ComposableSingletonsContractIncomeReceivedOffersListScreenKt {
    /**
     * Composable lambda that renders the ContractIncomeReceivedOffersListScreen content with mock data.
     */
    var lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val contractIncomeReceivedContractInfoModelMock =
            Gson().fromJson(context.assets?.let {
                // Reads the same asset file as the home, score details and score guide previews,
                // so editing that JSON changes all of them. The read runs on each composition, and
                // a null assets passes null to Gson.
                AssetReader.assetReader(it, "mock/income_received_contract_info_model_mock.json")
            }, IncomeReceivedContractInfoResponse::class.java)

        showContentSection(
            incomeReceivedContractInfoState = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                contractIncomeReceivedContractInfoModelMock,
                CallStatus.SUCCESS
            ),
            checkValidationUiState = CheckValidationViewModel.CheckValidationUiState(
                Object(),
                CallStatus.NOTHING
            ),
            selectedOffer = null,
            onItemClicked = {},
            onRetry = {},
            navigate = {}
        )
    }

    /**
     * Composable lambda that renders the ContractIncomeReceivedOffersListScreen toolbar.
     */
    var lambda2: @Composable () -> Unit = {
        Toolbar(
            headerName = stringResource(id = StringRes.select_amount)
        )
    }
}
