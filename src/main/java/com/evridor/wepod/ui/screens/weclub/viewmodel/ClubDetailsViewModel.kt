/*
 * Keeps the club details screen's state as Compose-observable state and fills it from the
 * repository on viewModelScope. loadClub moves the status to LOADING, then to SUCCESS with each
 * emitted club, or to FAILURE if the flow throws; reset returns to NOTHING with no result, so the
 * next loadClub fetches again.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.ui.screens.weclub.repository.ClubDetailsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClubDetailsViewModel(
    private val repository: ClubDetailsRepository
) : ViewModel() {

    data class ScreenState(
        var result : ClubModel? = null,
        var status : CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun reset(){
        state = state.copy(result = null, status = CallStatus.NOTHING)
    }

    fun loadClub(forceRefresh : Boolean = false,clubId : Long){
        viewModelScope.launch {
            // A FAILURE always retries; otherwise a fetch starts only when not LOADING and either
            // no club is held or forceRefresh is set, e.g. SUCCESS with a club and forceRefresh
            // false skips the fetch.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))){
                state = state.copy(status = CallStatus.LOADING)
                repository.getClubDetails(clubId)
                    .catch {
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        // Each emission replaces the held club.
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun increaseChipsCount(amount: Long) {
        viewModelScope.launch {
            // State is read only after the 400 ms wait, so the sum uses whatever club is held by
            // then.
            delay(400)
            val chips = (state.result?.chipsCount ?: 0L) + amount
            // With no club loaded, model stays null and result remains null; otherwise e.g.
            // chipsCount 10 plus amount 5 stores 15.
            val model = state.result?.copy(chipsCount = chips)
            state = state.copy(result = model)
        }
    }

}
