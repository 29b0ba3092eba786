/*
 * Shows a non-cancelable "please wait" dialog that resolves a chat thread by id, then posts a
 * ChatOpenEvent on the default EventBus and dismisses itself. The caller invokes show(activity,
 * threadId), which stores the id and adds the fragment; onCreateView then renders the Compose
 * content, registers observers and calls prepareThread. prepareThread asks ChatThreadsViewModel
 * for the thread, and on failure falls back to ThreadDetailViewModel.loadThreadDetail. That
 * fallback runs at once if the chat is connected, or is deferred until ChatViewModel's screen
 * state reports a connection. Both paths end in openThread, which acts only while the dialog is
 * showing.
 */
package com.evridor.wepod.view.fragments.chat.notification

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadDetailViewModel
import com.fennolin.podchat.mainmodel.Thread
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import events.ChatOpenEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThreadStarterDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: AppHelper

    /**
     * Scoped to this fragment, while the three view models below come from the activity and are
     * shared with it.
     */
    private lateinit var threadDetailViewModel: ThreadDetailViewModel
    private lateinit var chatViewModel: ChatViewModel
    lateinit var chatThreadsViewModel: ChatThreadsViewModel
    private lateinit var chatNotificationViewModel: ChatNotificationViewModel

    /**
     * Guards show against adding the fragment twice; cleared in onDestroyView or when the
     * transaction throws.
     */
    private var showRequested = false
    /**
     * Set by show before the fragment is added, so prepareThread and fetchThreadDetail read the
     * caller's id; stays 0L if show was never called.
     */
    private var threadId: Long = 0L
    private var isLoading = false
    private var isChatReady = false
    /**
     * Set when the thread lookup fails before the chat is connected, so the screen-state collector
     * can run the detail fetch later.
     */
    private var isPendingThread = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        threadDetailViewModel = ViewModelProvider(this).get(ThreadDetailViewModel::class.java)

        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        chatThreadsViewModel = ViewModelProvider(requireActivity()).get(ChatThreadsViewModel::class.java)
        chatNotificationViewModel = ViewModelProvider(requireActivity()).get(ChatNotificationViewModel::class.java)
    }

    private fun bindView() {
        // A null result is ignored; only a resolved thread opens the chat.
        threadDetailViewModel.threadDetailResult.observe(viewLifecycleOwner) { thread ->
            if (thread != null) {
                log("threadDetailViewModel observed")
                openThread(thread)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so a connection that arrives while stopped is seen on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatViewModel.screenState.collect { state ->
                    isChatReady = state.isConnected

                    if (isChatReady && isPendingThread) {
                        // Cleared before fetching so later connected emissions do not trigger the
                        // fetch again.
                        isPendingThread = false
                        fetchThreadDetail()
                    }
                }
            }
        }
    }

    private fun fetchThreadDetail() {
        log("callThreadDetailApi")
        // The request is sent only while the dialog is visible; otherwise the call does nothing.
        dialog?.takeIf { it.isShowing }
            ?.also { threadDetailViewModel.loadThreadDetail(threadId) }
    }

    private fun observeNetworkStatus() {
        threadDetailViewModel.threadDetailState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Each listed status sets isLoading to true, which keeps prepareThread from
                // starting another load; unlisted values fall through unchanged.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        setLoadingView(true)
                        log("RequestStatus.LOADING")
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        setLoadingView(true)
                        log("RequestStatus.CALL_SUCCESS")
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        setLoadingView(true)
                        log("RequestStatus.CALL_FAILURE")
                    }
                }
            }
        }
    }

    private fun log(message: String) {
        // Intentionally does nothing.
    }

    private fun postThreadEvent(thread: Thread) {
        EventBus.getDefault().post(
            ChatOpenEvent(
                threadType = ChatThreadHelper.threadTypeOf(thread),
                threadId = thread.id,
                isGroup = false,
                isMute = !chatNotificationViewModel.isNotificationEnabled(),
                image = thread.image,
                title = thread.title,
                lastSeenMessageId = thread.lastSeenMessageId,
                extra = ChatThreadHelper.threadExtraOf(thread)
            )
        )
    }

    private fun openThread(thread: Thread) {
        log("openThread")
        dialog?.takeIf { it.isShowing }?.also {
            // The event is posted before dismiss, and only while showing, so a dialog closed by
            // the user never opens the chat.
            postThreadEvent(thread)
            dismiss()
        }
    }

    private fun prepareThread() {
        // Skips a second lookup while one is marked as loading.
        if (!isLoading) {
            setLoadingView(true)
            chatThreadsViewModel.loadThread(
                threadId = threadId,
                onSuccess = { thread ->
                    log("thread is not null")
                    openThread(thread)
                },
                onFail = {
                    log("thread is null")
                    if (isChatReady) {
                        // Connected chat: fetch details now. Otherwise isPendingThread defers the
                        // fetch to the screen-state collector in bindView.
                        fetchThreadDetail()
                    } else {
                        isPendingThread = true
                    }
                }
            )
        }
    }

    private fun setLoadingView(isLoading: Boolean) {
        log("setLoadingView $isLoading")
        this.isLoading = isLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, LayoutResources.fragment_empty_compose, container, false
        )
        // The cast throws ClassCastException if the layout does not generate
        // FragmentEmptyComposeBinding.
        val composeBinding = binding as FragmentEmptyComposeBinding
        val composeView = composeBinding.composeView

        // Disposes the composition with the view tree's lifecycle, matching the fragment view
        // rather than the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AppTheme {
                MessageDialogScreen(
                    isDarkTheme = isSystemInDarkTheme(),
                    confirmEnabled = false,
                    onPrimaryClick = null,
                    onSecondaryClick = null,
                    description = stringResource(StringRes.please_wait),
                    iconRes = DrawableRes.support,
                    closeText = stringResource(StringRes.dismiss),
                    onCloseClick = { dismiss() }
                )
            }
        }

        // Observers are registered before prepareThread, so a result delivered from the lookup or
        // fetch reaches openThread.
        configureWindow(false)
        bindView()
        observeNetworkStatus()
        prepareThread()

        return composeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resetting these lets the same instance be shown again after its view is destroyed.
        setLoadingView(false)
        showRequested = false
    }

    fun show(activity: Activity, threadId: Long) {
        this.threadId = threadId
        try {
            if (!showRequested) {
                showRequested = true

                // Adds the fragment only when no dialog exists or it is hidden; threadId is still
                // updated either way.
                if (dialog == null || dialog?.isShowing == false) {
                    val ft: FragmentTransaction = (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                    ft.add(this, "dialog")
                    ft.commit()
                }
            }
        } catch (ignore: Exception) {
            // A failed transaction clears the flag so a later show call can try again.
            showRequested = false
        }
    }

    fun configureWindow(isCancelable: Boolean) {
        setCancelable(isCancelable)
        // Window.requestFeature must run before the dialog's content is set, which is why this is
        // called from onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
