/*
 * Runs a chat thread screen: a message list with pagination, an input bar that sends text and
 * attachments, and a header filled from thread details. setupThread must store the adapter and
 * thread values, and L0 must create the view models, before onCreateView runs, because
 * onCreateView reads these lateinit fields. Changes arrive through callbacks registered with
 * i(q0(), ...): history lists go to the adapter, and status codes switch the binding's loading
 * flags. EventBus events on the main thread add incoming messages to the history view model or
 * open dialogs. One main-looper Handler runs delayed fetches and retries, and Q0 clears it.
 */
package com.evridor.wepod.view.fragments.chat.system

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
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

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evridor.wepod.R
import com.evridor.wepod.podchat.system.MessageAddedEvent
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.podchat.system.ThreadManager
import com.evridor.wepod.system.attachment.CropOptions
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.util.UserInfoHolder
import com.evridor.wepod.system.util.delay
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentPreviewDialog
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentSendDialog
import com.evridor.wepod.view.fragments.chat.attachment.AttachmentSendEvent
import com.evridor.wepod.view.fragments.chat.attachment.JoinThreadDialog
import com.evridor.wepod.view.fragments.chat.enums.AttachmentType
import com.evridor.wepod.view.fragments.chat.viewmodel.GetHistoryViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SeenMessageViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendTextMessageViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadDetailViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadParticipantsViewModel
import com.evridor.wepod.view.fragments.chat.voice.VoiceRecorderBottomSheet
import com.fennolin.podchat.mainmodel.MessageVO
import com.google.gson.Gson

import databinding.FragmentBaseThreadBinding

import javax.inject.Inject

import messaging.MessageContentFactory
import messaging.VoiceRecordedEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import picker.AttachmentPickerDialog

/**
 * Open base class for thread screens; subclasses can override bindView, observeViewModels,
 * setupToolbar, getMetaData and sendAttachmentMessage, and should call super where they depend on
 * the wiring done here.
 */
open class BaseThreadFragment : BaseFragment() {
    /**
     * Stays false, so the history callback skips its per-position dump loop.
     */
    private var debugEnabled = false

    @Inject
    lateinit var podChatManager: PodChatManager

    @Inject
    lateinit var threadManager: ThreadManager

    @Inject
    lateinit var util: AppUtil

    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Set true by fetchHistory and cleared when a history list arrives; while true, the scroll
     * listener never calls loadMore, and a LOADING status shows the initial spinner instead of the
     * load-more one.
     */
    private var isLoadingHistory = false
    /**
     * Becomes true only when a non-empty list arrives while adapter.g() is 0; until then every
     * connection-state callback calls fetchHistory again.
     */
    private var hasInitialHistory = false
    private var threadType: Int? = null

    /**
     * Stays 0 until setupThread sets it; every fetch and send uses it.
     */
    protected var threadId: Long = 0L
        private set
    private var threadTitle: String? = null
    private var threadImage: String? = null
    /**
     * Failure counters for the two retry loops in observeViewModels; each loop allows at most 3
     * retries, 4 seconds apart, before it turns its spinner off.
     */
    private var threadDetailRetryCount = 0
    private var participantsRetryCount = 0
    private val maxThreadDetailRetries = 3
    private val maxParticipantsRetries = 3

    protected val gson: Gson = Gson()

    private lateinit var threadDetailViewModel: ThreadDetailViewModel
    protected lateinit var threadParticipantsViewModel: ThreadParticipantsViewModel
        private set
    protected lateinit var historyViewModel: GetHistoryViewModel
        private set
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var seenMessageViewModel: SeenMessageViewModel

    protected lateinit var binding: FragmentBaseThreadBinding
        private set

    protected lateinit var adapter: ThreadMessageAdapter
        private set
    protected val messageList: RecyclerView get() = binding.messageList.recycler

    /**
     * Set before a message is sent or added while the list sits at the bottom; the next history
     * list with entries scrolls the list once and clears it.
     */
    private var scrollPending: Boolean = false

