/*
 * Lets the user pick one contact for the group debt flow by reusing the contact tab screen. On
 * create it gets the activity-scoped SelectedGroupDataViewModel and sets the contact type, title
 * and tab flags. Before the base view is built it installs a listener. A long press on a contact
 * stores that contact in the shared view model.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.contacts.ContactType
import com.evridor.wepod.view.fragments.contacts.ContactsTabFragment
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.SelectedGroupDataViewModel

class GroupSelectContactFragment : ContactsTabFragment() {

    private lateinit var selectedDataViewModel: SelectedGroupDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity rather than this fragment, so the stored contact outlives this
        // screen and other fragments of the activity can reach it.
        selectedDataViewModel =
            ViewModelProvider(requireActivity()).get(SelectedGroupDataViewModel::class.java)

        setContactType(ContactType.POD_CONTACTS.get())
        toolbarTitle = getString(R.string.selectContact)
        showTabs = true
        editMode = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setContactsTabListener(object : ContactsTabFragment.ContactsTabListener {
            override fun onContactSelected(model: ContactModel?) {
                // A plain tap only runs the interface's default handling; it selects nothing.
                super.onContactSelected(model)
            }

            override fun onContactLongPressed(model: ContactModel?) {
                // model!! throws if the base class ever reports a long press with a null model.
                selectedDataViewModel.selectContact(model!!)
                n2()
            }
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
