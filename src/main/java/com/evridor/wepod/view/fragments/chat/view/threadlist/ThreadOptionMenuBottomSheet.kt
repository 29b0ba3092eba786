/*
 * Shows a bottom-sheet menu of actions on one chat thread (pin, mute, delete or leave) and runs
 * the chosen action through a view model. Thread data comes in through the arguments bundle built
 * by create, and every handler reads it back from there. Each view model exposes a request status,
 * which locks or unlocks the menu, and a result state; a non-null result is reported to the
 * ThreadActionListener and the sheet is dismissed. Options are also enabled or disabled as the
 * chat connection becomes ready or not.
 */
package com.evridor.wepod.view.fragments.chat.view.threadlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.ColorRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.model.AlertDialogCallBack
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.view.fragments.chat.system.ChatThreadManager
import com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel.LeaveServiceViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.thread.viewmodel.ServiceInfoViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.LeaveThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.MuteThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.PinThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.UnMuteThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.UnPinThreadViewModel
import databinding.BottomSheetThreadOptionMenuBinding

class ThreadOptionMenuBottomSheet : BaseBottomSheet() {

    /**
     * Public and lateinit, so the host must assign it before the view is created, because
     * bindValues observes its chat state during onCreateView.
     */
    lateinit var podChatManager: PodChatManager
    /**
     * Must be assigned before a pin click, which asks it for the pinned count.
     */
    lateinit var threadManager: ChatThreadManager

    private lateinit var binding: BottomSheetThreadOptionMenuBinding
    private lateinit var muteThreadViewModel: MuteThreadViewModel
    private lateinit var unMuteThreadViewModel: UnMuteThreadViewModel
    private lateinit var pinThreadViewModel: PinThreadViewModel
    private lateinit var unPinThreadViewModel: UnPinThreadViewModel
    private lateinit var leaveThreadViewModel: LeaveThreadViewModel
    private lateinit var leaveServiceViewModel: LeaveServiceViewModel
    private lateinit var serviceInfoViewModel: ServiceInfoViewModel
    /**
     * Held only as a field and not stored in the arguments, so a sheet re-created by the system
     * has no listener until setListener is called again, and results are then only dismissed.
     */
    private var listener: ThreadActionListener? = null

    companion object {
        /**
         * Stores every value under a string key that the handlers later read back with the same
         * literal, so a key renamed here must be renamed at each read too.
         */
        fun create(
            title: String,
            threadId: Long,
            correlationId: String,
            isGroup: Boolean,
            isPin: Boolean,
            isMute: Boolean,
            isBot: Boolean,
            position: Int
        ): ThreadOptionMenuBottomSheet {
            val fragment = ThreadOptionMenuBottomSheet()
            val bundle = Bundle()

            bundle.putLong("THREAD_ID", threadId)
            bundle.putString("CORRELATION_ID", correlationId)
            bundle.putBoolean("IS_GROUP", isGroup)
            bundle.putBoolean("IS_PIN", isPin)
            bundle.putBoolean("IS_MUTE", isMute)
            bundle.putBoolean("IS_BOT", isBot)
            bundle.putInt("POSITION", position)
            bundle.putString("TITLE", title)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet's dialog theme; it must run in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.BottomSheetDialogThemeTopFlat)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.bottom_sheet_thread_option_menu,
            container,
            false
        )

        // Order matters: the view models must exist before the clicks and observers below use
        // them, and the binding must be inflated before any of these touch it.
        bindViewModel()
        bindValues()
        listenToClick()
        observeViewModel()

        return binding.root
    }

    /**
     * Apply request status to handle different states
     */
    private fun applyRequestStatus(status: Int?) {
        // A null status or any value other than these three is ignored, leaving the menu as it is.
        when (status) {
            RequestStatus.LOADING.get() -> showLoading()
            RequestStatus.CALL_SUCCESS.get() -> onCallSuccess()
            RequestStatus.CALL_FAILURE.get() -> onCallFail()
            else -> {}
        }
    }

