/*
 * Holds two composable lambdas: lambda1 stacks two ChatMessageActionsToolbar instances in a
 * Column, and lambda2 renders lambda1 inside WepodTheme.
 */
package com.evridor.wepod.presentation.screens.chat.components.toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.theme.WepodTheme

internal object ChatMessageActionsToolbarSingletons {
    // Two toolbars stacked in a column, with no-op click handlers
    val lambda1: @Composable () -> Unit = {
        Column {
            ChatMessageActionsToolbar {}
            ChatMessageActionsToolbar {}
        }
    }

    /**
     * Reads lambda1 when this lambda runs and hands it to WepodTheme as content, so both toolbars
     * draw inside that theme.
     */
    val lambda2: @Composable () -> Unit = {
        WepodTheme(content = lambda1)
    }
}
