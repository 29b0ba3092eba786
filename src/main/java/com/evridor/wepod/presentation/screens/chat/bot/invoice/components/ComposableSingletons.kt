/*
 * Holds two stored composable lambdas. Each one renders a single bot receipt component, either the
 * header or the detail, with hard-coded arguments. Each component sits inside a full-width column
 * painted with the theme's screenBackground colour. Each lambda is a val, created once per nested
 * object, so every call draws the same fixed content.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.screenBackground

internal object ComposableSingletons {

    object BotReceiptHeaderComponentKt {

        val receiptHeaderLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.screenBackground),
            ) {
                // The last four arguments are positional and follow named ones. This compiles only
                // because modifier and amountIsRial sit in their declared first and second places.
                // The positional values therefore fill the third to sixth parameters in order: two
                // nulls and two fixed text labels.
                BotReceiptHeaderComponent(
                    modifier = Modifier.fillMaxWidth(),
                    amountIsRial = false,
                    null,
                    "از خودم",
                    null,
                    "به بات قبض",
                )
            }
        }
    }

    object BotReceiptDetailComponentKt {

        val receiptDetailLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.screenBackground),
            ) {
                // The four amounts are distinct fixed Long values of 7, 2, 3 and 4 million, so
                // each figure can be told apart on screen.
                BotReceiptDetailComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    amountIsRial = false,
                    payableAmount = 7_000_000L,
                    vat = 2_000_000L,
                    disregardedAmount = 3_000_000L,
                    debtAmount = 4_000_000L,
                )
            }
        }
    }
}
