/*
 * Fetches the user's accounts on request and publishes them as a ScreenState flow, sorted
 * descending by their default field. Nothing loads on creation, so getAccountsList must be called
 * explicitly. clear resets the state so that the next call fetches again.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import app.fetch.PageApi
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.GetAccountsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SelectSourceAccountViewModel @Inject constructor(
    private val getAccountListUseCase: PageApi
) : BaseViewModel() {

    private val _stateFlow: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _stateFlow

    fun getAccountsList(doRetry: Boolean = false) {
        // After an error this always refetches. Once a result exists, only doRetry starts a new
        // load, and none starts while loading.
        if (_stateFlow.value.isError || (!_stateFlow.value.isLoading && (_stateFlow.value.result == null || doRetry))) {
            val accountListFlow = getAccountListUseCase.createFlow()

            viewModelScope.launch {
                // Null data becomes an empty list, so a successful empty fetch shows up through
                // isRetrieveError rather than leaving result null. The sort is stable, so accounts
                // with equal default values keep their source order.
                accountListFlow.collect { response ->
                    when (response) {
                        is Response.Success -> _stateFlow.value =
                            _stateFlow.value.copy(
                                result = response.data?.sortedByDescending { it.default } ?: emptyList(),
                                isLoading = false,
                                isError = false
                            )

                        is Response.Failed -> _stateFlow.value =
                            _stateFlow.value.copy(isLoading = false, isError = true)

                        is Response.Loading -> _stateFlow.value =
                            _stateFlow.value.copy(isLoading = true, isError = false)
                    }
                }
            }
        }
    }

    fun clear() {
        _stateFlow.value = ScreenState()
    }

    data class ScreenState(
        val result: List<GetAccountsResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess
            get() = !isLoading && !isError && result != null

        /**
         * True for a finished, non-failed fetch that returned no accounts, for example Success
         * with null data.
         */
        val isRetrieveError
            get() = result?.isEmpty() == true && !isLoading && !isError
    }
}
