/*
 * Draws one transaction row of a lazy list: a date header followed by the transaction item. The
 * current element comes from the items list. The previous date and the last-row check come from
 * state.items, so both lists must hold the same responses at the same indices.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.response.ShaparakTransactionReportResponse
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionsReportViewModel
import com.evridor.wepod.ui.theme.themeColorsFrom

class ListSection1ItemRenderer(
    private val items: List<Any?>,
    private val state: TransactionsReportViewModel.ScreenState,
    private val onClick: (response: ShaparakTransactionReportResponse) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The element must be a non-null ShaparakTransactionReportResponse, or the !! or the cast
        // throws while composing.
        val response = items[index]!! as ShaparakTransactionReportResponse
        // The first row gets 8dp of top space and every later row gets 32dp. For index 3, the
        // previous time is state.items[2].transactionTime.
        TransactionDateHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (index == 0) 8.dp else 32.dp),
            currentDateTime = response.transactionTime.orEmpty(),
            previousDateTime = if (
                index >= 1 &&
                state.items.size > 1
            ) {
                (state.items[index - 1] as ShaparakTransactionReportResponse).transactionTime
            } else {
                // Index 0, or a state list of one element, has no previous entry, so the header
                // receives null.
                null
            },
            themeColors = MaterialTheme.colors.themeColorsFrom()
        )
        TransactionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = if (index < (state.items.size - 1)) {
                        // Rows before the last one in state.items get no bottom padding.
                        0.dp
                    } else {
                        // Only the last row gets 16dp. With 5 items, only index 4 reaches this
                        // branch.
                        16.dp
                    }
                ),
            response = response,
            onClick = ResponseClickHandler(onClick, response)
        )
    }
}
