/*
 * Loads one saving plan's detail into a Compose-observed ScreenState. call decides from the
 * current status and result whether to load. If it does, it marks the state LOADING and collects
 * the repository's detail flow, copying each emitted model in as SUCCESS. If the flow throws, the
 * status becomes FAILURE.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.ui.screens.savingplan.repository.MyPlanDetailRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyPlanDetailViewModel(
    private val repository: MyPlanDetailRepository
) : ViewModel() {

    data class ScreenState(
        val result: MySavingPlanModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var screenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean = false, hashCode: String) {
        viewModelScope.launch {
            // Reload after a failure, or when not already loading and there is no result yet or a refresh is forced.
            val shouldLoad =
                screenState.status == CallStatus.FAILURE ||
                        (screenState.status != CallStatus.LOADING &&
                                (screenState.result == null || forceRefresh))

            if (!shouldLoad) return@launch

            // A second call made while this flow is still collecting sees LOADING and returns
            // early, even with forceRefresh.
            screenState = screenState.copy(status = CallStatus.LOADING)

            repository.observeDetail(hashCode)
                .catch {
                    // Only the status changes here, so any earlier result stays visible and the
                    // next call reloads.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }
                .collect { model ->
                    screenState =
                        screenState.copy(result = model, status = CallStatus.SUCCESS)
                }
        }
    }
}
