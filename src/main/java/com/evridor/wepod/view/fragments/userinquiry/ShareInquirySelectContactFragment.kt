/*
 * Shows the shared contact picker for all contacts, with no add options, and writes the picked
 * contact into one of three slots of an activity-scoped SelectedContactsViewModel, where other
 * fragments of the same activity can read it. onCreate reads the slot index from the arguments and
 * configures the base picker. onCreateView installs the selection listener and then returns the
 * base class's view.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.contacts.ContactType
import com.evridor.wepod.view.fragments.contacts.ContactsTabFragment
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.SelectedContactsViewModel

class ShareInquirySelectContactFragment : BaseInquirySelectFragment() {

    /**
     * Scoped to the activity, not to this fragment, so the stored contacts outlive this dialog.
     */
    private lateinit var selectedDataViewModel: SelectedContactsViewModel
    private lateinit var args: ShareInquirySelectArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDataViewModel =
            ViewModelProvider(requireActivity())[SelectedContactsViewModel::class.java]
        args = ShareInquirySelectArgs.fromBundle(requireArguments())

        contactType(ContactType.ALL_CONTACTS.get())
        titleHeader(getString(R.string.selectContact))
        isAddContact(false)
        isAddTitleContact(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        contactSelectionListener(object :
            ContactsTabFragment.ContactSelectionListener {



            // For slots 1 to 3, contactDetail must be non-null or the !! throws; any other index
            // stores nothing and only closes the dialog.
            override fun onContactSelected(contactDetail: ContactModel?) {

                // The index passed in the arguments decides which of the three contacts is filled
                when (args.contactIndex){

                    1 ->
                        selectedDataViewModel.setFirstContact(contactDetail!!)
                    2 ->
                        selectedDataViewModel.setSecondContact(contactDetail!!)
                    3 ->
                        selectedDataViewModel.setThirdContact(contactDetail!!)
                    else ->
                        dismissAllowingStateLoss()

                }

                // The else branch has already dismissed, so every path dismisses exactly once.
                // Example: index 2 stores through setSecondContact and closes here, while index 0
                // closes without storing anything.
                if (args.contactIndex in 1..3) dismissAllowingStateLoss()

            }

        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
