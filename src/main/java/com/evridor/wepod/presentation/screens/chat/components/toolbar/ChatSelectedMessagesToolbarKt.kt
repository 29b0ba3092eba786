/*
 * Holds two composable lambdas that show ChatSelectedMessagesToolbar for a multi-message and a
 * single-message selection. lambda1 stacks both in a Column with empty close, forward and delete
 * handlers. lambda2 renders lambda1 inside WepodTheme.
 */
package com.evridor.wepod.presentation.screens.chat.components.toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.theme.WepodTheme

internal object ChatSelectedMessagesToolbarSingletons {
    // Toolbars for many and for a single selected message, with no-op handlers
    val lambda1: @Composable () -> Unit = {
        Column {
            // Twelve selected messages, with isSingleSelection omitted so its default value
            // applies.
            ChatSelectedMessagesToolbar(
                selectedCount = 12,
                onCloseClick = {},
                onForwardClick = {},
                onDeleteClick = {}
            )
            // One selected message, with isSingleSelection set explicitly to true.
            ChatSelectedMessagesToolbar(
                selectedCount = 1,
                isSingleSelection = true,
                onCloseClick = {},
                onForwardClick = {},
                onDeleteClick = {}
            )
        }
    }

    val lambda2: @Composable () -> Unit = {
        WepodTheme(content = lambda1)
    }
}
