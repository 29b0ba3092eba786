/*
 * Holds the state of the enrollment request dialog. requestCardEnrollment collects the use case's
 * Response flow in viewModelScope and folds each emission into one exposed ScreenState flow.
 * Loading, failure and success each replace only their own fields through copy, so an earlier
 * result survives a later failure.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.RequestCardEnrollmentUseCase

@HiltViewModel
class ShaparakEnrollmentDialogScreenViewModel @Inject constructor(
    private val requestCardEnrollmentUseCase: RequestCardEnrollmentUseCase
) : ViewModel() {

    data class ScreenState(
        val requestCardEnrollmentResult: ShaparakRequestEnrollmentResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * After a failed reload the old result remains, but the error flag makes this false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && requestCardEnrollmentResult != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun requestCardEnrollment(forceReload: Boolean) {
        // && binds tighter than ||, so this reads isLoading || (result != null && !forceReload).
        // An error always allows a retry. Otherwise the call is skipped while loading, and also
        // when a result exists unless forceReload is true.
        if (!state.value.isError && (state.value.isLoading || state.value.requestCardEnrollmentResult != null && !forceReload)) return
        requestCardEnrollmentUseCase.invoke().onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        requestCardEnrollmentResult = it.data,
                        isLoading = false,
                        isError = false
                    )
                }

                is Response.Failed -> {
                    // The previous result is left in place, and only the flags change.
                    state.value = state.value.copy(isLoading = false, isError = true)
                }

                is Response.Loading -> {
                    state.value = state.value.copy(isLoading = true, isError = false)
                }
            }
        }.launchIn(viewModelScope)
    }
}
