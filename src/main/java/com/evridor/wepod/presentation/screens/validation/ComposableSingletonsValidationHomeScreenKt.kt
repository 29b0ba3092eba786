/*
 * Holds one shared composable lambda that draws a toolbar titled with the user inquiry string
 * resource. As a field of an object, it is created once, and every read returns that same
 * instance.
 */
package com.evridor.wepod.presentation.screens.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Lambdas from [ValidationHomeScreen], kept as composable singletons.
 */
object ComposableSingletonsValidationHomeScreenKt {
    // @formatter:off
    @JvmField
    val homeLambda = composableLambdaInstance(
        key = 1011328094,
        tracked = false,
        block = @Composable {
            // The title is resolved with stringResource while composing, so it follows the
            // resources of the current configuration.
            Toolbar(
                title = stringResource(id = R.string.user_inquiry)
            )
        }
    )
    // @formatter:on
}
