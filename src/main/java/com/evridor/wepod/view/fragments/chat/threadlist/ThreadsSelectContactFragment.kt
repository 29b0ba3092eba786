/*
 * Lets the user pick a contact from the thread list and start a chat with them. Selecting a
 * contact calls inviteUser on CreateThreadViewModel. When the repository publishes the created
 * thread, the fragment posts a ThreadSelected UI event and requests contacts again. It also
 * subscribes to the global EventBus and turns chat navigation and contact selection events into
 * navigation actions. It registers in onResume and unregisters in onDestroyView. bindView depends
 * on the ViewModel created in onCreate, so it must run after onCreate.
 */
package com.evridor.wepod.view.fragments.chat.threadlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.view.fragments.chat.old.viewmodel.CreateThreadViewModel
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import com.fennolin.podchat.mainmodel.Thread
import events.ChatNavigationEvent
import events.ContactSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThreadsSelectContactFragment : BaseThreadListFragment() {

    private lateinit var createThreadViewModel: CreateThreadViewModel

    private fun bindView() {
        setContactSelectListener(object : ContactsFragment.ContactSelectListener {
            override fun onContactSelected(contact: ContactCache?) {
                createThreadForContact(contact)
            }
        })

        // Observing with viewLifecycleOwner ties the observer to this view instance, so a
        // recreated view gets a fresh observer and the old one is dropped. Null values are
        // skipped.
        createThreadViewModel.threadLiveData().observe(viewLifecycleOwner, Observer {
            if (null != it) {
                postThreadEvent(it)
                createThreadViewModel.requestContacts()
            }
        })
    }

    /**
     * A null contact does nothing, and any exception thrown while inviting is swallowed, so the
     * tap simply has no effect.
     */
    private fun createThreadForContact(contact: ContactCache?) {
        contact?.let {
            try {
                // Only Pod users get a thread; any other contact gets an error from
                // ShareContentUtils instead.
                if (it.isPodUser) {
                    // Skip while a create request is still loading
                    if (createThreadViewModel.statusLiveData().value != RequestStatus.LOADING.get()) {
                        createThreadViewModel.inviteUser(userId = it.id)
                    }
                } else {
                    ShareContentUtils.showError(requireContext())
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun postThreadEvent(thread: Thread) {
        EventBus.getDefault().post(UiEvents.ThreadSelected(thread.id))
    }

    override fun onDestroyView() {
        // The check avoids unregistering a subscriber that was never registered, for example when
        // onResume did not run for this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if the same subscriber registers twice, and onResume runs on every
        // return to the foreground, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatNavigationEvent) {
        val navController = Navigation.findNavController(
            requireActivity(),
            NavDestinationIds.nav_host_fragment
        )
        // All four arguments of the create action are null, so the destination opens without a
        // preset contact.
        navController.navigate(
            ThreadsSelectContactFragmentDirections.create(null, null, null, null)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createThreadViewModel = ViewModelProvider(this).get(CreateThreadViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        setTitle(getString(StringRes.friends))
        setupRecycler()
        setupToolbar()
        setupSearch()
        bindView()
        return rootView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactSelectedEvent) {
        val navController = Navigation.findNavController(
            requireActivity(),
            NavDestinationIds.nav_host_fragment
        )
        // The contact's phone number, first name, id and last name fill the action's four
        // arguments in that order.
        navController.navigate(
            ThreadsSelectContactFragmentDirections.createForContact(
                event.contact.cellphoneNumber,
                event.contact.firstName,
                event.contact.id,
                event.contact.lastName
            )
        )
    }
}
