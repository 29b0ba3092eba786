/*
 * Loads the details of one ticket subject and holds them with a call status in Compose-observable
 * state. loadSubjectInfo skips the load while one is LOADING, and after a SUCCESS unless force is
 * set. Otherwise it sets LOADING, then FAILURE on a flow error or SUCCESS with each emitted model.
 */
package com.evridor.wepod.ui.screens.support.ticket.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TicketSubjectDetailModel
import com.evridor.wepod.ui.screens.support.ticket.repository.SubjectInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubjectInfoViewModel(
    private val repository: SubjectInfoRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun loadSubjectInfo(force: Boolean = false, subjectId: Int) {
        viewModelScope.launch {
            // subjectId is not part of this check, so after a SUCCESS, asking for a different
            // subject without force keeps the old subject's result.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.loadSubjectInfo(subjectId).catch {
                    state = state.copy(
                        status = CallStatus.FAILURE
                    )
                }.collectLatest {
                    // Each emission replaces the stored result and marks SUCCESS.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: TicketSubjectDetailModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
