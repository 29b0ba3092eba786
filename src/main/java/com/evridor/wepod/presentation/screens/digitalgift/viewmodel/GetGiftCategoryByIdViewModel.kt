/*
 * Fetches one gift card category by id into a Compose-observable screen state and skips repeat
 * requests. loadCategory sets LOADING, waits networkDelay, then collects the repository flow,
 * which ends in SUCCESS with the result or FAILURE. reset clears the repository cache before
 * restoring default state.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.presentation.screens.digitalgift.repository.GetGiftCategoriesByIdRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftCategoryByIdViewModel(
    private val repository: GetGiftCategoriesByIdRepository
) : ViewModel() {
    /**
     * Every update assigns a new copy, so each change reaches Compose observers.
     */
    var state by mutableStateOf(ScreenState())
    data class ScreenState(
        val result: GiftCardCategoryModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun reset() {
        repository.clearCache()
        state = ScreenState()
    }

    fun loadCategory(categoryId: Long, forceLoad: Boolean, networkDelay: Long) {
        viewModelScope.launch {
            // Skip while loading, when a result is kept and no reload is forced, or when this category is already loaded
            if (state.status != CallStatus.FAILURE
                && (state.status == CallStatus.LOADING || state.result != null && !forceLoad
                    || categoryId == state.result?.id)
            )
                // A matching id returns early, even with forceLoad set, unless the last call
                // failed.
                return@launch

            // Set before the delay, so a second call during the wait hits the LOADING guard and
            // returns.
            state = state.copy(status = CallStatus.LOADING)

            delay(networkDelay)

            repository.getGiftCategoryById(categoryId)
                .catch {
                    // The previous result is kept, and FAILURE lets the next call pass the guard:
                    // with result id 5 and FAILURE, loadCategory(5, false, 0) reloads.
                    state = state.copy(status = CallStatus.FAILURE)
                }
                .collectLatest {
                    // Each emitted value replaces result and marks SUCCESS.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
        }
    }
}
