/*
 * Draws a fixed 48 dp box with a centred 28 dp bank image for the filter's destination card
 * number. The box keeps its size even when no destination card is set.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.presentation.components.image.BankImage

internal class DestinationCardImage(
    private val filterState: MutableState<TransactionsReportFilter>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            val destinationCard = getFilter(filterState).destinationCardNumber
            // Both null and "" skip the image and leave the box blank.
            if (!destinationCard.isNullOrEmpty()) {
                BankImage(
                    cardNumber = getFilter(filterState).destinationCardNumber,
                    height = 28.dp,
                )
            }
        }
    }
}
