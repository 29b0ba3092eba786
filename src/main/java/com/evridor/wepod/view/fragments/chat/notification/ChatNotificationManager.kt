/*
 * Decides how incoming chat messages reach the user, either as in-app events and dialogs or as
 * system notifications raised by the chat SDK. Two pieces of state gate the in-app path: the
 * enabled flag set by enable/disableInAppNotification, and the thread status set by
 * enterThread/leaveThread. A message flows from handleInAppNotification to checkMessage to
 * sendInAppMessageEvent, which looks up the thread and posts an InAppMessageEvent on the default
 * EventBus. showInAppMessageDialog is a separate entry point that turns a message into dialog
 * text. attachActivity gives the SDK a notification config, and handleNotificationIntent reads the
 * extras of a tapped notification, reports delivery and opens the thread.
 */
package com.evridor.wepod.view.fragments.chat.notification

import android.app.Activity
import android.content.Intent
import com.evridor.wepod.R
import com.evridor.wepod.podchat.system.PodChatConnectionInfo
import com.evridor.wepod.system.util.AppPreferences
import com.evridor.wepod.system.util.UserProfileHelper
import com.evridor.wepod.view.fragments.chat.system.ChatThreadManager
import com.evridor.wepod.view.fragments.chat.system.ThreadMapper
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.notification.CustomNotificationConfig
import org.greenrobot.eventbus.EventBus

/**
 * All SDK calls go through the injected Chat. Thread lookups use threadManager, and only the token
 * is read from podChatConnectionInfo.
 */
