/*
 * Supplies one composable lambda that lays out showContentSection inside a Column that fills the
 * screen, with its children stacked from the top and aligned to the start edge.
 */
package com.evridor.wepod.ui.screens.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsWalletPaymentReceiptScreenKt {
    val `lambda-1`: @Composable () -> Unit = { `lambda_1$lambda$0`() }

    @Composable
    private fun `lambda_1$lambda$0`() {
        Column(
            modifier = Modifier.Companion.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start,
        ) {
            // All five arguments are literals: a true flag, a message string, a Long, a numeric
            // string and a date-time string, so this call always renders the same content.
            showContentSection(
                true,
                "افزایش اعتبار با موفقیت انجام شد",
                10000L,
                "2312321",
                "2023-06-27T20:29:59",
            )
        }
    }
}
