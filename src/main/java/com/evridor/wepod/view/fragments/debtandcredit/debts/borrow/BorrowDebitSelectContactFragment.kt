/*
 * Lets the user pick a contact for a borrow debt by reusing the contacts tab screen, set up in
 * onCreate to show the contact list with tabs and without edit mode; the choice is stored in a
 * MyBorrowListViewModel scoped to the hosting activity, so other screens in that activity can read
 * it after this one navigates back.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.borrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.borrow.viewmodel.MyBorrowListViewModel
import com.evridor.wepod.view.fragments.contacts.ContactType
import com.evridor.wepod.view.fragments.contacts.ContactsTabFragment

class BorrowDebitSelectContactFragment : ContactsTabFragment() {

    private lateinit var myBorrowListViewModel: MyBorrowListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myBorrowListViewModel = ViewModelProvider(requireActivity()).get(
            MyBorrowListViewModel::class.java
        )
        setContactType(ContactType.POD_CONTACTS.get())
        setToolbarTitle(getString(R.string.selectContact))
        setShowTabs(true)
        setEditMode(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setListener(object : ContactsTabListener {
            override fun onContactLongPressed(model: ContactModel?) {
                // A long press is the selection gesture here; the model is asserted non-null, so a
                // null contact throws, and the screen closes right after storing it.
                myBorrowListViewModel.selectContact(model!!)
                navigateBack()
            }
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
