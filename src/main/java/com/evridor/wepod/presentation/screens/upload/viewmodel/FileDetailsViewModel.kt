/*
 * Keeps the file-details screen state in a StateFlow and refreshes it by collecting the details
 * use case's flow in the view model scope. Each Loading, Success or Error emission is copied into
 * the state's status, with Success also storing the data.
 */
package com.evridor.wepod.presentation.screens.upload.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.domain.usecase.upload.GetFileDetailsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FileDetailsViewModel(
    private val getFileDetails: GetFileDetailsUseCase
) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun call(force: Boolean, hash: String) {

        // A failed last call always retries, whatever force is.
        if (state.value.status == CallStatus.FAILURE) {
            call2(hash)
        } else {
            // Otherwise nothing runs while loading, or when a result exists and force is false;
            // e.g. SUCCESS with data and force false returns here.
            if (state.value.status == CallStatus.LOADING || (state.value.result != null && force.not())) {
                return
            }
            call2(hash)
        }
    }

    private fun call2(hash: String) {
        getFileDetails(
            hash = hash
        ).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        result = result.data,
                        status = CallStatus.SUCCESS
                    )
                }
                is Resource2.Error -> {
                    // Error keeps the previous result; only the status changes.
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }

            }
        }.launchIn(viewModelScope)
    }

    /**
     * Starts with no result and status NOTHING, so the first call always fetches.
     */
    data class ScreenState(
        val result: FileDetailsResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
