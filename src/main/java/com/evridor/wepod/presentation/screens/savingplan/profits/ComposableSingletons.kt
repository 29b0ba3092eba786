/*
 * Holds three composable lambdas that draw the profits list, its filter screen and a details sheet
 * from fixed sample values instead of live data. Each one calls its content composable directly
 * with null as the first argument and hand-built state. Every callback it passes is an empty
 * lambda, so any interaction does nothing. The list gets three history items whose second field is
 * null, true and false in turn, along with a status of CallStatus.NOTHING and a trailing amount of
 * 1000000.
 */
package com.evridor.wepod.presentation.screens.savingplan.profits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyProfitsViewModel
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Because this is an object, each lambda is created once and the same instance is shared by every
 * caller that reads it.
 */
object ComposableSingletons {

    // Profits list filled with sample history items
    val myProfitsScreenContent: @Composable () -> Unit = {
        MyProfitsContent(
            null,
            MyProfitsViewModel.UiState(
                CallStatus.NOTHING,
                arrayListOf(
                    MyProfitsHistoryItemModel(10000000L, null, "2021-10-03T15:56:26.375935800:00", "طرح رویش", "۱۲٪ سود سالیانه", 10000000L, ""),
                    MyProfitsHistoryItemModel(10000000L, true, "2021-10-03T15:56:26.375935800:00", "طرح رویش", "۱۲٪ سود سالیانه", 10000000L, ""),
                    MyProfitsHistoryItemModel(10000000L, false, "2021-08-03T15:56:26.375935800:00", "طرح رویش", "۱۲٪ سود سالیانه", 10000000L, "")
                )
            ),
            {},
            {},
            {},
            {},
            1000000L
        )
    }

    // Filter screen with an empty filter state
    val myProfitsFilterScreenContent: @Composable () -> Unit = {
        MyProfitsFilterContent(
            null,
            filterState = MyProfitsFilterViewModel.FilterState(),
            onFilterChanged = {}
        )
    }

    // Details sheet showing a single sample history item
    val myProfitsDetailsBottomSheetContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.sheetBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The single item is passed by position in the same seven-field order as the list
            // samples, and its null second field matches the first list entry.
            MyProfitsDetails(
                MyProfitsHistoryItemModel(191098L, null, "2021-10-03T15:56:26.375935800:00", "طرح رویش", "۱۲٪ سود سالیانه", 10000000L, "")
            )
        }
    }
}
