/*
 * Holds two composable lambdas that show ChatSearchToolbar in two call states. lambda1 stacks a
 * SUCCESS toolbar above a LOADING toolbar in a Column, with empty back and text-change handlers.
 * lambda2 renders lambda1 inside WepodTheme.
 */
package com.evridor.wepod.presentation.screens.chat.components.toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus

internal object ChatSearchToolbarSingletons {
    // One toolbar per call status, with no-op handlers
    val lambda1: @Composable () -> Unit = {
        Column {
            ChatSearchToolbar(
                callStatus = CallStatus.SUCCESS,
                onBackClick = {},
                onSearchTextChange = {}
            )
            // Same handlers as the toolbar above; only callStatus differs, so any visual
            // difference comes from LOADING.
            ChatSearchToolbar(
                callStatus = CallStatus.LOADING,
                onBackClick = {},
                onSearchTextChange = {}
            )
        }
    }

    /**
     * Hands lambda1 to WepodTheme as content.
     */
    val lambda2: @Composable () -> Unit = {
        WepodTheme(content = lambda1)
    }
}
