/*
 * Renders one installment row of a lazy list by index, and may ask for the next page while doing
 * so. The row's item comes from list, while the paging check and bottom padding read state.items,
 * so both lists are expected to line up by index. installmentType and isSelected are passed
 * unchanged to every row.
 */
package com.evridor.wepod.ui.screens.contracts.flows.installments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.LoanInstallmentModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.InstallmentsDetailsViewModel
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

private class ListSectionItemRenderer(private val list: List<LoanInstallmentModel>, private val state: InstallmentsDetailsViewModel.InstallmentsDetailsState, private val onLoadMore: () -> Unit, private val installmentType: Int, private val isSelected: Boolean) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  private fun invokeItem(
    itemsScope: LazyItemScope,
    index: Int,
  ) {
    // list[index] throws if index is outside list, so the lazy list's item count must match
    // list.size.
    val item = list[index]

    // Request the next page once the last loaded item is shown
    if (state.items.size >= state.totalCount && index >= state.items.lastIndex && !state.isLastPage && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) onLoadMore()

    // Only the last row of state.items gets medium bottom padding: with 10 items, index 9 gets it
    // and indexes 0 to 8 get 0.dp.
    InstallmentItem(
      modifier = Modifier.fillMaxWidth().padding(start = MaterialTheme.spacing.medium, top = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium, bottom = if (index >= state.items.size - 1)
        MaterialTheme.spacing.medium
      else
        0.dp
      ),
      installmentType = installmentType,
      isSelected = isSelected,
      item = item
    )
  }

  @Composable
  operator override fun invoke(scope: LazyItemScope, index: Int) {
    invokeItem(scope, index)
  }
}
