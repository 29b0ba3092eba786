/*
 * Keeps one shared composable lambda that draws GroupHeader with a fixed sample title inside a
 * full-size Box. GroupHeader.kt's preview obtains it through getLambda1, which returns whatever
 * the field currently holds.
 */
package com.evridor.wepod.presentation.screens.setting.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons {

    internal object GroupHeaderKt {

        // Sample group header used by the preview
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize()) {
                GroupHeader(title = "تست")
            }
        }

        fun getLambda1(): @Composable () -> Unit {
            return lambda1
        }
    }
}
