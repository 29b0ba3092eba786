/*
 * Shows the paid installments of a loan contract as a scrolling list inside a titled screen
 * scaffold, with a centred message when there are none. The caller passes installments as varargs.
 * ContentSection turns them into a list for ListSection, which draws one InstallmentItem per entry
 * and overlays the empty-state text only when the list is empty.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.InstallmentModel
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.components.InstallmentItem
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor

/**
 * Takes installments as varargs, so callers can pass zero, one or several models, or spread an
 * existing array with the spread operator.
 */
@Composable
fun ContractLoanPaidInstallmentsScreen(vararg items: InstallmentModel) {
    ContentSection(items)
}

@Composable
private fun ContentSection(items: Array<out InstallmentModel>) {
    ScreenScaffold(
        title = { Text(text = stringResource(id = R.string.paid_installments)) }
    ) {
        // The array is copied into a List because ListSection needs both its size, for the
        // last-index check, and list-based lazy items.
        ListSection(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colorScheme)),
            list = items.toList()
        )
    }
}

/**
 * Declared as an expression body returning the Box, so the list and the empty-state text share one
 * BoxScope and can overlap.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    list: List<InstallmentModel>,
) =
    Box {
        LazyColumn(
            modifier = modifier
                .background(backgroundColor(MaterialTheme.colorScheme))
        ) {
            // Each item gets 16dp on top, which also spaces neighbours apart. With three items,
            // indices 0 and 1 get 0dp at the bottom and index 2 gets 16dp.
            itemsIndexed(
                items = list
            ) { index, model ->
                InstallmentItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            // only the last item gets bottom spacing
                            bottom = if (index < list.size.minus(1)) 0.dp else 16.dp
                        ),
                    model = model,
                    onClick = {

                    }
                )
            }
        }

        // When the list is empty, the LazyColumn draws nothing, and this text is centred over it
        // through the enclosing Box's align.
        if (list.isEmpty())
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp)
                    .align(Alignment.Center),
                text = stringResource(id = R.string.no_item_exist),
                style = MaterialTheme.typography.bodySmall,
                color = textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center
            )

    }
