/*
 * Keeps one Compose-observed screen state for a chips-generated inquiry and fills it from the
 * repository's flow for a given id. Each load marks the state LOADING, stores every emitted
 * response with SUCCESS, and on an exception sets FAILURE while keeping any earlier result.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.ui.screens.customerclub.repository.ChipsGeneratedInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ChipsGeneratedInquiryViewModel(
    application: Application,
    private val repository: ChipsGeneratedInquiryRepository
) : AndroidViewModel(application) {

    data class ScreenState(
        val result: ChipsGeneratedInquiryResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Replaced whole through copy so observers recompose; a stored result stays visible during a
     * reload and after a failure.
     */
    var state by mutableStateOf(ScreenState())

    /** Loads the inquiry unless a load is running or a result exists and [force] is false; a failed state always reloads. */
    fun call(force: Boolean = false, id: Long) {
        viewModelScope.launch {
            // The id plays no part in this check, so a new id with a stored result loads only when
            // forced.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.inquireChipsGenerated(id)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest { state = state.copy(result = it, status = CallStatus.SUCCESS) }
            }
        }
    }
}
