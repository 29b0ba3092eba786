/*
 * Holds Compose-observable state for fetching one gift card category by id from the repository.
 * loadCategory checks the current status and result to decide whether to fetch, marks LOADING,
 * waits delayTime, then collects the repository flow into SUCCESS or FAILURE. reset clears both
 * the repository cache and this state.
 */
package com.evridor.wepod.ui.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.ui.screens.digitalgift.repository.GetGiftCategoriesByIdRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftCategoryByIdViewModel(
    private val repository: GetGiftCategoriesByIdRepository
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: GiftCardCategoryModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * A fetch starts when the last call failed, or when nothing is loading and there is either no
     * result or forceLoad is set. For example, SUCCESS with result id 5 and forceLoad false does
     * nothing, and LOADING always blocks a new call.
     */
    fun loadCategory(id: Long, forceLoad: Boolean, delayTime: Long) {
        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING &&
                        (state.result == null || forceLoad))) {
                // Skip when the category with this id is already loaded, unless the last call failed
                if (state.status != CallStatus.FAILURE && state.result?.id == id) return@launch
                // LOADING is set before the delay, so a call arriving during the wait fails the
                // guard and is skipped.
                state = state.copy(status = CallStatus.LOADING)
                delay(delayTime)
                repository.getGiftCategoryById(id)
                    .catch {
                        // Only the status changes, so any earlier result stays, and the next call
                        // gets past the guard because the status is FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(status = CallStatus.SUCCESS, result = it)
                    }
            }
        }
    }

    fun reset() {
        repository.clearCache()
        state = ScreenState()
    }

}
