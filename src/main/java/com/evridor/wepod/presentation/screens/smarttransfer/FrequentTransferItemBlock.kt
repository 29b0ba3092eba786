/*
 * Builds the row content for the frequent-transfers lazy list. The returned lambda takes an index
 * and looks up that item. It pads the row and draws it as a DestinationListItem. The arrow action
 * hands that item back to onFrequentTransitionClick.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse
import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.components.DestinationListItem

/**
 * items must hold the index. The bottom padding is checked against
 * viewModelState.frequentTransfers instead. A null inputType becomes itemId 0. The click lambda is
 * kept across recompositions until the callback or item changes.
 */
internal fun frequentTransferItemBlock(
    items: List<SmartTransferFrequentTransitionResponse>,
    viewModelState: SmartTransferViewModel.UiState,
    onFrequentTransitionClick: (SmartTransferFrequentTransitionResponse) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]

    val modifier = Modifier
        .padding(
            top = 10.dp,
            bottom = if (index == viewModelState.frequentTransfers.size - 1) {
                // With three frequent transfers, index 2 gets 16 dp below it and indices 0 and 1
                // get none.
                16.dp
            } else {
                0.dp
            },
        )
        .fillMaxWidth()
    DestinationListItem(
        modifier = modifier,
        itemId = item.inputType ?: 0,
        itemTitle = item.fullNames,
        itemSubTitle = item.value,
        linkedUser = item.linkedUser,
        actionImage = painterResource(id = DrawableResources.ic_arrow_gray),
        onActionImageClick = remember(onFrequentTransitionClick, item) {
            { onFrequentTransitionClick(item) }
        },
    )
}