    /**
     * Runs postDelayed work on the main thread; Q0 removes every pending callback, so queued
     * retries do not run after it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A null message or metadata that fromJsonString cannot turn into a result ends the call with
     * no dialog.
     */
    private fun handleMessageMetadata(vo: MessageVO?) {
        val metadataParser =
            fromJsonString(vo?.metadata) ?: return
        showHashCodeDialog(metadataParser)
    }

    private fun showMessageDialog(vo: MessageVO?) {

        val dialog = MessageDialogFactory.build(
            messageId = vo?.id,
            content = vo?.message,
            metadata = vo?.metadata
        )

        util.showDialog(requireActivity(), dialog)
    }

    /**
     * Example: the user is scrolled up and another participant's message arrives, so there is no
     * scroll but the flag still resets; if their own message arrives, the list scrolls to the
     * bottom.
     */
    private fun scrollForFirstMessage(vo: MessageVO) {
        if (!scrollPending) return
        // While the user is scrolled up, only their own messages pull the list down
        if (binding.getScrolledUp() == true && vo.participant != null) {
            if (vo.participant.coreUserId == UserInfoHolder.getUser().userId) {
                scrollToBottom()
            }
        } else {
            scrollToBottom()
        }
        scrollPending = false
    }

    /**
     * Only unseen messages from other users get a seen receipt. A message with no participant
     * gets none.
     */
    private fun markMessageSeen(vo: MessageVO) {
        if (vo.participant != null && vo.participant.coreUserId != UserInfoHolder.getUser().userId && !vo.isSeen) {
            sendSeenMessage(vo)
        }
    }

    /**
     * With no hash, a red toast is shown and no join dialog opens; name and threadId are passed on
     * as they are, even when null.
     */
    private fun showHashCodeDialog(parsed: ParsedMetadata) {
        val hash = parsed.hash ?: run {
            ToastUtil.show(
                content = requireActivity().getString(R.string.hash_code_is_null),
                icon = R.drawable.circle_red
            )
            return
        }
        val targetThreadId = parsed.threadId
        util.showDialog(
            requireActivity(),
            JoinThreadDialog.newInstance(
                name = parsed.name,
                hash = hash,
                threadId = targetThreadId,
            )
        )
    }

    /**
     * The link is null when the message or its metadata is null, and the dialog is still shown
     * with that null.
     */
    private fun showShareDialog(vo: MessageVO?) {
        val link = fromJsonString(vo?.metadata)?.link
        util.showDialog(
            requireActivity(),
            MessageContentFactory.newInstance(link)
        )
    }

    /**
     * Called from onCreateView with the values from setupThread and again each time thread details
     * arrive.
     */
    private fun bindThreadHeader() {
        binding.setThreadType(threadType)
        binding.setThreadTitle(threadTitle)
        bindToolbarIcon()
    }

    private fun bindToolbarIcon() {
        loadThreadImage(binding.toolbar.toolbarIcon, threadImage, threadTitle)
    }

    /**
     * The new-message flag clears at once, while the j1(0) call runs after delay(50).
     */
    fun scrollToBottom() {
        delay(50) { messageList.j1(0) }
        binding.setHasNewMessage(false)
    }


    /**
     * Creates the five view models scoped to this fragment; observeViewModels and bindView read
     * them in onCreateView, so they must exist before then.
     */
    override fun L0(savedInstanceState: Bundle?) {
        super.L0(savedInstanceState)
        threadDetailViewModel = ViewModelProvider(this).get(ThreadDetailViewModel::class.java)
        threadParticipantsViewModel = ViewModelProvider(this).get(ThreadParticipantsViewModel::class.java)
        sendTextMessageViewModel =
            ViewModelProvider(this).get(SendTextMessageViewModel::class.java)
        seenMessageViewModel = ViewModelProvider(this).get(SeenMessageViewModel::class.java)
        historyViewModel = ViewModelProvider(this).get(GetHistoryViewModel::class.java)
    }

