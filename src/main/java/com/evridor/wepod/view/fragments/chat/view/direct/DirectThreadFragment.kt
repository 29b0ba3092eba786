/*
 * Runs the screen for a one-to-one chat thread on top of BaseThreadFragment. onCreate reads the
 * navigation arguments, sets up the thread and schedules history loading, and bindView wires the
 * buttons and observers. The other participant is the first in the participant list whose
 * coreUserId differs from the signed-in profile's userId, and that participant drives the toolbar
 * subtitle, the blocked state, the contact lookup and navigation. Block and contact-search results
 * arrive through two fragment-scoped view models, and a successful block, like a ChatRefreshEvent,
 * posts a ChatOpenEvent that replaces the current thread.
 */
package com.evridor.wepod.view.fragments.chat.view.direct

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import chatevents.ChatRefreshEvent
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.common.util.runDelayed
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferInputType
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.view.base.BaseMessageAdapter
import com.evridor.wepod.view.fragments.chat.viewmodel.SearchContactByUserIdViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.BlockUserViewModel
import com.fennolin.podchat.mainmodel.Participant
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import threadevents.ChatOpenEvent

class DirectThreadFragment : BaseThreadFragment() {

    /**
     * Filled in onCreate from the fragment arguments; the block-result observer and onEvent later
     * read threadId, title and image from it.
     */
    private lateinit var args: ThreadArgs
    /**
     * Comes from the activity's ViewModelProvider, so it outlives this fragment and any fragment
     * of the same activity gets the same instance.
     */
    private lateinit var chatEventsViewModel: ChatEventsViewModel
    /**
     * Scoped to this fragment, so its search state survives view recreation but not the fragment
     * itself.
     */
    private lateinit var searchContactByUserIdViewModel: SearchContactByUserIdViewModel
    private lateinit var blockUserViewModel: BlockUserViewModel
    /**
     * Last value passed to formatDuration for the subtitle; the participant observer sets it from
     * notSeenDuration and the typing handler overwrites it, so whichever ran last wins.
     */
    private var subtitleDuration = 0L

    private fun blockUser(userId: Long) {
        blockUserViewModel.blockUser(userId)
    }

    private fun searchContact(userId: Long) {
        searchContactByUserIdViewModel.searchContactByUserId(userId)
    }

    /**
     * The participant observer calls this on every non-blocked update, so the guard stops the
     * lookup from repeating once any state other than failure is recorded; the search itself is
     * deferred through runAfterDelay(2).
     */
    private fun checkIfContactExist(participant: Participant) {
        // Search only when no search has run yet or the previous one failed
        if (searchContactByUserIdViewModel.getSearchContactState().value != null
            && searchContactByUserIdViewModel.getSearchContactState().value != RequestStatus.CALL_FAILURE.get()
        ) return
        runAfterDelay(2) {
            searchContact(participant.id)
        }
    }

    private fun findOtherParticipantLocal(participants: List<Participant>?): Participant? {
        // Returns the first participant whose coreUserId differs from the profile's userId, or
        // null for a null list or when every participant matches.
        return participants?.find { it.coreUserId != AppFlags.getUserProfile()?.userId }
    }

