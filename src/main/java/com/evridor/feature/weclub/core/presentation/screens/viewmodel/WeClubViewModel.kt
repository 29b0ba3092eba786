/*
 * Keeps the score-account screen state in a StateFlow and loads it on demand through the injected
 * ItemCount use case. getScoreAccount first decides whether a fetch is needed. If so, it collects
 * the returned Response flow in viewModelScope and turns each Loading, Success or Failed emission
 * into a copy of ScreenState. Observers read state. isScoreAccountSuccess is computed from the
 * three stored fields rather than stored itself.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ItemCount
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.ScoreAccountResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class WeClubViewModel @Inject constructor(private val getScoreAccountUseCase: ItemCount) :
    ViewModel() {
    /**
     * Each update replaces this snapshot through copy, so the StateFlow emits a new value. An
     * update that changes nothing is equal to the current value and is not emitted.
     */
    data class ScreenState(
        val scoreAccountResult: ScoreAccountResponse? = null,
        val isScoreAccountLoading: Boolean = false,
        val isScoreAccountFailure: Boolean = false
    ) {
        /**
         * A Loading emission during a refresh makes this false even though the earlier result is
         * still kept.
         */
        val isScoreAccountSuccess: Boolean
            get() = !isScoreAccountFailure && !isScoreAccountLoading && scoreAccountResult != null
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * Passing true for ignoreCache refetches even when a result exists. A call made while loading,
     * with no failure, does nothing.
     */
    fun getScoreAccount(ignoreCache: Boolean = false) {
        viewModelScope.launch {
            // Fetch again after a failure, or when nothing is loading and there is no cached result (or the cache is ignored)
            if (state.value.isScoreAccountFailure || !state.value.isScoreAccountLoading && (state.value.scoreAccountResult == null || ignoreCache)) {
                // launchIn ties collection to viewModelScope, so it stops when the ViewModel is
                // cleared.
                getScoreAccountUseCase()
                    .onEach {
                        // Failed keeps the previous result beside the failure flag. Loading clears
                        // the failure flag, so a later call will not retry mid-load.
                        when (it) {
                            is Response.Success -> state.value = state.value.copy(
                                scoreAccountResult = it.data,
                                isScoreAccountLoading = false,
                                isScoreAccountFailure = false,
                            )

                            is Response.Failed -> state.value = state.value.copy(
                                isScoreAccountLoading = false,
                                isScoreAccountFailure = true,
                            )

                            is Response.Loading -> state.value = state.value.copy(
                                isScoreAccountLoading = true,
                                isScoreAccountFailure = false,
                            )
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }
}
