/*
 * Renders ContractNextStepWidget once with a fixed totelDebt of 100000, a monthlyAmount of 2000, a
 * next bill date string in ISO-8601 form with a UTC offset, and nextBillVisibility set to true.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsContractNextStepWidgetKt {
    var lambda1: @Composable () -> Unit =
        @Composable {
            // The two padding calls stack into 8dp on every side, and no wrapping Box is used
            // here.
            ContractNextStepWidget(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 8.dp),
                totelDebt = 100000L,
                monthlyAmount = 2000L,
                nextBillPayDate = "2022-06-26T19:29:00+00:00",
                nextBillVisibility = true,
            )
        }
}
