/*
 * Holds a club's details as Compose-observable state and loads them from the repository for a
 * given club id. call() moves the state to LOADING and then to SUCCESS with each emitted
 * ClubModel, or to FAILURE, assigning a new ScreenState each time. increaseChipsCount() later
 * adjusts the loaded model's chips count in the same way.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.presentation.screens.weclub.repository.ClubDetailsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ClubDetailsViewModel(
    application: Application,
    private val repository: ClubDetailsRepository
) : AndroidViewModel(application) {

    var screenState by mutableStateOf(ScreenState())

    // Clears the current state object in place, without publishing a new one
    fun reset() = run {
        screenState.result = null
        screenState.status = CallStatus.NOTHING
    }

    fun call(refresh: Boolean = false, clubId: Long) {
        viewModelScope.launch {
            // Loads only when the last call failed, or when no load is running and either there is
            // no result yet or refresh is true. For example, SUCCESS with a result and refresh
            // false does nothing, and calls made while LOADING start no second request.
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING &&
                        (screenState.result == null || refresh))
            ) {
                //1 - change loading state
                screenState = screenState.copy().apply {
                    // Set on the copy made just above rather than on the held object, so the
                    // assignment publishes a changed state.
                    status = CallStatus.LOADING
                }

                //2 - call repository methods
                repository.call(clubId)
                    .catch { e ->
                        screenState = screenState.copy().apply {
                            status = CallStatus.FAILURE
                        }
                    }
                    .collect { result ->
                        screenState = screenState.copy().apply {
                            this.result = result
                            status = CallStatus.SUCCESS
                        }
                    }
            }
        }
    }

    fun increaseChipsCount(chips: Long) {
        viewModelScope.launch {
            delay(400L)
            screenState = screenState.copy().apply {
                // Adds to the loaded count, so 10 plus 5 gives 15. With no result loaded the sum
                // is still computed, but result stays null.
                val chipsCount = (result?.chipsCount ?: 0L) + chips
                this.result = result?.copy(
                    chipsCount = chipsCount
                )
            }
        }
    }

    data class ScreenState(var result: ClubModel? = null, var status: CallStatus = CallStatus.NOTHING)
}
