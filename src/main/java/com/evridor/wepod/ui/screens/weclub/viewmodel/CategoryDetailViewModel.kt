/*
 * Loads a campaign detail by id and exposes it as Compose-observed state. Each call moves the
 * status through LOADING to SUCCESS or FAILURE by copying the current state, so any field not
 * being changed carries over.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.CampaignDetailModel
import com.evridor.wepod.ui.screens.weclub.repository.CategoryDetailRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CategoryDetailViewModel(
    private val repository: CategoryDetailRepository
) : ViewModel() {

    var screenState by mutableStateOf(ScreenState())

    fun call(force: Boolean = false, id: Long) {
        viewModelScope.launch {
            // Same gate as the purchase model: after FAILURE it always reloads, while LOADING it
            // skips, and once a result exists only force triggers a new load.
            if (screenState.status == CallStatus.FAILURE || screenState.status != CallStatus.LOADING &&
                (screenState.result == null || force)
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.call(id)
                    .catch {
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }

            }

        }
    }


    /**
     * Updates go through copy, so screenState receives a new object that Compose notices. Mutating
     * these var fields in place would not trigger recomposition.
     */
    data class ScreenState(
        var result: CampaignDetailModel? = null,
        var status: CallStatus = CallStatus.NOTHING,
    )
}