    open fun bindView() {
        binding.inputLayout.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed first, so input made only of spaces keeps send disabled.
                binding.setSendEnabled(s?.trim().toString().isNotEmpty())
            }
        })

        // The item animator is set to null before the adapter is attached.
        messageList.setItemAnimator(null)
        messageList.adapter = adapter

        messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Prevent multiple calls
                if (!isLoadingHistory) {
                    if (PaginationUtils.shouldLoadMore(recyclerView.layoutManager!!, dy)) {
                        historyViewModel.loadMore()
                    }
                }
            }
        })

        messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //if last item is visible the scrool down button should be GONE.
                if ((messageList.layoutManager as LinearLayoutManager).Z1() == 0) {
                    binding.setShowScrollDown(false)
                } else {
                    delay(1000) {
                        binding.setShowScrollDown((messageList.layoutManager as LinearLayoutManager).Z1() != 0)
                    }
                }
            }
        })

        binding.messageList.scrollDownButton.setOnClickListener {
            scrollToBottom()
        }

        binding.inputLayout.sendButton.setOnClickListener {
            // Does nothing while disconnected or when the input is blank; the text is sent
            // untrimmed as message type 1, with getMetaData's object.
            if (podChatManager.isConnected() && hasInputText()) {
                val message = getMessageText()
                val metaData = getMetaData()
                callSendMessageApi(1, message, metaData)
            }
        }

        binding.inputLayout.attachButton.setOnClickListener {
            showAttachmentDialog()
        }

        binding.inputLayout.voiceButton.setOnClickListener {
            val dialog = VoiceRecorderBottomSheet.newInstance()
            util.showBottomSheet(requireActivity(), dialog)
        }

        // Each connection-state change updates the connection-lost banner and, until a first
        // non-empty history list has arrived, asks for history again.
        podChatManager.connectionState().i(q0(), {
            binding.setConnectionLost(!podChatManager.isConnected())
            if (!hasInitialHistory) {
                fetchHistory()
            }
        })

        historyViewModel.history().i(q0(), { list ->
            list?.let {
                // Read before submitMessages, so it shows whether the adapter was empty before
                // this list.
                val hasAdapterMessages = adapter.g() != 0
                if (!hasAdapterMessages && it.size > 0) {
                    hasInitialHistory = true
                }

                log("List Observed")
                isLoadingHistory = false

                // The empty-state flag is only updated while the adapter is empty; later empty
                // lists do not show the empty state over existing messages.
                if (adapter.g() == 0) {
                    binding.setListEmpty(it.size == 0)
                }
                if (it.size > 0) {
                    // Only the first element of the list is checked and, if not seen, passed to
                    // markMessageSeen.
                    val isSeen =
                        adapter.isSeen(it[0])

                    if (!isSeen) {
                        markMessageSeen(it[0])
                    }
                }

                adapter.submitMessages(it)

                // Scrolls only if scrollPending is set, so plain page loads do not move the list.
                if (adapter.g() > 0) {
                    scrollForFirstMessage(list[0])
                }

                for (i in 0 until adapter.g()) {
                    if (debugEnabled)
                        log("position: $i" + "viewType: ${adapter.i(i)}, message: ${adapter.getMessageAt(i).message} response: ${gson.toJson(adapter.getMessageAt(i))}")

                }
            }
        })

        // A non-null detail replaces the title and image and redraws the header; a null value is
        // ignored.
        threadDetailViewModel.threadDetail().i(q0(), {
            it?.let {
                threadTitle = it.title
                threadImage = it.image
                bindThreadHeader()
            }
        })
    }

    /**
     * The offset is a third of the height of binding.s(); for example, 1800 px gives 600.
     */
    protected fun scrollToPosition(position: Int) {
        (messageList.layoutManager as LinearLayoutManager).z2(
            position,
            binding.s().height / 3
        )
    }

    fun setScrollPending(value: Boolean) {
        this.scrollPending = value
    }

    /**
     * Must be called before onCreateView, since bindView attaches this adapter to the list.
     */
    fun setupThread(
        fetchThreadDetailsOnStart: Boolean,
        adapter: ThreadMessageAdapter,
        threadType: Int,
        threadId: Long,
        threadTitle: String?,
        threadImage: String?
    ) {
        this.adapter = adapter
        this.threadType = threadType
        this.threadId = threadId
        this.threadTitle = threadTitle
        this.threadImage = threadImage

        log("onCreateView: FETCH_THREAD_DETAIL_ON_START: $fetchThreadDetailsOnStart")
        log("onCreateView: THREAD_ID: $threadId")
        log("onCreateView: TITLE: $threadTitle")
        log("onCreateView: IMAGE: $threadImage")

        // Details are fetched 3 seconds later when asked for, or when no title was given (null or
        // empty), so the header can be filled.
        if (fetchThreadDetailsOnStart || threadTitle.isNullOrEmpty()) {
            postDelayed(3) {
                fetchThreadDetails()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        inputMethodManager =
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager

        val layoutId = R.layout.fragment_base_thread

        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )

        // The header is drawn from setupThread's values before the callbacks are registered;
        // bindView comes after observeViewModels and then the toolbar is set up.
        bindThreadHeader()
        observeViewModels()
        bindView()
        setupToolbar()
        return binding.s()
    }

    open fun setupToolbar() {
        binding.toolbar.initView()
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClick(view: View) {
                n2()
            }
        })
    }

    /**
     * Unregisters from EventBus, which i1 registers, and drops all pending delayed callbacks
     * before super.Q0.
     */
    override fun Q0() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        super.Q0()
    }

    fun focusInput() {
        // Posted to the UI thread, so it can be called from any thread.
        requireActivity().runOnUiThread {
            binding.inputLayout.messageInput.requestFocus()
            inputMethodManager.showSoftInput(binding.inputLayout.messageInput, 0)
        }
    }

    fun hasInputText(): Boolean {
        return binding.inputLayout.messageInput.text.toString().trim().isNotEmpty()
    }

    /**
     * The order matters: the input is cleared, scrollPending is set so the list jumps to the new
     * entry, and a pending entry is added to history before the send request goes out.
     */
    protected fun callSendMessageApi(messageType: Int, message: String?, metaData: JSONObject) {
        log("callSendMessageApi: messageType: $messageType, message: $message, metaData: $metaData")
        clearInput()
        scrollPending = true
        historyViewModel.addPendingMessage(messageType, message, metaData)
        sendTextMessageViewModel.sendMessage(threadId, messageType, message, metaData)
    }

    /**
     * The delay argument is the fade length in milliseconds; if no view is laid out at that
     * position, nothing happens.
     */
    protected fun highlightMessage(position: Int, delay: Long) {

        val view = getViewAtPosition(position)

        if (view != null) {
            val colorFrom = ContextCompat.getColor(requireActivity(), R.color.bg_focused_message)
            val colorTo = ContextCompat.getColor(requireActivity(), R.color.transparent)

            val colorAnimation = ValueAnimator()
            colorAnimation.setIntValues(colorFrom, colorTo)
            colorAnimation.setEvaluator(ArgbEvaluator())
            colorAnimation.addUpdateListener {
                view.setBackgroundColor(it.animatedValue as Int)
            }
            colorAnimation.duration = delay
            colorAnimation.start()
        }
    }

    fun clearInput() {
        binding.inputLayout.messageInput.setText("")
    }

    override fun b1() {
        super.b1()
        hideKeyboard()
    }

    open fun observeViewModels() {

        // Only the send button's progress flag follows the send status; success and failure both
        // just clear it.
        sendTextMessageViewModel.status().i(q0(), {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setSendingMessage(true)

                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setSendingMessage(false)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setSendingMessage(false)
                }
            }
        })

        historyViewModel.status().i(q0(), {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    // history loading can be initial load or from load more api
                    if (isLoadingHistory) {
                        //initial load
                        binding.setLoadingInitial(true)
                    } else {
                        //loadMore
                        binding.setLoadingMore(true)
                    }
                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoadingMore(false)
                    binding.setLoadingInitial(false)
                    // Set only on success; a failure just hides both spinners.
                    binding.setHistoryLoaded(true)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoadingMore(false)
                    binding.setLoadingInitial(false)
                }
            }
        })

        threadDetailViewModel.status().i(q0(), {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setThreadDetailLoading(true)

                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    // The spinner stays visible for 2 more seconds after success.
                    postDelayed(2) {
                        binding.setThreadDetailLoading(false)
                    }
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    // Example: the first three failures each queue fetchThreadDetails after 4
                    // seconds; the fourth failure hides the spinner instead.
                    if (threadDetailRetryCount < maxThreadDetailRetries) {
                        threadDetailRetryCount++
                        postDelayed(4) { fetchThreadDetails() }
                    } else {
                        binding.setThreadDetailLoading(false)
                    }
                }
            }
        })

        threadParticipantsViewModel.status().i(q0(), {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setParticipantsLoading(true)

                }

                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setParticipantsLoading(false)
                }

                RequestStatus.CALL_FAILURE.get() -> {
                    // Same limit for participants, but each retry goes through
                    // fetchParticipantsWithRetry.
                    if (participantsRetryCount < maxParticipantsRetries) {
                        participantsRetryCount++
                        postDelayed(4) { fetchParticipantsWithRetry() }
                    } else {
                        binding.setParticipantsLoading(false)
                    }
                }
            }
        })
    }

    // Runs doNext on the main thread after the given number of seconds.
    fun postDelayed(seconds: Long, doNext: () -> Unit) {
        // Seconds are converted to milliseconds, for example 4 → 4000 ms. Each call posts on the
        // fragment's main-looper Handler.
        handler.postDelayed({ doNext() }, seconds * 1000)
    }

    /**
     * Registers only if not yet registered, so calling it again does not add a duplicate
     * subscriber; Q0 undoes it.
     */
    override fun i1() {
        super.i1()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Returns null when the layout manager has no view for that position, for example when it is
     * off screen.
     */
    private fun getViewAtPosition(position: Int): View? {
        val layoutManager = messageList.layoutManager as LinearLayoutManager
        return layoutManager.C(position)
    }

    /**
     * Reverse of highlightMessage with a fixed 200 ms fade; it ends on the focused color rather
     * than transparent.
     */
    protected fun unhighlightMessage(position: Int) {

        val view = getViewAtPosition(position)

        if (view != null) {
            val colorFrom = ContextCompat.getColor(requireActivity(), R.color.transparent)
            val colorTo = ContextCompat.getColor(requireActivity(), R.color.bg_focused_message)

            val colorAnimation = ValueAnimator()
            colorAnimation.setIntValues(colorFrom, colorTo)
            colorAnimation.setEvaluator(ArgbEvaluator())
            colorAnimation.addUpdateListener {
                view.setBackgroundColor(it.animatedValue as Int)
            }
            colorAnimation.duration = 200L
            colorAnimation.start()
        }
    }

    /**
     * Returns null when the adapter cannot find the id.
     */
    protected fun getMessagePosition(messageId: Long?): Int? {
        return adapter.findPosition(messageId)
    }

    protected fun getMessageText(): String {
        return binding.inputLayout.messageInput.text.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageAddedEvent) {
        // Events for other threads, or with a null threadId, are ignored.
        if (event.threadId != null && event.threadId == threadId) {
            log("Message added event, threadId: ${event.threadId}, messageId: ${event.message?.id}")
            val message = event.message
            if (message != null) {
                // At the bottom, the new message scrolls into view once history updates; when
                // scrolled up, only messages from others raise the new-message flag.
                if (binding.getScrolledUp() == false) {
                    scrollPending = true
                } else if (!adapter.isOwnMessage(message)) {
                    binding.setHasNewMessage(true)
                }
                historyViewModel.addMessage(message)
            }
        }
    }

    /**
     * Hook for extra fields; both text and attachment sends use it, and by default it returns an
     * empty object.
     */
    open fun getMetaData(): JSONObject {
        return JSONObject()
    }

    private fun showAttachmentPreview(messageType: Int, uri: Uri?) {
        util.showDialog(
            requireActivity(),
            AttachmentPreviewDialog.newInstance(
                attachmentType = messageType,
                uri = uri
            )
        )
    }

    /**
     * The metadata goes to the dialog as a JSON string; the fifth argument is always null here.
     */
    open fun sendAttachmentMessage(
        messageType: Int,
        uri: Uri?,
        desc: String?,
    ) {
        val dialog = AttachmentSendDialog.newInstance(
            threadId,
            messageType,
            uri,
            desc,
            null,
            getMetaData().toString()
        )
        util.showDialog(requireActivity(), dialog)
    }

    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.s().windowToken, 0)
    }

    /**
     * Marks the load as the initial one before the request, so status callbacks show the initial
     * spinner.
     */
    private fun fetchHistory() {
        isLoadingHistory = true
        historyViewModel.fetchHistory(40, threadId)
    }

    private fun sendSeenMessage(message: MessageVO) {
        // markMessageSeen only calls this when participant is non-null.
        seenMessageViewModel.seenMessage(message.id, message.participant.id)
    }

    private fun loadThreadDetail() {
        // A new request is skipped while the status is LOADING; a null status counts as no request
        // made yet.
        if (threadDetailViewModel.status().f() == null || (threadDetailViewModel.status().f() as Int? != RequestStatus.LOADING.get())) {
            threadDetailViewModel.fetchThreadDetail(threadId)
        }
    }

    private fun fetchParticipants() {
        threadParticipantsViewModel.fetchParticipants(threadId)
    }

    /**
     * While disconnected, this checks again every 4 seconds until the connection is up, or until
     * Q0 clears the handler.
     */
    private fun fetchThreadDetails() {
        if (podChatManager.isConnected()) {
            loadThreadDetail()
        } else {
            postDelayed(4) {
                fetchThreadDetails()
            }
        }
    }

    /**
     * While disconnected, it waits 4 seconds once and then fetches without checking the connection
     * again.
     */
    fun fetchParticipantsWithRetry() {
        if (podChatManager.isConnected()) {
            fetchParticipants()
        } else {
            postDelayed(4) {
                fetchParticipants()
            }
        }
    }

    private fun showAttachmentDialog() {
        AttachmentPickerDialog.show(
            mFragment = requireActivity(),
            onSuccess = { messageType, uri ->
                log("attachment finished, messageType: $messageType")
                when (messageType) {
                    AttachmentType.FILE.get() -> {
                        showAttachmentPreview(11, uri)
                    }

                    AttachmentType.GALLERY.get(),
                    AttachmentType.CAMERA.get() -> {
                        showAttachmentPreview(7, uri)
                    }
                }
            },
            isCircular = true,
            needEdit = true,
            fileSelection = true,
            options = CropOptions(
                needEdit = true,
                circleCrop = false,
                quality = 100
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageActionEvent) {
        // Messages with a null body in the event are ignored, as in the share and metadata
        // handlers below.
        event.message?.let { messageVO ->
            showMessageDialog(messageVO)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageShareEvent) {
        event.message?.let { messageVO ->
            showShareDialog(messageVO)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageMetadataEvent) {
        // The adapter's own copy of the message is looked up first, so its metadata is used.
        event.message?.let { messageVO ->
            handleMessageMetadata(
                adapter.findMessage(messageVO)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoiceRecordedEvent) {
        log("VoiceRecordedEvent event, messageType: ${event.messageType}")
        // A recorded voice clip opens the same preview dialog as picked attachments, using the
        // event's message type.
        showAttachmentPreview(
            messageType = event.messageType,
            uri = event.uri
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AttachmentSendEvent) {
        log("AttachmentSendEvent event, messageType: ${event.messageType}, message: ${event.message}}")
        // The event's message text becomes the attachment description.
        sendAttachmentMessage(
            messageType = event.messageType,
            uri = event.uri,
            desc = event.message
        )
    }

    fun log(txt: String) {
    }
}
