package com.evridor.wepod.view.fragments.chat.view.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentMessageDetailBinding
import com.evridor.wepod.R
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.common.util.ListScrollUtils
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.viewmodel.MessageSeenListPagingViewModel
import com.fennolin.podchat.mainmodel.Participant
import javax.inject.Inject

/**
 * Lists the participants who have seen a message, requested in pages of 40, and closes itself when
 * a request fails.
 */
class MessageDetailDialog : BaseChatDetailDialog() {
    @Inject
    lateinit var dialogManager: AppHelper
    private lateinit var messageSeenListPagingViewModel: MessageSeenListPagingViewModel
    private lateinit var binding: FragmentMessageDetailBinding
    /**
     * Cleared on the first LOADING state, so the loading indicator appears only for the initial
     * load and not for later pages.
     */
    private var shouldShowLoading = true

    /**
     * Initializes the RecyclerView for displaying seen participants and observes the ViewModel for updates.
     *
     * Configures the RecyclerView adapter, sets item click callbacks to show participant images, attaches a scroll
     * listener that calls resetSeenList when ListScrollUtils reports it, and observes the ViewModel's seen list result.
     */
    private fun setupRecyclerView() {
        val participantsAdapter = ParticipantsAdapter().apply {
            setParticipantsListAdapter(false)
            setListener(object : ParticipantsAdapter.ParticipantListener {
                override fun onItemClick(item: Participant, position: Int) {
                    // Tapping a participant opens their image. A long press does nothing.
                    showParticipantImage(item.image)
                }

                override fun onItemLongClick(item: Participant, position: Int) {
                    //empty implementation
                }
            })
        }
        binding.recyclerView.apply {
            adapter = participantsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Throws if no layout manager has been set on the RecyclerView.
                    val layoutManager = recyclerView.layoutManager!!
                    val shouldResetList = ListScrollUtils.shouldResetList(layoutManager, dy)
                    if (shouldResetList) {
                        // When ListScrollUtils reports it for the current layout position and
                        // vertical delta, the seen list is reset through the ViewModel.
                        messageSeenListPagingViewModel.resetSeenList()
                    }
                }
            })
        }

        // Null emissions are ignored, so the adapter keeps its current items.
        messageSeenListPagingViewModel.seenListResult.observe(viewLifecycleOwner) { participants ->
            participants?.let { participantsAdapter.setItems(it) }
        }
    }

    /**
     * Loads the list of participants who have seen the message identified in the dialog's arguments.
     *
     * Initiates a paginated fetch of seen participants using the ViewModel's `loadSeenList` method.
     */
    private fun loadMessageSeenList() {
        // Called only from onCreate, so recreating the view does not start a new request. 40 is
        // the page size.
        messageSeenListPagingViewModel.loadSeenList(
            size = 40,
            messageId = requireArguments().getLong(MESSAGE_ID)
        )
    }

    /**
     * Observes the seen list state to update UI based on loading, success, or failure.
     *
     * Shows a loading indicator when loading for the first time, displays the list on success, and dismisses the dialog on failure.
     */
    private fun observeNetworkStatus() {
        messageSeenListPagingViewModel.seenListState.observe(viewLifecycleOwner) { requestStatus ->
            requestStatus?.let { status ->
                when (status) {
                    RequestStatus.LOADING.get() -> {
                        if (shouldShowLoading) {
                            shouldShowLoading = false
                            binding.setLoading(true)
                        }
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.apply {
                            setListLoaded(true)
                            setLoading(false)
                        }
                    }
                    // Any failure closes the dialog, even after items are already on screen.
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setLoading(false)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Configures the dialog window to be styled without a title and with a transparent background.
     */
    private fun setupWindow() {
        q2(true)
        // requestFeature must come before the dialog's content is set, so this runs from
        // onCreateView before the view is returned. The !! throws if there is no dialog, as when
        // the fragment is not shown as one.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Passes a participant's image to ChatThreadHelper for display, if it is not null or empty.
     *
     * @param image The participant's image.
     */
    private fun showParticipantImage(image: String?) {
        // Null or empty image strings are skipped rather than passed to ChatThreadHelper.
        if (!image.isNullOrEmpty()) {
            ChatThreadHelper.showImage(requireActivity(), image)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        messageSeenListPagingViewModel =
            ViewModelProvider(this).get(MessageSeenListPagingViewModel::class.java)
        loadMessageSeenList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message_details, container, false)
        setupRecyclerView()
        observeNetworkStatus()
        return binding.root
    }

    companion object {
        private const val MESSAGE_ID = "MESSAGE_ID"

        /**
         * Creates a MessageDetailDialog instance initialized with the specified message ID.
         *
         * @param messageId The ID of the message to display details for.
         * @return A MessageDetailDialog configured with the given message ID.
         */
        fun newInstance(messageId: Long): MessageDetailDialog =
            MessageDetailDialog().apply { arguments = bundleOf(MESSAGE_ID to messageId) }
    }
}
