/*
 * Loads an FAQ subject's detail through the use case and mirrors each emitted resource into one
 * observable screen state. Each accepted call starts a new collection in the view model scope,
 * which lasts until the model is cleared. Success stores the data, Error sets the flag but keeps
 * any earlier result, and Loading clears the error.
 */
package com.evridor.wepod.presentation.screens.support.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FaqSubjectDetailModel
import com.evridor.wepod.domain.usecase.support.faq.GetFaqSubjectDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class FaqDetailViewModel @Inject constructor(
    private val getFaqSubjectDetailUseCase: GetFaqSubjectDetailUseCase
) : ViewModel() {


    /**
     * This public mutable flow is read by the screen; in this class, only getSubjectDetail writes
     * to it.
     */
    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: FaqSubjectDetailModel? = null
    )

    fun getSubjectDetail(subjectId: Long) {

        // Skip while a request is already in progress
        if (state.value.isError || !state.value.isLoading)
            // The call goes ahead unless isLoading is true and isError is false, so both a first
            // load and a retry after failure get through.
            getFaqSubjectDetailUseCase.loadSubjectDetail(
                subjectId
            ).onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = false,
                            result = resource.data
                        )
                    }
                    is Resource.Error -> {
                        // The result is not cleared here, so data from an earlier success stays
                        // visible alongside the error.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }


}
