/*
 * Renders one frequent-transfer row inside a lazy list, given the item scope and an index. The
 * constructor fixes the backing list, the screen state and the click callback. invoke reads the
 * entry at that index, maps its fields onto a ContactItems row with a gray trailing arrow, and
 * hands the whole entry to onItemClick on tap.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.components.ContactItems

class FrequentTransferItemContent(
    private val items: List<Any>,
    private val screenState: SmartTransferViewModel.ScreenState,
    private val onItemClick: (SmartTransferFrequentTransitionResponse) -> Unit,
) {
    /**
     * Whether an item is last is judged against screenState.frequentTransactionResult, not items.
     * With 4 results, index 3 gets 16.dp bottom padding and indices 0 to 2 get 0.dp. A null
     * inputType is passed on as 0.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Every entry in items must be a SmartTransferFrequentTransitionResponse or this cast
        // throws ClassCastException. The index must also lie within items.
        val item = items[index] as SmartTransferFrequentTransitionResponse

        // The last item gets extra bottom padding.
        ContactItems(
            modifier =
                Modifier
                    .padding(
                        top = 10.dp,
                        bottom = if (index == screenState.frequentTransactionResult.size - 1) 16.dp else 0.dp,
                    ).fillMaxWidth(),
            destinationType = item.inputType ?: 0,
            itemTitle = item.fullNames,
            itemValue = item.value,
            linkedUser = item.linkedUser,
            trailingVector = painterResource(R.drawable.ic_arrow_gray),
            onClick = { onItemClick(item) },
        )
    }
}
