/*
 * Shows a dialog with one chat participant's details and lets the user open a conversation with
 * them. A caller builds it through newInstance, which stores the values as fragment arguments, and
 * onCreateView copies them into the data-binding layout. onCreateView then attaches listeners and
 * observers to the CreateThreadViewModel made in onCreate. Pressing the create button starts a
 * thread, by core user id or by username. When the view model publishes the new thread, a
 * ChatOpenEvent is posted on the default EventBus and the dialog closes, while a separate status
 * LiveData drives the loading flag.
 */
package com.evridor.wepod.view.fragments.chat.view.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.DialogParticipantDetailsBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.fennolin.podchat.mainmodel.Thread
import events.ChatOpenEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * This class shows a dialog to show participant details
 */
class ParticipantDetailDialog : BaseDialogFragment() {

    /**
     * Argument keys shared by newInstance, onCreateView and createThread. Changing one side alone
     * makes the reads return null or 0.
     */
    companion object {
        const val ID = "ID"
        const val CORE_USER_ID = "CORE_USER_ID"
        const val USERNAME = "USERNAME"
        const val CONTACT_NAME = "CONTACT_NAME"
        const val NAME = "NAME"
        const val IMAGE = "IMAGE"
        const val NOT_SEEN_DURATION = "NOT_SEEN_DURATION"

        /**
         * Creates and returns a ParticipantDetailDialog with
         * Fragment Arguments set to the passed arguments.
         */
        fun newInstance(
            id: Long?,
            coreUserId: Long?,
            notSeenDuration: Long?,
            contactName: String?,
            username: String?,
            name: String?,
            image: String?
        ): ParticipantDetailDialog =
            ParticipantDetailDialog().apply {

                val bundle = Bundle()
                bundle.apply {
                    // Null ids become 0, which createThread treats as absent because it only
                    // accepts values above zero. For example, a null coreUserId is stored as 0, so
                    // the username path is tried instead.
                    putLong(ID, id ?: 0L)
                    putLong(CORE_USER_ID, coreUserId ?: 0L)
                    putLong(NOT_SEEN_DURATION, notSeenDuration ?: 0L)
                    putString(NAME, name)
                    putString(USERNAME, username)
                    putString(IMAGE, image)
                    putString(CONTACT_NAME, contactName)
                }

                arguments = bundle
            }
    }

    @Inject
    lateinit var appHelper: AppHelper

    private lateinit var createThreadViewModel: CreateThreadViewModel
    private lateinit var binding: DialogParticipantDetailsBinding

    /**
     * Sets up the click listeners of imageView and createButton
     */
    private fun setupListeners() {
        // Show the image when clicked if an image is set
        requireArguments().getString(IMAGE)?.let { image ->
            if (image.isNotEmpty())
                // The listener is attached only for a non-empty image, so tapping an empty image
                // view does nothing.
                binding.imageView.setOnClickListener {
                    ChatThreadHelper.showImage(requireActivity(), image)
                }
        }

        // Create a thread when createButton is clicked
        binding.createButton.setOnClickListener { createThread() }

        // Send ChatOpenEvent if a new thread is created successfully
        createThreadViewModel.createThreadResult.observe(
            viewLifecycleOwner,
            Observer { thread ->
                if (thread != null) {
                    // Null values are ignored, so this branch runs only once a thread has actually
                    // been delivered.
                    sendChatOpenEvent(thread)
                    createThreadViewModel.reset()
                    dismiss()
                }
            }
        )
    }

    /**
     * Checks the operation type (P2P or by username) and calls the matching function
     */
    private fun createThread() {

        // The core user id wins when both it and a username are present. If neither is usable, no
        // request is made and no loading state appears.
        if (requireArguments().getLong(CORE_USER_ID) > 0)
            createThreadViewModel.createP2PThread(requireArguments().getLong(CORE_USER_ID))
        else if (requireArguments().getString(USERNAME)?.isNotEmpty() == true)
            // The username is read a second time here; the check above makes it non-empty, and the
            // fallback only satisfies the non-null parameter type.
            createThreadViewModel.createThreadByUsername(requireArguments().getString(USERNAME) ?: "")
    }

    /**
     * Sets the isLoading value of dialog with network status
     */
    private fun observeNetworkStatus() {

        // This LiveData carries request status values compared with RequestStatus.get(). Any
        // status matching none of the three branches is ignored.
        createThreadViewModel.createThreadError.observe(
            viewLifecycleOwner,
            Observer { status ->

                status?.let {
                    when {
                        status == RequestStatus.LOADING.get() -> binding.isLoading = true
                        status == RequestStatus.CALL_SUCCESS.get() -> binding.isLoading = false
                        status == RequestStatus.CALL_FAILURE.get() -> {
                            binding.isLoading = false
                            // On failure the dialog just closes, and the participant is not
                            // opened.
                            dismiss()
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a ChatOpenEvent with given thread
     */
    private fun sendChatOpenEvent(thread: Thread) {

        // The posted event always has isGroup false and firstMessageShow true, whichever creation
        // path produced the thread.
        EventBus.getDefault().post(
            ChatOpenEvent(
                ChatThreadHelper.getThreadType(thread),
                thread.id,
                isGroup = false,
                firstMessageShow = true,
                threadTitle = thread.title,
                threadImage = thread.image,
                lastSeenMessageId = thread.lastSeenMessageId,
                threadSummary = ChatThreadHelper.getThreadSummary(thread)
            )
        )
    }

    /**
     * Sets up the dialog's window
     */
    private fun setupWindow() {
        isCancelable = true
        // requestFeature only works before the window's content is set, which holds because this
        // runs early in onCreateView. The non-null assertions throw if there is no dialog or
        // window.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, StyleResources.DialogFragmentNormal)
        // Scoped to this fragment, so the view model lives as long as the dialog fragment does.
        createThreadViewModel = ViewModelProvider(this).get(CreateThreadViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        setupWindow()

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.dialog_participant_details,
            container,
            false
        )

        binding.name = requireArguments().getString(NAME)
        binding.contactName = requireArguments().getString(CONTACT_NAME)
        binding.username = requireArguments().getString(USERNAME)
        binding.image = requireArguments().getString(IMAGE)
        // Reads 0 when the caller passed a null duration, because newInstance stored 0 in that
        // case.
        binding.notSeenDuration = requireArguments().getLong(NOT_SEEN_DURATION)

        // These calls come after the binding is inflated because they use its views and set its
        // isLoading flag.
        setupListeners()
        observeNetworkStatus()

        return binding.root
    }
}
