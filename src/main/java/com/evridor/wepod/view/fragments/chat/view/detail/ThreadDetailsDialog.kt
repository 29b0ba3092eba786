/*
 * Shows one chat thread's details in a dialog: its title and image, a mute switch and a paged list
 * of participants. onCreate gets two view models scoped to the dialog and one scoped to the
 * activity, then starts the thread-detail request. onCreateView sets up the window, inflates the
 * binding, wires the adapter, listeners and result observers in bindView, then adds the
 * request-status observers. Results reach the screen only through LiveData observers bound to the
 * view lifecycle, and a failed request of either kind closes the dialog. The thread id comes from
 * the argument bundle that newInstance builds.
 */
package com.evridor.wepod.view.fragments.chat.view.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import binding.ThreadDetailsBinding
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.ListScrollUtils
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadDetailViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadParticipantsPagingViewModel
import com.fennolin.podchat.mainmodel.Participant
import javax.inject.Inject

internal class ThreadDetailsDialog : BaseDialogFragment2() {
    /**
     * Guards the participants spinner so that only the first LOADING state shows it; later page
     * loads leave it hidden.
     */
    private var firstLoad = true

    @Inject
    lateinit var util: AppHelper

    /**
     * Filled in onCreate from the activity's ViewModelProvider, so mute and unmute go through the
     * instance the activity shares.
     */
    lateinit var chatThreadsViewModel: ChatThreadsViewModel

    private lateinit var threadDetailViewModel: ThreadDetailViewModel
    private lateinit var threadParticipantsViewModel: ThreadParticipantsPagingViewModel
    private lateinit var binding: ThreadDetailsBinding

    /**
     * Read from the arguments on every access; requireArguments throws if none were set, and
     * getLong gives 0 when the key is absent.
     */
    private val threadId: Long
        get() {
            return requireArguments().getLong("THREAD_ID")
        }

