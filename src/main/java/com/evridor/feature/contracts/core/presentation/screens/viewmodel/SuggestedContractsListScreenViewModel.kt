/*
 * Loads suggested contracts for a list screen and keeps them in one observable screen state.
 * getSuggestedContracts collects the fetcher's flow for the given spareCounter in viewModelScope
 * and writes each Success, Failed or Loading emission into the suggested-contracts fields of that
 * state.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.BaseViewModel
import app.fetch.SingleFetcher
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import com.evridor.core.common.util.Response.Failed
import com.evridor.core.common.util.Response.Loading
import com.evridor.core.common.util.Response.Success
import com.evridor.wepod.data.model.SuggestedContractsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SuggestedContractsListScreenViewModel @Inject constructor(
    private val getSuggestedContractsUseCase: SingleFetcher,
) : BaseViewModel() {

    /**
     * Updated only through copy, so each emission changes just the suggested-contracts fields and
     * leaves the rest of the state as it was.
     */
    val state = MutableStateFlow(ScreenState())

    fun getSuggestedContracts(isRefresh: Boolean, spareCounter: Long) {
        // A failed call may always be retried; otherwise skip while loading or when a result is already present
        if (state.value.suggestedContractsStatus != FAILURE &&
            (state.value.suggestedContractsStatus == LOADING || (state.value.suggestedContractsResult != null && !isRefresh))
        ) return
        // A new collection is launched on each call that passes the guard; it lives in
        // viewModelScope and ends when the ViewModel is cleared.
        getSuggestedContractsUseCase.fetch(spareCounter).onEach {
            when (it) {
                is Success -> state.value =
                    state.value.copy(
                        suggestedContractsResult = it.data,
                        suggestedContractsStatus = SUCCESS
                    )

                is Failed -> state.value =
                    state.value.copy(suggestedContractsStatus = FAILURE)

                is Loading -> state.value =
                    state.value.copy(suggestedContractsStatus = LOADING)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val suggestedContractsResult: SuggestedContractsResponse? = null,
        val suggestedContractsStatus: CallStatus = NOTHING,

        val checkUsageCreditValidationResponse: Any? = null,
        val checkUsageCreditValidationStatus: CallStatus = NOTHING,

        ) {
        /**
         * True only while the status is SUCCESS; once the status becomes LOADING or FAILURE it
         * turns false even though an earlier result may remain.
         */
        val isSuccessSuggestedContract get() = suggestedContractsStatus == SUCCESS
    }
}
