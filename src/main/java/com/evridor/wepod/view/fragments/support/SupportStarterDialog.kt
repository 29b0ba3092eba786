/*
 * A dialog fragment shown while a support chat thread is set up. onCreate starts thread loading on
 * the activity-scoped ChatThreadsViewModel. One second later it asks the dialog-scoped
 * CreateThreadViewModel to create the support thread, unless that view model's status is currently
 * loading. onCreateView shows a waiting message with a dismiss button and observes threadLiveData.
 * The first non-null thread sends a ThreadCreated event with its id, requests contacts and closes
 * the dialog. The user can also close the dialog at any time, with the button or by cancelling.
 */
package com.evridor.wepod.view.fragments.support

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.view.fragments.chat.old.viewmodel.CreateThreadViewModel
import com.fennolin.podchat.mainmodel.Thread
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class SupportStarterDialog : DialogFragment() {

    /**
     * Activity-scoped, so loadThreads here acts on the same instance the activity's other screens
     * get.
     */
    private lateinit var chatThreadsViewModel: ChatThreadsViewModel
    /**
     * Scoped to this dialog, so its status and thread are kept for this dialog only and cleared
     * when the dialog is finally destroyed.
     */
    private lateinit var createThreadViewModel: CreateThreadViewModel

    companion object {
        /**
         * The arguments are an empty Bundle; the dialog takes no parameters.
         */
        fun newInstance(): SupportStarterDialog {
            val args = Bundle()
            val fragment = SupportStarterDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        chatThreadsViewModel =
            ViewModelProvider(requireActivity()).get(ChatThreadsViewModel::class.java)
        createThreadViewModel =
            ViewModelProvider(this).get(CreateThreadViewModel::class.java)

        chatThreadsViewModel.loadThreads()
        // Runs one second later on the main thread. The task is posted on a plain Handler and is
        // not tied to the fragment's lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({ createThreadIfNotLoading() }, 1000)
    }

    // Starts creating the support thread unless a request is already running
    private fun createThreadIfNotLoading() {
        val value = createThreadViewModel.statusLiveData.value
        val loadingStatus = RequestStatus.LOADING.get()
        // A fresh view model with no status yet (null) starts creation, as does any status other
        // than loading. Only a request already in flight is skipped.
        if (value == null || value != loadingStatus)
            createThreadViewModel.createSupportThread()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The primary button only dismisses the dialog.
                    MessageDialogScreen(
                        isSystemInDarkTheme(),
                        question = stringResource(id = StringRes.please_wait),
                        warningText = stringResource(id = StringRes.support_loading),
                        icon = DrawableRes.support,
                        mainButtonText = stringResource(id = StringRes.dismiss),
                        setPrimaryAction = { dismiss() }
                    )
                }
            }
        }
        // Called after the dialog exists but before its content is set, since window features must
        // be requested before that.
        setupDialogWindow(isCancelable = true)
        bindView()
        return binding.root
    }

    private fun bindView() {
        // Observed with viewLifecycleOwner, so updates stop once the dialog's view is destroyed. A
        // thread posted before observation starts is delivered as soon as the observer becomes
        // active.
        createThreadViewModel.threadLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Null values are ignored. A non-null thread sends the event, requests contacts
                // and dismisses, in that order.
                it?.let {
                    onThreadCreated(thread = it)
                    createThreadViewModel.requestContacts()
                    dismiss()
                }
            }
        )
    }

    private fun onThreadCreated(thread: Thread) {
        // Sends a ThreadCreated event that carries only the thread's id.
        vh.c_2.c().l(UiEvents.ThreadCreated(thread.id))
    }

    fun setupDialogWindow(isCancelable: Boolean) {
        setCancelable(isCancelable)
        // This must happen before the dialog's content is set, so setupDialogWindow is called from
        // onCreateView.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
