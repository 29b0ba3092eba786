/*
 * Loads FAQ subjects for an optional id through the use case and mirrors each Resource2 it emits
 * into one MutableStateFlow of ScreenState for the screen to observe. getSubjects collects the
 * flow in viewModelScope, so collection ends when the ViewModel is cleared. Each emission copies
 * the previous state, so a failed reload keeps the last result list.
 */
package com.evridor.wepod.presentation.screens.support.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FaqSubjectModel
import com.evridor.wepod.domain.usecase.support.faq.GetFaqSubjectsUseCase
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FaqHomeViewModel(private val useCase: GetFaqSubjectsUseCase) : ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun getSubjects(id: Long?) {
        // Skip while a load is already running without an error
        with(state.value) {
            // Only isLoading true with isError false blocks a call; the initial state, an error
            // state or a finished load all start a new collection.
            if (!isError && isLoading) return
        }

        useCase.loadSubjects(id).onEach {
            when (it) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = false,
                        result = it.data
                    )
                }

                is Resource2.Error -> {
                    // result is not touched, so the screen can still show the previous list next
                    // to the error flag.
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ArrayList<FaqSubjectModel>? = null
    )

}
