package app

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.withResumed
import app.fetch.ChatParsingUtils
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.feature.authentication.common.GraphForgotPassword
import com.evridor.feature.deposit.common.GraphChargeWalletReceipt
import com.evridor.wepod.R
import com.evridor.wepod.common.pushnotification.PushNotificationHandler
import com.evridor.wepod.presentation.MainActivity
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/*
 * MainActivity's own callbacks and coroutine bodies, one class per kind, one body per index (the
 * index its call site passes). The continuation argument of the coroutine ones is the compiler's
 * slot, always null at the call.
 */

/** MainActivity's plain callbacks. */
class ActivityCallback(private val activity: MainActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Started by a link or a notification: once the session is settled, it is handled.
            0 -> activity.handleIntent(activity.intent)
            // The session has ended (LogoutEvent): the app starts again, at the splash.
            1 -> ActivityRestarter.restart(activity)
            // The password was reset (its message dismissed): the user signs in with the new one.
            2 -> activity.authenticationViewModel.startProcess(RequestLogin)
            // An error message confirmed: it only closes.
            3 -> Unit
            // The unexpected-error popup's button: the app starts again.
            4 -> ActivityRestarter.restart(activity)
        }
    }
}

/** An intent that arrived while a session step was under way, handled once it has ended. */
class DeferredIntentAction(
    private val activity: MainActivity,
    private val index: Int,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        when (index) {
            24 -> activity.handleIntent(intent)
        }
    }
}

/** MainActivity's coroutines started from onCreate, the chat's start and its notifications. */
class MainActivityJob(
    private val activity: MainActivity,
    private val continuation: Any?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // The chat was switched on (ChatInitEvent), or is on at the start: its notifications
            // are set up and it connects, as after a login.
            0, 2 -> {
                activity.setupChatNotification()
                activity.connectChat()
            }
            // Notifications just set up: shown only while the app is in the background.
            1 -> activity.chatNotificationViewModel.apply {
                chat.shouldShowNotification(!isInForeground)
            }
            // The in-app rating's timers (its timer is stopped in onPause).
            4 -> activity.inAppRateViewModel.prepare()
            // The banks' list: the cached one at once, the server's after a delay (V2's fetchBankInfo).
            6 -> activity.bankInfoHandler.startTimer()
            // The signed-in chat user's id ("lotid", cleared just before): a profile link to oneself
            // opens no profile.
            8 -> activity.chatViewModel.chatState.collect { state ->
                state.userInfo?.user?.let { PreferenceUtil.setLongValue("lotid", it.id) }
            }
        }
    }
}

/** The SSO return's forgot-password link: the forgot-password flow opens; the session stays as stored. */
class ActivityJob(
    private val activity: MainActivity,
    private val continuation: Any?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            10 -> {
                activity.withResumed { activity.navControllerOrNull()?.navigate(GraphForgotPassword.INSTANCE) }
                activity.authenticationViewModel.startProcess(CheckSession)
            }
        }
    }
}

/**
 * A push notification's intent (PushNotificationHandler builds them): once the app is in front,
 * its link opens, in the app or in a browser as its type says.
 */
class IntentJob(
    private val intent: Intent?,
    private val activity: MainActivity,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (intent?.getStringExtra("action") != "com.evridor.wepod.PUSH.NOTIFICATION") return
        val url = intent.getStringExtra("url") ?: return
        val external = when (intent.getStringExtra("type")) {
            PushNotificationHandler.Type.INTERNAL_LINK.value -> false
            PushNotificationHandler.Type.EXTERNAL_LINK.value -> true
            else -> return
        }
        activity.withResumed { activity.onEvent(AppEvent.OpenDeepLinkEvent(url, external, false)) }
    }
}

/** The wallet charge's return link (deposit://...): its receipt, from the link's query. */
class DepositResultTask(
    private val activity: MainActivity,
    private val isSuccess: Boolean,
    private val data: Uri,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            1 -> try {
                val message = if (isSuccess) {
                    activity.getString(R.string.increaseCreditDoneSuccessful)
                } else {
                    data.getQueryParameter("errorMessasge") ?: activity.getString(R.string.share_receipt_failure_message)
                }
                activity.navControllerOrNull()?.navigate(
                    GraphChargeWalletReceipt(
                        isSuccess,
                        data.getQueryParameter("quantity")?.toLongOrNull() ?: 0L,
                        message,
                        data.getQueryParameter("RefNumber"),
                        data.getQueryParameter("IssuanceDate")
                    )
                )
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * Shows a new message of the default chat as the in-app chat dialog (ShowChatInAppMessageEvent),
 * with its thread's kind, title and image, as ChatNotificationViewModel's in-app dialog step
 * (showInAppNotificationDialog, which needs the view model this call does not pass) does;
 * no cached thread shows nothing.
 */
class NewMessageNotifier(
    private val typeCode: String?,
    private val threadId: Long,
    private val senderName: String?,
    private val text: String?,
    private val image: String?,
    private val continuation: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val thread = value as? Thread ?: return
        val threadType = when {
            thread.partner == 2678594L -> ThreadType.SUPPORT.get()
            ChatParsingUtils.hasProviderService(thread) -> ThreadType.BOT.get()
            ChatParsingUtils.isSupportThread(thread) -> ThreadType.CHANNEL.get()
            ChatParsingUtils.isGroupThread(thread) -> ThreadType.GROUP.get()
            else -> ThreadType.DIRECT.get()
        }
        EventBus.getDefault().post(
            AppEvent.ShowChatInAppMessageEvent(
                typeCode, threadType, threadId, thread.lastSeenMessageId, thread.title, thread.image,
                senderName, text, image
            )
        )
    }
}
