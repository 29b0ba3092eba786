/*
 * Holds one stored composable lambda that renders DigitalGiftCardWidget from fixed literal values,
 * placed inside a full-size padded box tinted with the theme background.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.backgroundColor

object ComposableSingletonsDigitalGiftCardWidgetKt {
    /**
     * The background is applied before padding, so the tint fills the whole box and only the
     * content is inset by 16.dp; the colour follows whatever palette MaterialTheme.colors
     * supplies.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color =
                            backgroundColor(
                                colors = MaterialTheme.colors,
                            ),
                    ).padding(16.dp),
        ) {
            // Passes true for both showCvv2 and showBalance; balance is a Long (100000), and the
            // card number is a space-grouped string.
            DigitalGiftCardWidget(
                modifier = Modifier.fillMaxWidth(),
                userCardNumber = "1111 2222 3333 4444",
                balance = 100000L,
                greetingsTitle = "تولدت مبارک",
                expireDate = "02/06/08",
                showCvv2 = true,
                showBalance = true,
            )
        }
    }
}
