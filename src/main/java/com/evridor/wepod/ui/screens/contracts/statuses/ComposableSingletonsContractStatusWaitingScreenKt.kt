/*
 * Keeps one shared composable lambda that calls showContentSection across all available space,
 * with a fixed errorMessage and no other arguments.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsContractStatusWaitingScreenKt {
    @JvmField
    val lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -1973491843,
            false,
            @Composable {
                // The message is a string literal rather than a string resource, so it stays the
                // same whatever locale the app runs in.
                showContentSection(
                    modifier = Modifier.fillMaxSize(),
                    errorMessage = "پشتوانه",
                )
            },
        )
}
