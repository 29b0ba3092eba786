package com.evridor.feature.settings.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.CatalogRepository
import app.fetch.SettingsRepository2
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Configuration
import com.evridor.wepod.data.model.SmsNotificationResponse
import com.evridor.wepod.presentation.screens.setting.sms.SmsNotificationStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The notification settings (in no file; written from the screen's calls and V2's twin): the SMS notification
 * status on the server (read through CatalogRepository, set through SettingsRepository2) and the two chat
 * notification switches kept in the preferences. The in-app notification switch mutes the chat's notification
 * thread, which needs the chat's thread use cases (out), so its section stays hidden.
 */
@HiltViewModel
class NotificationsSettingsScreenViewModel @Inject constructor(
    private val getSmsNotificationStatusUseCase: CatalogRepository,
    private val setSmsNotificationStatusUseCase: SettingsRepository2,
) : ViewModel() {

    data class ScreenState(
        val smsNotificationStatus: Boolean = false,
        val getSmsStatusCall: CallStatus = CallStatus.NOTHING,
        val changeSmsStatusCall: CallStatus = CallStatus.NOTHING,
        val inAppNotificationStatus: Boolean? = null,
        val getInAppStatusCall: CallStatus = CallStatus.NOTHING,
        val changeInAppStatusCall: CallStatus = CallStatus.NOTHING,
        val inAppTalkNotification: Boolean = true,
        val outerAppTalkNotification: Boolean = true,
        val showMessageConfig: Boolean = false,
        val showInAppNotificationConfig: Boolean = false,
        val showInAppTalkNotificationConfig: Boolean = false,
        val showOuterAPPTalkNotificationConfig: Boolean = false,
    )

    sealed class Event {
        data class OnChangeSMSNotificationStatus(val status: Boolean) : Event()
        data class OnChangeInAppNotificationStatus(val status: Boolean) : Event()
        data class OnChangeInnerAppTalkNotificationStatus(val status: Boolean) : Event()
        data class OnChangeOuterAppTalkNotificationStatus(val status: Boolean) : Event()
    }

    val screenState = MutableStateFlow(ScreenState())

    /** Shows the sections the client configuration enables, reads the switches, and loads the SMS status. */
    fun setConfiguration(configuration: Configuration?) {
        val chatConfig = configuration?.chatConfig
        screenState.value = screenState.value.copy(
            inAppTalkNotification = PreferenceUtil.getBooleanValue(INNER_TALK_KEY, true),
            outerAppTalkNotification = PreferenceUtil.getBooleanValue(OUTER_TALK_KEY, true),
            showMessageConfig = chatConfig?.showMessageConfig ?: false,
            showInAppTalkNotificationConfig = chatConfig?.showInnerAPPTalkNotifConfig ?: false,
            showOuterAPPTalkNotificationConfig = chatConfig?.showOuterAPPTalkNotifConfig ?: false,
        )
        if (screenState.value.getSmsStatusCall != CallStatus.LOADING) {
            collectSms(getSmsNotificationStatusUseCase.refreshCatalog()) { call -> copy(getSmsStatusCall = call) }
        }
    }

    fun resetCallStatus() {
        screenState.value = screenState.value.copy(changeSmsStatusCall = CallStatus.NOTHING, changeInAppStatusCall = CallStatus.NOTHING)
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.OnChangeSMSNotificationStatus -> if (screenState.value.changeSmsStatusCall != CallStatus.LOADING) {
                collectSms(setSmsNotificationStatusUseCase.loadSettings(event.status)) { call -> copy(changeSmsStatusCall = call) }
            }
            is Event.OnChangeInAppNotificationStatus -> Unit
            is Event.OnChangeInnerAppTalkNotificationStatus -> {
                PreferenceUtil.setBooleanValue(INNER_TALK_KEY, event.status)
                screenState.value = screenState.value.copy(inAppTalkNotification = event.status)
            }
            is Event.OnChangeOuterAppTalkNotificationStatus -> {
                PreferenceUtil.setBooleanValue(OUTER_TALK_KEY, event.status)
                screenState.value = screenState.value.copy(outerAppTalkNotification = event.status)
            }
        }
    }

    private fun collectSms(flow: Flow<Response<SmsNotificationResponse>>, withCall: ScreenState.(CallStatus) -> ScreenState) {
        flow.onEach { response ->
            screenState.value = when (response) {
                is Response.Success -> screenState.value.withCall(CallStatus.SUCCESS)
                    .copy(smsNotificationStatus = response.data?.status == SmsNotificationStatus.ACTIVE.get())
                is Response.Failed -> screenState.value.withCall(CallStatus.FAILURE)
                is Response.Loading -> screenState.value.withCall(CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    private companion object {
        // V2's keys for the two chat switches.
        const val INNER_TALK_KEY = "isiamne"
        const val OUTER_TALK_KEY = "isooamne"
    }
}
