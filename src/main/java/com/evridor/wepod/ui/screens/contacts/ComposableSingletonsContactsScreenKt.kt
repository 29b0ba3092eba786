/*
 * Keeps one composable lambda that draws a transparent Divider, created once when the object
 * loads.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsContactsScreenKt {
    // Invisible divider shared by the contacts screen.
    @JvmField
    val dividerLambda: @Composable () -> Unit = {
        Divider(color = Color.Transparent)
    }

    /**
     * Returns that same instance on every call.
     */
    fun getDividerLambda() : @Composable () -> Unit {
        return dividerLambda
    }
}
