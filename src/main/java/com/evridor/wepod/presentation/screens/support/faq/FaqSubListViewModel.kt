/*
 * Loads the FAQ subjects under an optional id and publishes them through a MutableStateFlow of
 * ScreenState, updated by copy on each Resource2 collected in viewModelScope. When a successful
 * answer holds a single subject with no children, it emits a one-shot navigation Event for that
 * subject instead of replacing the list.
 */
package com.evridor.wepod.presentation.screens.support.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FaqSubjectModel
import com.evridor.wepod.domain.usecase.support.faq.GetFaqSubjectsUseCase
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FaqSubListViewModel(private val useCase: GetFaqSubjectsUseCase) : ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun getSubjects(id: Long?) {
        // Skip while a load is already running without an error
        with(state.value) {
            if (!isError && isLoading) return
        }

        useCase.loadSubjects(id).onEach {
            when (it) {
                is Resource2.Success -> {
                    // A single leaf subject opens its detail directly
                    when (it.data != null && it.data?.size == 1 && it.data?.get(0)?.hasChildren != true) {
                        // Example: a list of one subject whose hasChildren is false or null lands
                        // here. One subject with hasChildren true, or two subjects, goes to the
                        // false branch.
                        true -> {
                            // result is left as it was; loading ends so later calls go through.
                            state.value = state.value.copy(
                                isLoading = false,
                                isError = false,
                                navigateToDetailEvent = Event(it.data?.get(0)!!)
                            )
                        }

                        // This branch also takes null data, which sets result to null. An empty
                        // list is stored as it is.
                        false -> {
                            state.value = state.value.copy(
                                isLoading = false,
                                isError = false,
                                result = it.data
                            )
                        }
                    }
                }

                is Resource2.Error -> {
                    // Neither result nor an earlier navigateToDetailEvent is cleared on error.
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

    /**
     * Because every update uses copy, the same navigateToDetailEvent instance stays in the state
     * through later Loading and Error updates until a new single-leaf answer replaces it.
     */
    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ArrayList<FaqSubjectModel>? = null,
        val navigateToDetailEvent: Event<FaqSubjectModel>? = null
    )

}