    private fun bindView() {

        val participantsAdapter = ParticipantsAdapter()
        // Stable ids let RecyclerView keep item views across updateItems calls, but only if the
        // adapter returns a distinct id for each item.
        participantsAdapter.setHasStableIds(true)
        binding.participantsList.adapter = participantsAdapter
        binding.participantsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager!!
                if (ListScrollUtils.isLastItemVisible(
                        lm,
                        dy
                    )
                ) {
                    threadParticipantsViewModel.clearParticipants()
                }
            }
        })
        participantsAdapter.setOnParticipantListener(object :
            ParticipantsAdapter.Listener {
            override fun onAvatarClick(item: Participant, position: Int) {
                showImageViewer(item.image)
            }

            override fun onItemClick(item: Participant, position: Int) {
                showParticipantDetail(item)
            }
        })

        // Participant pages are fetched only from this button, 40 at a time, as set in
        // loadParticipants.
        binding.loadMoreButton.setOnClickListener { loadParticipants() }

        threadDetailViewModel.threadDetailResult.observe(
            viewLifecycleOwner,
            Observer { t ->
                t?.let {
                    binding.thread = t
                    binding.title = ChatThreadHelper.getThreadTitle(t)
                    binding.threadImage.setOnClickListener { showImageViewer(t.image) }
                    // The checked state is set before the listener is attached, so on the first
                    // result applying the thread's mute flag does not call mute or unmute.
                    binding.muteSwitch.apply {
                        isChecked = t.isMute
                        setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) muteThread() else unmuteThread()
                        }
                    }
                }
            }
        )

        threadParticipantsViewModel
            .participantsResult.observe(
                viewLifecycleOwner,
                Observer { t ->
                    t?.let {
                        // The adapter gets each non-null list the view model emits; null emissions
                        // are skipped.
                        participantsAdapter.updateItems(t)
                    }
                }
            )
    }

    private fun unmuteThread() {
        // Goes through the activity-scoped view model; the first argument is passed exactly as
        // muteThread passes it.
        chatThreadsViewModel.unmute(false, threadId)
    }

    private fun loadThreadDetail() {
        threadDetailViewModel.loadThreadDetail(threadId)
    }

    private fun loadParticipants() {
        threadParticipantsViewModel
            .loadParticipantsPage(
                40,
                threadId
            )
    }

    private fun muteThread() {
        chatThreadsViewModel.mute(false, threadId)
    }

    private fun observeNetworkStatus() {
        threadDetailViewModel
            .threadDetailState.observe(
                viewLifecycleOwner,
                Observer { t ->
                    t?.let {
                        // Statuses are compared with the values from RequestStatus.get(); any
                        // other value leaves the binding unchanged.
                        when (it) {
                            RequestStatus.LOADING.get() ->
                                binding.loading = true
                            RequestStatus.CALL_SUCCESS.get() ->
                                binding.loading = false
                            RequestStatus.CALL_FAILURE.get() -> {
                                binding.loading = false
                                // A failed detail request closes the dialog instead of showing an
                                // empty one.
                                dismiss()
                            }
                        }
                    }
                }
            )

        threadParticipantsViewModel.participantsState
            .observe(
                viewLifecycleOwner,
                Observer { t ->
                    t?.let {
                        when (it) {
                            RequestStatus.LOADING.get() ->
                                if (firstLoad) {
                                    firstLoad = false
                                    binding.participantsLoading = true
                                }
                            // participantsLoaded stays true once any page has succeeded; nothing
                            // here resets it.
                            RequestStatus.CALL_SUCCESS.get() -> {
                                binding.participantsLoaded = true
                                binding.participantsLoading = false
                            }
                            RequestStatus.CALL_FAILURE.get() -> {
                                binding.participantsLoading = false
                                dismiss()
                            }
                        }
                    }
                }
            )
    }

    private fun showParticipantDetail(participant: Participant) {
        try {
            val profileModel = AppFlags.getUserProfile()

            // Tapping your own entry does nothing. If no profile is stored, the comparison is
            // against null, so any participant with a username opens the detail.
            if (participant.username != profileModel?.username) {
                // This dialog is dismissed before the participant dialog is shown, so the two are
                // never open together.
                dismiss()
                // Falls back to the username when the display name is null or empty.
                val pName = if (participant.name.isNullOrEmpty()) participant.username else participant
                    .name
                util.showDialog(
                    requireActivity(),
                    ParticipantDetailDialog.newInstance(
                        participant.id,
                        participant.coreUserId,
                        participant.notSeenDuration,
                        participant.contactName,
                        participant.username,
                        pName,
                        participant.image
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception while opening the detail is only logged; by then this dialog may
            // already be dismissed.
            Log.w("ThreadDetailsDialog", "Participant detail could not be shown", e)
        }
    }

    private fun setupWindow() {
        isCancelable = true
        // requestFeature must run before the window gets its content, so setupWindow is called
        // before the view is returned. Both lines throw if there is no dialog or window.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    private fun showImageViewer(path: String?) {
        // Null or empty image paths are ignored, so tapping an avatar or thread image without a
        // picture does nothing.
        if (!path.isNullOrEmpty()) {
            ChatThreadHelper.showImage(
                requireActivity(),
                path
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.DialogFragmentNormal
        )
        // Scoped to this dialog, so the view model and its data last across configuration changes.
        threadDetailViewModel =
            ViewModelProvider(this).get(
                ThreadDetailViewModel::class.java
            )
        threadParticipantsViewModel =
            ViewModelProvider(this).get(
                ThreadParticipantsPagingViewModel::class.java
            )
        chatThreadsViewModel =
            ViewModelProvider(requireActivity()).get(
                ChatThreadsViewModel::class.java
            )

        // Started here, before any view exists; the observers added in onCreateView still get the
        // latest result, because LiveData passes its current value to new observers.
        loadThreadDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from super is not used; the data-binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        setupWindow()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_thread_details,
            container,
            false
        )

        bindView()

        // Must run after the binding is inflated, because its observers write to the binding.
        observeNetworkStatus()

        return binding.root
    }

    companion object {
        /**
         * Stores the id under the key that the threadId getter reads back.
         */
        fun newInstance(threadId: Long): ThreadDetailsDialog {
            val args = Bundle()
            args.putLong("THREAD_ID", threadId)
            val fragment = ThreadDetailsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
