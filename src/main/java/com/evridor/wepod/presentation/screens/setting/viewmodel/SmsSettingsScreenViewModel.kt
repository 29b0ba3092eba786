/*
 * Holds the SMS notification screen's state in one MutableStateFlow and fills it from two use-case
 * flows: one reads the current setting and one writes it. Each Resource emission becomes a
 * CallStatus and result for its own half of ScreenState, so reads and writes are tracked apart. A
 * read starts as soon as the view model is built.
 */
package com.evridor.wepod.presentation.screens.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.SmsNotificationResponse
import com.evridor.wepod.domain.usecase.setting.GetSmsNotificationStatusUseCase
import com.evridor.wepod.domain.usecase.setting.SetSmsNotificationStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmsSettingsScreenViewModel(
    private val setUseCase: SetSmsNotificationStatusUseCase,
    private val getUseCase: GetSmsNotificationStatusUseCase
) : ViewModel() {

    /**
     * Error and Loading change only the status and leave the result alone, so the last loaded
     * value stays after a failed refresh.
     */
    data class ScreenState(
        val setSmsNotificationResult: SmsNotificationResponse? = null,
        val setSmsNotificationStatus: CallStatus = CallStatus.NOTHING,
        val getSmsNotificationResult: SmsNotificationResponse? = null,
        val getSmsNotificationStatus: CallStatus = CallStatus.NOTHING
    )

    private val state = MutableStateFlow(ScreenState())

    init {
        getSmsNotificationStatus()
    }

    fun getSmsNotificationStatus(forceLoading: Boolean = false) {
        // Runs only if the last read failed, or if no read is in flight and either nothing is
        // loaded yet or forceLoading is set. For example, SUCCESS with a result is skipped unless
        // forceLoading is set, LOADING is skipped even with forceLoading, and FAILURE is always
        // retried.
        if (state.value.getSmsNotificationStatus == CallStatus.FAILURE || (state.value.getSmsNotificationStatus != CallStatus.LOADING && (state.value.getSmsNotificationResult == null || forceLoading)))
            getUseCase.invoke()
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            // A Success with null data leaves the result null, so the next plain
                            // call fetches again.
                            state.value = state.value.copy(
                                getSmsNotificationResult = it.data as SmsNotificationResponse?, getSmsNotificationStatus = CallStatus.SUCCESS
                            )
                        }

                        is Resource.Error -> {
                            state.value = state.value.copy(getSmsNotificationStatus = CallStatus.FAILURE)
                        }

                        is Resource.Loading -> {
                            state.value = state.value.copy(getSmsNotificationStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
    }

    /**
     * Returns the same flow that every copy below is written to, so collectors see each status
     * change.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun setSmsNotificationStatus(forceLoading: Boolean, enabled: Boolean) {
        // Same gate as the read, but keyed on the write's own result. Once a write has succeeded
        // with data, a call with forceLoading false sends nothing, whatever enabled is.
        if (state.value.setSmsNotificationStatus == CallStatus.FAILURE || (state.value.setSmsNotificationStatus != CallStatus.LOADING && (state.value.setSmsNotificationResult == null || forceLoading)))
            setUseCase.invoke(enabled)
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                setSmsNotificationResult = it.data as SmsNotificationResponse?, setSmsNotificationStatus = CallStatus.SUCCESS
                            )
                        }

                        is Resource.Error -> {
                            state.value = state.value.copy(setSmsNotificationStatus = CallStatus.FAILURE)
                        }

                        is Resource.Loading -> {
                            state.value = state.value.copy(setSmsNotificationStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
    }

}
