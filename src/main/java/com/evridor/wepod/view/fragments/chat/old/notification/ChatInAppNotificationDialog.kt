/*
 * Shows an in-app banner at the top of the screen for an incoming chat message or a general
 * notification, and closes it automatically after a delay. Callers reuse one instance: the first
 * show call adds the dialog through the activity's fragment manager, and later calls made while it
 * is up only overwrite the displayed fields, replay the sound and restart the timer. The content
 * fields are Compose state, so the composable built in onCreateView redraws when show changes
 * them. The dismiss timer starts when the view is created and is stopped on each dismissal through
 * dismissDialog.
 */
package com.evridor.wepod.view.fragments.chat.old.notification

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
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.R
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.chat.notification.ChatMessageDialogScreen
import com.evridor.wepod.presentation.screens.chat.notification.ChatNotificationDialogScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.UiEvents
import databinding.FragmentEmptyComposeBinding
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class ChatInAppNotificationDialog : CalculatorResultArgs() {

    /**
     * Keeps the same fragment from being added twice; it is set before the transaction is
     * committed and cleared only in onDestroyView.
     */
    private var isDialogShown = false
    /**
     * Chooses between the chat message screen and the generic notification screen inside the
     * composable.
     */
    private var isChatMessage by mutableStateOf(false)
    private var timer: Timer? = null
    private var chatType: Int? by mutableStateOf(1)
    private var chatId: Long? = 0L
    private var messageId: Long? = null
    /**
     * Delay before automatic dismissal, restarted on each repeated show; 5_000L is five seconds.
     */
    private var dismissDelayMillis: Long = 5_000L
    private lateinit var notificationViewModel: ChatNotificationViewModel

    /**
     * Backed by Compose state, so updates from show while the banner is visible recompose the
     * content without recreating the view.
     */
    private var messageText: String? by mutableStateOf(null)
    private var title: String? by mutableStateOf(null)
    private var imageUrl: String? by mutableStateOf(null)
    private var sentTime: String? by mutableStateOf(null)
    private var link: String? = null
    private fun playNotificationSound() {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE ) as AudioManager
        // Sound plays only in normal ringer mode, so silent and vibrate modes stay quiet.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            var mediaPlayer: MediaPlayer? =
                MediaPlayer.create(context, R.raw.notification_sound)
            // The player resets and releases itself once playback completes, so each call creates
            // a player that lasts for one playback.
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            mediaPlayer?.start()
        }
    }

    private fun setupWindow() {
        isCancelable = true
        dialog?.window?.run {
            // Called from onCreateView, before the dialog receives its content view, because
            // window features must be requested before content is set.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.TOP)
            setDimAmount(0F) // handle the dim effect
            // Not focusable, so key input stays with the screen underneath and touches outside the
            // banner reach it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            attributes.windowAnimations = StyleIds.ChatInAppMessageAnimation
            view?.invalidate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sound for the first appearance; repeated shows play it again through resetDismissTimer.
        playNotificationSound()
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentChatInAppMessage)
        notificationViewModel =
            ViewModelProvider(requireActivity()).get(ChatNotificationViewModel::class.java)

    }

    fun show(
        activity: Activity,
        isChatMessage: Boolean,
        chatType: Int?,
        chatId: Long?,
        messageId: Long?,
        title: String?,
        sentTime: String?,
        imageUrl: String?,
        messageText: String,
        link: String?
    ) {
        // Fields are written before any showing check, so a banner that is already visible redraws
        // with the latest values.
        this.isChatMessage = isChatMessage
        this.chatType = chatType
        this.chatId = chatId
        this.messageId = messageId
        this.title = title
        this.imageUrl = imageUrl
        this.messageText = messageText
        this.link = link
        this.sentTime = sentTime

        try {
            // Example: the first call, with isDialogShown false, adds the fragment; a second call
            // before onDestroyView only restarts the timer and sound.
            if (!isDialogShown) {
                isDialogShown = true
                // If the flag is false but the dialog is still showing, the dialog is not added
                // again and the timer restarts instead.
                if (dialog?.isShowing != true) {
                    val transaction =
                        (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                    transaction.add(this, "dialog")
                    // Allows the add even after the activity has saved its state, at the cost of
                    // the add not being restored later.
                    transaction.commitAllowingStateLoss()
                } else
                    resetDismissTimer()
            } else {
                resetDismissTimer()
            }

        } catch (e: Exception) {
        }
    }

    private fun startDismissTimer() {
        log("start timer: dismiss dialog after $dismissDelayMillis millis")
        // Each timer is captured as current, so a task left from a replaced timer does nothing if
        // it still fires.
        val current = Timer()
        timer = current
        timer?.schedule(object : TimerTask() {
            override fun run() {
                log("dismiss: DONE")
                try {
                    // TimerTask runs on the Timer's background thread, so dismissal is posted to
                    // the UI thread; nothing happens if the fragment has no activity by then.
                    activity?.runOnUiThread { if (timer === current) dismissDialog() }
                } catch (e: Exception) {
                }
            }
        }, dismissDelayMillis)
    }

    private fun resetDismissTimer() {
        // Cancelling the old timer first leaves at most one dismissal pending.
        stopDismissTimer()
        playNotificationSound()
        startDismissTimer()
    }

    private fun stopDismissTimer() {
        try {
            log("stop timer")
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            log("stop timer exception: " + e.message.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    if (isChatMessage)
                        ChatMessageDialogScreen(
                            chatType = chatType,
                            title = title,
                            imageUrl = imageUrl,
                            messageText = messageText,
                            sendTime = sentTime,
                            onMessageClick = {
                                postOpenChatEvent()
                                dismissDialog()
                            },
                            onDismissClick = {
                                dismissDialog()
                            }
                        )
                    else ChatNotificationDialogScreen(
                        messageText = messageText,
                        onNotificationClick = {
                            EventBus.getDefault()
                                .post(UiEvents.OpenUrl("https://web.app.example/inbox", false))
                            dismissDialog()
                        },
                        onDismissClick = {
                            dismissDialog()
                        }
                    )
                }
            }
        }
        // The countdown starts once the content is built, so the delay is measured from when the
        // banner view exists.
        startDismissTimer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next show call add the dialog again after it has been dismissed.
        isDialogShown = false
    }

    private fun postOpenChatEvent() {
        EventBus.getDefault().post(UiEvents.OpenChat(chatId))
    }

    private fun dismissDialog() {
        // Stopping the timer first keeps a pending task from dismissing a second time.
        stopDismissTimer()
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun log(message: String) {
        // Logging is disabled.
    }
}
