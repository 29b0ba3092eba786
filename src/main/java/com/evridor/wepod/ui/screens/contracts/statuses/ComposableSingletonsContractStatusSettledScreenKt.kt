/*
 * Holds one shared composable lambda that draws contentSection across all available space for a
 * CREDIT_CARD contract. The contract data is parsed with Gson from a JSON asset. The contract-info
 * state is NOTHING while the next-contract request state is SUCCESS, and onConfirm is empty.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsContractStatusSettledScreenKt {
    /**
     * Built once and kept as a static field, so every use shares this one lambda. The first
     * argument is its group key, and false is the tracked flag.
     */
    @JvmField
    val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            507188945,
            false,
            @Composable {
                val context = LocalContext.current
                // The asset is read only when the context has an AssetManager. Otherwise Gson
                // receives null and the model is null. Parsing is repeated on each recomposition.
                val model =
                    Gson().fromJson(
                        context.assets?.let { AssetReader.read(it, "mock/contract_model_864_mock.json") },
                        ContractModel::class.java,
                    )

                // Only requestNextContractState is SUCCESS here. The contract-info call stays
                // NOTHING even though its data is already filled from the asset.
                contentSection(
                    modifier = Modifier.fillMaxSize(),
                    contractInfoState =
                        ContractInfoViewModel.ContractInfoState(
                            data = model,
                            callStatus = CallStatus.NOTHING,
                            contractType = ContractType.CREDIT_CARD.type(),
                        ),
                    requestNextContractState =
                        RequestNextContractViewModel.RequestNextContractState(
                            callStatus = CallStatus.SUCCESS,
                        ),
                    onConfirm = {},
                )
            },
        )
}
