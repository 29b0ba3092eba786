/*
 * Holds one composable lambda that stacks two transaction list items and a shimmer placeholder in
 * a full-screen column with the theme background. The two items get different inputs. The column
 * sets no arrangement, so the rows sit at the top, and each row gets the same 16 dp padding and
 * full width.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionStatus
import com.evridor.wepod.presentation.theme.screenBackground

internal object ComposableSingletonsDigitalTransactionListItemWidgetKt {
    // Preview content: two list items with different data and the loading placeholder.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // Unlike the next row, this one passes SUCCESS instead of null, true instead of false
            // and null instead of 200000L, so the two rows differ only in those three arguments.
            // Padding comes before fillMaxWidth, so on a 360 dp wide screen the item itself is 328
            // dp wide.
            DigitalTransactionListItemWidget(Modifier.padding(16.dp).fillMaxWidth(), DigitalTransactionStatus.SUCCESS, "2023-03-05T07:42:45.4474609", 200000L, true, "برداشت از حساب", painterResource(DrawableRes.ic_report_settlement_card), null, null, {})
            // A null status is accepted here, so the status parameter must be nullable.
            // painterResource loads the drawable from app resources during composition.
            DigitalTransactionListItemWidget(Modifier.padding(16.dp).fillMaxWidth(), null, "2023-03-05T07:42:45.4474609", 200000L, false, "برداشت از حساب", painterResource(DrawableRes.ic_report_settlement_card), null, 200000L, {})
            // The placeholder uses the same padding and width modifiers as the real rows so that
            // it lines up with them.
            DigitalTransactionListItemShimmer(Modifier.padding(16.dp).fillMaxWidth(), true)
        }
    }
}
