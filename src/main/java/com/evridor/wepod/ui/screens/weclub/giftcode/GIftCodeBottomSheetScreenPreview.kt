/*
 * Renders a design-time preview of the gift code bottom sheet content by passing
 * showContentSection a fixed UiState and no-op callbacks inside a full-size Column aligned to the
 * top start.
 */
package com.evridor.wepod.ui.screens.weclub.giftcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.model.SubmitClubGiftCodeResponse
import com.evridor.wepod.ui.screens.weclub.viewmodel.SubmitGiftCodeViewModel
import com.evridor.wepod.ui.util.CallStatus

@Preview(showBackground = true)
@Composable
fun GIftCodeBottomSheetScreenPreview() {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The state pairs a SubmitClubGiftCodeResponse built from 20 with CallStatus.NOTHING, and
        // the empty lambdas make taps on submit or the positive button do nothing here.
        showContentSection(
            last = SubmitGiftCodeViewModel.UiState(
                SubmitClubGiftCodeResponse(20), CallStatus.NOTHING
            ),
            onClickSubmitGift = {},
            onPositiveBtnGiftClick = {},
        )
    }

}
