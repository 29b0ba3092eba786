/*
 * Holds a fixed composable that renders BotReceiptHeaderComponent with labels hidden and literal
 * text values. It wraps the component in a full-width column that uses the theme's screen
 * background.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.screenBackgroundColor

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsBotReceiptHeaderComponent {
    /**
     * orderTime and assigner are passed as null, so this content covers how the header renders
     * when those fields are absent; unlike the detail preview, no padding is added.
     */
    val headerLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().background(screenBackgroundColor(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BotReceiptHeaderComponent(
                    modifier = Modifier.fillMaxWidth(),
                    showLabels = false,
                    orderTime = null,
                    assignee = "از خودم",
                    assigner = null,
                    status = "به بات قبض"
                )
            }
        )
    }
}
