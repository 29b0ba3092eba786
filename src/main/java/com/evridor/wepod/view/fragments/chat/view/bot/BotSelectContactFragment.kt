/*
 * Reuses the contacts tab as a single-choice contact picker for a bot. onCreate sets it to list
 * all contacts with search hidden and multi-select off, and onCreateView installs a click
 * listener. Tapping a contact posts a ContactSelectedEvent with that contact on the default
 * EventBus, then navigates back.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import a6.ContactSelectedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.contacts.ContactType
import com.evridor.wepod.view.fragments.contacts.ContactsTabFragment
import org.greenrobot.eventbus.EventBus

class BotSelectContactFragment : ContactsTabFragment()
{
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
	{
		setContactSelectionListener(object : ContactSelectionListener
		{
			override fun onContactClick(contact: ContactModel)
			{
				EventBus.getDefault().post(ContactSelectedEvent(contact))
				onContactSelected(this@BotSelectContactFragment)
			}
		})
		// The listener is set before the parent's onCreateView runs, so it is already registered
		// when the parent builds its view.
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		setContactType(ContactType.ALL_CONTACTS.get())
		setToolbarTitle(getString(R.string.selectContact))
		setSearchVisible(false)
		setMultiSelectEnabled(false)
	}

	private fun onContactSelected(fragment: BotSelectContactFragment)
	{
		fragment.navigateBack()
	}
}
