/*
 * Holds a sample composable that centers one BotDefaultCommandMenu on the page background, passing
 * isExpanded as true, showAfterMillis as 0L and an empty onSend handler, so sending from the menu
 * does nothing here.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.theme.pageBackground

/**
 * The object exposes this single stored lambda, which is built once and reused on each read.
 */
internal object ComposableSingletonsBotDefaultCommandMenuKt {

    // Sample column showing the expanded default command menu.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.pageBackground()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The modifier is an unmodified Modifier, so the menu's size and placement come from
            // the menu itself and from the centered column.
            val modifier = Modifier
            BotDefaultCommandMenu(
                modifier = modifier,
                isExpanded = true,
                showAfterMillis = 0L,
                onSend = {},
            )
        }
    }
}
