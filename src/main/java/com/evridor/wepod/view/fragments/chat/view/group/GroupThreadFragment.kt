/*
 * Group chat screen built on AdvanceThreadFragment: onCreate reads ThreadArgs and starts the
 * thread as a group, and the fragment supplies a GroupMessageAdapter. bindView adds two behaviours
 * to the base binding. Tapping a message opens a participant detail dialog. Typing in the message
 * box drives a mention search, which loads matching participants into a Compose list; picking one
 * rewrites the message text through mentionHandler.
 */
package com.evridor.wepod.view.fragments.chat.view.group

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.presentation.screens.chat.mention.ChatMentionList
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.view.advanced.AdvanceThreadFragment
import com.evridor.wepod.view.fragments.chat.view.base.BaseMessageAdapter
import com.evridor.wepod.view.fragments.chat.view.detail.ParticipantDetailDialog
import com.evridor.wepod.view.fragments.chat.viewmodel.ThreadParticipantsPagingViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant

class GroupThreadFragment : AdvanceThreadFragment() {
    private lateinit var args: ThreadArgs
    private lateinit var threadParticipantsViewModel: ThreadParticipantsPagingViewModel
    private var mentionHandler = MentionSearchHandler()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // args must be set before initThread, which takes the read-only flag, ids and display data
        // from it; requireArguments throws if the fragment has no arguments.
        args = ThreadArgs.fromBundle(
            requireArguments()
        )

        // Scoped to this fragment, so participant search results live as long as the fragment
        // does.
        threadParticipantsViewModel = ViewModelProvider(this).get(
            ThreadParticipantsPagingViewModel::class.java
        )
        initThread(
            args.isReadOnly,
            ThreadType.GROUP.get(),
            args.threadId,
            args.ownerId,
            args.title,
            args.description,
            args.imageUrl
            )
    }

    /**
     * Returning a GroupMessageAdapter here is what lets bindView cast messageAdapter to that type
     * and attach the click listener.
     */
    override fun createMessageAdapter(): BaseMessageAdapter {
        return GroupMessageAdapter()
    }

    override fun bindView() {
        super.bindView()
        (messageAdapter as GroupMessageAdapter?)?.setOnMessageClickListener(object : GroupMessageAdapter.OnMessageClickListener {
            override fun onMessageClick(message: MessageVO?, position: Int) {
                super.onMessageClick(message, position)
                // Messages without a participant are ignored.
                message?.participant?.let {
                    showParticipantDetail(it)
                }
            }
        })
        // DisposeOnViewTreeLifecycleDestroyed ties the mention list's composition to the view tree
        // lifecycle, so it is disposed along with the fragment's view.
        binding?.mentionComposeView?.let { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                AppTheme {
                    // When an item is picked, the results are cleared, mentionHandler replaces the
                    // mention in the current text with the item, and the cursor moves to the end
                    // of the new text.
                    ChatMentionList(
                        modifier = Modifier.fillMaxWidth(),
                        itemsResult = threadParticipantsViewModel.participantsResult,
                        onItemClick = {
                            threadParticipantsViewModel.resetParticipants()
                            val messageText = mentionHandler.replaceMention(
                                message = binding?.messageInputLayout?.messageEditText?.text?.toString().orEmpty(),
                                replacement = it
                            )
                            binding?.messageInputLayout?.messageEditText?.setText(messageText)
                            binding?.messageInputLayout?.messageEditText?.setSelection(messageText.length)
                        },
                    )
                }
            }
        }

        binding?.messageInputLayout?.messageEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Gives mentionHandler the text as it stood before the edit; afterTextChanged then
                // passes it the edited text.
                mentionHandler.setMessageText(text = s?.toString().orEmpty())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No Op
            }

            override fun afterTextChanged(s: Editable?) {

                // Earlier matches are dropped on every edit before mentionHandler decides whether
                // to start a new search.
                threadParticipantsViewModel.resetParticipants()
                // onSearch requests a page of 50 participants of this thread, filtered by the
                // mention text; onClear only resets the results.
                mentionHandler.onTextChanged(
                    message = s?.toString().orEmpty(), onSearch = { mention ->
                        threadParticipantsViewModel.loadParticipantsPage(50, threadId, mention)
                    },
                    onClear = {
                        threadParticipantsViewModel.resetParticipants()
                    }
                )
            }
        })
    }

    private fun showParticipantDetail(participant: Participant) {
        // Tapping a message from the current user, matched by username, opens no dialog.
        if (participant.username != AppFlags.userProfile()?.username) {
            // An empty name falls back to the username: for example, name "" with username "u1"
            // shows "u1".
            val name = participant.name.ifEmpty { participant.username }
            dialogHelper.showDialog(
                requireActivity(),
                ParticipantDetailDialog.newInstance(
                    participantId = participant.id,
                    coreUserId = participant.coreUserId,
                    notSeenDuration = participant.notSeenDuration,
                    contactName = participant.contactName,
                    username = participant.username,
                    name = name,
                    avatar = participant.image
                )
            )
        }
    }
}
