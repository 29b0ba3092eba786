/*
 * Draws one row of a paginated purchases list. Each call reads the club at index i, may ask for
 * the next page, and then draws the club as a full-width item. The item is shown as closed when
 * its status is expired or closed.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.ui.screens.weclub.components.ClubPurchaseDrawItem
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.ui.screens.weclub.viewmodel.UserClubCampaignsViewModel
import com.evridor.wepod.ui.util.CallStatus

class MyPurchasesItemContent(
    val items: List<ClubModel>,
    private val state: UserClubCampaignsViewModel.CampaignsState,
    private val onLoadMore: () -> Unit,
    private val onClick: (ClubModel) -> Unit
) {

    @Composable
    fun drawItem(scope: LazyItemScope, i: Int) {
        // This throws if i is outside items, so callers must pass indices that come from items.
        val item = items[i]
        // send pagination event
        if (state.campaigns.size >= state.totalCount
            && i >= state.campaigns.size - 1
            && !state.isLastPage && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE
        ) {
            // This runs during composition, so it fires again on each recomposition of that row
            // until status or isLastPage changes; for example, with 20 campaigns, totalCount 20
            // and i 19, it triggers.
            onLoadMore()
        }
        val modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp)

        ClubPurchaseDrawItem(
            modifier = modifier,
            item = item,
            isClosed = item.status == ClubStatus.EXPIRED.get() ||
                    item.status == ClubStatus.CLOSED.get(),
            onClick = { onClick(item) }

        )
    }
}
