/*
 * Draws one chips row by index. From inside composition, it may also ask loadChips for more data
 * when the row sits at the end of the state's list. The row's data comes from the chips list,
 * while the end-of-list checks use state.items; both are read with the same index i. The state and
 * the callback are fixed at construction.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.ClubChipsModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubChipsViewModel.ChipsListState
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

@Suppress("ktlint:standard:function-signature")
class ItemContent(
    private val chips: List<ClubChipsModel>,
    private val state: ChipsListState,
    private val loadChips: (Boolean, Long, String?) -> Unit,
) {
    @Composable
    fun itemContent(
        items: LazyItemScope,
        i: Int,
    ) {
        val item: ClubChipsModel = chips[i]

        // Request the next page once the last item is shown
        if (state.items.size >= state.totalCount) {
            // With 10 items, i = 9 passes this check. The status and hasReachedEnd guards stop
            // recompositions of that row from firing again while a load runs, after a failure, or
            // once the end is reached.
            if (i >= state.items.size - 1 && !state.hasReachedEnd && state.status != CallStatus.LOADING &&
                state.status != CallStatus.FAILURE
            ) {
                loadChips.invoke(false, 0, null)
            }
        }
        ChipsItem(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    bottom = if (i >= state.items.size - 1) MaterialTheme.spacing.medium else 0.dp,
                ),
            item,
        )
    }

    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        itemContent(p1, p2)
    }
}
