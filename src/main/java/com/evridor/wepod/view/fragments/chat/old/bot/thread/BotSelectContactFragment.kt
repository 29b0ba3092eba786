/*
 * Shows a contact picker for the bot thread screen and passes the picked contact to the
 * activity-wide AppViewModel as a ContactSelected event. onCreate fetches that shared view model,
 * and onCreateView builds the base view, then sets the title, toolbar, back button and selection
 * listener.
 */
package com.evridor.wepod.view.fragments.chat.old.bot.thread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.StringRes
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvents
import com.evridor.wepod.view.fragments.contacts.ContactsFragment

class BotSelectContactFragment : BaseSelectContactFragment() {

    private lateinit var appViewModel: AppViewModel

    private fun setupContactPicker() {
        setContactSelectListener(object : ContactsFragment.ContactSelectListener {
            override fun onContactSelected(contact: ContactCache) {
                // The event is sent before the fragment dismisses itself, through a view model
                // scoped to the activity rather than to this fragment.
                appViewModel.sendEvent(UiEvents.ContactSelected(contact))
                dismissFragment()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setTitle(getString(StringRes.selectContact))

        setupToolbar()

        setupBackButton()

        setupContactPicker()

        return view
    }
}
