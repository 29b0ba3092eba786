/*
 * Loads the assurance list for a branch and exposes it to the screen as one ScreenState flow.
 * getAssuranceInfoList checks the current status first, then collects the use case's Response
 * stream and copies each emission into status and result. The ScreenState helpers combine that
 * status with the list to choose the loading, empty or failure view.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.AssuranceModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.GetAssuranceInfoListUseCase

@HiltViewModel
class AssuranceContractAssurancesListScreenViewModel @Inject constructor(
    private val getAssuranceInfoListUseCase: GetAssuranceInfoListUseCase
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val result: List<AssuranceModel> = emptyList()
    ) {
        fun isFailedGetAssuranceInfoList(): Boolean =
            status == CallStatus.FAILURE

        /**
         * A refresh that already has items keeps showing them, because LOADING with a non-empty
         * result returns false here.
         */
        fun isShowLoadingView(): Boolean =
            status == CallStatus.LOADING && result.isEmpty()

        /**
         * Also true when Success carried null data, since orEmpty turns it into an empty list.
         */
        fun isShowEmptyListView(): Boolean =
            status == CallStatus.SUCCESS && result.isEmpty()
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * While the status is still the initial NOTHING, a call with forceRefresh false returns at
     * once, so the first load needs forceRefresh true; branchId is passed to the use case
     * unchanged, null included.
     */
    fun getAssuranceInfoList(forceRefresh: Boolean, branchId: Long?) {
        // Fetch only after a failure, or on a forced refresh while nothing is loading
        if (state.value.status != CallStatus.FAILURE
            && (state.value.status == CallStatus.LOADING
                    || forceRefresh.not())
        ) return

        viewModelScope.launch {
            getAssuranceInfoListUseCase(branchId).collect { result ->
                when (result) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }

                    is Response.Success -> {
                        state.value = state.value.copy(
                            status = CallStatus.SUCCESS,
                            result = result.data.orEmpty()
                        )
                    }

                    is Response.Failed -> {
                        // The previous result is kept, so a failed refresh leaves the old list in
                        // place.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                }
            }
        }
    }
}
