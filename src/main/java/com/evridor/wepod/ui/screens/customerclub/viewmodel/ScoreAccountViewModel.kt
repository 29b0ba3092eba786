/*
 * Loads a score account response as Compose-observable state and starts a load as soon as the view
 * model is created. call() moves the state to LOADING and then to SUCCESS with each emitted
 * response, or to FAILURE, replacing the immutable ScreenState each time.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.presentation.screens.weclub.repository.ScoreAccountRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScoreAccountViewModel(
    application: Application,
    private val repository: ScoreAccountRepository
) : AndroidViewModel(application) {

    var screenState by mutableStateOf(ScreenState())

    init {
        call()
    }

    fun call(refresh: Boolean = false) {
        viewModelScope.launch {
            // A failed state always retries, a running load is never started twice, and a loaded
            // result is fetched again only when refresh is set.
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING &&
                        (screenState.result == null || refresh))
            ) {
                //1 - change loading state
                screenState.copy(status = CallStatus.LOADING).also { screenState = it }

                //2 - call repository methods
                repository.scoreAccount()
                    .catch { e ->
                        screenState.copy(
                            status = CallStatus.FAILURE
                        ).also { screenState = it }
                    }
                    .collect { result ->
                        ScreenState(
                            result = result,
                            status = CallStatus.SUCCESS
                        ).also { screenState = it }
                    }
            }
        }
    }

    /**
     * Fields are val, so every change goes through copy or a new instance, and the previous state
     * object is never altered.
     */
    data class ScreenState(
        val result: ScoreAccountResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
