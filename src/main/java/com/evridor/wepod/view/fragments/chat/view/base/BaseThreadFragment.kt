/*
 * Hosts one chat thread's screen: it shows the message history, sends text and attachments, plays
 * alert sounds and sends seen receipts. Data enters three ways. initThread stores the thread's id,
 * title and image and starts the history and detail requests. LiveData observers wired in
 * configNetworkStatus and bindView turn view-model results into binding flags and adapter
 * contents. Handlers registered on the default EventBus between onStart and onDestroy react to
 * new, edited, deleted and temporary messages and open player, gallery and download dialogs. The
 * threadDetailViewModel success path then calls loadHistory, and the historyResult observer feeds
 * the adapter and drives the seen and scroll logic.
 */
package com.evridor.wepod.view.fragments.chat.view.base

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ChannelThreadBinding
import com.evridor.wepod.ColorResources
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.RawResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.attachment.AttachmentPicker
import com.evridor.wepod.common.attachment.AttachmentPreviewDialog
import com.evridor.wepod.common.customview.WepodToolbar
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.ImageUrlUtil
import com.evridor.wepod.common.util.ListScrollUtils
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.common.util.runDelayed
import com.evridor.wepod.data.model.ThreadShareMessageModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.podchat.system.DisconnectedEvent
import com.evridor.wepod.data.podchat.system.NewMessageEvent
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentDownloadDialog
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentSendEvent
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentUploadDialog
import com.evridor.wepod.view.fragments.chat.enums.AttachmentType
import com.evridor.wepod.view.fragments.chat.system.ChatFileMetadata
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.system.PictureGalleryViewDialog
import com.evridor.wepod.view.fragments.chat.video.VideoPlayerDialog
import com.evridor.wepod.view.fragments.chat.view.bot.thread.BotDefaultCommandsFragment
import com.evridor.wepod.view.fragments.chat.view.detail.MentionUserSearchDialog
import com.evridor.wepod.view.fragments.chat.view.detail.ThreadDetailsDialog
import com.evridor.wepod.view.fragments.chat.view.emoji.EmojiClickEvent
import com.evridor.wepod.view.fragments.chat.view.emoji.EmojiFragment
import com.evridor.wepod.view.fragments.chat.viewmodel.GetHistoryViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SeenMessageViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendTextMessageViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.StartSignalMessageViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadDetailViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadParticipantsViewModel
import com.evridor.wepod.view.fragments.chat.voice.VoicePlayerDialog
import com.evridor.wepod.view.fragments.chat.voice.VoiceRecordedEvent
import com.evridor.wepod.view.fragments.chat.voice.VoiceRecorderBottomSheet
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson
import events.ChatOpenEvent
import events.MentionEvent
import events.MessageDeletedEvent
import events.MessageEditedEvent
import events.MessageMetadataEvent
import events.PictureGalleryEvent
import events.TemporaryFileEvent
import events.VideoPlayerEvent
import events.VoicePlayerEvent
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Open base class: subclasses can swap the adapter, metadata, signal text, toolbar and upload
 * behaviour through the open methods, while the lifecycle wiring and event handling stay here.
 */
