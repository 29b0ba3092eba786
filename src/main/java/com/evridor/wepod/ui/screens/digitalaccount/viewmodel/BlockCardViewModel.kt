/*
 * Keeps a block-card request's status and result in Compose state so the screen redraws on change.
 * load decides whether to call the repository, marks LOADING, then records SUCCESS with each
 * emitted value or FAILURE on error.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.BlockCardRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlockCardViewModel(private val repository: BlockCardRepository): ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    fun getState() = state.value
    fun setState(value: ScreenState) { state.value = value }

    fun load(force: Boolean) {
        viewModelScope.launch {
            // FAILURE always retries and LOADING never starts a second call. NOTHING, or SUCCESS
            // with a null result, calls the repository, but a SUCCESS that holds a result calls
            // again only when force is true.
            if (getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.call()
                    .catch { setState(getState().copy(status = CallStatus.FAILURE)) }
                    .collectLatest { setState(getState().copy(result = it, status = CallStatus.SUCCESS)) }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
