package com.evridor.feature.support.core.presentation.screens.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.FaqSubjectModel
import app.fetch.GetFaqSubjectsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The FAQ home's subjects (FaqHomeScreen asks for the root ones with a null parent id). Stands in no
 * file of the first commit beside its Hilt modules; written from its screen's calls and its sibling
 * FaqSubListViewModel, on the same use case.
 */
@HiltViewModel
class FaqHomeViewModel @Inject constructor(
    private val getFaqSubjectsUseCase: GetFaqSubjectsUseCase,
) : ViewModel() {
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getSubjects(id: Long?) {
        // A request already loading without error is not started again.
        if (state.value.isError || !state.value.isLoading) {
            getFaqSubjectsUseCase(id)
                .onEach { response ->
                    when (response) {
                        is Response.Success -> state.value =
                            state.value.copy(isLoading = false, isError = false, result = response.data)

                        is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)

                        is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ArrayList<FaqSubjectModel>? = null,
    )
}
