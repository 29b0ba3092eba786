/*
 * Renders one frequent-transfer entry of a lazy list as a TransferDestinationItem with a gray
 * arrow icon. A click calls onItemSelected with that entry. The entry is read from items by index,
 * but the last-row check uses uiState.items.size, so extra bottom spacing lands correctly only if
 * both lists have the same length.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferFrequentTransactionViewModel
import com.evridor.wepod.ui.screens.transferdestination.components.TransferDestinationItem

class FrequentTransferItemRenderer(
    private val items: List<SmartTransferFrequentTransitionResponse>,
    private val uiState: SmartTransferFrequentTransactionViewModel.UiState,
    private val onItemSelected: (SmartTransferFrequentTransitionResponse) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws when index is outside items.
        val item = items[index]
        // Every row gets 10dp of top padding. Only the index equal to uiState.items.size - 1 gets
        // 16dp at the bottom, so with 5 state items, index 4 gets 16dp and indices 0 to 3 get 0dp.
        // A missing inputType falls back to 0.
        TransferDestinationItem(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    bottom = if (index == uiState.items.size - 1) 16.dp
                    else 0.dp
                )
                .fillMaxWidth(),
            inputType = item.inputType ?: 0,
            title = item.fullNames,
            subTitle = item.value,
            linkedUser = item.linkedUser,
            rightIcon = painterResource(DrawableRes.ic_arrow_gray),
            onItemClicked = {
                onItemSelected(item)
            },
        )
    }

}
