/*
 * Configures the shared contacts tab screen as the contact picker for the borrow filter, showing
 * pod contacts with tabs, without edit mode and with a select-contact title. A chosen contact is
 * handed to the activity-scoped OtherBorrowListViewModel, whose selectedContact the filter form
 * observes, and then this screen closes.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits.borrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.borrow.viewmodel.OtherBorrowListViewModel
import com.evridor.wepod.view.fragments.contacts.ContactType
import com.evridor.wepod.view.fragments.contacts.ContactsTabFragment

class BorrowCreditSelectContactFragment : ContactsTabFragment() {

    private lateinit var otherBorrowListViewModel: OtherBorrowListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope gives the same instance the filter fragment uses, which is how the
        // selection reaches it.
        otherBorrowListViewModel =
            ViewModelProvider(requireActivity()).get(OtherBorrowListViewModel::class.java)
        setContactType(ContactType.POD_CONTACTS.get())
        val title = getString(R.string.selectContact)
        setToolbarTitle(title)
        setShowTabs(true)
        setEditMode(false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the second callback is customised; the first keeps the listener's default action
        setContactsTabListener(object : ContactsTabFragment.ContactsTabListener {
            override fun onContactLongPressed(contactModel: ContactModel?) {
                // Selection is triggered by a long press, not a tap.
                otherBorrowListViewModel.selectContact(contactModel!!)
                navigateBack()
            }
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun navigateBack() {
        closeFragment()
    }

}