class ChatNotificationManager constructor(
    private val chat: Chat,
    private val threadManager: ChatThreadManager,
    private val podChatConnectionInfo: PodChatConnectionInfo
) {

    /**
     * Starts false, so no in-app event is posted until enableInAppNotification runs. It is checked
     * both in handleInAppNotification and again in sendInAppMessageEvent.
     */
    private var inAppNotificationEnabled = false
    /**
     * Set only by enterThread and cleared only by leaveThread. Other classes can read it but not
     * write it.
     */
    var currentThreadId: Long? = null
        private set
    /**
     * Holds the enum's integer rather than the enum itself. It starts as NOT_IN_THREAD, so
     * messages count as "outside a thread" until enterThread is called.
     */
    private var appFragmentStatus: Int = AppFragmentStatus.NOT_IN_THREAD.get()

    /**
     * Each status maps to a fixed integer, 1 or 2. appFragmentStatus stores that integer and
     * isInThread compares against it.
     */
    enum class AppFragmentStatus(private val integerValue: Int) {

        IN_THREAD(1), NOT_IN_THREAD(2);

        fun get(): Int = integerValue
    }

    fun enableInAppNotification() {
        log("enableInAppNotification")
        inAppNotificationEnabled = true
    }

    fun disableInAppNotification() {
        log("disableInAppNotification")
        inAppNotificationEnabled = false
    }

    fun attachActivity(activity: Activity) {
        log("attachActivity, activity: ${activity.javaClass}")
        // The config is built from the current connection token and the given activity, together
        // with the channel name, id, description and icon used for the notification channel.
        val customConfig = CustomNotificationConfig.Builder(
            podChatConnectionInfo.token,
            activity
        )
            .setChannelName("Sample chat notification channel")
            .setChannelId("wcncid")
            .setChannelDescription("Sample notification channel")
            .setIcon(R.drawable.ic_wepod)
            .setNotificationServer(3)
            .setSecondary(true)
            .build()

        // Runs on every attachActivity call, so the SDK receives a new config tied to the most
        // recently attached activity.
        chat.setupNotification(customConfig)
    }

    fun isInThread(): Boolean {
        return appFragmentStatus == ChatNotificationManager.AppFragmentStatus.IN_THREAD.get()
    }

    fun enterThread(threadId: Long) {
        log("inThread, threadId: $threadId")
        currentThreadId = threadId
        appFragmentStatus = ChatNotificationManager.AppFragmentStatus.IN_THREAD.get()
    }

    fun leaveThread() {
        log("leaveThread")
        currentThreadId = null
        appFragmentStatus = ChatNotificationManager.AppFragmentStatus.NOT_IN_THREAD.get()
    }

    /**
     * Does nothing unless the preference read by isInAppMessageEnabled is true. The text falls
     * back to the new_message string when the message is null or empty. The sender name is the
     * first non-empty value of contactName, name and username, or else the R.string.name text; for
     * example, an empty contactName and a set name gives the name.
     */
    fun showInAppMessageDialog(activity: Activity, threadId: Long?, messageVO: MessageVO?) {
        if (isInAppMessageEnabled()) {
            log("showInAppMessageDialog")
            val messageTxt: String? = messageVO?.message
            var messageText =
                if (messageTxt.isNullOrEmpty()) activity.resources.getString(R.string.new_message) else messageTxt
            val participant = messageVO?.participant
            var participantName: String = activity.resources.getString(R.string.name)
            participantName =
                if (participant?.contactName?.isNotEmpty() == true) participant.contactName
                else if (participant?.name?.isNotEmpty() == true) participant.name
                else if (participant?.username?.isNotEmpty() == true) participant.username
                else participantName
            val image = participant?.image

            showInAppNotificationDialog(activity, threadId, participantName, messageText, image)
        } else {
            log("InAppMessageNotification is disabled")
        }
    }

    private fun showInAppNotificationDialog(
        activity: Activity,
        threadId: Long?,
        participantName: String,
        messageText: String,
        participantImage: String?
    ) {
        log("showInAppNotificationDialog")

        // Any exception from the thread lookup or from showing the dialog is caught and logged
        // here, so it never reaches the caller.
        try {

            // A null threadId shows nothing. findThread gets only a found-callback, and the dialog
            // combines the thread's type (from ThreadMapper), last seen message id, title and
            // image with the sender's name, text and image.
            threadId?.let {
                threadManager.findThread(threadId, {
                    val chatThreadType = ThreadMapper.threadType(it)
                    createInAppDialog(activity)?.show(
                        activity,
                        chatThreadType,
                        threadId,
                        it.lastSeenMessageId,
                        it.title,
                        it.image,
                        participantName,
                        messageText,
                        participantImage
                    )
                })
            }

        } catch (e: Exception) {
            log("EXCEPTION IN SHOWING IN APP MESSAGE DIALOG: ${e.message}")
        }
    }

    /**
     * Shows a ThreadStarterDialog for the thread. Any failure while showing it is logged rather
     * than thrown.
     */
    private fun goToThread(activity: Activity, threadId: Long) {
        log("goToThread")
        try {
            createThreadStarterDialog(activity)?.show(activity, threadId)
        } catch (e: Exception) {
            log("EXCEPTION IN SHOWING THREAD STARTER DIALOG: ${e.message}")
        }
    }

    private fun createInAppDialog(activity: Activity): InAppMessageDialog? {
        return InAppMessageDialog()
    }

    private fun createThreadStarterDialog(activity: Activity): ThreadStarterDialog? {
        return ThreadStarterDialog()
    }

    fun handleNotificationIntent(activity: Activity, intent: Intent?) {
        try {
            if (intent?.extras != null) {

                log("intent have extras, maybe chat notification, start checking...")

                val threadId: String? = intent.extras?.getString("threadId")
                val messageId: String? = intent.extras?.getString("messageId")

                log("threadId: $threadId")
                log("messageId: $messageId")

                // Both extras arrive as strings and must parse to non-zero Longs. For example,
                // threadId "42" with messageId "0" is skipped. A non-numeric value makes toLong
                // throw, the catch below logs it, and no thread is opened.
                if (threadId != null && threadId.toLong() != 0L && messageId != null && messageId.toLong() != 0L) {
                    log(" $threadId message delivered")
                    // Delivery is reported with the string id before the thread dialog opens.
                    chat.deliverNotification(threadId)
                    goToThread(activity, threadId.toLong())
                }

            }
        } catch (e: Exception) {
            log("EXCEPTION: ${e.message}")
        }
    }

    fun handleInAppNotification(
        threadId: Long?,
        messageVO: MessageVO?
    ) {
        log("handleInAppNotification")
        try {
            // When the flag is off, the message is simply dropped apart from the log line.
            if (inAppNotificationEnabled) {
                log("inAppNotificationEnabled = $inAppNotificationEnabled")
                checkMessage(threadId, messageVO)
            } else {
                log("inAppNotificationEnabled = $inAppNotificationEnabled")
            }
        } catch (e: Exception) {
            log("EXCEPTION: handleInAppNotification = ${e.message}")
        }
    }

    private fun isInAppMessageEnabled(): Boolean {
        // Defaults to true, so the in-app dialog shows unless the preference has been explicitly
        // stored as false.
        return AppPreferences.getBoolean("isiamne", true)
    }

    /**
     * An event is sent only when the sender and the current profile are both known, the sender's
     * coreUserId differs from the profile's userId, and no thread is open. A missing participant
     * or profile falls through to the own-message branch.
     */
    private fun checkMessage(threadId: Long?, messageVO: MessageVO?) {
        log("checkMessage")

        val currentUserProfile = UserProfileHelper.currentUserProfile()
        val pName = messageVO?.participant
        if (pName != null && currentUserProfile != null) {
            // Only messages from other users are handled; anything else is treated as own message
            if (pName.coreUserId != currentUserProfile.userId) {
                // Being in any thread suppresses the event, even when the message belongs to a
                // different thread.
                if (!isInThread()) {

                    log("not in thread, it is new message from others! handle notification show in app message...")

                    sendInAppMessageEvent(threadId, messageVO)
                } else {
                    log("in thread fragment, don't show in app message")
                }
                return
            }
        }

        log("my own message, no need to handle in app notification")
    }

    /**
     * Public, so it checks the flag again for callers that bypass handleInAppNotification. The
     * event is posted only if the thread is found and is either not muted or the message mentions
     * the user. A muted thread with isMentioned true posts; a muted thread with a null message
     * does not.
     */
    fun sendInAppMessageEvent(threadId: Long?, messageVo: MessageVO?) {
        log("sendInAppMessageEvent")
        if (inAppNotificationEnabled) {
            threadId?.let { threadId ->
                threadManager.findThread(threadId, {
                    log("thread exist in thread manager, thread isMute: ${it.isMute}")
                    if (it.isMute.not() || messageVo?.isMentioned == true) {
                        EventBus.getDefault().post(InAppMessageEvent(threadId, messageVo))
                    }
                }, {
                    log("thread not exist in thread manager")
                })
            }
        } else {
            log("don't send in app message event, in app notification is disabled")
        }
    }

    fun enableNotification() {
        // When the out-of-app preference (default true) is false, the SDK's notification setting
        // is left as it was. disableNotification, by contrast, ignores the preference.
        if (isOutOfAppMessageEnabled()) {
            log("enableNotification")
            chat.shouldShowNotification(true)
        } else {
            log("OutOfAppMessageNotificationIsDisabled")
        }
    }

    private fun isOutOfAppMessageEnabled(): Boolean {
        return AppPreferences.getBoolean("isooamne", true)
    }

    fun disableNotification() {
        log("disableNotification")
        chat.shouldShowNotification(false)
    }

    fun clearAllNotifications() {
        log("clearAllNotifications")
        chat.clearAllNotifications()
    }

    fun unsubscribeFromPush() {
        log("unsubscribePushNotification")
        // Any exception from the SDK unsubscribe call is caught and discarded.
        try {
            chat.unsubscribePushNotification()
        } catch (e: Exception) {

        }
    }

    private fun log(message: String) {

    }
}
