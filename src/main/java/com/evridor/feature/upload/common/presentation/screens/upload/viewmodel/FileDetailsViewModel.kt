/*
 * Fetches file details through a use case and exposes their progress as one observable state. call
 * checks the current state, then launches a coroutine in the view model's scope that collects the
 * use case's flow and maps each Loading, Success or Failed response onto the status, storing data
 * only on success.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.FileDetailsResponseModel
import domain.GetFileDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FileDetailsViewModel @Inject constructor(
    private val getFileDetails: GetFileDetailsUseCase
) : ViewModel() {

    val state = MutableStateFlow(FileDetailsViewModel.ScreenState())

    // Loads again only after a failure, or when idle and there is no result yet or a reload is forced.
    fun call(forceRequest: Boolean, fileStorageKey: String) {
        // A LOADING status blocks every new request, even a forced one; for example, status
        // SUCCESS with a stored result and forceRequest false skips the fetch.
        if (state.value.status != CallStatus.LOADING && (state.value.status == CallStatus.FAILURE || (state.value.result == null || forceRequest))) {
            viewModelScope.launch {
                getFileDetails(fileStorageKey)
                    .onEach {
                        when (it) {
                            is Response.Success -> {
                                state.value = state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                            }

                            is Response.Failed -> {
                                // A failure keeps any earlier result, so the screen can still show
                                // old details.
                                state.value = state.value.copy(status = CallStatus.FAILURE)
                            }

                            is Response.Loading -> {
                                state.value = state.value.copy(status = CallStatus.LOADING)
                            }

                        }
                    }.collect()
            }
        }
    }

    data class ScreenState(
        val result: FileDetailsResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
