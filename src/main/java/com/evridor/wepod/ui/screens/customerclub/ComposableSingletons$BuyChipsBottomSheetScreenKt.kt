/*
 * Holds one stored composable lambda that lays out ContentSection inside a full-size, top-aligned
 * Column using fixed values: a literal title, account type 12, a score state wrapping a
 * ScoreAccountResponse of 250, and a money state wrapping a bare Any(). Running it fetches and
 * changes nothing.
 */
package com.evridor.wepod.ui.screens.customerclub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.screens.customerclub.viewmodel.BuyChipsViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.util.CallStatus

object `ComposableSingletons$BuyChipsBottomSheetScreenKt` {
    @Suppress("ktlint:standard:function-naming")
    @JvmField
    val lambda1: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.Companion.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                // Every callback is an empty lambda, so back presses, chip purchases and chip-list
                // loads have no effect here. Both states carry CallStatus.SUCCESS rather than a
                // loading or error status.
                ContentSection(
                    title = "عنوان",
                    accountType = 12L,
                    scoreState =
                    ScoreAccountViewModel.ScoreAccountScreenState(
                        ScoreAccountResponse(250L),
                        CallStatus.SUCCESS,
                    ),
                    onBackPressed = { },
                    moneyState = BuyChipsViewModel.ScreenState(Any(), CallStatus.SUCCESS),
                    buyChips = { _ -> },
                    loadListChips = { _ -> },
                )
            }
        }
}
