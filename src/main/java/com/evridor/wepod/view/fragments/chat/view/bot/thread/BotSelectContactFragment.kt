/*
 * Reuses the contacts list from ContactsFragment as a picker. After the parent builds the view,
 * onCreateView sets the toolbar title, initializes the toolbar and list, and attaches a listener.
 * Each selection is posted as a ContactSelectedEvent on the default EventBus, then the list
 * reloads.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.StringRes
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import events.ContactSelectedEvent
import org.greenrobot.eventbus.EventBus

class BotSelectContactFragment : ContactsFragment() {

    private fun setupContactSelection() {
        setOnContactSelectedListener(object : ContactsFragment.OnContactSelectedListener {
            override fun onContactSelected(cache: ContactCache?) {
                // The selected contact may be null and is posted unchanged, so subscribers must
                // handle a null contact.
                EventBus.getDefault().post(ContactSelectedEvent(cache))
                reloadContacts()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The parent creates the view first; the toolbar, list and listener setup below all work
        // on it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setToolbarTitle(getString(StringRes.selectContact))
        initToolbar()
        initList()
        setupContactSelection()
        return view
    }
}
