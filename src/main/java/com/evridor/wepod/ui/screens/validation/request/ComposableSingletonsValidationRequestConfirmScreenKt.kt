/*
 * Holds two composable lambdas as fixed values: one calls topExtraSectionWrapper, and the other
 * shows a toolbar with an empty title.
 */
package com.evridor.wepod.ui.screens.validation.request

import androidx.compose.runtime.Composable

import com.evridor.wepod.ui.components.util.Toolbar

object ComposableSingletonsValidationRequestConfirmScreenKt {
    val lambda1: @Composable () -> Unit = {
        topExtraSectionWrapper()
    }

    val lambda2: @Composable () -> Unit = { Toolbar(title = "") }
}