    private fun navigateToContactDetail(participant: Participant) {
        // Called from the add-contact button of the unknown-contact banner with the participant's
        // phone, username and names.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            DirectThreadFragmentDirections.directToContactDetail(
                participant.cellphoneNumber,
                participant.username,
                participant.firstName,
                participant.lastName
            )
        )
    }


    private fun navigateToSmartTransfer(participants: List<Participant>) {
        // Unlike findOtherParticipantLocal, this also skips auditors; if no participant qualifies
        // it returns silently and the transfer button does nothing.
        val selectedContact = participants.find {
            it.coreUserId != AppFlags.getUserProfile()?.userId && !it.auditor
        } ?: return

        // Falls back through contactName, name, then username; for example, contactName "" and
        // name "Sam" gives "Sam", and if both are empty or null it uses username.
        val displayName = when {
            !selectedContact.contactName.isNullOrEmpty() -> selectedContact.contactName
            !selectedContact.name.isNullOrEmpty() -> selectedContact.name
            else -> selectedContact.username
        }

        // The destination uses the phone number as its title with the MOBILE input type, repeats
        // the same display name on the linked user and passes the current threadId.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            DirectThreadFragmentDirections.directToSmartTransfer(
                destinationModelSelectedByUser = SmartTransferDestinationModel(
                    title = selectedContact.cellphoneNumber,
                    typeNumber = SmartTransferInputType.MOBILE.get(),
                    subTitle = displayName,
                    contact = LinkedUser(
                        mobile = selectedContact.cellphoneNumber,
                        userId = selectedContact.coreUserId,
                        image = selectedContact.image,
                        displayName = displayName,
                        firstName = selectedContact.firstName,
                        lastName = selectedContact.lastName,
                        username = selectedContact.username,
                        contactId = selectedContact.id
                    ),
                    transferSource = 1
                ),
                threadId = threadId
            )
        )
    }

    private fun updateSubtitleText() {
        // Does nothing when the binding or toolbar is null.
        getBinding()?.toolbar?.setSubtitle(ChatThreadHelper.formatDuration(subtitleDuration))
    }


    override fun observeNetworkStatus() {
        super.observeNetworkStatus()
        // Loading and success hide the unknown-contact banner, and failure shows it again; any
        // other status leaves it as it is.
        blockUserViewModel.getStatus()
            .observe(
                viewLifecycleOwner,
                Observer<Int?> { value ->
                    when (value) {
                        RequestStatus.LOADING.get() -> {
                            getBinding()?.setShowUnknownContact(false)
                        }

                        RequestStatus.CALL_SUCCESS.get() -> {
                            getBinding()?.setShowUnknownContact(false)
                        }

                        RequestStatus.CALL_FAILURE.get() -> {
                            getBinding()?.setShowUnknownContact(true)
                        }
                    }
                }
            )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ThreadArgs.fromBundle(requireArguments())
        chatEventsViewModel =
            ViewModelProvider(requireActivity()).get(ChatEventsViewModel::class.java)
        searchContactByUserIdViewModel =
            ViewModelProvider(this).get(SearchContactByUserIdViewModel::class.java)
        blockUserViewModel = ViewModelProvider(this).get(BlockUserViewModel::class.java)

        // Sets the thread up as DIRECT; args.subject is passed in as lastMessage.
        initThread(
            isNewThread = args.isNew,
            threadType = ThreadType.DIRECT.get(),
            threadId = args.threadId,
            userId = args.userId,
            threadTitle = args.title,
            threadImage = args.image,
            lastMessage = args.subject
        )

        // History loading is scheduled only after initThread has been given the thread's
        // arguments.
        runAfterDelay(1) {
            loadHistory()
        }


    }


    override fun resetThreadState() {
        super.resetThreadState()
        // Also clears the toolbar so the subtitle and title do not carry over.
        getBinding()?.toolbar?.reset()
    }

    override fun onDestroy() {
        // Registration lasts from onStart to onDestroy, so refresh events are still handled while
        // the fragment is stopped; the check mirrors the one in onStart.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun createAdapter(): BaseMessageAdapter {
        // bindView casts getMessageAdapter() to DirectThreadMessageAdapter, so this return type
        // and that cast must stay in step.
        return DirectThreadMessageAdapter()
    }


    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, and onStart can run several
        // times before onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun bindView() {
        super.bindView()

        // On the first bind subtitleDuration is still 0, until the participant observer supplies
        // notSeenDuration.
        updateSubtitleText()

        getBinding()?.unknownContactLayout?.addContactButton?.setOnClickListener {
            getThreadViewModel().getParticipants().value?.let {
                findOtherParticipantLocal(it)?.let { participant -> navigateToContactDetail(participant) }
            }
        }

        // When connected, the block runs at once; otherwise it is deferred through
        // runAfterDelay(4) with no second connectivity check.
        getBinding()?.unknownContactLayout?.blockButton?.setOnClickListener {
            getThreadViewModel().getParticipants().value?.let { participants ->
                findOtherParticipantLocal(participants)?.let { participant ->
                    if ((getChatViewModel().getScreenState().value as ChatViewModel.ScreenState).isConnected())
                        blockUser(participant.id)
                    else
                        runAfterDelay(4) {
                            blockUser(participant.id)
                        }
                }
            }
        }

        // Navigates to the main navigation graph, from the layout shown for a blocked participant.
        getBinding()?.blockedLayout?.backToHomeButton?.setOnClickListener {
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                DirectThreadFragmentDirections.directToMainNavigation()
            )
        }

        (getMessageAdapter() as DirectThreadMessageAdapter).setOnMessageClickListener(
            object : DirectThreadMessageAdapter.OnMessageClickListener {
                override fun onMessageClick(messageId: String, imageTransitionName: Int) {
                    // Opens the tapped message by its messageId.
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                        DirectThreadFragmentDirections.directToChatMessage(messageId)
                    )
                }
            }
        )

        getBinding()?.transferLayout?.transferButton?.setOnClickListener {
            getThreadViewModel().getParticipants().value?.let {
                navigateToSmartTransfer(it)
            }
        }


        // Each participant update refreshes the subtitle and blocked flag. A blocked participant
        // has history reset after runDelayed(this, 1000), the input hidden and the blocked layout
        // shown; otherwise the blocked layout is hidden and the contact lookup runs.
        getThreadViewModel().getParticipants().observe(
            viewLifecycleOwner,
            Observer { participants ->
                participants?.let {
                    findOtherParticipantLocal(it)?.let { participant ->
                        subtitleDuration = participant.notSeenDuration
                        updateSubtitleText()

                        getBinding()?.setIsBlocked(participant.blocked)
                        if (participant.blocked) {
                            runDelayed(this, 1000) {
                                getHistoryViewModel().resetHistory()
                            }
                            getBinding()?.setShowMessageInput(false)
                            getBinding()?.setShowBlockedLayout(true)
                        } else {
                            getBinding()?.setShowBlockedLayout(false)
                            checkIfContactExist(participant)
                        }
                    }
                }
            }
        )

        searchContactByUserIdViewModel.getSearchContactResult().observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.let {
                    // A participant not found among contacts (isHasUser false) shows the banner
                    // with the add and block buttons.
                    getBinding()?.setShowUnknownContact(!it.isHasUser)
                }
            }
        )

        blockUserViewModel.getResult().observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.let {
                    // Any non-null block result reopens this same thread with replaceCurrent =
                    // true, passing the title and image from args.
                    EventBus.getDefault().post(
                        ChatOpenEvent(
                            ThreadType.DIRECT.get(),
                            args.threadId,
                            false,
                            true,
                            args.title,
                            args.image,
                            replaceCurrent = true
                        )
                    )
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; repeatOnLifecycle cancels
            // it below that state and restarts it on return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatEventsViewModel.chatEvents.collect { event ->
                    if (event.threadId == threadId) {
                        log("Message is typing signal received event")
                        getBinding()?.toolbar?.setSubtitle(getString(StringRes.is_typing_message))
                        subtitleDuration = 2000
                        runAfterDelay(4) {
                            updateSubtitleText()
                        }
                    }
                }
            }
        }

    }

    /**
     * Delivered on the main thread; it reopens this thread with replaceCurrent = true but, unlike
     * the block-result path, passes no title or image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRefreshEvent) {
        EventBus.getDefault().post(
            ChatOpenEvent(
                ThreadType.DIRECT.get(),
                args.threadId,
                true,
                true,
                replaceCurrent = true
            )
        )
    }

}
