/*
 * Tracks a chat connection for a screen and reacts to the chat service's callbacks. ChatViewModel
 * registers itself as the ChatListener through the listener use cases. connect2, close, resume and
 * export then drive the chat by launching use-case flows in viewModelScope. Each state callback is
 * copied into the immutable ScreenState held by screenState, which also carries the background
 * flag and the pending resume and close flags that the callbacks read. Error code 21 asks for a
 * token refresh over EventBus, and code 208 schedules a delayed token reset, with steps kept in a
 * short in-memory log.
 */
package com.evridor.wepod.presentation.screens.chat.system

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.AppStatusEvent
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.podchat.system.ChatConnectionEvent
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatCloseUseCase
import com.evridor.wepod.domain.usecase.chat.ChatConnectUseCase
import com.evridor.wepod.domain.usecase.chat.ChatPauseUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatResumeUseCase
import com.evridor.wepod.domain.usecase.chat.ChatSetTokenUseCase
import com.evridor.wepod.domain.usecase.chat.GetUserInfoUseCase
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultUserInfo

import events.AppEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ChatViewModel(
    private val addListenerUseCase: ChatAddListenerUseCase,
    private val removeListenerUseCase: ChatRemoveListenerUseCase,
    private val chatConnectUseCase: ChatConnectUseCase,
    private val chatSetTokenUseCase: ChatSetTokenUseCase,
    private val chatResumeUseCase: ChatResumeUseCase,
    private val chatCloseUseCase: ChatCloseUseCase,
    private val chatPauseUseCase: ChatPauseUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : ViewModel(), ChatListener {

    // Newest entries first; the list is trimmed once it grows past 30 entries.
    private fun appendLog(text: String, isError: Boolean) {
        try {
            // Trimming drops the two oldest entries before the insert. At 31 entries the copy
            // keeps 29 and the new entry makes 30, so the list never holds more than 31.
            if (chatLogs.size > 30) {
                chatLogs = ArrayList(chatLogs.subList(0, chatLogs.size - 2))
            }
            chatLogs.add(0, ChatLog(text, isError, System.currentTimeMillis()))
        } catch (e: Exception) {
            // A failure is not rethrown; it is only recorded as a further entry through the same
            // logging path.
            log("log exception")
        }
    }

    // Reads the ban duration from the error payload, falling back to 10 seconds.
    private fun scheduleReconnect(message: String?) {
        val duration: Long = try {
            // The error text must be JSON whose errorMessage field is itself a JSON string holding
            // duration. A null, empty or malformed text, or a missing field, falls through to the
            // default.
            if (message.isNullOrEmpty()) {
                10000L
            } else {
                val rootJsonObject = JSONObject(message)
                val errorJsonObject = JSONObject(rootJsonObject.getString("errorMessage"))
                errorJsonObject.getLong("duration")
            }
        } catch (e: Exception) {
            10000L
        }

        log("try to reconnect after $duration milliseconds")
        // The callback runs on the main thread one second after the reported duration, so a
        // duration of 5000 gives a 6000 ms delay. It then re-sends the token saved under "token"
        // through export.
        Handler(Looper.getMainLooper()).postDelayed({
            export(PreferenceHelper.getString("token"))
        }, duration + 1000)
    }

    /**
     * One log line with its error flag and the wall-clock time in milliseconds when it was added.
     */
    data class ChatLog constructor(
        val text: String,
        val isError: Boolean,
        val time: Long
    )

    /**
     * Declared before the init block because initializers and init blocks run in declaration
     * order, and init already writes to this list. Trimming replaces the instance, so a caller
     * holding the old reference stops seeing new entries.
     */
    var chatLogs: ArrayList<ChatLog> = ArrayList()
        private set

    private fun log(text: String, isError: Boolean = false) {
        appendLog(text, isError)
    }

    override fun onCleared() {
        super.onCleared()
        log("on cleared")
    }

    /**
     * Every update in this class replaces the value with a copy, so collectors see each change as
     * a new ScreenState.
     */
    val screenState = MutableStateFlow<ScreenState>(ScreenState())

    init {
        log("init")
    }

    fun connect2(context: Context, token: String) {
        // The block runs only when eventConnect yields content. copy() keeps the same event
        // instance, so repeat calls depend on that one event's handled state.
        screenState.value.eventConnect.getContentIfNotHandled()?.let {
            // The listener flow is launched before the connect flow so this object is registered
            // for the state callbacks the connection produces.
            addListenerUseCase(this).launchIn(viewModelScope)
            log("connect()", true)
            chatConnectUseCase(context, token).launchIn(viewModelScope)
        }
    }

    override fun onChatState(liveState: String) {
        super.onChatState(liveState)
        log(liveState)
        // Storing the state first lets isConnected in both checks below see the new value.
        screenState.value = screenState.value.copy(
            chatState = AppStatusEvent(liveState)
        )
        screenState.value.run {
            // The fetch starts only while connected, with no id yet and no fetch marked in
            // progress; the Loading emission sets userInfoLoading so later callbacks skip it.
            if (isConnected() && chatUserId == null && !userInfoLoading) {
                getUserInfoUseCase().onEach {
                    when (it) {
                        is Resource.Success -> {
                            log("get user info: success")
                            // A null result or user leaves chatUserId null, so a later CONNECTED
                            // callback tries again.
                            val userResultModel = it.data as ResultUserInfo?
                            screenState.value = screenState.value.copy(
                                chatUserId = userResultModel?.user?.id,
                                userInfoLoading = false
                            )
                        }
                        is Resource.Error -> {
                            // On error the id stays null and the loading flag is cleared, which
                            // allows a retry on the next CONNECTED state.
                            screenState.value = screenState.value.copy(
                                userInfoLoading = false
                            )
                        }
                        is Resource.Loading -> {
                            screenState.value = screenState.value.copy(
                                userInfoLoading = true
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
        // run takes the value at this point as receiver, so the flags read below come from that
        // snapshot even after screenState is reassigned inside the block.
        screenState.value.run {
            if (isConnected()) {
                // Posted on every callback that reports CONNECTED, not only the first.
                EventBus.getDefault().post(ChatConnectionEvent())
                if (!isInBackground && resumeChatOnStateClosed) {
                    log("state is closed, app is in foreground")
                    screenState.value = screenState.value.copy(
                        resumeChatOnStateClosed = false
                    )
                    log("chat.resumeChat()", true)
                    chatResumeUseCase().launchIn(viewModelScope)
                }
            } else {
                // Any state other than CONNECTED drops a pending resume.
                screenState.value = screenState.value.copy(
                    resumeChatOnStateClosed = false
                )
                // A pending close is acted on only while in background; otherwise the request is
                // discarded.
                if (closeChatOnStateReady && isInBackground) {
                    log("state is ready in background")
                    log("chat.closeChat()", true)
                    chatPauseUseCase().launchIn(viewModelScope)
                } else {
                    screenState.value = screenState.value.copy(
                        closeChatOnStateReady = false
                    )
                }
            }
        }
    }

    override fun onError(error: String?, errorOutPut: ErrorOutPut?) {
        super.onError(error, errorOutPut)
        log("onError:$error", true)

        // A null errorOutPut or any other code is only logged.
        val errorCode = errorOutPut?.errorCode
        if (errorCode == 21L) {
            log("refresh token")
            log("set token from current token if not expired...")
            // Code 21 hands the token refresh to whatever handles AppEvent.RefreshToeknRequest on
            // the default EventBus.
            EventBus.getDefault().post(AppEvent.RefreshToeknRequest)
        } else if (errorCode == 208L) {
            log("user temporary banned")
            // Code 208 passes the raw error string, which scheduleReconnect parses for the ban
            // duration.
            scheduleReconnect(error)
        }
    }

    fun close() {
        // Guarded by isInBackground, so a second close without a resume in between does nothing.
        if (!screenState.value.isInBackground) {
            log("chat.closeChat()", true)
            screenState.value =
                screenState.value.copy(
                    resumeChatOnStateClosed = false,
                    isInBackground = true
                )
            // Removing the listener means no state callbacks reach this object until resume adds
            // it back.
            removeListenerUseCase(this).launchIn(viewModelScope)
            chatCloseUseCase().launchIn(viewModelScope)
        }
    }

    fun resume() {
        // Acts only after close. Both pending flags are cleared so an earlier request cannot fire
        // after resuming.
        if (screenState.value.isInBackground) {
            log("chat.resumeChat()", true)
            screenState.value =
                screenState.value.copy(
                    resumeChatOnStateClosed = false,
                    closeChatOnStateReady = false,
                    isInBackground = false
                )
            addListenerUseCase(this).launchIn(viewModelScope)
            chatResumeUseCase().launchIn(viewModelScope)
        }
    }

    /**
     * Also called by scheduleReconnect with the stored token once a temporary ban has passed.
     */
    fun export(token: String) {
        log("set token")
        chatSetTokenUseCase(token).launchIn(viewModelScope)
    }

    /**
     * chatUserId stays null until a user-info fetch succeeds, and userInfoLoading marks a fetch in
     * flight.
     */
    data class ScreenState(
        val chatState: AppStatusEvent? = null,
        val eventConnect: AppStatusEvent = AppStatusEvent(Any()),
        val resumeChatOnStateClosed: Boolean = false,
        val closeChatOnStateReady: Boolean = false,
        val isInBackground: Boolean = false,
        val chatUserId: Long? = null,
        val userInfoLoading: Boolean = false
    ) {
        fun isConnected(): Boolean {
            // A null chatState yields false; otherwise the result is true only when the peeked
            // content is exactly the string CONNECTED.
            return chatState?.peekContent() as String? == "CONNECTED"
        }
    }
}
