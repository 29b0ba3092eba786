/*
 * Holds one internal composable lambda whose body is empty, so calling it draws nothing.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$TitleAndDescriptionDashedLineKt` {
    var `lambda-1`: @Composable () -> Unit = {
    }
}
