package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.DepositApiService
import com.evridor.core.data.model.SmartTransferDepositResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Saves a changed destination deposit (stood in no file; written from the deposit screen's calls and
 * its add twin, [AddDestinationDepositViewModel]) through the deposit service's update call.
 */
@HiltViewModel
class EditDestinationDepositViewModel @Inject constructor(
    private val service: DepositApiService
) : ViewModel() {
    data class ScreenState(
        val result: SmartTransferDepositResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    val state = MutableStateFlow(ScreenState())

    fun editDestinationDeposit(id: Long, depositNumber: String, title: String, bankCode: String, force: Boolean) {
        if (state.value.isLoading || (state.value.isSuccess && !force)) return
        state.value = state.value.copy(isLoading = true, isError = false)
        viewModelScope.launch {
            state.value = try {
                ScreenState(result = service.updateDepositNumber(id, depositNumber, title, bankCode))
            } catch (e: Exception) {
                state.value.copy(isLoading = false, isError = true)
            }
        }
    }

    fun clear() {
        state.value = ScreenState()
    }
}
