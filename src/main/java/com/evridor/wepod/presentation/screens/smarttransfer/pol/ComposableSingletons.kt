/*
 * Holds one prebuilt composable lambda that draws a toolbar titled from a string resource, so
 * callers reuse the same instance.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * As an object, its lambda is created once, on first access, and shared by every caller.
 */
internal object `ComposableSingletons$SmartTransferSelectReasonScreenKt` {
    // Toolbar shown at the top of the smart transfer reason selection screen
    val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        232192586,
        false,
        @Composable {
            // The title is looked up during composition, so it follows the current locale.
            Toolbar(
                message = stringResource(R.string.select_smart_transfer_reason)
            )
        }
    )
}
