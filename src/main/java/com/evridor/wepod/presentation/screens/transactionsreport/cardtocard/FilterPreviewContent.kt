/*
 * Renders the filter ContentSection inside a full-size Box, with index 0, a filter whose nullable
 * fields are all null, and a default destination screen state. Every callback is an empty stub
 * object, so interacting with the preview changes nothing.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel

/**
 * fillMaxSize makes the Box take the whole preview area, so the section has all of that space to
 * lay out in.
 */
internal val FilterPreviewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // Here 0 is passed positionally before the named arguments. In the filter, all fourteen
        // leading arguments are null and the last one is false.
        ContentSection(
            0,
            filter = TransactionsReportFilter(
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false
            ),
            onAccountSelectionClick = FilterPreviewAction1,
            onTimeRangeSelectionClick = FilterPreviewAction2,
            onFilterChange = FilterPreviewOnFilterChange,
            onDateRangeChange = FilterPreviewAction4,
            onDateRangeDismiss = FilterPreviewAction5,
            destinationState = SelectDestinationViewModel.ScreenState()
        )
    }
}
