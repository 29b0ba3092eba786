/*
 * Loads the score account into observable Compose state: call checks the current ScreenState,
 * marks it LOADING, then collects the repository flow into SUCCESS with the response or FAILURE,
 * and reset returns to the empty NOTHING state.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.ui.screens.weclub.repository.ScoreAccountRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScoreAccountViewModel(private val repository: ScoreAccountRepository) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        // Clearing result and status back to NOTHING makes the next call fetch again without
        // needing force.
        screenState = ScreenState()
    }

    fun call(
        force: Boolean = false
    ) {
        viewModelScope.launch {
            // A FAILURE status always refetches, LOADING blocks a second request, and a held
            // result is reused unless force is true.
            if (screenState.status == FAILURE || (screenState.status != LOADING && (screenState.result == null || force))) {
                screenState =
                    screenState.copy(status = LOADING)

                repository.getScoreAccount().catch {
                    screenState = screenState.copy(status = FAILURE)
                }.collect {
                    screenState =
                        screenState.copy(status = SUCCESS, result = it)
                }
            }
        }
    }

    data class ScreenState(
        val result: ScoreAccountResponse? = null,
        val status: CallStatus = NOTHING
    )
}
