/*
 * Holds the add-card screen state in Compose state and loads card info through the repository in
 * viewModelScope. The status moves from LOADING to SUCCESS or FAILURE.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository.AddShaparakCardRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddShaparakCardViewModel(private val repository: AddShaparakCardRepository) : ViewModel() {
    /**
     * Every update replaces the whole object through copy, so the UI that reads it sees each
     * change.
     */
    var screenState by mutableStateOf(ScreenState())

    /**
     * Example: after a SUCCESS with a result, a call with isRefreshed false does nothing and a
     * call with true loads again. While LOADING, calls are ignored.
     */
    fun fetchCardInfo(cardNumber: String, isRefreshed: Boolean) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is asked for.
            if (screenState.status == CallStatus.FAILURE ||
                screenState.status != CallStatus.LOADING &&
                (screenState.result == null || isRefreshed)
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.addCard(cardNumber).catch {
                    // The previous result is kept, so a failed refresh leaves the old data beside
                    // FAILURE.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    screenState = screenState.copy(
                        result = it, status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }

    /**
     * result holds whatever the repository emitted last, untyped.
     */
    data class ScreenState(
        val result: Any? = null, val status: CallStatus = CallStatus.NOTHING
    )
}
