/*
 * Holds one shared composable lambda that draws showContentSection across all available space for
 * a CREDIT_CARD contract. The contract data is parsed with Gson from a JSON asset. Both the
 * contract-info state and the next-contract request state are CallStatus.NOTHING, and onConfirm is
 * empty.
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
internal object ComposableSingletonsContractStatusNotUsedScreenKt {
    /**
     * Built once and kept as a static field, so every use shares this one lambda. The first
     * argument is its group key, and false is the tracked flag.
     */
    @JvmField
    val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1930320902,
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

                // Setting NOTHING on both states is what separates this lambda from the settled
                // variant, which marks the next-contract request as SUCCESS instead.
                showContentSection(
                    modifier = Modifier.fillMaxSize(),
                    contractInfoState =
                        ContractInfoViewModel.ContractInfoState(
                            data = model,
                            callStatus = CallStatus.NOTHING,
                            contractType = ContractType.CREDIT_CARD.type(),
                        ),
                    requestNextContractState =
                        RequestNextContractViewModel.RequestNextContractState(
                            callStatus = CallStatus.NOTHING,
                        ),
                    onConfirm = {},
                )
            },
        )
}
