/*
 * Turns chat SDK new-message callbacks into in-app notification events and controls the SDK's
 * system notifications. A message moves from onNewMessage through handleInAppNotification and
 * checkMessage to checkAndSendInAppMessageEvent. That step looks up the thread and posts a UiEvent
 * on the default EventBus. Two mutable fields shape that path: inAppNotificationEnabled and
 * appFragmentStatus, which enterThread and leaveThread switch. The listener is registered in init
 * and removed in onCleared. handleNotificationIntent turns a tapped notification into a navigation
 * event in screenState, and attachActivity hands the notification channel settings to the SDK.
 */
package com.evridor.wepod.presentation.screens.chat.system

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import appconfig.AppConfigHolder
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.domain.usecase.chat.FindThreadUseCase
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.home.viewmodel.InboxViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultNewMessage
import com.fennolin.podchat.notification.CustomNotificationConfig
import connection.PodChatConnectionInfo
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import threadtype.ThreadTypeMapper
import org.greenrobot.eventbus.EventBus

class ChatNotificationViewModel(
    private val chat: Chat,
    private val coroutineScope: CoroutineScope,
    private val findThreadUseCase: FindThreadUseCase,
    private val podChatConnectionInfo: PodChatConnectionInfo
) : ViewModel(), ChatListener {

    /**
     * Screen state holds at most one pending navigation, wrapped in Event; only
     * handleNotificationIntent sets it, to the thread id taken from a notification intent.
     */
    data class ScreenState constructor(
        val navigateToThreadEvent: Event<Long>? = null
    )

    /**
     * Starts false, so no in-app events are posted until enableInAppNotification is called. It is
     * checked both in handleInAppNotification and again in checkAndSendInAppMessageEvent.
     */
    private var inAppNotificationEnabled = false
    val screenState = MutableStateFlow(ScreenState())
    /**
     * Holds the enum's integer rather than the enum itself. It starts as NOT_IN_THREAD, so
     * messages from others are notified until enterThread is called.
     */
    private var appFragmentStatus = AppFragmentStatus.NOT_IN_THREAD.get()
    /**
     * The empty list is replaced in init by the config value, which can be null when the config or
     * its chatConfig is missing; it is passed as is to InboxViewModel.isIgnored.
     */
    private var excludeKeywords: ArrayList<String>? = arrayListOf()
    /**
     * When true, messages whose thread findThreadUseCase does not return can still produce an
     * in-app event (the else-if branch below).
     */
    private var passargadInboxEnabled = false

    // Logging is a no-op.
    private fun log(text: String) {
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_NAME = "Northwind chat notification channel"
        private const val NOTIFICATION_CHANNEL_ID = "wcncid"
        private const val NOTIFICATION_CHANNEL_DESCRIPTION = "Northwind notification channel"
    }

    init {
        log("init")
        // Registering here is what makes onNewMessage fire; onCleared removes the same instance,
        // so callbacks stop once the ViewModel is cleared.
        chat.addListener(this)

        val chatConfig = AppConfigHolder.getAppConfig()?.configuration?.chatConfig
        excludeKeywords = chatConfig?.excludeFromChatKeywords
        passargadInboxEnabled = chatConfig?.passargadInboxEnabled ?: false
    }

    private fun isInAppMessageDialogEnabled(): Boolean {
        // The preference defaults to true when the key was never written; only
        // showInAppMessageDialog reads it.
        return AppPreferences.getBoolean("isiamne", true)
    }

    private fun isOutOfAppNotificationEnabled(): Boolean {
        // Read only when enabling. disableNotification ignores it and always turns SDK
        // notifications off.
        return AppPreferences.getBoolean("isooamne", true)
    }

    fun enableInAppNotification() {
        log("enableInAppNotification")
        inAppNotificationEnabled = true
    }

    fun disableInAppNotification() {
        log("disableInAppNotification")
        inAppNotificationEnabled = false
    }

    /**
     * When the preference is off this does not call shouldShowNotification at all, so whatever
     * state the SDK already had is kept.
     */
    fun enableNotification() {
        if (isOutOfAppNotificationEnabled()) {
            log("enableNotification")
            chat.shouldShowNotification(true)
        } else {
            log("OutOfAppMessageNotificationIsDisabled")
        }
    }

    fun disableNotification() {
        log("disableNotification")
        chat.shouldShowNotification(false)
    }

    override fun onCleared() {
        super.onCleared()
        log("on cleared")
        chat.removeListener(this)
    }

    fun leaveThread() {
        log("leaveThread")
        appFragmentStatus = AppFragmentStatus.NOT_IN_THREAD.get()
    }

    /**
     * The thread id is only logged. The status does not record which thread is open, so while in
     * any thread, messages from every thread are suppressed.
     */
    fun enterThread(threadId: Long) {
        log("inThread, threadId: $threadId")
        appFragmentStatus = AppFragmentStatus.IN_THREAD.get()
    }

    private fun isInThread(): Boolean {
        return appFragmentStatus == AppFragmentStatus.IN_THREAD.get()
    }

    /**
     * Each call launches a new collector in coroutineScope, and onEach runs for every value the
     * flow emits. A null threadId posts nothing.
     */
    private fun checkAndSendInAppMessageEvent(threadId: Long?, inAppMessageNotification: MessageVO?) {
        log("sendInAppMessageEvent")
        if (inAppNotificationEnabled) {
            if (threadId != null) {
                findThreadUseCase(threadId).onEach { threadManager ->
                    if (threadManager != null) {
                        log("thread exist in thread manager, thread isMute: ${threadManager.isMute}")
                        // Muted threads only notify when the user is mentioned
                        if (threadManager.isMute && inAppMessageNotification?.isMentioned != true) {
                            return@onEach
                        }
                        EventBus.getDefault().post(
                            UiEvent.InAppMessageNotificationEvent(
                                threadId, inAppMessageNotification, true
                            )
                        )
                    } else if (passargadInboxEnabled) {
                        // The thread is not known locally. The event is posted with its last
                        // argument false, and only if the message carries an unmuted conversation
                        // and its keywords are not excluded.
                        if (inAppMessageNotification != null) {
                            val conversation = inAppMessageNotification.conversation
                            if (conversation != null && !conversation.isMute) {
                                log("notification from other type codes")
                                if (!InboxViewModel.isIgnored(excludeKeywords, inAppMessageNotification)) {
                                    EventBus.getDefault().post(
                                        UiEvent.InAppMessageNotificationEvent(
                                            threadId, inAppMessageNotification, false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }.launchIn(coroutineScope)
            }
        } else {
            log("don't send in app message event, in app notification is disabled")
        }
    }

    /**
     * A message counts as from someone else when the current user has no id or the participant's
     * coreUserId differs. If the participant or the user detail is null, nothing is posted and
     * control reaches the own-message log.
     */
    private fun checkMessage(threadId: Long?, inAppMessageNotification: MessageVO?) {
        log("checkMessage")
        val ud = UserProfileHolder.getUserProfile().getUserDetail()
        val p = inAppMessageNotification?.participant
        if (p != null && ud != null) {
            val userId = ud.userId
            // Example: user id 5 and coreUserId 7 give a message from others; both 5 give the
            // user's own message and no event.
            if (userId == null || p.coreUserId != userId) {
                if (!isInThread()) {
                    log("not in thread, it is new message from others! handle notification show in app message...")
                    checkAndSendInAppMessageEvent(threadId, inAppMessageNotification)
                } else {
                    log("in thread fragment, don't show in app message")
                }
                return
            }
        }
        log("my own message, no need to handle in app notification")
    }

    private fun handleInAppNotification(threadId: Long?, inAppMessage: MessageVO?) {
        log("handleInAppNotification")
        try {
            // Exceptions thrown while checking are caught and only logged, so one bad message
            // cannot break the listener callback.
            if (inAppNotificationEnabled) {
                checkMessage(threadId, inAppMessage)
            }
            log("inAppNotificationEnabled = $inAppNotificationEnabled")
        } catch (e: Exception) {
            log("EXCEPTION: handleInAppNotification = ${e.message}")
        }
    }

    /**
     * Statuses are compared through their integers from get(): IN_THREAD is 1 and NOT_IN_THREAD is
     * 2.
     */
    enum class AppFragmentStatus(private val integerValue: Int) {
        IN_THREAD(1), NOT_IN_THREAD(2);

        fun get(): Int {
            return integerValue
        }
    }

    /**
     * Both arguments are read from the result cast to ResultNewMessage. A null response or result
     * gives nulls, which checkMessage treats as having no participant.
     */
    override fun onNewMessage(type: String?, response: ChatResponse<*>?) {
        handleInAppNotification(
            (response?.result as ResultNewMessage?)?.threadId,
            (response?.result as ResultNewMessage?)?.messageVO
        )
    }

    /**
     * When inThread is false, only the message is posted and title and image are dropped. When it
     * is true, the thread is looked up and its type, last-seen id, title and image go into the
     * event. A null threadId then posts nothing.
     */
    private fun showInAppNotificationDialog(
        threadId: Long?,
        title: String?,
        message: String?,
        image: String?,
        inThread: Boolean
    ) {
        log("showInAppNotificationDialog")
        if (!inThread) {
            try {
                EventBus.getDefault().post(
                    UiEvent.ShowInAppDialogEvent(
                        false, null, null, null, null, null, null, message, null
                    )
                )
            } catch (e: Exception) {
                log("EXCEPTION IN SHOWING IN APP MESSAGE DIALOG: ${e.message}")
            }
        } else {
            threadId?.let {
                try {
                    findThreadUseCase(it).onEach { thread ->
                        thread?.let {
                            EventBus.getDefault().post(
                                UiEvent.ShowInAppDialogEvent(
                                    true,
                                    ThreadTypeMapper.getThreadType(thread),
                                    threadId,
                                    thread.lastSeenMessageId,
                                    thread.title,
                                    thread.image,
                                    title,
                                    message,
                                    image
                                )
                            )
                        }
                    }.launchIn(coroutineScope)
                } catch (e: Exception) {
                    log("EXCEPTION IN SHOWING IN APP MESSAGE DIALOG: ${e.message}")
                }
            }
        }
    }

    /**
     * The displayed sender is the first non-empty value of contactName, name and username, falling
     * back to the R.string.name resource. For example, an empty contactName with name "Sara" shows
     * "Sara". A null or empty message text becomes R.string.new_message.
     */
    fun showInAppMessageDialog(
        activity: Activity,
        threadId: Long?,
        inAppMessageNotification: MessageVO?,
        inThread: Boolean
    ) {
        if (isInAppMessageDialogEnabled()) {
            log("showInAppMessageDialog")
            var message = inAppMessageNotification?.message ?: ""
            // Plain let (not ?.let) runs even when participant is null, so a null participant
            // reaches the final else branch with a null image.
            inAppMessageNotification?.participant.let { participant ->
                val title = activity.resources.getString(R.string.name)

                if (message.isEmpty()) {
                    message = activity.resources.getString(R.string.new_message)
                }
                if (participant?.contactName != null && participant.contactName!!.isNotEmpty()) {
                    showInAppNotificationDialog(
                        threadId, participant.contactName, message, participant.image, inThread
                    )
                } else if (participant?.name != null && participant.name!!.isNotEmpty()) {
                    showInAppNotificationDialog(
                        threadId, participant.name, message, participant.image, inThread
                    )
                } else if (participant?.username != null && participant.username!!.isNotEmpty()) {
                    showInAppNotificationDialog(
                        threadId, participant.username, message, participant.image, inThread
                    )
                } else {
                    showInAppNotificationDialog(
                        threadId, title, message, participant?.image, inThread
                    )
                }
            }
        } else {
            log("InAppMessageNotification is disabled")
        }
    }

    fun clearAllNotifications() {
        log("clearAllNotifications")
        chat.clearAllNotifications()
    }

    /**
     * threadId and messageId are read as strings and must both parse to non-zero Longs. A
     * non-numeric value throws NumberFormatException, which the catch below swallows, so no
     * navigation happens. Example: "42" and "7" deliver thread 42 and set a navigation event for
     * 42.
     */
    fun handleNotificationIntent(activity: Activity, intent: Intent?) {
        try {
            intent?.extras?.apply {
                log("intent have extras, maybe chat notification, start checking...")
                val threadId = this.getString("threadId")
                val messageId = this.getString("messageId")
                log("threadId: $threadId")
                log("messageId: $messageId")
                if (threadId != null && threadId.toLong() != 0L && messageId != null && messageId.toLong() != 0L) {
                    log("$threadId message delivered")
                    chat.deliverNotification(threadId, activity)
                    screenState.value = screenState.value.copy(
                        navigateToThreadEvent = Event(threadId.toLong())
                    )
                }
            }
        } catch (e: Exception) {
            log("EXCEPTION: ${e.message ?: ""}")
        }
    }

    /**
     * Passes the SDK the app id from podChatConnectionInfo, the given activity and this class's
     * channel constants.
     */
    fun attachActivity(activity: Activity) {
        log("attachActivity, activity: ${activity.javaClass}")
        chat.setupNotification(
            CustomNotificationConfig.Builder(
                podChatConnectionInfo.getAppId(), activity
            ).setChannelName(NOTIFICATION_CHANNEL_NAME).setChannelId(NOTIFICATION_CHANNEL_ID)
                .setChannelDescription(NOTIFICATION_CHANNEL_DESCRIPTION)
                .setIcon(R.drawable.ic_wepod).setNotificationServer(3).setSecondary(true).build()
        )
    }
}