    /**
     * Show loading indicator
     */
    private fun showLoading() {
        disableOptions()
        // Prevents the user from closing the sheet while a request is running, so its result still
        // reaches a live sheet.
        isCancelable = false
        binding.isLoading = true
    }

    /**
     * Hide loading indicator and reset state on success
     */
    private fun onCallSuccess() {
        // Identical to onCallFail; on either outcome the menu is unlocked again, and success also
        // dismisses the sheet through the result observers.
        enableOptions()
        isCancelable = true
        binding.isLoading = false
    }

    /**
     * Reset state on failure
     */
    private fun onCallFail() {
        enableOptions()
        isCancelable = true
        binding.isLoading = false
    }

    /**
     * Bind view model
     */
    private fun bindViewModel() {
        muteThreadViewModel = ViewModelProvider(this)[MuteThreadViewModel::class.java]
        unMuteThreadViewModel = ViewModelProvider(this)[UnMuteThreadViewModel::class.java]
        pinThreadViewModel = ViewModelProvider(this)[PinThreadViewModel::class.java]
        unPinThreadViewModel = ViewModelProvider(this)[UnPinThreadViewModel::class.java]
        leaveThreadViewModel = ViewModelProvider(this)[LeaveThreadViewModel::class.java]
        leaveServiceViewModel = ViewModelProvider(this)[LeaveServiceViewModel::class.java]
        // Scoped to the activity rather than this sheet, so it is the same instance that other
        // screens of the activity share, and reset in onServiceLeft affects them too.
        serviceInfoViewModel = ViewModelProvider(requireActivity())[ServiceInfoViewModel::class.java]
    }

    /**
     * Listen to click on different actions and to the results of those actions
     */
    private fun listenToClick() {
        binding.pinOption.setOnClickListener { onPinClicked() }
        binding.muteOption.setOnClickListener { onMuteClicked() }
        binding.deleteOption.setOnClickListener { onDeleteClicked() }
        binding.leaveOption.setOnClickListener { onLeaveClicked() }

        // These result states drive the listener callbacks; null values are skipped so only a
        // delivered result dismisses the sheet.
        muteThreadViewModel.muteState.observe(viewLifecycleOwner, FunctionObserver { if (it != null) onMuteEnded() })
        unMuteThreadViewModel.unmuteState.observe(viewLifecycleOwner, FunctionObserver { if (it != null) onUnmuteEnded() })

        pinThreadViewModel.pinState.observe(viewLifecycleOwner, FunctionObserver { if (it != null) onPinEnded() })
        unPinThreadViewModel.unpinState.observe(viewLifecycleOwner, FunctionObserver { if (it != null) onUnpinEnded() })

        leaveThreadViewModel.leaveState.observe(viewLifecycleOwner, FunctionObserver { if (it != null) onThreadLeft() })
        leaveServiceViewModel.response.observe(viewLifecycleOwner, FunctionObserver { if (it != null) onServiceLeft() })
    }

    /**
     * Pin or unpin the thread, respecting the limit of pinned threads
     */
    private fun onPinClicked() {
        // The current pin state decides the action; the non-null assertion throws if the sheet was
        // built without arguments.
        val isPin = arguments?.getBoolean("IS_PIN")!!

        if (!isPin) {

            // At most five threads may be pinned: with 4 pinned the thread is pinned, with 5 a red
            // notice is posted and the sheet closes without a request.
            if (threadManager.getPinnedCount() < 5) {
                pinThread()
            } else {

                NotificationUtil.postEvent(
                    requireActivity().resources.getString(StringRes.pinLimitReached),
                    ColorRes.circle_red
                )
                dismiss()
            }
        } else {
            unpinThread()
        }
    }

