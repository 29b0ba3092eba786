/*
 * Holds and updates the state of a notification settings screen: the SMS notification switch, mute
 * state of one chat thread, two locally stored notification toggles, and flags that decide which
 * options are shown. Every change goes through copy() on the single screenState flow, so each
 * result replaces one part of the state and leaves the rest as it was. The usual order is
 * applyClientConfiguration first, which fills the flags and then starts the thread and SMS
 * fetches. After that, onEvent sends user changes to the matching use case or to preferences. Each
 * remote call reports through a CallStatus field that moves LOADING, then SUCCESS or FAILURE.
 */
package com.evridor.wepod.presentation.screens.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ChatConfig
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.GetThreadsUseCase
import com.evridor.wepod.domain.usecase.chat.MuteThreadUseCase
import com.evridor.wepod.domain.usecase.chat.UnMuteThreadUseCase
import com.evridor.wepod.domain.usecase.setting.GetSmsNotificationStatusUseCase
import com.evridor.wepod.domain.usecase.setting.SetSmsNotificationStatusUseCase
import com.evridor.wepod.presentation.screens.setting.sms.SmsNotificationStatus
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * All five use cases return flows of Resource values, and each one is collected in viewModelScope,
 * so collection stops when the ViewModel is cleared.
 */
class NotificationsSettingsScreenViewModel(
    private val setSmsNotificationStatusUseCase: SetSmsNotificationStatusUseCase,
    private val getSmsNotificationStatusUseCase: GetSmsNotificationStatusUseCase,
    private val muteThreadUseCase: MuteThreadUseCase,
    private val unMuteThreadUseCase: UnMuteThreadUseCase,
    private val getThreadsUseCase: GetThreadsUseCase
) : ViewModel() {

    /**
     * The only state the screen observes; every method writes it by replacing the whole value with
     * a modified copy.
     */
    val screenState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Set only when getThread succeeds, and read by onEvent to supply the thread id for mute and
     * unmute; it stays null until then, and the mute and unmute calls do nothing while it is null.
     */
    var selectedThread: Thread? = null

    /**
     * Clears only the two statuses for user actions, so the UI can stop reacting to a finished
     * save or mute; the fetch statuses are kept.
     */
    fun resetStatuses() {
        screenState.value = screenState.value.copy(
            setSmsNotificationStatus = CallStatus.NOTHING,
            muteUnMuteStatus = CallStatus.NOTHING
        )
    }

    fun getSmsNotificationStatus() {
        // A new fetch starts unless one is already LOADING; a previous SUCCESS or FAILURE does not
        // block a retry.
        if (screenState.value.getSmsNotificationStatus == CallStatus.FAILURE ||
            screenState.value.getSmsNotificationStatus != CallStatus.LOADING
        ) {
            getSmsNotificationStatusUseCase()
                .onEach { response ->
                    when (response) {
                        is Resource.Success -> {
                            // A success with null data, or any status other than the active one,
                            // leaves the switch off.
                            screenState.value = screenState.value.copy(
                                isSMSActive = response.data?.status == SmsNotificationStatus.ACTIVE.get(),
                                getSmsNotificationStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            screenState.value = screenState.value.copy(
                                getSmsNotificationStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                getSmsNotificationStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads the chat thread whose mute state drives the in-app notification switch, using the same
     * loading guard as the SMS fetch.
     */
    fun getThread() {
        if (screenState.value.threadStatus == CallStatus.FAILURE ||
            screenState.value.threadStatus != CallStatus.LOADING
        ) {
            // The chat type code and the other three arguments are fixed, so every call asks for
            // the same list.
            getThreadsUseCase(
                ChatTypeCode.BANK_PASARGAD.getCode(),
                false,
                5L,
                0L
            )
                .onEach { response ->
                    when (response) {
                        is Resource.Success -> {
                            // A null list, or one with no thread for the expected partner, leaves
                            // selectedThread null and the mute state null, even though the call
                            // succeeded.
                            selectedThread = response.data.findThread()
                            screenState.value = screenState.value.copy(
                                inAppNotificationIsMute = selectedThread?.isMute,
                                threadStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            screenState.value = screenState.value.copy(
                                threadStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                threadStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Entry point for the screen: a null response, or one without a chat config, turns off all
     * four show flags, overriding the ScreenState defaults that have three of them on.
     */
    fun applyClientConfiguration(clientConfigurationResponse: ClientConfigurationResponse?) {
        // Both local toggles count as on when they were never stored, so a fresh install shows
        // them enabled.
        val isInnerTalkNotificationChecked =
            AppPreferences.PreferenceStore.getBoolean("isiamne", true)
        val isOuterTalkNotificationChecked =
            AppPreferences.PreferenceStore.getBoolean("isooamne", true)
        val chatConfig: ChatConfig? =
            clientConfigurationResponse?.configuration?.chatConfig
        val showMessageConfig: Boolean = chatConfig?.showMessageConfig ?: false
        val showThreadMutablePossibility: Boolean =
            chatConfig?.showThreadMutablePossibility ?: false
        val showInnerAPPTalkNotificationConfig: Boolean =
            chatConfig?.showInnerAPPTalkNotifConfig ?: false
        val showOuterAPPTalkNotificationConfig: Boolean =
            chatConfig?.showOuterAPPTalkNotifConfig ?: false
        // The flags are written before the fetches start, so any early LOADING update from them is
        // applied on top of this state.
        screenState.value = screenState.value.copy(
            innerAPPTalkNotification = isInnerTalkNotificationChecked,
            outerAPPTalkNotification = isOuterTalkNotificationChecked,
            showMessageConfig = showMessageConfig,
            showThreadMutablePossibility = showThreadMutablePossibility,
            showInnerAPPTalkNotificationConfig = showInnerAPPTalkNotificationConfig,
            showOuterAPPTalkNotificationConfig = showOuterAPPTalkNotificationConfig
        )
        // Both fetches run at the same time; neither waits for the other.
        getThread()
        getSmsNotificationStatus()
    }

    /**
     * Sends the user's chosen SMS state; the switch value comes from the server reply and not from
     * the argument, so a reply that differs from the request decides what is shown.
     */
    fun setSmsNotificationStatus(status: Boolean) {
        if (screenState.value.setSmsNotificationStatus == CallStatus.FAILURE ||
            screenState.value.setSmsNotificationStatus != CallStatus.LOADING
        ) {
            setSmsNotificationStatusUseCase(status)
                .onEach { response ->
                    when (response) {
                        is Resource.Success -> {
                            // Same mapping as the read path: a null reply turns the switch off.
                            screenState.value = screenState.value.copy(
                                isSMSActive = response.data?.status == SmsNotificationStatus.ACTIVE.get(),
                                setSmsNotificationStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            screenState.value = screenState.value.copy(
                                setSmsNotificationStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                setSmsNotificationStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Clears the mute on a thread; a null id or a mute or unmute call that is already LOADING
     * makes this a no-op, with no status change.
     */
    fun unMuteThread(flag: Boolean, threadId: Long?, onSuccess: () -> Unit = { }) {
        // Mute and unmute share one status, so either one being in flight blocks both.
        if (screenState.value.muteUnMuteStatus != CallStatus.LOADING && threadId != null) {
            unMuteThreadUseCase(
                ChatTypeCode.BANK_PASARGAD.getCode(),
                flag,
                threadId
            )
                .onEach { response ->
                    when (response) {
                        is Resource.Success -> {
                            // The callback runs before the state is updated, so code inside it
                            // still sees the old mute value and status.
                            onSuccess.invoke()
                            screenState.value = screenState.value.copy(
                                inAppNotificationIsMute = false,
                                muteUnMuteStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            screenState.value = screenState.value.copy(
                                muteUnMuteStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                muteUnMuteStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Mirror of unMuteThread with the opposite result: success marks the thread muted.
     */
    fun muteThread(flag: Boolean, threadId: Long?, onSuccess: () -> Unit = { }) {
        if (screenState.value.muteUnMuteStatus != CallStatus.LOADING && threadId != null) {
            muteThreadUseCase(
                ChatTypeCode.BANK_PASARGAD.getCode(),
                flag,
                threadId
            )
                .onEach { response ->
                    when (response) {
                        is Resource.Success -> {
                            onSuccess.invoke()
                            screenState.value = screenState.value.copy(
                                inAppNotificationIsMute = true,
                                muteUnMuteStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            screenState.value = screenState.value.copy(
                                muteUnMuteStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                muteUnMuteStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Sends each user change either to a remote call, whose result updates the state later, or
     * straight to preferences plus the state.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.SmsNotificationChange -> {
                setSmsNotificationStatus(event.state)
            }
            is Event.InAppNotificationChange -> {
                // A switch turned on means notifications are wanted, so on unmutes and off mutes;
                // both pass false as the flag and use the default empty callback.
                if (event.state)
                    unMuteThread(false, selectedThread?.id)
                else
                    muteThread(false, selectedThread?.id)
            }
            is Event.InnerAPPTalkNotificationChange -> {
                // Saved before the state update, so the value applyClientConfiguration reads next
                // time matches what the screen shows now.
                AppPreferences.PreferenceStore.putBoolean(
                    "isiamne",
                    event.state
                )
                screenState.value = screenState.value.copy(
                    innerAPPTalkNotification = event.state
                )
            }
            is Event.OuterAPPTalkNotificationChange -> {
                AppPreferences.PreferenceStore.putBoolean(
                    "isooamne",
                    event.state
                )
                screenState.value = screenState.value.copy(
                    outerAPPTalkNotification = event.state
                )
            }
        }
    }

    /**
     * inAppNotificationIsMute is nullable because the thread lookup can find nothing; the three
     * status fields follow the loading guards described above.
     */
    data class ScreenState(
        val isSMSActive: Boolean = false,
        val setSmsNotificationStatus: CallStatus = CallStatus.NOTHING,
        val getSmsNotificationStatus: CallStatus = CallStatus.NOTHING,
        val inAppNotificationIsMute: Boolean? = false,
        val innerAPPTalkNotification: Boolean = false,
        val outerAPPTalkNotification: Boolean = false,
        val muteUnMuteStatus: CallStatus = CallStatus.NOTHING,
        val threadStatus: CallStatus = CallStatus.NOTHING,
        val showMessageConfig: Boolean = true,
        val showThreadMutablePossibility: Boolean = false,
        val showInnerAPPTalkNotificationConfig: Boolean = true,
        val showOuterAPPTalkNotificationConfig: Boolean = true
    )

    /**
     * One case per switch on the screen; each carries the new on or off value chosen by the user.
     */
    sealed class Event {
        data class SmsNotificationChange(val state: Boolean) : Event()
        data class InAppNotificationChange(val state: Boolean) : Event()
        data class InnerAPPTalkNotificationChange(val state: Boolean) : Event()
        data class OuterAPPTalkNotificationChange(val state: Boolean) : Event()
    }

    // Picks the thread whose partner has the fixed id used for these notifications.
    private fun ArrayList<Thread>?.findThread(): Thread? {
        // The first matching thread is used; a null receiver or no match returns null.
        return this?.find { it.partner == 5985756L }
    }
}
