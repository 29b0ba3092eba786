/*
 * Holds one composable lambda, created once, that renders ContractStatusScreen for a credit-card
 * contract built from three JSON assets. It reads the context from LocalContext and reads each
 * asset's text through AssetReader. Gson decodes each text into its model class, and the three
 * models go into a ContractUiState whose three call statuses are all SUCCESS. The second state
 * carries a next contract built from 110L and a plain Any() result. Every callback is a no-op, and
 * the usual skip check and trace bracketing wrap the body.
 */
package com.evridor.wepod.presentation.screens.contracts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.data.model.LoanFinancialInfoModel
import com.evridor.wepod.data.model.UsageCreditTimeLineModel
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel.ContractStatusScreenUiState
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel.ContractUiState
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

object `ComposableSingletons$ContractStatusScreenKt` {

    /** Contract status screen filled with mock data read from the assets. */
    val lambda1 = ComposableLambdaKt.composableLambdaInstance(
        1977669162, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1977669162,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.ComposableSingletons\$ContractStatusScreenKt.lambda-1.<anonymous> (ContractStatusScreen.kt:62)"
                )
            }
            // consume reads the current LocalContext value, and all three asset lookups below
            // depend on this context.
            val context = composer.consume(LocalContext)

            // Mock contract model
            val mockContractModel = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/contract_model_864_mock.json") },
                ContractModel::class.java
            )

            // Mock loan financial info model
            val mockLoanFinancialInfoModel = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/loan_financial_info_743_mock.json") },
                LoanFinancialInfoModel::class.java
            )

            // Mock usage credit time line model
            val mockUsageCreditTimeLineModel = Gson().fromJson(
                context.assets?.let { AssetReader.readAsset(it, "mock/usage_credit_time_line_mock.json") },
                UsageCreditTimeLineModel::class.java
            )

            // The Boolean and 0L come first, then the two UI states, then twelve no-op callbacks.
            // The last two of those take an Int, and a Long with an Int. The final integers are
            // passed on with the composer.
            ContractStatusScreen(
                false,
                0L,
                ContractUiState(
                    mockContractModel,
                    CallStatus.SUCCESS,
                    ContractType.CREDIT_CARD.type(),
                    mockLoanFinancialInfoModel,
                    CallStatus.SUCCESS,
                    mockUsageCreditTimeLineModel,
                    CallStatus.SUCCESS
                ),
                ContractStatusScreenUiState(
                    nextContract = RequestNextContractResponse(110L),
                    result = Any()
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                { _: Int -> },
                { _: Long, _: Int -> },
                composer,
                920351280,
                224694,
                1
            )

            // This closes the trace section opened above, under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