    /**
     * Mute or unmute the thread
     */
    private fun onMuteClicked() {
        val isMute = arguments?.getBoolean("IS_MUTE")!!

        if (!isMute) {
            muteThread()
        } else {
            unmuteThread()
        }
    }

    /**
     * On delete of conversation clicked
     */
    private fun onDeleteClicked() {
        // Both delete and leave lead to the same confirmation and, once accepted, to
        // leaveThreadOrService.
        showDeleteConfirmation()
    }

    /**
     * On leave of conversation clicked
     */
    private fun onLeaveClicked() {
        showDeleteConfirmation()
    }

    /**
     * The mute is ended in here.
     */
    private fun onMuteEnded() {
        // With no listener set the result is not passed on, but the sheet is still dismissed.
        listener?.onMuteThread(
            requireArguments().getLong("THREAD_ID"),
            requireArguments().getInt("POSITION")
        )
        dismiss()
    }

    /**
     * The unmute is ended in here.
     */
    private fun onUnmuteEnded() {
        listener?.onUnmuteThread(
            requireArguments().getLong("THREAD_ID"),
            requireArguments().getInt("POSITION")
        )
        dismiss()
    }

    /**
     * The pin is ended in here.
     */
    private fun onPinEnded() {
        listener?.onPinThread(
            requireArguments().getLong("THREAD_ID"),
            requireArguments().getInt("POSITION")
        )
        dismiss()
    }

    /**
     * The unpin is ended in here.
     */
    private fun onUnpinEnded() {
        listener?.onUnpinThread(
            requireArguments().getLong("THREAD_ID"),
            requireArguments().getInt("POSITION")
        )
        dismiss()
    }

    /**
     * The leave is ended in here.
     */
    private fun onThreadLeft() {
        listener?.onLeaveThread(
            requireArguments().getLong("THREAD_ID"),
            requireArguments().getInt("POSITION")
        )

        dismiss()
    }

    /**
     * The leave of the service is ended in here.
     */
    private fun onServiceLeft() {
        // Clears the shared service info before reporting, so other screens in the activity no
        // longer see the service that was left.
        serviceInfoViewModel.reset()
        // Leaving a service is reported through the same onLeaveThread callback as leaving a
        // thread.
        listener?.onLeaveThread(
            requireArguments().getLong("THREAD_ID"),
            requireArguments().getInt("POSITION")
        )

        dismiss()
    }

    /**
     * Leave the thread
     */
    private fun leaveThread() {
        leaveThreadViewModel.leaveThread(arguments?.getLong("THREAD_ID")!!)
    }

    /**
     * Leave the service
     */
    private fun leaveService() {
        // The correlation id is passed as read, without a null check.
        leaveServiceViewModel.leave(arguments?.getString("CORRELATION_ID"))
    }

    /**
     * Mute the thread
     */
    private fun muteThread() {
        muteThreadViewModel.muteThread(arguments?.getLong("THREAD_ID")!!)
    }

    /**
     * Pin the thread
     */
    private fun pinThread() {
        pinThreadViewModel.pinThread(arguments?.getLong("THREAD_ID")!!)
    }

    /**
     * Unmute the thread
     */
    private fun unmuteThread() {
        unMuteThreadViewModel.unmuteThread(arguments?.getLong("THREAD_ID")!!)
    }

    /**
     * Unpin the thread
     */
    private fun unpinThread() {
        unPinThreadViewModel.unpinThread(arguments?.getLong("THREAD_ID")!!)
    }

