package com.evridor.feature.chat.core.presentation.screens.bot.starter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.InvoiceService
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.JoinServiceResponse
import com.evridor.core.data.model.ServiceInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The bot starter's view model (in no V3 file; written from BotStarterScreen's calls, as V2's view model of the same
 * name works, over the bot service): the service's info and the join request, each with its status. A request is
 * not sent again while one is loading; showLoading puts the status at LOADING while it runs.
 */
@HiltViewModel
class BotStarterViewModel @Inject constructor(private val botService: InvoiceService) : ViewModel() {

    private val _state = kotlinx.coroutines.flow.MutableStateFlow(ScreenState())
    val state get() = _state

    fun getServiceInfo(id: Long, showLoading: Boolean) {
        if (state.value.serviceInfoStatus == CallStatus.LOADING) return
        if (showLoading) _state.value = state.value.copy(serviceInfoStatus = CallStatus.LOADING)
        viewModelScope.launch {
            _state.value = try {
                val info = botService.getServiceInfo(id)
                state.value.copy(serviceInfoResult = info, serviceInfoStatus = CallStatus.SUCCESS)
            } catch (e: Exception) {
                state.value.copy(serviceInfoStatus = CallStatus.FAILURE)
            }
        }
    }

    fun joinService(id: Long, showLoading: Boolean) {
        if (state.value.joinServiceStatus == CallStatus.LOADING) return
        if (showLoading) _state.value = state.value.copy(joinServiceStatus = CallStatus.LOADING)
        viewModelScope.launch {
            _state.value = try {
                val joined = botService.joinService(id)
                state.value.copy(joinServiceResult = joined, joinServiceStatus = CallStatus.SUCCESS)
            } catch (e: Exception) {
                state.value.copy(joinServiceStatus = CallStatus.FAILURE)
            }
        }
    }

    /** Back to the first state: the next info or join request starts afresh. */
    fun clear() {
        _state.value = ScreenState()
    }

    data class ScreenState(
        val serviceInfoResult: ServiceInfoResponse? = null,
        val joinServiceResult: JoinServiceResponse? = null,
        val serviceInfoStatus: CallStatus = CallStatus.NOTHING,
        val joinServiceStatus: CallStatus = CallStatus.NOTHING,
    )
}
