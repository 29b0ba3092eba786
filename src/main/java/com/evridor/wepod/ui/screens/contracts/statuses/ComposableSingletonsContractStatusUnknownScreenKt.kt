/*
 * Keeps one shared composable lambda that shows ContractStatusUnknownScreen across all available
 * space, passing it no state and no callbacks.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.contracts.statuses.ContractStatusUnknownScreen

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsContractStatusUnknownScreenKt {
    /**
     * Created once as a static field, so every caller reuses the same lambda. Unlike the other
     * status lambdas, it reads no context or assets.
     */
    @JvmField
    val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1673576928,
            false,
            @Composable {
                ContractStatusUnknownScreen(
                    modifier = Modifier.fillMaxSize(),
                )
            },
        )
}
