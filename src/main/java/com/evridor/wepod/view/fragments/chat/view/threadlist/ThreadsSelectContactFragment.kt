/*
 * Lists contacts to start a chat with. Choosing a pod user asks CreateThreadViewModel for a
 * peer-to-peer thread, and any other contact opens the share content flow instead. When
 * createThreadResult delivers a thread, a ChatOpenEvent is posted on the default EventBus. Between
 * onStart and onDestroy, the fragment also subscribes to that bus. A NewThreadEvent navigates to
 * the new-thread route, and a ContactSelectedEvent navigates to a chat with that contact.
 */
package com.evridor.wepod.view.fragments.chat.view.threadlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import chatevents.ChatOpenEvent
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import com.fennolin.podchat.mainmodel.Thread
import events.ContactSelectedEvent
import events.NewThreadEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ThreadsSelectContactFragment : BaseContactFragment() {
    private lateinit var createThreadViewModel: CreateThreadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment rather than the activity, so the pending thread request and its
        // result live only as long as this fragment.
        createThreadViewModel = ViewModelProvider(this)[CreateThreadViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The toolbar, list and search setup run after the base view is inflated.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        title = getString(StringRes.friends)
        setupToolbar()
        setupRecyclerView()
        setupSearch()

        bindViewModel()

        return view
    }

    private fun bindViewModel() {

        setContactSelectListener(object : ContactsFragment.ContactSelectListener {
            override fun onSelect(contact: ContactCache?) {
                startChatWithContact(contact)
            }
        })

        // Only non-null results are acted on; each is posted as an open event, and then reset is
        // called on the view model.
        createThreadViewModel.createThreadResult.observe(viewLifecycleOwner) { thread ->
            if (thread != null) {
                postThreadSelected(thread)
                createThreadViewModel.reset()
            }
        }

    }

    private fun startChatWithContact(contact: ContactCache?) {
        if (contact != null) {
            try {
                if (contact.isPodUser) {
                    // The create request is skipped while createThreadError holds the LOADING
                    // status.
                    if (createThreadViewModel.createThreadError.value != RequestStatus.LOADING.get()) {
                        createThreadViewModel.createP2PThread(contact.id)
                    }
                } else {
                    ShareContentUtils.shareContent(requireContext())
                }
            } catch (ex: Exception) {
            }
        }
    }

    private fun postThreadSelected(thread: Thread) {
        // Marks the thread as new and not rolled back. Its type and key come from
        // ChatThreadHelper, and the thread's lastSeenMessageId is passed as threadLasMessageId.
        EventBus.getDefault().post(
            ChatOpenEvent(
                threadType = ChatThreadHelper.getThreadType(thread),
                threadId = thread.id,
                rollbackPage = false,
                isNewThread = true,
                threadName = thread.title,
                threadImage = thread.image,
                threadLasMessageId = thread.lastSeenMessageId,
                threadKey = ChatThreadHelper.getThreadKey(thread)
            )
        )
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewThreadEvent) {
        // Uses the activity's nav_host_fragment controller, so the fragment must be attached; the
        // new-thread route gets all four arguments as null.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            ChatNavDirections.toNewThread(null, null, null, null)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactSelectedEvent) {
        // The contact's cellphone number, first and last name and id become the chat-with-contact
        // route arguments.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
            ChatNavDirections.toChatWithContact(
                number = event.contact.cellphoneNumber,
                firstName = event.contact.firstName,
                id = event.contact.id,
                lastName = event.contact.lastName
            )
        )
    }
}
