/*
 * Renders ContractDeterminedAmountSubmitChequeScreen in three variants, each built from the same
 * cheque catalog mock asset. Each lambda reads the asset through the LocalContext AssetManager and
 * parses it with Gson into a ChequeAssuranceCatalogModel. It then wraps the model in an
 * AssuranceContractSubmitChequeScreenViewModel.UiState with a fixed CallStatus. The variants
 * differ only in status and the chequeIsValid flag: SUCCESS with true, LOADING with false, and
 * FAILURE with true.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.determinedamount

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ChequeAssuranceCatalogModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceContractSubmitChequeScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * The lambdas are created once when the object initializes and are shared through the fields and
 * getters below.
 */
internal object ComposableSingletonsContractDeterminedAmountSubmitChequeScreenKt {
    /**
     * The key passed here is repeated in this lambda's traceEventStart call.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(827721360, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            // The screen call runs unless the masked change bits equal 0b0010 while the composer
            // is skipping. The trace start is emitted only while tracing is active and is closed
            // after the screen call.
            if (isTraceInProgress()) {
                traceEventStart(
                    827721360,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ComposableSingletons\$ContractDeterminedAmountSubmitChequeScreenKt.lambda-1.<anonymous> (ContractDeterminedAmountSubmitChequeScreen.kt:61)"
                )
            }
            // Both the asset lookup and the parse depend on the Context taken from the composition
            // here.
            val context: Context = composer.consume(key = LocalContext)
            // A null AssetManager makes the let return null, which Gson turns into a null model
            // that is still wrapped in the UI state. Read or parse errors are not caught.
            val uiState = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/cheque_assurance_catalog_mock.json"
                    )
                },
                ChequeAssuranceCatalogModel::class.java
            )
            // The plain Modifier adds no sizing, unlike the fillMaxSize used for the
            // determined-amount screen. The composer and the two trailing integers must stay in
            // this positional order.
            ContractDeterminedAmountSubmitChequeScreen(
                modifier = Modifier,
                uiState = AssuranceContractSubmitChequeScreenViewModel.UiState(
                    model = uiState,
                    callStatus = CallStatus.SUCCESS
                ),
                chequeIsValid = true,
                navigateToLogin = {
                },
                uploadCheque = { },
                navToEditCheque = { },
                composer,
                224710,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Taken only when the skip condition holds; the previous output stays and the asset is
            // not parsed again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Uses the same catalog data as lambda1, but with a LOADING status and chequeIsValid set to
     * false.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(1334165619, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1334165619,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ComposableSingletons\$ContractDeterminedAmountSubmitChequeScreenKt.lambda-2.<anonymous> (ContractDeterminedAmountSubmitChequeScreen.kt:86)"
                )
            }
            val context: Context = composer.consume(key = LocalContext)
            // The parse is identical in all three lambdas, so any change to the asset affects
            // every variant.
            val uiState = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/cheque_assurance_catalog_mock.json"
                    )
                },
                ChequeAssuranceCatalogModel::class.java
            )
            // Pairs loaded catalog data with a LOADING status and an invalid cheque, so the screen
            // gets both at once.
            ContractDeterminedAmountSubmitChequeScreen(
                modifier = Modifier,
                uiState = AssuranceContractSubmitChequeScreenViewModel.UiState(
                    model = uiState,
                    callStatus = CallStatus.LOADING
                ),
                chequeIsValid = false,
                navigateToLogin = {
                },
                uploadCheque = { },
                navToEditCheque = { },
                composer,
                224710,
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
     * Uses a FAILURE status with a valid cheque and the same catalog data as the other two
     * lambdas.
     */
    @JvmField
    var lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(1478575314, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1478575314,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ComposableSingletons\$ContractDeterminedAmountSubmitChequeScreenKt.lambda-3.<anonymous> (ContractDeterminedAmountSubmitChequeScreen.kt:111)"
                )
            }
            val context: Context = composer.consume(key = LocalContext)
            val uiState = Gson().fromJson(
                context.assets?.let {
                    AssetReader.read(
                        assetManager = it,
                        fileName = "mock/cheque_assurance_catalog_mock.json"
                    )
                },
                ChequeAssuranceCatalogModel::class.java
            )
            // Even though the status is FAILURE, the model is still the full parsed catalog rather
            // than null. The screen therefore receives the error status together with the data.
            ContractDeterminedAmountSubmitChequeScreen(
                modifier = Modifier,
                uiState = AssuranceContractSubmitChequeScreenViewModel.UiState(
                    model = uiState,
                    callStatus = CallStatus.FAILURE
                ),
                chequeIsValid = true,
                navigateToLogin = {
                },
                uploadCheque = { },
                navToEditCheque = { },
                composer,
                224710,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Same skip path as the other lambdas; nothing is read or traced here.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Each getter returns its field, so after any reassignment of that var, callers see the new
     * lambda.
     */
    fun getLambda1(): Function2<Composer, Int, Any?> = lambda1

    fun getLambda2(): Function2<Composer, Int, Any?> = lambda2

    fun getLambda3(): Function2<Composer, Int, Any?> = lambda3
}
