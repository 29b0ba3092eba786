/*
 * Renders a lazily composed column whose only entry is a start-aligned heading, taken from a
 * string resource and drawn in the theme's title color.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.titleColor

/**
 * Takes no parameters, so the heading's text and styling come entirely from resources and the
 * current MaterialTheme.
 */
@Composable
fun DigitalTransactionBillListHistoryWidget() {

    LazyColumn {
         // This single item block gives the column exactly one child.
         item {
             // The two padding calls stack, insetting the text by 8dp at the top and bottom and
             // 16dp on each side within the full width.
             Text(
                 modifier = Modifier
                     .fillMaxWidth()
                     .padding(vertical = 8.dp)
                     .padding(horizontal = 16.dp),
                 text = stringResource(id = R.string.loan_transaction_list),
                 color = MaterialTheme.colorScheme.titleColor,
                 textAlign = TextAlign.Start,
                 style = MaterialTheme.typography.bodyLarge
             )
         }
    }
}
