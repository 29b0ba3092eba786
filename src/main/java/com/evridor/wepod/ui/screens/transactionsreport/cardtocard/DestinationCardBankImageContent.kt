/*
 * Draws a fixed 48dp centered box that holds a 28dp bank image for the filter's destination card
 * number. The image is drawn only when that number is neither null nor empty.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.TransactionsReportFilter
import com.evridor.wepod.ui.components.image.BankImage

/**
 * Shows the destination-bank image once a destination card number is set.
 */
internal class DestinationCardBankImageContent(
    private val filter: MutableState<TransactionsReportFilter>,
) {
    @Composable
    operator fun invoke() {
        // The box keeps its 48dp size even when it is empty, so the layout does not shift when a
        // destination number is set or cleared.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Both null and empty numbers skip the image. The filter is read again inside the
            // branch rather than kept in a local value.
            if (!readFilter(filter = filter).destinationCardNumber.isNullOrEmpty()) {
                BankImage(
                    ownerCardNumber = readFilter(filter = filter).destinationCardNumber,
                    size = 28.dp,
                )
            }
        }
    }
}
