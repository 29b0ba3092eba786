/*
 * Holds a fixed composable that renders BotReceiptDetailComponent with labels hidden and four
 * literal amounts. It wraps the component in a full-width column painted with the theme's screen
 * background. Because it takes no input, every invocation shows the same content.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.screenBackgroundColor

internal object ComposableSingletonsBotReceiptDetailComponent {
    /**
     * The background color is read from MaterialTheme.colors at the point where this lambda is
     * composed, so it follows whichever theme encloses the call; the inner component adds 16dp of
     * padding on every side.
     */
    val detailLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().background(screenBackgroundColor(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                BotReceiptDetailComponent(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    showLabels = false,
                    offerFee = 7000000L,
                    discountedAmount = 2000000L,
                    taxFee = 3000000L,
                    receiptFee = 4000000L
                )
            }
        )
    }
}
