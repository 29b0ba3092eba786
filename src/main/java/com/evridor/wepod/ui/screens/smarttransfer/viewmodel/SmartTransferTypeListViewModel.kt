/*
 * Keeps a Compose-observable ScreenState for a list fetched from the repository's flow. call
 * launches in viewModelScope, marks the state LOADING, then stores each emitted list with SUCCESS,
 * or sets FAILURE if the flow throws; reset returns to the empty NOTHING state so the next call
 * fetches again.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.smarttransfer.repository.SmartTransferTypeListRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferTypeListViewModel(private val repository: SmartTransferTypeListRepository) :


    ViewModel() {

    data class ScreenState(val result: ArrayList<*>? = null, val status: CallStatus = CallStatus.NOTHING)

    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        screenState = ScreenState()
    }


    fun call(input: String, serviceCode: Int, referralCode: Long, referralValue: String?, changeState: Boolean) {
        viewModelScope.launch {
            // A fetch runs after a FAILURE, or when not LOADING and either no result exists or
            // changeState is true; e.g. SUCCESS with a list and changeState false skips the call
            // and keeps the stored list.
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (screenState.result == null || changeState))) {

                screenState = screenState.copy(status = CallStatus.LOADING)

                repository.fetchTypeList(input, serviceCode, referralCode, referralValue).catch {
                    screenState = screenState.copy(status = CallStatus.FAILURE)

                }.collectLatest {

                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }

            }
        }

    }
}
