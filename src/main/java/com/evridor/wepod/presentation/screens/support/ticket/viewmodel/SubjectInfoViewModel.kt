/*
 * Loads the detail of one support ticket subject through a use case flow and mirrors each emission
 * into a StateFlow of ScreenState. getSubjectInfo decides whether to start a new collection, and
 * each Resource2 emission then updates the loading, failure and result fields, so an older result
 * stays in place during a reload or after an error.
 */
package com.evridor.wepod.presentation.screens.support.ticket.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TicketSubjectDetailModel
import com.evridor.wepod.domain.usecase.support.ticket.GetSubjectInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubjectInfoViewModel(private val getSubjectInfoUseCase: GetSubjectInfoUseCase) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getSubjectInfo(forceRefresh: Boolean, subjectId: Long) {
        // A fetch starts after a failure, or when nothing is loading and either there is no result
        // or forceRefresh is true; for example, with a result present, forceRefresh false and no
        // load running, the call does nothing.
        if (state.value.isFailure ||
            !(state.value.isLoading || (state.value.result != null && !forceRefresh))
        ) {
            // Each passing call launches its own collection in viewModelScope, and no earlier
            // collection is cancelled here.
            getSubjectInfoUseCase.getSubjectInfo(subjectId).onEach {
                when (it) {
                    is Resource2.Success -> state.value = state.value.copy(
                        result = it.data as TicketSubjectDetailModel?,
                        isLoading = false,
                        isFailure = false
                    )
                    is Resource2.Error -> state.value = state.value.copy(
                        isLoading = false,
                        isFailure = true
                    )
                    is Resource2.Loading -> state.value = state.value.copy(
                        isLoading = true,
                        isFailure = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }


    data class ScreenState(
        var result: TicketSubjectDetailModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false
    ) {
        /**
         * Stays false while a reload is running, even though the older result is still kept.
         */
        val isSuccess: Boolean get() = !isLoading && !isFailure && result != null
    }
}
