/*
 * Draws one row of the user's club campaign list. It casts the entry to ClubModel and requests the
 * next page when the row reaches the last loaded campaign and paging is still allowed. It marks
 * the club as ended when its status matches EXPIRED or CLOSED, then shows a ClubCard whose click
 * reports this row's club.
 */
package com.evridor.wepod.presentation.screens.weclub.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.presentation.screens.weclub.components.ClubCard
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.screens.weclub.viewmodel.MyPurchasesScreenViewModel

internal class DrawContentItemBody(
    private val items: List<*>,
    private val state: MyPurchasesScreenViewModel.MyPurchasesScreenState,
    private val onLoadMore: () -> Unit,
    private val onClick: (ClubModel) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        corner: LazyItemScope,
        i: Int,
    ) {
        // Throws ClassCastException if the entry at i is not a ClubModel.
        val item = items[i] as ClubModel
        // Request the next page once the last loaded item is reached
        val shifts = i >= state.userClubCampaignsItems.size - 1
        // This list is checked against the shared pageSize. For example, with pageSize 10 and 10
        // campaigns, index 9 triggers a load unless campaigns are ended, loading or failed.
        if ((state.userClubCampaignsItems.size >= state.pageSize) &&
            shifts &&
            (!state.isUserClubCampaignsEndReached && !state.isUserClubCampaignsLoading && !state.isUserClubCampaignsFailure)
        ) {
            onLoadMore()
        }
        // The raw status is compared with each enum's get() value; any other status leaves the
        // card shown as active.
        val isEnded = (item.status == ClubStatus.EXPIRED.get() || item.status == ClubStatus.CLOSED.get())
        // Because remember is keyed on onClick and item, the same ClubClickAction is reused until
        // either one changes.
        ClubCard(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            item,
            isEnded,
            remember(onClick, item) { ClubClickAction(onClick, item) },
        )
    }
}
