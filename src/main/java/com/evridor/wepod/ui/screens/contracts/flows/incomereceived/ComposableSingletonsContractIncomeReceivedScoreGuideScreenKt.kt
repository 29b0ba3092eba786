/*
 * Supplies two composables for the income-received score guide. The first parses the shared
 * contract-info JSON from the assets with Gson and renders showContentSection with loading off, a
 * fixed minScore text, a SUCCESS state and a no-op navigate. The second draws a Toolbar titled
 * from the get_score_guide string resource.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.IncomeReceivedContractInfoResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Both lambdas are var properties created on first access to the object, and either one can be
 * reassigned.
 */
object ComposableSingletonsContractIncomeReceivedScoreGuideScreenKt {
    /**
     * Composable lambda that renders the ContractIncomeReceivedScoreGuideScreen content with mock data.
     */
    var lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        val incomeReceivedContractInfoModelMock =
            Gson().fromJson(context.assets?.let {
                // The file is read and parsed on every composition, and a null assets yields null
                // for Gson. The minScore passed below is a literal string, not a value derived
                // from this parsed response.
                AssetReader.assetReader(it, "mock/income_received_contract_info_model_mock.json")
            }, IncomeReceivedContractInfoResponse::class.java)

        showContentSection(
            isLoading = false,
            minScore = "حداقل امتیاز 12",
            incomeReceivedContractInfoState = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(
                incomeReceivedContractInfoModelMock,
                CallStatus.SUCCESS
            ),
            navigate = {}
        )
    }

    /**
     * Composable lambda that renders the ContractIncomeReceivedScoreGuideScreen toolbar.
     */
    var lambda2: @Composable () -> Unit = {
        Toolbar(
            headerName = stringResource(id = StringRes.get_score_guide)
        )
    }
}