    /**
     * Observing the view model
     */
    private fun observeViewModel() {
        muteThreadViewModel.muteResult.observe(viewLifecycleOwner, FunctionObserver { applyRequestStatus(it) })
        unMuteThreadViewModel.unmuteResult.observe(viewLifecycleOwner, FunctionObserver { applyRequestStatus(it) })
        pinThreadViewModel.pinResult.observe(viewLifecycleOwner, FunctionObserver { applyRequestStatus(it) })
        unPinThreadViewModel.unpinResult.observe(viewLifecycleOwner, FunctionObserver { applyRequestStatus(it) })
        // A failed leave closes the sheet after unlocking it, whereas a failed mute or pin leaves
        // it open with the options enabled so the user can try again.
        leaveThreadViewModel.leaveResult.observe(viewLifecycleOwner, FunctionObserver {
            applyRequestStatus(it)
            if (it == RequestStatus.CALL_FAILURE.get()) {
                dismiss()
            }
        })
        leaveServiceViewModel.status.observe(viewLifecycleOwner, FunctionObserver { applyRequestStatus(it) })
    }

    /**
     * Disable options
     */
    private fun disableOptions() {
        binding.apply {
            pinOption.isEnabled = false
            muteOption.isEnabled = false
            deleteOption.isEnabled = false
            leaveOption.isEnabled = false
        }

    }

    /**
     * Enable options
     */
    private fun enableOptions() {
        binding.apply {
            pinOption.isEnabled = true
            muteOption.isEnabled = true
            deleteOption.isEnabled = true
            leaveOption.isEnabled = true
        }
    }

    /**
     * Picks the message by thread type: a non-group thread or a group bot gets the delete text,
     * and a group without a bot gets the leave-group text.
     */
    private fun showDeleteConfirmation() {
        val callBack = object : AlertDialogCallBack {
            override fun onAccept() {
                onDeleteAccept()
            }

            // Cancelling does nothing, so the sheet stays open with its options unchanged.
            override fun onCancel() {
            }
        }
        var message: String =
            requireActivity().resources.getString(StringRes.deleteConversationMessage)
        if (requireArguments().getBoolean("IS_GROUP")) {
            if (requireArguments().getBoolean("IS_BOT")) message = requireActivity().resources.getString(
                StringRes.deleteConversationMessage
            )
            else {
                message = requireActivity().resources.getString(StringRes.leaveGroupMessageByUser)
            }
        }
        NotificationUtil.showCustomAlertDialog(
            message,
            callBack
        )
    }

    private fun onDeleteAccept() {
        leaveThreadOrService()
    }

    private fun leaveThreadOrService() {
        // The IS_BOT flag picks the route: bots are left by correlation id through the service
        // view model, other threads by thread id.
        if (requireArguments().getBoolean("IS_BOT")) leaveService()
        else
            leaveThread()
    }

    /**
     * Bind values to views
     */
    private fun bindValues() {
        binding.apply {
            // These flags drive the layout through data binding; each value is nullable because
            // the arguments bundle itself may be null.
            isGroup = arguments?.getBoolean("IS_GROUP")
            isPin = arguments?.getBoolean("IS_PIN")
            isMute = arguments?.getBoolean("IS_MUTE")
            title = arguments?.getString("TITLE")
            isBot = arguments?.getBoolean("IS_BOT")
        }
        // The emitted value is not used; readiness is read from isChatReady on each change, and
        // the options are enabled or disabled to match.
        podChatManager.chatStateLiveData.observe(viewLifecycleOwner, FunctionObserver {
            if (podChatManager.isChatReady())
                enableOptions()
            else
                disableOptions()
        })

    }

    /**
     * Wraps a lambda as a LiveData Observer so each observe call above can pass a short block.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }

    /**
     * Called by the host after create; it replaces any listener set earlier.
     */
    fun setListener(listener: ThreadActionListener) {
        this.listener = listener
    }

    /**
     * Every callback receives the thread id and the list position that were passed to create,
     * taken back from the arguments.
     */
    interface ThreadActionListener {
        fun onMuteThread(id: Long, position: Int)
        fun onUnmuteThread(id: Long, position: Int)
        fun onPinThread(id: Long, position: Int)
        fun onUnpinThread(id: Long, position: Int)
        fun onLeaveThread(id: Long, position: Int)
    }

}
