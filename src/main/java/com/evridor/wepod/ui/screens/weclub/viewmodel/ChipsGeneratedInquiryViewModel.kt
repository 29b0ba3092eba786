/*
 * Loads one chips-generated inquiry result by id from the repository and exposes the result and
 * its call status as a single Compose-observed screen state.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.ui.screens.weclub.repository.ChipsGeneratedInquiryRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChipsGeneratedInquiryViewModel(
    private val repository: ChipsGeneratedInquiryRepository
): ViewModel() {

    data class ScreenState(
        val result: ChipsGeneratedInquiryResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    /**
     * Each change replaces the whole state with a copy, so composables reading it recompose.
     */
    var state by mutableStateOf(ScreenState())

    fun call(
        force: Boolean = false,
        id: Long,
    ) {
        viewModelScope.launch {

            // Since && binds tighter than ||, a request starts after a failure, or when nothing is
            // loading and there is no result or force is true; with status SUCCESS, a result and
            // force false, nothing runs.
            if (
                state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || force)
            ) {
                // Later calls see LOADING and skip until this request ends.
                state = state.copy(status = CallStatus.LOADING)

                repository.inquireChipsGenerated(id)
                    .catch {
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        // Every emission replaces the stored result and marks SUCCESS.
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }

            }

        }
    }

}
