/*
 * Turns each query string it receives into a SearchQueryChanged call, adding the captured query
 * callback, coroutine scope, query state and both list states.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ChequeDraftedListScreenLambda17(private val onQueryChanged: ((String) -> Unit),
        private val scope: CoroutineScope, private val queryState: MutableState<String>,
        private val listState: LazyListState, private val searchResultListState: LazyListState) :
        Function1<String, Unit> {
    /**
     * Every query reuses the same scope and states; only the string argument differs from call to
     * call.
     */
    operator override fun invoke(p0: String) {
        SearchQueryChanged(onQueryChanged, scope, queryState, listState, searchResultListState, p0)
    }
}
