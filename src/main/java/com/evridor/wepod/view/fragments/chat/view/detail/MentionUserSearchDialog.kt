package com.evridor.wepod.view.fragments.chat.view.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.FragmentMentionUserSearchBinding
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadParticipantsPagingViewModel
import com.evridor.wepod.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the details of a user mentioned in a thread: the first participant matching the username
 * if one arrives in time, otherwise a detail dialog carrying only the username.
 */
class MentionUserSearchDialog : BaseChatDialog() {
    @Inject
    lateinit var util: AppHelper
    private lateinit var threadParticipantsViewModel: ThreadParticipantsPagingViewModel
    private var binding: FragmentMentionUserSearchBinding? = null

    /**
     * Requests the participants of the thread stored in the fragment's arguments
     * that match the username stored there.
     */
    private fun loadParticipants() {
        // Only the first page is requested, with the stored username as the query.
        threadParticipantsViewModel.loadParticipantsPage(
            1,
            requireArguments().getLong(THREAD_ID_KEY),
            requireArguments().getString(USER_NAME_KEY)
        )
    }

    /**
     * Sets up the dialog window to have no title and a transparent background.
     */
    private fun setupWindow() {
        q2(true)
        // requestFeature has to run before the dialog's content is set, which is why this is
        // called from onCreateView before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Observes the ViewModel's participants result and launches the participant detail dialog when data is available.
     *
     * When a non-empty participants list is emitted, shows a ParticipantDetailDialog for the first participant and then dismisses the current mention search dialog.
     */
    private fun observeParticipants() {
        threadParticipantsViewModel.participantsResult.observe(viewLifecycleOwner, { participants ->
            if (!participants.isNullOrEmpty()) {
                // Only the first match is used and any further matches are ignored. A null or
                // empty list does nothing, leaving the timed fallback to show the username and
                // close this dialog.
                participants[0].let { p ->
                    util.showDialog(
                        requireActivity(),
                        ParticipantDetailDialog.newInstance(
                            p.id, p.coreUserId, p.notSeenDuration,
                            p.contactName, p.username, p.name, p.image
                        )
                    )
                    // Removing this fragment cancels lifecycleScope once it is destroyed, and with
                    // it the pending fallback from onCreate.
                    dialog?.dismiss()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        threadParticipantsViewModel = ViewModelProvider(this)[ThreadParticipantsPagingViewModel::class.java]
        // Started in onCreate, before any observer exists. LiveData hands its latest value to the
        // observer added in onCreateView, so an early result is not lost.
        loadParticipants()
        // After three seconds, shows the detail dialog with only the username and closes this dialog.
        lifecycleScope.launch {
            // Fallback after 3000 ms. It runs unless this fragment is destroyed first.
            delay(3000)
            util.showDialog(
                requireActivity(),
                ParticipantDetailDialog.newInstance(
                    participantId = null,
                    contactId = null,
                    notSeenDuration = null,
                    contactName = null,
                    username = requireArguments().getString(USER_NAME_KEY),
                    name = null,
                    image = null
                ),
            )
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_mention_user_search, container, false)
        observeParticipants()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, since the fragment can outlive its view.
        binding = null
    }

    companion object {
        private const val THREAD_ID_KEY = "THREAD_ID"
        private const val USER_NAME_KEY = "USER_NAME"

        /**
         * Creates a MentionUserSearchDialog configured with the given thread and username.
         *
         * @param threadId The ID of the thread whose participants will be searched.
         * @param username The username to use as the initial mention search query.
         * @return A MentionUserSearchDialog instance configured with the provided arguments.
         */
        fun newInstance(
            threadId: Long,
            username: String
        ): MentionUserSearchDialog {
            val mentionUserSearchDialog = MentionUserSearchDialog()
            // Stored as arguments so requireArguments() still finds them after the fragment is
            // recreated.
            mentionUserSearchDialog.arguments = Bundle().apply {
                putLong(THREAD_ID_KEY, threadId)
                putString(USER_NAME_KEY, username)
            }
            return mentionUserSearchDialog
        }
    }
}