open class BaseThreadFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and set to null in onDestroyView, so every use goes through a safe
     * call and does nothing while no view exists.
     */
    protected var binding: ChannelThreadBinding? = null
        private set
    /**
     * Created lazily in onCreateView and dropped in onDestroyView, so each new view gets a fresh
     * adapter that starts empty until history arrives again.
     */
    protected var adapter: BaseMessageAdapter? = null
        private set
    lateinit var util: AppHelper
    protected lateinit var historyViewModel: GetHistoryViewModel
        private set
    protected lateinit var threadParticipantsViewModel: ThreadParticipantsViewModel
        private set
    lateinit var chatThreadsViewModel: ChatThreadsViewModel
    lateinit var chatViewModel: ChatViewModel

    /**
     * Read once when the fragment is constructed, so a profile change made later is not seen by
     * the new-message and seen-receipt checks that use it.
     */
    private val currentUser: UserProfileModel? = AppFlags.getUserProfile()
    protected val gson = Gson()
    private var isFirstLoad = true
    /**
     * Set only by loadHistory and cleared by the first LOADING state that follows, so that one
     * load shows the full history spinner and later loads show the smaller "more" spinner.
     */
    private var isLoadingHistory = false
    /**
     * Raised when this user sends something or a message arrives while the list is at the bottom;
     * handleSeenMessage consumes it on the next history result to decide on scrolling.
     */
    var seenCheckPending = false
    /**
     * Becomes true after the first history result handled with hasMoreHistory false; until then
     * share handling and the first-id comparison run, and resetFragment posts nothing.
     */
    private var isParticipantsLoaded = false
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel
    private lateinit var startSignalMessageViewModel: StartSignalMessageViewModel
    private lateinit var seenMessageViewModel: SeenMessageViewModel
    private lateinit var threadDetailViewModel: ThreadDetailViewModel
    private lateinit var inputMethodManager: InputMethodManager
    private val disconnectTimeoutSeconds: Int = 10
    /**
     * Epoch milliseconds of the first disconnect seen while hasMoreHistory is false; 0 means no
     * disconnect is pending, and observeChatState puts it back to 0 after measuring.
     */
    private var disconnectTime: Long = 0
    protected var threadType: Int = 0
        private set
    protected var threadId: Long = 0L
        private set
    /**
     * Id of the last message already seen when the thread opened; the history observer stops
     * walking at it and can move it back when it points past the loaded messages.
     */
    protected var lastSeenMessageId: Long = 0L
        private set
    /**
     * Id of the latest message from another user that got a seen receipt in this session, so later
     * history results stop walking there instead of sending it again.
     */
    private var lastMessageId: Long = 0L
    protected var threadTitle: String? = null
        private set
    protected var threadImage: String? = null
        private set
    /**
     * Counts thread-detail failures. It only grows, so at most three retries happen over the
     * fragment's life before the spinner is hidden.
     */
    private var configRetryCount = 0
    private val maxConfigRetries = 3
    private var participantsRetryCount = 0
    private val maxParticipantsRetries = 3
    /**
     * Both panel fragments are kept as instances and added to or removed from the same container
     * by tag; the tag lookup, not these fields, decides whether a panel is showing.
     */
    private var emojiFragment: EmojiFragment? = null
    private var emojiFragmentTag = "EmojiFragment"
    private var botCommandsFragment: BotDefaultCommandsFragment? = null
    private var botCommandsFragmentTag = "BotDefaultCommandsFragment"
    /**
     * Share request given to initThread; handleShareMessage consumes it once on the first live
     * history result and then clears it.
     */
    private var shareMessageModel: ThreadShareMessageModel? = null

    /**
     * Order matters here: the view models from onCreate must exist before configNetworkStatus and
     * bindView attach observers, and the binding must be inflated before updateViews and the
     * listeners touch it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (adapter == null) {
            adapter = createAdapter()
        }
        if (emojiFragment == null) {
            emojiFragment = EmojiFragment.newInstance()
        }
        if (botCommandsFragment == null) {
            // Captures threadId as it stands when this instance is made; onDestroyView drops it,
            // so the next view gets an instance built with the current id.
            botCommandsFragment = BotDefaultCommandsFragment.newInstance(threadId)
        }
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_base_thread, container, false)
        // updateViews also registers the back-press callback, so it has to run after the binding
        // exists and while a view lifecycle owner is available.
        updateViews()
        configNetworkStatus()
        bindView()
        setupToolbarListener()
        return binding?.root
    }

    /**
     * Back press closes the emoji panel first, then the bot panel, and only then navigates up.
     * updateViews calls this each time, so every call adds another callback tied to the view
     * lifecycle, and the dispatcher gives the press to the most recently added enabled one.
     */
    private fun registerBackPressCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEmojiVisible()) {
                    hideEmojiFragment()
                } else if (isBotCommandsVisible()) {
                    removeBotCommandsFragment()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * A panel counts as visible when a child fragment with its tag is attached; a commit still
     * pending is not yet found by this lookup.
     */
    private fun isEmojiVisible(): Boolean {
        return childFragmentManager.findFragmentByTag(emojiFragmentTag) != null
    }

    private fun isBotCommandsVisible(): Boolean {
        return childFragmentManager.findFragmentByTag(botCommandsFragmentTag) != null
    }

    /**
     * Disables the toolbar and sets its icon from threadImage, with threadTitle passed along; a
     * tap on the icon opens the details dialog, which only shows while connected.
     */
    private fun setupToolbar() {
        binding?.setToolbarEnabled(false)
        binding?.let { ChatThreadHelper.setToolbarIcon(it.toolbar.toolbarIcon, threadImage, threadTitle) }
        binding?.toolbar?.toolbarIcon?.setOnClickListener { openThreadDetails() }
    }

    private fun focusInputAndShowKeyboard() {
        binding?.threadInput?.input?.requestFocus()
        inputMethodManager.showSoftInput(binding?.threadInput?.input, 0)
    }

    /**
     * Drops view-bound objects so they are rebuilt on the next onCreateView; observers registered
     * with viewLifecycleOwner end with the view at the same time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        emojiFragment = null
        botCommandsFragment = null
        adapter = null
        binding = null
    }

    /**
     * Runs from initThread before any history load; it only selects the thread in
     * historyViewModel.
     */
    private fun fetchInitialHistory() {
        historyViewModel.selectHistoryThread(threadId)
    }

    private fun onScrollButtonClick(view: View) {
        scrollToBottom()
    }

    /**
     * Sends only while the chat screen state is connected and the trimmed input is non-empty;
     * otherwise the tap is ignored and the text stays in the box.
     */
    private fun onSendButtonClick(view: View) {
        if (chatViewModel.screenState.value.isConnected() && isInputNotEmpty()) {
            sendTextMessage(1, getInputText(), getMetaData())
        }
    }

    private fun onAttachButtonClick(view: View) {
        showAttachmentDialog()
    }

    private fun onVoiceButtonClick(view: View) {
        util.showBottomSheet(requireActivity(), VoiceRecorderBottomSheet.newInstance())
    }

    /**
     * The button toggles the emoji panel. Opening it hides the keyboard so the panel and keyboard
     * do not compete for the space under the input.
     */
    private fun onEmojiButtonClick(view: View) {
        if (!isEmojiVisible()) {
            showEmojiFragment()
            hideKeyboard()
        } else {
            hideEmojiFragment()
        }
    }

    private fun onBotButtonClick(view: View) {
        if (!isBotCommandsVisible()) {
            addBotCommandsFragment()
            hideKeyboard()
        } else {
            removeBotCommandsFragment()
        }
    }

    /**
     * Gaining focus closes both panels so the keyboard can take their place; losing focus changes
     * nothing.
     */
    private fun onInputFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideEmojiFragment()
            removeBotCommandsFragment()
        }
    }

    private fun onInputClick(view: View) {
        hideEmojiFragment()
        removeBotCommandsFragment()
    }

    /**
     * Empty by default; the result is sent with text messages and, as a string, with uploads and
     * shared text, so subclasses can attach thread-specific data.
     */
    open fun getMetaData(): JSONObject = JSONObject()

    /**
     * Sends through sendTextMessageViewModel and adds the same message to historyViewModel right
     * away. The uniqueId returned by the send call is passed into the history request, and the box
     * is cleared before either call runs.
     */
    protected fun sendTextMessage(
            messageType: Int,
            message: String?,
            metaData: JSONObject
    ) {
        logDebug("callSendMessageApi: messageType: $messageType, message: $message, metaData: $metaData")
        clearInput()
        // Makes the next history result scroll to the bottom through handleSeenMessage.
        seenCheckPending = true

        val uniqueId = sendTextMessageViewModel.sendTextMessage(threadId, messageType, message, metaData)
        historyViewModel.sendHistoryRequest(threadId, messageType, message, metaData, false, false, uniqueId)
        scrollToBottom()
    }

    /**
     * Messages for this thread go into the history with a sound; messages for other threads raise
     * a notification unless the sender's core user id equals the current user's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewMessageEvent) {
        if (event.threadId == threadId) {
            logDebug("Message added event, threadId: ${event.threadId}, messageId: ${event.message?.id}")

            val message = event.message
            // Nothing happens while the list state is unset or the event has no message, so no
            // sound plays and the message is not added here.
            if (binding?.listState != null && message != null) {
                val scrolledUp = binding?.scrolledUp
                // At the bottom (scrolledUp false), the next history result triggers the scroll
                // check. Scrolled up or unknown (null), someone else's message lights the
                // new-message indicator instead.
                if (scrolledUp != null && !scrolledUp) {
                    seenCheckPending = true
                } else if (adapter?.isOwnMessage(message) != true) {
                    binding?.setNewMessageIndicator(true)
                }

                // The own-message check picks the sound: bubble_2 for this user's messages and
                // bubble_1 for others. Both play only in normal ringer mode.
                if (adapter?.isOwnMessage(message) == true) {
                    playNotificationSound(RawResources.bubble_2)
                } else {
                    playNotificationSound(RawResources.bubble_1)
                }

                historyViewModel.addHistoryMessage(message)
            }
        } else {
            // Any exception while raising the notification is swallowed, so a bad message for
            // another thread does not break this screen.
            try {
                if (event.message?.participant != null &&
                    currentUser != null &&
                    event.message?.participant?.coreUserId != currentUser.userId) {
                    chatNotificationViewModel.onNewMessage(event.threadId, event.message)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Replaces the message only when the event's thread matches the open one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEditedEvent) {
        logDebug("message edited event")
        if (threadId == event.threadId) {
            historyViewModel.replaceHistoryMessage(event.message)
        }
    }

    /**
     * The message id alone selects what historyViewModel removes; no thread comparison is made
     * here, unlike the edit handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageDeletedEvent) {
        logDebug("message deleted event")
        event.id?.let { historyViewModel.removeHistoryMessage(it) }
    }

    /**
     * Starts the disconnect timer only while hasMoreHistory is false and no timer is running, so
     * repeated disconnects keep the first timestamp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DisconnectedEvent) {
        if (!historyViewModel.hasMoreHistory() && disconnectTime == 0L) {
            logDebug("disconnected, reset fragment timer started, resets in ${disconnectTimeoutSeconds} seconds if chat ready not meet")
            disconnectTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * A temporary file message for this thread is added with type 11, the same type the picker
     * uses for files, with empty metadata and the event's resend flag and uniqueId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TemporaryFileEvent) {
        logDebug("add temporary file message")
        if (threadId == event.threadId) {
            seenCheckPending = true
            historyViewModel.sendHistoryRequest(
                event.threadId,
                11,
                event.message,
                JSONObject(),
                event.isResend,
                true,
                event.uniqueId
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MentionEvent) {
        util.showDialog(requireActivity(), MentionUserSearchDialog.newInstance(threadId, event.participant))
    }

    /**
     * Inserts the emoji at the cursor's start position. With a selection, the selected text stays
     * in place and the emoji goes in front of it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmojiClickEvent) {
        logDebug("EmojiClickEvent event, message: ${event.emoji}}")
        val editable = binding?.threadInput?.input?.text
        if (editable != null) {
            val index = binding?.threadInput?.input?.selectionStart ?: 0
            editable.insert(index, event.emoji)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AttachmentSendEvent) {
        logDebug("AttachmentSendEvent event, messageType: ${event.type}, message: ${event.message}}")
        showAttachmentUpload(event.type, event.uri, event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoiceRecordedEvent) {
        logDebug("VoiceRecordedEvent event, messageType: ${event.messageType}")
        showAttachmentPreview(event.messageType, event.uri)
    }

    /**
     * With an id, the adapter's copy of the message is used even if the event also carries one,
     * because the elvis branch runs only when the id is null. With neither, nothing opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageMetadataEvent) {
        event.id?.let {
            openMetadataAttachment(adapter?.getMessageById(it))
        } ?: run {
            if (event.message != null) {
                openMetadataAttachment(event.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PictureGalleryEvent) {
        if (event.message != null) {
            showPictureGallery(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoicePlayerEvent) {
        if (event.message != null) {
            openVoicePlayer(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoPlayerEvent) {
        if (event.message != null) {
            openVideoPlayer(event.message)
        }
    }

    /**
     * The picker callback maps file picks to preview type 11 and gallery or camera picks to type
     * 7; any other type returned opens no preview.
     */
    fun showAttachmentDialog() {
        AttachmentPicker.showAttachments(
                requireActivity(),
                { messageType, uri ->
                    logDebug("attachment finished, messageType: $messageType")
                    if (messageType == AttachmentType.FILE.get()) {
                        showAttachmentPreview(11, uri)
                    } else if (messageType == AttachmentType.GALLERY.get() || messageType == AttachmentType.CAMERA.get()) {
                        showAttachmentPreview(7, uri)
                    }
                },
                true,
                true,
                true,
                null,
                null,
                null
        )
    }

    /**
     * Shown from a coroutine on the view lifecycle scope, so the dialog is not shown once the view
     * has been destroyed.
     */
    private fun showAttachmentPreview(
            messageType: Int,
            uri: Uri?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            util.showDialog(requireActivity(), AttachmentPreviewDialog.newInstance(messageType, uri))
        }
    }

    /**
     * The upload dialog gets the thread id, type, uri, caption and the current metadata as a JSON
     * string. Subclasses can override it to upload differently.
     */
    open fun showAttachmentUpload(
            messageType: Int,
            uri: Uri?,
            message: String?
    ) {
        util.showDialog(
            requireActivity(),
            AttachmentUploadDialog.newInstance(threadId, messageType, uri, message, null, getMetaData().toString()),
        )
    }

    /**
     * The URL comes from the metadata's url first, then from the hash through ImageUrlUtil, and is
     * empty when both are missing or the metadata does not parse. The dialog opens in every case.
     */
    private fun openVoicePlayer(message: MessageVO?) {
        val metadata = ChatThreadHelper.parseMetadata(message?.metadata)
        val hash = metadata?.hash
        val url = metadata?.url ?: if (hash != null) ImageUrlUtil.getImageUrl(hash) else ""
        util.showDialog(requireActivity(), VoicePlayerDialog.newInstance(url))
    }

    private fun openVideoPlayer(message: MessageVO?) {
        val metadata = ChatThreadHelper.parseMetadata(message?.metadata)
        val hash = metadata?.hash
        val url = metadata?.url ?: if (hash != null) ImageUrlUtil.getImageUrl(hash) else ""
        util.showDialog(requireActivity(), VideoPlayerDialog.newInstance(message?.id, url))
    }

    /**
     * Opens the download dialog only when the message's metadata parses; otherwise the event is
     * dropped without feedback.
     */
    private fun openMetadataAttachment(message: MessageVO?) {
        ChatThreadHelper.parseMetadata(message?.metadata)?.let { openDownloadDialog(it) }
    }

    /**
     * The dialog is shown first and the message is set afterwards on the same instance.
     */
    private fun showPictureGallery(message: MessageVO?) {
        PictureGalleryViewDialog.newInstance().also {
            util.showDialog(requireActivity(), it)
            it.setMessage(message)
        }
    }

    /**
     * A download needs the file hash; without it an alert toast is shown and no dialog opens.
     */
    private fun openDownloadDialog(metadata: ChatFileMetadata) {
        metadata.hash?.let { hash ->
            util.showDialog(
                requireActivity(),
                AttachmentDownloadDialog.newInstance(
                    metadata.name,
                    hash,
                    metadata.size
                ),
            )
        } ?: run {
            NotificationUtil.showToast(requireActivity().getString(StringRes.hash_code_is_null), ToastType.ALERT)
        }
    }

    private fun loadThreadDetails() {
        // Skips the request while one is already LOADING, so the retry and polling paths cannot
        // stack duplicate detail calls.
        if (threadDetailViewModel.threadDetailState.value == RequestStatus.LOADING.get()) return
        threadDetailViewModel.loadThreadDetail(threadId)
    }

    private fun loadThreadParticipants() {
        threadParticipantsViewModel.loadParticipants(threadId)
    }

    open fun createAdapter(): BaseMessageAdapter {
        return BaseMessageAdapter()
    }

    fun isInputNotEmpty(): Boolean {
        // Whitespace-only text counts as empty, which hides the send state and blocks sending.
        return binding?.threadInput?.input?.text?.trim().toString().length > 0
    }

    protected fun getInputText(): String {
        return binding?.threadInput?.input?.text.toString()
    }

    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding?.root?.windowToken, 0)
    }

    /**
     * The list is newest-first, so position 0 is the bottom. The 50 ms delay lets a message just
     * handed to the history reach the list before the scroll.
     */
    fun scrollToBottom() {
        runDelayed(50L) {
            recyclerView?.scrollToPosition(0)
        }
    }

    fun clearInput() {
        binding?.threadInput?.input?.setText("")
    }

    /**
     * Nothing plays in silent or vibrate mode. Each sound gets its own MediaPlayer, released when
     * playback completes; create can return null, and then nothing plays.
     */
    private fun playNotificationSound(sound: Int) {
        val audioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, sound)
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            mediaPlayer?.start()
        }
    }

    fun postDelayed(
            delaySeconds: Long,
            doNext: () -> Unit
    ) {
        // Converts seconds to milliseconds on the main looper, so 4 gives a 4000 ms delay. The
        // callback is not tied to the fragment's lifecycle and can run after the view is gone.
        Handler(Looper.getMainLooper()).postDelayed({ doNext() }, delaySeconds * 1000)
    }

    fun logDebug(txt: String) {
        // No-op.
    }

    /**
     * Collects the screen state only while the view is at least STARTED. On reconnect the
     * disconnect timer is checked: disconnected at t=0 and reconnected at 12.5 s gives 12 whole
     * seconds, above 10, so the thread is reset; at 10.9 s it gives 10, and nothing resets.
     */
    private fun observeChatState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.screenState.collect { state ->
                    // Resets the thread if the chat was disconnected for too long
                    if (state.isConnected() && disconnectTime != 0L) {
                        val elapsedSeconds = (Calendar.getInstance().timeInMillis - disconnectTime) / 1000
                        if (elapsedSeconds > disconnectTimeoutSeconds) {
                            resetFragment()
                        }
                        // Cleared whether or not a reset ran, so the next DisconnectedEvent can
                        // start a new timer.
                        disconnectTime = 0L
                    }
                }
            }
        }
    }

    /**
     * Null whenever the binding is null, so callers such as the delayed scroll do nothing after
     * the view is destroyed.
     */
    protected val recyclerView: RecyclerView?
        get() = binding?.threadList?.recyclerView

    /**
     * Runs on creation and again for each thread-detail result, pushing the current type and title
     * into the binding and rebuilding the toolbar icon.
     */
    open fun updateViews() {
        binding?.setThreadType(threadType)
        binding?.setThreadTitle(threadTitle)
        setupToolbar()
        registerBackPressCallback()
    }

    /**
     * Swaps the emoji button to a close icon and adds the panel under its tag. Exceptions from the
     * transaction, such as committing after state is saved, are swallowed.
     */
    private fun showEmojiFragment() {
        try {
            emojiFragment?.let { fragment ->
                binding?.threadInput?.emojiIcon?.setImageResource(DrawableRes.ic_remove_black_24dp)
                childFragmentManager
                        .beginTransaction()
                        .add(IdRes.container_extra_items, fragment, emojiFragmentTag)
                        .commit()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Removing a fragment that is not attached is harmless, so focus and click handlers call this
     * without checking visibility first.
     */
    private fun hideEmojiFragment() {
        try {
            emojiFragment?.let { fragment ->
                binding?.threadInput?.emojiIcon?.setImageResource(DrawableRes.ic_emoji)
                childFragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commit()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Uses the same container as the emoji panel; the two are tracked separately by tag, so both
     * can be attached together if both buttons are used.
     */
    private fun addBotCommandsFragment() {
        try {
            botCommandsFragment?.let { fragment ->
                childFragmentManager
                    .beginTransaction()
                    .add(IdRes.container_extra_items, fragment, botCommandsFragmentTag)
                    .commit()
            }
        } catch (_: Exception) {
        }
    }

    private fun removeBotCommandsFragment() {
        try {
            botCommandsFragment?.let { fragment ->
                childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Hides the keyboard and closes at most one panel, the emoji panel taking priority, because
     * the when stops at the first true branch.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
        when {
            isEmojiVisible() -> hideEmojiFragment()
            isBotCommandsVisible() -> removeBotCommandsFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        chatNotificationViewModel.onFragmentResumed(threadId)
    }

    /**
     * Registration lasts from onStart until onDestroy, so events keep arriving while the fragment
     * is stopped, and the handlers rely on null-safe binding access.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Clears the history and tells the activity-scoped notification model this screen is gone
     * before unregistering from the bus.
     */
    override fun onDestroy() {
        historyViewModel.clearHistoryMessages()
        chatNotificationViewModel.onFragmentDestroyed()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The thread-list, chat and notification view models are scoped to the activity and shared
     * with other screens; the rest are scoped to this fragment and end with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatThreadsViewModel = ViewModelProvider(requireActivity())[ChatThreadsViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        threadDetailViewModel = ViewModelProvider(this)[ThreadDetailViewModel::class.java]
        threadParticipantsViewModel = ViewModelProvider(this)[ThreadParticipantsViewModel::class.java]
        sendTextMessageViewModel = ViewModelProvider(this)[SendTextMessageViewModel::class.java]
        seenMessageViewModel = ViewModelProvider(this)[SeenMessageViewModel::class.java]
        startSignalMessageViewModel = ViewModelProvider(this)[StartSignalMessageViewModel::class.java]
        historyViewModel = ViewModelProvider(this)[GetHistoryViewModel::class.java]
        chatNotificationViewModel = ViewModelProvider(requireActivity())[ChatNotificationViewModel::class.java]
    }

    /**
     * Attaches observers to the view lifecycle, so they are added again for each new view. Every
     * state maps to binding flags, and the failure branches retry with a 4 s delay.
     */
    open fun configNetworkStatus() {
        sendTextMessageViewModel.sendTextResult.observe(viewLifecycleOwner, { callState ->
            when (callState) {
                RequestStatus.LOADING.get() -> {
                    binding?.setSendLoading(true)
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding?.setSendLoading(false)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding?.setSendLoading(false)
                }
            }
        })

        historyViewModel.historyLoadState.observe(viewLifecycleOwner, { loadState ->
            when (loadState) {
                RequestStatus.LOADING.get() -> {
                    // Only the first LOADING after loadHistory shows the full history spinner;
                    // every other LOADING, such as loading older pages, shows the "more" spinner.
                    if (isLoadingHistory) {
                        isLoadingHistory = false
                        binding?.setHistoryLoading(true)
                    } else {
                        binding?.setMoreLoading(true)
                    }
                }

                // Success hides both spinners and marks content ready; failure hides them but
                // leaves content-ready unchanged.
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding?.setHistoryLoading(false)
                    binding?.setMoreLoading(false)
                    binding?.setContentReady(true)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding?.setHistoryLoading(false)
                    binding?.setMoreLoading(false)
                }
            }
        })

        // A successful detail load starts the history load 2 s later. A failure retries
        // fetchThreadDetails after 4 s up to three times, then hides the thread spinner.
        threadDetailViewModel.threadDetailState.observe(viewLifecycleOwner, { threadCallState ->
            when (threadCallState) {
                RequestStatus.LOADING.get() -> {
                    binding?.setThreadLoading(true)
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    // The thread spinner is not cleared on success here; only the final failure
                    // branch turns it off.
                    postDelayed(2L) {
                        loadHistory()
                    }
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    if (configRetryCount < maxConfigRetries) {
                        configRetryCount++
                        postDelayed(4L) {
                            fetchThreadDetails()
                        }
                    } else {
                        binding?.setThreadLoading(false)
                    }
                }
            }
        })

        // Participant loading mirrors the detail retry: failures retry after 4 s up to three
        // times, then the spinner is hidden.
        threadParticipantsViewModel.participantsState.observe(viewLifecycleOwner, { participantsCallState ->
            when (participantsCallState) {
                RequestStatus.LOADING.get() -> {
                    binding?.setParticipantsLoading(true)
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding?.setParticipantsLoading(false)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    if (participantsRetryCount < maxParticipantsRetries) {
                        participantsRetryCount++
                        postDelayed(4L) {
                            fetchThreadParticipants()
                        }
                    } else {
                        binding?.setParticipantsLoading(false)
                    }
                }
            }
        })
    }

    /**
     * Wires the input watcher, scroll listeners and button handlers, then starts the chat-state
     * collector and the detail and history observers. Subclasses can override it, but must keep
     * these wirings.
     */
    open fun bindView() {
        binding?.threadInput?.input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The send state uses trimmed text, but the typing signal fires on any non-empty text,
            // spaces included, once per edit.
            override fun afterTextChanged(editable: Editable?) {
                binding?.setInputNotEmpty(editable?.trim().toString().length > 0)
                if (editable.toString().length > 0) {
                    startSignalMessageViewModel.startSignalMessage(threadId, 1)
                }
            }
        })

        recyclerView?.apply {
            // Item animations are off, so the list is not animated when history results replace
            // its contents.
            itemAnimator = null
            this@apply.adapter = this@BaseThreadFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!isLoadingHistory) {
                        // When the list reaches its end while no full load is running and
                        // hasMoreHistory is false, historyViewModel.cancelHistoryLoad is called.
                        val layoutManager = recyclerView.layoutManager!!
                        // Loads older messages when the list is scrolled to its end
                        if (ListScrollUtils.isScrolledToEnd(layoutManager, dy) && !isChatReady()) {
                            historyViewModel.cancelHistoryLoad()
                        }
                    }
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // At position 0 the scroll button and new-message indicator are hidden at
                    // once. Elsewhere the button appears after 1 s, and only if the list is still
                    // away from 0 then.
                    val layoutManager = this@BaseThreadFragment.recyclerView?.layoutManager as LinearLayoutManager?
                    if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                        binding?.setFabVisible(false)
                        binding?.setNewMessageIndicator(false)
                    } else {
                        runDelayed(1000L) {
                            if (layoutManager?.findFirstVisibleItemPosition() != 0) {
                                binding?.setFabVisible(true)
                            }
                        }
                    }
                }
            })
        }

        // Each control is bound to a private handler by function reference, so all input goes
        // through the checks in those handlers.
        binding?.threadList?.scrollButton?.setOnClickListener(::onScrollButtonClick)
        binding?.threadInput?.sendButton?.setOnClickListener(::onSendButtonClick)
        binding?.threadInput?.attachButton?.setOnClickListener(::onAttachButtonClick)
        binding?.threadInput?.voiceButton?.setOnClickListener(::onVoiceButtonClick)
        binding?.threadInput?.emojiIcon?.setOnClickListener(::onEmojiButtonClick)
        binding?.threadInput?.botButton?.setOnClickListener(::onBotButtonClick)
        binding?.threadInput?.input?.setOnFocusChangeListener(::onInputFocusChanged)
        binding?.threadInput?.input?.setOnClickListener(::onInputClick)
        observeChatState()

        // A loaded thread model overwrites the title and image given to initThread and refreshes
        // the views, which also re-registers the back callback.
        threadDetailViewModel.threadDetailResult.observe(viewLifecycleOwner, { threadModel ->
            if (threadModel != null) {
                threadTitle = threadModel.title
                threadImage = threadModel.image
                updateViews()
            }
        })

        // Each history result is handled in live mode when hasMoreHistory is false, and in cache
        // mode with the history spinner otherwise. The adapter always gets the list, and the
        // newest message then drives the scroll decision.
        historyViewModel.historyResult.observe(viewLifecycleOwner, { messages ->
            messages?.let { msgs ->
                if (!isChatReady()) {
                    logDebug("live mode")
                    logDebug("size: ${msgs.size}")
                    // Runs once, on the first live result. If the adapter's top id differs from
                    // the new top id, the list jumps to the bottom; when either side is empty no
                    // scroll happens.
                    if (!isParticipantsLoaded) {
                        handleShareMessage()
                        val oldId = adapter?.itemCount?.takeIf { it > 0 }?.let { adapter?.getMessage(0)?.id }
                        val newId = msgs.takeIf { it.isNotEmpty() }?.get(0)?.id
                        if (oldId != null && newId != null && oldId != newId) {
                            scrollToBottom()
                        }
                    }
                    isParticipantsLoaded = true
                    // The empty state is set only while the adapter holds nothing, so later empty
                    // results do not replace a list already on screen.
                    if ((adapter?.itemCount ?: 0) == 0) {
                        binding?.setEmptyState(msgs.size == 0)
                    }

                    // Walks newest-first over messages the adapter does not yet hold, stopping at
                    // the seen marker. With ids [105 own, 104 other, 103] and lastSeenMessageId
                    // 103, 105 is skipped as own and 104 gets the seen call.
                    if (msgs.size > 0 && currentUser != null) {
                        for (i in msgs.indices) {
                            val message = msgs[i]
                            if (adapter?.containsMessage(message) == true) {
                                continue
                            }
                            if (message.id == lastSeenMessageId || message.id == lastMessageId) {
                                logDebug("seenMessage: no need to call seen")
                                break
                            }
                            // Ownership is compared by username here, while the new-message
                            // handler compares core user ids.
                            if (message.participant != null && message.participant.username != currentUser.username) {
                                logDebug("seenMessage: messageId:${message.id}, text: ${message.message}")
                                updateLastMessageId(message)
                                break
                            }
                        }
                    }

                    // Repairs the seen marker. With lastSeenMessageId 200 and a first new message
                    // of 150, 200 is greater, so the marker drops to 150. Reaching the marker
                    // itself stops the walk unchanged.
                    for (i in msgs.indices) {
                        val message = msgs[i]
                        if (adapter?.containsMessage(message) == true) {
                            continue
                        }
                        if (message.id == lastSeenMessageId) {
                            break
                        }
                        if (lastSeenMessageId > message.id) {
                            logDebug("seenMessage: broken seen message, replacing")
                            lastSeenMessageId = message.id
                            break
                        }
                    }
                } else {
                    logDebug("cache mode")
                    binding?.setHistoryLoading(true)
                }
                // The whole list is handed to the adapter, replacing what it showed.
                adapter?.setMessages(msgs)
                if ((adapter?.itemCount ?: 0) > 0) {
                    // Exceptions from the seen and scroll step are swallowed so a failure there
                    // does not stop the observer.
                    try {
                        handleSeenMessage(msgs[0])
                    } catch (_: java.lang.Exception) {
                    }
                }

                for (i in 0 until (adapter?.itemCount ?: 0)) {
                    if (isFirstLoad) logDebug("position: $i" + "viewType: ${adapter?.getViewTypeAt(i)}, message: ${adapter?.getMessage(i)?.message} response: ${gson.toJson(adapter?.getMessage(i))}")
                }
            }
        })
    }

    /**
     * Acts only when a check is pending and then clears it. Scrolled up, it scrolls only for this
     * user's own message or one without a participant; at the bottom or unknown, it always
     * scrolls.
     */
    private fun handleSeenMessage(recentMessage: MessageVO) {
        if (seenCheckPending) {
            when (binding?.scrolledUp) {
                true -> {
                    if (recentMessage.participant != null) {
                        AppFlags.getUserProfile()?.let { userProfile ->
                            if (recentMessage.participant.coreUserId == userProfile.userId) {
                                scrollToBottom()
                            }
                        }
                    } else {
                        scrollToBottom()
                    }
                }

                false -> {
                    scrollToBottom()
                }
                else -> {
                    scrollToBottom()
                }
            }
            seenCheckPending = false
        }
    }

    /**
     * A share is honoured only if requested less than 20 s ago; 15 s ago acts, 25 s ago is
     * dropped. Text is sent at once; a photo or file opens the picker pre-filled. The model is
     * cleared in every case.
     */
    private fun handleShareMessage() {
        logDebug("handleShareMessage")
        shareMessageModel?.let {
            val deltaSeconds = (Calendar.getInstance().timeInMillis - it.requestTime) / 1000
            if (deltaSeconds < 20L) {
                if (it.text != null) {
                    sendTextMessage(1, it.text, getMetaData())
                } else if (it.photo != null || it.file != null) {
                    AttachmentPicker.showAttachments(
                            requireActivity(),
                            { messageType, uri ->
                                logDebug("attachment finished, messageType: $messageType")
                                when {
                                    messageType == AttachmentType.FILE.get() -> {
                                        showAttachmentPreview(11, uri)
                                    }

                                    messageType == AttachmentType.GALLERY.get() || messageType == AttachmentType.CAMERA.get() -> {
                                        showAttachmentPreview(7, uri)
                                    }
                                }
                            },
                            false,
                            false,
                            false,
                            it.photo,
                            it.file
                    )
                }
            }
        }
        shareMessageModel = null
    }

    /**
     * Returns historyViewModel.hasMoreHistory; true selects cache mode in the history observer and
     * blocks the disconnect timer.
     */
    protected fun isChatReady(): Boolean {
        return historyViewModel.hasMoreHistory()
    }

    /**
     * Returns the adapter's findPosition result for the id, or null when no adapter exists.
     */
    protected fun getItemViewType(id: Long?): Int? {
        return adapter?.findPosition(id)
    }

    /**
     * Scrolls so the item sits one third down the screen; a root height of 1800 px gives a 600 px
     * offset. Without a layout manager nothing happens.
     */
    protected fun scrollToPosition(position: Int) {
        val layoutManager: LinearLayoutManager = recyclerView?.layoutManager as LinearLayoutManager? ?: return
        layoutManager.scrollToPositionWithOffset(position, (binding?.root?.height ?: 0) / 3)
    }

    /**
     * Always reloads the thread list. The sticky open event, built with the current thread data
     * and signal text, is posted only after the first live history result.
     */
    fun resetFragment() {
        logDebug("reset fragment")
        chatThreadsViewModel.reloadThreads()
        if (isParticipantsLoaded) {
            EventBus.getDefault().postSticky(
                ChatOpenEvent(
                    threadType,
                    threadId,
                    false,
                    true,
                    threadTitle,
                    threadImage,
                    null,
                    getSignalText(),
                    null,
                    true,
                    null
                )
            )
        }
    }

    /**
     * Null by default; subclasses supply the text carried by the sticky open event in
     * resetFragment.
     */
    open fun getSignalText(): String? {
        return null
    }

    /**
     * Fades the item from the focus colour to transparent over the given duration. Only items
     * currently laid out have a view; for any other position nothing happens.
     */
    protected fun highlightMessage(position: Int, duration: Long) {
        findViewAtPosition(position)?.let { view ->
            val colors = intArrayOf(
                    ContextCompat.getColor(requireActivity(), ColorResources.bg_focused_message),
                    ContextCompat.getColor(requireActivity(), ColorResources.transparent)
            )
            ValueAnimator().apply {
                setIntValues(*colors)
                setEvaluator(ArgbEvaluator())
                addUpdateListener { animator -> setAnimatedBackground(view, animator) }
                setDuration(duration)
                start()
            }
        }
    }

    /**
     * The reverse fade, transparent to the focus colour over a fixed 200 ms, which leaves the item
     * highlighted.
     */
    protected fun unhighlightMessage(position: Int) {
        findViewAtPosition(position)?.let { view ->
            val colors = intArrayOf(
                    ContextCompat.getColor(requireActivity(), ColorResources.transparent),
                    ContextCompat.getColor(requireActivity(), ColorResources.bg_focused_message)
            )
            ValueAnimator().apply {
                setIntValues(*colors)
                setEvaluator(ArgbEvaluator())
                addUpdateListener { animator -> setAnimatedHighlight(view, animator) }
                setDuration(200L)
                start()
            }
        }
    }

    private fun findViewAtPosition(position: Int): View? {
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
        return layoutManager?.findViewByPosition(position)
    }

    private fun setAnimatedHighlight(
            view: View,
            valueAnimator: ValueAnimator
    ) {
        view.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    private fun setAnimatedBackground(
            view: View,
            valueAnimator: ValueAnimator
    ) {
        view.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    private fun openThreadDetails() {
        if (chatViewModel.screenState.value.isConnected()) {
            util.showDialog(
                requireActivity(),
                ThreadDetailsDialog.newInstance(threadId)
            )
        }
    }

    /**
     * Returns at once once the fragment is destroyed, since the delayed calls posted by
     * postDelayed outlive it.
     */
    private fun fetchThreadDetails() {
        // Polls every 4 s until the chat is connected or the fragment is destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (chatViewModel.screenState.value.isConnected()) {
            loadThreadDetails()
        } else {
            postDelayed(4L) {
                fetchThreadDetails()
            }
        }
    }

    private fun loadHistory() {
        isLoadingHistory = true
        historyViewModel.loadHistoryFromOffset(20, threadId)
    }

    /**
     * When not connected, the load is retried once after 4 s without checking the connection
     * again.
     */
    fun fetchThreadParticipants() {
        if (chatViewModel.screenState.value.isConnected()) {
            loadThreadParticipants()
        } else {
            postDelayed(4L) {
                loadThreadParticipants()
            }
        }
    }

    /**
     * Posts to the UI thread so callers on other threads can focus the input and raise the
     * keyboard.
     */
    fun focusInputOnUiThread() {
        requireActivity().runOnUiThread {
            focusInputAndShowKeyboard()
        }
    }

    /**
     * Resets the toolbar before setting the listener. Its back button navigates up directly,
     * without closing open panels as the back-press callback does.
     */
    open fun setupToolbarListener() {
        binding?.toolbar?.reset()
        binding?.toolbar?.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onTitleClick(view: View) {
                openThreadDetails()
            }

            override fun onBackClick(view: View) {
                findNavController().navigateUp()
            }

            override fun onDetailsClick(view: View) {
                openThreadDetails()
            }
        })
    }

    /**
     * Sends nothing for a message already marked seen; otherwise marks the thread seen in the
     * shared thread list and sends a receipt with the message id and its participant's id.
     */
    private fun sendSeenIfNeeded(message: MessageVO) {
        if (!message.isSeen) {
            chatThreadsViewModel.markThreadSeen(threadId)
            seenMessageViewModel.sendSeenMessage(message.id, message.participant.id)
        }
    }

    /**
     * Must run after onCreate, since fetchInitialHistory uses historyViewModel, which is set
     * there. The detail fetch is scheduled 3 s later when asked for or when the title is missing,
     * and the history selection runs at once.
     */
    fun initThread(
            fetchThreadDetailOnStart: Boolean,
            type: Int,
            id: Long,
            lastSeenMessageId: Long,
            title: String?,
            image: String?,
            model: ThreadShareMessageModel?
    ) {
        threadType = type
        threadId = id
        this.threadTitle = title
        this.threadImage = image
        this.lastSeenMessageId = lastSeenMessageId
        this.shareMessageModel = model

        logDebug("onCreateView: FETCH_THREAD_DETAIL_ON_START: $fetchThreadDetailOnStart")
        logDebug("onCreateView: THREAD_ID: $id")
        logDebug("onCreateView: TITLE: $title")
        logDebug("onCreateView: IMAGE: $image")
        logDebug("onCreateView: LAST_SEEN_MESSAGE_ID: $lastSeenMessageId")
        logDebug("onCreateView: FROM_SHARE: ${model != null}")

        if (fetchThreadDetailOnStart || title.isNullOrEmpty()) {
            postDelayed(3L) {
                fetchThreadDetails()
            }
        }

        fetchInitialHistory()
    }

    /**
     * Recording the id first means later history results stop their seen walk at this message even
     * when no receipt was needed.
     */
    private fun updateLastMessageId(message: MessageVO) {
        lastMessageId = message.id
        sendSeenIfNeeded(message)
    }
}
