/*
 * Renders ContractDeterminedAmountScreen three times over with mock data read from bundled JSON
 * assets, one variant per lambda. Each lambda takes the Context from LocalContext and reads two
 * assets through AssetReader. Gson parses them into a ContractModel and a
 * ChequeAssuranceStepsInfoModel, which go into the two UI state objects along with a fixed
 * CallStatus. All three use the same contract mock and no-op navigation callbacks. They differ
 * only in the step-info asset and the status: validation-retry with SUCCESS, coin with LOADING,
 * and coin-rejected with SUCCESS.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.determinedamount

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.data.model.ContractModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Each lambda is built once, when the object is first initialized, and is then held in a field, so
 * every caller shares one function instance rather than a fresh one per composition.
 */
internal object ComposableSingletonsContractDeterminedAmountScreenKt {
    /**
     * The integer key given to composableLambdaInstance is repeated in traceEventStart below; keep
     * the two values matched when editing.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(689807948, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The body runs unless the change flags, masked with 0b1011, equal 0b0010 while the
            // composer is also skipping. Trace calls happen only while a trace is active, and each
            // start must be paired with the traceEventEnd after the screen call.
            if (isTraceInProgress()) {
                traceEventStart(
                    689807948,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ComposableSingletons\$ContractDeterminedAmountScreenKt.lambda-1.<anonymous> (ContractDeterminedAmountScreen.kt:67)"
                )
            }
            // consume reads the current LocalContext from the composition. Its AssetManager backs
            // both asset reads below.
            val context: Context = composer.consume(key = LocalContext)
            // If context.assets is null, the let yields null, Gson returns a null model, and that
            // null is passed into the UI state as is. Errors from a missing or malformed asset are
            // not caught here.
            val uiStateContractModel = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/contract_model_602_assurance_mock.json"
                    )
                },
                ContractModel::class.java
            )
            // The retry variant of the step-info mock is what sets this lambda apart from the
            // other two.
            val uiStateStepInfoModel = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/cheque_assurance_steps_info_mock_step_validation_retry.json"
                    )
                },
                ChequeAssuranceStepsInfoModel::class.java
            )
            // The composer and the two integers are passed by position after the named arguments,
            // so their order must stay as written. The empty navigation callbacks make every
            // navigation action do nothing.
            ContractDeterminedAmountScreen(
                modifier = Modifier.fillMaxSize(),
                uiStateContract = ContractViewModel.ContractUiState(
                    model = uiStateContractModel
                ),
                uiStateDeterminedAmount = ContractStatusDeterminedAmountScreenViewModel.UiState(
                    model = uiStateStepInfoModel,
                    callStatus = CallStatus.SUCCESS
                ),
                navigateToLogin = {
                },
                navigateToChequePage = { },
                popUpBack = { },
                composer,
                224838,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On this path the group's earlier output is kept as is, and neither asset is read
            // again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Matches lambda1 except for the coin step mock and a LOADING status, with its own key shared
     * with traceEventStart.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-402827254, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -402827254,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ComposableSingletons\$ContractDeterminedAmountScreenKt.lambda-2.<anonymous> (ContractDeterminedAmountScreen.kt:104)"
                )
            }
            // Same context lookup as lambda1; a null AssetManager leads to a null model in the
            // same way.
            val context: Context = composer.consume(key = LocalContext)
            val uiStateContractModel = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/contract_model_602_assurance_mock.json"
                    )
                },
                ContractModel::class.java
            )
            // The coin step mock is the one this variant differs on.
            val uiStateStepInfoModel = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/cheque_assurance_steps_info_mock_step_coin.json"
                    )
                },
                ChequeAssuranceStepsInfoModel::class.java
            )
            // Shows the screen with fully parsed data but a LOADING status, so both the model and
            // the loading state are present together.
            ContractDeterminedAmountScreen(
                modifier = Modifier.fillMaxSize(),
                uiStateContract = ContractViewModel.ContractUiState(
                    model = uiStateContractModel
                ),
                uiStateDeterminedAmount = ContractStatusDeterminedAmountScreenViewModel.UiState(
                    model = uiStateStepInfoModel,
                    callStatus = CallStatus.LOADING
                ),
                navigateToLogin = {
                },
                navigateToChequePage = { },
                popUpBack = { },
                composer,
                224838,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Matches lambda1 except for the coin-rejected step mock; the status stays SUCCESS.
     */
    @JvmField
    var lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-2003993301, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2003993301,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ComposableSingletons\$ContractDeterminedAmountScreenKt.lambda-3.<anonymous> (ContractDeterminedAmountScreen.kt:141)"
                )
            }
            val context: Context = composer.consume(key = LocalContext)
            val uiStateContractModel = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/contract_model_602_assurance_mock.json"
                    )
                },
                ContractModel::class.java
            )
            // A rejected coin step is the only input that differs from lambda2 apart from the
            // status.
            val uiStateStepInfoModel = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/cheque_assurance_steps_info_mock_step_coin_rejected.json"
                    )
                },
                ChequeAssuranceStepsInfoModel::class.java
            )
            ContractDeterminedAmountScreen(
                modifier = Modifier.fillMaxSize(),
                uiStateContract = ContractViewModel.ContractUiState(
                    model = uiStateContractModel
                ),
                uiStateDeterminedAmount = ContractStatusDeterminedAmountScreenViewModel.UiState(
                    model = uiStateStepInfoModel,
                    callStatus = CallStatus.SUCCESS
                ),
                navigateToLogin = {
                },
                navigateToChequePage = { },
                popUpBack = { },
                composer,
                224838,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping here also skips both Gson parses, so asset changes show up only on the next
            // recomposition that runs the body.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Each getter returns the field as it stands. Because the fields are var, reassigning one
     * changes what later calls return.
     */
    fun getLambda1(): Function2<Composer, Int, Any?> = lambda1

    fun getLambda2(): Function2<Composer, Int, Any?> = lambda2

    fun getLambda3(): Function2<Composer, Int, Any?> = lambda3
}
