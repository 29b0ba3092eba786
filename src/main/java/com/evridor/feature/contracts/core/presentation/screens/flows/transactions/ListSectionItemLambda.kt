/*
 * Renders one lazy list row by its index. It may start loading the next page, draws a date header
 * when the item has a payment date, and then draws the transaction item with a remembered click
 * handler. The row itself comes from items, but paging and the previous date read state.items, so
 * the two lists must match by index.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.util.ReportItemDateTextWidget_yrwZFoE
import com.evridor.core.presentation.components.util.SimpleTransactionItem
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.wepod.data.model.LoanModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractTransactionsListScreenViewmodel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ListSectionItemLambda(
    private val items: List<LoanModel>,
    private val state: ContractTransactionsListScreenViewmodel.ScreenState,
    private val loadNextItems: () -> Unit,
    private val onItemClicked: (LoanModel) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Track which inputs changed so the item can be skipped when nothing did
        var dirty = changed
        // The bits masked by 6 describe scope; when the caller left them unset, 4 marks scope as
        // changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The bits masked by 0x30 do the same for index: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when dirty and 0x93 equals 146 and bit 0 is clear. With changed
        // = 0 and nothing changed, dirty is 18, and 18 and 147 gives 18, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index]
            composer.startReplaceGroup(-811253662)
            // Request the next page once the last loaded item is shown
            if (state.items.size >= state.pageSize && index >= state.items.size - 1 && !state.endReached &&
                state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE
            ) {
                // For example, with pageSize 20 and 20 items loaded, row 19 triggers a load and
                // row 18 does not; the LOADING and FAILURE checks stop a recomposition from firing
                // another request.
                loadNextItems()
            }
            if (item.subjectInvoice?.paymentDate != null) {
                composer.startReplaceGroup(-811018683)
                val dateModifier = Modifier.fillMaxWidth()
                    .padding(top = if (index == 0) 16.dp else 8.dp, bottom = 8.dp)
                val date = item.subjectInvoice?.paymentDate ?: ""
                // The first row, or a list with one item, has no previous date, so null is passed.
                val previousDate = if (index > 0 && state.items.size > 1) {
                    state.items[index - 1].subjectInvoice?.paymentDate
                } else {
                    null
                }
                ReportItemDateTextWidget_yrwZFoE(
                    dateModifier, date, previousDate, null,
                    getSecondaryText(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0),
                    composer, 0, 8
                )
                composer.endReplaceGroup()
            } else {
                // An empty group keeps the slot structure parallel with the header branch.
                composer.startReplaceGroup(-810412292)
                composer.endReplaceGroup()
            }
            val amount = item.grantAmount
            val paymentDate = item.subjectInvoice?.paymentDate ?: ""
            // The last row gets 16.dp of bottom padding and every other row gets 8.dp.
            val itemModifier = Modifier.fillMaxWidth().padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = if (index >= state.items.size - 1) 16.dp else 8.dp
            )
            val onItemClickedChanged = composer.changed(onItemClicked)
            val itemChanged = composer.changedInstance(item)
            var onClick = composer.rememberedValue()
            // The non-short-circuit or makes both changed checks run so each records its value;
            // the lambda is rebuilt only when onItemClicked or item differs or nothing is stored
            // yet.
            if (onItemClickedChanged or itemChanged || onClick === Composer.Empty) {
                onClick = { onItemClicked(item) }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            SimpleTransactionItem(itemModifier, amount, null, paymentDate, 0, null, onClick as () -> Unit, composer, 0, 52)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
