/*
 * Lets the user pick a contact and stores it in one of three slots of a SelectedContactsViewModel,
 * choosing the slot by the navigation argument contactType. onCreate must run first, because it
 * loads the view model and the arguments. onCreateView then sets the title, views and observers
 * and registers a selection listener. That listener writes the chosen contact into the view model
 * and closes the screen.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.SelectedContactsViewModel
import res.StringRes

class ShareInquirySelectContactFragment : DestinationBankArgs() {
    private lateinit var selectedDataViewModel: SelectedContactsViewModel
    private lateinit var args: SelectContactFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets other fragments in the same activity read this
        // SelectedContactsViewModel and see the added contact after this screen is dismissed.
        selectedDataViewModel = ViewModelProvider(requireActivity()).get(
            SelectedContactsViewModel::class.java
        )

        // requireArguments throws if the fragment was created without an argument Bundle, so a
        // missing Bundle fails at creation rather than at selection.
        args = SelectContactFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val title: String = getString(StringRes.selectContact)
        setToolbarTitle(title)
        setupViews()
        setupObservers()
        // The listener reads selectedDataViewModel and args, which are safe to use because
        // onCreate runs before onCreateView.
        registerContactListener()

        return view
    }

    private fun registerContactListener() {
        setOnContactSelectedListener(object : ContactsFragment.ContactSelectionListener {
            override fun onContactSelected(cache: ContactCache?) {
                // The argument picks which contact slot (1, 2 or 3) receives the selected contact
                if (
                    selectedDataViewModel.primaryContacts.value == null && args.contactType == 1
                    || args.contactType == 1
                ) {
                    // Each condition holds exactly when contactType matches, whatever the slot
                    // already holds, so contactType 1 always adds here. For types 1 to 3 cache
                    // must be non-null, or the !! throws.
                    selectedDataViewModel.addPrimaryContact(cache!!)
                    dismissSelf()
                    return
                }

                if (
                    selectedDataViewModel.secondaryContacts.value == null && args.contactType == 2
                    || args.contactType == 2
                ) {
                    selectedDataViewModel.addSecondaryContact(cache!!)
                    dismissSelf()
                    return
                }

                if (
                    selectedDataViewModel.tertiaryContacts.value == null && args.contactType == 3
                    || args.contactType == 3
                ) {
                    selectedDataViewModel.addTertiaryContact(cache!!)
                    dismissSelf()
                    return
                }

                // Any other contactType, for example 0 or 4, stores nothing and only closes the
                // screen.
                dismissSelf()
            }

        })
    }
}
