/*
 * Shows a short-lived chat alert as a transparent dialog pinned to the top of the screen, drawing
 * one of two Compose screens depending on isMessageDialog. Callers pass content to
 * showNotification, which stores it in Compose-observed state and then either adds this fragment
 * to the activity or, if a show is already pending or visible, replays the sound and restarts the
 * auto-dismiss countdown. A Timer started in onCreateView dismisses the dialog after
 * displayDurationMillis on the UI thread. The button callbacks post EventBus events and dismiss.
 * isShowRequested stops the same fragment from being added twice until onDestroy clears it.
 */
package com.evridor.wepod.view.fragments.chat.notification

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.R
import com.evridor.wepod.StyleResources
import databinding.FragmentEmptyComposeBinding
import com.evridor.wepod.presentation.screens.chat.notification.ChatMessageDialogScreen
import com.evridor.wepod.presentation.screens.chat.notification.ChatNotificationDialogScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import events.ChatOpenEvent
import links.DeepLinkEvent
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class ChatInAppNotificationDialog : BaseDialogFragment() {

    private lateinit var chatNotificationViewModel: ChatNotificationViewModel

    /**
     * Set when showNotification first adds the fragment; while it is true, later calls only
     * refresh. It is cleared in onDestroy or when showing throws.
     */
    private var isShowRequested: Boolean = false
    /**
     * Fields read inside setContent are backed by mutableStateOf, so a showNotification call on a
     * visible dialog recomposes it with the new text.
     */
    private var isMessageDialog: Boolean by mutableStateOf(false)

    private var messageId: Long? = 0
    private var chatId: Long? = null
    private var messageType: Int? by mutableStateOf(1)
    private var title: String? by mutableStateOf(null)
    private var sender: String? by mutableStateOf(null)
    private var message: String? by mutableStateOf(null)
    private var payload: String? = null
    private var avatarUrl: String? by mutableStateOf(null)

    private var dismissTimer: Timer? = null
    /**
     * Auto-dismiss delay in milliseconds: 5000 hides the dialog five seconds after the timer
     * starts.
     */
    private var displayDurationMillis: Long = 5000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playNotificationSound()

        setStyle(
            STYLE_NORMAL,
            StyleResources.DialogFragmentChatInAppMessage
        )
        // Scoped to the activity, so this dialog shares the view model instance the host activity
        // uses.
        chatNotificationViewModel =
            ViewModelProvider(requireActivity())[ChatNotificationViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs before inflation because Window.requestFeature must come before the window's
        // content is set.
        setupWindow()

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose, container, false
        )

        // Keeps the composition alive until the view tree's lifecycle is destroyed, then disposes
        // it.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                if (isMessageDialog) {
                    ChatMessageDialogScreen(
                        messageType = messageType,
                        title = title,
                        sender = sender,
                        message = message,
                        avatarUrl = avatarUrl,
                        onClickPositiveBtn = {
                            postOpenChatEvent()
                            stopTimerAndDismiss()
                        },
                        onClickNegativeBtn = {
                            stopTimerAndDismiss()
                        }
                    )
                } else {
                    // Non-message variant: the first callback opens the inbox through a deep-link
                    // event, and the second only closes the dialog.
                    ChatNotificationDialogScreen(message, {
                        EventBus.getDefault()
                            .post(DeepLinkEvent("https://web.app.example/inbox", false))
                        stopTimerAndDismiss()
                    }, {
                        stopTimerAndDismiss()
                    })
                }
            }
        }

        // Each view creation starts a fresh countdown.
        startDismissTimer()

        return binding.root
    }

    /**
     * Cancels the timer first so a pending task cannot fire after this dismissal; exceptions from
     * dismiss are swallowed.
     */
    private fun stopTimerAndDismiss() {
        stopDismissTimer()
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun postOpenChatEvent() {
        // The current login state travels in the event so its receiver can decide how to open the
        // chat.
        val isLoggedIn = chatNotificationViewModel.isLoggedIn()
        EventBus.getDefault().post(
            ChatOpenEvent(
                messageType = messageType,
                messageId = messageId,
                isSilent = false,
                isLoggedIn = isLoggedIn,
                title = title,
                avatar = avatarUrl,
                chatId = chatId
            )
        )
    }

    private fun logDebug(message: String?) {
    }

    private fun playNotificationSound() {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Sound plays only in normal ringer mode, so silent and vibrate modes stay quiet.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            // MediaPlayer.create returns null when it cannot prepare the resource, hence the safe
            // calls. The var lets the completion listener release the player and drop its
            // reference once playback ends.
            var mediaPlayer: MediaPlayer? =
                MediaPlayer.create(context, R.raw.notification_sound)
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            mediaPlayer?.start()
        }
    }

    private fun setupWindow() {
        // Lets back presses and outside touches dismiss the dialog.
        isCancelable = true

        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            // Leaves the activity underneath undimmed.
            setDimAmount(0.0f)
            // The dialog window does not take input focus away from the activity behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )

            attributes.windowAnimations = StyleResources.ChatInAppMessageAnimation
            view?.invalidate()
        }
    }

    private fun startDismissTimer() {
        logDebug("start timer: dismiss dialog after $displayDurationMillis millis")
        // TimerTask runs on the Timer's background thread, so the dismissal is posted to the UI
        // thread.
        dismissTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    logDebug("dismiss: DONE")
                    try {
                        activity?.runOnUiThread {
                            // Acts only if this Timer is still the current one. Example: a refresh
                            // at 3 s replaces the timer, so an already queued task from the old
                            // one fails this check, and the dialog closes at 8 s instead of 5 s.
                            if (dismissTimer === this@apply) stopTimerAndDismiss()
                        }
                    } catch (e: Exception) {
                    }
                }
            }, displayDurationMillis)
        }
    }

    private fun stopDismissTimer() {
        try {
            logDebug("stop timer")
            dismissTimer?.cancel()
            // Clearing the reference also makes the identity check above fail for any task already
            // posted.
            dismissTimer = null
        } catch (e: Exception) {
            logDebug("stop timer exception: ${e.message}")
        }
    }

    /**
     * Stopping before starting keeps a single live timer per refresh.
     */
    private fun refreshNotification() {
        stopDismissTimer()
        playNotificationSound()
        startDismissTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Allows a later showNotification call to add the fragment again.
        isShowRequested = false
    }

    fun showNotification(
        activity: Activity,
        isMessageDialog: Boolean,
        messageType: Int?,
        messageId: Long?,
        chatId: Long?,
        title: String?,
        avatarUrl: String?,
        sender: String?,
        message: String,
        payload: String?
    ) {
        // Fields are assigned before showing so the first composition reads the new values.
        this.isMessageDialog = isMessageDialog
        this.messageType = messageType
        this.messageId = messageId
        this.chatId = chatId
        this.title = title
        this.sender = sender
        this.message = message
        this.payload = payload
        this.avatarUrl = avatarUrl
        try {
            if (!isShowRequested) {
                isShowRequested = true

                val dialog = dialog

                // A visible dialog only gets a new sound and countdown. Otherwise the fragment is
                // added under the tag "dialog". A non-AppCompatActivity makes the cast throw,
                // which the catch below handles.
                if (dialog != null && dialog.isShowing()) {
                    refreshNotification()
                } else {
                    (activity as AppCompatActivity).supportFragmentManager.beginTransaction().apply {
                        add(this@ChatInAppNotificationDialog, "dialog")
                        commit()
                    }
                }
            } else {
                // A show is already pending or active, so the countdown restarts instead of adding
                // a second copy.
                refreshNotification()
            }
        } catch (ex: Exception) {
            logDebug("show notification exception: ${ex.message}")
            // Clearing the flag lets the next call try to add the fragment again.
            isShowRequested = false
        }
    }
}
