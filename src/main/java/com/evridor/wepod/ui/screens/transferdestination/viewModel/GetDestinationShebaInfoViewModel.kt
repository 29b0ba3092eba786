/*
 * Keeps a destination sheba owner lookup as Compose-observable state. call launches in
 * viewModelScope, decides whether a fetch is needed, sets LOADING, then collects the repository
 * flow, where each emission stores the result with SUCCESS and a thrown error sets FAILURE.
 */
package com.evridor.wepod.ui.screens.transferdestination.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ShebaOwnerResponse
import com.evridor.wepod.ui.screens.transferdestination.repository.GetDestinationShebaInfoRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel class for Get Destination Sheba Info Service.
 */

class GetDestinationShebaInfoViewModel(
    private val repository: GetDestinationShebaInfoRepository
) : ViewModel() {

    //region Screen State

    var state by mutableStateOf(ScreenState())
    private set

    data class ScreenState(
        val result: ShebaOwnerResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    //endregion

    fun call(sheba: String, force: Boolean) {

        viewModelScope.launch {

            // A FAILURE status always retries. Otherwise a LOADING call is never repeated, and an
            // existing result is refetched only when force is true; with no result, any
            // non-loading status fetches.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING &&
                        (state.result == null || force))
            ) {

                state = state.copy(status = CallStatus.LOADING)

                repository.getShebaInfo(sheba).catch {
                    // The earlier result is kept here; only the status moves to FAILURE.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collect {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
