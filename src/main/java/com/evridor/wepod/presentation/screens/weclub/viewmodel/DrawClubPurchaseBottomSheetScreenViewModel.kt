/*
 * Tracks a single chip purchase for a club as a state flow that the UI observes. buyChips collects
 * the use case's flow in the view model scope and folds each Loading, Error or Success emission
 * into ScreenState. resetState returns to the empty state.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.weclub.BuyChipsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DrawClubPurchaseBottomSheetScreenViewModel(private val buyChipsUseCase: BuyChipsUseCase) :
    ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState()
    )

    fun buyChips(force: Boolean = false, clubId: Long, chipsCount: Long) {
        // Retry after a failure; otherwise only when idle and there is no result yet, unless forced
        if (state.value.isFailure || (!state.value.isLoading && (state.value.result == null || force))) {
            buyChipsUseCase.buyChips(clubId = clubId, chipsCount = chipsCount).onEach {
                // Each emission copies the current state, so an Error keeps any result from an
                // earlier success and only raises isFailure.
                when (it) {
                    is Resource2.Success ->
                        state.value = state.value.copy(
                            isLoading = false,
                            isFailure = false,
                            result = it.data
                        )

                    is Resource2.Error ->
                        state.value = state.value.copy(
                            isLoading = false,
                            isFailure = true,
                        )

                    is Resource2.Loading ->
                        state.value = state.value.copy(
                            isLoading = true,
                            isFailure = false,
                        )
                }
            }.launchIn(viewModelScope)
        }
    }

    fun resetState() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        /**
         * True only when idle, not failed and holding a result; after a later Error the old result
         * stays but this turns false.
         */
        val hasResult get() = !isFailure && !isLoading && result != null
    }
}
