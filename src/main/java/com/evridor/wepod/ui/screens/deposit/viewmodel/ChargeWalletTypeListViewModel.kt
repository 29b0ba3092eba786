/*
 * Holds Compose-observable state for the charge-type list screen. A load moves status to LOADING,
 * then to SUCCESS with the list or to FAILURE, always by replacing state with a copy; resetState
 * goes back to an empty NOTHING state.
 */
package com.evridor.wepod.ui.screens.deposit.viewmodel

import android.util.Log

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.ui.screens.deposit.repository.ChargeWalletTypeRepository
import com.evridor.wepod.ui.util.CallStatus

import java.util.ArrayList

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ChargeWalletTypeListViewModel(private val repository: ChargeWalletTypeRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun resetState() {
        Log.d("BHNM", "Cleared")
        state = ScreenState()
    }

    fun loadWalletTypes(walletId: Long, forceRefresh: Boolean) {
        viewModelScope.launch {
            // Since && binds tighter than ||, this loads after a failure, or when no call is
            // running and there is no list yet or a refresh is asked; a call during LOADING is
            // ignored, and with a cached list and forceRefresh false nothing happens.
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || forceRefresh)
            ) {
                state = state.copy(
                    status = CallStatus.LOADING
                )

                repository.loadChargeWalletTypes(walletId)
                    .catch {
                        // A failed load keeps any earlier list; only the status changes.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collect {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }

    }

    data class ScreenState(
        val result: ArrayList<ChargeWalletTypeResponse>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
