/*
 * Debounces card search by counting pending calls in a counter and running the search only from
 * the call that brings that counter back to zero.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Applies the search only when no newer input arrived during the delay
internal suspend fun debounceSearch(
    viewModel: ShaparakSourceCardListScreenViewModel,
    onSearchApplied: () -> Unit,
    loadingCount: MutableIntState,
    searchText: MutableState<String>
) {
    withContext(Dispatchers.a()) {
        // With keystrokes 0.5 s apart, the counter rises to 1 and then 2. When the first delay
        // ends it drops to 1 and nothing runs. 1.5 s after the last keystroke it reaches 0, and
        // the search uses the latest searchText. This only works if every call shares the same
        // loadingCount.
        setLoadingCount(loadingCount, getLoadingCount(loadingCount) + 1)
        delay(1500L)
        setLoadingCount(loadingCount, getLoadingCount(loadingCount) - 1)
        if (getLoadingCount(loadingCount) == 0) {
            viewModel.search(getSearchText(searchText))
            onSearchApplied.invoke()
        }
    }
}
