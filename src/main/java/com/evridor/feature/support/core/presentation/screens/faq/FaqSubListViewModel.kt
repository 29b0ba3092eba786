/*
 * Loads FAQ subjects for an optional parent id and exposes the outcome as one ScreenState flow.
 * Each getSubjects call collects the use case's Response stream in viewModelScope and turns
 * Loading, Success and Failed into copies of the current state, so fields a step doesn't set keep
 * their earlier values.
 */
package com.evridor.feature.support.core.presentation.screens.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.FaqSubjectModel
import app.fetch.GetFaqSubjectsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FaqSubListViewModel @Inject constructor(
    private val getFaqSubjectsUseCase: GetFaqSubjectsUseCase,
) : ViewModel() {
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getSubjects(id: Long?) {
        // Skips the request only while a load is running without error. The initial state has
        // isLoading false, so the first call always proceeds, and Failed resets isLoading so a
        // retry is allowed.
        if (state.value.isError || !state.value.isLoading) {
            getFaqSubjectsUseCase(id)
                .onEach { response ->
                    when (response) {
                        is Response.Success -> {
                            // A null list gives a null size and falls to the else branch, leaving
                            // result null; two or more subjects also go straight into result.
                            if (response.data?.size == 1) {
                                // A single subject without children opens its detail directly
                                if (response.data?.get(0)?.hasChildren == true)
                                    // A lone subject that has children is still shown as a
                                    // one-item list instead of navigating.
                                    state.value = state.value.copy(
                                        isLoading = false,
                                        isError = false,
                                        result = response.data
                                    )
                                else
                                    state.value = state.value.copy(
                                        isLoading = false,
                                        isError = false,
                                        result = null,
                                        navigateToDetailEvent = Event(response.data?.get(0))
                                    )
                            } else {
                                state.value = state.value.copy(
                                    isLoading = false,
                                    isError = false,
                                    result = response.data
                                )
                            }

                        }

                        is Response.Failed -> {
                            // Failure leaves result and any navigation event as they were, so the
                            // last loaded list stays beside the error flag.
                            state.value = state.value.copy(
                                isLoading = false,
                                isError = true
                            )
                        }

                        is Response.Loading -> {
                            // Loading clears an earlier error but keeps the old result.
                            state.value = state.value.copy(
                                isLoading = true,
                                isError = false
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * navigateToDetailEvent is set only for a single subject without children, and in that case
     * result is null.
     */
    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ArrayList<FaqSubjectModel>? = null,
        val navigateToDetailEvent: Event<FaqSubjectModel?>? = null
    )
}
