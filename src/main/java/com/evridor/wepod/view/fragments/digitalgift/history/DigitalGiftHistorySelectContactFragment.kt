/*
 * Shows a contact picker for the digital-gift history screens. It reports the chosen contact
 * through an activity-scoped ContactFilterViewModel and then closes itself. onCreate must run
 * first, because it loads the view model and args that onCreateView and the click listener read.
 * In select-contact mode, a contact with no cellphone number is not reported. Instead, a warning
 * dialog offers to navigate to a screen that receives that contact's details.
 */
package com.evridor.wepod.view.fragments.digitalgift.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.ContactFilterViewModel
import com.evridor.wepod.presentation.util.showAlertDialog
import com.evridor.wepod.view.fragments.contacts.ContactsFragment

class DigitalGiftHistorySelectContactFragment : DigitalGiftHistoryBaseFragment() {

    /**
     * Parsed in onCreate. It is read when the view is built, to decide whether the close button
     * shows, and on every click, to decide whether a phone number is required.
     */
    private lateinit var args: DigitalGiftHistoryArgs

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments in the same activity that
     * ask for ContactFilterViewModel share this instance and its selection.
     */
    private lateinit var filterViewModel: ContactFilterViewModel

    /**
     * Installs the click handler on the base fragment's contact list. A null item skips the phone
     * check and is still passed to selectContact before the picker dismisses.
     */
    private fun setContactSelectionListener() {
        setContactSelectListener(object : ContactsFragment.ContactSelectListener {
            override fun onItemClick(item: ContactCache?) {

                item?.let { contact ->
                    if (args.isSelectContactMode() && contact.cellphoneNumber.isNullOrEmpty()) {
                        showAlertDialog(
                            title = getString(StringRes.digital_gift_complte_contact_info),
                            message = getString(
                                StringRes.digital_gift_complte_contact_info_messsge,
                                contact.name
                            ),
                            drawableRes = DrawableRes.ic_warning_circle,
                            positiveBtn = getString(StringRes.editContact),
                            negativeBtn = getString(StringRes.close),
                            onPositiveButtonClicked = {
                                navigateWithContact(contact)
                            })
                        // Leaves without selecting or dismissing, so the picker stays open behind
                        // the dialog. Only the positive button acts, by navigating.
                        return
                    }
                }
                filterViewModel.selectContact(item)
                dismiss()
            }
        })
    }

    /**
     * Builds directions from the contact's phone, first name, id and last name, then navigates
     * with the controller of the activity's nav_host_fragment rather than this fragment's own.
     */
    private fun navigateWithContact(contact: ContactCache) {
        Navigation.findNavController(
            requireActivity(),
            NavDestinationIds.nav_host_fragment
        ).navigate(
            DigitalGiftNavigation.toDirections(
                contact.cellphoneNumber,
                contact.firstName,
                contact.id,
                contact.lastName
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filterViewModel = ViewModelProvider(requireActivity())[ContactFilterViewModel::class.java]
        args = DigitalGiftHistoryArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = super.onCreateView(inflater, container, savedInstanceState)

        setToolbarTitle(getString(StringRes.selectContact))

        if (args.shouldShowCloseButton()) {
            showCloseButton()
        }

        // Registered after the base view is created, so it is installed again each time the view
        // is recreated.
        setContactSelectionListener()

        return view
    }
}
