/*
 * Builds a composable lambda that shows the content section with fixed sample data. A full-width
 * column, aligned to the top and start, calls showContentSection with a true flag, a fixed title,
 * the number 12, a score account state holding 250, a buy-chips state with a placeholder payload,
 * and three empty callbacks.
 */
package com.evridor.wepod.ui.screens.weclub.detail.draw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.screens.weclub.viewmodel.BuyChipsViewModel
import com.evridor.wepod.ui.screens.weclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.util.CallStatus

object ComposableSingletonsDrawClubPurchaseBottomSheetScreenKt {
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both states are built directly with CallStatus.SUCCESS instead of coming from a view
            // model.
            val scoreAccountState = ScoreAccountViewModel.ScoreAccountState(ScoreAccountResponse(250L), CallStatus.SUCCESS)
            val buyChipsState = BuyChipsViewModel.BuyChipsState(Any(), CallStatus.SUCCESS)
            showContentSection(
                true,
                "عنوان",
                12L,
                scoreAccountState,
                {},
                buyChipsState,
                {},
                {}
            )
        }
    }
}
