package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.ClubModel
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDrawItem
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel
import app.fetch.I
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck
import androidx.compose.foundation.layout.fillMaxWidth as l
import androidx.compose.foundation.layout.padding as o

@Suppress("ktlint:standard:function-naming")
class ClubItemContent(
    private val items: List<ClubModel>,
    private val state: MyPurchasesScreenViewModel.ScreenState,
    private val loadNextItems: () -> Unit,
    private val onClick: (model: ClubModel) -> Unit,
) : (clu, @ParameterName(name = "index") Int, eck, Int) -> Unit {
    override fun invoke(
        scope: clu,
        index: Int,
        composer: eck,
        changed: Int,
    ) {
        var dirty = changed or (if (changed and 0b0110 == 0) (if (composer.L(scope)) 0b0100 else 0b0010) else 0)
        dirty = dirty or (if (changed and 0b00110000 == 0) (if (composer.l(index)) 0b00100000 else 0b00010000) else 0)
        if (composer.O(dirty and 0b10010011 != 0b10010010, dirty and 0b00000001)) {
            val item = items[index]
            // Request the next page once the last loaded item is shown.
            if (state.userClubCampaignsItems.size >= state.pageSize &&
                index >= state.userClubCampaignsItems.size - 1 &&
                !state.userClubCampaignsEndReached &&
                !state.isUserClubCampaignsLoading &&
                !state.isUserClubCampaignsFailure
            ) {
                // Example: with pageSize 10 and 10 loaded items, showing index 9 requests more. A
                // list shorter than pageSize never triggers this. The check reads the state's
                // list, not items.
                loadNextItems()
            }
            // Enabled only when the status is EXPIRED or CLOSED.
            ClubPurchaseDrawItem(
                modifier =
                    Modifier
                        .l()
                        .o(bottom = 16.dp)
                        .I(16.dp),
                item = item,
                enabled = item.status == ClubStatus.EXPIRED.get() || item.status == ClubStatus.CLOSED.get(),
                onClick = ClubItemClickAction(onClick, item),
            )
        } else {
            composer.g()
        }
    }
}
