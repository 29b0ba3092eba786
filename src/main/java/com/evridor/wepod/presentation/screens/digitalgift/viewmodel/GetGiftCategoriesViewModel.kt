/*
 * Loads gift categories for a category id from the repository flow into Compose-observable screen
 * state. It uses the same guard as the balance lookup, so a cached list is reused unless a refresh
 * is forced, the last call failed or the state was cleared.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.digitalgift.repository.GetGiftCategoriesRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GetGiftCategoriesViewModel(private val repository: GetGiftCategoriesRepository) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    /**
     * Clearing the state lets the next call load again, which matters when a different category id
     * is requested because the guard never compares ids.
     */
    fun reset() {
        screenState = ScreenState()
    }


    fun call(categoryId: Int, forceRefresh: Boolean) {
        viewModelScope.launch {
            if ((screenState.status == CallStatus.FAILURE) || ((screenState.status != CallStatus.LOADING) && (screenState.result == null || forceRefresh))) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.getGiftCategories(categoryId).catch {
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // Each emitted list replaces the stored one and marks SUCCESS.
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

    data class ScreenState(
        val result: ArrayList<Any>? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
